package com.evteno.learncolorsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteno.learncolorsfree.activities.MainActivity;
import com.evteno.learncolorsfree.activities.QuizGameActivity;
import com.evteno.learncolorsfree.activities.SortingGameActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The first Quiz, Guess or Sort tap on the main menu asks Easy or Hard; the answer is kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTilesTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startMenu() {
        Media.setUp();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private Intent tap(int position) {
        RecyclerView tiles = main.findViewById(R.id.recyclerView);
        tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_shape).performClick();
        return afterAnimation();
    }

    private Intent afterAnimation() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertOpens(Intent intent, Class<?> screen, int level, int subList) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(level, intent.getIntExtra("current_level_game", -1));
        assertEquals(subList, intent.getIntExtra("id_sub_list_game", -1));
        assertEquals(main.transformerLevel, intent.getIntExtra("transformer", -1));
    }

    @Test
    public void chooserShowsOnceSetsTheLevelAndHidesOnATapBeside() throws Exception {
        assertNull(tap(5));
        assertNull(afterAnimation());
        View chooser = main.findViewById(R.id.ll_select_mode);
        Screens.save(main.getWindow().getDecorView(), "chooser");
        assertEquals(View.VISIBLE, chooser.getVisibility());
        main.findViewById(R.id.btn_easy_first).performClick();
        assertOpens(afterAnimation(), SortingGameActivity.class, 0, 0);
        main.findViewById(R.id.btn_hard_first).performClick();
        assertOpens(afterAnimation(), SortingGameActivity.class, 1, 0);
        chooser.performClick();
        assertEquals(View.GONE, chooser.getVisibility());

        controller.pause().stop().destroy();
        startMenu();
        assertOpens(tap(1), QuizGameActivity.class, 1, 0);
    }
}

/*
 * Robolectric end-to-end check of startup, with native graphics and a paused Choreographer, so
 * views draw and animations move only as the test advances the clock. The splash is run until it
 * launches MainActivity and finishes. The test then starts MainActivity itself from the captured
 * intent and taps each of the six menu tiles in adapter order. A tap may open a difficulty panel,
 * and then the easy button is pressed. The intent each tap starts must name the expected activity
 * and extra. That activity is then run, saved as an image and destroyed before the next tap.
 */
package com.evteno.learncolorsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.evteno.learncolorsfree.activities.GuessingGameActivity;
import com.evteno.learncolorsfree.activities.MainActivity;
import com.evteno.learncolorsfree.activities.QuizGameActivity;
import com.evteno.learncolorsfree.activities.ShapeListActivity;
import com.evteno.learncolorsfree.activities.SortingGameActivity;
import com.evteno.learncolorsfree.activities.SplashActivity;
import com.evteno.learncolorsfree.activities.SubListGameActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start: the splash builds the catalogue and opens the main menu, whose six tiles open their
 * screens. Each screen reached is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Indexed by adapter position, as NAMES is. The fourth and fifth tiles both open
     * SubListGameActivity and differ only in the id_sub_list_game extra, 0 for memory and 1 for
     * matching, which the loop asserts.
     */
    private static final Class<?>[] SCREENS = {ShapeListActivity.class, QuizGameActivity.class,
            GuessingGameActivity.class, SubListGameActivity.class, SubListGameActivity.class, SortingGameActivity.class};
    private static final String[] NAMES = {"learn", "quiz", "guess", "memory", "matching", "sort"};

    @Test
    public void splashOpensMainMenuWhoseTilesOpenTheirScreens() throws Exception {
        Media.setUp();
        // Frames come every 16 ms, so that animations take their time.
        ShadowChoreographer.setPaused(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // With frames paused, this single 16 ms step lets the splash draw its first frame before
        // it is saved. The catalogue is already filled by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        Screens.save(splash.get().getWindow().getDecorView(), "splash");
        assertEquals(179, MainActivity.items.size());

        // Another 1000 ms, 1016 ms in all, is enough for the splash to start MainActivity and call
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Robolectric records startActivity instead of launching, so the menu is built from the
        // captured intent and receives the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        RecyclerView tiles = main.findViewById(R.id.recyclerView);
        assertEquals(6, tiles.getChildCount());
        Screens.save(main.getWindow().getDecorView(), "main");

        for (int position = 0; position < 6; position++) {
            // findViewHolderForAdapterPosition gives null for a position not laid out. The child
            // count of 6 asserted above ensures every position has a holder.
            tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_shape).performClick();
            idle();
            // The panel is checked for null as well as visibility, because only some tiles bring
            // it up. When it is shown, the game starts only after a difficulty is picked.
            if (main.findViewById(R.id.ll_select_mode) != null && main.findViewById(R.id.ll_select_mode).isShown()) {
                main.findViewById(R.id.btn_easy_first).performClick();
                idle();
            }
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own tap.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(SCREENS[position].getName(), opened.getComponent().getClassName());
            assertEquals(position == 4 ? 1 : 0, opened.getIntExtra("id_sub_list_game", -1));
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(SCREENS[position].asSubclass(Activity.class), opened).setup();
            idle();
            assertFalse(screen.get().isFinishing());
            Screens.save(screen.get().getWindow().getDecorView(), NAMES[position]);
            // The screen is taken through its whole lifecycle before the next tap, so its
            // animations and posted work stop running on the shared main looper.
            screen.pause().stop().destroy();
        }
    }

    /**
     * Advances the main looper in 16 ms steps rather than one jump, so the paused Choreographer
     * delivers one frame per step. The count is 63 steps, ms 0 to 992, which is 1008 ms of frames.
     */
    private static void idle() {
        for (int ms = 0; ms < 1000; ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}

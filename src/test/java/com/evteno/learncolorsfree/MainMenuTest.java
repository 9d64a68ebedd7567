/*
 * Exercises the main menu under Robolectric: the settings dialog and what it saves across a
 * restart, the background music switch, the interstitial counter, the language toast, the parent
 * gate in front of the upgrade, and which game screen each tile starts with which extras. Each
 * test builds a fresh MainActivity. Started screens are not launched, so a tile tap is checked
 * through the Intent recorded after a second of looper time, and the screen is built by hand where
 * a test follows it further. Static MainActivity fields such as adCounter, boughtIaps and items
 * outlive a test, so tests that change them put them back.
 */
package com.evteno.learncolorsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evteno.learncolorsfree.activities.GuessingGameActivity;
import com.evteno.learncolorsfree.activities.MainActivity;
import com.evteno.learncolorsfree.activities.MemoryGameActivity;
import com.evteno.learncolorsfree.activities.QuizGameActivity;
import com.evteno.learncolorsfree.activities.SortingGameActivity;
import com.evteno.learncolorsfree.activities.SplashActivity;
import com.evteno.learncolorsfree.activities.SubListGameActivity;

import java.time.Duration;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main menu's settings, language, music, the upgrade through the parent gate, and the Easy/Hard
 * chooser of the first Quiz, Guess or Sort tap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenuTest {
    /**
     * Kept so tests can pause, stop or destroy the menu to act out leaving or restarting it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startMenu() {
        Media.setUp();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private AlertDialog openSettings() {
        main.findViewById(R.id.btn_setting).performClick();
        // Idling runs whatever the click posted before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void settingsAreSavedAndComeBackWhenTheAppStartsAgain() throws Exception {
        AlertDialog settings = openSettings();
        Screens.save(settings.getWindow().getDecorView(), "settings");
        // A second tap while the dialog is open must not build another dialog.
        main.findViewById(R.id.btn_setting).performClick();
        assertSame(settings, ShadowAlertDialog.getLatestAlertDialog());

        // Hard, CubeOut and randomize are picked, then OK saves and dismisses; the next opening
        // builds a new dialog.
        settings.findViewById(R.id.radio_hard).performClick();
        settings.findViewById(R.id.radio_CubeOutTransformer).performClick();
        settings.findViewById(R.id.cbx_randomize_item).performClick();
        settings.findViewById(R.id.btn_okSetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.isShowing());
        assertNotSame(settings, openSettings());

        // A new MainActivity built after the old one is destroyed must read the saved choices:
        // level 1 for hard, transformerLevel 12 for CubeOut, randomizeItems true.
        controller.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, again.levelGame);
        assertEquals(12, again.transformerLevel);
        assertTrue(again.randomizeItems);
    }

    @Test
    public void musicLoopsOnTheMenuAndStopsWithTheCheckBoxAndWhenLeft() {
        // Music plays right after setup; unchecking releases the player to null, checking again
        // builds a new looping one, and pausing the menu releases it again.
        assertTrue(main.backgroundMusic.isPlaying());
        AlertDialog settings = openSettings();
        settings.findViewById(R.id.cbx_background_music).performClick();
        assertNull(main.backgroundMusic);
        settings.findViewById(R.id.cbx_background_music).performClick();
        assertTrue(main.backgroundMusic.isPlaying());
        assertTrue(main.backgroundMusic.isLooping());
        controller.pause();
        assertNull(main.backgroundMusic);
    }

    @Test
    public void everyThirdGameBringsAnAdUnlessTheUpgradeWasBought() {
        // With the counter at GAMES_PER_AD, a pause and resume must load an interstitial and reset
        // the counter to 0.
        MainActivity.adCounter = MainActivity.GAMES_PER_AD;
        controller.pause().resume();
        assertNotNull(main.interstitialAd);
        assertEquals(0, MainActivity.adCounter);

        // The same counter with boughtIaps true must load no ad; both statics are reset in finally
        // because later tests share them.
        main.interstitialAd = null;
        MainActivity.adCounter = MainActivity.GAMES_PER_AD;
        MainActivity.boughtIaps = true;
        try {
            controller.pause().resume();
            assertNull(main.interstitialAd);
        } finally {
            MainActivity.boughtIaps = false;
            MainActivity.adCounter = 0;
        }
    }

    @Test
    public void languageButtonSaysEnglish() {
        main.findViewById(R.id.btn_language).performClick();
        assertEquals("English language", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void parentGateAsksAgainOnAWrongSumAndTheRightOneFindsNothingToBuy() throws Exception {
        // Upgrade opens the purchase dialog, whose purchase button closes it and opens the parent
        // gate.
        openSettings().findViewById(R.id.btn_upgrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog purchase = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        Screens.save(purchase.getWindow().getDecorView(), "purchase");
        purchase.findViewById(R.id.btn_purchase).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog gate = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        Screens.save(gate.getWindow().getDecorView(), "parent_gate");
        assertFalse(purchase.isShowing());

        // A wrong answer keeps the gate open; the right one closes it, and the purchase attempt
        // ends with the store connection toast while boughtIaps stays false.
        gate.findViewById(answerButton(gate, false)).performClick();
        assertTrue(gate.isShowing());
        gate.findViewById(answerButton(gate, true)).performClick();
        assertFalse(gate.isShowing());
        assertEquals("Unable to connect to the Google Play Store.", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.boughtIaps);
    }

    /** The id of a button that holds the sum the gate asks for, or of one that doesn't. */
    private int answerButton(AlertDialog gate, boolean right) {
        // The question is read as three space-separated tokens and the numbers on each side of the
        // sign are added: "3 + 4" gives tokens 3, + and 4, so the answer is 7.
        String[] sum = ((TextView) gate.findViewById(R.id.tv_calculator_operation_plus)).getText().toString().split(" ");
        int answer = Integer.parseInt(sum[0]) + Integer.parseInt(sum[2]);
        for (int id : new int[] {R.id.btn_1, R.id.btn_2, R.id.btn_3}) {
            Button button = gate.findViewById(id);
            // Each button's tag holds its number and is unboxed for the comparison; its label must
            // read the same number. The first button whose match equals right is returned.
            if (((Integer) button.getTag() == answer) == right) {
                assertEquals(String.valueOf(button.getTag()), button.getText().toString());
                return id;
            }
        }
        // Reached when no button holds the sum, or when every button does and a wrong one was
        // asked for.
        throw new AssertionError("no such button");
    }

    /**
     * Taps the picture inside a tile, not the tile itself, and returns what afterAnimation finds,
     * which is null when no screen was started.
     */
    private Intent tap(int position) {
        RecyclerView tiles = main.findViewById(R.id.recyclerView);
        tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_shape).performClick();
        return afterAnimation();
    }

    private Intent afterAnimation() {
        // Ten 100 ms steps give one second of looper time before the recorded start is read;
        // getNextStartedActivity takes the Intent off the queue, so a second call returns null
        // until another screen starts.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Every tile start must carry the level, the sub-list id and the menu's current
     * transformerLevel as extras.
     */
    private void assertOpens(Intent intent, Class<?> screen, int level, int subList) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(level, intent.getIntExtra("current_level_game", -1));
        assertEquals(subList, intent.getIntExtra("id_sub_list_game", -1));
        assertEquals(main.transformerLevel, intent.getIntExtra("transformer", -1));
    }

    @Test
    public void chooserShowsOnceSetsTheLevelAndHidesOnATapBeside() throws Exception {
        // The first tap on tile 5 starts nothing and shows the Easy/Hard chooser instead; another
        // second of looper time still starts nothing.
        assertNull(tap(5));
        assertNull(afterAnimation());
        View chooser = main.findViewById(R.id.ll_select_mode);
        Screens.save(main.getWindow().getDecorView(), "chooser");
        assertEquals(View.VISIBLE, chooser.getVisibility());
        // Easy starts the sorting game at level 0 and Hard at level 1, both while the chooser is
        // still shown; a tap on the chooser's own background then hides it.
        main.findViewById(R.id.btn_easy_first).performClick();
        assertOpens(afterAnimation(), SortingGameActivity.class, 0, 0);
        main.findViewById(R.id.btn_hard_first).performClick();
        assertOpens(afterAnimation(), SortingGameActivity.class, 1, 0);
        chooser.performClick();
        assertEquals(View.GONE, chooser.getVisibility());

        // After a restart tile 1 goes straight to the quiz game with level 1, so the chooser is
        // not shown again and the last choice, Hard, is kept.
        controller.pause().stop().destroy();
        startMenu();
        assertOpens(tap(1), QuizGameActivity.class, 1, 0);
    }

    @Test
    public void randomOrderReachesTheMemoryGamesThroughTheSubListAndTheGuessingGame() {
        // MainActivity.items is static, so it has to be built here only if no earlier test in this
        // run has built it.
        if (MainActivity.items == null) {
            // The splash builds the catalogue; afterAnimation() takes its start of the menu.
            Robolectric.buildActivity(SplashActivity.class).setup();
            afterAnimation();
        }
        // Tile 3 opens the sub-list, and its entry 0 starts the memory game a second later.
        SubListGameActivity list = Robolectric.buildActivity(SubListGameActivity.class, tap(3)).setup().get();
        ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        MemoryGameActivity memory = Robolectric.buildActivity(MemoryGameActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Before randomizing is switched on, the memory game's shapes must be the catalogue's
        // Bitmap items in catalogue order.
        assertEquals(MainActivity.items.stream().filter(item -> "Bitmap".equals(item.category)).collect(Collectors.toList()), memory.shapes);

        AlertDialog settings = openSettings();
        // Randomizing is switched on; tile 2's first tap then shows the chooser, and Easy starts a
        // guessing game whose randomizeItems is true.
        settings.findViewById(R.id.cbx_randomize_item).performClick();
        settings.findViewById(R.id.btn_okSetting).performClick();
        assertNull(tap(2));
        main.findViewById(R.id.btn_easy_first).performClick();
        assertTrue(Robolectric.buildActivity(GuessingGameActivity.class, afterAnimation()).setup().get().randomizeItems);
    }
}

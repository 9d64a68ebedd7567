/*
 * Drives the Guess screen through clicks under Robolectric and checks it by the sounds it creates,
 * the drawables on its views and whether it finishes. Every MediaPlayer made is recorded through
 * ShadowMediaPlayer's create listener, and sounds() drains that record in creation order. Time
 * moves forward in two ways: idle() runs everything due, including animations to their end, while
 * step() runs queued tasks one at a time so animations can be caught midway. Each test first makes
 * sure the shared item list and the menu's screen metrics exist.
 */
package com.evteno.learncolorsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.games.model.ShapeItem;
import com.evteno.learncolorsfree.activities.GuessingGameActivity;
import com.evteno.learncolorsfree.activities.MainActivity;
import com.evteno.learncolorsfree.activities.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The Guess game (#6): rounds, right and wrong names (easy and hard), the celebration, quit, too few items. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class GuessingTest {
    /**
     * Filled by the create listener set in appStarted; start() and sounds() empty it.
     */
    final ArrayList<MediaPlayer> players = new ArrayList<>();

    @Before
    public void appStarted() {
        Media.setUp();
        ShadowMediaPlayer.setCreateListener((p, s) -> players.add(p));
        // The splash screen runs only while the shared items list is still null; later tests reuse
        // the list left by the first.
        if (MainActivity.items == null) Robolectric.buildActivity(SplashActivity.class).setup();
        // Building the menu sets the screen-size fields that game screens copy.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Starts the screen with the extras the menu's Guess tile sends; setup() runs the first round's animations. */
    GuessingGameActivity start(int level) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GuessingGameActivity.class)
                .putExtra("current_level_game", level).putExtra("id_sub_list_game", 0)
                .putExtra("current_selected_puzzle", 2).putExtra("transformer", 0);
        // Cleared so that sounds() reports only what the new screen plays.
        players.clear();
        return Robolectric.buildActivity(GuessingGameActivity.class, i).setup().get();
    }

    static void idle(long ms) {
        // Moves the main looper's clock on by ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs tasks one by one for ms: idle() would also run every animation started meanwhile to its end. */
    static void step(long ms) {
        // end is fixed before the first task, and the loop stops once the clock reaches it.
        for (long end = SystemClock.uptimeMillis() + ms; SystemClock.uptimeMillis() < end; ) shadowOf(Looper.getMainLooper()).runOneTask();
    }

    /** The sounds created since the last call, in order. */
    List<Integer> sounds() {
        ArrayList<Integer> ids = new ArrayList<>();
        // Each player is identified by the raw resource it was created from.
        for (MediaPlayer p : players) ids.add(shadowOf(p).getSourceResId());
        players.clear();
        return ids;
    }

    static int res(View v) {
        // Image views are judged by their drawable and other views by their background, each
        // giving the resource id it was created from.
        return shadowOf(v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground()).getCreatedFromResId();
    }

    /** The label naming the target (right) or another shape (!right). */
    static TextView label(GuessingGameActivity a, boolean right) {
        for (TextView l : new TextView[]{a.option1Label, a.option2Label, a.option3Label, a.option4Label})
            if (l != null && (a.choiceIndices[(int) l.getTag()] == a.targetIndex) == right) return l;
        return null;
    }

    /**
     * The click is sent to the label's parent frame, not to the label.
     */
    static void tap(TextView label) {
        ((View) label.getParent()).performClick();
    }

    static View mark(TextView label) {
        // The frame's second child is the icon that shows the right or wrong mark.
        return ((ViewGroup) label.getParent()).getChildAt(1);
    }

    static void assertFrames(GuessingGameActivity a, boolean enabled) {
        // Frames 3 and 4 are null on the easy layout and are skipped.
        for (View f : new View[]{a.option1Layout, a.option2Layout, a.option3Layout, a.option4Layout})
            if (f != null) assertEquals(enabled, f.isEnabled());
    }

    @Test
    public void roundGrowsThePictureShowsTheNamesAndPlaysNext() {
        for (int level = 0; level < 2; level++) {
            GuessingGameActivity a = start(level);
            assertEquals(1f, a.guessingThumb.getScaleX(), 0f);
            assertEquals(Arrays.asList(R.raw.effect_next), sounds());
            assertEquals(level > 0, a.findViewById(R.id.rl3) != null);
            HashSet<CharSequence> names = new HashSet<>();
            for (TextView l : new TextView[]{a.option1Label, a.option2Label, a.option3Label, a.option4Label})
                if (l != null) names.add(l.getText());
            assertEquals(level > 0 ? 4 : 2, names.size());
            assertTrue(names.contains(a.shapes.get(a.targetIndex).name));
            assertEquals(11, a.shapes.size());
        }
    }

    @Test
    public void rightNameMarksItThenFollowUpSoundAndNextRoundSlidesIn() {
        for (int level = 0; level < 2; level++) {
            GuessingGameActivity a = start(level);
            sounds();
            ShapeItem target = a.shapes.get(a.targetIndex);
            TextView right = label(a, true);
            tap(right);
            assertEquals(R.drawable.bg_rounded_check_correct_right, res(right));
            assertEquals(R.drawable.ic_correct, res(mark(right)));
            assertEquals(View.VISIBLE, a.thumbnail.getVisibility());
            assertFrames(a, false);
            // step() instead of idle() leaves the slide-in animation running, so the screen is
            // seen mid-transition.
            step(1100);
            // A right answer plays ting, then the target's own effect sound, then the next-round
            // sound.
            assertEquals(Arrays.asList(R.raw.effect_ting_ting, target.effectSoundRes, R.raw.effect_next), sounds());
            // Two used indices mean the second round has begun.
            assertEquals(2, a.usedIndices.size());
            assertTrue(a.option1Label.getAnimation() instanceof TranslateAnimation);
            // The right label's background is back to normal for the new round.
            assertEquals(R.drawable.bg_rounded_check_correct_normal, res(right));
            assertEquals(View.INVISIBLE, a.thumbnail.getVisibility());
            assertFrames(a, true);
            // While the names slide in, taps on them count for nothing.
            assertFalse(a.inputEnabled);
            for (TextView l : new TextView[]{a.option1Label, a.option2Label, a.option3Label, a.option4Label}) if (l != null) tap(l);
            assertEquals(Arrays.asList(), sounds());
        }
    }

    @Test
    public void wrongNameMarksItAndKeepsTheNamesOpen() {
        for (int level = 0; level < 2; level++) {
            GuessingGameActivity a = start(level);
            sounds();
            TextView wrong = label(a, false);
            // A wrong name marks that label as failed with a wrong icon, while the picture is
            // hidden.
            tap(wrong);
            assertEquals(R.drawable.bg_rounded_check_correct_fail, res(wrong));
            assertEquals(R.drawable.ic_wrong, res(mark(wrong)));
            assertEquals(View.VISIBLE, mark(wrong).getVisibility());
            assertEquals(View.INVISIBLE, a.thumbnail.getVisibility());
            // Two seconds later only the wrong sound has played, the round is unchanged with one
            // used index, and the frames still take taps.
            idle(2000);
            assertEquals(Arrays.asList(R.raw.effect_wrong6), sounds());
            assertEquals(1, a.usedIndices.size());
            assertFrames(a, true);
        }
    }

    @Test
    public void wrongThenRightThroughAllShapesEndsInACelebrationThatCloses() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int level = 0; level < 2; level++) {
            GuessingGameActivity a = start(level);
            String n = level > 0 ? "guess_hard_" : "guess_easy_";
            Screens.save(a.getWindow().getDecorView(), n + "round");
            // Each of the 11 rounds takes a wrong tap and then a right one; round 0 also saves
            // screenshots, stepping 900 ms so the right answer is caught midway.
            for (int round = 0; round < 11; round++) {
                tap(label(a, false));
                if (round == 0) Screens.save(a.getWindow().getDecorView(), n + "wrong");
                tap(label(a, true));
                if (round == 0) step(900);
                if (round == 0) Screens.save(a.getWindow().getDecorView(), n + "right");
                // The rockets or bubbles rise for seconds: step the last round task by task.
                if (round < 10) idle(1100);
            }
            while (a.musicPlayer == null) looper.runOneTask();
            // The last sound before the celebration settles is the claps.
            List<Integer> s = sounds();
            assertEquals(R.raw.effect_sound_claps, (int) s.get(s.size() - 1));
            // The celebration's pieces are children of mainLayout tagged with an Integer of at
            // least 999; there must be 14 of them.
            ArrayList<View> pops = new ArrayList<>();
            for (int c = 0; c < a.mainLayout.getChildCount(); c++)
                if (a.mainLayout.getChildAt(c).getTag() instanceof Integer && (int) a.mainLayout.getChildAt(c).getTag() >= 999)
                    pops.add(a.mainLayout.getChildAt(c));
            assertEquals(14, pops.size());
            // step(2500) lets the pieces move without running their animations to the end.
            step(2500);
            Screens.save(a.getWindow().getDecorView(), n + "end");
            // Tapping 13 pieces makes one sound each, every one a launch or balloon sound, and
            // each tapped piece then leaves the layout.
            for (View p : pops.subList(0, 13)) p.performClick();
            s = sounds();
            assertEquals(13, s.size());
            assertTrue(Arrays.asList(R.raw.effect_sound_comedy_missle_launch, R.raw.effect_balloon_blow).containsAll(s));
            while (pops.get(12).getParent() != null) looper.runOneTask();
            for (View p : pops.subList(0, 13)) assertNull(p.getParent());
            // With one piece left the screen stays open; popping the last one finishes it.
            assertFalse(a.isFinishing());
            pops.get(13).performClick();
            while (pops.get(13).getParent() != null) looper.runOneTask();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void quitTakesTwoTapsAndBackLeaves() {
        // The first quit tap only plays the slide sound and the second finishes the screen; back
        // on an easy screen sets isLeaving and also finishes.
        GuessingGameActivity a = start(1);
        sounds();
        a.quitButton.performClick();
        assertFalse(a.isFinishing());
        assertEquals(Arrays.asList(R.raw.effect_sound_slide_short), sounds());
        a.quitButton.performClick();
        assertTrue(a.isFinishing());
        a = start(0);
        a.onBackPressed();
        assertTrue(a.isLeaving);
        assertTrue(a.isFinishing());
    }

    @Test
    public void tooFewBlankItemsForTheLevelClosesAtOnce() {
        ArrayList<ShapeItem> all = MainActivity.items, blanks = new ArrayList<>();
        for (ShapeItem s : all) if ("Blank".equals(s.category)) blanks.add(s);
        // With only three Blank items, the hard level, which needs four distinct ones, closes at
        // once, while the easy level, needing two, starts normally.
        MainActivity.items = new ArrayList<>(blanks.subList(0, 3));
        try {
            assertTrue(start(1).isFinishing());
            GuessingGameActivity easy = start(0);
            assertFalse(easy.isFinishing());
            assertNotNull(easy.findViewById(R.id.rl2));
        } finally {
            // Restoring the shared list in finally keeps the other tests from seeing the shortened
            // list.
            MainActivity.items = all;
        }
    }
}

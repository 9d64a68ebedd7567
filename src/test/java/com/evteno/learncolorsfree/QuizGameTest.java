/*
 * Tests the quiz screen by building it from an intent and reading its public fields: the option
 * images, answeredItems, inputEnabled and its three players. option tells right from wrong by
 * comparing an image's Integer tag with the number of answers given so far. Each test starts a
 * level, taps options or buttons, lets the paused clock run, then checks marks, sounds and whether
 * the activity finishes.
 */
package com.evteno.learncolorsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evteno.learncolorsfree.activities.MainActivity;
import com.evteno.learncolorsfree.activities.QuizGameActivity;
import com.evteno.learncolorsfree.activities.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** The quiz game: hear a shape's name, tap its picture; the celebration closes the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class QuizGameTest {
    private QuizGameActivity game;

    @Before
    public void setUp() {
        Media.setUp();
        // Animation frames then wait for the looper clock instead of all running at once.
        ShadowChoreographer.setPaused(true);
        // Splash and menu are built before any quiz, and their activities are not kept.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private void start(int level) {
        // Level 0 gives two options and level 1 gives four, as wrongThenRight checks. The other
        // extras fix sub-list 0, puzzle 1 and transformer 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizGameActivity.class)
                .putExtra("current_level_game", level).putExtra("id_sub_list_game", 0)
                .putExtra("current_selected_puzzle", 1).putExtra("transformer", 0);
        game = Robolectric.buildActivity(QuizGameActivity.class, intent).setup().get();
        idle(1000);
    }

    /** Runs the looper frame by frame: a paused choreographer draws one frame per clock step. */
    private void idle(long ms) {
        // Steps round up: idle(3000) runs 188 steps, which is 3008 ms.
        for (long t = 0; t < ms; t += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private void save(String name) throws Exception {
        Screens.save(game.getWindow().getDecorView(), name);
    }

    /** The option frame whose picture is (or is not) the item being asked. */
    private ViewGroup option(boolean right) {
        for (ImageView image : new ImageView[]{game.option1Image, game.option2Image, game.option3Image, game.option4Image}) {
            // Missing options are skipped, since the two-option level has null third and fourth
            // images. The right option is the one whose tag equals answeredItems.size(): with no
            // answers it is tag 0, and after one answer it is tag 1.
            if (image != null && ((Integer) image.getTag() == game.answeredItems.size()) == right) return (ViewGroup) image.getParent();
        }
        // Thrown when none of the shown options fits the request.
        throw new AssertionError("no such option");
    }

    private void assertMark(ViewGroup option, int drawable, int sound) {
        // The mark is the frame's second child. Drawables are compared by constant state, because
        // two getDrawable calls need not return the same object.
        ImageView mark = (ImageView) option.getChildAt(1);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertEquals(ContextCompat.getDrawable(game, drawable).getConstantState(), mark.getDrawable().getConstantState());
        assertEquals(sound, shadowOf(game.mediaPlayer).getSourceResId());
    }

    private void wrongThenRight(int level, int options) throws Exception {
        start(level);
        // Level 0 builds no third or fourth layout, while level 1 builds all four.
        assertEquals(options == 2, game.option3Layout == null && game.option4Layout == null);
        // A round opens by playing the first item's sound on the music player.
        assertEquals(game.items.get(0).soundRes, shadowOf(game.musicPlayer).getSourceResId());
        save("quiz" + level + "_round");

        ViewGroup wrong = option(false);
        wrong.performClick();
        assertMark(wrong, R.drawable.ic_wrong, R.raw.effect_wrong6);
        // A wrong tap records nothing and leaves input on, so another try is allowed.
        assertTrue(game.answeredItems.isEmpty());
        assertTrue(game.inputEnabled);
        save("quiz" + level + "_wrong");

        ViewGroup right = option(true);
        right.performClick();
        assertMark(right, R.drawable.ic_correct, R.raw.effect_ting_ting);
        assertEquals(1, game.answeredItems.size());
        // A right tap turns input off. About 3 s later the second item's sound plays and input is
        // back on.
        assertFalse(game.inputEnabled);
        save("quiz" + level + "_right");

        idle(3000);
        assertEquals(game.items.get(1).soundRes, shadowOf(game.musicPlayer).getSourceResId());
        assertTrue(game.inputEnabled);
        save("quiz" + level + "_next");
    }

    @Test
    public void easyRoundWrongThenRight() throws Exception {
        wrongThenRight(0, 2);
    }

    @Test
    public void hardRoundWrongThenRight() throws Exception {
        wrongThenRight(1, 4);
    }

    @Test
    public void replayPlaysTheShapeSoundAgain() {
        start(0);
        idle(2000);
        // After 2 s the effect player is idle, so isPlaying afterwards can only come from the
        // replay tap.
        assertFalse(game.effectPlayer.isPlaying());
        game.findViewById(R.id.replay).performClick();
        assertTrue(game.effectPlayer.isPlaying());
        assertEquals(game.items.get(0).effectSoundRes, shadowOf(game.effectPlayer).getSourceResId());
    }

    @Test
    public void quitTakesTwoTaps() throws Exception {
        start(1);
        game.quitButton.performClick();
        idle(600);
        // The first tap only arms quit, playing the slide sound.
        assertFalse(game.isFinishing());
        assertEquals(R.raw.effect_sound_slide_short, shadowOf(game.mediaPlayer).getSourceResId());
        save("quiz_quit_armed");
        game.quitButton.performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void lastRightAnswerRaisesCelebrationWhose14thPopCloses() throws Exception {
        start(1);
        for (int i = 0; i < game.items.size(); i++) {
            // Each question gets a wrong tap, then the right one, then 3 s of clock before the
            // next.
            option(false).performClick();
            option(true).performClick();
            idle(3000);
        }
        List<View> rockets = new ArrayList<>();
        for (int i = 0; i < game.rootLayout.getChildCount(); i++) {
            Object tag = game.rootLayout.getChildAt(i).getTag();
            // Celebration buttons are the root children with an Integer tag of 999 or more.
            if (tag instanceof Integer && (Integer) tag >= 999) rockets.add(game.rootLayout.getChildAt(i));
        }
        assertEquals(14, rockets.size());
        // The options are hidden while the celebration shows.
        assertEquals(View.INVISIBLE, game.option1Layout.getVisibility());
        assertEquals(R.raw.effect_sound_claps, shadowOf(game.effectPlayer).getSourceResId());
        save("quiz_celebration");

        // Thirteen pops leave the screen open, and only the fourteenth closes it.
        for (int i = 0; i < 13; i++) rockets.get(i).performClick();
        idle(1000);
        assertFalse(game.isFinishing());
        rockets.get(13).performClick();
        idle(1000);
        assertTrue(game.isFinishing());
    }
}

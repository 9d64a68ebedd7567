/*
 * Tests the sorting game by building it from an intent and driving it through its public fields
 * and its onTouch handler. start keeps the activity in game and a screen-sized canvas in frame.
 * idle advances the clock and draws the window into that canvas, since the game's view animations
 * only step when drawn. Drags are fed to onTouch as down, move and up events, and sort aims each
 * piece at its own zone, so a whole round can be cleared without touch dispatch.
 */
package com.evteno.learncolorsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.evteno.learncolorsfree.activities.MainActivity;
import com.evteno.learncolorsfree.activities.SortingGameActivity;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.DraggablePiece;
import app.games.model.ShapeItem;
import app.games.ui.SortingHideTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

/** The Sort game: bands, drops, the hint, rounds, the history, the celebration and quitting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class SortingTest {
    SortingGameActivity game;
    /**
     * An offscreen canvas sized to the game's screen. Drawing into it is what moves the view
     * animations.
     */
    Canvas frame;

    @Before
    public void setUp() {
        // Animators follow the looper clock instead of jumping to their end.
        ShadowChoreographer.setPaused(true);
        Media.setUp();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Starts the game as the menu's Sort tile does; the real-time hint timer is stopped (see hint test). */
    void start(int level) {
        Intent intent = new Intent().putExtra("current_level_game", level).putExtra("id_sub_list_game", 0)
                .putExtra("current_selected_puzzle", 5).putExtra("transformer", 0);
        game = Robolectric.buildActivity(SortingGameActivity.class, intent).setup().get();
        // Cancelling the timer stops the hint from firing on wall-clock time, so the hint test
        // runs the tick itself.
        game.hintTimer.cancel();
        frame = new Canvas(Bitmap.createBitmap(game.screenWidth, game.screenHeight, Bitmap.Config.ARGB_8888));
        // Three seconds let the opening deal settle before a test looks at the pieces.
        idle(3000);
    }

    /** Runs the clock, drawing a frame every 50 ms as a device would (view animations advance on draw). */
    void idle(long ms) {
        View decor = game.getWindow().getDecorView();
        // Steps round up: idle(100) is two steps and idle(900) is eighteen.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Sets the attach info's drawing time to the looper clock by reflection, because view
            // animations read that time when drawn.
            ReflectionHelpers.setField(ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            decor.draw(frame);
        }
    }

    void drag(DraggablePiece piece, int left, int top) {
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) piece.getLayoutParams();
        // DOWN at the piece's current margins, then MOVE and UP at the target, so the drop is
        // judged at (left, top). All three events carry time 0.
        game.onTouch(piece, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.leftMargin, p.topMargin, 0));
        game.onTouch(piece, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, left, top, 0));
        game.onTouch(piece, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, left, top, 0));
    }

    void sort(DraggablePiece piece) {
        // Aims at the zone's left edge, centred vertically. A zone from 100 to 300 with an 80-high
        // piece gives top (100+300-80)/2 = 160, so the piece spans 160 to 240.
        drag(piece, piece.zoneLeft, (piece.zoneTop + piece.zoneBottom - piece.pieceHeight) / 2);
    }

    /** Sorts every thing of the round on screen, then waits for the chime to end. */
    void sortRound() {
        // Loops over a copy because sorting changes which pieces are on screen. Each drop gets 100
        // ms, then a full second passes for the chime.
        for (DraggablePiece piece : new ArrayList<>(game.draggablePieces)) {
            sort(piece);
            idle(100);
        }
        idle(1000);
    }

    int sound(MediaPlayer player) {
        return shadowOf(player).getSourceResId();
    }

    List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        // Ids of this start's items, used to compare two starts.
        for (ShapeItem item : game.items) ids.add(item.id);
        return ids;
    }

    @Test
    public void roundShowsTwoBandsAndTwoOrThreeThingsOfTheirShapes() throws Exception {
        // Level 1 deals six pieces and level 0 four. Calling start again replaces both game and
        // frame.
        start(1);
        assertEquals(6, game.draggablePieces.size());
        start(0);
        Screens.save(game.getWindow().getDecorView(), "sorting_round");
        assertEquals(4, game.draggablePieces.size());
        assertEquals(2, game.targetPieces.size());
        int shown = 0;
        // Only two of the four pieces have a parent at once, while the rest wait.
        for (DraggablePiece piece : game.draggablePieces) if (piece.getParent() != null) shown++;
        assertEquals(2, shown);
        for (ShapeItem item : game.roundItems) {
            assertTrue(item.shapeName.equals(game.firstCategory) || item.shapeName.equals(game.secondCategory));
        }
        // The second band sits in the same container as the pieces.
        assertEquals(game.pieceContainer, game.targetPieces.get(1).getParent());
    }

    @Test
    public void rightDropSnapsIntoBandAndNextThingComesWrongDropGoesBack() throws Exception {
        start(0);
        DraggablePiece piece = game.draggablePieces.get(0);
        DraggablePiece other = game.draggablePieces.get(1);
        FrameLayout.LayoutParams home = (FrameLayout.LayoutParams) other.getLayoutParams();
        int homeLeft = home.leftMargin, homeTop = home.topMargin;
        // Drops at a point off the piece's band: mid-screen for group 0, the top otherwise. A miss
        // keeps the piece draggable, puts it back at its starting margins and plays the wrong
        // sound.
        drag(other, 0, other.group == 0 ? game.screenHeight / 2 - other.pieceHeight / 2 : 0);
        assertTrue(other.draggable);
        assertEquals(homeLeft, ((FrameLayout.LayoutParams) other.getLayoutParams()).leftMargin);
        assertEquals(homeTop, ((FrameLayout.LayoutParams) other.getLayoutParams()).topMargin);
        assertEquals(R.raw.effect_wrong6, sound(game.effectPlayer));

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) piece.getLayoutParams();
        // Touching a piece on its own plays the pick-up sound.
        game.onTouch(piece, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, params.leftMargin, params.topMargin, 0));
        assertEquals(R.raw.effect_sound_pickup_1, sound(game.effectPlayer));
        sort(piece);
        // A right drop locks the piece, snaps its top to zoneTop, chimes and spins its band with
        // the shared rotateAnimation.
        assertFalse(piece.draggable);
        assertEquals(piece.zoneTop, ((FrameLayout.LayoutParams) piece.getLayoutParams()).topMargin);
        assertEquals(R.raw.effect_ting_ting, sound(game.effectPlayer));
        assertSame(game.rotateAnimation, game.targetPieces.get(piece.group).getAnimation());
        // The third piece then joins the container in the sorted piece's slot, with the same
        // slotX.
        DraggablePiece next = game.draggablePieces.get(2);
        assertEquals(game.pieceContainer, next.getParent());
        assertEquals(piece.slotX, next.slotX);
        idle(1000);
        Screens.save(game.getWindow().getDecorView(), "sorting_sorted");
    }

    @Test
    public void idleHintMovesHandFromFirstUnsortedThingToItsBandThenHidesIt() throws Exception {
        start(0);
        DraggablePiece first = game.draggablePieces.get(0);
        SortingHideTask tick = new SortingHideTask(game);
        // Runs the timer task by hand five times instead of waiting on real time.
        for (int i = 0; i < 5; i++) tick.run();
        assertEquals(View.VISIBLE, game.hintView.getVisibility());
        float handY = game.hintView.getY() + game.hintView.getHeight() / 2f;
        // The hand's centre starts below the first piece's slotY. After 1.5 s it is hidden, with
        // its centre inside that piece's zone.
        assertTrue(handY > first.slotY);
        idle(500);
        Screens.save(game.getWindow().getDecorView(), "sorting_hint");
        idle(1000);
        assertEquals(View.GONE, game.hintView.getVisibility());
        handY = game.hintView.getY() + game.hintView.getHeight() / 2f;
        assertTrue(handY >= first.zoneTop && handY <= first.zoneBottom);
    }

    @Test
    public void sortedRoundDealsTwoOtherShapesAndThingsDoNotRepeatAcrossStarts() {
        start(0);
        List<Integer> firstStart = ids();
        String first = game.firstCategory, second = game.secondCategory;
        // Clearing a round plays the next sound and deals two shapes not used before, so four
        // categories are used by then, with four pieces in the container.
        sortRound();
        assertEquals(R.raw.effect_next, sound(game.soundPlayer));
        assertEquals(4, game.usedCategories.size());
        assertFalse(game.firstCategory.equals(first) || game.firstCategory.equals(second));
        assertNotEquals(first, game.secondCategory);
        assertNotEquals(second, game.secondCategory);
        assertEquals(4, game.pieceContainer.getChildCount());

        start(0);
        // A second start deals items sharing no id with the first.
        assertTrue(Collections.disjoint(firstStart, ids()));
    }

    @Test
    public void lastRoundEndsInCelebrationAndFourteenthPopClosesScreen() {
        start(0);
        // Five rounds finish the game, leaving no second category.
        for (int round = 0; round < 5; round++) sortRound();
        assertNull(game.secondCategory);
        assertEquals(R.raw.effect_sound_claps, sound(game.soundPlayer));
        List<View> buttons = new ArrayList<>();
        for (int i = 0; i < game.mainLayout.getChildCount(); i++) {
            View view = game.mainLayout.getChildAt(i);
            if (view.getTag() instanceof Integer) buttons.add(view);
        }
        assertEquals(14, buttons.size());
        // Before 4 s, when the first could fly off the top, so only taps count here.
        idle(1500);
        // Thirteen taps with 900 ms after them leave the screen open, and the fourteenth tap
        // closes it.
        for (int i = 0; i < 13; i++) buttons.get(i).performClick();
        idle(900);
        assertFalse(game.isFinishing());
        buttons.get(13).performClick();
        idle(900);
        assertTrue(game.isFinishing());
    }

    @Test
    public void hardGameEndsWhenTheFourteenthRocketOrBubbleFliesOff() throws Exception {
        start(1);
        for (int round = 0; round < 5; round++) sortRound();
        assertNull(game.secondCategory);
        // No taps on the hard level: the buttons leave on their own, the screen is still open at 3
        // s and closes within 16 s.
        idle(3000);
        assertFalse(game.isFinishing());
        idle(3000);
        Screens.save(game.getWindow().getDecorView(), "sorting_celebration");
        idle(10000);
        assertTrue(game.isFinishing());
    }

    @Test
    public void quitTakesTwoTaps() {
        start(0);
        game.quitButton.performClick();
        // The first tap selects the quit button and plays the slide sound.
        assertTrue(game.quitButton.isSelected());
        assertEquals(R.raw.effect_sound_slide_short, sound(game.soundPlayer));
        assertFalse(game.isFinishing());
        game.quitButton.performClick();
        assertTrue(game.isFinishing());
    }
}

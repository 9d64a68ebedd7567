/*
 * Plays the matching game under Robolectric on a 960 by 540 landscape screen. Each test opens a
 * game from a sub-list entry, feeds raw touch events to the window to drag lines between the dots
 * in targetGame, and checks the sounds, the drawn pixels and the hand hint. listPlaceInfo and
 * targetGame share indices: the top row fills the first columns entries and the bottom row
 * follows, and match() pairs the rows by their position field. The MemoryGameTest set-up and
 * helpers are reused, and the open game is paused before another opens and after each test.
 */
package com.evteno.learncolorsfree;

import static com.evteno.learncolorsfree.MemoryGameTest.idle;
import static com.evteno.learncolorsfree.MemoryGameTest.pick;
import static com.evteno.learncolorsfree.MemoryGameTest.sound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evteno.learncolorsfree.activities.MainActivity;
import com.evteno.learncolorsfree.activities.MatchingGameActivity;

import app.games.model.GameItem;
import app.memory.ui.ShapeAdapter;
import app.util.BitmapLoader;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The matching game: a line from each shape to its match, in four kinds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
public class MatchingGameTest {
    /** The kind each sub-list entry opens. */
    static final int[] KINDS = {1, 0, 3, 2};
    /**
     * Every test must call open() first, since tearDown pauses this controller.
     */
    ActivityController<MatchingGameActivity> controller;
    MatchingGameActivity game;

    @Before
    public void setUp() {
        new MemoryGameTest().setUp();
    }

    @After
    public void tearDown() {
        controller.pause(); // stops the idle timer's thread
    }

    void open(int position) {
        // The previous game is paused before a new one is built, for the same reason as in
        // tearDown.
        if (controller != null) controller.pause();
        controller = Robolectric.buildActivity(MatchingGameActivity.class, pick(1, position)).setup();
        game = controller.get();
        // 1.5 s of looper time lets the first round lay out its cells and dots.
        idle(1500);
    }

    void touch(int action, Point p) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; dispatching to the decor view sends the
        // event down the normal view hierarchy to whatever handles it.
        game.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, p.x, p.y, 0));
    }

    Point dot(int i) {
        return game.targetGame.get(i).position;
    }

    void drag(int from, int to) {
        Point a = dot(from), b = dot(to);
        touch(MotionEvent.ACTION_DOWN, a);
        // Four evenly spaced moves follow the straight line with integer division: from (0,0) to
        // (100,40) they land at (25,10), (50,20), (75,30) and (100,40).
        for (int i = 1; i <= 4; i++) touch(MotionEvent.ACTION_MOVE, new Point(a.x + (b.x - a.x) * i / 4, a.y + (b.y - a.y) * i / 4));
        touch(MotionEvent.ACTION_UP, b);
        idle(100);
    }

    /** The bottom-row index of the copy of top item i. */
    int match(int i) {
        // Bottom-row entries start at index columns, and the copy is the one with the same
        // position value; -1 means none. With 2 columns only indices 2 and 3 are searched.
        for (int j = game.columns; j < game.listPlaceInfo.size(); j++) {
            if (game.listPlaceInfo.get(j).position == game.listPlaceInfo.get(i).position) return j;
        }
        return -1;
    }

    boolean lineAt(Point a, Point b) {
        for (MatchingGameActivity.DrawingView layer : game.drawingLayers) {
            // A line is detected by sampling one pixel, the midpoint of a and b, on every drawing
            // layer; any non-zero pixel counts.
            if (layer.bitmap.getPixel((a.x + b.x) / 2, (a.y + b.y) / 2) != 0) return true;
        }
        return false;
    }

    Bitmap shown(int position) {
        RecyclerView grid = game.findViewById(R.id.recyclerView);
        ImageView thumb = ((ShapeAdapter.ItemViewHolder) grid.findViewHolderForAdapterPosition(position)).thumbImage;
        return ((BitmapDrawable) thumb.getDrawable()).getBitmap();
    }

    Bitmap decoded(int res) {
        // Decodes the resource at the adapter's image size, so sameAs compares against what a cell
        // should display.
        return BitmapLoader.decodeSampledBitmap(game.getResources(), res, game.adapter.imageWidth, game.adapter.imageHeight);
    }

    @Test
    public void subListOpensFourKindsEachWithItsOwnBottomRow() throws Exception {
        for (int position = 0; position < 4; position++) {
            open(position);
            // Top cells must show the decoded bitmapImageRes. Bottom cells differ by kind: kind 0
            // hides the image and shows the item's name as a label, kind 2 shows a bitmap whose
            // centre pixel is 0x99000000, and the others show imageRes.
            int kind = game.gameType, columns = game.columns;
            assertEquals(KINDS[position], kind);
            Screens.save(game.getWindow().getDecorView(), "matching_round_kind" + kind);
            // The target layout must hold one view for each cell of both rows.
            assertEquals(2 * columns, ((ViewGroup) game.findViewById(R.id.rl_target_items)).getChildCount());
            RecyclerView grid = game.findViewById(R.id.recyclerView);
            for (int i = 0; i < 2 * columns; i++) {
                GameItem item = game.listPlaceInfo.get(i);
                ShapeAdapter.ItemViewHolder holder = (ShapeAdapter.ItemViewHolder) grid.findViewHolderForAdapterPosition(i);
                if (i < columns) {
                    assertTrue(shown(i).sameAs(decoded(item.bitmapImageRes)));
                } else if (kind == 0) {
                    assertEquals(View.VISIBLE, holder.numberLabel.getVisibility());
                    assertEquals(View.INVISIBLE, holder.thumbImage.getVisibility());
                    assertEquals(item.name, holder.numberLabel.getText().toString());
                } else if (kind == 2) {
                    Bitmap silhouette = shown(i);
                    assertEquals(0x99000000, silhouette.getPixel(silhouette.getWidth() / 2, silhouette.getHeight() / 2));
                } else {
                    assertTrue(shown(i).sameAs(decoded(item.imageRes)));
                }
            }
            // Only kind 3 uses items of category Thing; the others use Blank.
            assertEquals(kind == 3 ? "Thing" : "Blank", game.listPlaceInfo.get(0).category);
        }
    }

    @Test
    public void touchPlaysTheShapeAndARightLineStaysWhileAWrongOneIsCleared() throws Exception {
        open(0);
        // A touch on an empty spot near the top plays the wrong sound; a touch on dot 0 plays that
        // item's own sound.
        touch(MotionEvent.ACTION_DOWN, new Point(game.screenWidth / 2, 10));
        assertEquals(R.raw.effect_wrong6, sound(game.player));
        touch(MotionEvent.ACTION_UP, new Point(game.screenWidth / 2, 10));
        touch(MotionEvent.ACTION_DOWN, dot(0));
        assertEquals(game.listPlaceInfo.get(0).soundRes, sound(game.player));

        // The first board has 2 columns, so the bottom row is indices 2 and 3, and wrong is
        // whichever of them is not the match.
        int right = match(0), wrong = right == 2 ? 3 : 2;
        drag(0, wrong);
        assertEquals(R.raw.effect_wrong6, sound(game.player));
        // A wrong drag leaves both ends unmatched and nothing at the line's midpoint, and the hand
        // hint centres on dot 0 to within 1 px.
        assertFalse(game.targetGame.get(0).matched || game.targetGame.get(wrong).matched || lineAt(dot(0), dot(wrong)));
        View hand = game.findViewById(R.id.tv_hand_guide);
        assertEquals(dot(0).x, hand.getX() + hand.getWidth() / 2, 1);

        drag(0, right);
        Screens.save(game.getWindow().getDecorView(), "matching_drawn");
        assertEquals(R.raw.effect_ting_ting, sound(game.player));
        // A right drag plays effect_ting_ting, marks both ends matched and leaves the line drawn.
        assertTrue(game.targetGame.get(0).matched && game.targetGame.get(right).matched && lineAt(dot(0), dot(right)));
    }

    @Test
    public void idleHandGuideSlidesFromTheFirstOpenDotToItsMatch() {
        open(0);
        drag(0, match(0));
        // After five tick calls the hint must appear over dot 1, the first dot still open, and
        // after 1.1 s it must have slid to the centre of dot 1's match.
        for (int i = 0; i < 5; i++) MatchingGameActivity.tick(game);
        View hand = game.findViewById(R.id.tv_hand_guide);
        assertEquals(View.VISIBLE, hand.getVisibility());
        assertEquals(dot(1).x, hand.getX() + hand.getWidth() / 2, 1);
        idle(1100);
        Point end = dot(match(1));
        assertEquals(end.x, hand.getX() + hand.getWidth() / 2, 1);
        assertEquals(end.y, hand.getY() + hand.getHeight() / 2, 1);
    }

    @Test
    public void roundsGrowThenTheCelebrationClosesTheScreenInEveryKind() throws Exception {
        for (int position = 0; position < 4; position++) {
            open(position);
            // Each kind runs five rounds of 2, 2, 2, 2 and 3 columns, each opened with
            // effect_next; every top dot is dragged to its match, and a second passes before the
            // next round.
            for (int columns : new int[] {2, 2, 2, 2, 3}) {
                assertEquals(columns, game.columns);
                assertEquals(R.raw.effect_next, sound(game.player));
                for (int i = 0; i < columns; i++) drag(i, match(i));
                idle(1000);
            }
            ViewGroup layout = game.findViewById(R.id.rl_tracing_game);
            // The celebration adds 14 views at the end of the layout, and before is the index of
            // the first. Tapping 13 of them must leave one after 900 ms, and the screen finishes
            // only after 15 s more.
            int before = layout.getChildCount() - 14;
            idle(1000);
            Screens.save(game.getWindow().getDecorView(), "matching_celebration_kind" + game.gameType);
            for (int i = 0; i < 13; i++) layout.getChildAt(before + i).performClick();
            idle(900);
            assertEquals(before + 1, layout.getChildCount());
            assertFalse(game.isFinishing());
            idle(15000);
            assertTrue(game.isFinishing());
        }
    }

    @Test
    public void thingKindKeepsItsHistorySoThingsDoNotRepeat() {
        HashSet<String> shown = new HashSet<>();
        for (int session = 1; session <= 2; session++) {
            open(2);
            // Every item of kind 3, keyed by name and imageRes, must be new across both sessions,
            // and the stored history grows by 11 per session: 11, then 22.
            for (GameItem item : game.originItems) assertTrue(shown.add(item.name + item.imageRes));
            ArrayList<Integer> history = MainActivity.loadIntList(game, game.getString(R.string.share_preference_connecting_type_bitmap_to_thing));
            assertEquals(11 * session, history.size());
        }
    }

    @Test
    public void quitTakesTwoTaps() {
        open(0);
        View quit = game.findViewById(R.id.btn_quitGame);
        // The first tap only selects the quit button; the screen finishes on the second.
        quit.performClick();
        idle(600);
        assertTrue(quit.isSelected());
        assertFalse(game.isFinishing());
        quit.performClick();
        assertTrue(game.isFinishing());
    }
}

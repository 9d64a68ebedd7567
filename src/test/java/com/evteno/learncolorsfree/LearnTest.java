/*
 * Drives the Learn flow under Robolectric, from the category list through the picture slideshow to
 * the two-phase find-the-shape quiz, and checks the learned-star history kept in preferences. Each
 * test runs the splash first so MainActivity.items, the static catalogue these screens read, is
 * filled. Robolectric records started activities instead of launching them, so each next screen is
 * built by hand from the Intent the previous one recorded. The main looper is advanced with idle
 * so delayed posts and animations run, and Screens.save keeps screenshots along the way.
 */
package com.evteno.learncolorsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evteno.learncolorsfree.activities.MainActivity;
import com.evteno.learncolorsfree.activities.PlayActivity;
import com.evteno.learncolorsfree.activities.QuizLearnActivity;
import com.evteno.learncolorsfree.activities.ShapeListActivity;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;
import app.memory.ui.QuizAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Learn: shape list, slideshow, "find the shape" quiz and the learned star. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class LearnTest {
    private Context app;
    private MainActivity main;
    /**
     * Preference key of the learning history: the category positions whose quiz was completed,
     * which the list marks with a star.
     */
    private String historyKey;

    @Before
    public void startApp() {
        Media.setUp();
        // The splash needs about a second of looper time before it starts the menu; the menu is
        // then built from that recorded Intent, so it goes through its normal start-up.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1000);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        app = RuntimeEnvironment.getApplication();
        historyKey = app.getString(R.string.share_preference_history_content_learning_history);
    }

    /**
     * Moves the main looper's simulated clock forward by ms and runs every message and animation
     * frame due in that span; no real time passes.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The shape list, started with the extras the main menu's Learn tile sends. */
    private ActivityController<ShapeListActivity> list() {
        Intent intent = new Intent(app, ShapeListActivity.class).putExtra("current_level_game", 0)
                .putExtra("id_sub_list_game", 0).putExtra("current_selected_puzzle", 0).putExtra("transformer", 13);
        ActivityController<ShapeListActivity> list = Robolectric.buildActivity(ShapeListActivity.class, intent).setup();
        // The short idle lets the RecyclerView lay out its cells so cell() finds bound holders.
        idle(100);
        return list;
    }

    private static View cell(ShapeListActivity list, int position) {
        // Scrolls first because findViewHolderForAdapterPosition only returns laid-out holders; an
        // off-screen position would give null and reading itemView would throw.
        list.recyclerView.scrollToPosition(position);
        idle(100);
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent openCategory(ShapeListActivity list, int position) {
        cell(list, position).performClick();
        // A second of looper time lets any delayed start happen before the recorded Intent is
        // read; null means nothing was started.
        idle(1000);
        return shadowOf(list).getNextStartedActivity();
    }

    /** Pages the slideshow to its end, where the star board hands over to the quiz; returns the quiz Intent. */
    private Intent slideshowToEnd(PlayActivity play) throws Exception {
        // Jumping straight to the last page sets off the end sequence: the quiz arrow must still
        // be hidden at 1.9 s and shown by 2.1 s, so the two checks bracket the moment it appears.
        play.viewPager.setCurrentItem(play.pictures.size() - 1);
        idle(1900);
        assertEquals(View.INVISIBLE, play.ivLeftQuiz.getVisibility());
        idle(200);
        assertEquals(View.VISIBLE, play.ivLeftQuiz.getVisibility());
        ImageView first = play.findViewById(R.id.iv_star_first);
        // Constant states are compared because each getDrawable call gives its own Drawable; equal
        // states mean the first star shows ic_star_fill.
        assertEquals(ContextCompat.getDrawable(app, R.drawable.ic_star_fill).getConstantState(), first.getDrawable().getConstantState());
        // The slideshow must finish itself after starting the quiz, so the returned Intent is the
        // quiz's.
        assertTrue(play.isFinishing());
        return shadowOf(play).getNextStartedActivity();
    }

    /** A cell on the quiz board that does (right) or does not show the named shape. */
    private static QuizAdapter.QuizViewHolder quizCell(QuizLearnActivity quiz, boolean right) {
        // Only attached child views are searched, so a matching cell that is not laid out is
        // missed and null comes back.
        for (int i = 0; i < quiz.recyclerView.getChildCount(); i++) {
            QuizAdapter.QuizViewHolder cell = (QuizAdapter.QuizViewHolder) quiz.recyclerView.getChildViewHolder(quiz.recyclerView.getChildAt(i));
            // A cell is right when its item's shapeName equals the quiz's typeName; with right
            // false the first other cell is taken.
            if (quiz.adapter.items.get(cell.getAdapterPosition()).shapeName.equals(quiz.typeName) == right) return cell;
        }
        return null;
    }

    @Test
    public void listShowsLearnedStarScrollsAndTapOpensSlideshow() throws Exception {
        // History [2] marks only category 2 as learned, so cell 2 must show the star and cell 3
        // must not.
        MainActivity.saveIntList(app, historyKey, new ArrayList<>(Arrays.asList(2)));
        ShapeListActivity list = list().get();
        assertEquals(11, list.adapter.getItemCount());
        assertEquals(View.VISIBLE, cell(list, 2).findViewById(R.id.iv_star_well_done).getVisibility());
        assertEquals(View.GONE, cell(list, 3).findViewById(R.id.iv_star_well_done).getVisibility());
        Screens.save(list.getWindow().getDecorView(), "learn_list");

        View background = list.findViewById(R.id.scrollView);
        int before = background.getScrollX();
        list.recyclerView.scrollBy(200, 0);
        // The list's scroll moves the background ScrollView by a quarter: 200 px of list scroll
        // must move it 50 px.
        assertEquals(before + 50, background.getScrollX());

        // Category 3 must open the slideshow for Oval and pass along its list position 3.
        Intent play = openCategory(list, 3);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Oval", play.getStringExtra("typeName"));
        assertEquals(3, play.getIntExtra("current_position_selected_learning", -1));
        list.closeButton.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void transitionChosenInSettingsReachesTheSlideshowThroughTheList() {
        // The transition chosen in the settings dialog must survive the hand-offs from menu to
        // list and from list to slideshow, where the Accordion choice must arrive as
        // transformerType 10.
        main.findViewById(R.id.btn_setting).performClick();
        idle(100);
        AlertDialog settings = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        settings.findViewById(R.id.radio_AccordionTransformer).performClick();
        settings.findViewById(R.id.btn_okSetting).performClick();
        RecyclerView tiles = main.findViewById(R.id.recyclerView);
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_shape).performClick();
        idle(1000);
        // The list is built from the Intent the menu recorded, not from list(), so it carries the
        // menu's transformer extra instead of the fixed one.
        ShapeListActivity list = Robolectric.buildActivity(ShapeListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle(100);
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, openCategory(list, 0)).setup().get();
        assertEquals(10, play.transformerType);
    }

    @Test
    public void slideshowPlaysShapePicturesAutoAdvancesAndHandsPicturesToQuiz() throws Exception {
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, openCategory(list().get(), 0)).setup().get();
        idle(100);
        // One page for each catalogue item whose shapeName is Circle, and the first page's sound
        // must already be loaded into the player.
        assertEquals(MainActivity.items.stream().filter(i -> i.shapeName.equals("Circle")).count(), play.viewPager.getAdapter().getCount());
        assertEquals(play.pictures.get(0).soundRes, shadowOf(play.mediaPlayer).getSourceResId());
        Screens.save(play.getWindow().getDecorView(), "learn_slideshow_text");

        // Paging to 4 must load that page's sound and leave the slideshow button hidden; a tap on
        // the page brings back the close button.
        play.viewPager.setCurrentItem(4);
        idle(1000);
        assertEquals(play.pictures.get(4).soundRes, shadowOf(play.mediaPlayer).getSourceResId());
        assertEquals(View.INVISIBLE, play.btnSlideShow.getVisibility());
        play.viewPager.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, play.btnClose.getVisibility());
        Screens.save(play.getWindow().getDecorView(), "learn_slideshow_thing");

        // Starting the slideshow shows the progress bar. Thread.sleep lets wall-clock time pass as
        // well as the looper's clock, and one automatic step from page 4 to 5 with some progress
        // is expected; a second tap stops it and hides the bar.
        play.btnSlideShow.performClick();
        assertEquals(View.VISIBLE, play.progressBar.getVisibility());
        Thread.sleep(1000);
        idle(1000);
        assertEquals(5, play.viewPager.getCurrentItem());
        assertTrue(play.progressBar.getProgress() > 0);
        Thread.sleep(100);
        play.btnSlideShow.performClick();
        idle(100);
        assertEquals(View.INVISIBLE, play.progressBar.getVisibility());

        // The page count is read before the end sequence because the quiz's shape list is compared
        // against it.
        int pages = play.pictures.size();
        Intent quiz = slideshowToEnd(play);
        Screens.save(play.getWindow().getDecorView(), "learn_slideshow_end");
        assertEquals(QuizLearnActivity.class.getName(), quiz.getComponent().getClassName());
        ArrayList<ShapeItem> shapes = (ArrayList<ShapeItem>) quiz.getSerializableExtra("shapes");
        // The quiz must receive two fewer items than there were pages, none of type 1 or 3: with
        // 12 pages, 10 shapes.
        assertEquals(pages - 2, shapes.size());
        assertTrue(shapes.stream().allMatch(i -> i.type != 1 && i.type != 3));
    }

    @Test
    public void slideshowKeepsCatalogueOrderWhenNotRandomAndOpensEmptyWithNoCatalogue() {
        // With randomizeItem false the pictures must be the Circle items in exactly catalogue
        // order.
        Intent intent = new Intent(app, PlayActivity.class).putExtra("typeName", "Circle").putExtra("randomizeItem", false);
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        assertEquals(MainActivity.items.stream().filter(i -> i.shapeName.equals("Circle")).collect(Collectors.toList()), play.pictures);

        // Restarted on this screen after the process was killed, the app has no catalogue from the splash.
        ArrayList<ShapeItem> catalogue = MainActivity.items;
        // MainActivity.items is static and shared by every test in the run, so the original list
        // is restored in finally even when the assertion fails.
        MainActivity.items = new ArrayList<>();
        try {
            assertEquals(0, Robolectric.buildActivity(PlayActivity.class, intent).setup().get().viewPager.getAdapter().getCount());
        } finally {
            MainActivity.items = catalogue;
        }
    }

    @Test
    public void quizGrowsBoardsThroughBothPhasesCelebratesAndListShowsLearnedStar() throws Exception {
        // The list is kept as a controller and stopped now, so restarting it later shows whether
        // it refreshes its stars on return.
        ActivityController<ShapeListActivity> list = list();
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, openCategory(list.get(), 4)).setup().get();
        list.pause().stop();
        QuizLearnActivity quiz = Robolectric.buildActivity(QuizLearnActivity.class, slideshowToEnd(play)).setup().get();
        // Three seconds of looper time let the quiz show its first board; category 4's name must
        // appear as the lower-case word triangle.
        idle(3000);
        assertEquals("triangle", quiz.typeText.getText().toString());
        Screens.save(quiz.getWindow().getDecorView(), "learn_quiz_bitmap");

        // An idle runs running animations to their end, so the celebration's 14 bubbles are tapped as
        // they appear: a pop removes one within a second, rising off the top takes 4 s or more.
        final int[] bubbles = {0, 0};
        // spawned keeps only the latest bubble's time, so the one-second check on removal is
        // measured from the newest spawn, not from each bubble's own.
        final long[] spawned = {0};
        quiz.mainLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Bubbles are told apart by an Integer tag; other children of the layout are
                // ignored.
                if (child.getTag() instanceof Integer) {
                    bubbles[0]++;
                    spawned[0] = SystemClock.uptimeMillis();
                    child.performClick();
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (child.getTag() instanceof Integer && SystemClock.uptimeMillis() - spawned[0] < 1000) bubbles[1]++;
            }
        });
        Set<Integer> boards = new HashSet<>();
        // At most 400 rounds of 500 ms, which is 200 s of looper time, ending early once the quiz
        // finishes itself.
        for (int step = 0; step < 400 && !quiz.isFinishing(); step++) {
            QuizAdapter.QuizViewHolder right = quizCell(quiz, true);
            // A right cell that was already answered is not tapped again; the loop just waits for
            // the next board.
            if (right != null && !right.answered) {
                // Boards are keyed by cell count, negated in the Thing phase so the two phases
                // stay apart: a Thing board of 4 cells is stored as -4, a Bitmap board as 4. A
                // screenshot is saved only the first time a key appears.
                if (boards.add(quiz.subTypeName.equals("Thing") ? -quiz.adapter.itemCount : quiz.adapter.itemCount)) {
                    Screens.save(quiz.getWindow().getDecorView(), "learn_quiz_" + quiz.subTypeName + quiz.adapter.itemCount);
                }
                right.itemView.performClick();
            }
            idle(500);
        }
        // Bitmap boards of 2 and 4 cells, then Thing boards growing from 2 to 6 cells and more.
        assertTrue(boards.containsAll(Arrays.asList(2, 4, -2, -4, -6)));
        ImageView third = quiz.findViewById(R.id.iv_star_third);
        assertEquals(ContextCompat.getDrawable(app, R.drawable.ic_star_fill).getConstantState(), third.getDrawable().getConstantState());
        // All 14 bubbles must appear, and all 14 must be removed by a pop within a second of the
        // newest spawn.
        assertEquals(14, bubbles[0]);
        assertEquals(14, bubbles[1]);
        assertTrue(quiz.isFinishing());
        // Finishing the quiz for category 4 must leave exactly [4] in the learning history.
        assertEquals(Arrays.asList(4), MainActivity.loadIntList(app, historyKey));

        // The stopped list, brought back without being rebuilt, must now show the star on cell 4.
        list.restart().resume();
        idle(1000);
        assertEquals(View.VISIBLE, cell(list.get(), 4).findViewById(R.id.iv_star_well_done).getVisibility());
        Screens.save(list.get().getWindow().getDecorView(), "learn_list_star");
    }

    /** The quiz in one phase, for the shape "Circle". */
    private QuizLearnActivity quiz(String phase) {
        // phase goes in as subTypeName, Bitmap or Thing; three seconds of idle let the first board
        // appear.
        Intent intent = new Intent(app, QuizLearnActivity.class).putExtra("typeName", "Circle").putExtra("subTypeName", phase);
        QuizLearnActivity quiz = Robolectric.buildActivity(QuizLearnActivity.class, intent).setup().get();
        idle(3000);
        return quiz;
    }

    /**
     * Clicks a right or wrong cell, then checks the result mark and the sound loaded into the
     * adapter's player; a null sound means the clicked item's own soundRes.
     */
    private void assertClick(QuizLearnActivity quiz, boolean right, int mark, Integer sound) {
        QuizAdapter.QuizViewHolder cell = quizCell(quiz, right);
        ShapeItem item = quiz.adapter.items.get(cell.getAdapterPosition());
        cell.itemView.performClick();
        assertEquals(ContextCompat.getDrawable(app, mark).getConstantState(), cell.resultImage.getDrawable().getConstantState());
        assertEquals(sound == null ? item.soundRes : sound, shadowOf(quiz.adapter.mediaPlayer).getSourceResId());
    }

    @Test
    public void quizJudgesByShapeNameAndOnlyBitmapItemsPlayTheirOwnSound() {
        // In the Bitmap phase a wrong pick shows ic_wrong with effect_wrong6, and a right pick
        // plays the item's own sound.
        QuizLearnActivity bitmap = quiz("Bitmap");
        assertClick(bitmap, false, R.drawable.ic_wrong, R.raw.effect_wrong6);
        assertClick(bitmap, true, R.drawable.ic_correct, null);

        QuizLearnActivity thing = quiz("Thing");
        // In the Thing phase the right cell's name differs from its shapeName, yet it is still
        // judged by shapeName and plays effect_ting_ting instead of its own sound.
        ShapeItem target = thing.adapter.items.get(quizCell(thing, true).getAdapterPosition());
        assertNotEquals(target.shapeName, target.name);
        assertClick(thing, true, R.drawable.ic_correct, R.raw.effect_ting_ting);
    }

    @Test
    public void historyOfElevenCategoriesIsWipedOnOpening() {
        // A history that holds all 11 categories must be cleared when the list opens, so no cell
        // shows a star and no category is unlocked.
        MainActivity.saveIntList(app, historyKey, new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)));
        ShapeListActivity list = list().get();
        assertTrue(MainActivity.loadIntList(app, historyKey).isEmpty());
        assertEquals(View.GONE, cell(list, 0).findViewById(R.id.iv_star_well_done).getVisibility());
        assertFalse(list.items.stream().anyMatch(category -> category.unlocked));
    }
}

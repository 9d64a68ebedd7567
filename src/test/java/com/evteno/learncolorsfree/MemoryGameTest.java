/*
 * Drives both memory games end to end under Robolectric. setUp runs the splash and builds the menu
 * from the intent the splash started. pick builds the sub-list screen and returns the intent its
 * tapped entry starts, and open builds a game from that intent and keeps its activity, grid and
 * card adapter in shared fields. Helpers then tap cards through their views and let the paused
 * clock run, so tests see turns, matches, sounds and the celebration in order, reading card state
 * straight from the adapter's cards list.
 */
package com.evteno.learncolorsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteno.learncolorsfree.activities.MainActivity;
import com.evteno.learncolorsfree.activities.MemoryGameActivity;
import com.evteno.learncolorsfree.activities.MemoryGameTextActivity;
import com.evteno.learncolorsfree.activities.SplashActivity;
import com.evteno.learncolorsfree.activities.SubListGameActivity;

import app.games.model.Card;
import app.games.model.ShapeItem;
import app.memory.ui.MemoryCardAdapter;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** The sub-list's memory games: picture pairs and picture-word pairs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
public class MemoryGameTest {
    /**
     * Set by open, and read by every card helper below, so open must run before any of them.
     */
    Activity game;
    RecyclerView grid;
    MemoryCardAdapter adapter;

    @Before
    public void setUp() {
        Media.setUp();
        // Frames advance only with the test's clock, so animations take their real time.
        ShadowChoreographer.setPaused(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must have started its next activity within this second, because that intent
        // is read right after and handed to the menu.
        idle(1000);
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** Lets ms pass in frames of 16 ms. */
    static void idle(long ms) {
        // Steps round up: idle(1000) runs 63 steps of 16 ms, which is 1008 ms.
        for (long t = 0; t < ms; t += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    static int sound(MediaPlayer player) {
        // The raw resource id set as the player's source, used to tell which sound a player holds.
        return shadowOf(player).getSourceResId();
    }

    /** Opens the sub-list as the menu tile does, taps the entry at position and returns what it starts. */
    static Intent pick(int subList, int position) {
        Intent menu = new Intent().putExtra("current_level_game", 0).putExtra("id_sub_list_game", subList);
        SubListGameActivity list = Robolectric.buildActivity(SubListGameActivity.class, menu).setup().get();
        RecyclerView entries = list.findViewById(R.id.recyclerView);
        // Scrolling and idling first lets the list lay out a holder at position. Without a
        // laid-out holder, findViewHolderForAdapterPosition gives null and the click throws.
        entries.scrollToPosition(position);
        idle(100);
        entries.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(500);
        return shadowOf(list).getNextStartedActivity();
    }

    void open(Class<? extends Activity> c, int position) {
        // Always picks from sub-list 0: position 0 starts the picture game and 1 the word game, as
        // the first test checks.
        game = Robolectric.buildActivity(c, pick(0, position)).setup().get();
        grid = game.findViewById(R.id.recyclerView);
        adapter = (MemoryCardAdapter) grid.getAdapter();
        idle(1000);
    }

    View cardView(Card card) {
        // Maps a card to its view through its index in the adapter list. A card with no laid-out
        // holder makes this throw.
        return grid.findViewHolderForAdapterPosition(adapter.cards.indexOf(card)).itemView;
    }

    void tap(Card card) {
        cardView(card).performClick();
        // 1100 ms covers the flip and, after a second card, the check that turns a wrong pair
        // back, which the wrong-pair test sees done by 1150 ms.
        idle(1100);
    }

    Card partner(Card card) {
        // Pairs share imageRes, and the identity check skips the card itself. Gives null when the
        // card has no partner.
        for (Card c : adapter.cards) if (c != card && c.imageRes == card.imageRes) return c;
        return null;
    }

    Card other(Card card) {
        // Tapping this card after the given one makes a wrong pair. Gives null when every card
        // shows the same picture.
        for (Card c : adapter.cards) if (c.imageRes != card.imageRes) return c;
        return null;
    }

    /** Matches every pair of the round on the screen. */
    void playRound() {
        // Works on a copy of the list. A partner tapped earlier in the loop is already matched, so
        // it is skipped.
        for (Card c : new ArrayList<>(adapter.cards)) {
            if (!c.matched) {
                tap(c);
                tap(partner(c));
                idle(600);
            }
        }
        idle(1000);
    }

    /** Plays rounds until the celebration, pops 13 of its 14 buttons and lets the last fly off the top. */
    void playToTheEnd(String name) throws Exception {
        ViewGroup layout = game.findViewById(R.id.rl_memoryGame);
        // Each round is opened with the next-round sound, and the rounds deal 4, then 6, then 12
        // cards.
        for (int size : new int[] {4, 6, 12}) {
            assertEquals(size, adapter.cards.size());
            assertEquals(R.raw.effect_next, sound(playerOf(game)));
            playRound();
        }
        // The screen itself keeps three children, and the celebration adds 14 buttons after them,
        // at indexes 3 to 16.
        assertEquals(3 + 14, layout.getChildCount());
        idle(1000);
        Screens.save(game.getWindow().getDecorView(), name + "_celebration");
        // Taps indexes 3 to 15, which is 13 buttons. After 900 ms only one button is left in the
        // layout.
        for (int i = 3; i < 16; i++) layout.getChildAt(i).performClick();
        idle(900);
        assertEquals(3 + 1, layout.getChildCount());
        // The screen stays open until the last button leaves on its own, and 15 s is enough for it
        // to fly off and finish the game.
        assertFalse(game.isFinishing());
        idle(15000);
        assertTrue(game.isFinishing());
    }

    static MediaPlayer playerOf(Activity game) {
        // The two game activities keep their player in differently named fields.
        return game instanceof MemoryGameActivity ? ((MemoryGameActivity) game).mp : ((MemoryGameTextActivity) game).mediaPlayer;
    }

    @Test
    public void subListOpensBothMemoryGamesAndCloses() {
        Intent picture = pick(0, 0), word = pick(0, 1);
        assertEquals(MemoryGameActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(MemoryGameTextActivity.class.getName(), word.getComponent().getClassName());
        assertEquals(0, word.getIntExtra("match_game_type", -1));
        assertTrue(word.hasExtra("current_level_game"));

        // Built with no extras, the list still shows two entries, and its close button finishes
        // it.
        SubListGameActivity list = Robolectric.buildActivity(SubListGameActivity.class).setup().get();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        list.findViewById(R.id.btnClose).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void matchingPairStaysUpAndWrongPairTurnsBack() throws Exception {
        open(MemoryGameActivity.class, 0);
        // Both wrong and right are found by picture, so the first round needs at least two
        // pictures.
        Card first = adapter.cards.get(0), wrong = other(first), right = partner(first);
        tap(first);
        // Only 950 ms pass here, so the screenshot catches the wrong pair still up before it turns
        // back.
        cardView(wrong).performClick();
        idle(950);
        Screens.save(game.getWindow().getDecorView(), "memory_turned_pair");
        idle(200);
        assertEquals(R.raw.effect_wrong6, sound(adapter.effectPlayer));
        assertFalse(first.faceUp || wrong.faceUp || first.matched || wrong.matched);

        tap(first);
        tap(right);
        Screens.save(game.getWindow().getDecorView(), "memory_matched_pair");
        assertTrue(first.matched && right.matched && first.faceUp && right.faceUp);
        assertEquals(R.raw.effect_ting_ting, sound(adapter.effectPlayer));
        // A match also plays the card's own sound on the voice player.
        assertEquals(first.soundRes, sound(adapter.voicePlayer));
        // A matched card no longer turns.
        tap(first);
        assertTrue(first.faceUp);
    }

    @Test
    public void pictureMemoryDealsBiggerRoundsThenCelebratesAndCloses() throws Exception {
        open(MemoryGameActivity.class, 0);
        playToTheEnd("memory");
    }

    @Test
    @Config(qualifiers = "w480dp-h320dp-land")
    public void pictureMemoryCelebratesOnAScreen480Wide() throws Exception {
        open(MemoryGameActivity.class, 0);
        playToTheEnd("memory_narrow");
    }

    @Test
    public void wordMemoryPairsPictureWithWordAndRunsToTheEnd() throws Exception {
        open(MemoryGameTextActivity.class, 1);
        Card word = null;
        // The word card is the last card with showName set, and its partner is the picture card.
        for (Card c : adapter.cards) if (c.showName) word = c;
        Card picture = partner(word);
        ShapeItem shape = null;
        // The expected label comes from the shape entry with the same image in category Blank.
        for (ShapeItem s : MainActivity.items) if (s.imageRes == word.imageRes && "Blank".equals(s.category)) shape = s;
        tap(picture);
        tap(word);
        Screens.save(game.getWindow().getDecorView(), "memory_text_matched_pair");
        TextView label = cardView(word).findViewById(R.id.txt_name);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(shape.name, label.getText().toString());
        assertEquals(View.GONE, cardView(word).findViewById(R.id.thumb_image).getVisibility());
        assertTrue(word.matched && picture.matched);
        assertEquals(shape.soundRes, sound(adapter.voicePlayer));
        playToTheEnd("memory_text");
    }

    @Test
    public void quitTakesTwoTaps() {
        // Checks both games in one test, and each open builds a fresh activity.
        for (int position = 0; position < 2; position++) {
            open(position == 0 ? MemoryGameActivity.class : MemoryGameTextActivity.class, position);
            View quit = game.findViewById(R.id.btn_quitGame);
            quit.performClick();
            // The first tap only selects the button. A second tap is needed to finish.
            idle(600);
            assertTrue(quit.isSelected());
            assertFalse(game.isFinishing());
            quit.performClick();
            assertTrue(game.isFinishing());
        }
    }
}

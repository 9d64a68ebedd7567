/*
 * Runs the listening quiz. onCreate takes the Blank items from the menu's shared list, shuffles
 * them, picks the two- or four-option layout by level and wires one listener per option before the
 * first round. The number of answered items is the cursor: continueQuiz shows the item at that
 * index among random others, tags each picture with its index and plays the item's sound.
 * onOptionChosen compares a tapped tag with the same cursor, shows the result and, on a right
 * answer, moves the cursor on and posts the next step two seconds later. onDestroy sets isLeaving,
 * so a late continueQuiz does nothing.
 */
package com.evteno.learncolorsfree.activities;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.util.anim.RandomUtils;
import app.games.ui.FadeScaleUpdateListener;
import app.games.ui.HideAndResetListener;
import app.games.ui.QuizCompletionListener;
import app.games.ui.QuizOptionClickListener;
import app.games.ui.QuizOptionClickListener2;
import app.games.ui.QuizOptionListener;
import app.games.ui.QuizPlayClickListener2;
import app.games.ui.QuizThirdOptionClickListener;
import app.games.ui.QuizSoundCompletionListener2;
import app.games.ui.QuizTickRunnable;
import app.games.ui.QuizToggleListener;
import app.games.ui.QuizViewAnimationListener;
import app.games.model.ShapeItem;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.views.CheckableRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Quiz screen: the player hears a shape's name and taps its picture among two (level 0) or four
 * options. Items are asked in their shuffled order, each once; then the celebration closes it.
 */
public class QuizGameActivity extends AppCompatActivity {
    public CheckableRelativeLayout option1Layout, option2Layout, option3Layout, option4Layout;
    public ImageView option1Image, option2Image, option3Image, option4Image;
    /**
     * items is fixed after the shuffle; answeredItems only grows, one entry per right answer, in
     * the order asked.
     */
    public ArrayList<ShapeItem> items, answeredItems = new ArrayList<ShapeItem>();
    /**
     * isLeaving is set in onDestroy, isPaused holds between onPause and onResume, and inputEnabled
     * is cleared on a right answer.
     */
    public boolean inputEnabled, isPaused, isLeaving, isDropping;
    public int removedCount, remainingCount;
    /**
     * musicPlayer plays the target's name and mediaPlayer the right or wrong effect; each is
     * released before being replaced, and all three are released in onDestroy.
     */
    public MediaPlayer musicPlayer, effectPlayer, mediaPlayer;
    /**
     * Copied from the menu when the activity is built; they are 0 if the menu has not measured
     * yet, which onCreate checks.
     */
    public int screenWidth = MainActivity.screenWidth, screenHeight = MainActivity.screenHeight;
    public float density = MainActivity.screenDensity;
    public RelativeLayout rootLayout;
    public ImageButton quitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra means level 0 and the two-option layout.
        int level = getIntent().getIntExtra("current_level_game", 0);
        items = new ArrayList<ShapeItem>();
        for (ShapeItem item : MainActivity.items) {
            if (item.category.equals("Blank")) items.add(item);
        }
        Collections.shuffle(items);
        setContentView(level > 0 ? R.layout.activity_quiz_game : R.layout.activity_quiz_game_easy);
        // Fallback for when the menu's metrics were never set: the screen is measured here
        // instead.
        if (screenHeight <= 0 || screenWidth <= 0) {
            DisplayMetrics metrics = RandomUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            density = getResources().getDisplayMetrics().density;
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
        rootLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        option1Layout = (CheckableRelativeLayout) findViewById(R.id.rl1);
        option1Layout.setOnClickListener(new QuizOptionClickListener2(this));
        option2Layout = (CheckableRelativeLayout) findViewById(R.id.rl2);
        option2Layout.setOnClickListener(new QuizOptionClickListener(this));
        // Options 3 and 4 are missing from the two-option layout.
        option3Layout = (CheckableRelativeLayout) findViewById(R.id.rl3);
        if (option3Layout != null) option3Layout.setOnClickListener(new QuizThirdOptionClickListener(this));
        option4Layout = (CheckableRelativeLayout) findViewById(R.id.rl4);
        if (option4Layout != null) option4Layout.setOnClickListener(new QuizOptionListener(this));
        option1Image = (ImageView) findViewById(R.id.thumb1);
        option2Image = (ImageView) findViewById(R.id.thumb2);
        option3Image = (ImageView) findViewById(R.id.thumb3);
        option4Image = (ImageView) findViewById(R.id.thumb4);
        findViewById(R.id.replay).setOnClickListener(new QuizPlayClickListener2(this));
        quitButton = (ImageButton) findViewById(R.id.btn_quitGame);
        quitButton.setOnClickListener(new QuizToggleListener(this));
        // The quit button shrinks to 75% over 750 ms around the pivot that animateScale sets.
        animateScale(quitButton, 0.75f, 0.75f, 750, density);
        continueQuiz(this);
        // Counts this screen toward the menu's next interstitial.
        MainActivity.adCounter++;
    }

    /**
     * Shows the first unanswered item's picture among other items' pictures, each tagged with its
     * index in items, and says its name.
     */
    public static void continueQuiz(QuizGameActivity activity) {
        // After onDestroy nothing is shown or played, even if a delayed round arrives late.
        if (activity.isLeaving) return;
        // A third option exists only on the hard layout, which has four choices; the easy layout
        // has two.
        int count = activity.option3Layout != null ? 4 : 2;
        ArrayList<Integer> choices = new ArrayList<Integer>();
        // The target's index goes in first, so it is always among the choices.
        choices.add(activity.answeredItems.size());
        // Random indices are drawn until count distinct ones are held, which needs items to have
        // at least count entries. For example, with 3 answered and 4 options, [3] could grow to
        // [3, 7, 0, 9], with a repeated 3 skipped.
        while (choices.size() < count) {
            int index = new Random().nextInt(activity.items.size());
            if (!choices.contains(index)) choices.add(index);
        }
        // Shuffling moves the target into a random slot.
        Collections.shuffle(choices);
        CheckableRelativeLayout[] layouts = {activity.option1Layout, activity.option2Layout, activity.option3Layout, activity.option4Layout};
        ImageView[] images = {activity.option1Image, activity.option2Image, activity.option3Image, activity.option4Image};
        for (int i = 0; i < count; i++) {
            layouts[i].setChecked(false);
            // The tag is the item's index in items, the value onOptionChosen checks.
            images[i].setTag(choices.get(i));
            images[i].setImageResource(activity.items.get(choices.get(i)).imageRes);
            // Each picture starts at scale 0 and grows to full size in 600 ms.
            images[i].setScaleX(0f);
            images[i].setScaleY(0f);
            images[i].animate().scaleX(1f).scaleY(1f).setDuration(600).setListener(new QuizViewAnimationListener(activity, images[i])).start();
        }
        // Needs answeredItems to be shorter than items; once their sizes are equal there is no
        // target and get throws.
        ShapeItem target = activity.items.get(activity.answeredItems.size());
        // The previous round's player is released before the new one replaces it.
        if (activity.musicPlayer != null) activity.musicPlayer.release();
        activity.musicPlayer = MediaPlayer.create(activity, target.soundRes);
        // MediaPlayer.create returns null when the sound cannot be prepared, and the round then
        // goes on silently.
        if (activity.musicPlayer != null) {
            activity.musicPlayer.setOnCompletionListener(new QuizSoundCompletionListener2(activity, target));
            activity.musicPlayer.start();
        }
    }

    /** Every item is answered: the board is cleared for the celebration. */
    public static void endQuiz(QuizGameActivity activity) {
        for (View option : new View[]{activity.option1Layout, activity.option2Layout, activity.option3Layout, activity.option4Layout}) {
            // Options 3 and 4 are null on the easy layout and are skipped.
            if (option != null) option.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Judges the picture tapped at position 1 to 4, tag being its index in items. A wrong one may
     * be tried again; a right one starts the next round after 2 s.
     */
    public static void onOptionChosen(QuizGameActivity activity, int tag, int position) {
        // The answer is right only when the tapped index equals the cursor: with 2 answered, tag 2
        // is right and tag 5 is wrong.
        boolean correct = tag == activity.answeredItems.size();
        // position must be 1 to 4; it picks the matching result icon.
        ImageView result = (ImageView) activity.findViewById(new int[]{R.id.img_result1, R.id.img_result2, R.id.img_result3, R.id.img_result4}[position - 1]);
        result.setImageDrawable(ContextCompat.getDrawable(activity, correct ? R.drawable.ic_correct : R.drawable.ic_wrong));
        result.setVisibility(View.VISIBLE);
        // The icon's value runs from 1 to 0 over 800 ms; the two listeners act on each frame and
        // at the end.
        ValueAnimator fade = ValueAnimator.ofFloat(1.0f, 0.0f);
        fade.setDuration(800);
        fade.addUpdateListener(new FadeScaleUpdateListener(activity, result));
        fade.addListener(new HideAndResetListener(activity, result, 1.0f));
        fade.start();
        // Each answer creates a fresh effect player after releasing the last one.
        if (activity.mediaPlayer != null) activity.mediaPlayer.release();
        activity.mediaPlayer = MediaPlayer.create(activity, correct ? R.raw.effect_ting_ting : R.raw.effect_wrong6);
        if (correct) {
            activity.inputEnabled = false;
            // Recording the item moves the cursor on by one; with 11 items and 4 answered,
            // remainingCount becomes 7.
            activity.answeredItems.add(activity.items.get(tag));
            activity.remainingCount = activity.items.size() - activity.answeredItems.size();
            if (activity.mediaPlayer != null) activity.mediaPlayer.setOnCompletionListener(new QuizCompletionListener(activity));
            // The next step comes 2000 ms later on this thread's looper; a wrong answer posts
            // nothing, so the same target stays.
            new Handler().postDelayed(new QuizTickRunnable(activity), 2000);
        }
        // The effect plays for right and wrong answers alike.
        if (activity.mediaPlayer != null) activity.mediaPlayer.start();
    }

    /** Pivot is 66 * density px across on the top edge; a density of 0 or less keeps the pivot. */
    public final void animateScale(View view, float scaleX, float scaleY, long duration, float density) {
        if (density > 0) {
            view.setPivotX(66 * density);
            view.setPivotY(0);
        }
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start();
    }

    @Override
    public void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        MainActivity.setFullscreen(this);
    }

    @Override
    public void onDestroy() {
        // Set first, so a continueQuiz still queued returns at once; then every player is
        // released.
        isLeaving = true;
        for (MediaPlayer player : new MediaPlayer[]{musicPlayer, effectPlayer, mediaPlayer}) {
            if (player != null) player.release();
        }
        super.onDestroy();
    }
}

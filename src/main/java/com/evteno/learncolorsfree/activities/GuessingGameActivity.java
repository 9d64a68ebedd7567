/*
 * Runs a picture quiz in which each round shows one item's image and two or four name labels, and
 * the player picks the label that matches. onCreate loads the items from the intent, or else from
 * the "Blank" category of MainActivity.items, and binds the views. After a short delay it starts a
 * four-option round when currentLevel is above zero and a two-option round otherwise. Each round
 * picks distinct shape indices into choiceIndices, chooses a target not yet in usedIndices,
 * assigns choices to labels by tagging each label with a position, and plays a cue sound.
 * onOptionChosen compares the picked position's shape index with targetIndex and marks that label
 * right or wrong. The activity finishes once no unasked item is left, and onDestroy releases the
 * players and drops image references.
 */
package com.evteno.learncolorsfree.activities;

import app.util.BitmapLoader;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.app.AppCompatActivity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.anim.RandomUtils;
import app.games.ui.GuessingOptionClickListener;
import app.games.ui.GuessingOptionListener;
import app.games.ui.GuessingTileListener;
import app.games.ui.GuessingGameTileListener;
import app.games.ui.GuessingGameSoundListener;
import app.games.ui.GuessingQuitClickListener;
import app.games.model.ShapeItem;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.views.CheckableRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Round state is kept in public fields, and the round and answer methods are static and take the
 * activity as an argument, so every step reads and writes the same instance.
 */
public class GuessingGameActivity extends AppCompatActivity {
    /**
     * The option3Layout and option4Layout fields are null-checked before each use because the
     * two-option layout may lack them; option1Layout and option2Layout are used directly in
     * onCreate.
     */
    public CheckableRelativeLayout option1Layout, option2Layout, option3Layout, option4Layout;
    /**
     * Each label's tag holds the position in choiceIndices that the label currently shows; the
     * round methods set it, and onOptionChosen finds the picked label by comparing its tag with
     * the choice.
     */
    public TextView option1Label, option2Label, option3Label, option4Label;
    /**
     * Right or wrong marks beside the labels; hidden at each round start and again whenever an
     * answer is given.
     */
    public ImageView result1Image, result2Image, result3Image, result4Image;
    public ArrayList<ShapeItem> shapes;
    public boolean inputEnabled = true;
    /**
     * Index into shapes of the item asked this round; the round methods set it to -1 first, and a
     * value still below zero after the first pass means every choice was already asked.
     */
    public int targetIndex = -1;
    public MediaPlayer musicPlayer, answerPlayer, nextPlayer;
    /**
     * When true, onCreate shuffles shapes once more after loading them.
     */
    public boolean randomizeItems = false;
    /**
     * Decode size requested from BitmapLoader; onCreate sets 256 when useSmallImages is on and 512
     * otherwise.
     */
    public int imageWidth = 512;
    public int imageHeight = 512;
    /**
     * Copied from MainActivity when the activity is constructed; if either size is zero or less,
     * onCreate measures the display itself.
     */
    public int screenWidth = MainActivity.screenWidth;
    public int screenHeight = MainActivity.screenHeight;
    public float screenDensity = MainActivity.screenDensity;
    /**
     * Zero selects the easy layout with two options, and any positive value selects four options.
     */
    public int currentLevel = 0;
    public RelativeLayout mainLayout;
    /**
     * Set when the user goes back or the activity is destroyed; the round methods then skip the
     * sound and image loading.
     */
    public boolean isLeaving = false;
    /**
     * Indices into shapes for this round's choices, all distinct from each other; thirdIndex and
     * fourthIndex are only set in four-option rounds.
     */
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public int fourthIndex;
    /**
     * Shape indices already used as targets, never holding duplicates; once its size equals
     * shapes.size() the next round start finishes the activity.
     */
    public List<Integer> usedIndices;
    public boolean useSmallImages = MainActivity.useSmallImages;
    public int roundCount = 0;
    /**
     * Maps a position to a shape index, for example {7, 2, 9, 4}; label tags and the choice
     * argument of onOptionChosen are positions in this array, not shape indices.
     */
    public int[] choiceIndices;
    public ImageButton quitButton;
    /**
     * Shows the target's bitmapImageRes and stays hidden until a correct answer, while
     * guessingThumb shows the target's imageRes during the question.
     */
    public ImageView thumbnail;
    public ImageView guessingThumb;
    public boolean stateFlag;
    public int removedCount;
    public boolean isAnswerLocked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        // The extra may be absent, leaving shapes null, which the fallback below handles.
        shapes = (ArrayList<ShapeItem>) intent.getSerializableExtra("shapes");
        randomizeItems = intent.getBooleanExtra(("isRandomizeItems"), false);
        currentLevel = intent.getIntExtra(("current_level_game"), 0);
        intent.getBooleanExtra(("bought_by_iaps"), false);
        // A level above zero needs four distinct items for one round, and the easy level needs
        // two.
        final int requiredCount = currentLevel > 0 ? 4 : 2;

        imageWidth = useSmallImages ? 256 : 512;
        imageHeight = useSmallImages ? 256 : 512;

        // Builds the item list from the shared MainActivity.items when the intent brought none,
        // skipping null entries and entries without a name.
        if (shapes == null || shapes.size() == 0) {
            shapes = new ArrayList<ShapeItem>();
            for (int i = 0; i < MainActivity.items.size(); i++) {
                ShapeItem curItem = MainActivity.items.get(i);

                if (curItem == null) {
                    continue;
                }

                if (curItem.name == null) {
                    continue;
                }

                // Only items whose category is exactly "Blank" are kept.
                if (curItem.category.equals("Blank")) shapes.add(curItem);
            }
            // Shuffling here affects only the order of shapes; each round still picks its choices
            // at random.
            Collections.shuffle(shapes);
        }

        // A short list ends the game before any view is built; for example, a level 1 game with 3
        // items finishes here.
        if (shapes == null || shapes.size() < requiredCount) {
            finish();
            return;
        }

        // The easy layout is used for level 0, and the round method chosen below must match it.
        setContentView(currentLevel > 0 ? R.layout.activity_guessing_game : R.layout.activity_guessing_game_easy);

        // Falls back to measuring the display when MainActivity had not yet stored the screen size
        // and density.
        if (screenHeight <= 0 || (screenWidth <= 0)) {
            final Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = RandomUtils.getDisplayMetrics(display);
            final float density = getResources().getDisplayMetrics().density;

            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            screenDensity = density;
        }

        // Applied to intent-supplied lists too, whereas the fallback list above is always
        // shuffled.
        if (randomizeItems) Collections.shuffle(shapes);

        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);

        ImageView background = (ImageView) findViewById(R.id.img_background);
        // The background is decoded at the same reduced size as the item images to limit memory
        // use.
        background.setImageBitmap(BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.ic_wall_17, imageWidth, imageHeight));

        option1Layout = (CheckableRelativeLayout) findViewById(R.id.rl1);

        // Each option container gets its own listener class built with this activity; rl1 and rl2
        // are bound without a null check, so both layouts must contain them.
        option1Layout.setOnClickListener(new GuessingOptionClickListener(this));

        option2Layout = (CheckableRelativeLayout) findViewById(R.id.rl2);

        option2Layout.setOnClickListener(new GuessingOptionListener(this));

        option3Layout = (CheckableRelativeLayout) findViewById(R.id.rl3);
        // inputEnabled is still its initial true at this point, so whether a listener is bound
        // depends only on the view existing.
        if (option3Layout != null && inputEnabled) option3Layout.setOnClickListener(new GuessingTileListener(this));

        option4Layout = (CheckableRelativeLayout) findViewById(R.id.rl4);
        if (option4Layout != null && inputEnabled) option4Layout.setOnClickListener(new GuessingGameTileListener(this));

        guessingThumb = (ImageView) findViewById(R.id.thumbGuessing);

        // Starts tiny so that the round start, seeing a scale other than 1, grows it to full size
        // over one second.
        if (guessingThumb != null) {
            guessingThumb.setScaleX(0.1f);
            guessingThumb.setScaleY(0.1f);
        }

        thumbnail = (ImageView) findViewById(R.id.thumb0);

        option1Label = (TextView) findViewById(R.id.txtView1);
        // Text size is a twelfth of the screen height in density-independent units; for example,
        // 1920 px at density 3 gives 640 / 12 ≈ 53.3, which setTextSize(float) applies as sp.
        final float textSize = (screenHeight / screenDensity) / 12f;

        if (option1Label != null) option1Label.setTextSize(textSize);

        option2Label = (TextView) findViewById(R.id.txtView2);

        if (option2Label != null) option2Label.setTextSize(textSize);

        option3Label = (TextView) findViewById(R.id.txtView3);

        if (option3Label != null) option3Label.setTextSize(textSize);

        option4Label = (TextView) findViewById(R.id.txtView4);

        if (option4Label != null) option4Label.setTextSize(textSize);

        result1Image = (ImageView) findViewById(R.id.img_result1);

        // All four result marks start hidden, whatever the layout declares.
        if (result1Image != null && result1Image.getVisibility() != View.INVISIBLE) result1Image.setVisibility(View.INVISIBLE);

        result2Image = (ImageView) findViewById(R.id.img_result2);

        if (result2Image != null && result2Image.getVisibility() != View.INVISIBLE) result2Image.setVisibility(View.INVISIBLE);

        result3Image = (ImageView) findViewById(R.id.img_result3);

        if (result3Image != null && result3Image.getVisibility() != View.INVISIBLE) result3Image.setVisibility(View.INVISIBLE);

        result4Image = (ImageView) findViewById(R.id.img_result4);

        if (result4Image != null && result4Image.getVisibility() != View.INVISIBLE) result4Image.setVisibility(View.INVISIBLE);

        quitButton = (ImageButton) findViewById(R.id.btn_quitGame);

        // The quit button is found and bound without a null check, so both layouts must contain
        // btn_quitGame.
        quitButton.setOnClickListener(new GuessingQuitClickListener(this));

        float scaleTo = 0.75f;

        // Shrinks the quit button to 75% over 750 ms, pivoting 66 density units from its left edge
        // at its top.
        scaleWithPivot(quitButton, scaleTo, scaleTo, 750L, screenDensity);

        Handler handler = new Handler();

        // The first round starts 55 ms later, after onCreate has returned; slideIn offsets labels
        // by their width, which stays zero until the views are laid out.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (currentLevel > 0) {
                    startFourOptionRound(GuessingGameActivity.this);
                } else {
                    startTwoOptionRound(GuessingGameActivity.this);
                }
            }
        }, 55);

        // Counts one more game start on the shared MainActivity counter; launches that finish
        // early never reach this line.
        MainActivity.adCounter += 1;
    }

    /**
     * Sets up one round with four choices. It expects the views bound by onCreate and resets every
     * per-round view state itself, so it can be called again to begin a new round.
     */
    public static void startFourOptionRound(GuessingGameActivity gameActivity) {
        // Cleared so that the check further down can tell whether an unasked choice was found.
        gameActivity.targetIndex = -1;
        int numItems = gameActivity.shapes.size();

        // Created on first use; it persists across rounds for the life of the activity.
        if (gameActivity.usedIndices == null) gameActivity.usedIndices = new ArrayList<Integer>();

        // Ends the game when no unasked item is left, because each round adds exactly one new
        // index to usedIndices.
        if (numItems < 4 || (gameActivity.usedIndices.size() == numItems)) {
            gameActivity.finish();
            return;
        }

        // Each pick excludes the earlier ones, so the four indices are pairwise distinct.
        gameActivity.firstIndex = gameActivity.pickRandomIndex(null, numItems);

        gameActivity.secondIndex = gameActivity.pickRandomIndex(new int[]{gameActivity.firstIndex}, numItems);

        gameActivity.thirdIndex = gameActivity.pickRandomIndex(new int[]{gameActivity.firstIndex, gameActivity.secondIndex}, numItems);

        gameActivity.fourthIndex = gameActivity.pickRandomIndex(new int[]{gameActivity.firstIndex, gameActivity.secondIndex, gameActivity.thirdIndex}, numItems);

        gameActivity.choiceIndices = new int[]{gameActivity.firstIndex, gameActivity.secondIndex, gameActivity.thirdIndex, gameActivity.fourthIndex};

        // After the first round the target is the first choice, in pick order, that has not been
        // asked yet.
        if (gameActivity.usedIndices.size() > 0) {
            if (!gameActivity.usedIndices.contains(gameActivity.firstIndex))
                gameActivity.targetIndex = gameActivity.firstIndex;
            else if (!gameActivity.usedIndices.contains(gameActivity.secondIndex))
                gameActivity.targetIndex = gameActivity.secondIndex;
            else if (!gameActivity.usedIndices.contains(gameActivity.thirdIndex))
                gameActivity.targetIndex = gameActivity.thirdIndex;
            else if (!gameActivity.usedIndices.contains(gameActivity.fourthIndex))
                gameActivity.targetIndex = gameActivity.fourthIndex;
        } else {
            // On the first round nothing has been asked yet, and pickRandomIndex(null, 3) yields
            // position 0, 1 or 2.
            gameActivity.targetIndex = gameActivity.choiceIndices[gameActivity.pickRandomIndex(null, 3)];
        }

        // All choices were asked before: replace the last one with an item not yet asked
        if (gameActivity.targetIndex < 0) {
            int[] excluded = new int[gameActivity.usedIndices.size()];
            for (int i = 0; i < gameActivity.usedIndices.size(); i++) {
                excluded[i] = gameActivity.usedIndices.get(i);
            }
            // The excluded list holds every asked index, including the first three choices here,
            // so the new fourth index differs from them; a free index exists because the size
            // check above found usedIndices smaller than numItems.
            gameActivity.fourthIndex = gameActivity.pickRandomIndex(excluded, numItems);
            gameActivity.choiceIndices = new int[]{gameActivity.firstIndex, gameActivity.secondIndex, gameActivity.thirdIndex, gameActivity.fourthIndex};
            gameActivity.targetIndex = gameActivity.fourthIndex;
        }

        // The target is either unasked or drawn with every asked index excluded, so usedIndices
        // never gains a duplicate.
        gameActivity.usedIndices.add(gameActivity.targetIndex);

        // The four picks form a random permutation of positions 0 to 3; for example, 2, 0, 3, 1
        // makes option1Label show choiceIndices[2] and carry tag 2.
        int labelIndex1 = gameActivity.pickRandomIndex(null, 4);

        int labelIndex2 = gameActivity.pickRandomIndex(new int[]{labelIndex1}, 4);

        int labelIndex3 = gameActivity.pickRandomIndex(new int[]{labelIndex1, labelIndex2}, 4);

        int labelIndex4 = gameActivity.pickRandomIndex(new int[]{labelIndex1, labelIndex2, labelIndex3}, 4);

        ShapeItem item = gameActivity.shapes.get(gameActivity.choiceIndices[labelIndex1]);

        if (item != null && gameActivity.option1Label != null) {
            gameActivity.option1Label.setVisibility(View.VISIBLE);
            gameActivity.option1Label.setText(item.name);
            gameActivity.option1Label.setTag(labelIndex1);
            // Each label slides in over 600 to 1199 ms; labels 1 and 3 enter from the left and
            // labels 2 and 4 from the right.
            gameActivity.slideIn(gameActivity.option1Label, new Random().nextInt(600) + 600, false);
        }

        item = gameActivity.shapes.get(gameActivity.choiceIndices[labelIndex2]);

        if (item != null && gameActivity.option2Label != null) {
            gameActivity.option2Label.setVisibility(View.VISIBLE);
            gameActivity.option2Label.setText(item.name);
            gameActivity.option2Label.setTag(labelIndex2);
            gameActivity.slideIn(gameActivity.option2Label, new Random().nextInt(600) + 600, true);
        }

        item = gameActivity.shapes.get(gameActivity.choiceIndices[labelIndex3]);

        if (item != null && gameActivity.option3Label != null) {
            gameActivity.option3Label.setVisibility(View.VISIBLE);
            gameActivity.option3Label.setText(item.name);
            gameActivity.option3Label.setTag(labelIndex3);
            gameActivity.slideIn(gameActivity.option3Label, new Random().nextInt(600) + 600, false);
        }

        item = gameActivity.shapes.get(gameActivity.choiceIndices[labelIndex4]);

        if (item != null && gameActivity.option4Label != null) {
            gameActivity.option4Label.setVisibility(View.VISIBLE);
            gameActivity.option4Label.setText(item.name);
            gameActivity.option4Label.setTag(labelIndex4);
            gameActivity.slideIn(gameActivity.option4Label, new Random().nextInt(600) + 600, true);
        }

        item = gameActivity.shapes.get(gameActivity.targetIndex);

        // Skipped once the activity is leaving, so a round that starts late plays no sound and
        // loads no images.
        if (!gameActivity.isLeaving && item != null) {
            // Releases the previous round's cue player before creating a new one, so only one is
            // held at a time.
            if (gameActivity.nextPlayer != null) gameActivity.nextPlayer.release();
            gameActivity.nextPlayer = MediaPlayer.create(gameActivity, R.raw.effect_next);

            // MediaPlayer.create returns null when it cannot prepare the sound, so the start is
            // guarded.
            if (gameActivity.nextPlayer != null) {
                gameActivity.nextPlayer.start();
            }

            if (gameActivity.thumbnail != null) {
                // Loads the answer picture now, but keeps it hidden until onOptionChosen reveals
                // it on a correct answer.
                gameActivity.thumbnail.setImageBitmap(BitmapLoader.decodeSampledBitmap(gameActivity.getResources(), item.bitmapImageRes, gameActivity.imageWidth, gameActivity.imageHeight));

                if (gameActivity.thumbnail.getVisibility() != View.INVISIBLE) gameActivity.thumbnail.setVisibility(View.INVISIBLE);
            }

            if (gameActivity.guessingThumb != null) {
                gameActivity.guessingThumb.setImageBitmap(BitmapLoader.decodeSampledBitmap(gameActivity.getResources(), item.imageRes, gameActivity.imageWidth, gameActivity.imageHeight));

                // Grows the question image back to full size over one second when it is not
                // already at full size, such as after the 0.1 start in onCreate.
                if (gameActivity.guessingThumb.getScaleX() != 1.f || gameActivity.guessingThumb.getScaleY() != 1.f)
                    gameActivity.scaleThenReset(gameActivity.guessingThumb, 1.f, 1.f, 0L, 1000L);
            }
        }

        // Unchecks and re-enables every option, undoing the disabling that follows a correct
        // answer.
        if (gameActivity.option1Layout != null) {
            gameActivity.option1Layout.setChecked(false);
            gameActivity.option1Layout.setEnabled(true);
        }

        if (gameActivity.option2Layout != null) {
            gameActivity.option2Layout.setChecked(false);
            gameActivity.option2Layout.setEnabled(true);
        }

        if (gameActivity.option3Layout != null) {
            gameActivity.option3Layout.setChecked(false);
            gameActivity.option3Layout.setEnabled(true);
        }

        if (gameActivity.option4Layout != null) {
            gameActivity.option4Layout.setChecked(false);
            gameActivity.option4Layout.setEnabled(true);
        }

        // Clears the marks and label colors left from the previous answer.
        if (gameActivity.result1Image != null) gameActivity.result1Image.setVisibility(View.INVISIBLE);

        if (gameActivity.option1Label != null) gameActivity.option1Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_normal);

        if (gameActivity.result2Image != null) gameActivity.result2Image.setVisibility(View.INVISIBLE);

        if (gameActivity.option2Label != null) gameActivity.option2Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_normal);

        if (gameActivity.result3Image != null) gameActivity.result3Image.setVisibility(View.INVISIBLE);

        if (gameActivity.option3Label != null) gameActivity.option3Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_normal);

        if (gameActivity.result4Image != null) gameActivity.result4Image.setVisibility(View.INVISIBLE);

        if (gameActivity.option4Label != null) gameActivity.option4Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_normal);
    }

    /**
     * Mirrors the four-option round with two choices and two labels, and still resets the option 3
     * and 4 views when they exist.
     */
    public static void startTwoOptionRound(GuessingGameActivity gameActivity) {
        gameActivity.targetIndex = -1;
        int numItems = gameActivity.shapes.size();

        if (gameActivity.usedIndices == null) gameActivity.usedIndices = new ArrayList<Integer>();

        // Needs at least two items, and finishes once every item has been asked.
        if (numItems < 2 || (gameActivity.usedIndices.size() == numItems)) {
            gameActivity.finish();
            return;
        }

        gameActivity.firstIndex = gameActivity.pickRandomIndex(null, numItems);

        gameActivity.secondIndex = gameActivity.pickRandomIndex(new int[]{gameActivity.firstIndex}, numItems);
        gameActivity.choiceIndices = new int[]{gameActivity.firstIndex, gameActivity.secondIndex};

        if (gameActivity.usedIndices.size() > 0) {
            if (!gameActivity.usedIndices.contains(gameActivity.firstIndex))
                gameActivity.targetIndex = gameActivity.firstIndex;
            else if (!gameActivity.usedIndices.contains(gameActivity.secondIndex))
                gameActivity.targetIndex = gameActivity.secondIndex;
        } else {
            // pickRandomIndex(null, 1) always returns 0, so the first round asks for firstIndex,
            // which was itself picked at random.
            gameActivity.targetIndex = gameActivity.choiceIndices[gameActivity.pickRandomIndex(null, 1)];
        }

        // Both choices were asked before: replace the second one with an item not yet asked
        if (gameActivity.targetIndex < 0) {
            int[] excluded = new int[gameActivity.usedIndices.size()];
            for (int i = 0; i < gameActivity.usedIndices.size(); i++) {
                excluded[i] = gameActivity.usedIndices.get(i);
            }
            // Excluding every asked index, which includes firstIndex here, keeps the new second
            // choice distinct from the first and unasked.
            gameActivity.secondIndex = gameActivity.pickRandomIndex(excluded, numItems);
            gameActivity.choiceIndices = new int[]{gameActivity.firstIndex, gameActivity.secondIndex};
            gameActivity.targetIndex = gameActivity.secondIndex;
        }

        gameActivity.usedIndices.add(gameActivity.targetIndex);

        // With two positions the second pick is always the other one, so the tags are either 0 and
        // 1 or 1 and 0.
        int labelIndex1 = gameActivity.pickRandomIndex(null, 2);

        int labelIndex2 = gameActivity.pickRandomIndex(new int[]{labelIndex1}, 2);

        ShapeItem item = gameActivity.shapes.get(gameActivity.choiceIndices[labelIndex1]);

        // Unlike the four-option version, visibility is not set here; slideIn makes the label
        // visible itself.
        if (item != null && gameActivity.option1Label != null) {
            gameActivity.option1Label.setText(item.name);
            gameActivity.option1Label.setTag(labelIndex1);
            gameActivity.slideIn(gameActivity.option1Label, new Random().nextInt(600) + 600, false);
        }

        item = gameActivity.shapes.get(gameActivity.choiceIndices[labelIndex2]);

        if (item != null && gameActivity.option2Label != null) {
            gameActivity.option2Label.setText(item.name);
            gameActivity.option2Label.setTag(labelIndex2);
            gameActivity.slideIn(gameActivity.option2Label, new Random().nextInt(600) + 600, true);
        }

        item = gameActivity.shapes.get(gameActivity.targetIndex);

        // Same guard as in the four-option round: a game that is leaving plays no cue and loads no
        // images.
        if (!gameActivity.isLeaving && item != null) {
            if (gameActivity.nextPlayer != null) gameActivity.nextPlayer.release();
            gameActivity.nextPlayer = MediaPlayer.create(gameActivity, R.raw.effect_next);

            if (gameActivity.nextPlayer != null) {
                gameActivity.nextPlayer.start();
            }

            if (gameActivity.thumbnail != null) {
                gameActivity.thumbnail.setImageBitmap(BitmapLoader.decodeSampledBitmap(gameActivity.getResources(), item.bitmapImageRes, gameActivity.imageWidth, gameActivity.imageHeight));

                if (gameActivity.thumbnail.getVisibility() != View.INVISIBLE) gameActivity.thumbnail.setVisibility(View.INVISIBLE);
            }

            if (gameActivity.guessingThumb != null) {
                gameActivity.guessingThumb.setImageBitmap(BitmapLoader.decodeSampledBitmap(gameActivity.getResources(), item.imageRes, gameActivity.imageWidth, gameActivity.imageHeight));

                if (gameActivity.guessingThumb.getScaleX() != 1.f || gameActivity.guessingThumb.getScaleY() != 1.f)
                    gameActivity.scaleThenReset(gameActivity.guessingThumb, 1.f, 1.f, 0L, 1000L);
            }
        }

        // Re-enables the options disabled after a correct answer; options 3 and 4 are skipped when
        // the layout lacks them.
        if (gameActivity.option1Layout != null) {
            gameActivity.option1Layout.setChecked(false);
            gameActivity.option1Layout.setEnabled(true);
        }

        if (gameActivity.option2Layout != null) {
            gameActivity.option2Layout.setChecked(false);
            gameActivity.option2Layout.setEnabled(true);
        }

        if (gameActivity.option3Layout != null) {
            gameActivity.option3Layout.setChecked(false);
            gameActivity.option3Layout.setEnabled(true);
        }

        if (gameActivity.option4Layout != null) {
            gameActivity.option4Layout.setChecked(false);
            gameActivity.option4Layout.setEnabled(true);
        }

        if (gameActivity.option1Label != null) gameActivity.option1Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_normal);

        if (gameActivity.result1Image != null) gameActivity.result1Image.setVisibility(View.INVISIBLE);

        if (gameActivity.option2Label != null) gameActivity.option2Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_normal);

        if (gameActivity.result2Image != null) gameActivity.result2Image.setVisibility(View.INVISIBLE);

        if (gameActivity.option3Label != null) gameActivity.option3Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_normal);

        if (gameActivity.result3Image != null) gameActivity.result3Image.setVisibility(View.INVISIBLE);

        if (gameActivity.option4Label != null) gameActivity.option4Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_normal);

        if (gameActivity.result4Image != null) gameActivity.result4Image.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        // Set first so that a round start still pending from the Handler skips sound and image
        // loading.
        isLeaving = true;

        // Each player is stopped, reset and released, then set to null, so later null checks skip
        // it.
        if (nextPlayer != null) {
            nextPlayer.stop();
            nextPlayer.reset();
            nextPlayer.release();
            nextPlayer = null;
        }

        if (answerPlayer != null) {
            answerPlayer.stop();
            answerPlayer.reset();
            answerPlayer.release();
            answerPlayer = null;
        }

        if (musicPlayer != null) {
            musicPlayer.stop();
            musicPlayer.reset();
            musicPlayer.release();
            musicPlayer = null;
        }

        // Only a drawable whose bitmap is not yet recycled has its callback cleared; the field is
        // then dropped so this activity no longer refers to the view.
        if (thumbnail != null && thumbnail.getDrawable() != null && !((BitmapDrawable) thumbnail.getDrawable()).getBitmap().isRecycled()) {
            thumbnail.getDrawable().setCallback(null);

            thumbnail = null;
        }

        if (guessingThumb != null && guessingThumb.getDrawable() != null && !((BitmapDrawable) guessingThumb.getDrawable()).getBitmap().isRecycled()) {
            guessingThumb.getDrawable().setCallback(null);

            guessingThumb = null;
        }

        // Removes direct children of mainLayout tagged with an Integer of 999 or more; tags below
        // 999 are kept.
        if (mainLayout != null) {
            int index = 0;

            // The index only advances when no child is removed, because a removal shifts the next
            // child into the same slot; for children tagged 1000 and 5, the first is removed and
            // the second is then checked at index 0.
            while (index < mainLayout.getChildCount()) {
                View child = mainLayout.getChildAt(index);

                if (child != null && child.getTag() != null && child.getTag().getClass() == Integer.class) {
                    int tag = (int) child.getTag();

                    if (tag >= 999) {
                        child.clearAnimation();
                        mainLayout.removeView(child);
                        continue;
                    }
                }
                index += 1;
            }
        }

        // Asks the runtime for a collection after the players and views have been released.
        Runtime.getRuntime().gc();
        System.gc();

        super.onDestroy();
    }

    /**
     * Handles one answer, where choice is a position in choiceIndices. It relies on the label tags
     * set by the last round start, and leaves the next round to be started elsewhere.
     */
    public static void onOptionChosen(GuessingGameActivity gameActivity, int choice) {
        // Releases the previous answer sound first, so quick repeated answers do not leave several
        // players alive.
        if (gameActivity.answerPlayer != null) {
            gameActivity.answerPlayer.stop();
            gameActivity.answerPlayer.reset();
            gameActivity.answerPlayer.release();
            gameActivity.answerPlayer = null;
        }

        // Marks from a previous attempt are cleared before the range check, so an out-of-range
        // choice still resets the labels.
        if (gameActivity.option1Label != null) gameActivity.option1Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_normal);

        if (gameActivity.result1Image != null) gameActivity.result1Image.setVisibility(View.INVISIBLE);

        if (gameActivity.option2Label != null) gameActivity.option2Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_normal);

        if (gameActivity.result2Image != null) gameActivity.result2Image.setVisibility(View.INVISIBLE);

        if (gameActivity.option3Label != null) gameActivity.option3Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_normal);

        if (gameActivity.result3Image != null) gameActivity.result3Image.setVisibility(View.INVISIBLE);

        if (gameActivity.option4Label != null) gameActivity.option4Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_normal);

        if (gameActivity.result4Image != null) gameActivity.result4Image.setVisibility(View.INVISIBLE);

        // The choice must be a valid position, for example 0 or 1 in a two-option round.
        if (gameActivity.choiceIndices == null || gameActivity.choiceIndices.length <= choice) return;

        // Correct!
        if (gameActivity.targetIndex == gameActivity.choiceIndices[choice]) {

            // A correct answer reveals the hidden answer picture.
            if (gameActivity.thumbnail != null) {
                if (gameActivity.thumbnail.getVisibility() != View.VISIBLE) gameActivity.thumbnail.setVisibility(View.VISIBLE);

                // Drop the answer image in from above
                View thumbView = gameActivity.thumbnail;
                // The picture starts one view height above its place and drops to rest over one
                // second, which needs the view to have been laid out.
                Animation dropIn = new TranslateAnimation(0.0f, 0.0f, -thumbView.getHeight(), 0.0f);
                dropIn.setDuration(1000);
                dropIn.setInterpolator(new AccelerateDecelerateInterpolator());
                thumbView.startAnimation(dropIn);
            }

            if (gameActivity.guessingThumb != null) {
                // After a 100 ms delay the question image shrinks to half size over one second,
                // then snaps back to full size when the animation ends.
                gameActivity.scaleThenReset(gameActivity.guessingThumb, 0.5f, 0.5f, 100L, 1000L);
            }

            gameActivity.answerPlayer = MediaPlayer.create(gameActivity, R.raw.effect_ting_ting);
            // A completion listener built with this activity is attached only to the
            // correct-answer sound.
            gameActivity.answerPlayer.setOnCompletionListener(new GuessingGameSoundListener(gameActivity));
            gameActivity.answerPlayer.start();

            // Only the label whose tag equals the chosen position is marked right.
            if (gameActivity.option1Label != null && (int) gameActivity.option1Label.getTag() == choice) {
                gameActivity.option1Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_right);

                if (gameActivity.result1Image != null) {
                    gameActivity.result1Image.setImageDrawable(ContextCompat.getDrawable(gameActivity, R.drawable.ic_correct));
                    gameActivity.result1Image.setVisibility(View.VISIBLE);
                }
            } else if (gameActivity.option2Label != null && (int) gameActivity.option2Label.getTag() == choice) {
                gameActivity.option2Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_right);

                if (gameActivity.result2Image != null) {
                    gameActivity.result2Image.setImageDrawable(ContextCompat.getDrawable(gameActivity, R.drawable.ic_correct));
                    gameActivity.result2Image.setVisibility(View.VISIBLE);
                }
            } else if (gameActivity.option3Label != null && (int) gameActivity.option3Label.getTag() == choice) {
                gameActivity.option3Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_right);
                if (gameActivity.result3Image != null) {
                    gameActivity.result3Image.setImageDrawable(ContextCompat.getDrawable(gameActivity, R.drawable.ic_correct));
                    gameActivity.result3Image.setVisibility(View.VISIBLE);
                }
            } else if (gameActivity.option4Label != null && (int) gameActivity.option4Label.getTag() == choice) {
                gameActivity.option4Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_right);
                if (gameActivity.result4Image != null) {
                    gameActivity.result4Image.setImageDrawable(ContextCompat.getDrawable(gameActivity, R.drawable.ic_correct));
                    gameActivity.result4Image.setVisibility(View.VISIBLE);
                }
            }

            // Disabling every option blocks further answers until a round start enables them
            // again.
            if (gameActivity.option1Layout != null) gameActivity.option1Layout.setEnabled(false);

            if (gameActivity.option2Layout != null) gameActivity.option2Layout.setEnabled(false);

            if (gameActivity.option3Layout != null) gameActivity.option3Layout.setEnabled(false);

            if (gameActivity.option4Layout != null) gameActivity.option4Layout.setEnabled(false);
        }
        // Wrong!
        else {
            // A wrong answer leaves the options enabled, so the player can try another label in
            // the same round.
            gameActivity.answerPlayer = MediaPlayer.create(gameActivity, R.raw.effect_wrong6);
            gameActivity.answerPlayer.start();

            // Marks only the chosen label as wrong and shows the wrong icon beside it.
            if (gameActivity.option1Label != null && (int) gameActivity.option1Label.getTag() == choice) {
                gameActivity.option1Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_fail);

                if (gameActivity.result1Image != null) {
                    gameActivity.result1Image.setImageDrawable(ContextCompat.getDrawable(gameActivity, R.drawable.ic_wrong));
                    gameActivity.result1Image.setVisibility(View.VISIBLE);
                }
            } else if (gameActivity.option2Label != null && (int) gameActivity.option2Label.getTag() == choice) {
                gameActivity.option2Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_fail);

                if (gameActivity.result2Image != null) {
                    gameActivity.result2Image.setImageDrawable(ContextCompat.getDrawable(gameActivity, R.drawable.ic_wrong));
                    gameActivity.result2Image.setVisibility(View.VISIBLE);
                }
            } else if (gameActivity.option3Label != null && (int) gameActivity.option3Label.getTag() == choice) {
                gameActivity.option3Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_fail);
                if (gameActivity.result3Image != null) {
                    gameActivity.result3Image.setImageDrawable(ContextCompat.getDrawable(gameActivity, R.drawable.ic_wrong));
                    gameActivity.result3Image.setVisibility(View.VISIBLE);
                }
            } else if (gameActivity.option4Label != null && (int) gameActivity.option4Label.getTag() == choice) {
                gameActivity.option4Label.setBackgroundResource(R.drawable.bg_rounded_check_correct_fail);
                if (gameActivity.result4Image != null) {
                    gameActivity.result4Image.setImageDrawable(ContextCompat.getDrawable(gameActivity, R.drawable.ic_wrong));
                    gameActivity.result4Image.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // Returns a random index below numItems that is not in excluded
    public int pickRandomIndex(int[] excluded, int numItems) {
        // Draws values until one falls outside excluded; for example, with excluded {2} and
        // numItems 4, a draw of 2 is redrawn until 0, 1 or 3 comes up. numItems must be above
        // zero, and callers must leave at least one value unexcluded, or the loop never ends.
        Random random = new Random();
        int index = random.nextInt(numItems);
        // Without exclusions the first draw is returned directly.
        if (excluded == null || excluded.length <= 0) return index;
        boolean found;

        do {
            found = false;

            for (int ex : excluded) {
                if (ex == index) {
                    found = true;
                    index = random.nextInt(numItems);
                    break;
                }
            }

        } while (found);

        return index;
    }

    /**
     * Scales a view around a pivot 66 density units from its left edge at its top; with a density
     * of zero or less, the view's existing pivot is kept.
     */
    public final void scaleWithPivot(View view, float scaleX, float scaleY, long duration, float density) {
        if (density > 0.0f) {
            // With density 3 the pivot lands 198 px from the left edge.
            view.setPivotX(density * 66.0f);
            view.setPivotY(0.0f);
        }
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start();
    }

    /**
     * Animates a view's scale after a delay. When the end scale is below 1 on either axis, the
     * view snaps back to full size when the animation ends, so a shrink acts as a short pulse,
     * while a grow to 1 stays in place.
     */
    public final void scaleThenReset(final View view, final float scaleX, final float scaleY, long startDelay, long duration) {
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).setStartDelay(startDelay).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Targets of 1 or more are left as they are, so the grow used at round start is
                // not undone.
                if (scaleX < 1.f || scaleY < 1.f) {
                    view.setScaleX(1.f);
                    view.setScaleY(1.f);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        }).start();
    }

    /**
     * Slides a view horizontally from one view width away into its laid-out position and makes it
     * visible first.
     */
    public final void slideIn(final View view, int duration, boolean isToLeft) {
        if (view.getVisibility() != View.VISIBLE) view.setVisibility(View.VISIBLE);

        // When isToLeft is true the view starts one width to the right and moves left; otherwise
        // it starts one width to the left. A view of width 0 does not move.
        Animation anim = new TranslateAnimation(isToLeft ? view.getWidth() : -view.getWidth(), 0, 0, 0);
        anim.setDuration((long) duration);
        anim.setInterpolator(new LinearOutSlowInInterpolator());
        view.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // inputEnabled stays false from the start of a slide until a slide ends.
                inputEnabled = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                inputEnabled = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Pauses rather than releases the music; release happens in onDestroy.
        if (musicPlayer != null && musicPlayer.isPlaying()) musicPlayer.pause();

        // Marks the game as leaving before the default back handling, so a round that starts late
        // does no audio or image work.
        isLeaving = true;

        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, after the superclass has resumed the activity.
        MainActivity.persistState(this);
    }
}

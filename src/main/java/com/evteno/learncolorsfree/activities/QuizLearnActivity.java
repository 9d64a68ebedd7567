/*
 * Runs one learning quiz session on a grid of cards and moves it through a series of boards.
 * onCreate reads the chosen type and sub-type from the launching Intent and clears the used flag
 * on every shared item. It then builds the first board with buildCardList and hands it to
 * QuizAdapter. The adapter calls back onFinished, which either grows the grid and rebuilds it
 * through showNextQuiz or ends the sub-type by sliding in the side images and showing the star
 * board. Several things are shared across the session: the used flags on MainActivity.items, the
 * single MediaPlayer in player (released before each new sound), and the exiting flag, which stops
 * late callbacks from starting animations or sound.
 */
package com.evteno.learncolorsfree.activities;

import app.util.BitmapLoader;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.anim.RandomUtils;
import app.games.ui.QuizQuitClickListener;
import app.games.ui.QuizFadeAnimatorUpdateListener;
import app.games.ui.QuizFadeOutListener;
import app.games.ui.QuizLearnAnimatorListener;
import app.games.ui.QuizPlayClickListener;
import app.games.ui.StarAnimatorListener2;
import app.games.ui.StarFillAnimatorListener;
import app.games.ui.BubbleSpawnAnimatorListener;
import app.games.ui.TranslationYUpdateListener;
import app.memory.ui.QuizAdapter;
import app.games.model.ShapeItem;

import com.evteno.learncolorsfree.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class QuizLearnActivity extends AppCompatActivity implements QuizAdapter.QuizListener {
    /**
     * The current board. buildCardList replaces this list on each call, so the adapter only sees
     * the new board once showNextQuiz assigns it.
     */
    public ArrayList<ShapeItem> cards;
    public QuizAdapter adapter;
    public TextView typeText, subTypeText, replayButton;
    public MediaPlayer player;
    public RecyclerView recyclerView;
    public ImageView leftImage, rightImage;
    public ImageButton quitButton;
    public boolean isEnabled;
    /**
     * Defaults only; onCreate overwrites typeName and subTypeName with Intent extras, and
     * historyKey with a string resource.
     */
    public String typeName = "Circle", subTypeName = "Thing", historyKey = "";
    /**
     * A board holds stage rows by spanCount columns, stage * spanCount cards in all. round counts
     * boards within the current grid size, and onFinished advances all three.
     */
    public int selectedPosition = 0, spanCount = 2, stage = 1, round = 1;
    /**
     * Stays null when historyKey is null or empty, since loading is skipped then.
     */
    public ArrayList<Integer> historyPositions;
    public RelativeLayout mainLayout;
    public LinearLayout guideContainer;
    public TextView chooseTitleText;
    /**
     * Set by onDestroy and onBackPressed. The delayed guide fade, slideIn, its animation end,
     * animateValue, animateValueWithFlag, flipImage and scaleWithListener all check it before
     * starting anything.
     */
    public boolean exiting = false;
    /**
     * Copied from MainActivity's static values. If either size is zero or less, onCreate measures
     * the display itself.
     */
    public int index = 0, screenHeight = MainActivity.screenHeight, screenWidth = MainActivity.screenWidth;
    public float density = MainActivity.screenDensity;

    /**
     * Reads the extras, sets up views and listeners, builds the first board and attaches the
     * adapter, then schedules the guide fade.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // This list is replaced by buildCardList before the adapter is created, so the adapter
        // never receives the extra as passed.
        cards = (ArrayList<ShapeItem>) intent.getSerializableExtra("shapes");
        intent.getBooleanExtra("isRandomizeItems", false);
        selectedPosition = intent.getIntExtra("current_position_selected_learning", selectedPosition);
        intent.getIntExtra("current_level_game", 0);
        intent.getBooleanExtra("bought_by_iaps", false);
        typeName = intent.getStringExtra("typeName");
        subTypeName = intent.getStringExtra("subTypeName");
        intent.getStringExtra("colorCode");

        // The stored list loads only when the key resource is non-empty, and an absent list
        // becomes an empty one.
        historyKey = getString(R.string.share_preference_history_content_learning_history);
        if (historyKey != null && !historyKey.isEmpty()) {
            historyPositions = MainActivity.loadIntList(this, historyKey);
            if (historyPositions == null) {
                historyPositions = new ArrayList<Integer>();
            }
        }
        // Fallback when MainActivity has not stored sizes: the width and height come from the
        // default display and the density from resources.
        if (screenHeight <= 0 || screenWidth <= 0) {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = RandomUtils.getDisplayMetrics(display);
            density = getResources().getDisplayMetrics().density;
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }
        setContentView(R.layout.activity_quiz_learn);
        // Every shared item starts the session unused; buildCardList picks only unused target
        // items, and the "Thing" end check counts the used ones.
        Iterator<ShapeItem> it = MainActivity.items.iterator();
        while (it.hasNext()) { it.next().used = false; }
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        guideContainer = (LinearLayout) findViewById(R.id.ll_guide_container);
        typeText = (TextView) findViewById(R.id.tv_type);
        // Text size in sp is the screen width in dp divided by 16. For example, 1080 px at density
        // 3 is 360 dp, which gives 22.5 sp.
        typeText.setTextSize(screenWidth / density / 16);
        subTypeText = (TextView) findViewById(R.id.tv_sub_type);
        subTypeText.setTextSize(screenWidth / density / 16);
        chooseTitleText = (TextView) findViewById(R.id.tv_choose_title);
        chooseTitleText.setTextSize(screenWidth / density / 16);
        replayButton = (TextView) findViewById(R.id.replay);
        replayButton.setOnClickListener(new QuizPlayClickListener(this));
        quitButton = (ImageButton) findViewById(R.id.btn_quitGame);
        quitButton.setOnClickListener(new QuizQuitClickListener(this));
        // Shrinks the quit button to three quarters of its size over 750 ms, around the pivot set
        // in scaleFromPivot.
        scaleFromPivot(quitButton, 0.75f, 0.75f, 750, density);
        leftImage = (ImageView) findViewById(R.id.iv_left_quiz);
        leftImage.setImageBitmap(BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.ic_bg_quiz_left_side, 200, 200));
        // Both side images stay hidden until onFinished ends a sub-type and slides them in.
        leftImage.setVisibility(View.INVISIBLE);
        rightImage = (ImageView) findViewById(R.id.iv_right_quiz);
        rightImage.setImageBitmap(BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.ic_bg_quiz_right_side, 200, 200));
        rightImage.setVisibility(View.INVISIBLE);
        // Must run before the adapter is built, because it fills cards. With no matching items it
        // calls finish().
        buildCardList();
        // 4 dp in pixels (8 px at density 2), taken off the screen height passed to the adapter.
        int scrollRange = (int) (4 * density);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new QuizAdapter(cards, this, spanCount, stage, screenHeight - scrollRange, typeName);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        // With no item animator, notifyDataSetChanged in showNextQuiz swaps boards without the
        // default change animation.
        recyclerView.setItemAnimator(null);
        // The column count of the grid equals spanCount, and showNextQuiz recreates this manager
        // whenever spanCount changes.
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        typeText.setText(typeName.toLowerCase());
        // The "Bitmap" sub-type hides the sub-type label; onFinished makes it visible again when
        // the session switches to "Thing".
        if (subTypeName != null && subTypeName.equals("Bitmap")) { if (subTypeText.getVisibility() != View.GONE) { subTypeText.setVisibility(View.GONE); } }
        // After 2 s the guide container is animated from 1.0 to 0.0 over 800 ms and a sound plays,
        // unless the screen is leaving. The old player is released first so only one MediaPlayer
        // is held.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (guideContainer != null && !exiting) {
                    animateValue(QuizLearnActivity.this, guideContainer, 800, 1.0f, 0.0f);
                    if (player != null) {
                        player.stop();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(QuizLearnActivity.this, R.raw.effect_next);
                    if (player != null) player.start();
                }
            }
        }, 2000);
        MainActivity.adCounter++;
    }

    /**
     * Marks the screen as exiting, releases the player, and removes overlay views tagged with an
     * Integer of 999 or more.
     */
    @Override
    public void onDestroy() {
        // Set before anything else so that a pending delayed fade or slide end does nothing once
        // teardown starts.
        exiting = true;
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
        if (mainLayout != null) {
            // Walks children from last to first, because removing a child shifts the indices of
            // those after it.
            for (int i = mainLayout.getChildCount() - 1; i >= 0; i--) {
                View view = mainLayout.getChildAt(i);
                if (view != null) {
                    if (view.getTag() != null && view.getTag().getClass() == Integer.class && ((Integer) view.getTag()) >= 999) {
                        view.clearAnimation();
                        mainLayout.removeView(view);
                    }
                }
            }
        }
        Runtime.getRuntime().gc();
        System.gc();
    }

    // Picks one unused item of the current type plus enough items of other types to fill the grid.
    public final void buildCardList() {
        // A fresh list every call; the previous board stays with the adapter until showNextQuiz
        // replaces it.
        cards = new ArrayList<ShapeItem>();
        // Number of target cards on a board, always one.
        int count = 1;
        ArrayList<ShapeItem> typeItems = new ArrayList<ShapeItem>();
        ArrayList<ShapeItem> otherItems = new ArrayList<ShapeItem>();
        for (int i = 0; i < MainActivity.items.size(); i++) {
            ShapeItem item = MainActivity.items.get(i);
            if (item == null || item.shapeName == null) continue;
            // Only items whose category equals subTypeName take part. Those whose shapeName equals
            // typeName become targets; the rest become distractors.
            if (item.category == null || !item.category.equals(subTypeName)) continue;
            if (item.shapeName.equals(typeName)) {
                typeItems.add(item);
            } else {
                otherItems.add(item);
            }
        }
        // If either group is empty, cards stays empty and the method ends in finish().
        if (typeItems.size() > 0 && otherItems.size() > 0) {
            Collections.shuffle(typeItems);
            Collections.shuffle(otherItems);
            for (ShapeItem item : typeItems) {
                // Takes the first unused target after shuffling. If every target is used, cards
                // stays empty and finish() follows.
                if (!item.used) {
                    // In "Bitmap" mode the target is left unused so it can come back on later
                    // boards. In other modes it is marked used, which the "Thing" end check in
                    // onFinished depends on.
                    if (subTypeName != null && subTypeName.equals("Bitmap")) {
                        item.used = false;
                    } else {
                        item.used = true;
                    }
                    cards.add(item);
                    break;
                }
            }
            if (cards.size() != 0) {
                // Adds stage * spanCount - 1 distractors; for example, stage 2 and spanCount 3
                // give 5 distractors and 6 cards. If there are fewer distractors than that, none
                // are added and the board holds the target alone.
                if (otherItems.size() >= stage * spanCount - count) {
                    for (int m = 0; m < stage * spanCount - count; m++) {
                        cards.add(otherItems.get(m));
                    }
                }
            }
        }
        // Shuffling only a full board moves the target away from the first slot, where it was
        // added.
        if (cards != null && cards.size() >= stage * spanCount) {
            Collections.shuffle(cards);
        }
        if (cards == null || cards.size() == 0) {
            finish();
        }
    }

    /**
     * Called when a board is done. For "Thing" the session is over only once every item of this
     * type is used. For "Bitmap" it is over once round reaches 4. For any other sub-type, or when
     * no item matches, done stays true.
     */
    @Override
    public void onFinished() {
        // done turns false on the first item with shapeName equal to typeName and category equal
        // to subTypeName that has work left. In "Thing" mode that is an unused item; in "Bitmap"
        // mode it is any such item while round is below 4.
        boolean done = true;
        Iterator<ShapeItem> iterator = MainActivity.items.iterator();
        while (iterator.hasNext()) {
            ShapeItem item = iterator.next();
            if (item != null) {
                if (item.shapeName != null && item.shapeName.equals(typeName)) {
                    if (item.category != null && item.category.equals(subTypeName)) {
                        if (subTypeName != null && subTypeName.equals("Thing")) {
                            if (item.used) continue;
                        } else if (subTypeName == null || !subTypeName.equals("Bitmap") || round >= 4) {
                            continue;
                        }
                        done = false;
                        break;
                    }
                }
            }
        }
        // More boards remain: play the next sound, step the grid size and round, then rebuild
        // through showNextQuiz.
        if (!done) {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(QuizLearnActivity.this, R.raw.effect_next);
            if (player != null && !player.isPlaying()) {
                player.start();
            }
            // Advance the grid size (stage rows by spanCount columns) after enough rounds
            if (subTypeName != null && subTypeName.equals("Bitmap")) {
                if (stage == 1) {
                    int previousRound = round;
                    round = previousRound + 1;
                    if (previousRound < 3) {
                        if (spanCount == 2) {
                            stage = 2;
                            spanCount = 1;
                            round = previousRound;
                        }
                    } else {
                        stage = 2;
                        spanCount = 2;
                    }
                } else if (stage == 2) {
                    if (round++ < 2) {
                        if (spanCount == 1) {
                            stage = 1;
                            spanCount = 2;
                        }
                    } else {
                        stage = 2;
                        spanCount = 2;
                    }
                }
            } else {
                // Trace from stage 1, spanCount 2, round 1: three 1x2 boards, two 2x1, three 2x2,
                // three 2x3, then 3x3 boards where round only keeps rising. The session ends when
                // no unused target is left.
                if (stage == 1) {
                    if (round++ < 3) {
                        stage = 1;
                        spanCount = 2;
                    } else {
                        stage = 2;
                        spanCount = 1;
                        round = 1;
                    }
                } else if (stage == 2) {
                    if (spanCount == 1) {
                        int previousRound = round++;
                        stage = 2;
                        if (previousRound < 2) {
                            spanCount = 1;
                        } else {
                            spanCount = 2;
                            round = 1;
                        }
                    } else if (spanCount == 2) {
                        if (round++ < 3) {
                            stage = 2;
                            spanCount = 2;
                        } else {
                            stage = 2;
                            spanCount = 3;
                            round = 1;
                        }
                    } else if (spanCount == 3) {
                        if (round++ < 3) {
                            stage = 2;
                            spanCount = 3;
                        } else {
                            stage = 3;
                            spanCount = 3;
                            round = 1;
                        }
                    }
                } else if (stage == 3) {
                    round++;
                }
            }
            showNextQuiz();
        } else {
            // End of "Bitmap": the session restarts in "Thing" mode at the smallest grid with
            // every item unused and the sub-type label shown. No new board is built here.
            if (subTypeName != null && subTypeName.equals("Bitmap")) {
                subTypeName = "Thing";
                round = 1;
                stage = 1;
                spanCount = 2;

                // Clears used on every shared item, not only those of this type.
                Iterator<ShapeItem> it = MainActivity.items.iterator();
                while (it.hasNext()) {
                    ShapeItem item = it.next();
                    item.used = false;
                }
                if (subTypeText.getVisibility() != View.VISIBLE) {
                    subTypeText.setVisibility(View.VISIBLE);
                }
                if (leftImage != null) {
                    leftImage.setVisibility(View.VISIBLE);
                    slideIn(leftImage, 2000, false, true);
                }
                if (rightImage == null) {
                    return;
                }
                rightImage.setVisibility(View.VISIBLE);
            } else {
                // Any sub-type other than "Bitmap" or "Thing" ends with nothing shown.
                if (subTypeName == null || !subTypeName.equals("Thing")) {
                    return;
                }
                if (leftImage != null) {
                    leftImage.setVisibility(View.VISIBLE);
                    leftImage.setAlpha(1f);
                    leftImage.setClickable(true);
                    slideIn(leftImage, 2000, false, true);
                }
                if (rightImage == null) {
                    return;
                }
                rightImage.setVisibility(View.VISIBLE);
                rightImage.setClickable(true);
                rightImage.setAlpha(1f);
            }
            // The right image slides in with showStarBoard true, so its end brings up the star board;
            // the left image does not.
            slideIn(rightImage, 2000, true, true);
        }
    }

    /**
     * Rebuilds cards, then points the adapter at the new list and grid size and redraws it.
     */
    public final void showNextQuiz() {
        buildCardList();
        if (recyclerView != null && adapter != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
            boolean bitmapEnabled = false;
            // Even rounds turn on the adapter's bitmap flag. In the "Bitmap" trace above, the
            // second, third and fifth rebuilds have it on.
            if (round % 2 == 0) {
                bitmapEnabled = true;
            }
            adapter.gridSize = spanCount;
            adapter.gridCount = stage;
            adapter.bitmapEnabled = bitmapEnabled;
            adapter.items = cards;
            // An empty board still reports one item to the adapter, although buildCardList has
            // already called finish() in that case.
            adapter.itemCount = cards != null && cards.size() > 0 ? adapter.items.size() : 1;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * When showStarBoard is true, a sound plays and the star board appears when the slide ends.
     */
    public final void slideIn(final View view, int duration, final boolean showStarBoard, final boolean isShown) {
        // No animation or sound starts once the screen is exiting.
        if (exiting) return;
        // Only the star-board slide plays the completion sound, replacing any sound already
        // playing.
        if (showStarBoard) {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(this, R.raw.effect_completed_3);
            if (player != null && !player.isPlaying()) {
                player.start();
            }
        }
        view.setVisibility(View.VISIBLE);
        // If the view has not been laid out yet, its width is 0 and the slide does not move it.
        int distance = view.getWidth();
        // With isShown, the view starts one width off to the right (showStarBoard) or left and ends in
        // place. Width 200 gives a start at +200 or -200. Without isShown it slides out the same
        // way.
        TranslateAnimation slide = new TranslateAnimation(isShown ? (showStarBoard ? distance : -distance) : 0.f, isShown ? 0.f : (showStarBoard ? -distance : distance), 0.f, 0.f);
        slide.setDuration(duration);
        // Keeps the view at its end position after the slide, instead of snapping back.
        slide.setFillAfter(true);
        view.startAnimation(slide);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The star board appears only for a showStarBoard slide that ends while the screen
                // is still open.
                if (!exiting && showStarBoard) {
                    RelativeLayout rlStarBoard = (RelativeLayout) findViewById(R.id.rl_star_board);
                    if (rlStarBoard == null) {
                        if (findViewById(R.id.rl_star_board) == null) {
                            LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // First completion: the star board is inflated into mainLayout with
                            // the first star filled and the other two as borders.
                            View starBoard = inflater.inflate(R.layout.layout_star_board, null);
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            starBoard.setLayoutParams(params);
                            mainLayout.addView(starBoard);

                            rlStarBoard = (RelativeLayout) findViewById(R.id.rl_star_board);

                            LinearLayout llStarBoard = (LinearLayout) findViewById(R.id.ll_star_board);
                            ImageView star1 = (ImageView) findViewById(R.id.iv_star_first);
                            ImageView star2 = (ImageView) findViewById(R.id.iv_star_second);
                            ImageView star3 = (ImageView) findViewById(R.id.iv_star_third);

                            if (rlStarBoard != null) {
                                rlStarBoard.setVisibility(View.VISIBLE);
                            }
                            if (llStarBoard != null) {
                                llStarBoard.setVisibility(View.VISIBLE);
                                llStarBoard.setScaleX(0);
                                llStarBoard.setScaleY(0);
                                // The board container starts at scale 0 and grows to 1.5 over 800
                                // ms. Flag 1 tells the listener that this is the first star board.
                                scaleWithListener(llStarBoard, 1.5f, 1.5f, 800, 1);
                            }

                            if (star1 != null) {
                                star1.setImageDrawable(ContextCompat.getDrawable(QuizLearnActivity.this, R.drawable.ic_star_fill));
                            }
                            if (star2 != null) {
                                star2.setImageDrawable(ContextCompat.getDrawable(QuizLearnActivity.this, R.drawable.ic_star_border));
                            }
                            if (star3 != null) {
                                star3.setImageDrawable(ContextCompat.getDrawable(QuizLearnActivity.this, R.drawable.ic_star_border));
                            }
                        }
                    } else {
                        // The star board already exists from an earlier completion, so it is shown
                        // again on top of the other views.
                        if (findViewById(R.id.rl_star_board) != null) {
                            rlStarBoard = (RelativeLayout) findViewById(R.id.rl_star_board);
                            LinearLayout llStarBoard = (LinearLayout) findViewById(R.id.ll_star_board);
                            ImageView star1 = (ImageView) findViewById(R.id.iv_star_first);
                            ImageView star2 = (ImageView) findViewById(R.id.iv_star_second);
                            ImageView star3 = (ImageView) findViewById(R.id.iv_star_third);
                            if (rlStarBoard != null) {
                                rlStarBoard.setVisibility(View.VISIBLE);
                                rlStarBoard.bringToFront();
                            }
                            if (llStarBoard != null) {
                                llStarBoard.setVisibility(View.VISIBLE);
                                llStarBoard.setScaleX(0);
                                llStarBoard.setScaleY(0);

                                // Flag 2 marks the repeat showing, in which the first two stars
                                // are filled.
                                scaleWithListener(llStarBoard, 1.5f, 1.5f, 800, 2);
                            }

                            if (star1 != null) {
                                star1.setImageDrawable(ContextCompat.getDrawable(QuizLearnActivity.this, R.drawable.ic_star_fill));
                            }
                            if (star2 != null) {
                                star2.setImageDrawable(ContextCompat.getDrawable(QuizLearnActivity.this, R.drawable.ic_star_fill));
                            }
                            if (star3 != null) {
                                star3.setImageDrawable(ContextCompat.getDrawable(QuizLearnActivity.this, R.drawable.ic_star_border));
                            }
                        }
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Animates a float from src to dst. Each value goes to TranslationYUpdateListener, and the end
     * goes to QuizLearnAnimatorListener with flag and view.
     */
    public static void animateValueWithFlag(final QuizLearnActivity activity, final View view, int duration, float src, float dst, final boolean flag) {
        if (activity.exiting)
            return;

        ValueAnimator anim = ValueAnimator.ofFloat(src, dst);
        anim.setDuration(duration);
        anim.addUpdateListener(new TranslationYUpdateListener(activity, view));
        anim.addListener(new QuizLearnAnimatorListener(activity, flag, view));
        anim.start();
    }

    /**
     * Animates a float from src to dst. Each value goes to QuizFadeAnimatorUpdateListener, and
     * QuizFadeOutListener receives src. The guide fade in onCreate uses 1.0 to 0.0.
     */
    public static void animateValue(final QuizLearnActivity activity, final View view, int duration, float src, float dst) {
        if (activity.exiting)
            return;
        ValueAnimator anim = ValueAnimator.ofFloat(src, dst);
        anim.setDuration(duration);
        anim.addUpdateListener(new QuizFadeAnimatorUpdateListener(activity, view));
        anim.addListener(new QuizFadeOutListener(activity, view, src));
        anim.start();
    }

    /**
     * Squeezes the view's scaleX from 1 to 0 over 1800 ms and plays the flip sound. Only the first
     * animator is started here.
     */
    public static void flipImage(final QuizLearnActivity activity, final ImageView view, final int flag) {
        if (activity.exiting)
            return;
        ObjectAnimator scaleToZero = ObjectAnimator.ofFloat(view, "scaleX", 1.f, 0.f);
        ObjectAnimator scaleFromZero = ObjectAnimator.ofFloat(view, "scaleX", 0.f, 1.f);
        scaleToZero.setInterpolator(new DecelerateInterpolator());
        scaleFromZero.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleToZero.setDuration(1800);
        scaleFromZero.setDuration(800);
        // The 0-to-1 animator (800 ms) is handed to the first animator's listener. Its own
        // listener gets flag together with the activity.
        scaleToZero.addListener(new StarFillAnimatorListener(activity, view, scaleFromZero));
        scaleFromZero.addListener(new BubbleSpawnAnimatorListener(activity, flag));

        scaleToZero.start();

        // Replaces any sound already playing so that only one MediaPlayer is held.
        if (activity.player != null) {
            activity.player.stop();
            activity.player.release();
            activity.player = null;
        }
        activity.player = MediaPlayer.create(activity, R.raw.effect_flip_star);
        if (activity.player != null)
            activity.player.start();
    }

    /**
     * Pivot is 66 * density px across on the top edge, e.g. 132 px at density 2. A density of 0
     * or less keeps the view's current pivot.
     */
    public final void scaleFromPivot(View view, float scaleX, float scaleY, long duration, float density) {
        if (density > 0) {
            view.setPivotX(66 * density);
            view.setPivotY(0);
        }
        // Scale targets are absolute, so 0.75 means three quarters of the view's full size, not of
        // its current scale.
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start();
    }

    public final void scaleWithListener(final View view, final float scaleX, final float scaleY, long duration, final int flag) {
        // Does nothing once the screen is exiting. flag is passed unchanged to
        // StarAnimatorListener2 together with the target scales.
        if (exiting)
            return;
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).setListener(new StarAnimatorListener2(QuizLearnActivity.this, scaleX, scaleY, view, flag)).start();
    }

    /**
     * Pauses rather than releases the player; onDestroy releases it later.
     */
    @Override
    public void onBackPressed() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        // Set before the back navigation so that pending callbacks stop starting animations.
        exiting = true;
        super.onBackPressed();
    }

    /**
     * Fullscreen is reapplied on every resume, including a return from the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        MainActivity.setFullscreen(QuizLearnActivity.this);
    }
}

/*
 * Shows a filtered list of shape items as swipeable pages, plays each item's sound when its page
 * is selected, and can advance through the pages on a timer. onCreate reads the intent extras,
 * filters MainActivity.items by name or category, optionally shuffles all items after the first
 * four, and builds the pager with a transformer picked from a numeric code. A Timer posts
 * slideShowTask to the UI thread each second, and finishScheduled makes sure the end-of-list
 * ImageFlashRunnable is posted at most once. The ending runs as a chain: slideInStarBoard slides a
 * view and inflates a star board, and scaleView grows it, then flips the first star or drops the
 * board through animateFloat. The destroyed flag, set in onBackPressed and onDestroy, stops these
 * callbacks from touching views or starting sounds once the screen is leaving, and each new sound
 * first releases the player held in the shared mediaPlayer field.
 */
package com.evteno.learncolorsfree.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerCustomDuration;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evteno.learncolorsfree.R;

import app.memory.ui.PicturePagerAdapter;
import app.games.ui.PlayEndListener;
import app.games.ui.PlayFallListener;
import app.games.ui.PlayFinishClickListener;
import app.games.ui.PlayPreparedListener;
import app.games.ui.PlayToggleClickListener;
import app.games.ui.ProgressTickRunnable;
import app.games.ui.ImageFlashRunnable;
import app.games.ui.PlayAnimationEndListener;
import app.games.ui.StarAnimatorListener;
import app.games.model.ShapeItem;
import app.colors.core.transformers.BasePageTransformer;
import app.colors.core.transformers.PageTransformerDefault;
import app.colors.core.transformers.PageTransformerDepth;
import app.colors.core.transformers.PageTransformerFade;
import app.colors.core.transformers.PageTransformerStack;
import app.colors.core.transformers.PageTransformerZoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

public class PlayActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, PicturePagerAdapter.Listener{

    /**
     * Page transformer code: 10 default, 11 fade, 12 depth, 13 zoom, 14 stack, and any other value
     * keeps the default transformer. onCreate overwrites it from the intent, falling back to 13
     * rather than this initializer.
     */
    public int transformerType = 10;
    /**
     * Index of the page the slideshow advances from; onPageSelected compares each new position
     * against it before storing the new one.
     */
    public int currentIndex = 0;
    /**
     * Slideshow tick counter, one tick per second. Starting at 4 means the first timer tick
     * already passes the "> 4" test and advances a page.
     */
    public int pageTicks = 4;

    public ProgressBar progressBar;
    public ImageButton btnSlideShow, btnClose;
    public ImageView ivHandGuide, ivLeftQuiz, ivRightQuiz;
    public boolean paused = false;

    public FrameLayout flMain;
    public ViewPagerCustomDuration viewPager;
    public PicturePagerAdapter pagerAdapter;
    /**
     * Filter key matched against each item's shapeName or category; replaced by the intent extra
     * in onCreate.
     */
    public String typeName = "Circle";
    public String drawMode = "Bitmap";
    public int selectedPosition = 0;
    /**
     * randomizeItems enables the shuffle of items after the fourth, and lockScreen decides whether
     * this screen adds and clears FLAG_KEEP_SCREEN_ON.
     */
    public boolean randomizeItems = true, lockScreen = true, boughtByIaps = false;

    public int currentLevel = 0;

    public MediaPlayer mediaPlayer;

    /**
     * Log tag taken from the class name.
     */
    public String tag = PlayActivity.class.getSimpleName();

    public Handler handler, delayHandler = new Handler();

    public int scrollCount = 0;

    public ArrayList<ShapeItem> pictures;

    public Timer slideShowTimer;

    /**
     * slideShowRunning survives onPause so onResume can restart the timer, destroyed blocks late
     * animation callbacks, and finishScheduled keeps the finishing runnable from being posted
     * twice.
     */
    public boolean slideShowRunning = false, destroyed = false, finishScheduled = false;

    //Screen
    public int screenWidth = MainActivity.screenWidth, screenHeight = MainActivity.screenHeight;
    /**
     * Copied from MainActivity's static values when the activity is constructed; onCreate measures
     * the display itself if either dimension is zero or negative.
     */
    public float screenDensity = MainActivity.screenDensity;

    /*
     * Picture slideshow task
     */
    public Runnable slideShowTask = new Runnable() {
        @Override
        public void run() {
            // Example: after a drag resets the counter to 0, ticks raise it to 1 through 5, and
            // only the fifth tick passes "> 4" and advances a page.
            pageTicks++;

            if(pageTicks > 4){
                pageTicks = 0;
                // An empty or missing list means there is nothing to advance, so the tick is
                // consumed without effect.
                if(viewPager != null && pictures != null && pictures.size() > 0) {
                    currentIndex++;
                    // With 6 pictures, currentIndex reaches 6 after page 5 has been shown, which
                    // ends the slideshow.
                    if (currentIndex >= pictures.size()) {
                        if(btnSlideShow != null) {
                            btnSlideShow.setSelected(false);
                            slideShowRunning = false;
                        }

                        // The timer is cancelled and dropped. With slideShowRunning cleared above,
                        // onResume will not schedule a new one.
                        if(slideShowTimer != null){
                            slideShowTimer.cancel();
                            slideShowTimer.purge();
                            slideShowTimer = null;
                        }

                        // Rewinds the index so a restarted slideshow begins from the first page.
                        currentIndex = 0;

                        // onPageSelected may already have scheduled the finish for the last page;
                        // the flag keeps ImageFlashRunnable from running twice.
                        if(!finishScheduled) {
                            finishScheduled = true;
                            new Handler().postDelayed(new ImageFlashRunnable(PlayActivity.this), 100);
                        }
                    } else {
                        // The pager's scroll-duration factor is set to 0.04 around this
                        // programmatic page change, then restored to 3.0, the value onCreate sets
                        // for swipes.
                        viewPager.setScrollDurationFactor(0.04);
                        viewPager.setCurrentItem(currentIndex, currentIndex > 0);
                        viewPager.setScrollDurationFactor(3.0);
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each extra falls back to a default when absent: level 0, transformer 13, shuffling on,
        // screen lock on, purchase flag off.
        Intent intent = getIntent();
        typeName = intent.getStringExtra("typeName");
        currentLevel = intent.getIntExtra("current_level_game", 0);
        transformerType = intent.getIntExtra("transformer", 13);
        randomizeItems = intent.getBooleanExtra("randomizeItem", true);

        selectedPosition = intent.getIntExtra("current_position_selected_learning", selectedPosition);

        lockScreen = intent.getBooleanExtra("lockScreen", true);

        boughtByIaps = intent.getBooleanExtra("bought_by_iaps", false);

        //========SETUP DISPLAY SIZE
        if(screenHeight <= 0 || screenWidth <= 0){
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            float density  = getResources().getDisplayMetrics().density;

            screenHeight = metrics.heightPixels;
            screenWidth  = metrics.widthPixels;
            screenDensity = density;
        }
        //========END SETUP

        setContentView(R.layout.activity_play);

        flMain = (FrameLayout) findViewById(R.id.fl_main);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        this.ivLeftQuiz = (ImageView) this.findViewById(R.id.iv_left_quiz);
        this.ivLeftQuiz.setVisibility(View.INVISIBLE);

        this.ivRightQuiz = (ImageView) this.findViewById(R.id.iv_right_quiz);
        this.ivRightQuiz.setVisibility(View.INVISIBLE);

        btnSlideShow = (ImageButton) findViewById(R.id.btnSlideShow);
        btnSlideShow.setOnClickListener(new PlayToggleClickListener(this));
        btnClose     = (ImageButton) findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new PlayFinishClickListener(this));

        ivHandGuide = (ImageView) findViewById(R.id.iv_hand_guide);
        Animation pulseTransition = AnimationUtils.loadAnimation(this, R.anim.slide_repeat);
        ivHandGuide.startAnimation(pulseTransition);

        //Try to get the pre-defined pictures
        if(pictures == null || pictures.size() == 0){
            if(MainActivity.items != null && MainActivity.items.size() > 0){

                // An empty or null type falls back to "Circle" before filtering.
                if(typeName == null || typeName.isEmpty()){
                    typeName = "Circle";
                }

                //Filter by type
                for(int i = 0; i < MainActivity.items.size(); i++){
                    if(pictures == null){
                        pictures = new ArrayList<>();
                    }

                    ShapeItem shapeItem = MainActivity.items.get(i);
                    if(shapeItem != null && shapeItem.shapeName != null &&
                            (shapeItem.shapeName.equals(typeName) || shapeItem.category.equals(typeName))){
                        pictures.add(shapeItem);
                    }
                }
            }
        }

        // No matching item leaves the slideshow empty.
        if (pictures == null) pictures = new ArrayList<>();
        //Keep the first four pictures in place, and shuffle the rest only when randomizeItems is set
        if (randomizeItems && pictures.size() > 4) Collections.shuffle(pictures.subList(4, pictures.size()));

        viewPager = (ViewPagerCustomDuration) findViewById(R.id.viewPager);
        // Sets the slower scroll factor that slideShowTask restores after each automatic page
        // change.
        viewPager.setScrollDurationFactor(3.0);
        // The adapter receives the screen width in density-independent units, e.g. 1080 px / 3.0 =
        // 360.
        this.pagerAdapter = new PicturePagerAdapter(this, this.pictures, (this.screenWidth /
                this.screenDensity));
        // Lets the adapter call showControls on this activity.
        this.pagerAdapter.listener = this;
        viewPager.setAdapter(pagerAdapter);

        // Routes the pager's scroll, state and selection callbacks to the methods below.
        viewPager.addOnPageChangeListener(this);

        //Transformer is here
        BasePageTransformer pageTransformer = new PageTransformerDefault();

        // An unknown code falls through to default and keeps PageTransformerDefault.
        switch (transformerType){
            case 10:
                pageTransformer = new PageTransformerDefault();
                break;
            case 11:
                pageTransformer = new PageTransformerFade();
                break;
            case 12:
                pageTransformer = new PageTransformerDepth();
                break;
            case 13:
                pageTransformer = new PageTransformerZoom();
                break;
            case 14:
                pageTransformer = new PageTransformerStack();
                break;

            default:
                break;
        }

        // The first argument asks the pager to draw pages in reverse order while the transformer
        // is applied.
        viewPager.setPageTransformer(true, pageTransformer);

        // Plays the first item's sound at once, because onPageSelected handles the sound for pages
        // selected later. Any earlier player is released first.
        if(this.pictures != null && this.pictures.size() > 0) {
            releasePlayer(mediaPlayer);

            mediaPlayer = MediaPlayer.create(this, this.pictures.get(0).soundRes);
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(false);
                mediaPlayer.start();
            }
        }

        // Increments the shared counter in MainActivity once per creation of this screen.
        MainActivity.adCounter++;
    }

    @Override
    public void onDestroy() {
        // Set first so animation listeners and runnables that check it stop touching views or
        // starting sounds during teardown.
        destroyed = true;

        // Unlike releasePlayer, this also clears the field, so no later path can use the released
        // player.
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Stops the slideshow timer thread so it can no longer post slideShowTask.
        if(slideShowTimer != null){
            slideShowTimer.cancel();
            slideShowTimer.purge();
            slideShowTimer = null;
        }

        if(handler != null){
            handler.removeCallbacks(null);
            handler = null;
        }

        if(progressBar != null){
            progressBar = null;
        }

        // The button and image drawables get their callbacks cleared so they stop calling back
        // into these views.
        if(btnSlideShow != null){
            if(btnSlideShow.getDrawable() != null){
                btnSlideShow.getDrawable().setCallback(null);
                btnSlideShow = null;
            }
        }

        if(ivHandGuide != null){
            ivHandGuide.clearAnimation();
            if(ivHandGuide.getDrawable() != null){
                ivHandGuide.getDrawable().setCallback(null);
                ivHandGuide = null;
            }
        }

        if(ivLeftQuiz != null){
            if(ivLeftQuiz.getDrawable() != null){
                ivLeftQuiz.getDrawable().setCallback(null);
                ivLeftQuiz = null;
            }
        }

        if(ivRightQuiz != null){
            if(ivRightQuiz.getDrawable() != null){
                ivRightQuiz.getDrawable().setCallback(null);
                ivRightQuiz = null;
            }
        }

        if(btnClose != null){
            if(btnClose.getDrawable() != null){
                btnClose.getDrawable().setCallback(null);
                btnClose = null;
            }
        }

        Runtime.getRuntime().gc();
        System.gc();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        MainActivity.persistState(this);

        // onPause cancelled the previous Timer, and a cancelled java.util.Timer cannot be
        // scheduled again, so a new one is built whenever the slideshow was running.
        if(slideShowRunning){

            btnSlideShow.setSelected(true);

            if(lockScreen)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            slideShowTimer = new Timer();
            // The Timer fires on its own thread, so the task is handed to runOnUiThread to touch
            // the pager safely. The first tick comes after 100 ms, then one each 1000 ms.
            slideShowTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(slideShowTask);
                }
            }, 100, 1000);

            progressBar.setVisibility(View.VISIBLE);
            // ProgressTickRunnable runs on a fresh thread, started on each resume while the
            // slideshow runs.
            new Thread(new ProgressTickRunnable(this)).start();
        } else {
            // When the slideshow is off, the keep-screen-on flag is cleared, but only if this
            // screen manages it.
            if (lockScreen){
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

        paused = false;
    }

    @Override
    public void onPageScrollStateChanged(int state){
        // A user drag restarts the tick count, so the slideshow waits five full ticks before
        // moving on by itself.
        if (state == ViewPager.SCROLL_STATE_DRAGGING){
            pageTicks = 0;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        //Hand guide
        if (position == 0 && positionOffsetPixels > 200) {
            if(ivHandGuide != null && ivHandGuide.getVisibility() == View.VISIBLE) {
                ivHandGuide.clearAnimation();
                ivHandGuide.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onPageSelected(int newPosition) {

        try {
            // Compares against the old index before it is replaced. With currentIndex at 2, moving
            // to 3 hides both buttons, while moving back to 1 shows them.
            if (newPosition >= currentIndex) {
                btnSlideShow.setVisibility(View.INVISIBLE);
                btnClose.setVisibility(View.INVISIBLE);
            } else {
                btnSlideShow.setVisibility(View.VISIBLE);
                btnClose.setVisibility(View.VISIBLE);
            }

            currentIndex = newPosition;

            // Reaching the last page by hand, with no slideshow running, schedules the finish
            // after 2 seconds, once. When the slideshow is running, slideShowTask schedules the
            // finish instead after its next tick past the end.
            if (pictures != null && pictures.size() > 0 && newPosition == pictures.size() - 1) {
                if (!slideShowRunning && !finishScheduled) {
                    finishScheduled = true;
                    new Handler().postDelayed(new ImageFlashRunnable(this), 2000);
                }
            } else {
                if (handler != null) {
                    handler.removeCallbacks(null);
                }
            }

            // releasePlayer does not clear the field, so it is reassigned at once with the new
            // item's sound.
            releasePlayer(mediaPlayer);

            mediaPlayer = MediaPlayer.create(this, pictures.get(newPosition).soundRes);
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(false);
                mediaPlayer.start();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
            }
        } catch (Exception e){
            Log.d(tag, "Media player error: " + e.getMessage());
        }
    }

    /**
     * Stops, resets and releases the given player. The caller's field still points to the released
     * object, so every caller in this class replaces it straight after.
     */
    public final void releasePlayer(MediaPlayer mediaPlayer) {
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    /**
     * Pause the slide show in case the app
     * is closed or minimized
     */
    @Override
    public void onPause() {

        // The timer is cancelled but slideShowRunning is left as it was, so onResume can start a
        // new timer and continue the slideshow.
        if(slideShowTimer != null){
            slideShowTimer.cancel();
            slideShowTimer.purge();
        }

        // Playback is only paused; the player is kept until the next sound or onDestroy.
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }

        paused = true;

        super.onPause();
    }

    @Override
    public void showControls(int position) {
        // Show the slide show and close buttons again
        if(btnSlideShow != null) {
            // Both buttons are restored only when the slideshow button is hidden, as
            // onPageSelected does on forward moves; the position argument is not used.
            if (btnSlideShow.getVisibility() == View.INVISIBLE) {
                btnSlideShow.setVisibility(View.VISIBLE);
                if (btnSlideShow != null) {
                    btnClose.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        if(mediaPlayer != null){
            if(mediaPlayer.isPlaying()){
                mediaPlayer.pause();
            }
        }

        if(ivHandGuide != null){
            ivHandGuide.clearAnimation();
        }

        // Marked before the system handles Back, so pending star and slide callbacks stop even
        // before onDestroy runs.
        destroyed = true;

        super.onBackPressed();
    }
/**
 * Slides the view horizontally by its own width, and when starAnimation is set, plays the
 * completion sound and then builds the star board.
 */
public void slideInStarBoard(final View view, final int duration,
                             final boolean starAnimation, final boolean toDirection){
    if(!destroyed) {
        if(starAnimation){
            releasePlayer(mediaPlayer);

            mediaPlayer = MediaPlayer.create(this, R.raw.effect_completed_3);
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(false);
                mediaPlayer.start();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
            }
        }

        view.setVisibility(View.VISIBLE);

        // toDirection picks slide-in or slide-out, and starAnimation picks the side. With width
        // 300: starAnimation and toDirection give 300 to 0, entering from the right; starAnimation
        // without toDirection gives 0 to -300, leaving to the left. Without starAnimation the
        // sides swap.
        int width = view.getWidth();
        int from = 0;
        if(toDirection){
            from = starAnimation ? width : -width;
        }

        int to = 0;
        if(!toDirection){
            to = starAnimation ? -width : width;
        }

        TranslateAnimation transition = new TranslateAnimation(from, to, 0, 0);
        transition.setDuration(duration);
        // Keeps the view at its end position after the animation finishes.
        transition.setFillAfter(true);

        view.startAnimation(transition);

        // Once the slide ends, show the star board
        transition.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(!destroyed){
                    if(starAnimation) {
                        RelativeLayout rlStarBoard = (RelativeLayout) findViewById(R.id.rl_star_board);
                        // The board is inflated only when it is not already in the layout, so
                        // repeated calls do not add a second one.
                        if(rlStarBoard == null){
                            if(!destroyed){
                                View childView = ((LayoutInflater) getApplicationContext()
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_star_board, null);
                                flMain.addView(childView);

                                RelativeLayout starBoard = (RelativeLayout) findViewById(R.id.rl_star_board);
                                LinearLayout llStarBoard = (LinearLayout) findViewById(R.id.ll_star_board);
                                ImageView firstStar = (ImageView) findViewById(R.id.iv_star_first);
                                ImageView secondStar = (ImageView) findViewById(R.id.iv_star_second);
                                ImageView thirdStar = (ImageView) findViewById(R.id.iv_star_third);
                                if(starBoard != null){
                                    llStarBoard.setVisibility(View.VISIBLE);
                                }
                                if(llStarBoard != null){
                                    llStarBoard.setVisibility(View.VISIBLE);
                                    // The board starts at zero scale and grows to 1.5 over 800 ms.
                                    // Because starAnimation is false in that call, scaleView then
                                    // flips the first star.
                                    llStarBoard.setScaleX(0);
                                    llStarBoard.setScaleY(0);
                                    scaleView(llStarBoard, 1.5f, 1.5f, false, 800);
                                }
                                if(firstStar != null){
                                    // All three stars are reset to the border drawable before the
                                    // flip sequence begins.
                                    firstStar.setImageDrawable(ContextCompat.getDrawable(PlayActivity.this, R.drawable.ic_star_border));
                                }
                                if(secondStar != null){
                                    secondStar.setImageDrawable(ContextCompat.getDrawable(PlayActivity.this, R.drawable.ic_star_border));
                                }
                                if(thirdStar != null){
                                    thirdStar.setImageDrawable(ContextCompat.getDrawable(PlayActivity.this, R.drawable.ic_star_border));
                                }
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
}

    /**
     * Scales the view, then continues the sequence on completion. With starAnimation set it
     * bounces back from above 1 to 1, then drops the star board. Without it, it flips the first
     * star.
     */
    public final void scaleView(final View view, final float scaleX, final float scaleY, final boolean starAnimation, final long duration){
        if(!destroyed) {
            view.animate()
                    .scaleX(scaleX).scaleY(scaleY)
                    .setDuration(duration)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if(!destroyed) {
                                if (starAnimation) {
                                    // Example: a call at 1.5 ends and calls itself at 1.0 over 500
                                    // ms; that second call ends in the else branch.
                                    if (scaleX > 1) {
                                        scaleView(view, 1, 1, true, 500);
                                    } else {
                                        LinearLayout llStarBoard = (LinearLayout) PlayActivity.this.findViewById(R.id.ll_star_board);
                                        if (llStarBoard != null) {
                                            // Moves the board from 0 to a quarter of the screen
                                            // height over 250 ms, e.g. 1920 px gives 480, while
                                            // the slide sound plays.
                                            animateFloat(PlayActivity.this, llStarBoard, 250, 0, PlayActivity.this.screenHeight / 4, false);

                                            releasePlayer(mediaPlayer);

                                            mediaPlayer = MediaPlayer.create(PlayActivity.this, R.raw.effect_sound_slide_short);
                                            if (mediaPlayer != null) {
                                                mediaPlayer.setLooping(false);
                                                mediaPlayer.start();
                                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                    @Override
                                                    public void onPrepared(MediaPlayer mediaPlayer) {
                                                        mediaPlayer.start();
                                                    }
                                                });
                                            }
                                        }
                                    }
                                } else {
                                    ImageView firstStar = (ImageView) PlayActivity.this.findViewById(R.id.iv_star_first);
                                    // show second image
                                    if (firstStar != null) {
                                        if(!destroyed){
                                            // Flip of the first star: scaleX shrinks from 1 to 0
                                            // over 1800 ms. The grow-back animator from 0 to 1
                                            // over 800 ms is handed to StarAnimatorListener rather
                                            // than started here.
                                            ObjectAnimator visToInvis = ObjectAnimator.ofFloat(firstStar, "scaleX", 1f, 0f);
                                            ObjectAnimator invisToVis = ObjectAnimator.ofFloat(firstStar, "scaleX", 0f, 1f);
                                            visToInvis.setInterpolator(new DecelerateInterpolator());
                                            invisToVis.setInterpolator(new AccelerateDecelerateInterpolator());
                                            visToInvis.setDuration(1800);
                                            invisToVis.setDuration(800);
                                            visToInvis.addListener(new StarAnimatorListener(PlayActivity.this, firstStar, invisToVis));
                                            invisToVis.addListener(new PlayAnimationEndListener(PlayActivity.this));
                                            visToInvis.start();

                                            // The flip sound replaces whatever is playing, using
                                            // the same release-then-create pattern as every other
                                            // sound.
                                            releasePlayer(mediaPlayer);

                                            mediaPlayer = MediaPlayer.create(PlayActivity.this, R.raw.effect_flip_star);
                                            if (mediaPlayer != null) {
                                                mediaPlayer.setLooping(false);
                                                mediaPlayer.start();
                                                mediaPlayer.setOnPreparedListener(new PlayPreparedListener(PlayActivity.this));
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    })
                    .start();
        }
    }

/**
 * Runs a value animation from "from" to "to" over the given milliseconds. PlayFallListener
 * receives each update for the view and PlayEndListener receives the end together with toTop.
 * Nothing starts once the activity is marked destroyed.
 */
public static void animateFloat(PlayActivity activity, View view, int duration, float from, float to, boolean toTop) {
        if (!activity.destroyed) {
            ValueAnimator animator = ValueAnimator.ofFloat(from, to);
            animator.setDuration(duration);
            animator.addUpdateListener(new PlayFallListener(activity, view));
            animator.addListener(new PlayEndListener(activity, toTop, view));
            animator.start();
        }
    }
}

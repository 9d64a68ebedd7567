/*
 * Runs a drag-and-sort shape game. onCreate builds a shuffled list of "Thing" items across eleven
 * shape categories, skipping item ids held in a saved history list. Each nextRound call then takes
 * the next two unused categories. A round lays pieces along the bottom row and at most one blank
 * target per category, in the top or middle third of the screen. onTouch drags a piece and, when
 * its center lands inside its category's third, snaps it into a row and reveals one held-back
 * piece. When fewer than two categories remain, nextRound sends up fourteen rocket or bubble
 * buttons instead, and the lifecycle methods stop the timer, animators and both media players.
 */
package com.evteno.learncolorsfree.activities;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import app.util.BitmapLoader;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteno.learncolorsfree.R;

import app.util.anim.RandomUtils;
import app.games.ui.SortingClickListener;
import app.games.ui.SortingHideTask;
import app.games.ui.SortingCompletionListener;
import app.games.ui.SortingHintRunnable;
import app.games.ui.SortingBalloonClickListener;
import app.games.ui.DropAnimatorUpdater;
import app.games.model.DraggablePiece;
import app.games.model.ShapeItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class SortingGameActivity extends AppCompatActivity implements View.OnTouchListener {
    /**
     * Incremented once for each piece dropped inside its own zone in onTouch.
     */
    public int correctCount = 0;
    public int imageWidth;
    public int imageHeight;
    public FrameLayout pieceContainer;
    /**
     * Pieces of the current round, rebuilt by nextRound; only the first visibleCount are attached
     * at the start, and each correct drop attaches one more.
     */
    public ArrayList<DraggablePiece> draggablePieces;
    /**
     * Blank target images for the round, with group 0 for firstCategory and group 1 for
     * secondCategory; onTouch finds a piece's target by matching group.
     */
    public ArrayList<DraggablePiece> targetPieces;
    /**
     * Distance from the finger's raw position to the piece's top-left margin, taken on ACTION_DOWN
     * so the piece keeps the same grip point while it moves.
     */
    public float dragOffsetX;
    public float dragOffsetY;
    /**
     * Overwritten in onCreate with pieceCount / 2, giving 2 or 3 pieces on screen at once.
     */
    public int visibleCount = 2;
    /**
     * Short sound effects; any previous player is stopped and released before a new one is
     * created, so at most one is held.
     */
    public MediaPlayer effectPlayer;
    /**
     * Round-start and celebration sounds, replaced the same way as effectPlayer.
     */
    public MediaPlayer soundPlayer;
    public boolean isAnimating;
    public AnimatorSet animatorSet;
    public RelativeLayout mainLayout;
    public ImageButton quitButton;
    public boolean finished = false;
    public ImageView hintView;
    public Animation zoomOutAnimation;
    public Animation rotateAnimation;
    public Timer hintTimer;
    public int hintIndex = 0;
    public ArrayList<ShapeItem> items;
    public ArrayList<ShapeItem> roundItems;
    public ArrayList<String> categories;
    public ArrayList<String> usedCategories;

    public boolean smallScreen = MainActivity.smallScreen;

    public String firstCategory = "Circle";
    public String secondCategory = "Square";
    /**
     * Idle tick counter read by onHintTick; reset to 0 on each correct drop, each new round and
     * each onResume.
     */
    public int hintCounter = 1;
    /**
     * Cleared while a piece is being dragged and set again on release, so the hint is not posted
     * mid-drag.
     */
    public boolean hintEnabled = true;
    public int columns = 3;
    public int rows = 3;

    /**
     * Ids of items already shown, loaded from and saved back to preferences so later launches
     * favour items not seen yet.
     */
    public ArrayList<Integer> historyIds;

    public int smallWidth = 128;
    public int smallHeight = 128;
    public int largeWidth = 256;
    public int largeHeight = 256;
    public int pieceCount = 4;
    public int screenHeight = MainActivity.screenHeight;
    public int screenWidth = MainActivity.screenWidth;
    /**
     * Subtracted from every left margin set below; for a 1080-pixel-wide screen it is 1080 / 14 =
     * 77.
     */
    public int offsetX = screenWidth / 14;
    public float screenDensity = MainActivity.screenDensity;
    public int hintStep;
    public int pieceSize;

    // Called once per timer tick; shows the hand hint after a few idle ticks.
    public static void onHintTick(SortingGameActivity activity) {
        // The pre-increment fires when the counter reaches 5, so after a reset to 0 the hint is
        // posted every fifth tick, about five seconds at the one-second period set in onResume.
        // The runnable goes through runOnUiThread because the Timer calls this method on its own
        // thread.
        if (++activity.hintCounter > 4) {
            activity.hintCounter = 0;
            if (activity.hintEnabled) {
                activity.runOnUiThread(new SortingHintRunnable(activity));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int level = intent.getIntExtra("current_level_game", 0);
        // Level 0 gives 4 pieces and any other level gives 6, so 2 or 3 are visible at a time.
        pieceCount = level == 0 ? 4 : 6;
        visibleCount = pieceCount / 2;
        setContentView(R.layout.activity_sorting_game);
        // Falls back to measuring the display only when MainActivity has no positive size, and
        // recomputes offsetX from the new width.
        if (MainActivity.screenHeight <= 0 || MainActivity.screenWidth <= 0) {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = RandomUtils.getDisplayMetrics(display);
            screenHeight = dm.heightPixels;
            screenWidth = dm.widthPixels;
            screenDensity = dm.density;
            offsetX = screenWidth / 14;
        }
        imageWidth = smallScreen ? smallWidth : largeWidth;
        imageHeight = smallScreen ? smallHeight : largeHeight;
        mainLayout = findViewById(R.id.mainLayout);
        ImageView background = findViewById(R.id.img_background);
        Bitmap bgBitmap = BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.ic_wall_21, imageWidth, imageHeight);
        background.setImageBitmap(bgBitmap);
        pieceContainer = findViewById(R.id.layout);
        // Empties the container before nextRound adds this round's pieces and targets.
        pieceContainer.removeAllViews();
        quitButton = findViewById(R.id.btn_quitGame);
        quitButton.setOnClickListener(new SortingClickListener(this));
        animateScaleWithPivot(quitButton, 0.75f, 0.75f, 750, screenDensity);
        hintView = findViewById(R.id.iv_hand_guide);
        hintTimer = new Timer();
        // This first task is a SortingHideTask. Because hintTimer is now non-null, the first
        // onResume keeps it; only after onPause nulls the timer does onResume install a task that
        // calls onHintTick.
        hintTimer.schedule(new SortingHideTask(this), 100, 1000);
        firstCategory = "Circle";
        secondCategory = "Square";
        usedCategories = new ArrayList<>();
        categories = new ArrayList<>();
        categories.add("Circle");
        categories.add("Oval");
        categories.add("Triangle");
        categories.add("Square");
        categories.add("Rectangle");
        categories.add("Pentagon");
        categories.add("Hexagon");
        categories.add("Star");
        categories.add("Heart");
        categories.add("Diamond");
        categories.add("Trapezoid");
        // The shuffled order fixes which two categories are paired in each round, so the pairing
        // changes from launch to launch.
        Collections.shuffle(categories);
        String historyKey = getString(R.string.share_preference_history_item_sorting);
        // The history is read, and later saved, only when the preference key string is non-empty.
        if (historyKey != null && historyKey.isEmpty() == false) {
            historyIds = MainActivity.loadIntList(this, historyKey);
        }
        ArrayList<ShapeItem> categoryItems = new ArrayList<>();
        for (ShapeItem item : MainActivity.items) {
            if (item.category.equals("Thing")) {
                categoryItems.add(item);
            }
        }
        Collections.shuffle(categoryItems);
        items = new ArrayList<>();
        for (String category : categories) {
            ArrayList<ShapeItem> categoryThings = new ArrayList<>();
            ArrayList<Integer> categoryHistoryIds = new ArrayList<>();
            Iterator<ShapeItem> it = categoryItems.iterator();
            while (it.hasNext()) {
                ShapeItem item = it.next();
                if (item.shapeName.equals(category)) {
                    categoryThings.add(item);
                    // Collects the ids in this category that were already shown in earlier
                    // launches.
                    if (historyIds.contains(item.id)) {
                        categoryHistoryIds.add(item.id);
                    }
                }
            }
            // Clears a category's history when too few fresh items would remain. For example, 5
            // items with 4 in history and visibleCount 2 gives 4 + 2 > 5, so all 4 ids are dropped
            // and all 5 items become eligible again.
            if (categoryHistoryIds.size() + visibleCount > categoryThings.size()) {
                for (int id : categoryHistoryIds) {
                    // ArrayList.remove(int) removes by position, so the id is first turned into
                    // its index; only its first occurrence is removed.
                    int index = historyIds.indexOf(id);
                    historyIds.remove(index);
                }
            }
            Iterator<ShapeItem> it2 = categoryItems.iterator();
            while (it2.hasNext()) {
                ShapeItem item = it2.next();
                if (item.category.equals("Thing") && item.shapeName.equals(category) && historyIds.contains(item.id) == false) {
                    items.add(item);
                    historyIds.add(item.id);
                    // The test is on the total list size, not on the count for this category. With
                    // visibleCount 2, if one category adds only 1 item (size 5), the next category
                    // stops after 1 item to reach 6.
                    if (items.size() % visibleCount == 0) break;
                }
            }
        }
        if (historyKey != null && historyKey.isEmpty() == false){
            MainActivity.saveIntList(this, historyKey, historyIds);
        }
        // Mixes the categories so the items nextRound picks for a pair come in random order.
        Collections.shuffle(items);
        // The first round is built here. The two animations below are used only in onTouch, which
        // receives events only after onCreate returns.
        nextRound();
        MainActivity.adCounter++;
        animatorSet = new AnimatorSet();
        zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out_sorted_item);
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.sorted_rotate);
    }

    @Override
    public void onDestroy() {
        // Marks the game as over before the players and timer are released below.
        finished = true;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.end();
            animatorSet.cancel();
        }
        if (hintTimer != null) {
            hintTimer.cancel();
            hintTimer.purge();
            hintTimer = null;
        }
        if (effectPlayer != null) {
            effectPlayer.stop();
            effectPlayer.reset();
            effectPlayer.release();
            effectPlayer = null;
        }
        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.reset();
            soundPlayer.release();
            soundPlayer = null;
        }
        // Recycles each piece bitmap decoded by nextRound, skipping any already recycled. Pieces
        // still detached from the container are included because the list holds them all.
        if (draggablePieces != null && draggablePieces.size() > 0) {
            for (DraggablePiece piece : draggablePieces) {
                if (piece != null && piece.getDrawable() != null && ((BitmapDrawable) piece.getDrawable()).getBitmap() != null && !((BitmapDrawable) piece.getDrawable()).getBitmap().isRecycled()) {
                    ((BitmapDrawable) piece.getDrawable()).getBitmap().recycle();
                }
            }
        }
        if (targetPieces != null && targetPieces.size() > 0) {
            for (DraggablePiece piece : targetPieces) {
                if (piece != null && piece.getDrawable() != null && ((BitmapDrawable) piece.getDrawable()).getBitmap() != null && !((BitmapDrawable) piece.getDrawable()).getBitmap().isRecycled()) {
                    ((BitmapDrawable) piece.getDrawable()).getBitmap().recycle();
                }
            }
        }
        if (mainLayout != null) {
            for (int i = mainLayout.getChildCount() - 1; i >= 0; --i) {
                View view = mainLayout.getChildAt(i);
                // Matches only the celebration buttons, which nextRound tags 999 to 1012 and adds
                // to mainLayout. Walking the children backwards keeps the indexes valid while
                // views are removed.
                if (view != null && view.getTag() != null && view.getTag().getClass() == Integer.class && ((Integer) view.getTag()).intValue() >= 999) {
                    view.clearAnimation();
                    mainLayout.removeView(view);
                }
            }
        }
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw screen coordinates are used, so the drag offset stays correct even as the piece's
        // own position changes under the finger.
        float x = event.getRawX();
        float y = event.getRawY();
        DraggablePiece piece = (DraggablePiece) view;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Placed pieces have draggable false and ignore touches, but the event is still
                // consumed.
                if (!piece.draggable) return true;
                dragOffsetX = x - params.leftMargin;
                dragOffsetY = y - params.topMargin;
                piece.bringToFront();
                // Stops the shared animator set so nothing animates the piece while it is held.
                if (animatorSet != null) {
                    animatorSet.removeAllListeners();
                    animatorSet.end();
                    animatorSet.cancel();
                }
                // A pop-in animation still running can leave the scale below 0.9; the piece is
                // forced to 0.9 so it shows at full drag size.
                if (piece.getScaleX() < 0.9f || piece.getScaleY() < 0.9f) {
                    piece.setScaleX(0.9f);
                    piece.setScaleY(0.9f);
                }
                if (effectPlayer != null) {
                    effectPlayer.stop();
                    effectPlayer.release();
                    effectPlayer = null;
                }
                effectPlayer = MediaPlayer.create(this, R.raw.effect_sound_pickup_1);
                if (effectPlayer != null) effectPlayer.start();
                break;
            case MotionEvent.ACTION_UP:
                if (!piece.draggable) return true;
                hintEnabled = true;
                // Guards the group lookup below. A piece whose group has no target cannot be
                // placed and stays where it was released.
                if (targetPieces == null || targetPieces.size() <= piece.group) return true;
                // The piece's center decides the drop. Group 0 zones span the top third of the
                // screen and group 1 zones the middle third, across the full width.
                int centerX = params.leftMargin + params.width / 2;
                int centerY = params.topMargin + params.height / 2;
                if (centerX >= piece.zoneLeft && centerX <= piece.zoneRight && centerY >= piece.zoneTop && centerY <= piece.zoneBottom) {
                    // Lines up placed pieces left to right in their zone. With a width of 1080,
                    // visibleCount 2 and offsetX 77, slotIndex 1 gives 1080 * 1 / 3 - 77 = 283 and
                    // slotIndex 2 gives 643.
                    params.leftMargin = piece.containerWidth * piece.slotIndex / (visibleCount + 1) - offsetX;
                    params.topMargin = piece.zoneTop;
                    piece.setLayoutParams(params);
                    // From here the piece ignores touches and stays in place.
                    piece.draggable = false;
                    if (piece.getScaleX() != 0.8f) piece.setScaleX(0.8f);
                    if (piece.getScaleY() != 0.8f) piece.setScaleY(0.8f);
                    piece.startAnimation(zoomOutAnimation);
                    int group = piece.group;
                    DraggablePiece targetPiece = null;
                    for (DraggablePiece sibling : targetPieces) {
                        if (sibling.group == group) {
                            targetPiece = sibling;
                            break;
                        }
                    }
                    targetPiece.startAnimation(rotateAnimation);
                    if (draggablePieces != null && draggablePieces.size() > 0) {
                        boolean bringNext = false;
                        for (int i = 0; i < draggablePieces.size(); ++i) {
                            // Increments every piece of the dropped piece's group, the dropped one
                            // included, so the next correct drop in that group lands one column
                            // further right.
                            if ((draggablePieces.get(i)).group == piece.group) {
                                (draggablePieces.get(i)).slotIndex++;
                            }
                            // Reveals the first piece past the initial visibleCount that has no
                            // parent yet, at the bottom slot just emptied. bringNext limits this
                            // to one piece per drop.
                            if (i >= visibleCount && !bringNext && (draggablePieces.get(i)).getParent() == null) {
                                (draggablePieces.get(i)).setOnTouchListener(this);
                                pieceContainer.addView(draggablePieces.get(i));
                                (draggablePieces.get(i)).slotX = piece.slotX;
                                (draggablePieces.get(i)).slotY = piece.slotY;
                                params = (FrameLayout.LayoutParams) (draggablePieces.get(i)).getLayoutParams();
                                params.leftMargin = (draggablePieces.get(i)).slotX - offsetX;
                                params.topMargin = (draggablePieces.get(i)).slotY;
                                params.width = (draggablePieces.get(i)).pieceWidth;
                                params.height = (draggablePieces.get(i)).pieceHeight;
                                (draggablePieces.get(i)).setLayoutParams(params);
                                animatePopIn(draggablePieces.get(i), 0.9f, 0.9f, 1000);
                                bringNext = true;
                            }
                        }
                    }
                    hintCounter = 0;
                    ++correctCount;
                    if (effectPlayer != null) {
                        effectPlayer.stop();
                        effectPlayer.release();
                        effectPlayer = null;
                    }
                    effectPlayer = MediaPlayer.create(this, R.raw.effect_ting_ting);
                    if (effectPlayer != null) {
                        effectPlayer.start();
                        // The completion listener is attached only on a correct drop, after the
                        // ting sound starts.
                        effectPlayer.setOnCompletionListener(new SortingCompletionListener(this));
                    }
                } else {
                    // A miss returns the piece to its bottom slot and plays the wrong-answer
                    // sound.
                    piece.draggable = true;
                    params = (FrameLayout.LayoutParams) piece.getLayoutParams();
                    params.leftMargin = piece.slotX - offsetX;
                    params.topMargin = piece.slotY;
                    piece.setLayoutParams(params);
                    if (effectPlayer != null) {
                        effectPlayer.stop();
                        effectPlayer.release();
                        effectPlayer = null;
                    }
                    effectPlayer = MediaPlayer.create(this, R.raw.effect_wrong6);
                    if (effectPlayer != null) effectPlayer.start();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!piece.draggable) return true;
                hintEnabled = false;
                if (piece.getScaleX() < 0.9f || piece.getScaleY() < 0.9f) {
                    piece.setScaleX(0.9f);
                    piece.setScaleY(0.9f);
                }
                // Clamps so at least half the piece stays on screen. For a 360-pixel piece on a
                // 1080-pixel screen, the left margin is held within -180 to 900.
                int newLeft = (int) (x - dragOffsetX);
                int newTop = (int) (y - dragOffsetY);
                if (newLeft > screenWidth - piece.pieceWidth / 2) newLeft = screenWidth - piece.pieceWidth / 2;
                if (newTop > screenHeight - piece.pieceHeight / 2) newTop = screenHeight - piece.pieceHeight / 2;
                if (newLeft < -piece.pieceWidth / 2) newLeft = -piece.pieceWidth / 2;
                if (newTop < -piece.pieceHeight / 2) newTop = -piece.pieceHeight / 2;
                params.leftMargin = newLeft;
                params.topMargin = newTop;
                view.setLayoutParams(params);
        }
        return true;
    }

    public final void nextRound() {
        // Does nothing if there are no categories.
        if ((categories == null || categories.size() == 0)) return;
        firstCategory = null;
        secondCategory = null;
        // Takes the first two categories, in shuffled order, that are not yet in usedCategories
        // and marks them used. If only one is left, it is consumed but secondCategory stays null,
        // so the celebration branch runs.
        for (String category : categories) {
            if (usedCategories.contains(category) == false) {
                usedCategories.add(category);
                if (firstCategory != null) {
                    secondCategory = category;
                    break;
                }
                firstCategory = category;
            }
        }
        if (firstCategory == null || secondCategory == null) {
            if (soundPlayer != null) {
                soundPlayer.stop();
                soundPlayer.release();
                soundPlayer = null;
            }
            soundPlayer = MediaPlayer.create(this, R.raw.effect_sound_claps);
            if (soundPlayer != null) {
                soundPlayer.start();
            }
            // Celebration branch: with no pair left, it plays claps and sends fourteen buttons up
            // the screen, then returns without building pieces.
            Random rand = new Random();
            boolean isRocket = rand.nextInt(2) % 2 == 0;
            hintIndex = 0;
            int w = screenWidth;
            int h = screenHeight;
            for (int i = 0; i < 14; ++i) {
                ImageButton button = new ImageButton(this);
                // The tags 999 to 1012 let onDestroy find these buttons and remove them from
                // mainLayout.
                button.setTag(999 + i);
                int drawable;
                if (isRocket) {
                    drawable = R.drawable.bg_selected_rocket_1;
                    // Cycles through five images by i % 5, so the 14 buttons use variants 1 to 5,
                    // 1 to 5 and then 1 to 4.
                    switch(i % 5) {
                        case 0:
                            drawable = R.drawable.bg_selected_rocket_1;
                            break;
                        case 1:
                            drawable = R.drawable.bg_selected_rocket_2;
                            break;
                        case 2:
                            drawable = R.drawable.bg_selected_rocket_3;
                            break;
                        case 3:
                            drawable = R.drawable.bg_selected_rocket_4;
                            break;
                        case 4:
                            drawable = R.drawable.bg_selected_rocket_5;
                    }
                } else {
                    drawable = R.drawable.bg_selected_bubble_1;
                    switch(i % 5) {
                        case 0:
                            drawable = R.drawable.bg_selected_bubble_1;
                            break;
                        case 1:
                            drawable = R.drawable.bg_selected_bubble_2;
                            break;
                        case 2:
                            drawable = R.drawable.bg_selected_bubble_3;
                            break;
                        case 3:
                            drawable = R.drawable.bg_selected_bubble_4;
                            break;
                        case 4:
                            drawable = R.drawable.bg_selected_bubble_5;
                    }
                }
                button.setImageDrawable(ContextCompat.getDrawable(this, drawable));
                button.setOnClickListener(new SortingBalloonClickListener(this, isRocket, button));
                button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Each button is a sixth of the screen height wide and a third of it tall.
                button.setLayoutParams(new ViewGroup.LayoutParams(h / 6, h / 3));
                mainLayout.addView(button);
                button.setBackgroundColor(Color.TRANSPARENT);
                // Start x lies in [256, w - 256); a w of 512 or less gives nextInt a bound of 1.
                int startX = new Random().nextInt(Math.max(1, w - 512)) + 256;
                int duration = RandomUtils.randomInRange(9000, 4000);
                button.setTranslationX(startX);
                button.setTranslationY(h);
                // Animates from the bottom edge (h) up to -300, past the top, with a random start
                // delay and duration drawn through RandomUtils.
                ValueAnimator animator = ValueAnimator.ofFloat(h, -300.0f);
                RandomUtils.setAccelerateDecelerateInterpolator(animator);
                animator.setStartDelay(RandomUtils.setDurationAndRandom(animator, duration, 2000));
                animator.addUpdateListener(new DropAnimatorUpdater(this, button, -300));
                animator.start();
            }
            return;
        }
        hintCounter = 0;
        // Detaches the previous round's pieces and targets before the lists are replaced.
        if (draggablePieces != null && draggablePieces.size() > 0) {
            for (DraggablePiece piece : draggablePieces) {
                ViewGroup parent = (ViewGroup) piece.getParent();
                if (parent != null) parent.removeView(piece);
            }
        }
        if (targetPieces != null && targetPieces.size() > 0) {
            for (DraggablePiece targetPiece : targetPieces) {
                ViewGroup parent = (ViewGroup) targetPiece.getParent();
                if (parent != null) parent.removeView(targetPiece);
            }
        }
        draggablePieces = new ArrayList<>();
        targetPieces = new ArrayList<>();
        roundSetup:
        {
            // With fewer items than pieceCount the round lists stay empty, but the round sound
            // still plays.
            if (items != null && items.size() >= pieceCount) {
                roundItems = new ArrayList<>();
                // Takes the first pieceCount items, in the shuffled list order, that belong to
                // either category; the split between the two categories is not fixed.
                for (ShapeItem item : items) {
                    if (item.shapeName.equals(firstCategory) || item.shapeName.equals(secondCategory)) {
                        roundItems.add(item);
                        if (roundItems.size() >= pieceCount) break;
                    }
                }
                // Not enough items for this round: no pieces and no round sound.
                if (roundItems == null || roundItems.size() < pieceCount) {
                    break roundSetup;
                }
                draggablePieces = new ArrayList<>();
                // The screen is divided into thirds: on a 1080x1920 screen each piece is 360x640.
                int pieceWidth = screenWidth / columns;
                pieceSize = pieceWidth;
                int pieceHeight = screenHeight / rows;
                for (int i = 0; i < roundItems.size(); ++i) {
                    ShapeItem item = roundItems.get(i);
                    DraggablePiece piece = new DraggablePiece(this);
                    piece.setImageBitmap(BitmapLoader.decodeSampledBitmap(getResources(), item.imageRes, imageWidth, imageHeight));
                    piece.containerWidth = screenWidth;
                    piece.slotIndex = 1;
                    piece.pieceWidth = pieceWidth;
                    piece.pieceHeight = pieceHeight;
                    piece.zoneLeft = 0;
                    piece.zoneRight = screenWidth;
                    // The first category drops into the top third and the second into the middle
                    // third.
                    if (item.shapeName.equals(firstCategory)) {
                        piece.zoneTop = 0;
                        piece.zoneBottom = screenHeight / 3;
                    } else {
                        piece.zoneTop = screenHeight / 3;
                        piece.zoneBottom = screenHeight * 2 / 3;
                    }
                    // Spreads the visible pieces evenly across the bottom row. With visibleCount 2
                    // and width 1080 the slots are 360 and 720; with 3 they are 270, 540 and 810.
                    // Pieces beyond visibleCount reuse the same slots.
                    piece.slotX = screenWidth * (i % visibleCount + 1) / (visibleCount + 1);
                    // Every piece starts on the bottom row, one piece height above the screen's
                    // bottom edge.
                    piece.slotY = screenHeight - pieceHeight;
                    piece.group = item.shapeName.equals(firstCategory) ? 0 : 1;
                    draggablePieces.add(piece);
                }
                targetPieces = new ArrayList<>();
                // Uses the blank image of the first item of the first category as that category's
                // target, at the top-left of its zone.
                for (ShapeItem item : roundItems) {
                    if (item.shapeName.equals(firstCategory)) {
                        DraggablePiece piece = new DraggablePiece(this);
                        piece.setImageBitmap(BitmapLoader.decodeSampledBitmap(getResources(), item.blankImageRes, imageWidth, imageHeight));
                        piece.containerWidth = screenWidth;
                        piece.pieceWidth = pieceWidth;
                        piece.pieceHeight = pieceHeight;
                        piece.slotX = 0;
                        piece.slotY = 0;
                        piece.group = 0;
                        targetPieces.add(piece);
                        break;
                    }
                }
                for (ShapeItem item : roundItems) {
                    if (item.shapeName.equals(secondCategory)) {
                        DraggablePiece piece = new DraggablePiece(this);
                        piece.setImageBitmap(BitmapLoader.decodeSampledBitmap(getResources(), item.blankImageRes, imageWidth, imageHeight));
                        piece.containerWidth = screenWidth;
                        piece.pieceWidth = pieceWidth;
                        piece.pieceHeight = pieceHeight;
                        piece.slotX = 0;
                        // The second target sits at the top of the middle third, matching the zone
                        // set for group 1 pieces.
                        piece.slotY = screenHeight / 3;
                        piece.group = 1;
                        targetPieces.add(piece);
                        break;
                    }
                }
            }
            if (soundPlayer != null) {
                soundPlayer.stop();
                soundPlayer.release();
                soundPlayer = null;
            }
            soundPlayer = MediaPlayer.create(this, R.raw.effect_next);
            if (soundPlayer != null) {
                soundPlayer.start();
            }
        }
        // Only the first visibleCount pieces are attached and get the touch listener; the rest
        // stay detached until correct drops reveal them in onTouch.
        if (draggablePieces != null && draggablePieces.size() != 0) {
            for (int i = 0; i < draggablePieces.size(); ++i) {
                DraggablePiece piece = draggablePieces.get(i);
                piece.draggable = true;
                if (i < visibleCount) {
                    piece.setOnTouchListener(this);
                    pieceContainer.addView(piece);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) piece.getLayoutParams();
                    params.leftMargin = piece.slotX - offsetX;
                    params.topMargin = piece.slotY;
                    params.width = piece.pieceWidth;
                    params.height = piece.pieceHeight;
                    piece.setLayoutParams(params);
                    // A random 1000 to 1999 ms duration makes the pieces pop in at different
                    // times.
                    animatePopIn(piece, 0.9f, 0.9f, new Random().nextInt(1000) + 1000);
                }
            }
        }
        if (targetPieces != null && targetPieces.size() != 0) {
            for (int i = 0; i < targetPieces.size(); ++i) {
                DraggablePiece piece = targetPieces.get(i);
                piece.draggable = false;
                pieceContainer.addView(piece);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) piece.getLayoutParams();
                params.leftMargin = piece.slotX - offsetX;
                params.topMargin = piece.slotY;
                params.width = piece.pieceWidth;
                params.height = piece.pieceHeight;
                piece.setLayoutParams(params);
                int animationDuration = new Random().nextInt(1000) + 2000;
                float targetX = piece.slotX;
                // translationX is added on top of the left margin. Each target slides in from near
                // the right edge to its slotX, which is 0 for both targets, so it comes to rest at
                // its margin.
                float startX = piece.containerWidth - piece.pieceWidth / 2;
                if (piece.getVisibility() != View.VISIBLE) {
                    piece.setVisibility(View.VISIBLE);
                }
                ObjectAnimator animateX = ObjectAnimator.ofFloat(piece, "translationX", startX, targetX);
                ObjectAnimator animateRotation = ObjectAnimator.ofFloat(piece, "rotation", 0.0f, -360.0f);
                ObjectAnimator animateScaleX = ObjectAnimator.ofFloat(piece, "scaleX", 0.4f, 0.8f);
                ObjectAnimator animateScaleY = ObjectAnimator.ofFloat(piece, "scaleY", 0.4f, 0.8f);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animateX, animateRotation, animateScaleX, animateScaleY);
                set.setDuration(animationDuration);
                set.setInterpolator(new BounceInterpolator());
                set.start();
            }
        }
    }

    public final void animateScaleWithPivot(View view, float scaleX, float scaleY, long duration, float density) {
        if (density > 0.0f) {
            // With a positive density the pivot is 66 dp from the left on the top edge, so the
            // button shrinks toward that point; with density 2 the pivot is at 132 pixels.
            // Otherwise the view's current pivot is kept.
            view.setPivotX(66.0f * density);
            view.setPivotY(0.0f);
        }
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start();
    }

    public final void animatePopIn(DraggablePiece piece, float scaleX, float scaleY, int duration) {
        if (piece.getVisibility() != View.VISIBLE) {
            piece.setVisibility(View.VISIBLE);
        }
        // Resetting the scale to 0 first makes the overshoot grow from nothing, even for a piece
        // that was already shown.
        if (piece.getScaleX() != 0.0f) {
            piece.setScaleX(0.0f);
        }
        if (piece.getScaleY() != 0.0f) {
            piece.setScaleY(0.0f);
        }
        piece
                .animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .setDuration(duration)
                .setInterpolator(new OvershootInterpolator())
                .start();
    }

    @Override
    public void onBackPressed() {
        // Pauses the round or celebration sound so it does not keep playing as the screen closes.
        if (soundPlayer != null) {
            if (soundPlayer.isPlaying()) {
                soundPlayer.pause();
            }
        }
        finished = true;
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // Stops the hint ticks while the screen is not in front; onResume creates a new timer.
        if (hintTimer != null) {
            hintTimer.cancel();
            hintTimer.purge();
            hintTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a null timer is replaced, so resuming twice never schedules two hint tasks; the
        // counter restarts so the hint waits a full five ticks.
        if (hintTimer == null) {
            hintCounter = 0;
            hintTimer = new Timer();
            hintTimer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer's background thread; onHintTick itself moves the
                            // hint onto the UI thread.
                            SortingGameActivity.onHintTick(SortingGameActivity.this);
                        }
                    },
                    100,
                    1000);
        }
        MainActivity.setFullscreen(this);
    }
}

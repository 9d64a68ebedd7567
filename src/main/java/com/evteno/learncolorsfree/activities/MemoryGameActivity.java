/*
 * Runs a card-matching memory game in rounds that grow in size. onCreate gathers shapes from the
 * intent or from MainActivity.items, shuffles them, measures the screen if needed and calls onDone
 * to build the first round before the adapter exists. onDone is the MemoryCardAdapter.Callback
 * given to the adapter as its listener, and it builds each later round. Each round takes the next
 * unused shapes, makes two cards per shape and swaps them into the adapter. When too few shapes
 * remain, it instead plays a clapping sound and floats 14 bubble or rocket buttons up the screen.
 * onDestroy and onBackPressed set destroyed, which turns later onDone calls into no-ops.
 */
package com.evteno.learncolorsfree.activities;

import app.util.BitmapLoader;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.games.ui.MemoryAnimatorUpdateListener;
import app.games.ui.MemoryChoiceClickListener;
import app.games.ui.MemoryGameClickListener;
import app.memory.ui.MemoryCardAdapter;
import app.games.model.Card;
import app.games.model.ShapeItem;
import app.util.anim.RandomUtils;

import com.evteno.learncolorsfree.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class MemoryGameActivity extends AppCompatActivity implements MemoryCardAdapter.Callback {
    /**
     * Cards of the current round, two per shape, rebuilt by each onDone that starts a round.
     */
    public ArrayList<Card> list;
    /**
     * Shape pool for the whole game. Rounds consume it from the front, and shapeCount marks how
     * far.
     */
    public ArrayList<ShapeItem> shapes;
    public RecyclerView gv;
    /**
     * Number of shapes, and so pairs, in the current round. It is 0 before the first round, then
     * onDone steps it 2, 3, 6, 10 and back to 2.
     */
    public int count = 0;
    /**
     * shapeCount is the total of shapes used by finished rounds. poppedCount is reset to 0 when
     * the celebration starts.
     */
    public int poppedCount = 0, shapeCount = 0, currentLevel = 0;
    public boolean destroyed = false, ready;
    public boolean isRandomize = true, memoryTextAndImage = false;
    public MediaPlayer mp;
    public RelativeLayout rl;
    public ImageView bg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        shapes = (ArrayList<ShapeItem>) intent.getSerializableExtra("shapes");
        currentLevel = intent.getIntExtra("current_level_game", 0);
        isRandomize = intent.getBooleanExtra("isRandomizeItems", true);
        memoryTextAndImage = intent.getBooleanExtra("isMemoryTextAndImage", false);
        intent.getBooleanExtra("bought_by_iaps", false);

        // nothing passed in: take the matching shapes from the main list
        if (shapes == null || shapes.size() == 0) {
            shapes = new ArrayList<>();
            for (ShapeItem item : MainActivity.items) {
                if (item != null && item.category != null) {
                    // The category to match depends on the mode: Blank items for text-and-image
                    // pairs, Bitmap items otherwise.
                    String type = memoryTextAndImage ? "Blank" : "Bitmap";
                    if (item.category.equals(type)) {
                        shapes.add(item);
                    }
                }
            }
        }

        // With no shapes from either source there is nothing to play. Returning right after finish
        // stops the rest of setup, which reads shapes, from running.
        if (shapes == null || shapes.size() == 0) {
            finish();
            return;
        }

        if (isRandomize) Collections.shuffle(shapes);

        setContentView(R.layout.activity_memory);

        // The screen size is copied from MainActivity when the fields are initialised. It is
        // measured from the default display only if those values are zero or less.
        if (screenHeight <= 0 || screenWidth <= 0) {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = RandomUtils.getDisplayMetrics(display);
            float density = getResources().getDisplayMetrics().density;
            display.getMetrics(outMetrics);
            Point point = new Point();
            display.getSize(point);
            screenWidth = point.x;
            screenHeight = point.y;
            screenDensity = density;
        }

        rl = (RelativeLayout) findViewById(R.id.rl_memoryGame);
        gv = (RecyclerView) findViewById(R.id.recyclerView);
        bg = (ImageView) findViewById(R.id.iv_thumb_bg);
        if (bg != null) {
            // Requests the background at 256 px square on low-resolution devices and 512 px
            // otherwise.
            int size = isLowRes ? 256 : 512;
            bg.setImageBitmap(BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.ic_wall_2, size, size));
        }
        quitButton = (ImageButton) findViewById(R.id.btn_quitGame);
        quitButton.setOnClickListener(new MemoryGameClickListener(this));
        animateScale(quitButton, .75f, .75f, 750, screenDensity);

        // set up the first round
        onDone();
        // The onDone call above ran while adapter was still null, so it only filled list. The
        // adapter is built here from that list, and the span count of 2 matches the first round's
        // grid.
        adapter = new MemoryCardAdapter(list, this, memoryTextAndImage, currentLevel > 0, screenWidth, screenHeight, isLowRes);
        adapter.listener = this;
        gv.setLayoutManager(new ScrollLockLayoutManager(this, 2));
        gv.setAdapter(adapter);
        // With no item animator, replacing a whole round's cards happens without item animations.
        gv.setItemAnimator(null);

        MainActivity.adCounter++;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.setFullscreen(this);
    }

    @Override
    public void onDone() {
        // Once the activity is closing, no new round or celebration is started.
        if (destroyed) return;
        // Adds the finished round's shapes before the next size is chosen. On the first call count
        // is 0, so shapeCount stays 0.
        shapeCount += count;
        int spanCount;
        int columns;
        // Round sizes and grids: 2 shapes (4 cards) over 2 spans, 3 (6 cards) over 3, 6 (12 cards)
        // over 4 and 10 (20 cards) over 5. columns becomes adapter.rowCount.
        if (count == 0) {
            count = 2;
            spanCount = 2;
            columns = 2;
        } else if (count == 2) {
            count = 3;
            spanCount = 3;
            columns = 2;
        } else if (count == 3) {
            count = 6;
            spanCount = 4;
            columns = 3;
            animateScale(quitButton, .75f, .75f, 750, screenDensity);
        } else if (count == 6) {
            count = 10;
            spanCount = 5;
            columns = 4;
        } else {
            // After a 10-shape round, the cycle starts again at 2 with a 2-span grid.
            if (count == 10) {
                count = 2;
            }
            spanCount = 2;
            columns = 2;
        }

        // A round starts only if enough unused shapes remain. For example, with 20 shapes the
        // rounds use 2, 3 and then 6, leaving shapeCount at 11. The next round of 10 would need 21
        // > 20, so the celebration runs instead.
        if ((shapeCount + count) <= shapes.size()) {
            list = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ShapeItem shape = shapes.get(shapeCount + i);
                // Each shape yields two cards, with ids i and i + count, so ids are unique within
                // a round. Only the second card of a pair takes the memoryTextAndImage flag.
                list.add(new Card(i, shape.imageRes, shape.soundRes, false, false, shape.name, false));
                list.add(new Card(i + count, shape.imageRes, shape.soundRes, false, false, shape.name, memoryTextAndImage));
            }

            // Shuffling scatters the two cards of each pair across the grid.
            Collections.shuffle(list);

            // Both are null on the call from onCreate. Later calls install a new layout manager
            // with the round's span count and swap the new cards into the existing adapter.
            if (adapter != null && gv != null) {
                gv.setLayoutManager(new ScrollLockLayoutManager(this, spanCount));
                adapter.rowCount = columns;
                adapter.cards = list;
                adapter.itemCount = list != null ? list.size() : 0;
                adapter.notifyDataSetChanged();
            }

            // The previous player is released before a new one is created, so at most one player
            // is held.
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
            mp = MediaPlayer.create(this, R.raw.effect_next);
            // MediaPlayer.create returns null if it cannot create the player, hence the check
            // before start.
            if (mp != null && !mp.isPlaying()) {
                mp.start();
                mp.setOnCompletionListener(null);
            }
        } else {
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
            mp = MediaPlayer.create(this, R.raw.effect_sound_claps);
            if (mp != null && !mp.isPlaying())
                mp.start();
            // A single coin flip picks rockets or bubbles for all 14 buttons.
            final boolean isRocket = new Random().nextInt(2) % 2 == 0;
            poppedCount = 0;
            int w = screenWidth, h = screenHeight;

            for (int i = 0; i < 14; i++) {
                ImageButton button = new ImageButton(this);
                // Tags 999 to 1012 mark these buttons so that onDestroy can find and remove them.
                button.setTag(999 + i);
                // Images cycle by i % 5, so buttons 0–4, 5–9 and 10–13 reuse images 1 to 5.
                int id = i % 5;
                int drawable = R.drawable.bg_selected_bubble_1;
                if (isRocket) {
                    if (id == 0) drawable = R.drawable.bg_selected_rocket_1;
                    else if (id == 1) drawable = R.drawable.bg_selected_rocket_2;
                    else if (id == 2) drawable = R.drawable.bg_selected_rocket_3;
                    else if (id == 3) drawable = R.drawable.bg_selected_rocket_4;
                    else if (id == 4) drawable = R.drawable.bg_selected_rocket_5;
                    else drawable = R.drawable.bg_selected_rocket_1;
                } else {
                    if (id == 0) drawable = R.drawable.bg_selected_bubble_1;
                    else if (id == 1) drawable = R.drawable.bg_selected_bubble_2;
                    else if (id == 2) drawable = R.drawable.bg_selected_bubble_3;
                    else if (id == 3) drawable = R.drawable.bg_selected_bubble_4;
                    else if (id == 4) drawable = R.drawable.bg_selected_bubble_5;
                }
                button.setImageDrawable(ContextCompat.getDrawable(this, drawable));
                button.setOnClickListener(new MemoryChoiceClickListener(this, isRocket, button));
                button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Each button is h/6 wide and h/3 tall. For example, h = 1920 gives 320 × 640.
                button.setLayoutParams(new ViewGroup.LayoutParams(h / 6, h / 3));
                rl.addView(button);
                button.setBackgroundColor(Color.TRANSPARENT);
                // x falls in [256, w - 256); for example, w = 1080 gives 256..823. A w of 512 or
                // less gives a bound of 1, since nextInt rejects a bound of zero or less.
                int x = 256 + (new Random().nextInt(Math.max(1, w - 512)));
                int rY = -300;
                int duration = RandomUtils.randomInRange(9000, 4000);
                button.setTranslationX(x);
                // Each button starts at the bottom edge. The animator runs from h to -300, above
                // the top, and MemoryAnimatorUpdateListener receives each value together with that
                // end point.
                button.setTranslationY(h);
                ValueAnimator animator = ValueAnimator.ofFloat(h, rY);
                RandomUtils.setAccelerateDecelerateInterpolator(animator);
                animator.setStartDelay(RandomUtils.setDurationAndRandom(animator, duration, 2000));
                animator.addUpdateListener(new MemoryAnimatorUpdateListener(this, button, rY));
                animator.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Set first, so that an onDone arriving during teardown does nothing.
        destroyed = true;
        if (mp != null) {
            mp.stop();
            mp.reset();
            mp.release();
            mp = null;
        }

        if (rl != null) {
            // walk backwards so removing a child does not skip the next one
            for (int i = rl.getChildCount() - 1; i >= 0; i--) {
                View child = rl.getChildAt(i);
                // Removes only children with an Integer tag of 999 or more, which are the
                // celebration buttons. Other children of the layout stay.
                if (child != null && child.getTag() != null && child.getTag().getClass() == Integer.class && (Integer) child.getTag() >= 999) {
                    child.clearAnimation();
                    rl.removeView(child);
                }
            }
        }

        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Scales view to x and y over duration ms. When factor is positive, the pivot moves to the top
     * edge at 66 × factor px from the left, for example 132 px at density 2. Otherwise the view
     * keeps its current pivot.
     */
    public final void animateScale(View view, float x, float y, long duration, float factor) {
        if (factor > 0) {
            view.setPivotX(66 * factor);
            view.setPivotY(0);
        }
        view.animate().scaleX(x).scaleY(y).setDuration(duration).start();
    }

    @Override
    public void onBackPressed() {
        if (mp != null && mp.isPlaying())
            mp.pause();
        // Marks the activity as closing before it leaves, so no further round can start.
        destroyed = true;
        super.onBackPressed();
    }

    public ImageButton quitButton;
    public MemoryCardAdapter adapter;
    /**
     * Copied from MainActivity's static values when the activity is constructed, before onCreate
     * runs.
     */
    public boolean isLowRes = MainActivity.isLowRes;
    public int screenHeight = MainActivity.screenHeight, screenWidth = MainActivity.screenWidth;
    public float screenDensity = MainActivity.screenDensity;

    /**
     * Grid layout whose scrolling stays off in both directions while scrollEnabled is false.
     */
    public class ScrollLockLayoutManager extends GridLayoutManager {
        // scrolling is only allowed while this flag is set
        public boolean scrollEnabled = false;

        public ScrollLockLayoutManager(Context context, int columnNumbers) {
            super(context, columnNumbers);
        }

        @Override
        public boolean canScrollHorizontally() {
            // Scrolling needs both this flag and the GridLayoutManager's own answer, so it stays
            // off while the flag is false.
            return scrollEnabled && super.canScrollHorizontally();
        }

        @Override
        public boolean canScrollVertically() {
            return scrollEnabled && super.canScrollVertically();
        }
    }

}

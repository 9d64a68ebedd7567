/*
 * Runs a picture-matching memory game in rounds of growing size, and ends with a celebration of
 * flying rockets or bubbles. onCreate loads the shape list from the intent, or builds it from
 * MainActivity.items. It then calls onDone once to build the first round's cards before the
 * adapter exists, and hands those cards to a new MemoryCardAdapter. After that, onDone is the
 * Callback method the activity registers as the adapter's listener. Each call moves offset forward
 * through the shapes and deals the next group of pairs, or starts the celebration when too few
 * shapes remain. The destroyed flag is set by onBackPressed and onDestroy, and makes onDone do
 * nothing.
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

import app.memory.ui.MemoryCardAdapter;
import app.games.ui.MemoryBubbleClickListener;
import app.games.ui.MemoryGameToggleListener;
import app.games.ui.MemoryTextFallListener;
import app.games.model.Card;
import app.games.model.ShapeItem;
import app.util.anim.RandomUtils;

import com.evteno.learncolorsfree.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class MemoryGameTextActivity extends AppCompatActivity implements MemoryCardAdapter.Callback {

    /**
     * Rebuilt as a new list each round; the adapter is given this same list reference.
     */
    public ArrayList<Card> cards;
    public ArrayList<ShapeItem> shapes;
    public MemoryCardAdapter adapter;

    public RecyclerView recyclerView;
    public MediaPlayer mediaPlayer;

    /**
     * offset is the index in shapes of the first item used by the current round, and groupSize is
     * the number of pairs in it.
     */
    public int groupSize = 0, matchCount = 0, offset = 0, levelIndex = 0;

    public boolean randomizeItems = true, memoryTextAndImage = true;
    public boolean paused, destroyed = false;
    public RelativeLayout memoryGameLayout;

    /**
     * Copied from MainActivity's static values when the activity is built; onCreate measures the
     * display itself if either size is not positive.
     */
    public int screenHeight = MainActivity.screenHeight, screenWidth = MainActivity.screenWidth;
    public float density = MainActivity.screenDensity;

    public ImageButton quitButton;

    public boolean useScaledBackground = MainActivity.scaledBackground;
    /**
     * Target sizes passed to BitmapLoader when decoding the wall background; the small pair is
     * used when useScaledBackground is set.
     */
    public int bgWidthSmall = 256, bgHeightSmall = 256, bgWidthLarge = 512, bgHeightLarge = 512;
    public ImageView thumbBackground;

    @Override
    public void onDone() {
        if (destroyed) return;

        // Skips past the shapes used by the round just finished, using the old groupSize before it
        // changes below.
        offset += groupSize;
        int size = 0, spanCount = 0;
        // Round sizes go 2, 3, 6, 10 pairs, then back to 2, and repeat. The grid is 2x2, 3x2, 4x3
        // and then 5x4, which gives 4, 6, 12 and 20 cards. Traced from offset 0, the offsets are
        // 0, 2, 5, 11, 21 and then 23.
        if (groupSize == 0) {
            size = 2;
            groupSize = 2;
            spanCount = 2;
        } else if (groupSize == 2) {
            size = 2;
            groupSize = 3;
            spanCount = 3;
        } else if (groupSize == 3) {
            size = 3;
            groupSize = 6;
            spanCount = 4;
            animateScale(quitButton,0.75f,0.75f,750,density);
        } else if (groupSize == 6) {
            size = 4;
            groupSize = 10;
            spanCount = 5;
        } else {
            if (groupSize == 10) {
                groupSize = 2;
            }
            size = 2;
            spanCount = 2;
        }

        int itemsToCheck = (offset + groupSize);

        // With 10 shapes, the rounds at offsets 0 and 2 fit (2 and 5 are 10 or less), but the
        // third needs 5 + 6 = 11, so the celebration runs instead.
        if (itemsToCheck <= shapes.size()) {
            cards = new ArrayList<>();
            for (int i = 0; i < groupSize; i++) {
                ShapeItem item = shapes.get(offset + i);
                // Each item gives two cards with the same picture, ids i and i + groupSize, so ids
                // run from 0 to 2 * groupSize - 1. Only the second card gets the
                // memoryTextAndImage flag.
                cards.add(new Card(i, item.imageRes, item.soundRes, false, false, item.name, false));
                cards.add(new Card(i + groupSize, item.imageRes, item.soundRes, false, false, item.name, memoryTextAndImage));
            }

            Collections.shuffle(cards);

            // On the first call from onCreate the adapter is still null, so only the cards field
            // is filled. onCreate then passes it to the adapter's constructor.
            if (adapter != null && recyclerView != null) {
                // A new layout manager is set because the column count changes from round to
                // round.
                recyclerView.setLayoutManager(new LockableGridLayoutManager(this, spanCount));
                adapter.spanCount = spanCount;
                adapter.rowCount = size;
                adapter.cards = cards;
                adapter.itemCount = cards != null ? cards.size() : 0;
                adapter.notifyDataSetChanged();
            }

            // Frees the previous sound before a new player is created, so only one player is held
            // at a time.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = MediaPlayer.create(this, R.raw.effect_next);
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(null);
                }
            }
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = MediaPlayer.create(this, R.raw.effect_sound_claps);
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
            }

            // The celebration uses one kind of picture for all 14 buttons, chosen with equal odds.
            Random random = new Random();
            boolean isRocket = (random.nextInt(2) % 2) == 0;

            int count = 14;
            matchCount = 0;
            int fromY = screenHeight;

            for (int i = 0; i < count; i++) {
                ImageButton button = new ImageButton(this);
                // Tags from 999 upward mark these buttons so onDestroy can find and remove them.
                button.setTag(999 + i);

                int resource = R.drawable.bg_selected_rocket_1;
                if (isRocket) {
                    // The button index picks one of five pictures in turn, so button 7 gets
                    // picture 3.
                    switch (i % 5) {
                        case 0:
                            resource = R.drawable.bg_selected_rocket_1;
                            break;
                        case 1:
                            resource = R.drawable.bg_selected_rocket_2;
                            break;
                        case 2:
                            resource = R.drawable.bg_selected_rocket_3;
                            break;
                        case 3:
                            resource = R.drawable.bg_selected_rocket_4;
                            break;
                        case 4:
                            resource = R.drawable.bg_selected_rocket_5;
                            break;
                    }
                } else {
                    switch (i % 5) {
                        case 0:
                            resource = R.drawable.bg_selected_bubble_1;
                            break;
                        case 1:
                            resource = R.drawable.bg_selected_bubble_2;
                            break;
                        case 2:
                            resource = R.drawable.bg_selected_bubble_3;
                            break;
                        case 3:
                            resource = R.drawable.bg_selected_bubble_4;
                            break;
                        case 4:
                            resource = R.drawable.bg_selected_bubble_5;
                            break;
                    }
                }

                button.setImageDrawable(ContextCompat.getDrawable(this, resource));
                button.setOnClickListener(new MemoryBubbleClickListener(this, isRocket, button));
                button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Each button is a sixth of the screen height wide and a third tall: 320 by 640 on
                // a 1920-pixel-high screen.
                button.setLayoutParams(new ViewGroup.LayoutParams(screenHeight/6,screenHeight/3));
                memoryGameLayout.addView(button);
                button.setBackgroundColor(Color.TRANSPARENT);

                // Keeps x in [256, screenWidth - 256): for width 1080, that is 256 to 823. A width
                // of 512 or less gives a bound of 1, so x is 256.
                int toX = new Random().nextInt(Math.max(1, screenWidth - 512)) + 256;
                int toY = -300;

                int duration = RandomUtils.randomInRange(9000, 4000);

                button.setTranslationX(toX);
                button.setTranslationY(fromY);

                // Moves each button from the bottom edge to 300 pixels above the top.
                // MemoryTextFallListener receives each animated value along with the button and
                // the end value.
                ValueAnimator anim = ValueAnimator.ofFloat(fromY, toY);
                RandomUtils.setAccelerateDecelerateInterpolator(anim);
                anim.setStartDelay(RandomUtils.setDurationAndRandom(anim, duration, 2000));
                anim.addUpdateListener(new MemoryTextFallListener(this, button, toY));

                anim.start();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Reading the extra needs an unchecked cast, since it comes back as a Serializable.
        shapes = (ArrayList<ShapeItem>) intent.getSerializableExtra("shapes");
        levelIndex = intent.getIntExtra("current_level_game", 0);
        randomizeItems = intent.getBooleanExtra("isRandomizeItems", true);
        memoryTextAndImage = intent.getBooleanExtra("isMemoryTextAndImage", true);

        intent.getBooleanExtra("bought_by_iaps", false);

        // If no shapes came with the intent, takes the items in category "Blank" when
        // text-and-image mode is on, or "Bitmap" when it is off.
        if (shapes == null || shapes.size() == 0) {
            shapes = new ArrayList<>();
            String type = memoryTextAndImage ? "Blank" : "Bitmap";
            for (ShapeItem item : MainActivity.items) {
                if (item != null && item.category != null && item.category.equals(type)) {
                    shapes.add(item);
                }
            }
        }

        // Leaves before setContentView when there is nothing to play, so no views are set up.
        if (shapes == null || shapes.size() == 0) {
            finish();
            return;
        }

        if (randomizeItems) Collections.shuffle(shapes);

        setContentView(R.layout.activity_memory);

        // Falls back to measuring the default display when MainActivity has not given positive
        // sizes.
        if (screenHeight <= 0 || screenWidth <= 0) {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = RandomUtils.getDisplayMetrics(display);

            float density = getResources().getDisplayMetrics().density;
            display.getMetrics(displayMetrics);

            Point size = new Point();
            display.getSize(size);
            this.screenWidth = size.x;
            this.screenHeight = size.y;
            this.density = density;
        }

        memoryGameLayout = findViewById(R.id.rl_memoryGame);
        recyclerView = findViewById(R.id.recyclerView);
        thumbBackground = findViewById(R.id.iv_thumb_bg);
        if (thumbBackground != null) thumbBackground.setImageBitmap(
                BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.ic_wall_3,
                        useScaledBackground ? bgWidthSmall : bgWidthLarge,
                        useScaledBackground ? bgHeightSmall : bgHeightLarge
                )
        );
        quitButton = findViewById(R.id.btn_quitGame);
        quitButton.setOnClickListener(new MemoryGameToggleListener(this));
        animateScale(quitButton,0.75f,0.75f,750,density);

        // groupSize is still 0 here, so the first onDone starts at offset 0.
        offset = -groupSize;

        onDone();

        // levelIndex is passed only as a flag that is true for any level above 0.
        adapter = new MemoryCardAdapter(cards, this,memoryTextAndImage, levelIndex > 0 , screenWidth, screenHeight, useScaledBackground);
        adapter.listener = this;

        // Starts with two columns, matching the first round's 2x2 grid.
        recyclerView.setLayoutManager(new LockableGridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        // Removing the item animator stops RecyclerView's default change animations when
        // notifyDataSetChanged swaps in a new round.
        recyclerView.setItemAnimator(null);

        MainActivity.adCounter++;
    }

    @Override
    public void onDestroy() {
        // Set first so that any onDone call arriving during teardown returns at once.
        destroyed = true;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (memoryGameLayout != null) {
            // Walks the children from last to first, so removing one does not shift the indices
            // still to be visited.
            for (int i = memoryGameLayout.getChildCount() - 1; i >= 0; i--) {
                View child = memoryGameLayout.getChildAt(i);
                if (child != null && child.getTag() != null) {
                    // Only Integer tags of 999 or more, the celebration buttons, are removed;
                    // other tagged views stay.
                    if (child.getTag().getClass() == Integer.class) {
                        if ((Integer) child.getTag() >= 999) {
                            child.clearAnimation();
                            memoryGameLayout.removeView(child);
                        }
                    }
                }
            }
        }
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    /**
     * Grid layout manager that does not scroll unless scrollEnabled is set.
     */
    public class LockableGridLayoutManager extends GridLayoutManager {

        public boolean scrollEnabled = false;

        public LockableGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        /**
         * With scrollEnabled at its default of false, both checks return false whatever the parent
         * would allow.
         */
        @Override
        public boolean canScrollHorizontally() {
            return scrollEnabled && super.canScrollHorizontally();
        }

        @Override
        public boolean canScrollVertically() {
            return scrollEnabled && super.canScrollVertically();
        }
    }

    /**
     * Sets the pivot 66 dp from the left edge and at the top edge, so the view shrinks toward that
     * point. A density of 0 or less leaves the pivot as it was.
     */
    public final void animateScale(View view, float scaleX, float scaleY, long duration, float density) {
        if (density > 0) {
            view.setPivotX(66 * density);
            view.setPivotY(0);
        }
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start();
    }

    @Override
    public void onBackPressed() {
        // Only pauses the player here; onDestroy stops and releases it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // Makes any later onDone call return at once.
        destroyed = true;
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fullscreen mode is applied again on every resume, because it may not last once the
        // activity has left the screen.
        MainActivity.setFullscreen(this);
    }
}

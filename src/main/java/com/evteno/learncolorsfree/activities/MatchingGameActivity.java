/*
 * Runs a pair-matching round game. The player drags a line from a top-row point to the bottom-row
 * point whose item matches it. onCreate builds a shuffled pool of items, either taken from
 * MainActivity.items or picked at random and remembered across sessions, then calls nextRound.
 * Each round takes the next unplaced items, adds shuffled copies in a lower row, and draws a white
 * mark at every point. Touches go to the frontmost DrawingView, which snaps strokes to the nearest
 * point and records matches in targetGame. A one-second timer shows the hand guide after idle
 * time, and running out of items starts a bubble or rocket celebration.
 */
package com.evteno.learncolorsfree.activities;

import app.util.anim.RandomUtils;
import app.util.BitmapLoader;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.memory.ui.ShapeAdapter;
import app.games.model.GameItem;
import app.games.model.PlacedItem;
import app.games.model.ShapeItem;
import app.games.ui.FallingViewAnimator;
import app.games.ui.MatchingButtonClickListener;
import app.games.ui.MatchingCompletionListener;
import app.games.ui.MatchingGameClickListener;
import app.games.ui.MatchingGameItem;
import app.games.ui.MatchingItemCopy;
import app.games.ui.PairMoveTask;

import com.evteno.learncolorsfree.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Index order is shared by listPlaceInfo, targetGame and itemViews, so an index found by
 * findNearestIndex in targetGame also selects the item in listPlaceInfo.
 */
public class MatchingGameActivity extends AppCompatActivity {
    /**
     * Read from MainActivity when the activity object is created, so later changes there do not
     * reach a running game.
     */
    public boolean compactMode = MainActivity.compactMode;
    /**
     * Decode size for the background picture: 128 in compact mode, otherwise 512.
     */
    public int compactThumbSize = compactMode ? 128 : 512;
    public int compactThumbHeight = !compactMode ? 512 : 128;
    /**
     * Gates every touch. nextRound clears it while it builds a round. A correct match clears it
     * again and turns it back on only while unmatched points remain.
     */
    public boolean inputEnabled = true;
    /**
     * Counts timer ticks of about one second each since the last touch or round start.
     */
    public int idleTicks = 0;
    public boolean scoreRecorded;
    public Timer ticksTimer;
    public int levelId = 0;
    public int gameType = 0;
    /**
     * Number of distinct shapeName groups picked for game type 3; onCreate sets it to 11 again.
     */
    public int roundSize = 11;
    /**
     * Number of pairs in the current round, from 1 to 4, derived from currentRound in nextRound.
     */
    public int columns = 1;
    /**
     * Starts at 3 so the first nextRound raises it to 4 and gives two columns.
     */
    public int currentRound = 3;
    /**
     * Indices into the list of "Thing" items already shown, loaded from and saved under
     * historyKey.
     */
    public ArrayList<Integer> usedIndices;
    public String historyKey = "";
    public RecyclerView recyclerView;
    public ShapeAdapter adapter;
    /**
     * Items on screen this round: the originals in the first columns slots, then their shuffled
     * copies.
     */
    public ArrayList<GameItem> listPlaceInfo;
    public ArrayList<GameItem> originItems;
    /**
     * Placements of listPlaceInfo in the same order; each matched flag records a finished point.
     */
    public ArrayList<PlacedItem> targetGame;
    public ImageButton btnQuitGame;
    public RelativeLayout rlWrapper, rlTargetItems, tracingGame;
    public int cellSpan = 2;
    /**
     * Shared by every DrawingView. Its color changes after each match, so every pair's line gets
     * its own color.
     */
    public Paint brushPaint;
    public ImageView ivThumb, tvHandGuide;
    /**
     * Mark views in targetGame order; the first one starts the chained grow animation.
     */
    public ArrayList<ImageView> itemViews;
    /**
     * Five full-screen layers. Only the frontmost one receives strokes, and each matched pair
     * moves drawing to another layer.
     */
    public ArrayList<DrawingView> drawingLayers;
    /**
     * Set before teardown or back navigation so that the mark animation chain stops.
     */
    public boolean finishing = false;
    /**
     * Index in targetGame of the point where the current stroke began, or -1 when the stroke began
     * away from every point.
     */
    public int posTarget = 0;
    public MediaPlayer player, clapSound;
    public int screenWidth = MainActivity.screenWidth;
    public int screenHeight = MainActivity.screenHeight;
    /**
     * Index of the mark currently growing in the chain. While it is above zero, onTouch leaves the
     * hand guide alone.
     */
    public int inStepCount = 0;
    public int celebrationCounter = 0;
    public float scale = MainActivity.screenDensity;
    /**
     * One 192 px white dot, made on first use and shared by all mark views.
     */
    public Bitmap bmpMarkPosition = null;

    /**
     * Centers the hand guide on the touch point. A flag of 0 marks a finger-down event and also
     * stops the guide's running animation.
     */
    public static boolean onTouch(MatchingGameActivity activity, float x, float y, int flag) {
        if (activity.inputEnabled) {
            activity.idleTicks = 0;
            // Leaves the hand guide in place while the marks are still growing one by one.
            if (activity.inStepCount > 0) {
                return false;
            }
            float handWidth = activity.tvHandGuide.getWidth();
            float handHeight = activity.tvHandGuide.getHeight();
            activity.tvHandGuide.setX(x - (handWidth / 2.0f));
            activity.tvHandGuide.setY(y - (handHeight / 2.0f));
            if (flag == 0) {
                activity.tvHandGuide.clearAnimation();
            }
            return true;
        }
        return false;
    }

    /**
     * Called from the Timer thread, so the hand-guide work is posted to the UI thread. Trace:
     * after a touch, idleTicks goes 1, 2, 3, 4, and on the fifth tick it passes 4, so PairMoveTask
     * runs about five seconds after the last touch.
     */
    public static void tick(MatchingGameActivity activity) {
        activity.idleTicks++;
        // after a few idle seconds show the hand guide again
        if (activity.idleTicks > 4) {
            activity.idleTicks = 0;
            // Clearing the chain index lets onTouch move the hand guide again.
            activity.inStepCount = 0;
            activity.runOnUiThread(new PairMoveTask(activity));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra gives level 0 and game type 0.
        this.levelId = intent.getIntExtra("current_level_game", 0);
        this.gameType = intent.getIntExtra("match_game_type", 0);
        setContentView(R.layout.activity_matching_game);
        this.roundSize = 11;
        // Repeats the sizes set by the field initializers in case compactMode differs from what
        // they saw.
        if (this.compactMode) {
            this.compactThumbSize = 128;
            this.compactThumbHeight = 128;
        }
        // MainActivity's screen size and density are used as they are, unless either dimension is
        // missing. Only then are they measured from the default display.
        if (MainActivity.screenWidth <= 0 || MainActivity.screenHeight <= 0) {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = RandomUtils.getDisplayMetrics(display);
            float density = getResources().getDisplayMetrics().density;
            display.getMetrics(outMetrics);
            Point size = new Point();
            display.getSize(size);
            this.screenWidth = size.x;
            this.screenHeight = size.y;
            this.scale = density;
        }
        // Each game type keeps its own history of shown items. Type 0 uses the first key, and
        // types 1 to 3 replace it.
        this.historyKey = getString(R.string.share_preference_connecting_type_transparent_to_text);
        if (this.gameType == 1) {
            this.historyKey = getString(R.string.share_preference_connecting_type_transparent_to_thumb);
        } else if (this.gameType == 2) {
            this.historyKey = getString(R.string.share_preference_connecting_type_transparent_to_shadow);
        } else if (this.gameType == 3) {
            this.historyKey = getString(R.string.share_preference_connecting_type_bitmap_to_thing);
        }
        // May be null. Only the type 3 branch swaps null for an empty list.
        this.usedIndices = MainActivity.loadIntList(this, this.historyKey);
        if (this.originItems == null) {
            this.originItems = new ArrayList<>();
        }
        ArrayList<ShapeItem> itemPairs = new ArrayList<>();
        // Every type except 3 takes all items whose category is "Blank" and keeps no history.
        if (this.gameType != 3) {
            for (ShapeItem item : MainActivity.items) {
                if (item.category == "Blank") {
                    itemPairs.add(item);
                }
            }
        } else {
            if (this.usedIndices == null) {
                this.usedIndices = new ArrayList<>();
            }
            ArrayList<ShapeItem> things = new ArrayList<>();
            for (ShapeItem item : MainActivity.items) {
                if (item.category.equals("Thing")) {
                    things.add(item);
                }
            }
            // With fewer things than roundSize, every thing is used in list order and the history
            // is left as it is.
            if (things.size() >= 1) {
                int thingCount = things.size();
                if (thingCount >= this.roundSize) {
                    // Clears the history when too few unused indices remain. Example: 30 things
                    // with 25 used need 25 + 11 = 36 slots, which exceeds 30, so the round starts
                    // over.
                    if (thingCount < this.usedIndices.size() + this.roundSize) {
                        this.usedIndices = new ArrayList<>();
                    }
                    // start over when the unused items no longer fill a round
                    ArrayList<Object> unusedGroups = new ArrayList<>();
                    // Counts distinct shapeName values among unused indices and stops at
                    // roundSize. Several unused items that share a group can leave fewer than 11
                    // groups, and that also clears the history.
                    if (this.usedIndices != null && this.usedIndices.size() > 0) {
                        for (int i = 0; i < thingCount; i++) {
                            if (!this.usedIndices.contains(i) && !unusedGroups.contains(things.get(i).shapeName)) {
                                unusedGroups.add(things.get(i).shapeName);
                                if (unusedGroups.size() == this.roundSize) {
                                    break;
                                }
                            }
                        }
                        if (unusedGroups.size() < this.roundSize) {
                            this.usedIndices = new ArrayList<>();
                        }
                    }
                    // Each picked item has a different shapeName, and every pick is added to the
                    // history.
                    ArrayList<Object> chosenGroups = new ArrayList<>();
                    for (int j = 0; j < this.roundSize; j++) {
                        // A new Random is made for every draw. The loop below repeats until the
                        // index is unused and its group has not been chosen.
                        int index = new Random().nextInt(thingCount);
                        ShapeItem imageInfo = things.get(index);
                        // draw again until an unused item of a group not chosen yet comes up
                        while (this.usedIndices.contains(index) || chosenGroups.contains(imageInfo.shapeName)) {
                            index = new Random().nextInt(thingCount);
                            imageInfo = things.get(index);
                        }
                        itemPairs.add(imageInfo);
                        chosenGroups.add(imageInfo.shapeName);
                        this.usedIndices.add(index);
                        // The history is saved after every pick, so a game left mid-setup still
                        // remembers what it drew.
                        if (this.historyKey != null && !this.historyKey.isEmpty()) {
                            MainActivity.saveIntList(this, this.historyKey, this.usedIndices);
                        }
                    }
                } else {
                    itemPairs = things;
                }
            }
        }
        // Built only once. Each non-null item is numbered from 1 in pick order and wrapped in a
        // MatchingGameItem. Shuffling makes the order in which rounds use them random.
        if (this.originItems.size() == 0 && itemPairs.size() > 0) {
            int number = 0;
            Iterator<ShapeItem> iterator = itemPairs.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                ShapeItem gameObject = iterator.next();
                if (gameObject != null) {
                    number++;
                    MatchingGameItem gameItem = new MatchingGameItem(this, gameObject, number);
                    this.originItems.add(gameItem);
                }
            }
            if (this.originItems.size() > 0) {
                Collections.shuffle(this.originItems);
            }
        }
        this.tvHandGuide = (ImageView) findViewById(R.id.tv_hand_guide);
        this.tracingGame = (RelativeLayout) findViewById(R.id.rl_tracing_game);
        this.rlWrapper = (RelativeLayout) findViewById(R.id.rl_wrapper);
        this.rlTargetItems = (RelativeLayout) findViewById(R.id.rl_target_items);
        this.ivThumb = (ImageView) findViewById(R.id.iv_thumb_bg);
        // Background picture per game type; type 0 and any unknown type use the default.
        int image = R.drawable.ic_wall_19;
        if (this.gameType == 1) {
            image = R.drawable.ic_wall_18;
        } else if (this.gameType == 2) {
            image = R.drawable.ic_wall_26;
        } else if (this.gameType == 3) {
            image = R.drawable.ic_wall_16;
        }
        this.ivThumb.setImageBitmap(BitmapLoader.decodeSampledBitmap(getResources(), image, this.compactThumbSize, this.compactThumbHeight));
        this.drawingLayers = new ArrayList<>();
        // All layers are added to rlWrapper before layer 0 is raised, so the first stroke lands on
        // layer 0.
        for (int i = 0; i < 5; i++) {
            this.drawingLayers.add(new DrawingView(this));
        }
        Iterator<DrawingView> iterator = this.drawingLayers.iterator();
        while (iterator.hasNext()) {
            this.rlWrapper.addView(iterator.next());
        }
        this.drawingLayers.get(0).bringToFront();
        // Stroke width is 25 dp; at density 2.0 that is 50 px. nextRound sets the color to blue
        // before each round.
        this.brushPaint = new Paint();
        this.brushPaint.setAntiAlias(true);
        this.brushPaint.setDither(true);
        this.brushPaint.setColor(Color.parseColor("#9fda40"));
        this.brushPaint.setStyle(Paint.Style.STROKE);
        this.brushPaint.setStrokeJoin(Paint.Join.ROUND);
        this.brushPaint.setStrokeCap(Paint.Cap.ROUND);
        this.brushPaint.setStrokeWidth(this.scale * 25.0f);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // listPlaceInfo is still null here; nextRound hands the adapter its real list.
        this.adapter = new ShapeAdapter(this.listPlaceInfo, this, this.screenHeight, this.cellSpan, this.gameType, this.scale, this.compactMode);
        this.recyclerView.setItemAnimator(null);
        // Starts with one span, and freezing blocks layout changes until nextRound unfreezes the
        // view to load a round.
        this.recyclerView.setLayoutManager(new SafeGridLayoutManager(this, 1));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutFrozen(true);
        // Must follow the setup above because nextRound uses the adapter, recycler view, drawing
        // layers and target container.
        nextRound();
        this.btnQuitGame = (ImageButton) findViewById(R.id.btn_quitGame);
        this.btnQuitGame.setOnClickListener(new MatchingGameClickListener(this));
        // A positive density scales the quit button once to 75 % around a pivot 66 dp from its
        // left edge, with no chain.
        animateScaleChain(this.btnQuitGame, 0.75f, 0.75f, 750L, null, this.scale);
        this.ticksTimer = new Timer();
        // First tick after 100 ms, then one every 1000 ms, each on the Timer's thread.
        this.ticksTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                tick(MatchingGameActivity.this);
            }
        }, 100L, 1000L);
        MainActivity.adCounter++;
    }

    public final void nextRound() {
        boolean isRocket;
        this.inputEnabled = false;
        this.currentRound++;
        // Integer division raises columns by one every four rounds. Rounds 4 to 7 give 2, 8 to 11
        // give 3, and 12 on stay capped at 4.
        this.columns = (this.currentRound / 4) + 1;
        if (this.columns > 4) {
            this.columns = 4;
        }
        // Takes the next columns unplaced items in pool order and marks them placed. The top row's
        // center y is 69 % of half the screen height. Example: a 1080×1920 screen with 2 columns
        // puts points at x 270 and 810, y 960 * 69 / 100 = 662.
        if (this.originItems != null && this.originItems.size() >= this.columns) {
            this.listPlaceInfo = new ArrayList<>();
            int i = 0;
            for (GameItem gameItem : this.originItems) {
                if (!gameItem.placed) {
                    gameItem.placed = true;
                    gameItem.placement = new PlacedItem(new Point((i % this.columns * (this.screenWidth / this.columns)) + (this.screenWidth / this.columns / 2), this.screenHeight / 2 * 69 / 100), new boolean[0]);
                    this.listPlaceInfo.add(gameItem);
                    // The index only advances for newly placed items, so the loop stops after
                    // exactly columns of them or at the end of the pool.
                    if (i >= this.columns - 1) {
                        break;
                    }
                    i++;
                }
            }
            // When fewer than columns unplaced items remain, no copies are made. The list then
            // falls short of columns * 2, and the celebration below runs instead of a round.
            if (this.listPlaceInfo != null && this.listPlaceInfo.size() >= this.columns) {
                ArrayList<GameItem> copies = new ArrayList<>();
                for (int j = 0; j < this.columns; j++) {
                    // One copy per original. Shuffling puts the copies in a different row order,
                    // though a shuffle can also leave the order unchanged.
                    copies.add(new MatchingItemCopy(this, this.listPlaceInfo.get(j)));
                }
                Collections.shuffle(copies);
                for (int j = 0; j < copies.size(); j++) {
                    GameItem copy = copies.get(j);
                    // Lower row at half the height plus 31 % of it. For 1920 px that is 960 + 297
                    // = 1257, in the same columns as the top row.
                    copy.placement = new PlacedItem(new Point((j % this.columns * (this.screenWidth / this.columns)) + (this.screenWidth / this.columns / 2), (this.screenHeight / 2) + ((this.screenHeight / 2) * 31 / 100)), new boolean[0]);
                }
                this.listPlaceInfo.addAll(copies);
                if (!(this.adapter == null || this.recyclerView == null)) {
                    // The recycler is unfrozen just long enough to swap the span count and data,
                    // then frozen again.
                    this.recyclerView.setLayoutFrozen(false);
                    this.recyclerView.setLayoutManager(new SafeGridLayoutManager(this, this.columns));
                    this.adapter.items = this.listPlaceInfo;
                    this.adapter.itemCount = this.listPlaceInfo != null ? this.listPlaceInfo.size() : 1;
                    this.adapter.textLevel = this.columns;
                    // Compact mode with more than three columns shrinks thumbnails to 64 px;
                    // otherwise they are 128 px.
                    this.adapter.imageWidth = this.adapter.compact && this.columns > 3 ? 64 : 128;
                    this.adapter.imageHeight = !this.adapter.compact || this.columns <= 3 ? 128 : 64;
                    // notify the adapter that its data changed
                    this.adapter.notifyDataSetChanged();
                    this.recyclerView.setLayoutFrozen(true);
                }
            }
        }
        // A round exists only when both rows are full, with columns originals and columns copies.
        if (this.listPlaceInfo != null && this.listPlaceInfo.size() >= this.columns * 2) {
            if (this.rlWrapper != null) {
                this.rlWrapper.setVisibility(View.INVISIBLE);
            }
            if (this.rlTargetItems != null) {
                this.rlTargetItems.setVisibility(View.INVISIBLE);
            }
            this.idleTicks = 0;
            this.inputEnabled = true;
            if (this.listPlaceInfo != null && this.listPlaceInfo.size() > 0) {
                // Matched flags are cleared and the placements are collected in list order, so
                // targetGame indices equal listPlaceInfo indices.
                this.targetGame = new ArrayList<>();
                for (GameItem gameItem : this.listPlaceInfo) {
                    PlacedItem placement = gameItem.placement;
                    placement.matched = false;
                    this.targetGame.add(placement);
                }
                this.rlWrapper.setVisibility(View.VISIBLE);
                if (this.rlTargetItems != null) {
                    this.rlTargetItems.setVisibility(View.VISIBLE);
                }
                // Marks from the previous round are removed before new ones are added.
                this.rlTargetItems.removeAllViews();
                this.itemViews = new ArrayList<>();
                if (this.drawingLayers != null && this.drawingLayers.size() > 0) {
                    for (DrawingView drawingView : this.drawingLayers) {
                        // Layers that have not been measured yet get a full-screen bitmap now.
                        // onSizeChanged keeps it, because it only creates a bitmap when none
                        // exists.
                        if (drawingView != null && drawingView.bitmap == null) {
                            drawingView.bitmap = Bitmap.createBitmap(this.screenWidth, this.screenHeight, Bitmap.Config.ARGB_8888);
                        }
                    }
                }
                int height = this.screenHeight;
                this.itemViews = new ArrayList<>();
                for (PlacedItem placedItem : this.targetGame) {
                    // Mark size in pixels is the screen height over four times the density. For
                    // 1920 px at density 3.0 that is 160.
                    int markSize = (int) (height / (this.scale * 4.0f));
                    int posX = placedItem.position.x;
                    int posY = placedItem.position.y;
                    RelativeLayout markLayout = new RelativeLayout(this);
                    // Calling layout() sets the size right away, so getWidth below returns
                    // markSize before any layout pass. Example: x 270 with a 160 px mark gives a
                    // left margin of 190, centering the mark on its point.
                    markLayout.layout(0, 0, markSize, markSize);
                    ImageView markView = new ImageView(this);
                    markView.layout(0, 0, markSize, markSize);
                    markView.setScaleType(ImageView.ScaleType.FIT_XY);
                    this.rlTargetItems.addView(markLayout);
                    markLayout.addView(markView);
                    markLayout.setLayoutParams(new RelativeLayout.LayoutParams(markSize, markSize));
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) markLayout.getLayoutParams();
                    layoutParams.leftMargin = posX - markLayout.getWidth() / 2;
                    layoutParams.topMargin = posY - markLayout.getHeight() / 2;
                    if (this.bmpMarkPosition == null) {
                        // white dot that marks every start and target point
                        Bitmap bitmap = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        Paint paint = new Paint();
                        paint.setColor(Color.parseColor("#FFFFFF"));
                        paint.setAntiAlias(true);
                        canvas.drawCircle(96.0f, 96.0f, 48.0f, paint);
                        this.bmpMarkPosition = bitmap;
                    }
                    markView.setImageBitmap(this.bmpMarkPosition);
                    this.itemViews.add(markView);
                }
                if (this.itemViews != null && this.itemViews.size() > 0) {
                    for (int i = 0; i < this.itemViews.size(); i++) {
                        if (this.itemViews.get(i) != null) {
                            View markView = this.itemViews.get(i);
                            // Marks start at zero scale and grow one after another, 99 ms each, so
                            // 6 marks take about 0.6 s. A density of 0 selects the chained mode.
                            markView.setScaleX(0.0f);
                            markView.setScaleY(0.0f);
                        }
                    }
                    if (this.itemViews.get(0) != null) {
                        // Only the first mark is animated here. Each finished mark starts the next
                        // one through the listener in animateScaleChain.
                        animateScaleChain(this.itemViews.get(0), 1.0f, 1.0f, 99L, this.itemViews, 0.0f);
                    }
                }
                if (this.drawingLayers != null && this.drawingLayers.size() > 0) {
                    // The first pair of a round is drawn in blue on layer 0. Every layer is wiped,
                    // and each path restarts at the first target point.
                    this.brushPaint.setColor(Color.BLUE);
                    this.drawingLayers.get(0).bringToFront();
                    for (DrawingView drawingView : this.drawingLayers) {
                        if (drawingView != null) {
                            if (drawingView.canvas != null) {
                                drawingView.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                            }
                            if (this.targetGame != null && this.targetGame.size() > 0) {
                                float startX = this.targetGame.get(0).position.x;
                                float startY = this.targetGame.get(0).position.y;
                                if (drawingView.drawPath != null) {
                                    drawingView.drawPath.reset();
                                    drawingView.drawPath.moveTo(startX, startY);
                                }
                            }
                        }
                    }
                }
                // The previous sound is released before the round-start sound, so only one player
                // stays alive.
                if (this.player != null) {
                    this.player.stop();
                    this.player.release();
                    this.player = null;
                }
                this.player = MediaPlayer.create(this, R.raw.effect_next);
                if (this.player != null) {
                    this.player.start();
                }
            } else {
                this.finishing = true;
                finish();
            }
            return;
        }
        // no pair left for a new round: play claps and let bubbles or rockets fly
        if (this.clapSound != null) {
            this.clapSound.stop();
            this.clapSound.release();
            this.clapSound = null;
        }
        this.clapSound = MediaPlayer.create(this, R.raw.effect_sound_claps);
        if (this.clapSound != null && !this.clapSound.isPlaying()) {
            this.clapSound.start();
        }
        // Stopping the timer keeps the hand guide hidden. Because clapSound is now set, onResume
        // will not restart the timer.
        if (this.ticksTimer != null) {
            this.ticksTimer.cancel();
            this.ticksTimer.purge();
            this.ticksTimer = null;
        }
        // Picks rockets or bubbles with even odds.
        if (new Random().nextInt(2) % 2 == 0) {
            isRocket = true;
        } else {
            isRocket = false;
        }
        this.celebrationCounter = 0;
        // 14 flying buttons tagged 999 to 1012, so onDestroy can find them by tag. Images cycle by
        // i % 5: 1 to 5 twice, then 1 to 4.
        for (int i = 0; i < 14; i++) {
            ImageButton imageButton = new ImageButton(this);
            imageButton.setTag(999 + i);
            int image = R.drawable.bg_selected_bubble_1;
            if (!isRocket) {
                switch (i % 5) {
                    case 0:
                        image = R.drawable.bg_selected_bubble_1;
                        break;
                    case 1:
                        image = R.drawable.bg_selected_bubble_2;
                        break;
                    case 2:
                        image = R.drawable.bg_selected_bubble_3;
                        break;
                    case 3:
                        image = R.drawable.bg_selected_bubble_4;
                        break;
                    case 4:
                        image = R.drawable.bg_selected_bubble_5;
                        break;
                }
            } else {
                switch (i % 5) {
                    case 0:
                        image = R.drawable.bg_selected_rocket_1;
                        break;
                    case 1:
                        image = R.drawable.bg_selected_rocket_2;
                        break;
                    case 2:
                        image = R.drawable.bg_selected_rocket_3;
                        break;
                    case 3:
                        image = R.drawable.bg_selected_rocket_4;
                        break;
                    case 4:
                        image = R.drawable.bg_selected_rocket_5;
                        break;
                    default:
                        image = R.drawable.bg_selected_rocket_1;
                        break;
                }
            }
            imageButton.setImageDrawable(ContextCompat.getDrawable(this, image));
            // The listener is told whether the buttons are rockets.
            imageButton.setOnClickListener(new MatchingButtonClickListener(this, isRocket, imageButton));
            imageButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Each button is one sixth of the screen height wide and one third tall.
            imageButton.setLayoutParams(new ViewGroup.LayoutParams(this.screenHeight / 6, this.screenHeight / 3));
            this.tracingGame.addView(imageButton);
            imageButton.setBackgroundColor(Color.TRANSPARENT);
            // Start x lies in [256, screenWidth - 257]. A screenWidth of 512 or less gives a bound
            // of 1, because Random.nextInt needs a positive one. For 1080 the range is 256 to 823.
            int startPosX = new Random().nextInt(Math.max(1, screenWidth - 512)) + 256;
            int duration = RandomUtils.randomInRange(9000, 4000);
            imageButton.setTranslationX(startPosX);
            float startY = screenHeight;
            // Buttons start just below the bottom edge and animate up to -300, past the top.
            // FallingViewAnimator receives each value together with the button and the end point.
            imageButton.setTranslationY(startY);
            int to = -300;
            ValueAnimator animator = ValueAnimator.ofFloat(startY, to);
            RandomUtils.setAccelerateDecelerateInterpolator(animator);
            // The start delay is whatever setDurationAndRandom returns for this duration, so the
            // buttons leave at staggered times.
            animator.setStartDelay(RandomUtils.setDurationAndRandom(animator, duration, 2000));
            animator.addUpdateListener(new FallingViewAnimator(this, imageButton, to));
            animator.start();
        }
    }

    // index of the point nearest to (x, y), or -1 when it lies farther than maxDistance
    public final int findNearestIndex(ArrayList<PlacedItem> pointsList, float x, float y, int maxDistance) {
        // With a null or empty list, bestDistance stays -1, so the method returns 0 for any
        // positive maxDistance. The callers check the list size before they use the index.
        int bestIndex = 0;
        int bestDistance = -1;
        if (pointsList != null && pointsList.size() > 0) {
            for (PlacedItem point : pointsList) {
                int px = point.position.x;
                int py = point.position.y;
                // Distances are truncated to whole pixels. Only a strictly smaller distance
                // replaces the best, so ties keep the earlier point. The limit is strict too: a
                // point at (540,662) and a touch at (660,822) are exactly 200 apart, which returns
                // -1 for maxDistance 200.
                int distance = (int) Math.sqrt((py - y) * (py - y) + (px - x) * (px - x));
                // The first point always becomes the initial best. Each later point must be
                // strictly closer to replace it.
                if (bestDistance >= 0) {
                    if (bestDistance <= distance) {
                        continue;
                    }
                    // indexOf returns the first entry equal to point, so the index comes from that
                    // lookup, not from a counter.
                    bestIndex = pointsList.indexOf(point);
                }
                bestDistance = distance;
            }
        }
        if (bestDistance < maxDistance) {
            return bestIndex;
        }
        return -1;
    }

    /**
     * Scales view to (scaleX, scaleY). A positive density sets the pivot to (66 * density, 0)
     * and animates this view once. Zero or less chains through targets, counting in inStepCount
     * and starting the next target when one ends.
     */
    public final void animateScaleChain(final View view, final float scaleX, final float scaleY, final long duration, final ArrayList<ImageView> targets, final float density) {
        // The pivot is only set in single mode. Chained marks scale around their default center
        // pivot.
        if (density > 0.0f) {
            view.setPivotX(66.0f * density);
            view.setPivotY(0.0f);
        }
        // Setting a listener replaces any earlier one on this view's animator.
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Trace with 4 marks: the end of mark 0 sets inStepCount to 1 and starts mark 1.
                // The end of mark 3 sets it to 4, which equals the size, so it resets to 0 and the
                // hand guide becomes movable again.
                if (!MatchingGameActivity.this.finishing && density <= 0.0f) {
                    MatchingGameActivity.this.inStepCount++;
                    if (targets == null || targets.size() <= MatchingGameActivity.this.inStepCount) {
                        MatchingGameActivity.this.inStepCount = 0;
                    } else if (targets.get(MatchingGameActivity.this.inStepCount) != null) {
                        // Scale is forced back to zero so each mark grows from nothing even if it
                        // was already visible.
                        targets.get(MatchingGameActivity.this.inStepCount).setScaleX(0.0f);
                        targets.get(MatchingGameActivity.this.inStepCount).setScaleY(0.0f);
                        animateScaleChain(targets.get(MatchingGameActivity.this.inStepCount), scaleX, scaleY, duration, targets, density);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        // Set first so that an animation end arriving during teardown starts no further marks.
        this.finishing = true;
        if (this.ticksTimer != null) {
            this.ticksTimer.cancel();
            this.ticksTimer.purge();
            this.ticksTimer = null;
        }
        if (this.drawingLayers != null && this.drawingLayers.size() > 0) {
            for (DrawingView view : this.drawingLayers) {
                // Only bitmaps not yet recycled are recycled.
                if (!(view == null || view.bitmap == null || view.bitmap.isRecycled())) {
                    view.bitmap.recycle();
                }
            }
        }
        if (this.itemViews != null && this.itemViews.size() > 0) {
            for (ImageView imageView : this.itemViews) {
                // Every mark shows the same shared dot bitmap. The first one recycles it, and the
                // isRecycled check skips all the rest.
                if (!(imageView == null || imageView.getDrawable() == null || ((BitmapDrawable) imageView.getDrawable()).getBitmap() == null || ((BitmapDrawable) imageView.getDrawable()).getBitmap().isRecycled())) {
                    ((BitmapDrawable) imageView.getDrawable()).getBitmap().recycle();
                    imageView.getDrawable().setCallback(null);
                }
            }
        }
        if (!(this.ivThumb == null || this.ivThumb.getDrawable() == null || ((BitmapDrawable) this.ivThumb.getDrawable()).getBitmap() == null || ((BitmapDrawable) this.ivThumb.getDrawable()).getBitmap().isRecycled())) {
            ((BitmapDrawable) this.ivThumb.getDrawable()).getBitmap().recycle();
            this.ivThumb.getDrawable().setCallback(null);
            this.ivThumb = null;
        }
        if (this.player != null) {
            this.player.stop();
            this.player.reset();
            this.player.release();
            this.player = null;
        }
        if (this.clapSound != null) {
            this.clapSound.stop();
            this.clapSound.reset();
            this.clapSound.release();
            this.clapSound = null;
        }
        if (this.tracingGame != null) {
            // Walking from the last child backward keeps indices valid while celebration buttons
            // are removed. Those buttons are found by their Integer tags of 999 and up.
            for (int i = this.tracingGame.getChildCount() - 1; i >= 0; i--) {
                View child = this.tracingGame.getChildAt(i);
                if (child != null && child.getTag() != null && child.getTag().getClass() == Integer.class && ((Integer) child.getTag()).intValue() >= 999) {
                    child.clearAnimation();
                    this.tracingGame.removeView(child);
                }
            }
        }
        // Both calls only ask the runtime to collect garbage.
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Stops the mark chain and pauses the claps before the activity closes.
        this.finishing = true;
        if (this.clapSound != null && this.clapSound.isPlaying()) {
            this.clapSound.pause();
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // Stopped while paused so time off screen does not count as idle. onResume starts a new
        // timer with idleTicks reset, unless the celebration has begun.
        if (this.ticksTimer != null) {
            this.ticksTimer.cancel();
            this.ticksTimer.purge();
            this.ticksTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new timer starts only when there is none and no celebration has started.
        if (this.ticksTimer == null && this.clapSound == null) {
            this.idleTicks = 0;
            this.ticksTimer = new Timer();
            this.ticksTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    MatchingGameActivity.tick(MatchingGameActivity.this);
                }
            }, 100L, 1000L);
        }
        MainActivity.persistState(this);
    }

    /**
     * A full-screen layer. Its bitmap holds finished lines, drawPath holds the stroke in progress,
     * and circlePath is reset after every finger-up.
     */
    public class DrawingView extends View {
        public Bitmap bitmap;
        public Canvas canvas;
        public float lastX;
        public float lastY;
        public Path drawPath = new Path();
        public Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
        public Paint circlePaint = new Paint();
        public Path circlePath = new Path();

        public DrawingView(Context context) {
            super(context);
            this.circlePaint.setAntiAlias(true);
            this.circlePaint.setColor(Color.BLUE);
            this.circlePaint.setStyle(Paint.Style.STROKE);
            this.circlePaint.setStrokeJoin(Paint.Join.MITER);
            this.circlePaint.setStrokeWidth(4.0f);
        }

        @Override
        public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            // A bitmap made earlier by nextRound at screen size is kept. Only the canvas is
            // rebuilt around it.
            if (this.bitmap == null) {
                this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            this.canvas = new Canvas(this.bitmap);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Finished lines first, then the live stroke, then the circle path, so the stroke is
            // drawn over earlier lines.
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.bitmapPaint);
            canvas.drawPath(this.drawPath, MatchingGameActivity.this.brushPaint);
            canvas.drawPath(this.circlePath, this.circlePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            int matchedCount = 0;
            // Returning false while input is off means this view does not take the rest of the
            // gesture.
            if (!MatchingGameActivity.this.inputEnabled) {
                return false;
            }
            // A finger-down away from every point plays the wrong sound; starting on a point plays
            // that item's own sound.
            int soundResId = R.raw.effect_wrong6;
            PlacedItem markKey = null;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    MatchingGameActivity.onTouch(MatchingGameActivity.this, x, y, 0);
                    this.drawPath.reset();
                    // The stroke snaps to the nearest point within 200 px. Otherwise it starts at
                    // the raw touch and posTarget is -1.
                    MatchingGameActivity.this.posTarget = MatchingGameActivity.this.findNearestIndex(MatchingGameActivity.this.targetGame, x, y, 200);
                    if (MatchingGameActivity.this.posTarget < 0 || MatchingGameActivity.this.targetGame == null || MatchingGameActivity.this.targetGame.size() <= MatchingGameActivity.this.posTarget) {
                        this.drawPath.moveTo(x, y);
                    } else {
                        this.drawPath.moveTo(MatchingGameActivity.this.targetGame.get(MatchingGameActivity.this.posTarget).position.x, MatchingGameActivity.this.targetGame.get(MatchingGameActivity.this.posTarget).position.y);
                        if (!(MatchingGameActivity.this.listPlaceInfo == null || MatchingGameActivity.this.listPlaceInfo.size() <= MatchingGameActivity.this.posTarget)) {
                            soundResId = MatchingGameActivity.this.listPlaceInfo.get(MatchingGameActivity.this.posTarget).soundRes;
                        }
                    }
                    if (MatchingGameActivity.this.player != null) {
                        MatchingGameActivity.this.player.stop();
                        MatchingGameActivity.this.player.release();
                        MatchingGameActivity.this.player = null;
                    }
                    MatchingGameActivity.this.player = MediaPlayer.create(MatchingGameActivity.this, soundResId);
                    if (MatchingGameActivity.this.player != null) {
                        MatchingGameActivity.this.player.start();
                    }
                    this.lastX = x;
                    this.lastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    // Overwritten below before it is read.
                    int currentIndex = MatchingGameActivity.this.inStepCount;
                    if (MatchingGameActivity.this.inputEnabled && MatchingGameActivity.this.targetGame != null && MatchingGameActivity.this.targetGame.size() > MatchingGameActivity.this.posTarget && MatchingGameActivity.this.posTarget >= 0) {
                        boolean isRightMatched = false;
                        // A stroke that begins on an already matched point counts as a miss.
                        if (!MatchingGameActivity.this.targetGame.get(MatchingGameActivity.this.posTarget).matched) {
                            int itemId = MatchingGameActivity.this.findNearestIndex(MatchingGameActivity.this.targetGame, x, y, 200);
                            // A match needs the finger lifted within 200 px of a different point,
                            // and the two list entries' position values must compare equal with
                            // ==. Lifting on the start point fails the inequality test.
                            if (itemId >= 0 && itemId != MatchingGameActivity.this.posTarget && MatchingGameActivity.this.posTarget >= 0 && MatchingGameActivity.this.listPlaceInfo != null && MatchingGameActivity.this.listPlaceInfo.size() > Math.max(itemId, MatchingGameActivity.this.posTarget) && MatchingGameActivity.this.listPlaceInfo.get(MatchingGameActivity.this.posTarget).position == MatchingGameActivity.this.listPlaceInfo.get(itemId).position) {
                                MatchingGameActivity.this.listPlaceInfo.get(MatchingGameActivity.this.posTarget).placement.matched = true;
                                MatchingGameActivity.this.listPlaceInfo.get(itemId).placement.matched = true;
                                // markKey is the end point's placement; a non-null value means the
                                // stroke was correct.
                                markKey = MatchingGameActivity.this.listPlaceInfo.get(itemId).placement;
                                isRightMatched = true;
                            }
                        }
                        if (!isRightMatched) {
                            if (MatchingGameActivity.this.player != null) {
                                MatchingGameActivity.this.player.stop();
                                MatchingGameActivity.this.player.release();
                                MatchingGameActivity.this.player = null;
                            }
                            MatchingGameActivity.this.player = MediaPlayer.create(MatchingGameActivity.this, R.raw.effect_wrong6);
                            if (MatchingGameActivity.this.player != null) {
                                MatchingGameActivity.this.player.start();
                            }
                            // move the hand guide to the first point not matched yet
                            currentIndex = 0;
                            Iterator<PlacedItem> it = MatchingGameActivity.this.targetGame.iterator();
                            // Counts the matched points before the first unmatched one. Example:
                            // matched flags [T, T, F, F] give 2, so the guide moves to point 2.
                            while (it.hasNext() && it.next().matched) {
                                currentIndex++;
                            }
                            if (MatchingGameActivity.this.targetGame.size() > currentIndex) {
                                float handWidth = MatchingGameActivity.this.tvHandGuide.getWidth();
                                float handHeight = MatchingGameActivity.this.tvHandGuide.getHeight();
                                MatchingGameActivity.this.tvHandGuide.setX(MatchingGameActivity.this.targetGame.get(currentIndex).position.x - (handWidth / 2.0f));
                                MatchingGameActivity.this.tvHandGuide.setY(MatchingGameActivity.this.targetGame.get(currentIndex).position.y - (handHeight / 2.0f));
                            }
                        }
                    }
                    // A correct stroke is straightened from the start point to the target and kept
                    // in the bitmap. A miss wipes this layer. Each pair draws on its own layer, so
                    // earlier pairs' lines on other layers survive.
                    if (markKey != null) {
                        this.drawPath.lineTo(markKey.position.x, markKey.position.y);
                        this.canvas.drawPath(this.drawPath, MatchingGameActivity.this.brushPaint);
                    } else if (this.canvas != null) {
                        this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    }
                    this.circlePath.reset();
                    this.drawPath.reset();
                    // Input stays off while the success sound plays. isNextStep is true only when
                    // every point in targetGame is matched, and the completion listener receives
                    // that flag.
                    if (markKey != null) {
                        MatchingGameActivity.this.inputEnabled = false;
                        boolean isNextStep = true;
                        if (MatchingGameActivity.this.targetGame != null && MatchingGameActivity.this.targetGame.size() > 0) {
                            Iterator<PlacedItem> it2 = MatchingGameActivity.this.targetGame.iterator();
                            while (it2.hasNext()) {
                                if (!it2.next().matched) {
                                    isNextStep = false;
                                    break;
                                }
                            }
                        }
                        if (MatchingGameActivity.this.player != null) {
                            MatchingGameActivity.this.player.stop();
                            MatchingGameActivity.this.player.release();
                            MatchingGameActivity.this.player = null;
                        }
                        MatchingGameActivity.this.player = MediaPlayer.create(MatchingGameActivity.this, R.raw.effect_ting_ting);
                        if (MatchingGameActivity.this.player != null) {
                            MatchingGameActivity.this.player.start();
                            MatchingGameActivity.this.player.setOnCompletionListener(new MatchingCompletionListener(MatchingGameActivity.this, isNextStep));
                        }
                        if (!isNextStep) {
                            if (MatchingGameActivity.this.targetGame != null && MatchingGameActivity.this.targetGame.size() > 0) {
                                float handWidth = MatchingGameActivity.this.tvHandGuide.getWidth();
                                float handHeight = MatchingGameActivity.this.tvHandGuide.getHeight();
                                currentIndex = 0;
                                Iterator<PlacedItem> it3 = MatchingGameActivity.this.targetGame.iterator();
                                while (it3.hasNext() && it3.next().matched) {
                                    currentIndex++;
                                }
                                if (MatchingGameActivity.this.targetGame.size() > currentIndex) {
                                    MatchingGameActivity.this.tvHandGuide.setX(MatchingGameActivity.this.targetGame.get(currentIndex).position.x - (handWidth / 2.0f));
                                    MatchingGameActivity.this.tvHandGuide.setY(MatchingGameActivity.this.targetGame.get(currentIndex).position.y - (handHeight / 2.0f));
                                    for (PlacedItem placedItem : MatchingGameActivity.this.targetGame) {
                                        if (placedItem != null && placedItem.matched) {
                                            matchedCount++;
                                        }
                                    }
                                    // each matched pair gets its own drawing layer and brush color
                                    int layer = matchedCount / 2;
                                    if (layer >= 0 && MatchingGameActivity.this.drawingLayers.size() > layer) {
                                        DrawingView drawingView = MatchingGameActivity.this.drawingLayers.get(layer);
                                        int color = Color.GREEN;
                                        switch (layer) {
                                            case 1:
                                                color = Color.GREEN;
                                                break;
                                            case 2:
                                                color = Color.CYAN;
                                                break;
                                            case 3:
                                                color = Color.RED;
                                                break;
                                            case 4:
                                                color = Color.YELLOW;
                                                break;
                                        }
                                        MatchingGameActivity.this.brushPaint.setColor(color);
                                        drawingView.bringToFront();
                                    }
                                }
                            }
                            // Input comes back only while the round still has unmatched points.
                            MatchingGameActivity.this.inputEnabled = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    MatchingGameActivity.onTouch(MatchingGameActivity.this, x, y, 1);
                    float dx = Math.abs(x - this.lastX);
                    float dy = Math.abs(y - this.lastY);
                    // Moves under 4 px on both axes are skipped. Otherwise the curve runs to the
                    // midpoint, with the last point as control. Example: last (100,100) and now
                    // (110,104) give quadTo(100,100,105,102).
                    if (dx >= 4.0f || dy >= 4.0f) {
                        this.drawPath.quadTo(this.lastX, this.lastY, (this.lastX + x) / 2.0f, (this.lastY + y) / 2.0f);
                        this.lastX = x;
                        this.lastY = y;
                    }
                    break;
                default:
                    // Other actions such as cancel are consumed without a redraw.
                    return true;
            }
            invalidate();
            return true;
        }
    }

    /**
     * While isScrollEnabled is false, its initial value, both methods return false, so the grid
     * does not scroll under the player's finger.
     */
    public class SafeGridLayoutManager extends GridLayoutManager {
        public boolean isScrollEnabled = false;

        public SafeGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollHorizontally() {
            return this.isScrollEnabled && super.canScrollHorizontally();
        }

        @Override
        public boolean canScrollVertically() {
            return this.isScrollEnabled && super.canScrollVertically();
        }
    }
}

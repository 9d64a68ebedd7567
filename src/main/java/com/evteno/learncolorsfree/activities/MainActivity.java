/*
 * Main menu activity that also sets up state for the whole process. onCreate measures the display
 * into static fields that game screens copy, restores settings from the default SharedPreferences,
 * and fills a three-column grid with six tiles whose taps come back to onItemClick. A tap is
 * recorded and animated, and the animation listener takes over from there. onResume hides the
 * system bars again, starts the looping music and, once enough game screens have counted
 * themselves in adCounter, loads an interstitial. onPause writes settings back through
 * persistState and frees the music player. Static helpers build an addition question, query the
 * store for the upgrade and keep comma-separated int lists in preferences.
 */
package com.evteno.learncolorsfree.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteno.learncolorsfree.R;

import app.games.model.MenuItem;
import app.games.model.ShapeItem;
import app.games.ui.BillingPurchaseListener;
import app.games.ui.EnglishLanguageClickListener;
import app.games.ui.GuessMenuItem;
import app.games.ui.HideLayoutRunnable;
import app.games.ui.LearnMenuItem;
import app.games.ui.MainMenuAnimationListener;
import app.games.ui.MatchingGameEntry;
import app.games.ui.MemoryGameEntry;
import app.games.ui.QuizMenuItem;
import app.games.ui.InterstitialAdListener;
import app.games.ui.SettingsButtonClickListener;
import app.games.ui.SortGameItem;
import app.memory.ui.ShapeGameAdapter;
import app.util.anim.RandomUtils;

import c.a.a.a.l;
import c.c.b.a.a.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Main menu: a grid of the six game tiles. It also holds the state the other screens share.
 */
public class MainActivity extends AppCompatActivity implements ShapeGameAdapter.ShapeGameListener {
    /**
     * Shared item list, never assigned in this class; the quiz screen reads it at creation and
     * keeps only its Blank items.
     */
    public static ArrayList<ShapeItem> items;
    /**
     * Set in onCreate from the default display; screens that copy these before the menu has run
     * see 0, which the quiz screen checks for.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static float screenDensity;
    // Small displays decode every bitmap at the smaller of two sizes.
    public static boolean scaledBackground;
    /**
     * onCreate gives these flags and scaledBackground one shared value.
     */
    public static boolean useSmallImages;
    public static boolean isLowRes;
    public static boolean compactMode;
    public static boolean smallScreen;
    /**
     * Checked in onResume: while false, an interstitial is loaded every GAMES_PER_AD game screens.
     */
    public static boolean boughtIaps = false;
    public static boolean unlockAll = false;
    /**
     * Raised by each game screen's onCreate, as the quiz does, and reset to 0 in onResume once it
     * reaches GAMES_PER_AD.
     */
    public static int adCounter = 0;
    // Every third game screen opened brings an interstitial ad, unless the upgrade was bought.
    public static final int GAMES_PER_AD = 3;
    /**
     * The only product id asked for in setUpBilling.
     */
    public static final String UPGRADE_SKU = "upgrade";

    /**
     * List order fixes grid order: with three columns, positions 0 to 2 fill the first row and 3
     * to 5 the second.
     */
    public ArrayList<MenuItem> tiles;
    /**
     * Set in onItemClick before the press animation starts, so the animation listener, which is
     * given only the activity, can read which tile was chosen.
     */
    public int lastClickedPosition = 0;
    // Set while a tile's press animation runs; taps are ignored meanwhile.
    public boolean animationDisabled = false;
    // Set once the Easy/Hard chooser has been shown.
    public boolean firstSelectModeSaved = false;
    public RelativeLayout mainLayout;
    /**
     * 0 or 1 from the level radios; saved and restored under the key levelGame.
     */
    public int levelGame = 0;
    /**
     * Stays 13 until a radio with a tag from 10 to 14 sets it.
     */
    public int transformerLevel = 13;
    // True means the music is off, as the settings check box stores it.
    public boolean backgroundMusicEnabled = false;
    public MediaPlayer backgroundMusic;
    public boolean randomizeItems = false;
    // Set while a dialog opened from the menu is showing.
    public boolean dialogShowing = false;
    public int wrongAnswerCount = 0;
    /**
     * Both are 256 on small displays and 512 otherwise.
     */
    public int imageWidth;
    public int imageHeight;
    public InterstitialAd interstitialAd;
    // The settings radios carry tags: 0 and 1 are the level, 10 to 14 the page transition.
    public View.OnClickListener clickListener = view -> {
        // Every view given this listener needs an Integer tag; the unboxing cast fails without
        // one.
        int tag = (int) view.getTag();
        // Tags below 10 are levels and the rest are transitions: tag 1 sets levelGame to 1, and
        // tag 12 sets transformerLevel to 12.
        if (tag < 10) {
            levelGame = tag;
        } else {
            transformerLevel = tag;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DisplayMetrics metrics = RandomUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensity = metrics.density;
        // The longer side decides: 1024x600 is small, while 1280x720 is not, since 1280 is not
        // below 1280.
        boolean small = Math.max(screenWidth, screenHeight) < 1280;
        scaledBackground = useSmallImages = isLowRes = compactMode = smallScreen = small;
        imageWidth = imageHeight = small ? 256 : 512;
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // Each stored value replaces the field default; on a first launch the keys are missing and
        // the defaults stay.
        levelGame = settings.getInt("levelGame", levelGame);
        transformerLevel = settings.getInt("transformerLevel", transformerLevel);
        backgroundMusicEnabled = settings.getBoolean("backgroundMusicEnabled", backgroundMusicEnabled);
        randomizeItems = settings.getBoolean("randomizeItems", randomizeItems);
        firstSelectModeSaved = settings.getBoolean("firstSelectModeSaved", firstSelectModeSaved);
        mainLayout = findViewById(R.id.mainLayout);
        findViewById(R.id.btn_setting).setOnClickListener(new SettingsButtonClickListener(this));
        findViewById(R.id.btn_language).setOnClickListener(new EnglishLanguageClickListener(this));

        tiles = new ArrayList<>();
        tiles.add(new LearnMenuItem(this));
        tiles.add(new QuizMenuItem(this));
        tiles.add(new GuessMenuItem(this));
        tiles.add(new MemoryGameEntry(this));
        tiles.add(new MatchingGameEntry(this));
        tiles.add(new SortGameItem(this));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Three columns turn the six tiles into two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Two rows of tiles fill the screen below the settings and language buttons; a tile is a
        // third of cellSize high.
        ShapeGameAdapter adapter = new ShapeGameAdapter(tiles, this, screenHeight * 7 / 8 * 3 / 2, lastClickedPosition, false);
        // cellSize is integer math from left to right: a 720 px high screen gives 720*7/8 = 630,
        // times 3 is 1890, halved is 945. Setting the listener sends tile taps to onItemClick.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume, since the flags set earlier may have been cleared while
        // another screen was showing.
        setFullscreen(this);
        LinearLayout selectMode = findViewById(R.id.ll_select_mode);
        // Only layouts that include the chooser have it; the hiding is posted to the view's queue
        // instead of being done inline.
        if (selectMode != null) {
            selectMode.post(new HideLayoutRunnable(this, selectMode));
        }
        // A false flag means music is on. The null check stops a second player from starting, and
        // because onPause sets the field to null, the next resume builds a fresh player.
        if (!backgroundMusicEnabled && backgroundMusic == null) {
            backgroundMusic = MediaPlayer.create(this, R.raw.background_music);
            backgroundMusic.start();
            backgroundMusic.setLooping(true);
        }
        // For example, after three game screens adCounter is 3: it is reset to 0 and a new
        // interstitial starts loading, with its events going to InterstitialAdListener. A set
        // boughtIaps skips all of this.
        if (!boughtIaps && adCounter >= GAMES_PER_AD) {
            adCounter = 0;
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdListener(new InterstitialAdListener(this));
            interstitialAd.loadAd();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Settings are saved on every pause, since the activity may never come back to onResume.
        persistState(this);
        if (backgroundMusic != null) {
            // The player is stopped, released and dropped, so nothing plays while the menu is
            // hidden and onResume can create a new one.
            backgroundMusic.stop();
            backgroundMusic.release();
            backgroundMusic = null;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // While animationDisabled is set, the tap is dropped entirely and lastClickedPosition
        // keeps the earlier tile.
        if (!animationDisabled) {
            lastClickedPosition = position;
            animateButton(this, view);
        }
    }

    /** Plays the press animation on the view; when it ends the chosen screen opens. */
    public static void animateButton(MainActivity activity, View view) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.button_clicked);
        animation.setAnimationListener(new MainMenuAnimationListener(activity));
        view.startAnimation(animation);
    }

    /** Hides the status and navigation bars until the user swipes them in. */
    public static void setFullscreen(Activity activity) {
        // The LAYOUT_ flags lay the content out as if the bars were gone, so it does not shift
        // when they briefly show; IMMERSIVE_STICKY hides them again by itself.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Re-applies fullscreen; given the main menu, also saves its settings. */
    public static void persistState(Activity activity) {
        setFullscreen(activity);
        // Only the menu holds the settings fields; other screens get just the fullscreen part.
        if (activity instanceof MainActivity) {
            MainActivity main = (MainActivity) activity;
            // The keys match those read in onCreate; apply() writes in the background without
            // waiting.
            PreferenceManager.getDefaultSharedPreferences(main).edit()
                    .putInt("levelGame", main.levelGame)
                    .putInt("transformerLevel", main.transformerLevel)
                    .putBoolean("backgroundMusicEnabled", main.backgroundMusicEnabled)
                    .putBoolean("randomizeItems", main.randomizeItems)
                    .putBoolean("firstSelectModeSaved", main.firstSelectModeSaved)
                    .apply();
        }
    }

    /**
     * Shows a new addition in the label and puts its answer on one of the three buttons; each
     * button's tag is its number. Returns the answer.
     */
    public static int generateMathQuestion(MainActivity activity, AlertDialog dialog, Button first, Button second,
                                           Button third, TextView label) {
        Random random = new Random();
        // a and b fall in 10 to 49, so the answer lies in 20 to 98.
        int a = 10 + random.nextInt(40);
        int b = 10 + random.nextInt(40);
        int answer = a + b;
        label.setText(a + " + " + b + " = ?");
        Button[] buttons = {first, second, third};
        // One wrong sum above the answer and one below, so all three differ.
        int[] wrong = {answer + 1 + random.nextInt(10), answer - 1 - random.nextInt(10)};
        // The right value takes a random slot from 0 to 2, and w advances only on the other slots,
        // so the wrong values fill those in order. For example, 12 + 30 = 42 with wrong {45, 38}
        // and right = 1 gives 45, 42, 38.
        int right = random.nextInt(3);
        for (int i = 0, w = 0; i < 3; i++) {
            int value = i == right ? answer : wrong[w++];
            buttons[i].setText(String.valueOf(value));
            // The tag holds the same number as the text, as an Integer.
            buttons[i].setTag(value);
        }
        return answer;
    }

    public int generateMathQuestion(AlertDialog dialog, Button first, Button second, Button third, TextView label) {
        // Instance form for callers that hold the activity; it passes this as the activity.
        return generateMathQuestion(this, dialog, first, second, third, label);
    }

    /** Connects to the store and asks for the upgrade's details; the listener starts the purchase. */
    public static void setUpBilling(MainActivity activity) {
        // The details query sits inside the callback given to startConnection, so it is issued
        // only when that callback runs; it asks for one product, UPGRADE_SKU, of type inapp.
        l client = new l(activity);
        client.startConnection(() -> client.querySkuDetails("inapp", new ArrayList<>(Arrays.asList(UPGRADE_SKU)),
                new BillingPurchaseListener(client, activity)));
    }

    /** Reads a list saved by saveIntList, in its order; an empty list when the key is missing. */
    public static ArrayList<Integer> loadIntList(Context context, String key) {
        ArrayList<Integer> list = new ArrayList<>();
        // A missing key falls back to an empty default. Splitting it yields one empty piece, which
        // the check below skips, so the list comes back empty; "3,1,2" gives [3, 1, 2].
        String saved = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        for (String value : saved.split(",")) {
            if (!value.isEmpty()) {
                // Any piece that is not a whole number makes parseInt throw NumberFormatException.
                list.add(Integer.parseInt(value));
            }
        }
        return list;
    }

    public static void saveIntList(Context context, String key, ArrayList<Integer> list) {
        StringBuilder saved = new StringBuilder();
        for (Integer value : list) {
            // Commas go only between values: [3, 1, 2] is stored as 3,1,2, and an empty list as an
            // empty string, which loadIntList reads back as empty.
            saved.append(saved.length() > 0 ? "," : "").append(value);
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // apply() stores asynchronously, but a read straight afterwards in this process already
        // sees the new value.
        editor.putString(key, saved.toString()).apply();
    }
}

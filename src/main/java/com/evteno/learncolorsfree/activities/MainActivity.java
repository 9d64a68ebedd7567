package com.evteno.learncolorsfree.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.evteno.learncolorsfree.R;

import app.games.model.MenuItem;
import app.games.model.ShapeItem;
import app.games.ui.GuessMenuItem;
import app.games.ui.LearnMenuItem;
import app.games.ui.MatchingGameEntry;
import app.games.ui.MemoryGameEntry;
import app.games.ui.QuizMenuItem;
import app.games.ui.SortGameItem;
import app.memory.ui.ShapeGameAdapter;
import app.util.anim.RandomUtils;

import java.util.ArrayList;

/**
 * Main menu: a grid of the six game tiles. It also holds the state the other screens share.
 */
public class MainActivity extends AppCompatActivity implements ShapeGameAdapter.ShapeGameListener {
    public static ArrayList<ShapeItem> items;
    public static int screenWidth;
    public static int screenHeight;
    public static float screenDensity;
    // Small displays decode every bitmap at the smaller of two sizes.
    public static boolean scaledBackground;
    public static boolean useSmallImages;
    public static boolean isLowRes;
    public static boolean compactMode;
    public static boolean smallScreen;
    public static boolean boughtIaps = false;
    public static boolean unlockAll = false;
    public static int adCounter = 0;

    public ArrayList<MenuItem> tiles;
    public int lastClickedPosition = 0;
    public RelativeLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DisplayMetrics metrics = RandomUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensity = metrics.density;
        boolean small = Math.max(screenWidth, screenHeight) < 1280;
        scaledBackground = useSmallImages = isLowRes = compactMode = smallScreen = small;
        mainLayout = findViewById(R.id.mainLayout);

        tiles = new ArrayList<>();
        tiles.add(new LearnMenuItem(this));
        tiles.add(new QuizMenuItem(this));
        tiles.add(new GuessMenuItem(this));
        tiles.add(new MemoryGameEntry(this));
        tiles.add(new MatchingGameEntry(this));
        tiles.add(new SortGameItem(this));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Three rows of tiles fill the screen height.
        ShapeGameAdapter adapter = new ShapeGameAdapter(tiles, this, screenHeight, lastClickedPosition, false);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setFullscreen(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        lastClickedPosition = position;
    }

    /** Hides the status and navigation bars until the user swipes them in. */
    public static void setFullscreen(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void persistState(Activity activity) {
        setFullscreen(activity);
    }

    /** Reads a list saved by saveIntList, in its order; an empty list when the key is missing. */
    public static ArrayList<Integer> loadIntList(Context context, String key) {
        ArrayList<Integer> list = new ArrayList<>();
        String saved = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        for (String value : saved.split(",")) {
            if (!value.isEmpty()) {
                list.add(Integer.parseInt(value));
            }
        }
        return list;
    }

    public static void saveIntList(Context context, String key, ArrayList<Integer> list) {
        StringBuilder saved = new StringBuilder();
        for (Integer value : list) {
            saved.append(saved.length() > 0 ? "," : "").append(value);
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, saved.toString()).apply();
    }
}

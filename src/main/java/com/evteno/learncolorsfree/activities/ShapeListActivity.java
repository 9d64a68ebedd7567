/*
 * Shows a horizontal list of eleven shape category entries, taking level, grid size, piece type
 * and a maximum from the launching intent. A saved list of visited indices, kept by MainActivity
 * under a string-resource key, unlocks the matching entries; once that list holds as many ids as
 * there are entries, it is emptied and saved back. Taps arrive through onItemClick, which records
 * the position and starts the click animation whose events go to ShapeListAnimationListener.
 * onResume reloads the history, unlocks any new indices, refreshes the selected row and scrolls it
 * into view.
 */
package com.evteno.learncolorsfree.activities;

import app.util.BitmapLoader;
import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.util.anim.RandomUtils;
import app.games.ui.CircleShapeItem;
import app.games.ui.DiamondCategory;
import app.games.ui.HeartCategory;
import app.games.ui.HexagonCategoryItem;
import app.games.ui.OvalCategory;
import app.games.ui.PentagonCategoryItem;
import app.games.ui.RectangleShapeCategory;
import app.games.ui.ShapeListAnimationListener;
import app.games.ui.ShapeListCloseListener;
import app.games.ui.ShapeScrollListener;
import app.games.ui.SquareShapeCategory;
import app.games.ui.StarCategory;
import app.games.ui.TriangleCategory;
import app.games.ui.TrapezoidCategory;
import app.memory.ui.ShapeListAdapter;
import app.games.model.MenuItem;

import com.evteno.learncolorsfree.R;

import java.util.ArrayList;

public class ShapeListActivity extends AppCompatActivity implements ShapeListAdapter.ShapeListListener {

    public Animation buttonAnimation;
    public ImageButton closeButton;
    /**
     * Starts false; while true, onItemClick ignores taps entirely, so neither the position nor the
     * animation changes.
     */
    public boolean clickBlocked = false;
    public ArrayList<MenuItem> items;
    public ShapeListAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Index into items. It is still 0 when the adapter is built, so a value taken from the history
     * reaches the adapter only through onResume.
     */
    public int selectedPosition = 0;
    /**
     * Static, so its value is copied from MainActivity once, when the class loads, and an override
     * in onCreate is shared by every instance.
     */
    public static int screenWidth = MainActivity.screenWidth;
    public int currentLevel = 0; ////// GAME LEVEL
    public LinearLayoutManager layoutManager;
    /**
     * Filled from a string resource in onCreate; an empty or null key stops the history reset from
     * being saved.
     */
    public String historyKey = "";
    public ArrayList<Integer> historyIds;
    public ImageView parallaxImage;
    /**
     * The default of 13 is replaced by the "transformer" intent extra, which also defaults to 13.
     */
    public int maxLevel = 13;////// GAME LEVEL

    public boolean unlockAll = MainActivity.unlockAll;////// GAME SETTING

    /**
     * rows and columns reach the adapter only as their product; for example, 3 rows and 4 columns
     * pass 12.
     */
    public int rows = 1;
    public int columns = 1;
    public int pieceType = 0;
    public int screenHeight = MainActivity.screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        currentLevel = intent.getIntExtra("current_level_game", 0);
        rows = intent.getIntExtra("rows", 1);
        columns = intent.getIntExtra("columns", 1);
        pieceType = intent.getIntExtra("piece_type", 0);
        maxLevel = intent.getIntExtra("transformer", 13);
        setContentView(R.layout.activity_shape_list);

        historyKey = this.getString(R.string.share_preference_history_content_learning_history);
        historyIds = MainActivity.loadIntList(ShapeListActivity.this, historyKey);

        // Falls back to measuring the default display when MainActivity holds no positive size.
        // Only this activity's fields change; MainActivity's stay as they were.
        if (MainActivity.screenHeight <= 0 || MainActivity.screenWidth <= 0) {
            Display display = ShapeListActivity.this.getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = RandomUtils.getDisplayMetrics(display);
            screenHeight = dm.heightPixels;
            screenWidth = dm.widthPixels;
        }

        closeButton = (ImageButton) this.findViewById(R.id.btnClose);
        closeButton.setOnClickListener(new ShapeListCloseListener(this));

        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_clicked);
        buttonAnimation.setAnimationListener(new ShapeListAnimationListener(this));

        // The order of these adds fixes each entry's index, and the saved history ids are exactly
        // those indices. Reordering would unlock and select different entries.
        items = new ArrayList<>();

        items.add(new CircleShapeItem(this));
        items.add(new SquareShapeCategory(this));
        items.add(new RectangleShapeCategory(this));
        items.add(new OvalCategory(this));
        items.add(new TriangleCategory(this));
        items.add(new DiamondCategory(this));
        items.add(new TrapezoidCategory(this));
        items.add(new PentagonCategoryItem(this));
        items.add(new HexagonCategoryItem(this));
        items.add(new StarCategory(this));
        items.add(new HeartCategory(this));

        if (historyIds != null && historyIds.size() > 0) {
            // With eleven entries, a history of eleven or more ids is cleared and saved, and
            // nothing is unlocked. A shorter history, such as [0, 3], unlocks entries 0 and 3.
            if (historyIds.size() >= items.size()) {
                historyIds = new ArrayList<>();
                if (historyKey != null && !historyKey.isEmpty()) {//clear history
                    MainActivity.saveIntList(this, historyKey, historyIds);
                }
            } else {
                for (int id : historyIds) {
                    // Ids at or beyond the list size are skipped, so a history written for a
                    // longer list does not overflow here.
                    if (items != null && items.size() > id && items.get(id) != null) {
                        if (!items.get(id).unlocked) {
                            items.get(id).unlocked = true;
                        }
                    }
                }
            }
        }


        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        parallaxImage = (ImageView) findViewById(R.id.imageParallax);
        // The decode target width is 1.46 times the screen width, truncated to an int, with a
        // height of 100. A 1080-pixel screen asks for 1576.
        parallaxImage.setImageBitmap(BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.ic_main_bg_long_width, (int) (screenWidth * 1.46), 100));

        //for manual scroll parallex
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) this.findViewById(R.id.scrollView);

        // The listener gets both this activity and the HorizontalScrollView that holds the
        // background, so list scrolling can drive that view.
        recyclerView.addOnScrollListener(new ShapeScrollListener(this, horizontalScrollView));

        // selectedPosition is still 0 at this point, because the history-based selection is
        // computed below.
        adapter = new ShapeListAdapter(items, this, screenWidth, unlockAll, rows * columns, selectedPosition, pieceType, MainActivity.boughtIaps, 9, 19);
        // Without this assignment, adapter taps would never reach onItemClick.
        adapter.listener = this;

        layoutManager = new LinearLayoutManager(ShapeListActivity.this, LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //select last item in history
        if (historyIds != null && historyIds.size() > 0) {
            // Picks the most recent id; a history of [2, 5] selects 5. An out-of-range id falls
            // back to 0.
            selectedPosition = historyIds.get(historyIds.size() - 1);
            if (selectedPosition >= items.size() || selectedPosition < 0) {
                selectedPosition = 0;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.persistState(this);

        //update history item
        ArrayList<Integer> tempIds = MainActivity.loadIntList(ShapeListActivity.this, historyKey);
        // Only a history that has grown since the last load triggers the update, so a shrunk or
        // unchanged list leaves the unlocks and the selection as they were.
        if (historyIds != null && tempIds.size() > historyIds.size()) {
            historyIds = tempIds;
            for (int id : historyIds) {
                if (items != null && items.size() > id && items.get(id) != null) {
                    if (!items.get(id).unlocked) {
                        items.get(id).unlocked = true;
                    }
                }
            }

            if (items != null && items.size() > selectedPosition && adapter != null) {
                adapter.selectedPosition = selectedPosition;
                // Rebinds just the selected row so it shows the new state, instead of redrawing
                // the whole list.
                adapter.notifyItemChanged(selectedPosition);
            }
        }

        //scroll to position
        if (layoutManager != null) {
            // Places the selected entry a quarter screen in from the list's start edge; a
            // 1080-pixel width gives 270.
            int offset = screenWidth / 4;
            layoutManager.scrollToPositionWithOffset(selectedPosition, offset);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside the list are ignored, which also covers taps on a stale view after the
        // list has changed.
        if (items != null && items.size() > position) {

            if (!clickBlocked) {
                selectedPosition = position;
                if (view != null) {
                    // The selection is stored before the animation starts, so the animation
                    // listener can read the tapped position.
                    view.startAnimation(buttonAnimation);
                }
            }
        }
    }

}

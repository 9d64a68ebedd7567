/*
 * Lists the game variants for one sub-list, picked by the "id_sub_list_game" extra. Id 0 gives two
 * memory-game entries, id 1 gives four matching-game entries, each with its own int argument, and
 * any other id gives an empty list. The entries show in a horizontal RecyclerView through
 * SubListAdapter. A tap records the position and starts the click animation, whose events go to
 * LevelTransitionListener, and the close button uses FinishClickListener.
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
import android.widget.ImageButton;
import android.widget.ImageView;

import app.util.anim.RandomUtils;
import app.games.ui.FinishClickListener;
import app.games.ui.LevelTransitionListener;
import app.memory.ui.SubListAdapter;
import app.games.model.GameEntry;

import com.evteno.learncolorsfree.R;

import java.util.ArrayList;

public class SubListGameActivity extends AppCompatActivity implements SubListAdapter.SubListListener {

    public Animation buttonAnimation;
    public ImageButton closeButton;
    /**
     * Starts false; while true, onItemClick ignores taps and leaves selectedPosition unchanged.
     */
    public boolean clickBlocked = false;
    public ArrayList<GameEntry> items;
    public SubListAdapter adapter;
    public RecyclerView recyclerView;
    public ImageView backgroundImage;
    public int bitmapWidth;
    public int bitmapHeight;
    public int selectedPosition = 0;
    public int currentLevel = 0; ////// GAME LEVEL
    public LinearLayoutManager layoutManager;

    /**
     * Taken from MainActivity.unlockAll. It sets both the background bitmap size and the adapter
     * flag.
     */
    public boolean unlockAll = MainActivity.unlockAll;////// GAME SETTING
    /**
     * Defaults to 0, so a launch without the extra shows the memory-game pair.
     */
    public int subListId = 0;
    /**
     * Defaults to true when the "isRandomizeItems" extra is absent.
     */
    public boolean randomizeItems = true;

    /**
     * Copied from MainActivity when the instance is created, and replaced in onCreate only when
     * MainActivity's width or height is not positive.
     */
    public int screenWidth = MainActivity.screenWidth;
    //screen height
    public int screenHeight = MainActivity.screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        currentLevel = intent.getIntExtra("current_level_game", 0);
        intent.getIntExtra("rows", 1);
        intent.getIntExtra("columns", 1);
        intent.getIntExtra("piece_type", 0);

        subListId = intent.getIntExtra("id_sub_list_game", 0);//gameId
        randomizeItems = intent.getBooleanExtra("isRandomizeItems", true);

        setContentView(R.layout.activity_sub_list_game);

        // Measures the default display only when MainActivity has no positive size; MainActivity's
        // own fields stay untouched.
        if (MainActivity.screenHeight <= 0 || MainActivity.screenWidth <= 0) {
            Display display = SubListGameActivity.this.getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = RandomUtils.getDisplayMetrics(display);
            screenHeight = dm.heightPixels;
            screenWidth = dm.widthPixels;
        }

        // Both ternaries give equal sides: 128 by 128 when unlockAll is true, 256 by 256
        // otherwise.
        bitmapWidth = unlockAll ? 128 : 256;
        bitmapHeight = !unlockAll ? 256 : 128;

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        backgroundImage = (ImageView) findViewById(R.id.img_background);
        backgroundImage.setImageBitmap(BitmapLoader.decodeSampledBitmap(getResources(), R.drawable.ic_wall_21, bitmapWidth, bitmapHeight));

        closeButton = (ImageButton) this.findViewById(R.id.btnClose);
        closeButton.setOnClickListener(new FinishClickListener(this));

        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_clicked);
        buttonAnimation.setAnimationListener(new LevelTransitionListener(this));

        items = new ArrayList<>();
        if (subListId == 0) {
            items.add(new GameEntry(MemoryGameActivity.class, R.drawable.ic_sub_game_memory, 0));////MEMORY GAME
            items.add(new GameEntry(MemoryGameTextActivity.class, R.drawable.ic_sub_game_memory_text, 0));////MEMORY GAME
        } else if (subListId == 1) {
            items.add(new GameEntry(MatchingGameActivity.class, R.drawable.ic_sub_game_match_shape_blank, 1));////MATCH SHAPE
            items.add(new GameEntry(MatchingGameActivity.class, R.drawable.ic_sub_game_match_shape_text, 0));////MATCH SHAPE
            // The third argument does not follow list position. The four entries pass 1, 0, 3 and
            // 2 in order, so a tap on position 0 selects the entry carrying 1.
            items.add(new GameEntry(MatchingGameActivity.class, R.drawable.ic_sub_game_match_shape_object, 3));////MATCH SHAPE
            items.add(new GameEntry(MatchingGameActivity.class, R.drawable.ic_sub_game_match_shape_shadow, 2));////MATCH SHAPE
        }
        // The last argument is 2f for id 0 and 2.4f for every other id, including unknown ids with
        // an empty list.
        adapter = new SubListAdapter(items, this, screenWidth, unlockAll, subListId == 0 ? 2f : 2.4f);
        adapter.listener = this;
        layoutManager = new LinearLayoutManager(SubListGameActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position at or past the list size is ignored, so an empty list from an unknown id
        // accepts no taps.
        if (items != null && items.size() > position) {
            if (!clickBlocked) {
                selectedPosition = position;
                if (view != null) {
                    view.startAnimation(buttonAnimation);
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MainActivity.persistState(this);
    }
}

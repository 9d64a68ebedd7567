/*
 * Shows menu entries as thumbnail cells, each half of itemWidth wide and as tall as the parent,
 * with a star badge on unlocked entries. A single star animation is loaded in the constructor. It
 * runs when the entry at selectedPosition is bound, and selectedPosition is then reset to -1 so
 * later rebinds do not replay it. Taps pass the view and adapter position to the registered
 * ShapeListListener. An empty list is given its own view type and layout.
 */
package app.memory.ui;

import app.util.BitmapLoader;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evteno.learncolorsfree.R;

import app.games.model.MenuItem;
import app.games.model.ShapeItem;

import java.util.ArrayList;

public class ShapeListAdapter extends RecyclerView.Adapter {
    public ArrayList<MenuItem> items;
    public ShapeListAdapter.ShapeListListener listener;
    public Context context;
    public int itemWidth = 1;
    public int imageWidth;
    public int imageHeight;
    public Animation wellDoneAnimation;
    /**
     * -1 means no entry is waiting for the star animation. Set it to an index before that entry is
     * rebound to play it once.
     */
    public int selectedPosition = -1;

    public ShapeListAdapter(ArrayList<MenuItem> items, Context context, int itemWidth, boolean flag, int offset, int spacing, int padding, boolean animate, int columns, int rows) {
        this.items = items;
        this.context = context;
        this.itemWidth = itemWidth;
        // Every thumbnail is decoded at 256x256, whatever the cell size.
        this.imageWidth = 256;
        this.imageHeight = 256;
        // One Animation instance shared by all cells, so starting it on a new star reuses the same
        // object.
        this.wellDoneAnimation = AnimationUtils.loadAnimation(this.context, R.anim.ghost_1);
    }

    @Override
    public int getItemCount() {
        // items must be non-null here.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position in a non-empty list gets type 1. Type 4 is only returned when the list is
        // null or empty.
        if (this.items != null && this.items.size() != 0) {
            this.items.get(position).equals(ShapeItem.class);
            return 1;
        } else {
            return 4;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 4 inflates the no-item placeholder, and every other type inflates the thumbnail
        // layout.
        if (viewType == 4) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_item, parent, false);
            return new ShapeListAdapter.EmptyViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shape_list, parent, false);
            return new ShapeListAdapter.ShapeListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuItem item = this.items.get(position);
        if (item != null) {
            ShapeListAdapter.ShapeListViewHolder holder = (ShapeListAdapter.ShapeListViewHolder)viewHolder;
            holder.thumbImage.setImageBitmap(BitmapLoader.decodeSampledBitmap(this.context.getResources(), item.iconRes, this.imageWidth, this.imageHeight));
            // The visibility checks avoid redundant setVisibility calls on recycled holders.
            if (item.unlocked) {
                if (holder.starImage.getVisibility() != View.VISIBLE) {
                    holder.starImage.setVisibility(View.VISIBLE);
                }

                // the star animation plays once for the selected position
                if (position == this.selectedPosition) {
                    // Reset before starting the animation, so the next bind of this position shows
                    // the star without animating it.
                    this.selectedPosition = -1;
                    holder.starImage.startAnimation(this.wellDoneAnimation);
                }
            } else if (holder.starImage.getVisibility() != View.GONE) {
                holder.starImage.setVisibility(View.GONE);
            }

            // Integer division, e.g. itemWidth 600 gives each cell 300 px.
            int width = this.itemWidth / 2;
            holder.mainLayout.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public interface ShapeListListener {
        void onItemClick(View view, int position);
    }

    public class ShapeListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView thumbImage;
        public ImageView starImage;
        public RelativeLayout mainLayout;

        public ShapeListViewHolder(View view) {
            super(view);
            this.thumbImage = (ImageView)view.findViewById(R.id.thumb_image);
            this.starImage = (ImageView)view.findViewById(R.id.iv_star_well_done);
            this.mainLayout = (RelativeLayout)view.findViewById(R.id.ll_main);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (ShapeListAdapter.this.listener != null) {
                // getAdapterPosition() can be -1 when the holder has no valid position, and it is
                // passed through unchanged.
                ShapeListAdapter.this.listener.onItemClick(view, getAdapterPosition());
            }

        }
    }
}

/*
 * Shows game menu entries as image cells, each one third of cellSize tall, and plays a zoom
 * animation on the entry at selectedPosition. Binding decodes each icon at 128x128 and catches any
 * exception from decoding or layout, logging it instead of letting it propagate out of the
 * RecyclerView. A tap on the image toggles the cell's selected state and passes the view and
 * adapter position to the registered ShapeGameListener.
 */
package app.memory.ui;

import app.util.BitmapLoader;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import java.util.ArrayList;

public class ShapeGameAdapter extends RecyclerView.Adapter {
    public ArrayList<MenuItem> items;
    /**
     * Fixed at construction: the list size, or 0 for a null or empty list. Later edits to items do
     * not change it.
     */
    public int itemCount = 0;
    public ShapeGameAdapter.ShapeGameListener listener;
    public Context context;
    public int cellSize = 1;
    public int imageWidth = 128;
    public int imageHeight = 128;
    /**
     * Index of the cell that gets the zoom animation whenever it is bound.
     */
    public int selectedPosition = 0;

    public ShapeGameAdapter(ArrayList<MenuItem> items, Context context, int cellSize, int selectedPosition, boolean flag) {
        this.items = items;
        this.itemCount = items != null && items.size() > 0 ? this.items.size() : 0;
        this.context = context;
        this.cellSize = cellSize;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shape_game, parent, false);
        return new ShapeGameAdapter.ShapeGameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (this.items != null && this.items.size() > position && viewHolder.getItemViewType() == 0) {
            try {
                MenuItem item = this.items.get(position);
                if (item != null) {
                    ShapeGameAdapter.ShapeGameViewHolder holder = (ShapeGameAdapter.ShapeGameViewHolder)viewHolder;
                    holder.shapeImage.setImageBitmap(BitmapLoader.
                            decodeSampledBitmap(this.context.getResources(), item.iconRes, this.imageWidth, this.imageHeight));
                    // Recycled holders can carry the zoom from the selected cell, so every other
                    // position clears its animation explicitly.
                    if (position == this.selectedPosition) {
                        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.zoom_in_item_game);
                        holder.itemLayout.startAnimation(animation);
                    } else {
                        holder.itemLayout.clearAnimation();
                    }

                    // Integer division, e.g. cellSize 900 gives 300 px per cell, so three cells
                    // fill cellSize.
                    int itemHeight = this.cellSize / 3;
                    holder.mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
                }
            } catch (Exception e) {
                Log.d("ShapeGameAdapter", String.valueOf(e));
            }
        }

    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ShapeGameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView shapeImage;
        public LinearLayout itemLayout;
        public RelativeLayout mainLayout;

        public ShapeGameViewHolder(View view) {
            super(view);
            this.mainLayout = (RelativeLayout)view.findViewById(R.id.mainLayout);
            this.shapeImage = (ImageView)view.findViewById(R.id.iv_shape);
            this.itemLayout = (LinearLayout)view.findViewById(R.id.ll_game_item);
            // Only the image listens for taps, so taps on the cell's padding are ignored.
            this.shapeImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // The selected state toggles before the listener check, so it changes even with no
            // listener or an invalid position.
            this.itemLayout.setSelected(!this.itemLayout.isSelected());
            // getAdapterPosition() returns -1 while the holder has no valid adapter position, and
            // such taps are not forwarded.
            if (ShapeGameAdapter.this.listener != null && position >= 0) {
                ShapeGameAdapter.this.listener.onItemClick(view, position);
            }

        }
    }

    public interface ShapeGameListener {
        void onItemClick(View view, int position);
    }
}

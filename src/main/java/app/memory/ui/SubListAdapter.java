/*
 * Shows game entries as thumbnail cells whose width is itemWidth divided by ratio and whose height
 * fills the parent, each image decoded at 256x256. A non-empty list uses view type 1 and the item
 * layout, and an empty one gets type 4 and a placeholder layout. Taps pass the view and adapter
 * position to the registered SubListListener.
 */
package app.memory.ui;

import app.util.BitmapLoader;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteno.learncolorsfree.R;

import app.games.model.GameEntry;
import app.games.model.ShapeItem;

import java.util.ArrayList;

public class SubListAdapter extends RecyclerView.Adapter {
    public ArrayList<GameEntry> items;
    public SubListAdapter.SubListListener listener;
    public Context context;
    public int itemWidth = 1;
    /**
     * Divisor for the cell width. It should be positive: 0 gives Infinity, which the int cast
     * turns into Integer.MAX_VALUE.
     */
    public float ratio = 2.0F;
    public int imageWidth;
    public int imageHeight;

    public SubListAdapter(ArrayList<GameEntry> items, Context context, int itemWidth, boolean flag, float ratio) {
        this.items = items;
        this.context = context;
        this.itemWidth = itemWidth;
        this.ratio = ratio;
        this.imageWidth = 256;
        this.imageHeight = 256;
    }

    @Override
    public int getItemCount() {
        // items must be non-null here.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position in a non-empty list gets type 1. Type 4 only comes back for a null or
        // empty list.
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
            return new SubListAdapter.EmptyViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_list, parent, false);
            return new SubListAdapter.SubListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GameEntry entry = this.items.get(position);
        if (entry != null) {
            SubListAdapter.SubListViewHolder holder = (SubListAdapter.SubListViewHolder)viewHolder;
            holder.thumbImage.setImageBitmap(BitmapLoader.
                    decodeSampledBitmap(this.context.getResources(), entry.imageRes, this.imageWidth, this.imageHeight));
            // The cast truncates, e.g. itemWidth 900 with ratio 2.0 gives 450 px, and itemWidth
            // 1000 with ratio 3.0 gives 333.
            holder.itemLayout.setLayoutParams(new RelativeLayout.LayoutParams((int)((float)this.itemWidth / this.ratio), RelativeLayout.LayoutParams.MATCH_PARENT));
        }

    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public interface SubListListener {
        void onItemClick(View view, int position);
    }

    public class SubListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView thumbImage;
        public RelativeLayout itemLayout;

        public SubListViewHolder(View view) {
            super(view);
            this.thumbImage = (ImageView)view.findViewById(R.id.thumb_image);
            this.itemLayout = (RelativeLayout)view.findViewById(R.id.ll_main);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (SubListAdapter.this.listener != null) {
                // getAdapterPosition() may be -1 if the holder has no valid position, and it is
                // forwarded as is.
                SubListAdapter.this.listener.onItemClick(view, getAdapterPosition());
            }

        }
    }
}

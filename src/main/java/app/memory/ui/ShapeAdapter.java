/*
 * Feeds a RecyclerView whose list is split in two: rows in the first half bind as pictures, rows
 * in the second half as targets whose look depends on displayMode (name text, full image, or a
 * silhouette). Every bound row gets a height of itemSize / columns and slides vertically into
 * place, alternating direction by position. The row count is taken once in the constructor, so
 * later changes to items do not change how many rows RecyclerView asks for. onCreateViewHolder
 * picks an item row or an empty placeholder row from getItemViewType.
 */
package app.memory.ui;

import app.util.anim.RandomUtils;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteno.learncolorsfree.R;

import app.util.BitmapLoader;
import app.games.model.GameItem;
import app.games.model.ShapeItem;

import java.util.ArrayList;

public class ShapeAdapter extends RecyclerView.Adapter
{
    /**
     * Row count fixed in the constructor; later changes to the list do not change what
     * getItemCount reports.
     */
    public int itemCount;
    public ArrayList<GameItem> items;
    /**
     * Pixel size split across columns to give each row's height, and divided by sizeScale as the
     * base for label text size.
     */
    public int itemSize = 1;
    public int imageHeight;
    public int imageWidth;
    public boolean compact;
    public int columns;
    /**
     * Raises the text-size divisor: 9 for levels up to 2, 12 for level 3, 15 above; the
     * constructor leaves it at 1.
     */
    public int textLevel;
    public float sizeScale;
    /**
     * Selects how target rows look: 0 name text, 1 and 3 the full image, 2 a silhouette of the
     * bitmap image.
     */
    public int displayMode;
    public Context context;

    /**
     * Each field first gets a default and is then overwritten from the arguments, except
     * textLevel, which keeps 1.
     */
    public ShapeAdapter(ArrayList<GameItem> items, Context context, int itemSize, int columns, int displayMode, float sizeScale, boolean compact)
    {
        this.sizeScale = 1.0F;
        this.itemCount = 0;
        this.compact = false;
        this.columns = 2;
        this.textLevel = 1;
        this.displayMode = 0;
        this.imageWidth = 128;
        this.imageHeight = 128;
        this.items = items;
        this.context = context;
        int count;
        // A null or empty list gives a count of 0, so RecyclerView asks for no rows.
        if(items != null && items.size() > 0) {
            count = items.size();
        } else {
            count = 0;
        }

        this.itemCount = count;
        this.itemSize = itemSize;
        this.sizeScale = sizeScale;
        this.columns = columns;
        this.displayMode = displayMode;
        this.compact = compact;
        int width;
        // The requested decode size is 128 × 128 when compact and 256 × 256 otherwise, for every
        // image this adapter loads.
        if(compact) {
            width = 128;
        } else {
            width = 256;
        }

        this.imageWidth = width;
        int height;
        if(compact) {
            height = 128;
        } else {
            height = 256;
        }

        this.imageHeight = height;
    }

    /**
     * Binds one row: sizes it, fills it as a picture or a target according to its half of the
     * list, sets its alignment, then starts a slide-in. Positions at or past the current list size
     * and null entries are skipped, which matters because itemCount can exceed the list if it
     * shrank after construction.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        ArrayList<GameItem> list = this.items;
        if(list != null)
        {
            if(list.size() > position)
            {
                ShapeItem item = this.items.get(position);
                if(item != null)
                {
                    ItemViewHolder holder = (ItemViewHolder)viewHolder;
                    // Row height by integer division, kept as the fallback slide distance;
                    // itemSize 600 with 2 columns gives 300. columns must not be 0, or this
                    // division throws ArithmeticException.
                    int offset = this.itemSize / this.columns;
                    holder.root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.itemSize / this.columns));
                    // With 7 items half is 3, so positions 0 to 2 are pictures and 3 to 6 are
                    // targets.
                    int half = this.itemCount / 2;
                    int fromBelow = 1;
                    LinearLayout layout;
                    int gravity;
                    // the first half of the list shows the pictures, the second half the matching targets
                    if(position < half)
                    {
                        // INVISIBLE keeps the view's space. The checks avoid redundant
                        // setVisibility calls on recycled holders.
                        if(holder.thumbImage.getVisibility() != View.VISIBLE)
                        {
                            holder.thumbImage.setVisibility(View.VISIBLE);
                        }

                        if(holder.numberLabel.getVisibility() != View.INVISIBLE)
                        {
                            holder.numberLabel.setVisibility(View.INVISIBLE);
                        }

                        // Picture rows decode bitmapImageRes at the imageWidth × imageHeight
                        // request.
                        holder.thumbImage.setImageBitmap(BitmapLoader.decodeSampledBitmap(this.context.getResources(), item.bitmapImageRes, this.imageWidth, this.imageHeight));
                        layout = holder.itemLayout;
                        // TOP for pictures and BOTTOM for targets.
                        gravity = Gravity.TOP;
                    }
                    else
                    {
                        // A displayMode outside 0 to 3 loads nothing and changes no visibility, so
                        // a recycled holder keeps whatever it showed last; only the gravity and
                        // slide below still apply.
                        int mode = this.displayMode;

                        if(mode != 0)
                        {
                            if(mode != 1)
                            {
                                if(mode == 2)
                                {
                                    if(holder.numberLabel.getVisibility() != View.INVISIBLE)
                                    {
                                        holder.numberLabel.setVisibility(View.INVISIBLE);
                                    }

                                    if(holder.thumbImage.getVisibility() != View.VISIBLE)
                                    {
                                        holder.thumbImage.setVisibility(View.VISIBLE);
                                    }

                                    ImageView thumb = holder.thumbImage;
                                    Bitmap source = BitmapLoader.decodeSampledBitmap(this.context.getResources(), item.bitmapImageRes, this.imageWidth, this.imageHeight);
                                    // dark silhouette of the picture
                                    Bitmap shaded = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(shaded);
                                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                    // DST_IN keeps what is already on the canvas only where the
                                    // source bitmap is opaque, scaled by its alpha, so the result
                                    // is the fill color cut to the picture's outline and the
                                    // picture's own colors are dropped.
                                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                                    // The fill has to be drawn first, because DST_IN needs it on
                                    // the canvas as the destination.
                                    canvas.drawColor(-1728053248);
                                    canvas.drawBitmap(source, 0.0F, 0.0F, paint);
                                    thumb.setImageBitmap(shaded);
                                }
                                else if(mode == 3)
                                {
                                    // Mode 3 binds the same imageRes picture as mode 1.
                                    if(holder.thumbImage.getVisibility() != View.VISIBLE)
                                    {
                                        holder.thumbImage.setVisibility(View.VISIBLE);
                                    }

                                    if(holder.numberLabel.getVisibility() != View.INVISIBLE)
                                    {
                                        holder.numberLabel.setVisibility(View.INVISIBLE);
                                    }

                                    holder.thumbImage.setImageBitmap(BitmapLoader.decodeSampledBitmap(this.context.getResources(), item.imageRes, this.imageWidth, this.imageHeight));
                                }
                            }
                            else
                            {
                                // Mode 1 shows the full picture from imageRes rather than
                                // bitmapImageRes.
                                if(holder.numberLabel.getVisibility() != View.INVISIBLE)
                                {
                                    holder.numberLabel.setVisibility(View.INVISIBLE);
                                }

                                if(holder.thumbImage.getVisibility() != View.VISIBLE)
                                {
                                    holder.thumbImage.setVisibility(View.VISIBLE);
                                }

                                holder.thumbImage.setImageBitmap(BitmapLoader.decodeSampledBitmap(this.context.getResources(), item.imageRes, this.imageWidth, this.imageHeight));
                            }
                        }
                        else
                        {
                            // Mode 0 hides the image and shows the item's name as text in its
                            // place.
                            if(holder.numberLabel.getVisibility() != View.VISIBLE)
                            {
                                holder.numberLabel.setVisibility(View.VISIBLE);
                            }

                            if(holder.thumbImage.getVisibility() != View.INVISIBLE)
                            {
                               holder.thumbImage.setVisibility(View.INVISIBLE);
                            }

                            holder.numberLabel.setText(item.name);
                            // With itemSize 900 and sizeScale 1.0 the base is 900, giving text
                            // size 100 at level 1, 75 at level 3 and 60 at level 4;
                            // setTextSize(float) reads the value in sp.
                            float baseSize = (float)this.itemSize / this.sizeScale;
                            int level = this.textLevel;
                            float extra = 0.0F;
                            if(level > 2)
                            {
                                if(level > 3)
                                {
                                    extra = 6.0F;
                                }
                                else
                                {
                                    extra = 3.0F;
                                }
                            }

                            float textSize = baseSize / (extra + 9.0F);
                            holder.numberLabel.setTextSize(textSize);
                        }

                        layout = holder.itemLayout;
                        gravity = Gravity.BOTTOM;
                    }

                    layout.setGravity(gravity);
                    View animatedView = holder.itemLayout;
                    int duration = RandomUtils.randomInRange(500, 500);
                    // Even positions start below their place and odd ones above.
                    if(position % 2 != 0)
                    {
                        fromBelow = 0;
                    }

                    if(animatedView != null)
                    {
                        // getHeight is 0 before the view has been laid out, so a first bind falls
                        // back to the row height; later the slide covers half the view's height,
                        // 100 px for a 200 px view.
                        int halfHeight = animatedView.getHeight() / 2;
                        if(halfHeight > 0)
                        {
                            offset = halfHeight;
                        }

                        // slide in from above or below, alternating by position
                        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, fromBelow == 0 ? -offset : offset, 0.0F);
                        animation.setDuration(duration);
                        animation.setInterpolator(new FastOutSlowInInterpolator());
                        animatedView.startAnimation(animation);
                    }
                }
            }
        }
    }

    /**
     * Returns the count fixed in the constructor, not items.size().
     */
    @Override
    public int getItemCount()
    {
        return this.itemCount;
    }

    /**
     * Type 1 for a non-empty list and 0 for a null or empty one; type 0 rows can appear when the
     * list is emptied or set to null after construction while itemCount stays positive.
     */
    @Override
    public int getItemViewType(int position){
        ArrayList<GameItem> list = this.items;
        if(list != null && list.size() != 0)
        {
            return 1;
        }

        return 0;
    }

    /**
     * Type 0 inflates the empty placeholder row and any other type the item row; neither is
     * attached at inflation, since RecyclerView adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

        RecyclerView.ViewHolder holder;
        if(viewType == 0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_item, parent, false);
            holder = new EmptyViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connecting_game_top, parent, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    /**
     * Holds the row's root, image, text label and the inner layout whose gravity and animation the
     * adapter sets.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public RelativeLayout root;
        public ImageView thumbImage;
        public TextView numberLabel;
        public LinearLayout itemLayout;

        public ItemViewHolder(View view)
        {
            super(view);
            this.root = (RelativeLayout)view.findViewById(R.id.rl_main_item_layout);
            this.thumbImage = (ImageView)view.findViewById(R.id.thumb_image);
            this.numberLabel = (TextView)view.findViewById(R.id.tv_number);
            this.itemLayout = (LinearLayout)view.findViewById(R.id.ll_game_item);
        }
    }

    /**
     * Placeholder holder with no bound views; onBindViewHolder never touches it because its list
     * check fails first.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }
}

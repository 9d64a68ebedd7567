/*
 * Supplies a ViewPager with one inflated page per ShapeItem in pictures. Text-type items get their
 * shape's name, coloured and sized from widthDp; other items get a bitmap decoded at reduced size.
 * Every page sends its taps to listener.showControls with its own position. Pages are added to the
 * container when created and removed when destroyed. The page view itself serves as the key
 * object, which isViewFromObject compares by identity.
 */
package app.memory.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evteno.learncolorsfree.R;

import app.games.model.ShapeItem;
import app.util.BitmapLoader;

import java.util.ArrayList;

/**
 * One slideshow page per picture; a tap on a page asks the listener to show the controls again.
 */
public class PicturePagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<ShapeItem> pictures;
    public float widthDp;
    /**
     * The constructor does not set this field, and every page tap calls it, so it must be assigned
     * before the first tap.
     */
    public PicturePagerAdapter.Listener listener;

    public PicturePagerAdapter(Context context, ArrayList<ShapeItem> pictures, float widthDp) {
        this.context = context;
        this.pictures = pictures;
        this.widthDp = widthDp;
    }

    @Override
    public int getCount() {
        // Reads the list live, so any change to pictures must be followed by notifyDataSetChanged.
        return pictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The page is inflated without being attached, so the explicit addView below is its only
        // attachment to the container.
        View view = LayoutInflater.from(context).inflate(R.layout.item_picture_page, container, false);
        ShapeItem item = pictures.get(position);
        // Text items (display types 1 and 3) show the shape's name instead of a picture.
        if (item.type == 1 || item.type == 3) {
            TextView name = (TextView) view.findViewById(R.id.tv_name);
            name.setText(item.shapeName);
            // The size is a sixth of widthDp, in the TextView's default sp unit; a width of 360
            // gives 60.
            name.setTextSize(widthDp / 6);
            // parseColor throws on a malformed string, so text items need a valid colorHex.
            name.setTextColor(Color.parseColor(item.colorHex));
        } else {
            ((ImageView) view.findViewById(R.id.iv_picture)).setImageBitmap(
                    BitmapLoader.decodeSampledBitmap(context.getResources(), item.imageRes, 512, 512));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured when the page was created, so it stays
                // the index of the page this view was built for.
                listener.showControls(position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned.
        container.removeView((View) object);
    }

    public interface Listener {
        void showControls(int position);
    }
}

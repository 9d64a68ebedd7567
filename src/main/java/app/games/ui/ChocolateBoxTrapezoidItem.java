/*
 * Defines the chocolate box entry of the trapezoid shape by setting ShapeItem fields in the
 * constructor; compared with BoxTrapezoidItem only its name and main image differ, every other
 * value being the same.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class ChocolateBoxTrapezoidItem extends ShapeItem {
    public final SplashActivity splashActivity;

    public ChocolateBoxTrapezoidItem(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
        // Shares one counter with the other items built from this activity: a pendingCount of 7
        // gives id 7 here and 8 to whichever item is constructed next.
        this.id = this.splashActivity.pendingCount++;
        this.name = "Chocolate box";
        this.description = "";
        this.hint = "";
        this.caption = "Trapezoid object";
        this.imageRes = R.drawable.ic_shape_trapezoid_chocolate_box;
        this.soundRes = R.raw.phonic_trapezoid__us_1;
        this.effectSoundRes = R.raw.effect_page_flip;
        this.colorHex = "#FF0000";
        this.type = 0;
        this.shapeName = "Trapezoid";
        this.category = "Thing";
        this.blankImageRes = R.drawable.ic_shape_blank_trapezoid;
        this.bitmapImageRes = R.drawable.ic_shape_bitmap_trapezoid;
        this.selected = false;
    }
}

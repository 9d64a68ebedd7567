/*
 * Builds one Bitmap-category entry for a trapezoid. It uses the trapezoid bitmap as its main image
 * and the blank trapezoid for both its blank and bitmap pictures. Its id comes from the splash
 * activity's pendingCount, which the constructor then advances. Its effect sound repeats the
 * phonic.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class TrapezoidBitmapItem extends ShapeItem {
   public final SplashActivity activity;

   public TrapezoidBitmapItem(SplashActivity activity) {
      this.activity = activity;
      this.id = activity.pendingCount++;
      this.name = "Trapezoid";
      this.subtitle = "";
      this.description = "";
      this.caption = "Trapezoid";
      this.imageRes = R.drawable.ic_shape_bitmap_trapezoid;
      this.soundRes = R.raw.phonic_trapezoid__us_1;
      this.effectSoundRes = R.raw.phonic_trapezoid__us_1;
      this.colorHex = "#FF0000";
      // Type 2 always goes with category "Bitmap".
      this.type = 2;
      this.shapeName = "Trapezoid";
      this.category = "Bitmap";
      this.blankImageRes = R.drawable.ic_shape_blank_trapezoid;
      this.bitmapImageRes = R.drawable.ic_shape_blank_trapezoid;
      this.learned = false;
   }
}

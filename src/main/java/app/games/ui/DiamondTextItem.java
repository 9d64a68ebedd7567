/*
 * Builds one Text-category shape entry for a diamond. Its id comes from the splash activity's
 * pendingCount, which the constructor then advances, so items get consecutive ids in the order
 * they are built.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;
import app.games.model.ShapeItem;

public class DiamondTextItem extends ShapeItem {
   public final SplashActivity activity;

   public DiamondTextItem(SplashActivity activity) {
      this.activity = activity;
      this.id = activity.pendingCount++;
      this.name = "Diamond";
      this.subtitle = "";
      this.description = "";
      this.caption = "Diamond";
      this.imageRes = R.drawable.ic_day_monday;
      this.soundRes = R.raw.phonic_diamond__us_4;
      // The effect sound repeats the phonic clip instead of the page-flip sound the Thing items
      // use.
      this.effectSoundRes = R.raw.phonic_diamond__us_4;
      this.colorHex = "#FF0000";
      // Type 1 always goes with category "Text".
      this.type = 1;
      this.shapeName = "Diamond";
      this.category = "Text";
      this.blankImageRes = R.drawable.ic_day_wood_monday;
      this.bitmapImageRes = R.drawable.ic_day_monday;
      this.learned = false;
   }
}

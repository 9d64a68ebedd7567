/*
 * Builds a fixed square entry of the Blank category, setting its ShapeItem fields to preset text
 * and resources when created from the splash activity.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class SquareItem extends ShapeItem {

	public final SplashActivity activity;

	public SquareItem(SplashActivity activity) {
		
		this.activity = activity;
		// Reads and then advances the activity's counter, so the id depends on how many items were
		// built before this one.
		this.id = activity.pendingCount++;
		this.name = "Square";
		this.secondaryName = "";
		this.extraText = "";
		this.title = "Square";
		this.imageRes = R.drawable.ic_shape_blank_square;
		this.soundRes = R.raw.phonic_square__us_1;
		this.effectSoundRes = R.raw.phonic_square__us_1;
		this.colorHex = "#FF0000";
		this.type = 0;
		this.shapeName = "Square";
		this.category = "Blank";
		this.blankImageRes = R.drawable.ic_shape_bitmap_square;
		this.bitmapImageRes = R.drawable.ic_shape_bitmap_square;
		this.selected = false;

	}
}

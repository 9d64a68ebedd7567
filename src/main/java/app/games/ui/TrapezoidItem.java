/*
 * Builds a fixed trapezoid entry of the Blank category, setting its ShapeItem fields to preset
 * text and resources when created from the splash activity.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class TrapezoidItem extends ShapeItem {

	public final SplashActivity activity;
	
	public TrapezoidItem(SplashActivity activity) {
		this.activity = activity;
		// Takes the activity's running counter as the id and then bumps it, so ids follow the
		// order in which items are constructed.
		this.id = activity.pendingCount++;
		this.name = "Trapezoid";
		this.secondaryName = "";
		this.extraText = "";
		this.title = "Trapezoid";
		this.imageRes = R.drawable.ic_shape_blank_trapezoid;
		this.soundRes = R.raw.phonic_trapezoid__us_1;
		this.effectSoundRes = R.raw.phonic_trapezoid__us_1;
		this.colorHex = "#FF0000";
		this.type = 0;
		this.shapeName = "Trapezoid";
		this.category = "Blank";
		this.blankImageRes = R.drawable.ic_shape_bitmap_trapezoid;
		this.bitmapImageRes = R.drawable.ic_shape_bitmap_trapezoid;
		this.selected = false;
	}

}

/*
 * Builds a fixed star entry of the Thing category, setting its ShapeItem fields to preset text and
 * resources when created from the splash activity.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class StarBeadItem extends ShapeItem {

	public final SplashActivity activity;
	
	public StarBeadItem(SplashActivity activity) {		
		this.activity = activity;
		// Uses the activity's counter as the id and increments it, so construction order decides
		// the numbering.
		this.id = activity.pendingCount++;
		this.name = "Bead";
		this.secondaryName = "";
		this.extraText = "";
		this.title = "Star object";
		this.imageRes = R.drawable.ic_shape_star_bead;
		this.soundRes = R.raw.phonic_star__us_1;
		this.effectSoundRes = R.raw.effect_page_flip;
		this.colorHex = "#FF0000";
		this.type = 0;
		this.shapeName = "Star";
		this.category = "Thing";
		this.blankImageRes = R.drawable.ic_shape_blank_star;
		this.bitmapImageRes = R.drawable.ic_shape_bitmap_star;
		this.selected = false;
	}

}

/*
 * Builds a fixed pentagon entry of the Thing category, setting its ShapeItem fields to preset text
 * and resources when created from the splash activity.
 */
package app.games.ui;

import com.evteno.learncolorsfree.R;
import com.evteno.learncolorsfree.activities.SplashActivity;

import app.games.model.ShapeItem;

public class BookshelfPentagonItem extends ShapeItem {

	public final SplashActivity activity;
	
	public BookshelfPentagonItem(SplashActivity activity) {
		this.activity = activity;
		// Takes the activity's running counter as the id and then bumps it, so ids follow the
		// order in which items are constructed.
		this.id = activity.pendingCount++;
		this.name = "Bookshelf";
		this.secondaryName = "";
		this.extraText = "";
		this.title = "Pentagon object";
		this.imageRes = R.drawable.ic_shape_pentagon_book_shelf;
		this.soundRes = R.raw.phonic_pentagon__us_1;
		this.effectSoundRes = R.raw.effect_page_flip;
		this.colorHex = "#FF0000";
		this.type = 0;
		this.shapeName = "Pentagon";
		this.category = "Thing";
		this.blankImageRes = R.drawable.ic_shape_blank_pentagon;
		this.bitmapImageRes = R.drawable.ic_shape_bitmap_pentagon;
		this.selected = false;
	}

}

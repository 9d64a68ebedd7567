/*
 * Carries one catalogue entry as a Parcelable. writeToParcel emits thirteen values in a fixed
 * order, and CREATOR reads them back in exactly that order, so a field added on one side must be
 * added at the same point on the other. The fields marked as unread are never written, so after a
 * round trip they come back as null or false. A subclass instance comes back as a plain ShapeItem.
 */
package app.games.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the shape catalogue. Subclasses set the fields in their constructor; only the
 * fields that are read somewhere travel through a Parcel.
 */
public class ShapeItem implements Parcelable {
    /** Build order, from the splash counter. */
    public int id;
    /** Display name, e.g. "Circle" or "Cake". */
    public String name;
    /** Main picture. */
    public int imageRes;
    /** Phonic sound. */
    public int soundRes;
    /** Sound played after the phonic sound. */
    public int effectSoundRes;
    /** Colour as "#RRGGBB". */
    public String colorHex;
    /** Display type: 0 thing or blank, 1 text, 2 bitmap, 3 shaped-things text. */
    public int type;
    /** Shape the item belongs to, e.g. "Circle". */
    public String shapeName;
    /** Kind of item: "Thing", "Text", "Bitmap" or "Blank". */
    public String category;
    /** Outline picture. */
    public int blankImageRes;
    /** Filled picture. */
    public int bitmapImageRes;
    /** Set while the quiz has already asked for this item. */
    public boolean used;
    /** Caption, e.g. "Heart object". */
    public String caption;

    /** Set by subclasses but not read. */
    public String description, label, contentDescription, title, subtitle, altName, sound,
            secondaryName, hint, extraText, note, altDescription;
    /** Set by subclasses but not read. */
    public boolean selected, locked, completed, unlocked, learned;

    /**
     * Sets nothing, so every field starts as null, 0 or false until a subclass constructor or
     * CREATOR fills it.
     */
    public ShapeItem() {
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // Parcel.writeString accepts null and readString returns it as null, so null names,
        // colours and captions survive the trip.
        dest.writeString(name);
        dest.writeInt(imageRes);
        dest.writeInt(soundRes);
        dest.writeInt(effectSoundRes);
        dest.writeString(colorHex);
        dest.writeInt(type);
        dest.writeString(shapeName);
        dest.writeString(category);
        dest.writeInt(blankImageRes);
        dest.writeInt(bitmapImageRes);
        // The boolean travels as 1 or 0, which matches the nonzero test on the read side.
        dest.writeInt(used ? 1 : 0);
        dest.writeString(caption);
    }

    /** Reads back what writeToParcel wrote, as a plain ShapeItem. */
    public static final Parcelable.Creator<ShapeItem> CREATOR = new Parcelable.Creator<ShapeItem>() {
        @Override
        public ShapeItem createFromParcel(Parcel in) {
            // Always a base ShapeItem, whatever class was written, and any field that is not in
            // the parcel keeps its default.
            ShapeItem item = new ShapeItem();
            item.id = in.readInt();
            item.name = in.readString();
            item.imageRes = in.readInt();
            item.soundRes = in.readInt();
            item.effectSoundRes = in.readInt();
            item.colorHex = in.readString();
            item.type = in.readInt();
            item.shapeName = in.readString();
            item.category = in.readString();
            item.blankImageRes = in.readInt();
            item.bitmapImageRes = in.readInt();
            item.used = in.readInt() != 0;
            item.caption = in.readString();
            return item;
        }

        @Override
        public ShapeItem[] newArray(int size) {
            // The array's entries start as null; the framework fills them when it reads a typed
            // array.
            return new ShapeItem[size];
        }
    };
}

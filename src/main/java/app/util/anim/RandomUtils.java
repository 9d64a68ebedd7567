package app.util.anim;

import android.animation.ValueAnimator;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.animation.AccelerateDecelerateInterpolator;

import c.c.b.a.b.j.b_2;
import c.c.b.a.c.a_2;
import c.c.b.a.e.a.zr;

import java.util.Random;

import org.xmlpull.v1.XmlPullParser;

// Small shared helpers.

public class RandomUtils {

    /**
     * Returns a random value in [base, base + upperBound).
     */
    public static int randomInRange(int upperBound, int base) {
        // A new Random is made on each call. upperBound must be positive or nextInt throws
        // IllegalArgumentException. For example, upperBound 5 and base 10 give 10 to 14.
        return base + new Random().nextInt(upperBound);
    }

    /**
     * Sets the duration of a ValueAnimator and returns a random value in [0, bound).
     */
    public static int setDurationAndRandom(ValueAnimator va, long ms, int bound) {
        // The duration is set before the random draw, so it applies even if nextInt throws.
        va.setDuration(ms);
        return new Random().nextInt(bound);
    }

    /**
     * Returns zr.c(n, value) plus base.
     */
    public static int scaleIntegerRange(Integer value, int n, int base) {
        // value is unboxed here, so a null Integer throws NullPointerException.
        return base + zr.c(n, value.intValue());
    }

    /**
     * Returns zr.c(n, value) plus base.
     */
    public static int scaleLongRange(Long value, int n, int base) {
        // value is unboxed here, so a null Long throws NullPointerException.
        return base + zr.c(n, value.longValue());
    }

    /**
     * Returns the length of the string form of str plus base.
     */
    public static int addLengthOffset(String str, int base) {
        // A null str counts as the text "null", so null with base 2 gives 6 and "abc" with base 2
        // gives 5.
        return base + String.valueOf(str).length();
    }

    /**
     * Logs the message with the throwable and returns a new RemoteException.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable e) {
        // The exception is returned, not thrown, so the caller must throw it. The message goes
        // only to the log, not into the exception.
        b_2.b(message, e);
        return new RemoteException();
    }

    /**
     * Obtains display metrics from a Display object.
     */
    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the passed object rather than returning a new one.
        display.getMetrics(metrics);
        return metrics;
    }

    /**
     * Reads an IBinder from a Parcel, wraps it in an interface and recycles the Parcel.
     */
    public static a_2 readBinderInterface(Parcel parcel) {
        // The binder is read before recycle, and the caller must not touch the parcel after this
        // call.
        a_2 wrapper = a_2.a_3.a(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Appends the RecyclerView's description to the builder and returns the result.
     */
    public static String appendRecyclerViewState(RecyclerView rv, StringBuilder sb) {
        sb.append(rv.toString());
        // This returns everything in the builder, not just the part appended here.
        return sb.toString();
    }

    /**
     * Concatenates two strings.
     */
    public static String concatStrings(String first, String second) {
        return first + second;
    }

    /**
     * Appends an XML parser's position description and a string to the builder.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String str) {
        // The position description goes before str.
        sb.append(parser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    /**
     * Creates a StringBuilder with one initial string appended.
     */
    public static StringBuilder newStringBuilder(String initialStr) {
        // A null initialStr is appended as the text "null".
        return new StringBuilder().append(initialStr);
    }

    /**
     * Sets an AccelerateDecelerateInterpolator on a ValueAnimator.
     */
    public static void setAccelerateDecelerateInterpolator(ValueAnimator va) {
        // This replaces any interpolator set earlier.
        va.setInterpolator(new AccelerateDecelerateInterpolator());
    }
}

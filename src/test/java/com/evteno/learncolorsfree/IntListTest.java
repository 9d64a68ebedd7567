/*
 * Checks that MainActivity.saveIntList and loadIntList carry an integer list through the app's
 * preferences under one key, keeping order and repeated values, and that an unwritten or emptied
 * key loads as an empty list.
 */
package com.evteno.learncolorsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evteno.learncolorsfree.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The per-game history lists kept in SharedPreferences. */
@RunWith(RobolectricTestRunner.class)
public class IntListTest {

    @Test
    public void savedListComesBackInOrderWithDuplicatesAndMissingKeyIsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been written under this key in the fresh test application yet, so the load
        // must give an empty list.
        assertTrue(MainActivity.loadIntList(context, "history").isEmpty());

        MainActivity.saveIntList(context, "history", new ArrayList<>(Arrays.asList(3, 10, 3, 0)));
        assertEquals(Arrays.asList(3, 10, 3, 0), MainActivity.loadIntList(context, "history"));

        // Saving an empty list must replace the earlier [3, 10, 3, 0], not leave it in place.
        MainActivity.saveIntList(context, "history", new ArrayList<>());
        assertTrue(MainActivity.loadIntList(context, "history").isEmpty());
    }
}

/*
 * Registers durations for Robolectric's shadow MediaPlayer, and each test class calls setUp before
 * building any activity that plays sound.
 */
package com.evteno.learncolorsfree;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Tells Robolectric's MediaPlayer what each sound is: half a second, but the menu's looping music
 * outlasts any run, since Robolectric's player doubles its events on every loop.
 */
public class Media {
    public static void setUp() {
        DataSource music = DataSource.toDataSource("android.resource://com.evteno.learncolorsfree/" + R.raw.background_music);
        // Sources are matched by DataSource equality, so only that exact resource URI gets the
        // long duration.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(ds.equals(music) ? 100_000_000 : 500, 0));
    }
}

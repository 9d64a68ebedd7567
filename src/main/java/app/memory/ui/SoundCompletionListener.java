/*
 * When playback ends, scans the adapter's cards and may call its listener's onDone.
 */
package app.memory.ui;

import android.media.MediaPlayer;

import app.games.model.Card;

public class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MemoryCardAdapter adapter;

    public SoundCompletionListener(MemoryCardAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer)
    {
        MemoryCardAdapter.Callback callback;
        // The count starts at 1 and the scan stops at the first unmatched card; with 4 cards,
        // onDone runs when the third leading matched card brings the count to 4, and a fourth
        // raises it to 5, so it fires at most once per completion.
        int count = 1;
        for (Card card: adapter.cards) {
            if (card.matched)
            {
                ++count;

                if (count == adapter.cards.size()){
                    callback = adapter.listener;
                    if(callback != null) {
                        callback.onDone();
                    }
                }
            } else
            break;
        }
    }
}

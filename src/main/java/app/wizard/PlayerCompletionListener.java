package app.wizard;

import android.media.MediaPlayer;

/**
 * Playback completion is ignored; the player is not reset or released here.
 */
public final class PlayerCompletionListener implements  MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer mp) {
        // nothing to do when playback completes
    }
}

/*
 * Shows one video full screen in a VideoView built in code. It closes through done on completion
 * or on error, whichever comes first, so videoRequested ends false either way.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

/**
 * Plays a video from the data folder full screen. GL2JNIActivity.playVideoFile starts it with the
 * file's path in the extra "video_name"; it finishes when the video ends or cannot be played, and
 * clears videoRequested then.
 */
public class MyVideoView extends Activity {
    /**
     * Public and static so code outside the activity can tell whether a video is still up; done is
     * the only place here that resets it.
     */
    public static boolean videoRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar has to be dropped before setContentView runs, because requestWindowFeature
        // throws once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        VideoView video = new VideoView(this);
        setContentView(video);
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                done();
            }
        });
        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                done();
                // Returning true marks the error as handled, so MediaPlayer does not call the
                // completion listener too, and done runs only once.
                return true;
            }
        });
        // The listeners are set before the path, so a failure while opening the file already
        // reaches done.
        video.setVideoPath(getIntent().getStringExtra("video_name"));
        video.start();
    }

    private void done() {
        videoRequested = false;
        finish();
    }
}

package com.calmezo.ExoMediaPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;

/** The view PlayerFragment shows its clip in (player_video_frame): a surface the player draws into. */
public class CalmezoExoPlayerView extends FrameLayout {

    private final SurfaceView surfaceView;
    private ExoPlayer player;

    public CalmezoExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows [player]'s video here; with keepScreenOn the screen stays on while the view shows it. */
    public void setPlayer(ExoPlayer player, boolean keepScreenOn) {
        if (this.player != null) {
            this.player.clearVideoSurfaceView(surfaceView);
        }
        this.player = player;
        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
        }
        setKeepScreenOn(keepScreenOn && player != null);
    }
}

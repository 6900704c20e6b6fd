package com.calmezo.ExoMediaPlayer;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * The clip player of PlayerFragment: the library's player with the given track selector and load
 * control, its renderers set to the extension mode and video joining time given.
 */
public class CalmezoExoPlayer extends SimpleExoPlayer {

    public CalmezoExoPlayer(Context context, TrackSelector trackSelector, LoadControl loadControl,
                            int extensionRendererMode, long allowedVideoJoiningTimeMs) {
        super(new SimpleExoPlayer.Builder(context, new DefaultRenderersFactory(context)
                .setExtensionRendererMode(extensionRendererMode)
                .setAllowedVideoJoiningTimeMs(allowedVideoJoiningTimeMs))
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl));
    }
}

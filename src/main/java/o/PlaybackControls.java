/*
 * Declares, with no code or state of its own, what a playback component must offer: loading a Uri
 * with callbacks, boolean status queries, pause, resume and stop, and float settings, some paired
 * with a Range getter or a compute method.
 */
package o;

import android.net.Uri;
import android.util.Range;

import java.util.HashSet;
import java.util.List;

public interface PlaybackControls {

    void reset();

    Range<Float> getAlphaRange();

    void setAlpha(float alpha);

    void setAlphaListener(ServerSideAdInsertionMediaSource$$ExternalSyntheticLambda0 listener);

    void clearInput();

    void clearOutput();

    void seekInput();

    HashSet<String> getKeys();

    Range<Float> getBetaRange();

    void setBeta(float beta);

    void setMode(LoadedMedia monitor, Integer renderer);

    void setActive(boolean active);

    List<ControlItem> getItems();

    /**
     * Returns Object, so callers must cast whatever an implementation produces; computeDelta below
     * has the same shape.
     */
    Object computeGamma(float time, boolean force);

    void setGamma(float gamma);

    /**
     * The first callback is typed to receive a LoadedMedia and the second an Integer, both
     * yielding NoResult, so the two results go to separate callbacks.
     */
    void load(Uri uri, int flags, boolean autoPlay, ResultCallback<? super LoadedMedia, NoResult> loader, ResultCallback<? super Integer, NoResult> metaLoader);

    void setSource(LoadedMedia monitor);

    boolean isReady();

    Object computeDelta(float step, boolean strict);

    void setDelta(float delta);

    void setDeltaListener(ServerSideAdInsertionMediaSource$$ExternalSyntheticLambda0 watcher);

    void setTarget(LoadedMedia monitor);

    boolean isEnabled();

    boolean isPlaying();

    void pause();

    void resume();

    void stop();

    void setVolume(float volume);

    boolean isMuted();

    boolean isLooping();

    boolean isBuffering();

    boolean hasVideo();

    void setSpeed(float factor);

    boolean hasAudio();

    boolean isPrepared();

    boolean isReleased();

    StateValue<Boolean> getState();

    void setPosition(float position);

    void setTransform(float rotation, float scale, float skew);

    void setName(String name);

    void setConfig(WorkManagerInitializer config);

    void setCallback(PlaybackCallback callback);

}

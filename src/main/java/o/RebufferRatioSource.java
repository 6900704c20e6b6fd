/*
 * Contract that stores PlaybackSnapshot values and looks up a Long by string key.
 */
package o;

public interface RebufferRatioSource {
    Long lookup(String str);

    void register(PlaybackSnapshot playbackSnapshot);
}

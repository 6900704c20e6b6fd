/*
 * Marker interface adding no members to setVideoChangeFrameRateStrategy.TargetApi.
 */
package o;

public interface getAudioAttributes extends setVideoChangeFrameRateStrategy.TargetApi {
}

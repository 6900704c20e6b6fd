/*
 * Marker interface adding no members to lambda$new$12.
 */
package o;

public interface getAudioSessionId extends lambda$new$12 {
}

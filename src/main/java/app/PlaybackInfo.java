/*
 * Interface with two accessors, a long position and a String label.
 */
package app;

public interface PlaybackInfo {

    long position();

    String label();
}

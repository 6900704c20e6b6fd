/*
 * Unchecked Error subclass that passes its message and cause straight to Error.
 */
package o;

public final class getAudioTrack extends Error {
    public getAudioTrack(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Holds a single final hasCameraStateMessage reference set at construction.
 */
package o;

final class hasAudioTrack {
    public final hasCameraStateMessage cameraState;

    public hasAudioTrack(hasCameraStateMessage cameraState) {
        this.cameraState = cameraState;
    }
}

/*
 * Contract for adding and removing adjustTargetLiveOffsetUs listeners over
 * AudioBecomingNoisyManager$AudioBecomingNoisyReceiver for picture-in-picture mode changes.
 */
package o;

public interface PictureInPictureModeListenerHost {
    void addOnPictureInPictureModeChangedListener(adjustTargetLiveOffsetUs<AudioBecomingNoisyManager$AudioBecomingNoisyReceiver> listener);

    void removeOnPictureInPictureModeChangedListener(adjustTargetLiveOffsetUs<AudioBecomingNoisyManager$AudioBecomingNoisyReceiver> listener);
}

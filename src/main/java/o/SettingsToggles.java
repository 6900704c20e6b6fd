/*
 * Contract for a settings screen's toggles: five observable boolean settings, each paired with an
 * observable flag saying whether it is a pro feature, a change handler per setting that takes the
 * new checked state, and one click handler for pro features that takes a string.
 */
package o;

public interface SettingsToggles {
    ObservableValue<Boolean> getGpsTagging();

    ObservableValue<Boolean> getMuteNotifications();

    ObservableValue<Boolean> getOrientationLock();

    ObservableValue<Boolean> getStitchRecodedFootage();

    ObservableValue<Boolean> getVolumeKeysTriggerRecording();

    ObservableValue<Boolean> isGpsTaggingProFeature();

    ObservableValue<Boolean> isMuteNotificationsProFeature();

    ObservableValue<Boolean> isOrientationLockProFeature();

    ObservableValue<Boolean> isStitchRecordedFootageProFeature();

    ObservableValue<Boolean> isVolumeKeysTriggerRecordingProFeature();

    void onGpsTaggingCheckedChanged(boolean z);

    void onMuteNotificationsCheckedChanged(boolean z);

    void onOrientationLockCheckedChanged(boolean z);

    void onProFeatureClicked(String str);

    void onStitchRecodedFootageCheckedChanged(boolean z);

    void onVolumeKeysTriggerRecordingCheckedChanged(boolean z);
}

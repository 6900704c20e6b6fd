/*
 * Applies an incoming object to the video settings by passing it to VideoSettings.update as
 * DownloadIntentData.
 */
package app;

import com.calmezo.settings.VideoSettings;

public final class VideoSettingsUpdater implements ObjectHandler {
    private static int state = 1;

    private static int step;

    @Override
    public final void handle(Object obj) {
        int i = state;
        int i2 = i + 29;
        step = i2 % 128;
        int i3 = i2 % 2;
        // An object of any other type fails here with ClassCastException, before the settings
        // change.
        DownloadIntentData intent = (DownloadIntentData) obj;
        VideoSettings.update(intent);
        int i4 = step;
        int i5 = i4 + 115;
        state = i5 % 128;
        int i6 = i5 % 2;
    }
}

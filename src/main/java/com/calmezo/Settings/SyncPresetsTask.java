/*
 * Reconciles presets between the cloud API and the local PresetManager on a background thread,
 * matching them by preset name. A name found only locally is uploaded, and a name found only in
 * the cloud is downloaded. When both sides hold a name under different IDs, the copy with the
 * later update time replaces the other. After the work ends, an optional callback receives the
 * upload, download and conflict counts, or the exception that stopped the run; a successful run
 * also clears the saved selected preset.
 */
package com.calmezo.Settings;

import android.os.AsyncTask;
import android.util.Log;

import com.calmezo.Core.CalmezoApp;
import com.calmezo.cloud.Models.Preset;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SyncPresetsTask extends AsyncTask<Void, Void, Exception> {
    private static final String TAG = SyncPresetsTask.class.getSimpleName();

    public interface Callback {
        void onError(Exception e);
        void onSuccess(int uploaded, int downloaded, int conflicts);
    }

    /**
     * Set by execute(Callback). When it is null, the result is dropped.
     */
    private Callback callback = null;

    /**
     * Incremented in doInBackground and read in onPostExecute. A conflict also adds one to either
     * uploaded or downloaded.
     */
    private int uploaded = 0;
    private int downloaded = 0;
    private int conflicts = 0;

    /**
     * Records the callback before starting, because onPostExecute reads it once the background
     * work ends.
     */
    public final AsyncTask<Void, Void, Exception> execute(Callback callback) {
        this.callback = callback;
        return execute();
    }

    @Override
    protected Exception doInBackground(Void... params) {
        Exception ex = null;

        // Keyed by name, so when two presets on one side share a name, only the one listed last is
        // kept.
        Map<String, Preset> cloudPresets = new HashMap<>();
        Map<String, Preset> localPresets = new HashMap<>();
        Set<String> nameSet = new HashSet<>();

        try {
            for (Preset p : CalmezoApp.getInstance().getCloudAPI().getPresets(true)) {
                cloudPresets.put(p.getPresetName(), p);
                nameSet.add(p.getPresetName());
                Log.d(TAG, "From Cloud: " + p.getPresetName());
            }

            for (Preset p : PresetManager.getInstance().getPresets(true)) {
                localPresets.put(p.getPresetName(), p);
                nameSet.add(p.getPresetName());
                Log.d(TAG, "From Local: " + p.getPresetName());
            }

            //match cloud and local presets by name
            for (String presetName : nameSet) {
                Preset cloudP = cloudPresets.get(presetName);
                Preset localP = localPresets.get(presetName);

                if (cloudP == null) { //Preset only exists in local
                    // The copy returned by the cloud replaces the local record, instead of the
                    // local one being kept as it was.
                    Preset aux = CalmezoApp.getInstance().getCloudAPI().savePreset(localP);
                    PresetManager.getInstance().deletePreset(localP.getPresetID());
                    PresetManager.getInstance().storePreset(aux);
                    uploaded++;
                    continue;
                }

                if (localP == null) {
                    PresetManager.getInstance().storePreset(cloudP);
                    downloaded++;
                    continue;
                }

                //note: both presets exist
                if (cloudP.getPresetID() != localP.getPresetID()) { //conflict: the newer version wins
                    conflicts++;
                    // The comparison is strict, so equal update times let the cloud copy win. For
                    // example, local at 2000 ms and cloud at 1500 ms means local wins, and
                    // conflicts and uploaded each rise by 1.
                    if (localP.getUpdatedAt().getTime() > cloudP.getUpdatedAt().getTime()) { //local preset is newer
                        Log.d(TAG, "Conflict: " + presetName + " - " + localP.getUpdatedAt() + " - Local Wins");
                        uploaded++;

                        CalmezoApp.getInstance().getCloudAPI().deletePreset(cloudP.getPresetID());
                        Preset aux = CalmezoApp.getInstance().getCloudAPI().savePreset(localP);
                        PresetManager.getInstance().deletePreset(localP.getPresetID());
                        PresetManager.getInstance().storePreset(aux);
                    } else { //cloud version wins
                        Log.d(TAG, "Conflict: " + presetName + " - " + cloudP.getUpdatedAt() + " - Cloud Wins");
                        downloaded++;
                        PresetManager.getInstance().deletePreset(localP.getPresetID());
                        PresetManager.getInstance().storePreset(cloudP);
                    }
                }
            }
            //removes the selected preset
            CalmezoApp.getInstance().getSettingsManager().saveSelectedPreset(null);
        } catch (Exception e) {
            // Any failure stops the pass where it is. Changes already made stay in place, the
            // selected preset is not cleared, and the callback gets the exception instead of the
            // counts.
            ex = e;
        }
        return ex;
    }

    @Override
    protected final void onPostExecute(Exception ex) {
        if (callback != null) {
            if (ex != null) {
                callback.onError(ex);
            } else {
                callback.onSuccess(uploaded, downloaded, conflicts);
            }
        }
    }
}

/*
 * Moves capture settings between the app's static setting classes and stored Preset records kept
 * through a PresetDBHandler. A single lazily created instance owns that handler and the preset
 * last applied by ID. applyPreset copies a preset's named properties into VideoProfile,
 * AudioProfile, CurveAndColorPanel, OutputFileManager and AppProfile, while saveCurrentSettings
 * reads the same classes back into a new preset and stores it. restoreDefaultSettings builds an
 * unsaved preset of fixed values and pushes it through the same apply path. Curve and color values
 * are only read or written when the in-app purchase manager reports the cinematographer kit.
 */
package com.calmezo.Settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.util.Size;

import com.calmezo.Core.CameraThread;
import com.calmezo.Core.CalmezoApp;
import com.calmezo.utils.CalmezoException;
import com.calmezo.Features.CurveAndColorPanel;
import com.calmezo.IO.OutputFileManager;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.Profiles.AudioProfile;
import com.calmezo.Profiles.VideoProfile;
import com.calmezo.Utils.AspectRatio;
import com.calmezo.cloud.Models.Preset;

import java.util.List;
import java.util.Map;

public class PresetManager {
    private static final String TAG = PresetManager.class.getSimpleName();

    /**
     * Created on the first getInstance call and held in this static field from then on.
     */
    private static PresetManager instance = null;

    private PresetDBHandler dbManager = null;

    /**
     * Preset last applied by ID. It is null after defaults are restored, after that preset is
     * deleted, after resetCurrentPreset, or after a failed lookup. saveCurrentSettings does not
     * set it.
     */
    private Preset currentPreset = null;

    /**
     * Version name of the installed package. It stays "_" if the package lookup throws, and it is
     * passed to the database handler and stamped on each preset saved here.
     */
    private String appVersion = "_";

    /**
     * The first call runs the constructor, which reads the package version and opens the preset
     * database through CalmezoApp's context. Later calls return that same object.
     */
    public static PresetManager getInstance() {
        if(instance == null) {
            instance = new PresetManager();
        }
        return instance;
    }

    private PresetManager() {
        try { //updates the version name
            // Flags of 0 ask the package manager for the base package info, which already carries
            // versionName.
            PackageInfo pInfo = CalmezoApp.getContext().getPackageManager().getPackageInfo(CalmezoApp.getContext().getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) { // This shouldn't happen
            e.printStackTrace();
        }

        // Built after the version lookup so the handler receives the real version name, or "_"
        // when the lookup failed.
        dbManager = new PresetDBHandler(CalmezoApp.getContext(), appVersion);
    }

    public void applyPreset(int presetID) {
        // The looked-up preset is stored as current before it is checked, so an unknown ID leaves
        // currentPreset null when the exception below is thrown.
        currentPreset = dbManager.getPreset(presetID, true);
        if (currentPreset == null) throw new IllegalArgumentException("Preset with ID " + presetID + " doesn't exist.");
        applyPreset(currentPreset);
    }

    /**
     * Copies each named property into the static setting classes. Keys read with a second argument
     * fall back to that value when absent; the others are given no fallback here.
     * capture_resolution must be in WIDTHxHEIGHT form, such as "1920x1080", which Size.parseSize
     * turns into a 1920 by 1080 size and rejects with an exception otherwise.
     */
    private void applyPreset(Preset p) {

        //Camera Panel
        VideoProfile.setVideoRecorderSize(Size.parseSize(p.getProperty("capture_resolution")));
        VideoProfile.setCaptureRate(p.getPropertyAsInteger("capture_rate"), true);
        VideoProfile.setTimelapse(p.getPropertyAsBoolean("timelapse_enabled"), p.getPropertyAsFloat("timelapse_interval"));
        // The white balance sliders fall back to 0.501, the same value restoreDefaultSettings
        // writes for all four.
        CurveAndColorPanel.setTintA(p.getPropertyAsFloat("wb_tint_sl1", 0.501f));
        CurveAndColorPanel.setTintB(p.getPropertyAsFloat("wb_tint_sl2", 0.501f));
        CurveAndColorPanel.setTempA(p.getPropertyAsFloat("wb_temp_sl1", 0.501f));
        CurveAndColorPanel.setTempB(p.getPropertyAsFloat("wb_temp_sl2", 0.501f));

        //Curve and color Panel:
        if (CalmezoApp.getInstance().getIAPManager().hasCinematographerKit()) {
            // Reached only when the cinematographer kit check passes. Without it, the curve and
            // color panel keeps whatever values it already held.
            CurveAndColorPanel.setCurveModeName(p.getProperty("log_current", "NATURAL"));
            CurveAndColorPanel.setColorPointBlack(p.getPropertyAsFloat("color_point_black", 0.0f));
            CurveAndColorPanel.setColorPointMiddle(p.getPropertyAsFloat("color_point_mid", 0.5f));
            CurveAndColorPanel.setColorPointWhite(p.getPropertyAsFloat("color_point_white", 1.0f));
            // Boosts are stored as fractions and scaled by 100 here, so a stored 0.25 becomes a
            // boost of 25.0.
            CurveAndColorPanel.setHighlightBoost(p.getPropertyAsFloat("highlight_boost", 0.0f) * 100.0f);
            CurveAndColorPanel.setShadowBoost(p.getPropertyAsFloat("shadow_boost", 0.0f) * 100.0f);
            CurveAndColorPanel.setRedCorrection(p.getPropertyAsFloat("rgb_red", 1.0f));
            CurveAndColorPanel.setGreenCorrection(p.getPropertyAsFloat("rgb_green", 1.0f));
            CurveAndColorPanel.setBlueCorrection(p.getPropertyAsFloat("rgb_blue", 1.0f));
            CurveAndColorPanel.setDenoiseActive(p.getPropertyAsBoolean("temp_noise_reduction", false));
            CurveAndColorPanel.setSaturation(p.getPropertyAsFloat("saturation", 1.0f));
            CurveAndColorPanel.setVibrance(p.getPropertyAsFloat("vibrance", 0.0f));
        }

        //Video Profile:
        int playback = p.getPropertyAsInteger("video_playback_rate", 24);
        // The playback rate read just above falls back to 24 when the preset has no
        // video_playback_rate.
        VideoProfile.setPlaybackRate(playback);
        VideoProfile.setCropSource(p.getPropertyAsBoolean("crop_source"));
        VideoProfile.setAspectRatio(AspectRatio.getEnum(p.getProperty("aspect_ratio")));
        // The stored quality name is upper-cased before Enum.valueOf, so "standard" and "STANDARD"
        // both map to Quality.STANDARD. A name with no matching constant makes valueOf throw
        // IllegalArgumentException.
        VideoProfile.setBitRate(VideoProfile.Quality.valueOf(p.getProperty("video_bit_rate").toUpperCase()));
        VideoProfile.setCodecName(p.getProperty("video_encoder"));
        VideoProfile.setIFrameInterval(p.getPropertyAsInteger("video_iframe"));

        //Audio Profile:
        AudioProfile.setAudioSource(p.getPropertyAsInteger("audio_source", MediaRecorder.AudioSource.MIC));
        // The preset stores the inverse flag: video_only true turns audio recording off, and false
        // turns it on.
        AudioProfile.setRecordAudio(!p.getPropertyAsBoolean("video_only"));
        AudioProfile.setSampleRate(p.getPropertyAsInteger("audio_sample_rate"));
        AudioProfile.setBitRate(p.getPropertyAsInteger("audio_bit_rate"));
        AudioProfile.setAudioGain(p.getPropertyAsFloat("audio_gain", 1.0f));

        //Hardware adapters
        VideoProfile.setMoondogAdapter(p.getPropertyAsBoolean("moondog", false));
        VideoProfile.set35mmLensAdapter(p.getPropertyAsBoolean("35mm_lens", false));

        //File name convention
        boolean useDateAsCMS = p.getProperty("file_naming_convention", "DATE_TIME").equalsIgnoreCase("DATE_TIME");
        // A file_naming_convention of DATE_TIME, compared ignoring case, turns date naming on, and
        // a missing key also counts as DATE_TIME. Any other value, such as PROJECT_SCENE_TAKE,
        // selects the production, scene and take names, which default to Project, Scene and Take.
        OutputFileManager.setNameConvention(useDateAsCMS, p.getProperty("cms_production", "Project"),
                p.getProperty("cms_scene", "Scene"), p.getProperty("cms_take", "Take"));

        //Other settings
        AppProfile.setLockOrientation(p.getPropertyAsBoolean("auto_rotate_lock",false));
        AppProfile.setPreviewActive(p.getPropertyAsBoolean("preview_active", false));
        AppProfile.setTapToHideUI(p.getPropertyAsBoolean("tap_to_hide", false));
        AppProfile.setTapToHideReticles(p.getPropertyAsBoolean("hide_reticles", false));
        AppProfile.setStitchRecordedFootage(p.getPropertyAsBoolean("stitch_mode", false));
    }

    /**
     * Discards the current preset and applies fixed values without storing them in the database.
     * The preset is built with an empty name. Its curve and color keys are only added when the kit
     * is reported, which matches the gate applyPreset uses when reading them.
     */
    public void restoreDefaultSettings() {
        // Cleared first so that getCurrentPreset reports no stored preset while the defaults are
        // active.
        currentPreset = null;
        Preset defaultSettings = new Preset("");

        //Default settings
        defaultSettings.setProperty("crop_source", true);
        defaultSettings.setProperty("video_playback_rate", 24);
        defaultSettings.setProperty("aspect_ratio", "16:9");
        defaultSettings.setProperty("timelapse_interval", 1);
        defaultSettings.setProperty("timelapse_playback_rate", 24);
        defaultSettings.setProperty("timelapse_enabled", false);
        defaultSettings.setProperty("video_only", false);
        defaultSettings.setProperty("video_bit_rate", "STANDARD");
        defaultSettings.setProperty("video_iframe", 2);
        defaultSettings.setProperty("audio_bit_rate", 256);
        defaultSettings.setProperty("audio_gain", 1);
        defaultSettings.setProperty("file_naming_convention", "DATE_TIME");
        defaultSettings.setProperty("moondog", false);
        defaultSettings.setProperty("35mm_lens", false);
        defaultSettings.setProperty("iblazr", false);
        defaultSettings.setProperty("headphone_monitoring", false);
        defaultSettings.setProperty("auto_rotate_lock", false);
        defaultSettings.setProperty("orientation_mask", "ALL");
        defaultSettings.setProperty("preview_active", true);
        defaultSettings.setProperty("tap_to_hide", false);
        defaultSettings.setProperty("covr", false);

        //Curve and Color default settings
        if (CalmezoApp.getInstance().getIAPManager().hasCinematographerKit()) {
            defaultSettings.setProperty("log_current", "NATURAL");
            defaultSettings.setProperty("color_point_black", 0.0f);
            defaultSettings.setProperty("color_point_mid", 0.5f);
            defaultSettings.setProperty("color_point_white", 1.0f);
            defaultSettings.setProperty("shadow_boost", 0f);
            defaultSettings.setProperty("highlight_boost", 0f);
            defaultSettings.setProperty("log_preview_only", false);
            defaultSettings.setProperty("rgb_red", 1.0f);
            defaultSettings.setProperty("rgb_green", 1.0f);
            defaultSettings.setProperty("rgb_blue", 1.0f);
            defaultSettings.setProperty("temp_noise_reduction", false);
            defaultSettings.setProperty("saturation", 1.0f);
            defaultSettings.setProperty("vibrance", 0.0f);
        }
        defaultSettings.setProperty("wb_temp_sl1", 0.501f);
        defaultSettings.setProperty("wb_tint_sl1", 0.501f);
        defaultSettings.setProperty("wb_temp_sl2", 0.501f);
        defaultSettings.setProperty("wb_tint_sl2", 0.501f);
        defaultSettings.setProperty("stitch_mode", false);

        //Under the hood:
        defaultSettings.setProperty("video_encoder", "AVC");
        defaultSettings.setProperty("audio_encoder", "audio/mp4a-latm");
        defaultSettings.setProperty("audio_channels", "1");
        defaultSettings.setProperty("audio_sample_rate", 44100);
        defaultSettings.setProperty("audio_source", MediaRecorder.AudioSource.MIC);
        defaultSettings.setProperty("audio_voice_enhancement", false);
        defaultSettings.setProperty("audio_agc", false);
        defaultSettings.setProperty("audio_peak_limiter", false);
        defaultSettings.setProperty("selected_camera", "BACK_AUTO");
        defaultSettings.setProperty("video_hdr", false);

        defaultSettings.setProperty("capture_rate", 24);
        // Must stay in WIDTHxHEIGHT form for Size.parseSize in applyPreset.
        defaultSettings.setProperty("capture_resolution", "1920x1080");
        defaultSettings.setProperty("exposure_mode", "AUTO");
        defaultSettings.setProperty("exposure_lock", false);
        defaultSettings.setProperty("exposure_comp", 0);
        defaultSettings.setProperty("focus_mode", "AUTO_SMOOTH");
        defaultSettings.setProperty("focus_lock", false);
        defaultSettings.setProperty("wb_mode", "AUTO");
        defaultSettings.setProperty("wb_lock", false);

        // Goes through the private overload, so currentPreset stays null instead of pointing at
        // this unsaved preset.
        applyPreset(defaultSettings);
    }

    public void storePreset(Preset p) throws CalmezoException {
        // Stores the given preset unchanged. The handler's CalmezoException is passed on to the
        // caller.
        dbManager.storePreset(p);
    }

    public void deletePreset(int presetID) {
        // Forgets the current preset when it is the one being removed, so getCurrentPreset does
        // not hand back a record that has just been deleted.
        if (currentPreset != null && currentPreset.getPresetID() == presetID) {
            currentPreset = null;
        }
        dbManager.deletePreset(presetID);
    }

    public void renamePreset(int presetID, String newName) throws CalmezoException {
        // Loads the preset with the same flag applyPreset uses, changes only its name, and stores
        // it again through the same handler call used for new presets.
        Preset preset = dbManager.getPreset(presetID, true);
        preset.setPresetName(newName);
        dbManager.storePreset(preset);
    }

    /**
     * Snapshots the live settings into a new preset with the caller's name, stores it and returns
     * it. The ID is set to 0 before storing, and the version is the one read at construction. Some
     * keys are written as fixed values rather than read from live state.
     */
    public Preset saveCurrentSettings(String name) throws CalmezoException {
        Preset p = new Preset(name);
        p.setPresetID(0);
        p.setVersionUsed(appVersion);

        p.setProperty("crop_source", VideoProfile.getCropSource());
        p.setProperty("video_playback_rate", VideoProfile.getPlaybackRate());
        p.setProperty("aspect_ratio", VideoProfile.getAspectRatio());
        p.setProperty("timelapse_interval", VideoProfile.getTimelapseInterval());
        // Takes the same playback rate getter used for video_playback_rate.
        p.setProperty("timelapse_playback_rate", VideoProfile.getPlaybackRate());
        p.setProperty("timelapse_enabled", VideoProfile.isTimelapseEnabled());
        p.setProperty("video_only", !AudioProfile.getRecordAudio());
        p.setProperty("video_bit_rate", VideoProfile.getEnumBitrate());
        p.setProperty("video_iframe", VideoProfile.getIFrameInterval());
        p.setProperty("audio_bit_rate", AudioProfile.getBitRate());
        p.setProperty("audio_gain", AudioProfile.getAudioGain());
        // Turns the boolean convention back into the strings applyPreset compares: true gives
        // DATE_TIME and false gives PROJECT_SCENE_TAKE.
        p.setProperty("file_naming_convention", OutputFileManager.getNameConvention() ? "DATE_TIME" : "PROJECT_SCENE_TAKE");
        p.setProperty("cms_production", OutputFileManager.getProjectName());
        p.setProperty("cms_scene", OutputFileManager.getSceneName());
        p.setProperty("cms_take", OutputFileManager.getTakeName());
        p.setProperty("moondog", VideoProfile.isMoondogAdapterEnabled());
        p.setProperty("35mm_lens", VideoProfile.is35mmLensAdapterEnabled());
        p.setProperty("headphone_monitoring", AudioProfile.getHeadphoneMonitoring());
        p.setProperty("auto_rotate_lock", AppProfile.getLockOrientation());
        p.setProperty("orientation_mask", "ALL");
        p.setProperty("preview_active", AppProfile.isPreviewActive());
        p.setProperty("tap_to_hide", AppProfile.isTapToHideUI());
        p.setProperty("hide_reticles",AppProfile.isTapToHideReticles());

        //**** Feature Specific defaults: **********************************************************************
        if (CalmezoApp.getInstance().getIAPManager().hasCinematographerKit()) {
            // Curve and color keys are saved only when the kit is reported, mirroring the gate in
            // applyPreset. A preset saved without the kit therefore holds none of these keys.
            p.setProperty("log_current", CurveAndColorPanel.getCurveModeName());
            p.setProperty("color_point_black", CurveAndColorPanel.getColorPointBlack());
            p.setProperty("color_point_mid", CurveAndColorPanel.getColorPointMiddle());
            p.setProperty("color_point_white", CurveAndColorPanel.getColorPointWhite());
            p.setProperty("shadow_boost", CurveAndColorPanel.getShadowBoostScalar());
            p.setProperty("highlight_boost", CurveAndColorPanel.getHighlightBoostScalar());
            p.setProperty("rgb_red", CurveAndColorPanel.getRedCorrection());
            p.setProperty("rgb_green", CurveAndColorPanel.getGreenCorrection());
            p.setProperty("rgb_blue", CurveAndColorPanel.getBlueCorrection());
            p.setProperty("temp_noise_reduction", CurveAndColorPanel.isDenoiseActive());
            p.setProperty("saturation", CurveAndColorPanel.getSaturation());
            p.setProperty("vibrance", CurveAndColorPanel.getVibrance());
        }
        p.setProperty("wb_temp_sl1", CurveAndColorPanel.getTempA());
        p.setProperty("wb_temp_sl2", CurveAndColorPanel.getTempB());
        p.setProperty("wb_tint_sl1", CurveAndColorPanel.getTintA());
        p.setProperty("wb_tint_sl2", CurveAndColorPanel.getTintB());
        p.setProperty("log_preview_only", false);
        p.setProperty("stitch_mode", AppProfile.isStitchRecordedFootage());

        //**** Under the hood    *********************************************************************************
        p.setProperty("video_encoder", VideoProfile.getCodecName());
        p.setProperty("audio_encoder", AudioProfile.getAudioFormat());
        p.setProperty("audio_channels", AudioProfile.getNumChannels());
        p.setProperty("audio_sample_rate", AudioProfile.getSampleRate());
        p.setProperty("audio_source", AudioProfile.getAudioSource());
        p.setProperty("audio_voice_enhancement", false);
        p.setProperty("audio_agc", false);
        p.setProperty("audio_peak_limiter", false);
        // Only the front or back choice is kept, and each maps to its AUTO variant.
        p.setProperty("selected_camera", CameraThread.isBackCamera() ? "BACK_AUTO" : "FRONT_AUTO");
        p.setProperty("video_hdr", false);

        // modes: 1 = manual, 3 = locked
        p.setProperty("capture_rate", VideoProfile.getCaptureRate());
        // Size.toString gives WIDTHxHEIGHT, for example "1920x1080", which is the same form
        // applyPreset parses.
        p.setProperty("capture_resolution", VideoProfile.getVideoBaseSize().toString());
        // Each camera mode becomes a name plus a lock flag. Mode 1 gives MANUAL with lock false,
        // mode 3 gives AUTO with lock true, and any other value gives AUTO with lock false. Focus
        // uses AUTO_SMOOTH in place of AUTO.
        p.setProperty("exposure_mode", CameraThread.getExposureMode() == 1 ? "MANUAL" : "AUTO");
        p.setProperty("exposure_lock", CameraThread.getExposureMode() == 3);
        p.setProperty("focus_mode", CameraThread.getFocusMode() == 1 ? "MANUAL" : "AUTO_SMOOTH");
        p.setProperty("focus_lock", CameraThread.getFocusMode() == 3);
        p.setProperty("wb_mode", CameraThread.getWhiteBalanceMode() == 1 ? "MANUAL" : "AUTO");
        p.setProperty("wb_lock", CameraThread.getWhiteBalanceMode() == 3);

        // Stored before it is returned, so the caller receives the same object that was passed to
        // the handler.
        dbManager.storePreset(p);
        return p;
    }

    public void resetCurrentPreset() {
        currentPreset = null;
    }

    public Preset getCurrentPreset() {
        return currentPreset;
    }

    public List<Preset> getPresets(boolean addConfig) {
        // Passes the flag straight to the handler. SyncPresetsTask calls this with true.
        return dbManager.getPresets(addConfig);
    }

    public String getPresetName(int presetID) {
        // Looks the preset up with false as the second argument, unlike applyPreset and
        // renamePreset, which pass true.
        return dbManager.getPreset(presetID, false).getPresetName();
    }

    public Map<Integer, String> getPresetNames() {
        return dbManager.getPresetNames();
    }
}

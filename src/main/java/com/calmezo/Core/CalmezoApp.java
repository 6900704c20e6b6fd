package com.calmezo.Core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

import com.calmezo.opengl.CubiformManager;
import com.calmezo.Settings.AppSettingsManager;
import com.calmezo.cloud.CalmezoCloudAPI;
import com.calmezo.firebase.CalmezoAnalytics;
import com.calmezo.utils.cube.CubeState;

import app.AppComponent;
import app.ComponentModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import o.LegacyUserData;
import o.FirebaseAnalyticsFactory;
import o.User;

/**
 * The Application: one instance for the whole process, reached through getInstance. It holds the
 * app-wide state the screens share (settings, cloud session, purchases, the colour cube) and the
 * app state (0 running, 1 resuming, 2 paused) and camera state (1 recording, 0 not). It is the root
 * of the injection graph: it builds the singleton component that the activities, fragments and view
 * models are injected through.
 */
public class CalmezoApp extends Application implements GeneratedComponentManager<Object> {
    public static CalmezoApp instance;

    /** What the remote peer counts down to or records: set by the remote-control session. */
    public enum TargetType { RECORDING, COUNTDOWN }

    private static TargetType targetType;

    public User user;
    public LegacyAccount legacy;
    public CubeState cubeState;
    public CubiformManager cubiformManager;

    private AppSettingsManager settingsManager;
    private CalmezoCloudAPI cloudAPI;
    private IAPManager iapManager;
    private int appState;
    private int cameraState;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> AppComponent.builder().setModule(new ComponentModule(this)).build());

    /** Account data kept from the older sign-in, until it is migrated. */
    public static final class LegacyAccount {
        public LegacyUserData data;
    }

    @Override
    public void onCreate() {
        generatedComponent();
        super.onCreate();
        instance = this;
        CalmezoAnalytics.INSTANCE.injectAnalytics(new FirebaseAnalyticsFactory(this));
        settingsManager = new AppSettingsManager(this);
        iapManager = new IAPManager(this);
        cubeState = new CubeState();
        cubiformManager = new CubiformManager(this);
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public static CalmezoApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public AppSettingsManager getSettingsManager() {
        return settingsManager;
    }

    public CalmezoCloudAPI getCloudAPI() {
        return cloudAPI;
    }

    public void setCloudAPI(CalmezoCloudAPI cloudAPI) {
        this.cloudAPI = cloudAPI;
    }

    public IAPManager getIAPManager() {
        return iapManager;
    }

    public int getAppState() {
        return appState;
    }

    public void setAppState(int appState) {
        this.appState = appState;
    }

    public void setCameraState(int cameraState) {
        this.cameraState = cameraState;
    }

    /** The Cinematographer kit needs the 3D LUT path of OpenGL ES 3. */
    public boolean isCinematographerKitSupported() {
        return isOpenGLSupported();
    }

    public boolean hasCinematographerKit() {
        return iapManager.hasCinematographerKit();
    }

    public boolean isCinekitBought() {
        return hasCinematographerKit();
    }

    public static boolean isCinekitSupported() {
        return instance.isCinematographerKitSupported();
    }

    public static boolean isCinekitAvailable() {
        return isCinekitSupported() && instance.isCinekitBought();
    }

    public boolean areOSMOPermissionsGranted() {
        return checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isPCMFloatSupported() {
        return AudioTrack.getMinBufferSize(48000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_FLOAT) > 0;
    }

    public boolean isOpenGLSupported() {
        android.app.ActivityManager manager = (android.app.ActivityManager) getSystemService(ACTIVITY_SERVICE);
        return manager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x30000;
    }

    public static boolean isLGG5() {
        return "LGE".equalsIgnoreCase(Build.MANUFACTURER) && Build.MODEL != null && Build.MODEL.startsWith("LG-H8");
    }

    public String getFileProviderAuthority() {
        return getPackageName() + ".fileprovider";
    }

    public static void setTargetType(TargetType type) {
        targetType = type;
    }
}

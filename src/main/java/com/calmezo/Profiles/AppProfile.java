package com.calmezo.Profiles;

/**
 * A "profile" containing stored info about the app's internal state
 */
public class AppProfile {

    /** Whether tapping the screen hides the reticles */
    private static boolean tapToHideReticles;
    /** Whether tapping the screen hides the UI */
    private static boolean tapToHideUI;
    /** Whether the UI is hidden by the user */
    private static boolean uiHidden;
    /** Whether the preview is active */
    private static boolean previewActive = true;
    /* whether the third's grid guide is shown */
    private static boolean thirdsGuide;
    /* whether recorded footage is stitched together */
    private static boolean stitchRecordedFootage = false;
    /* whether the zoom rocker is hidden */
    private static boolean hideZoomRocker = false;
    /* whether notifications are muted */
    private static boolean notificationsMuted = false;
    /* whether to use a landscape(true) or portrait(false) layout */
    private static boolean landscapeOrientation = true;
    /* the application orientation is locked to prevent rotation */
    private static boolean lockOrientation = false;
    /* the status of the library filter */
    private static int libraryFilterStatus = -1;
    /* the value of the library filter */
    private static int libraryFilterValue;
    /* whether the OSMO is active */
    private static boolean osmoActive = false;
    /* whether we use the custom zoom manager */
    private static boolean customZoomManagerEnabled = true;
    /* whether we use the custom exposure manager */
    private static boolean customAEManagerEnabled = false;
    /* whether we use the custom autofocus manager */
    private static boolean customAFManagerEnabled = false;

    /**
     * All state is static and shared across the process, with no synchronization. Defaults apply
     * at class load, and nothing in this class saves or reloads them.
     */
    public static boolean isTapToHideReticles() {
        return tapToHideReticles;
    }

    public static void setTapToHideReticles(boolean tapToHideReticles) {
        AppProfile.tapToHideReticles = tapToHideReticles;
    }

    public static boolean isTapToHideUI() {
        return tapToHideUI;
    }

    public static void setTapToHideUI(boolean tapToHideUI) {
        AppProfile.tapToHideUI = tapToHideUI;
    }

    public static boolean isUIHidden() {
        return uiHidden;
    }

    public static void setUIHidden(boolean uiHidden) {
        AppProfile.uiHidden = uiHidden;
    }

    /**
     * The preview starts active, while the other UI flags here start false.
     */
    public static boolean isPreviewActive() {
        return previewActive;
    }

    public static void setPreviewActive(boolean previewActive) {
        AppProfile.previewActive = previewActive;
    }

    //thirds guide  getter / setter
    public static void setThirdsGuide(boolean enable){
        AppProfile.thirdsGuide = enable;
    }

    /**
     * The thirds guide and lock orientation use get-prefixed getters instead of the is- form used
     * elsewhere.
     */
    public static boolean getThirdsGuide(){
        return AppProfile.thirdsGuide;
    }

    //  lock orientation getter / setter
    public static void setLockOrientation(boolean enable) {
        AppProfile.lockOrientation = enable;
    }

    public static boolean getLockOrientation() {
        return AppProfile.lockOrientation;
    }

    public static boolean isStitchRecordedFootage() {
        return stitchRecordedFootage;
    }

    public static void setStitchRecordedFootage(boolean stitchRecordedFootage) {
        AppProfile.stitchRecordedFootage = stitchRecordedFootage;
    }

    public static boolean isHideZoomRocker() {
        return hideZoomRocker;
    }

    public static void setHideZoomRocker(boolean hideZoomRocker) {
        AppProfile.hideZoomRocker = hideZoomRocker;
    }

    public static boolean isNotificationsMuted() {
        return notificationsMuted;
    }

    public static void setNotificationsMuted(boolean notificationsMuted) {
        AppProfile.notificationsMuted = notificationsMuted;
    }

    /**
     * Starts false, and only the setter changes it.
     */
    public static boolean isOsmoActive() {
        return osmoActive;
    }

    public static void setOsmoActive(boolean osmoActive) {
        AppProfile.osmoActive = osmoActive;
    }

    /**
     * Defaults to true, meaning landscape; false means portrait.
     */
    public static boolean isLandscapeOrientation() {
        return landscapeOrientation;
    }

    public static void setLandscapeOrientation(boolean landscapeOrientation) {
        AppProfile.landscapeOrientation = landscapeOrientation;
    }

    /**
     * Starts at -1 rather than 0, so an unset status can be told apart from a status of 0.
     */
    public static int getLibraryFilterStatus() {
        return libraryFilterStatus;
    }

    /**
     * Any int is stored as-is, with no range check.
     */
    public static void setLibraryFilterStatus(int libraryFilterStatus) {
        AppProfile.libraryFilterStatus = libraryFilterStatus;
    }

    /**
     * Defaults to 0 and is independent of the status above.
     */
    public static int getLibraryFilterValue() {
        return libraryFilterValue;
    }

    public static void setLibraryFilterValue(int libraryFilterValue) {
        AppProfile.libraryFilterValue = libraryFilterValue;
    }

    /**
     * The custom zoom manager is on by default, while the custom AE and AF managers are off.
     */
    public static boolean isCustomZoomManagerEnabled() {
        return customZoomManagerEnabled;
    }

    public static void setCustomZoomManagerEnabled(boolean customZoomManagerEnabled) {
        AppProfile.customZoomManagerEnabled = customZoomManagerEnabled;
    }

    public static boolean isCustomAEManagerEnabled() {
        return customAEManagerEnabled;
    }

    public static void setCustomAEManagerEnabled(boolean customAEManagerEnabled) {
        AppProfile.customAEManagerEnabled = customAEManagerEnabled;
    }

    public static boolean isCustomAFManagerEnabled() {
        return customAFManagerEnabled;
    }

    public static void setCustomAFManagerEnabled(boolean customAFManagerEnabled) {
        AppProfile.customAFManagerEnabled = customAFManagerEnabled;
    }
}

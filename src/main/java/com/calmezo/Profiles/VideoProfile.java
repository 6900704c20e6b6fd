/*
 * Holds the app's video recording settings as static state shared by every caller: sizes,
 * aspect-ratio crop, capture and playback rates, bitrate, flips, orientation and adapter flags.
 * setVideoRecorderSize stores the requested base size and picks a recorder surface from the
 * camera's native 16:9 sizes. It then derives the preview surface, recomputes the bitrate and
 * clamps the capture rate to the high-speed or regular maximum. getVideoRecorderSize later turns
 * the base size, aspect ratio and crop flag into the encoded size. Capture and playback rates
 * together decide the fx-motion flag unless timelapse is on, and the size and frame-rate queries
 * read CameraThread.getCameraFeatures(), so camera features must be available first.
 */
package com.calmezo.Profiles;

import android.os.Build;
import android.util.Size;

import com.crashlytics.android.Crashlytics;
import com.calmezo.Core.CameraThread;
import com.calmezo.Utils.AspectRatio;
import com.calmezo.Utils.Rotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoProfile {

    /**
     * Width and height pairs for each resolution tier; every pair is exactly 16:9, for example
     * 3264 x 1836 and 960 x 540.
     */
    public static final int
            RES_4K_WIDTH = 3840,
            RES_4K_HEIGHT = 2160,

    RES_3K_WIDTH = 3264,
            RES_3K_HEIGHT = 1836,

    RES_2K_WIDTH = 2048,
            RES_2K_HEIGHT = 1152,

    RES_FHD_WIDTH = 1920,
            RES_FHD_HEIGHT = 1080,

    RES_HD_WIDTH = 1280,
            RES_HD_HEIGHT = 720,

    RES_SD_WIDTH = 960,
            RES_SD_HEIGHT = 540;
    public static final int MIN_FRAME_INTERVAL = 1;
    public static final int MAX_FRAME_INTERVAL = 10;
    /**
     * Threshold for isHSFPS: a capture rate of 120 or more counts as high speed.
     */
    public static final int MIN_HS_FPS = 120;
    private static final String TAG = VideoProfile.class.getSimpleName();
    /**
     * Sizes that setDefaultVideoSize passes to setVideoRecorderSize: FHD for the back camera, HD
     * for the front one.
     */
    private static final Size DEFAULT_BACK_CAMERA_RESOLUTION = new Size(RES_FHD_WIDTH, RES_FHD_HEIGHT), DEFAULT_FRONT_CAMERA_RESOLUTION = new Size(RES_HD_WIDTH, RES_HD_HEIGHT);
    private static final AspectRatio DEFAULT_ASPECT_RATIO = AspectRatio.AR_16_9;
    private static final int MAX_PREVIEW_WIDTH = 1280, MAX_PREVIEW_HEIGHT = 720;
    private static boolean forceFrameRate = false;
    /**
     * Both rates start at 24, so fx motion starts off; checkFXMotionEnabled turns it on only when
     * they differ.
     */
    private static int captureRate = 24, playbackRate = captureRate;
    private static boolean horizontalFlip = false, verticalFlip = false, verticalPreviewFlip = false;
    private static float timelapseInterval = 1;
    private static boolean fxMotionEnabled = false, timelapseEnabled = false;
    private static int IFrameInterval = 1;
    private static AspectRatio aspectRatio = DEFAULT_ASPECT_RATIO;
    private static boolean cropSource = false;
    /**
     * Three related sizes: the base size is what the caller asked for, the recorder surface is a
     * native camera size at least that tall, and the preview surface is the recorder surface
     * capped at HD height.
     */
    private static Size videoBaseSize = new Size(RES_FHD_WIDTH, RES_FHD_HEIGHT),
            videoRecorderSurfaceSize = new Size(RES_FHD_WIDTH, RES_FHD_HEIGHT),
            videoPreviewSurfaceSize = new Size(RES_HD_WIDTH, RES_HD_HEIGHT);
    /**
     * Fixed at 320 x 180, one third of the SD size in each dimension, regardless of the recording
     * size.
     */
    private static final Size videoHistogramSize = new Size(RES_SD_WIDTH / 3, RES_SD_HEIGHT / 3);
    /**
     * Initial value only; setBitRate replaces it with a table value times 1,000,000, for example
     * 32,000,000 for QUALITY at 1080.
     */
    private static int bitRate = 20 * 1024 * 1024;
    private static Quality enumBitrate = Quality.QUALITY;
    private static boolean m35mmLensAdapter = false, moondogAdapter = false;
    private static String mCodecName = "";
    private static Rotation orientation = Rotation.NORMAL;


    /**
     * Returns null when the camera is not open; otherwise SD, HD and FHD are always included and
     * 2K, 3K and 4K only when the features report support.
     */
    public static List<Size> getSupportedVideoSizes() {
        List<Size> videoSizes = null;
        try {
            if (CameraThread.isCameraOpened()) {
                videoSizes = new ArrayList<>();

                if (CameraThread.getCameraFeatures().isResolution4KSupported())
                    videoSizes.add(new Size(RES_4K_WIDTH, RES_4K_HEIGHT));

                if (CameraThread.getCameraFeatures().isResolution3KSupported())
                    videoSizes.add(new Size(RES_3K_WIDTH, RES_3K_HEIGHT));

                if (CameraThread.getCameraFeatures().isResolution2KSupported())
                    videoSizes.add(new Size(RES_2K_WIDTH, RES_2K_HEIGHT));

                videoSizes.add(new Size(RES_FHD_WIDTH, RES_FHD_HEIGHT));

                videoSizes.add(new Size(RES_HD_WIDTH, RES_HD_HEIGHT));

                videoSizes.add(new Size(RES_SD_WIDTH, RES_SD_HEIGHT));
                // Sizes were added largest first, so reversing yields ascending order, for example
                // SD, HD, FHD, 4K on a device reporting 4K support only.
                Collections.reverse(videoSizes);
            }
        } catch (ExceptionInInitializerError e) {
            // On this error the trace is printed and reported, and the method returns null exactly
            // as for a closed camera.
            e.printStackTrace();
            Crashlytics.logException(e);
            videoSizes = null;
        }
        return videoSizes;
    }


    public static Size getVideoRecorderSurfaceSize() {
        return videoRecorderSurfaceSize;
    }

    public static Size getVideoPreviewSurfaceSize() {
        return videoPreviewSurfaceSize;
    }

    public static Size getVideoHistogramSize() {
        return videoHistogramSize;
    }

    public static Size getVideoBaseSize() {
        return videoBaseSize;
    }

    /**
     * With cropping on, one dimension of the base size is kept and the other is cut to the aspect
     * ratio and rounded down to even, so a computed 1441 becomes 1440. With cropping off, the
     * result is the per-dimension minimum of the recorder surface and the base size: base 1920 x
     * 1080 with surface 3840 x 2160 gives 1920 x 1080.
     */
    public static Size getVideoRecorderSize() {

        Size croppedCameraSize = null;

        if (cropSource) {
            if (aspectRatio.getRatio() < DEFAULT_ASPECT_RATIO.getRatio()) {

                // Cropping enabled with a narrower aspect ratio than the default one
                // So cropped size has to be smaller width to match the ratio - and it has to be even number
                int tempWidth = (int) ((float) videoBaseSize.getHeight() * aspectRatio.getRatio());
                if (tempWidth % 2 != 0)
                    tempWidth = tempWidth - 1;

                croppedCameraSize = new Size(tempWidth, videoBaseSize.getHeight());
            } else {
                // Cropping enabled with a ratio at least as wide as 16:9, so the height gets reduced (even number)

                int tempHeight = (int) ((float) videoBaseSize.getWidth() / aspectRatio.getRatio());
                if (tempHeight % 2 != 0)
                    tempHeight = tempHeight - 1;

                croppedCameraSize = new Size(videoBaseSize.getWidth(), tempHeight);
            }
        } else
            croppedCameraSize = new Size((videoRecorderSurfaceSize.getWidth() > videoBaseSize.getWidth()) ? videoBaseSize.getWidth() : videoRecorderSurfaceSize.getWidth(), (videoRecorderSurfaceSize.getHeight() > videoBaseSize.getHeight()) ? videoBaseSize.getHeight() : videoRecorderSurfaceSize.getHeight());

        return croppedCameraSize;
    }


    public static AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public static void setAspectRatio(AspectRatio ar) {
        aspectRatio = ar;
    }

    public static boolean getCropSource() {
        return cropSource;
    }

    public static void setCropSource(boolean enableCrop) {
        cropSource = enableCrop;
    }

    /**
     * Steps run in a fixed order: the base size is stored, the surface is chosen, the preview is
     * derived, then the bitrate and frame rates are recomputed from the new sizes. With native
     * sizes 1280x720, 1920x1080 and 3840x2160 and a request of 1920x1080, the last entry (2160
     * tall) is taller than the request, so the list is scanned from the start and 1920x1080 is
     * taken; its height exceeds 720, so the preview becomes HD.
     */
    public static boolean setVideoRecorderSize(Size size) {

        boolean processedRecorderSize = false;

        videoBaseSize = new Size(size.getWidth(), size.getHeight());
        List<Size> resolutions = CameraThread.getCameraFeatures().getNative_16_9_resolutions();

        // Adds HD to the features' list when it is empty, so the following get on the last index
        // always has an entry.
        if (resolutions.size() == 0)
            resolutions.add(new Size(RES_HD_WIDTH, RES_HD_HEIGHT));
        videoRecorderSurfaceSize = new Size(resolutions.get(resolutions.size() - 1).getWidth(), resolutions.get(resolutions.size() - 1).getHeight());

        // Set videoRecorderSurface Size that is available but >= requested size
        // This target Size will scale to expected videoRecorder Size with specific aspect ratio
        if (size.getHeight() < videoRecorderSurfaceSize.getHeight()) {
            for (Size targetSize : resolutions) {
                if (targetSize.getHeight() >= size.getHeight()) {
                    videoRecorderSurfaceSize = new Size(targetSize.getWidth(), targetSize.getHeight());
                    break;
                }
            }
        }

        // Set videoPreviewSurface Size
        // This target Size will scale to videoRecorder Size but needs to be size that preview can use
        // so it cannot overreach max preview size
        if (videoRecorderSurfaceSize.getHeight() <= VideoProfile.MAX_PREVIEW_HEIGHT)
            videoPreviewSurfaceSize = new Size(videoRecorderSurfaceSize.getWidth(), videoRecorderSurfaceSize.getHeight());
        else
            videoPreviewSurfaceSize = new Size(RES_HD_WIDTH, RES_HD_HEIGHT);


        if (Build.MODEL.startsWith("SM-G950") || Build.MODEL.startsWith("SM-G955")) {
        }


        // Must follow the base-size update because getRecommendedBitRate picks its tier from
        // videoBaseSize.
        setBitRate(enumBitrate);

        // In case of HS recording the capture rate has to fit the HS sizes available
        int captureRateCopy = captureRate;


        if (CameraThread.getCameraController() != null && CameraThread.getCameraController().isHighSpeed()) {

            // getMaxHSFrameRate reads the surface size chosen above, so this clamp depends on the
            // earlier steps.
            if (captureRate > getMaxHSFrameRate())
                captureRate = getMaxHSFrameRate();

            // For High speed we always need reset to 16:9
            aspectRatio = DEFAULT_ASPECT_RATIO;

            Size[] HSsizes = CameraThread.getCameraFeatures().getHSSizes();
            boolean hs_available = false;
            if (HSsizes != null) {
                for (Size videoSize : HSsizes) {
                    // This compares against the crop for the 16:9 aspect ratio that high speed
                    // always uses, set before this loop.
                    if (videoSize.getHeight() == getVideoRecorderSize().getHeight() &&
                            videoSize.getWidth() == getVideoRecorderSize().getWidth()) {

                        hs_available = true;
                        // No need to change anything since selected size results in HS configurations
                        break;
                    }
                }
            }
            if (!hs_available) {
                // Recording size is not among the HS sizes, so fall back to the regular max fps
                captureRate = getMaxFrameRate();
            }

        } else if (captureRate > getMaxFrameRate())
            captureRate = getMaxFrameRate();

        if (captureRateCopy == playbackRate)
            playbackRate = captureRate;

        // Returns true whenever the method completes; there is no path that returns false.
        processedRecorderSize = true;
        return processedRecorderSize;
    }


    public static void setDefaultVideoSize(boolean isBackCamera) {

        if (isBackCamera)
            setVideoRecorderSize(DEFAULT_BACK_CAMERA_RESOLUTION);

        if (!isBackCamera)
            setVideoRecorderSize(DEFAULT_FRONT_CAMERA_RESOLUTION);
    }

    /**
     * Picks the high-speed limit by surface height: above 1080 uses the 4K figure, above 720 the
     * FHD one, exactly 720 the HD one, and any smaller height gives 0.
     */
    public static int getMaxHSFrameRate() {
        return videoRecorderSurfaceSize.getHeight() > RES_FHD_HEIGHT ? CameraThread.getCameraFeatures().getMaxHSFrameRate4K() : videoRecorderSurfaceSize.getHeight() > RES_HD_HEIGHT ? CameraThread.getCameraFeatures().getMaxHSFrameRateFHD() : videoRecorderSurfaceSize.getHeight() == RES_HD_HEIGHT ? CameraThread.getCameraFeatures().getMaxHSFrameRateHD() : 0;
    }

    /**
     * Uses the same height tiers as getMaxHSFrameRate, except that every height of 720 or less
     * uses the HD limit instead of 0.
     */
    public static int getMaxFrameRate() {
        return videoRecorderSurfaceSize.getHeight() > RES_FHD_HEIGHT ? CameraThread.getCameraFeatures().getMaxFrameRate4K() : videoRecorderSurfaceSize.getHeight() > RES_HD_HEIGHT ? CameraThread.getCameraFeatures().getMaxFrameRateFHD() : CameraThread.getCameraFeatures().getMaxFrameRateHD();
    }

    public static int getCaptureRate() {
        return captureRate;
    }

    /**
     * A rate counts as high speed here when it exceeds the regular maximum for the current
     * surface. On a switch from regular to high speed, the aspect ratio is reset to 16:9 and
     * sizing is re-run with the current recorder surface size, which also becomes the new base
     * size.
     */
    public static void setCaptureRate(int captureRate, boolean setOnCamera) {

        if (setOnCamera) {
            boolean currentlyHS = VideoProfile.getCaptureRate() > VideoProfile.getMaxFrameRate();
            boolean highSpeed = captureRate > VideoProfile.getMaxFrameRate();

            // When changing from regular to highSpeed framerate we need to change res to 16:9
            if (!currentlyHS && highSpeed) {
                VideoProfile.setAspectRatio(AspectRatio.AR_16_9);
                VideoProfile.setVideoRecorderSize(videoRecorderSurfaceSize);
            }

            try {
                // Message code 23 carries the new rate to the camera handler; a RuntimeException
                // while sending is logged and reported, and the rate is still stored below.
                CameraThread.sendMessage(CameraThread.getCameraHandler().obtainMessage(23, Integer.valueOf(captureRate)));
            } catch (RuntimeException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }
        }
        VideoProfile.captureRate = captureRate;
        checkFXMotionEnabled();
    }

    public static int getPlaybackRate() {
        return playbackRate;
    }

    public static void setPlaybackRate(int playbackRate) {
        VideoProfile.playbackRate = playbackRate;
        checkFXMotionEnabled();
    }

    /**
     * While timelapse is enabled the flag is left untouched; otherwise differing rates, such as
     * capture 120 and playback 30, turn fx motion on.
     */
    private static void checkFXMotionEnabled() {
        if (timelapseEnabled)
            return;
        fxMotionEnabled = !(playbackRate == captureRate);
    }

    public static boolean isFXMotionEnabled() {
        return fxMotionEnabled;
    }

    /**
     * Enabling timelapse forces fx motion off; disabling it does not recompute the flag until the
     * next setCaptureRate or setPlaybackRate call.
     */
    public static void setTimelapse(boolean enable, float timelapseInterval) {
        VideoProfile.timelapseEnabled = enable;
        VideoProfile.timelapseInterval = timelapseInterval;
        if (enable) {
            fxMotionEnabled = false;
        }
        // Sends playbackRate when enabling and captureRate when disabling, with the same message
        // code setCaptureRate uses. Unlike there, exceptions from sending are not caught here.
        CameraThread.sendMessage(CameraThread.getCameraHandler().obtainMessage(23, Integer.valueOf(enable ? playbackRate : captureRate)));
    }

    public static float getTimelapseInterval() {
        return timelapseInterval;
    }

    public static boolean isTimelapseEnabled() {
        return timelapseEnabled;
    }

    /**
     * Returns a rate in megabits per second chosen by base-size tier and quality, or 0 if quality
     * matches no case. The top tier tests both dimensions against 2048, so 2048x1152 lands there,
     * while 1920x1080 falls to the 1080 tier (QUALITY gives 32) and 1280x720 with STANDARD gives
     * 8.
     */
    public static int getRecommendedBitRate(Quality quality) {

        int bitrate = 0;
        if (videoBaseSize.getHeight() >= RES_2K_WIDTH || videoBaseSize.getWidth() >= RES_2K_WIDTH) // 2048 and above
            switch (quality) {
                case ECONOMY:
                    bitrate = 25;
                    break;
                case STANDARD:
                    bitrate = 50;
                    break;
                case QUALITY:
                    bitrate = 75;
                    break;
                case EXTREME:
                    bitrate = 100;
                    break;
            }
        else if (videoBaseSize.getHeight() >= RES_FHD_HEIGHT) // 1080
            switch (quality) {
                case ECONOMY:
                    bitrate = 12;
                    break;
                case STANDARD:
                    bitrate = 24;
                    break;
                case QUALITY:
                    bitrate = 32;
                    break;
                case EXTREME:
                    bitrate = 50;
                    break;
            }
        else if (videoBaseSize.getHeight() >= RES_HD_HEIGHT) // 720
            switch (quality) {
                case ECONOMY:
                    bitrate = 6;
                    break;
                case STANDARD:
                    bitrate = 8;
                    break;
                case QUALITY:
                    bitrate = 14;
                    break;
                case EXTREME:
                    bitrate = 24;
                    break;
            }
        else
            switch (quality) { // Lower than 720
                case ECONOMY:
                    bitrate = 2;
                    break;
                case STANDARD:
                    bitrate = 4;
                    break;
                case QUALITY:
                    bitrate = 6;
                    break;
                case EXTREME:
                    bitrate = 8;
                    break;
            }
        return bitrate;
    }

    public static int getBitRate() {
        return bitRate;
    }

    public static String getEnumBitrate() {
        return enumBitrate.name();
    }

    /**
     * Stores the quality so getEnumBitrate can return its name and setVideoRecorderSize can
     * recompute the rate after a size change.
     */
    public static void setBitRate(Quality enumBitrate) {
        VideoProfile.enumBitrate = enumBitrate;
        bitRate = getRecommendedBitRate(enumBitrate) * 1000000;
    }

    public static int getIFrameInterval() {
        return IFrameInterval;
    }

    public static void setIFrameInterval(int IFrameInterval) {
        VideoProfile.IFrameInterval = IFrameInterval;
    }

    public static void set35mmLensAdapter(boolean is35mmAdapter) {
        m35mmLensAdapter = is35mmAdapter;
    }

    public static boolean is35mmLensAdapterEnabled() {
        return m35mmLensAdapter;
    }

    public static void setMoondogAdapter(boolean moondogAdapter) {
        VideoProfile.moondogAdapter = moondogAdapter;
    }

    public static boolean isMoondogAdapterEnabled() {
        return moondogAdapter;
    }

    public static void setCodecName(String mCodecName) {
        VideoProfile.mCodecName = mCodecName;
    }

    public static String getCodecName() {
        return mCodecName;
    }

    public static void setFlips(boolean verticalPreview, boolean vertical, boolean horizontal) {
        verticalPreviewFlip = verticalPreview;
        horizontalFlip = horizontal;
        verticalFlip = vertical;
    }

    public static boolean getVerticalPreviewFlip() {
        return verticalPreviewFlip;
    }

    public static boolean getHorizontalFlip() {
        return horizontalFlip;
    }

    public static boolean getVerticalFlip() {
        return verticalFlip;
    }

    /**
     * Stores the integer converted through Rotation.fromInt, so getOrientation returns the enum
     * form.
     */
    public static void setOrientation(int orientation) {
        VideoProfile.orientation = Rotation.fromInt(orientation);
    }

    public static Rotation getOrientation() {
        return orientation;
    }

    public static boolean isForceFrameRate() {
        return forceFrameRate;
    }

    public static void setForceFrameRate(boolean forceFrameRate) {
        VideoProfile.forceFrameRate = forceFrameRate;
    }

    /**
     * Compares against the fixed 120 threshold, unlike setCaptureRate, which compares against the
     * surface-dependent getMaxFrameRate.
     */
    public static boolean isHSFPS() {
        return captureRate >= MIN_HS_FPS;
    }

    /**
     * Ordered from lowest to highest recommended bitrate in every tier of getRecommendedBitRate.
     */
    public enum Quality {ECONOMY, STANDARD, QUALITY, EXTREME}
}

/*
 * Static helpers used across the app. They measure and cache a clip's frame rate, average a bitmap
 * region's color, map screen points into a camera grid, format times, list encoders, open links
 * and wait for the camera to open. Apart from constants they hold no state. getClipFPS keeps its
 * results through OutputFileManager, and waitForCamera blocks the calling thread while it polls
 * CameraThread.
 */
package com.calmezo.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import com.crashlytics.android.Crashlytics;
import com.calmezo.Core.CameraThread;
import com.calmezo.Core.CalmezoActivity;
import com.calmezo.CustomViews.CalmezoDialog;
import com.calmezo.IO.OutputFileManager;
import com.prirevex.alpha.R;

import java.io.IOException;
import java.util.ArrayList;

public class Utils {
    private static final int MIN_TIME_TO_READ_FPS_IN_MICROSEC = 10000000; //10 second in microsec
    private static final int ONE_SEC_IN_MICROSEC = 1000 * 1000;
    private static final boolean READ_ALL_FPS_FROM_FILE = false;
    private static final float CAMERA_LOWEST_COORDINATE = -1000f;
    /**
     * 1000 minus -1000 gives 2000, the full width of the grid from -1000 to 1000 used by
     * fromScreenToCamera.
     */
    private static final float CAMERA_GRID_SIZE = 1000f - (CAMERA_LOWEST_COORDINATE); //from lowest coordinate to most positive coordinate

    /**
     * Returns the stored fps when it is positive. Otherwise it counts video samples per whole
     * second over a window of up to 10 s, then stores and returns the average. When the window
     * holds no whole second, nothing is stored and the stored value is returned as it is.
     */
    public static float getClipFPS(Context activity, String clipFilePath) {
        float uniqueFPS = OutputFileManager.getFPSFromFile(activity, clipFilePath);
        if(uniqueFPS > 0) {
            return uniqueFPS;//return the stored fps
        }

        MediaExtractor mex = new MediaExtractor();
        try {
            mex.setDataSource(clipFilePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaFormat mf = null;

        for (int i = 0; i < mex.getTrackCount(); i++) {
            mf = mex.getTrackFormat(i);
            String mime = mf.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("video/")) {
                mex.selectTrack(i);
                break;
            }
        }

        long durationUs = 0;
        if (mf != null) {
            durationUs = mf.getLong(MediaFormat.KEY_DURATION);
        }
        long startUs;

        // Clips longer than 20 s are measured from their middle, shorter ones from a quarter in.
        // For example, a 60 s clip seeks to 30 s and an 8 s clip seeks to 2 s.
        if(durationUs > 2 * MIN_TIME_TO_READ_FPS_IN_MICROSEC) {
            startUs = durationUs / 2;
        }
        else {
            startUs = durationUs / 4;
        }

        // The seek lands on the previous sync sample, so the window starts at the actual sample
        // time, which can be earlier than startUs.
        mex.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        long sampleTime = mex.getSampleTime();
        long startLoopTime = sampleTime;
        long endUs = startLoopTime + MIN_TIME_TO_READ_FPS_IN_MICROSEC;
        float fps = 0;
        float sumFPS = 0;
        int numOfIterations = 0;
        // The next one-second boundary. The sample that reaches it closes the current bucket and
        // is counted in the new one.
        long countForOneSec = startLoopTime + ONE_SEC_IN_MICROSEC;
        // count samples per second over the sampled window and average them
        while (sampleTime != -1 && mex.advance() &&  sampleTime <= endUs) {
            sampleTime = mex.getSampleTime();

            // Traced with exact 30 fps timestamps: the start sample is skipped by the first
            // advance, so the buckets hold 29, then 30 each. Ten buckets close inside the window,
            // giving 299 / 10 = 29.9. A trailing partial second is never added.
            if (sampleTime >= countForOneSec) {
                countForOneSec += ONE_SEC_IN_MICROSEC;
                numOfIterations++;
                sumFPS += fps;
                fps = 0;
            }
            fps ++;
        }

        // The extractor is released before either return below.
        mex.release();
        if (numOfIterations == 0) {
            return uniqueFPS;
        }

        uniqueFPS = sumFPS / numOfIterations;

        OutputFileManager.setFPSToFile(activity, clipFilePath, uniqueFPS);
        return uniqueFPS;
    }

    /**
     * Averages the red, green and blue channels over a block a quarter of the bitmap's width by a
     * quarter of its height. The block's rows start at the top, and its columns start at the
     * bitmap width times globalEndY. Pixels whose packed value is 0 are left out of the count. A
     * null bitmap, or a block with no counted pixels, gives black. Integer division truncates each
     * average.
     */
    public static int[] getAverageColorRGB(Bitmap bitmap, float globalEndY) {

       if(bitmap == null) {
           return  new int[] {0,0,0};
       }
       int height = (bitmap.getHeight() / 4);
        int width = (bitmap.getWidth() / 4);
        int startY = (int)(bitmap.getWidth() * globalEndY);
        int numOfPixels = height * width;
        int redSum = 0, greenSum = 0, blueSum = 0;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = bitmap.getPixel(startY + x, y);
                if(pixel == 0) {
                    numOfPixels--;
                    continue;
                }
                redSum += Color.red(pixel);
                greenSum += Color.green(pixel);
                blueSum += Color.blue(pixel);
            }
        }

        if(numOfPixels <= 0) {
            return new int[] {0,0,0};
        }

        int red = redSum / numOfPixels;
        int green = greenSum / numOfPixels;
        int blue = blueSum / numOfPixels;
        return new int[]{red, green, blue};
    }

    /**
     * Maps a screen point into the camera grid from -1000 to 1000, mirroring both axes first when
     * upside down. At zoom 1 the screen spans the whole grid: with width 1000, x 250 becomes -1000
     * + 2 × 250 = -500. At zoom 2 it spans only the central half: the start is -1000 + 1 × 2000 /
     * 4 = -500, the span is 1000, and x 250 becomes -250. The result is clamped to the grid and
     * truncated to int.
     */
    public static Point fromScreenToCamera(boolean upsideDown, float x, float y, float maxWidth, float maxHeight, float zoomFactor) {
        if (upsideDown) {
            x = maxWidth - x;
            y = maxHeight - y;
        }
        if(zoomFactor != 1) {
            float firstGridValueAtBackCameraCoordinates = CAMERA_LOWEST_COORDINATE + ( zoomFactor-1) * CAMERA_GRID_SIZE / (2 * zoomFactor);
            float actualGridAtBackCameraCoordinates = CAMERA_GRID_SIZE / zoomFactor;
            x = firstGridValueAtBackCameraCoordinates +
                    actualGridAtBackCameraCoordinates / maxWidth * (x);
            y = firstGridValueAtBackCameraCoordinates +
                    actualGridAtBackCameraCoordinates / maxHeight * (y);
        }
        else {
            x = CAMERA_LOWEST_COORDINATE + (CAMERA_GRID_SIZE / maxWidth) * x;
            y = CAMERA_LOWEST_COORDINATE + (CAMERA_GRID_SIZE / maxHeight) * y;
        }

        if(x < CAMERA_LOWEST_COORDINATE) {
            x = CAMERA_LOWEST_COORDINATE;
        }
        if(y < CAMERA_LOWEST_COORDINATE) {
            y = CAMERA_LOWEST_COORDINATE;
        }
        if(x > -CAMERA_LOWEST_COORDINATE) {
            x = - CAMERA_LOWEST_COORDINATE;
        }
        if(y > -CAMERA_LOWEST_COORDINATE) {
            y = - CAMERA_LOWEST_COORDINATE;
        }
        return new Point((int) x, (int) y);
    }

    /**
     * Turns seconds into HH:MM:SS, with each field padded to two digits. For example 3725 gives
     * 01:02:05; hours of 100 or more print in full.
     */
    public static String formatTime(long time) {
        long hours = time / 3600;
        long remainder = time - (3600 * hours);

        long mins = remainder / 60;
        remainder = remainder - (mins * 60);
        long secs = remainder;
        String text = "";
        if (hours < 10) {
            text += "0" + hours;
        }
        else {
            text += hours;
        }
        if (mins < 10) {
            text += ":0" + mins;
        }
        else {
            text += ":" + mins;
        }
        if (secs < 10) {
            text += ":0" + secs;
        }
        else {
            text += ":" + secs;
        }
        return text;
    }
    /**
     * Same split as formatTime, but hours are not padded, so 3725 gives 1:02:05.
     */
    public static String formatDuration(long lengthInSec) {
        return String.format("%d:%02d:%02d", lengthInSec/3600, (lengthInSec%3600)/60, (lengthInSec%60));
    }

    /**
     * Absolute difference truncated to int, e.g. 10.7 and 3.2 give 7.
     */
    public static int touchDifference(float start, float end) {
        return (start < end ? (int) (end - start) : (int) (start - end));
    }

    /**
     * Runs from green at min to red at max, with values above max clamped to max. For example,
     * with min 0, max 100 and value 25, the fraction is 0.25, so red is 63 and green is 192.
     */
    public static int getGradientColor(float max, float min, float value, int alpha) {
        value = value > max ? max : value;
        float percentile = (value - min) / (max - min);
        int red = (int) (percentile * 255);
        int green = 255 - red;
        int blue = 0;
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Collects encoders that support the HEVC or AVC video types, leaving out the one encoder
     * excluded by name. The name is added once per matching type, so an encoder supporting both
     * types appears twice.
     */
    public static CharSequence[] getCodecNames() {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodecInfo codecInfos[] = mediaCodecList.getCodecInfos();
        ArrayList<String> codecNames = new ArrayList<String>();
        for(MediaCodecInfo info : codecInfos) {
            if(info.isEncoder() && !info.getName().equalsIgnoreCase("OMX.google.h264.encoder")) {
                for(String type : info.getSupportedTypes()) {
                    if(type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC)
                            || type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                        codecNames.add(info.getName());
                    }
                }
            }
        }

        return codecNames.toArray(new CharSequence[codecNames.size()]);
    }

    /**
     * Checks run in order, so a name containing both auto and avc gives auto. A name containing
     * avc is reported as AVC before the h264 check is reached. Mixed-case spellings such as Avc
     * fall through to the last return.
     */
    public static String getCodecFriendlyName(String codecName) {
        if(codecName.contains("auto")) {
            return "auto";
        }
        if(codecName.contains("avc") || codecName.contains("AVC")) {
            return "AVC";
        }
        if(codecName.contains("hevc") || codecName.contains("HEVC")) {
            return "HEVC";
        }
        if(codecName.contains("google.h264")) {
            return "H264 (SW)";
        }
        return "Unkown";
    }

    /**
     * The intent is started only if some installed activity can handle it; otherwise the call does
     * nothing.
     */
    public static void openWebPage(CalmezoActivity activity, String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * An interrupt ends the sleep early. The exception is printed and reported to Crashlytics
     * instead of being thrown to the caller.
     */
    public static void calmezoSleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Returns as soon as the camera reports it is open. Otherwise it sleeps 20 ms at a time, 199
     * times or about 4 s, then shows the error dialog and stops waiting.
     */
    public static void waitForCamera(final CalmezoActivity activity) {
        final int MAX_WAIT_ITERATIONS = 200;
        final int DELAY_IN_MILLIS = 20;
        int currentWait = 0;
        while(!CameraThread.isCameraOpened()) {
            if(++currentWait < MAX_WAIT_ITERATIONS) {
                calmezoSleep(DELAY_IN_MILLIS);
            }
            else {
                showCameraErrorMessage(activity);
                break;
            }

        }
    }

    /**
     * The dialog cannot be cancelled. When the permission is missing, its message is replaced by
     * the permission message, and its OK button calls onBackPressed twice.
     */
    private static void showCameraErrorMessage(final CalmezoActivity activity) {
        CalmezoDialog ad = new CalmezoDialog(activity, R.style.CalmezoAlertDialogStyle)
                .setTitle(R.string.camera_error)
                .setMessage(R.string.camera_wont_open)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.onBackPressed();
                        activity.onBackPressed();
                    }
                })
                .setCancelable(false);
        if(!CameraThread.isPermissionGranted()) {
            ad.setMessage(R.string.permission_not_granted);
        }
        ad.show();
    }

}

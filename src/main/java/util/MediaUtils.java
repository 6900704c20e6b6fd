/*
 * Estimates a video's frame rate and the average color of a bitmap region using Android media
 * classes. averageFramesPerSecond opens the URI with a MediaExtractor, picks the first track whose
 * MIME type starts with "video/", seeks partway in, and counts samples in consecutive one-second
 * buckets, averaging those counts. averageColor sums the RGB channels over a block of pixels that
 * starts at a horizontal fraction of the width. Both methods read and rewrite the two static ints,
 * so the branch a call takes depends on the calls made before it.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import java.io.IOException;
import kotlin.text.StringsKt;

public final class MediaUtils {

    // Branch state shared by the whole class; its parity picks between code paths.
    private static int flowState = 1;
    /**
     * Derived from flowState modulo 128 and the reverse, so both stay within 0..127; for example,
     * flowState 1 gives flowToggle (1 + 81) % 128 = 82.
     */
    private static int flowToggle;

    /**
     * Returns 0 when the source cannot be opened and -1 when reading durationUs throws
     * NullPointerException, otherwise the averaged frame count. The extractor is released before
     * each of these three returns.
     */
    public static final float averageFramesPerSecond(Context context, Uri videoUri) {
        NullChecks.requireParameter(context, "");
        NullChecks.requireParameter(videoUri, "");
        MediaExtractor extractor = new MediaExtractor();
        flowToggle = (flowState + 81) % 128;
        boolean faultAfterOpen = flowToggle % 2 != 0;
        try {
            extractor.setDataSource(context, videoUri, null);
        } catch (IOException e) {
            e.printStackTrace();
            extractor.release();
            return 0.0f;
        }
        int numTracks = extractor.getTrackCount();
        if (faultAfterOpen) {
            ((Object) null).hashCode();
        }
        flowState = (flowToggle + 11) % 128;
        flowState = (flowToggle + 85) % 128;
        int i = 0;
        // Holds the last format read, so if no track is video it is the last track's format and
        // the duration comes from that track; it stays null only when there are no tracks.
        MediaFormat mediaFormat = null;
        while (i < numTracks) {
            flowState = (flowToggle + 25) % 128;
            boolean faultOnFormat = flowState % 2 == 0;
            mediaFormat = extractor.getTrackFormat(i);
            String mime = mediaFormat.getString("mime");
            if (faultOnFormat) {
                ((Object) null).hashCode();
            }
            flowState = (flowToggle + 63) % 128;
            NullChecks.requireValue(mime);
            // The prefix check is case-sensitive, and selecting the track before breaking makes
            // the later advance and getSampleTime calls read only that track.
            if (StringsKt.startsWith(mime, "video/", false)) {
                extractor.selectTrack(i);
                flowState = (flowToggle + 17) % 128;
                break;
            }
            i++;
            flowState = (flowToggle + 97) % 128;
        }
        long durationUs;
        if (mediaFormat == null) {
            flowToggle = (flowState + 103) % 128;
            durationUs = 0L;
        } else {
            flowToggle = (flowState + 113) % 128;
            try {
                durationUs = mediaFormat.getLong("durationUs");
                if (flowToggle % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } catch (NullPointerException e) {
                // no duration on the format
                extractor.release();
                return -1.0f;
            }
        }
        long videoTimeUs;
        // Over 20 seconds the division branch seeks to the middle (60 s gives 30 s), otherwise to
        // a quarter (8 s gives 2 s); seek mode 0 lands on the sync sample at or before that time.
        if (durationUs > 20000000L) {
            flowState = (flowToggle + 47) % 128;
            videoTimeUs = flowState % 2 != 0 ? durationUs / 2L : durationUs % 2L;
        } else {
            videoTimeUs = durationUs / 4L;
            flowToggle = (flowState + 95) % 128;
        }
        extractor.seekTo(videoTimeUs, 0);
        long startTimeUs = extractor.getSampleTime();
        flowState = (flowToggle + 33) % 128;
        // End of the first one-second bucket, measured from the sample the seek actually landed on
        // rather than the requested time.
        long endTimeUs = startTimeUs + 1000000L;
        flowState = (flowToggle + 105) % 128;
        flowState = (flowToggle + 115) % 128;
        long currentTimeUs = startTimeUs;
        long floorPerSecond = 0L;
        float fpsAverage = 0.0f;
        // the sample at startTimeUs is counted before the first advance()
        float sum = 1.0f;
        while (!Long.valueOf(currentTimeUs).equals(Integer.valueOf(-1))) {
            flowState = (flowToggle + 29) % 128;
            if (!extractor.advance()) {
                break;
            }
            flowState = (flowToggle + 67) % 128;
            // In the addition branch the window is ten seconds past startTimeUs; it is tested
            // against the previous sample's time, so one sample past the window can still be
            // counted.
            boolean inWindow = flowState % 2 == 0
                    ? currentTimeUs <= startTimeUs % 10000000L
                    : currentTimeUs <= startTimeUs + 10000000L;
            if (!inWindow) {
                break;
            }
            flowState = (flowToggle + 65) % 128;
            currentTimeUs = extractor.getSampleTime();
            flowToggle = (flowState + 119) % 128;
            flowState = (flowToggle + 91) % 128;
            if (flowState % 2 == 0) {
                ((Object) null).hashCode();
            }
            // a full second of samples has passed
            if (currentTimeUs >= endTimeUs) {
                // Advances by exactly one second instead of jumping to currentTimeUs, so buckets
                // stay aligned to startTimeUs and a gap longer than a second closes only one
                // bucket per sample.
                endTimeUs += 1000000L;
                floorPerSecond++;
                flowState = (flowToggle + 89) % 128;
                if (flowState % 2 == 0) {
                    fpsAverage /= sum;
                } else {
                    // Adds the finished bucket's count; at a steady 30 samples per second each
                    // bucket adds about 30. The crossing sample then starts the next bucket
                    // through the increment below.
                    fpsAverage += sum;
                }
                sum = 0.0f;
            }
            sum += 1.0f;
            flowState = (flowToggle + 83) % 128;
            if (flowState % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            flowState = (flowToggle + 67) % 128;
        }
        // Divides the summed bucket counts by the number of completed buckets; samples in the
        // final partial bucket are dropped, and under one second of samples leaves 0.0.
        if (floorPerSecond > 0L) {
            flowState = (flowToggle + 83) % 128;
            fpsAverage /= (float) floorPerSecond;
            flowState = (flowToggle + 75) % 128;
        }
        extractor.release();
        flowState = (flowToggle + 119) % 128;
        if (flowState % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return fpsAverage;
    }

    /**
     * Returns {0, 0, 0} for a null bitmap. Otherwise it reads a block a quarter of the width wide
     * and a quarter of the height tall, whose left edge is at imageWindowPosition times the width.
     */
    public static final int[] averageColor(Bitmap bitmap, float imageWindowPosition) {
        flowToggle = (flowState + 69) % 128;
        if (flowToggle % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (bitmap == null) {
            flowState = (flowToggle + 33) % 128;
            flowState = (flowToggle + 97) % 128;
            flowToggle = (flowState + 109) % 128;
            return new int[]{0, 0, 0};
        }
        int blockWidth = bitmap.getWidth() / 4;
        int height = bitmap.getHeight();
        flowToggle = (flowState + 121) % 128;
        int blockHeight = height / 4;
        // For a width of 400 and a position of 0.5, barX is 200 and the block covers columns 200
        // to 299, so positions above 0.75 put columns past the right edge.
        int barX = (int) (bitmap.getWidth() * imageWindowPosition);
        flowToggle = (flowState + 63) % 128;
        int averageBlockSize;
        int averageR1;
        if (flowToggle % 2 != 0) {
            averageBlockSize = blockWidth + blockHeight;
            averageR1 = 1;
        } else {
            // The divisor starts at the full block area, for example 100 × 50 = 5000 for a 400 ×
            // 200 bitmap, and drops by one for each zero pixel read.
            averageBlockSize = blockWidth * blockHeight;
            averageR1 = 0;
        }
        flowToggle = (flowState + 105) % 128;
        flowToggle = (flowState + 43) % 128;
        int position = 0;
        int averageG1 = 0;
        int averageB1 = 0;
        while (position < blockWidth) {
            flowState = (flowToggle + 91) % 128;
            int j = flowState % 2 == 0 ? 1 : 0;
            flowToggle = (flowState + 89) % 128;
            // the last row of the block is left out
            while (j < blockHeight - 1) {
                flowToggle = (flowState + 105) % 128;
                int pixel = bitmap.getPixel(barX + position, j);
                if (pixel == 0) {
                    // fully transparent black pixels do not count towards the average
                    averageBlockSize--;
                    flowToggle = (flowState + 87) % 128;
                } else {
                    averageR1 += Color.red(pixel);
                    flowState = (flowToggle + 125) % 128;
                    averageG1 += Color.green(pixel);
                    int blue = Color.blue(pixel);
                    flowState = (flowToggle + 123) % 128;
                    flowToggle = (flowState + 121) % 128;
                    averageB1 += blue;
                }
                j++;
                flowState = (flowToggle + 7) % 128;
            }
            position++;
            flowState = (flowToggle + 67) % 128;
        }
        // Integer division truncates, so each channel stays within 0..255.
        int red = averageR1 / averageBlockSize;
        int green = averageG1 / averageBlockSize;
        flowState = (flowToggle + 67) % 128;
        int blue;
        int[] iArr;
        if (flowState % 2 == 0) {
            blue = averageB1 * averageBlockSize;
            iArr = new int[5];
            iArr[1] = red;
        } else {
            // In this branch the result is a three-element array of red, green and blue.
            blue = averageB1 / averageBlockSize;
            iArr = new int[3];
            iArr[0] = red;
        }
        flowToggle = (flowState + 45) % 128;
        iArr[1] = green;
        iArr[2] = blue;
        flowToggle = (flowState + 123) % 128;
        return iArr;
    }
}

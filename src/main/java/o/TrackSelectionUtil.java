/*
 * Holds the metadata of one recorded clip: names, take, frame size, frame rate, audio, duration,
 * byte size, capture time and upload progress. It converts that metadata to and from a flat text
 * of key=value pairs joined by ", ". The parsing constructor splits the text into a map and reads
 * each key, using a fallback when the key is absent. It then derives the resolution label from
 * width and height, and reads byte size and capture time from the file on disk when those keys are
 * missing. toString writes the fields back under the keys the parser reads, plus filePath and
 * resolutionLabel, which the parser instead takes from its argument or recomputes. The no-argument
 * constructor builds a placeholder entry whose filename reads "Processing..." and whose path is
 * empty.
 */
package o;

import android.graphics.Color;
import android.util.Size;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class TrackSelectionUtil {

    /**
     * Reference frame sizes used only by updateResolutionLabel: uhdSize acts as a lower bound,
     * while each of the others must be matched exactly on one side.
     */
    private static final Size uhdSize;

    private static final Size dci4kSize;

    private static final Size twoKSize;

    private static final Size fhdSize;

    private static Size defaultSize;

    static {
        uhdSize = new Size(3840, 2160);
        dci4kSize = new Size(3264, 1836);
        twoKSize = new Size(2048, 1152);
        fhdSize = new Size(1920, 1080);
        defaultSize = new Size(1280, 720);
    }

    private boolean favoriteFlag;

    private String filePath;

    private int topLeftColor;

    private int topCenterColor;

    private String filename;

    private String clipName;

    private String sceneName;

    /**
     * Set to -1 when the takeNumber key is missing or not an integer.
     */
    private int takeNumber;

    private String fileExtension;

    private String resolutionLabel;

    private int height;

    private int width;

    private float fps;

    private String audioEncoder;

    private int audioSampleRate;

    private long durationMillis;

    private boolean favored;

    private long byteSize;

    private float scale;

    private String note;

    private Date captureDate;

    /**
     * Set to -1 when the text has no cloudStoreProgress key, and also in placeholder entries.
     */
    private int cloudStoreProgress;

    private String thumbnailPath;

    /**
     * Each pair is kept only if it splits on "=" into exactly two parts, so "key=" (trailing empty
     * part dropped) or a value containing "=" is skipped. A later duplicate key overwrites an
     * earlier one. A value containing ", " is cut in two. Numeric keys that are present but
     * malformed throw NumberFormatException, except takeNumber.
     */
    TrackSelectionUtil(String filePath, String data) {
        Map<String, String> map = new HashMap<>();
        String[] fields = data.split(", ");
        for (String field : fields) {
            String[] keyValue = field.split("=");
            if (keyValue.length == 2) {
                map.put(keyValue[0], keyValue[1]);
            }
        }
        this.filePath = filePath;
        this.thumbnailPath = map.get("thumbnailPath");
        // Absent colour keys fall back to fixed colour ints, which differ from the placeholder
        // colours set by the no-argument constructor.
        this.topLeftColor = map.containsKey("topLeftColor") ? Integer.parseInt(map.get("topLeftColor")) : -14540254;
        this.topCenterColor = map.containsKey("topCenterColor") ? Integer.parseInt(map.get("topCenterColor")) : -6710887;
        this.filename = map.get("filename");
        this.clipName = map.get("clipname");
        this.fileExtension = map.get("fileExtension");
        this.sceneName = map.get("sceneName");
        // Integer.parseInt(null) throws NumberFormatException, so a missing key reaches the catch
        // just like a non-numeric one.
        try {
            this.takeNumber = Integer.parseInt(map.get("takeNumber"));
        } catch (NumberFormatException e) {
            this.takeNumber = -1;
        }
        this.height = map.containsKey("height") ? Integer.parseInt(map.get("height")) : 0;
        this.width = map.containsKey("width") ? Integer.parseInt(map.get("width")) : 0;
        // Must come after width and height are assigned, because the label is computed from them.
        updateResolutionLabel();
        this.fps = map.containsKey("FPS") ? Float.parseFloat(map.get("FPS")) : 0.0f;
        this.audioEncoder = map.get("audioEncoder");
        this.audioSampleRate = map.containsKey("audioSampleRate") ? Integer.parseInt(map.get("audioSampleRate")) : 0;
        this.captureDate = map.containsKey("captureDate") ? new Date(Long.parseLong(map.get("captureDate"))) : null;
        this.favored = map.containsKey("favored") && Boolean.parseBoolean(map.get("favored"));
        // durationMillis wins over duration. A duration of "01:02:03" gives 3600 + 120 + 3 = 3723
        // seconds, stored as 3723000 ms. The duration needs all three colon-separated fields.
        if (map.containsKey("durationMillis")) {
            this.durationMillis = Long.parseLong(map.get("durationMillis"));
        } else if (map.containsKey("duration")) {
            // "hh:mm:ss"
            String[] parts = map.get("duration").split(":");
            int seconds = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
            this.durationMillis = seconds * 1000;
        } else {
            this.durationMillis = 0L;
        }
        // Without a byteSize key the size comes from the file itself; File.length returns 0 for a
        // file that does not exist.
        if (map.containsKey("byteSize")) {
            this.byteSize = Long.parseLong(map.get("byteSize"));
        } else {
            this.byteSize = new File(filePath).length();
        }
        // Without a captureDate key the file's last-modified time is used; File.lastModified
        // returns 0 for a missing file, which gives the epoch.
        if (map.containsKey("captureDate")) {
            this.captureDate = new Date(Long.parseLong(map.get("captureDate")));
        } else {
            this.captureDate = new Date(new File(filePath).lastModified());
        }
        this.cloudStoreProgress = map.containsKey("cloudStoreProgress") ? Integer.parseInt(map.get("cloudStoreProgress")) : -1;
        // Only sceneName and fileExtension get defaults here ("" and "mp4"); other absent string
        // keys stay null.
        applyDefaults();
    }

    /**
     * Placeholder for a clip not yet on disk. The empty path makes isFilePathEmpty return true,
     * the capture time is the moment of construction, and thumbnailPath stays null.
     */
    public TrackSelectionUtil() {
        this.filePath = "";
        this.topLeftColor = Color.rgb(100, 100, 100);
        this.topCenterColor = Color.rgb(120, 120, 120);
        this.filename = "Processing...";
        this.clipName = "";
        this.sceneName = "";
        this.takeNumber = -1;
        this.fileExtension = "mp4";
        this.resolutionLabel = "";
        this.height = 0;
        this.width = 0;
        this.fps = 0.0f;
        this.audioEncoder = "";
        this.audioSampleRate = 0;
        this.durationMillis = 0L;
        this.favored = false;
        this.byteSize = 0L;
        this.scale = 0.0f;
        this.note = "";
        this.captureDate = new Date(System.currentTimeMillis());
        this.cloudStoreProgress = -1;
    }

    public final boolean isFilePathEmpty() {
        return filePath.isEmpty();
    }

    public final long getByteSize() {
        return byteSize;
    }

    private void applyDefaults() {
        if (this.sceneName == null) {
            this.sceneName = "";
        }
        if (this.fileExtension == null) {
            this.fileExtension = "mp4";
        }
    }

    /**
     * Writes pairs in the same ", " and "=" format the parsing constructor reads. captureDate is
     * written as epoch milliseconds to match the Long.parseLong on the way in. Strings are
     * appended as they are, so a null field appears as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("filePath=");
        builder.append(filePath);
        builder.append(", thumbnailPath=");
        builder.append(thumbnailPath);
        builder.append(", topLeftColor=");
        builder.append(topLeftColor);
        builder.append(", topCenterColor=");
        builder.append(topCenterColor);
        builder.append(", filename=");
        builder.append(filename);
        builder.append(", clipname=");
        builder.append(clipName);
        builder.append(", sceneName=");
        builder.append(sceneName);
        builder.append(", takeNumber=");
        builder.append(takeNumber);
        builder.append(", fileExtension=");
        builder.append(fileExtension);
        builder.append(", resolutionLabel=");
        builder.append(resolutionLabel);
        builder.append(", height=");
        builder.append(height);
        builder.append(", width=");
        builder.append(width);
        builder.append(", FPS=");
        builder.append(fps);
        builder.append(", audioEncoder=");
        builder.append(audioEncoder);
        builder.append(", audioSampleRate=");
        builder.append(audioSampleRate);
        builder.append(", byteSize=");
        builder.append(byteSize);
        builder.append(", captureDate=");
        builder.append(captureDate.getTime());
        builder.append(", durationMillis=");
        builder.append(durationMillis);
        builder.append(", favored=");
        builder.append(favored);
        builder.append(", cloudStoreProgress=");
        builder.append(cloudStoreProgress);
        return builder.toString();
    }

    public final int getTopLeftColor() {
        return topLeftColor;
    }

    public final int getTopCenterColor() {
        return topCenterColor;
    }

    public final String getClipName() {
        return clipName;
    }

    public final String getSceneName() {
        return sceneName;
    }

    public final int getTakeNumber() {
        return takeNumber;
    }

    public final String getFileExtension() {
        return fileExtension;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    public final float getFps() {
        return fps;
    }

    public final int getAudioSampleRate() {
        return audioSampleRate;
    }

    public final Date getCaptureDate() {
        return captureDate;
    }

    public final long getDurationMillis() {
        return durationMillis;
    }

    public final boolean isFavored() {
        return favored;
    }

    public final boolean isFavoriteFlag() {
        return favoriteFlag;
    }

    public final int getCloudStoreProgress() {
        return cloudStoreProgress;
    }

    /**
     * Picks a label from width and height. Example: a portrait 1080x1920 clip becomes long 1920,
     * short 1080 after the swap, and is labelled FHD.
     */
    private void updateResolutionLabel() {
        // compare the longer side against the sizes' widths and the shorter one against their heights
        int longSide = width;
        int shortSide = height;
        if (shortSide > longSide) {
            int swap = shortSide;
            shortSide = longSide;
            longSide = swap;
        }
        // Only the 4K test is a threshold. Every lower label needs one side to match exactly,
        // checked from the largest size down. So 1440x1080 is FHD through its short side, while
        // 1600x900 matches nothing and falls to 540p.
        if (longSide >= uhdSize.getWidth() || shortSide >= uhdSize.getHeight()) {
            resolutionLabel = "4K";
        } else if (longSide == dci4kSize.getWidth() || shortSide == dci4kSize.getHeight()) {
            resolutionLabel = "3K";
        } else if (longSide == twoKSize.getWidth() || shortSide == twoKSize.getHeight()) {
            resolutionLabel = "2K";
        } else if (longSide == fhdSize.getWidth() || shortSide == fhdSize.getHeight()) {
            resolutionLabel = "FHD";
        } else if (longSide == defaultSize.getWidth() || shortSide == defaultSize.getHeight()) {
            resolutionLabel = "HD";
        } else {
            // Reached for any size that matches none of the above, including 0x0 when the width
            // and height keys were absent.
            resolutionLabel = "540p";
        }
    }
}

/*
 * Holds the display and technical details of one video clip: its paths, thumbnail, two swatch
 * colours, names, resolution, frame rate, audio, size, capture date, duration and favourite and
 * selection flags. An instance is built in one of four ways: from a clip path plus measured
 * values, from the file alone, from the "key=value, ..." text that toString writes, or as a blank
 * entry. toString and the two-string constructor form a round trip, since the keys one writes
 * (clipname, durationMillis, captureDate as epoch milliseconds) are the ones the other reads. The
 * size and unit shown to users are always derived from byteSize by calcSizeUnit, except in the
 * blank entry.
 */
package com.calmezo.IO;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ClipMetadata {
    private String filePath;
    private String thumbnailPath;
    /**
     * Set only by the first constructor, setThumbnail or cloneMetadata. toString never writes it,
     * so a parsed instance starts without one.
     */
    private Bitmap thumbnail;
    private int topLeftColor;
    private int topCenterColor;
    private String filename;
    private String clipName;
    private String sceneTake;
    private String resolutionLabel;
    private int height;
    private int width;
    private float FPS;
    private String audioEncoder;
    private int audioSampleRate;
    private long byteSize;
    private String sizeUnit;
    private float size;
    private Date captureDate;
    private long duration;
    private boolean favored;
    /**
     * No constructor sets this and toString omits it, so it starts false after parsing.
     */
    private boolean selected;

    ClipMetadata(String filePath, Bitmap thumbnail, int topLeftColor, int topCenterColor, int height, int width, float FPS, String audioEncoder, int audioSampleRate, long byteSize, Date captureDate, long duration, boolean favored ) {
        this.filePath = filePath;
        // For example, "/x/PrireVex/a.mp4" becomes "/x/PrireVex/.thumbnails/a.jpg". Every "mp4"
        // in the path is replaced, not only the extension.
        this.thumbnailPath = filePath.replace("PrireVex", "PrireVex/.thumbnails").replace("mp4","jpg");
        this.thumbnail = thumbnail;
        this.topLeftColor = topLeftColor;
        this.topCenterColor = topCenterColor;

        // The filename is whatever follows the last '/'. A path with no '/' yields the whole path.
        String[] splitted = filePath.split("/");
        this.filename = splitted[splitted.length - 1];
        // A name containing "Take" must have at least four '_'-separated parts. For example,
        // "Beach_3_Take_7.mp4" gives clipName "Beach" and sceneTake "scene 3, take 7".
        if (this.filename.contains("Take")) {
            String[] filenameParsed = this.filename.replace(".mp4", "").split("_");
            this.clipName = filenameParsed[0];
            this.sceneTake = "scene " + filenameParsed[1] + ", take " + filenameParsed[3];
        }
        else {
            this.clipName = this.filename.replace(".mp4", "");
            this.sceneTake = "mp4";
        }

        this.height = height;
        this.width = width;
        updateResolutionLabel();
        this.FPS = FPS;
        this.audioEncoder = audioEncoder;
        this.audioSampleRate = audioSampleRate;
        this.byteSize = byteSize;
        this.captureDate = captureDate;
        this.duration = duration;
        this.favored = favored;
        calcSizeUnit();
    }

    /**
     * Builds an entry from the file alone, with fixed grey swatches and zeroed stream fields.
     * thumbnailPath stays null, and resolutionLabel stays empty because updateResolutionLabel is
     * not called. A missing file gives a length of 0, so "0 B", and a last-modified time of 0, the
     * epoch.
     */
    ClipMetadata(String path) {
        String[] tokens = path.split("/");
        this.filePath = path;
        this.topLeftColor = Color.rgb(100, 100, 100);
        this.topCenterColor = Color.rgb(120, 120, 120);
        this.filename = tokens[tokens.length - 1];
        this.clipName = "";
        this.sceneTake = "mp4";
        this.resolutionLabel = "";
        this.height = 0;
        this.width = 0;
        this.FPS = 0;
        this.audioEncoder = "AAC";
        this.audioSampleRate = 0;
        this.duration = 0;
        this.favored = false;
        this.byteSize = new File(path).length();
        calcSizeUnit();
        this.captureDate = new Date(new File(path).lastModified());
    }

    /**
     * Parses text in the form toString produces. Entries are split on ", " and each on "=", so
     * values must contain neither.
     */
    ClipMetadata(String path, String unparsedFile) {
        Map<String, String> keyMap = new HashMap<>();
        String[] ss = unparsedFile.split(", ");
        for (String s : ss) {
            String[] tokens = s.split("=");
            // An entry with no '=' or with more than one is skipped, and its field falls back to
            // the default or null below.
            if (tokens.length == 2) {
                keyMap.put(tokens[0], tokens[1]);
            }
        }

        this.filePath = path;
        this.thumbnailPath = keyMap.get("thumbnailPath");
        // Absent numeric keys fall back to fixed defaults or 0. A present but non-numeric value
        // throws NumberFormatException.
        this.topLeftColor = keyMap.containsKey("topLeftColor") ? Integer.parseInt(keyMap.get("topLeftColor")) : -14540254;
        this.topCenterColor = keyMap.containsKey("topCenterColor") ? Integer.parseInt(keyMap.get("topCenterColor")) : -6710887;
        this.filename = keyMap.get("filename");
        this.clipName = keyMap.get("clipname");
        this.sceneTake = keyMap.get("sceneTake");
        this.height = keyMap.containsKey("height") ? Integer.parseInt(keyMap.get("height")) : 0;
        this.width = keyMap.containsKey("width") ? Integer.parseInt(keyMap.get("width")) : 0;
        updateResolutionLabel();
        this.FPS = keyMap.containsKey("FPS") ? Float.parseFloat(keyMap.get("FPS")) : 0;
        this.audioEncoder = keyMap.get("audioEncoder");
        this.audioSampleRate = keyMap.containsKey("audioSampleRate") ? Integer.parseInt(keyMap.get("audioSampleRate")) : 0;
        this.captureDate = keyMap.containsKey("captureDate") ? new Date(Long.parseLong(keyMap.get("captureDate"))) : null;
        this.favored = keyMap.containsKey("favored") && Boolean.parseBoolean(keyMap.get("favored"));
        // durationMillis is preferred. The "h:m:s" form is the fallback: "1:02:03" becomes (3600 +
        // 120 + 3) * 1000 = 3723000 ms.
        if (keyMap.containsKey("durationMillis")) {
            this.duration = Long.parseLong(keyMap.get("durationMillis"));
        }
        else if (keyMap.containsKey("duration")) {
            String[] tokens = keyMap.get("duration").split(":");
            this.duration = (Integer.parseInt(tokens[0]) * 3600 + Integer.parseInt(tokens[1]) * 60 + Integer.parseInt(tokens[2])) * 1000;
        }
        else {
            this.duration = 0;
        }

        // A stored byteSize wins. The file's current length is read only when the key is absent.
        if (keyMap.containsKey("byteSize")) {
            this.byteSize = Long.parseLong(keyMap.get("byteSize"));
        }
        else {
            this.byteSize = new File(path).length();
        }
        calcSizeUnit();
        // This overwrites the value set earlier in the constructor and falls back to the file's
        // last-modified time, so captureDate is never left null here.
        if (keyMap.containsKey("captureDate")) {
            this.captureDate = new Date(Long.parseLong(keyMap.get("captureDate")));
        }
        else {
            this.captureDate = new Date(new File(path).lastModified());
        }
    }

    /** A clip's metadata as the clip store holds it ("key=value, ..."). */
    public static ClipMetadata fromStored(String path, String content) {
        return new ClipMetadata(path, content);
    }

    /**
     * Builds a blank entry whose filename reads "Processing...". sizeUnit is set to an empty
     * string rather than computed, and the capture date is the current time.
     */
    public ClipMetadata() {
        this.filePath = "";
        this.topLeftColor = Color.rgb(100, 100, 100);
        this.topCenterColor = Color.rgb(120, 120, 120);
        this.filename = "Processing...";
        this.clipName = "";
        this.sceneTake = "";
        this.resolutionLabel = "";
        this.height = 0;
        this.width = 0;
        this.FPS = 0;
        this.audioEncoder = "";
        this.audioSampleRate = 0;
        this.duration = 0;
        this.favored = false;
        this.byteSize = 0;
        this.size = 0.0f;
        this.sizeUnit = "";
        this.captureDate = new Date(System.currentTimeMillis());
    }

    /**
     * Scales byteSize by powers of 1000. exp is the floor of log(byteSize)/log(1000) and picks the
     * prefix from "kMGTPE". For example, 2,500,000 bytes gives exp 2, size 2.5 and unit "MB".
     * Below 1000 the raw count is kept with unit "B".
     */
    private void calcSizeUnit() {
        if (byteSize < 1000) {
            size = byteSize;
            sizeUnit = "B";
        }
        else {
            int exp = (int) (Math.log(byteSize) / Math.log(1000));
            size = (float) (byteSize / Math.pow(1000, exp));
            String pre = ("kMGTPE").charAt(exp-1) + "B";
            sizeUnit = pre;
        }
    }


    /**
     * Writes the text the parsing constructor reads back. resolutionLabel is written but
     * recomputed from width and height on reading. thumbnail and selected are not written.
     */
    @Override
    public String toString() {
        return "filePath=" + filePath +
                ", thumbnailPath=" + thumbnailPath +
                ", topLeftColor=" + topLeftColor +
                ", topCenterColor=" + topCenterColor +
                ", filename=" + filename +
                ", clipname=" + clipName +
                ", sceneTake=" + sceneTake +
                ", resolutionLabel=" + resolutionLabel +
                ", height=" + height +
                ", width=" + width +
                ", FPS=" + FPS +
                ", audioEncoder=" + audioEncoder +
                ", audioSampleRate=" + audioSampleRate +
                ", byteSize=" + byteSize +
                ", captureDate=" + captureDate.getTime() +
                ", durationMillis=" + duration +
                ", favored=" + favored;
    }

    public String getFilePath() {
        return filePath;
    }
    public String getThumbnailPath() {
        return thumbnailPath;
    }
    public Bitmap getThumbnail() {
        return thumbnail;
    }
    public void setThumbnail(Bitmap b) {
        this.thumbnail = b;
    }
    public int getTopLeftColor() {
        return topLeftColor;
    }
    public int getTopCenterColor() {
        return topCenterColor;
    }
    public String getFilename() {
        return filename;
    }
    public String getClipName() {
        return clipName;
    }
    public String getSceneTake() {
        return sceneTake;
    }
    public String getResolutionLabel() {
        return  resolutionLabel;
    }
    public int getHeight() {
        return height;
    }
    public int getWidth() {
        return width;
    }
    public float getFPS() {
        return FPS;
    }
    public String getAudioEncoder() {
        return audioEncoder;
    }
    public int getAudioSampleRate() {
        return audioSampleRate;
    }
    public String getSizeUnit() {
        return sizeUnit;
    }
    public float getSize() {
        return size;
    }
    public Date getCaptureDate() {
        return captureDate;
    }
    public long getDuration() { return duration; }
    public boolean isFavored() {
        return favored;
    }
    public void setFavored(boolean favored) { this.favored = favored; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public void release() {

    }

    /**
     * Overwrites every field of this object with src's fields and returns this. No new instance is
     * created, and the thumbnail Bitmap and captureDate Date are shared with src rather than
     * copied.
     */
    public ClipMetadata cloneMetadata(ClipMetadata src) {
        this.filePath = src.filePath;
        this.thumbnailPath = src.thumbnailPath;
        this.thumbnail = src.thumbnail;
        this.topLeftColor = src.topLeftColor;
        this.topCenterColor = src.topCenterColor;
        this.filename = src.filename;
        this.clipName = src.clipName;
        this.sceneTake = src.sceneTake;
        this.resolutionLabel = src.resolutionLabel;
        this.height = src.height;
        this.width = src.width;
        this.FPS = src.FPS;
        this.audioEncoder = src.audioEncoder;
        this.audioSampleRate =  src.audioSampleRate;
        this.byteSize = src.byteSize;
        this.sizeUnit = src.sizeUnit;
        this.size = src.size;
        this.captureDate = src.captureDate;
        this.duration = src.duration;
        this.favored = src.favored;
        this.selected = src.selected;

        return this;
    }

    /**
     * Matches on width or height alone, checked from largest down, so 3840x1080 is labelled "4K".
     * Anything unmatched, including 0x0, is labelled "540p".
     */
    private void updateResolutionLabel() {
        if (width == 3840 || height == 2160) resolutionLabel = "4K";
        else if (width == 3264 || height == 1836) resolutionLabel = "3K";
        else if (width == 2048 || height == 1152) resolutionLabel = "2K";
        else if (width == 1920 || height == 1080) resolutionLabel = "FHD";
        else if (width == 1280 || height == 720) resolutionLabel = "HD";
        else resolutionLabel = "540p";
    }
}

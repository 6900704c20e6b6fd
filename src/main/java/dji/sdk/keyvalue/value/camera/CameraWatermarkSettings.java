/*
 * Holds two watermark flags, one for photos and one for videos, and converts them to and from JSON
 * and a byte stream. Both forms keep the same order: enabledForPhotos first, then
 * enabledForVideos. fromBytes reads the two flags in that order, and each read starts at the end
 * index of the one before. serializedLength adds the two flag lengths so that toBytes() can
 * allocate an exact buffer before writing.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class CameraWatermarkSettings implements DJIValue, JNIProguardKeepTag, ByteStream {
    Boolean enabledForPhotos;

    Boolean enabledForVideos;
    /**
     * Both flags start false, so a default object describes watermarks turned off for both photos
     * and videos.
     */
    public CameraWatermarkSettings() {
        this.enabledForPhotos = Boolean.FALSE;

        this.enabledForVideos = Boolean.FALSE;

    }


    /**
     * The FALSE defaults are overwritten straight away, so null arguments stay null, and toJson
     * then leaves those keys out.
     */
    public CameraWatermarkSettings(Boolean enabledForPhotos, Boolean enabledForVideos) {
        this.enabledForPhotos = Boolean.FALSE;
        this.enabledForPhotos = enabledForPhotos;

        this.enabledForVideos = Boolean.FALSE;
        this.enabledForVideos = enabledForVideos;

    }

    /**
     * Both keys are required: if either is missing or not a boolean, the whole result is null, so
     * {"enabledForPhotos":true} on its own does not parse.
     */
    public static CameraWatermarkSettings fromJson(String json) {
        CameraWatermarkSettings result = new CameraWatermarkSettings();
        try {
            JSONObject obj = new JSONObject(json);
            result.enabledForPhotos = obj.getBoolean("enabledForPhotos");
            result.enabledForVideos = obj.getBoolean("enabledForVideos");
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            if (this.enabledForPhotos != null)
                json.put("enabledForPhotos", this.enabledForPhotos);
            if (this.enabledForVideos != null)
                json.put("enabledForVideos", this.enabledForVideos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        int len = 0;
        len += ByteStreamHelper.booleanGetLength(this.enabledForPhotos);
        len += ByteStreamHelper.booleanGetLength(this.enabledForVideos);
        return len;
    }

    @Override
    public int toBytes(byte[] bytes, int startIndex) {
        int posIndex = startIndex;
        // The order of these writes fixes the byte layout; swapping them without swapping the
        // reads in fromBytes would exchange the two flags.
        posIndex = ByteStreamHelper.booleanToBytes(bytes, this.enabledForPhotos, posIndex);
        posIndex = ByteStreamHelper.booleanToBytes(bytes, this.enabledForVideos, posIndex);
        return posIndex;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[this.serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] bytes, int startIndex) {
        int posIndex = startIndex;
        ByteResult<Boolean> booleanByteResult = ByteStreamHelper.booleanFromBytes(bytes, posIndex);
        this.enabledForPhotos = booleanByteResult.result;
        posIndex = booleanByteResult.endIndex;
        // Starts where the photos flag ended, so the two flags must sit next to each other in the
        // stream.
        booleanByteResult = ByteStreamHelper.booleanFromBytes(bytes, posIndex);
        this.enabledForVideos = booleanByteResult.result;
        posIndex = booleanByteResult.endIndex;
        return posIndex;
    }

    public Boolean getEnabledForPhotos() {
        return this.enabledForPhotos;
    }


    public void setEnabledForPhotos(Boolean enabledForPhotos) {
        this.enabledForPhotos = enabledForPhotos;
    }

    public Boolean getEnabledForVideos() {
        return this.enabledForVideos;
    }


    public void setEnabledForVideos(Boolean enabledForVideos) {
        this.enabledForVideos = enabledForVideos;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

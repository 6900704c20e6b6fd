/*
 * Describes a tracking request as a target rectangle plus a tracking mode, with JSON and byte
 * conversions. The nested TrackingRect handles its own encoding. The mode travels as its integer
 * value and is mapped back through TrackingMode.find. toBytes writes the rectangle and then the
 * mode, and fromBytes reads them in that order, returning the index just past the mode.
 */
package dji.sdk.keyvalue.value.mission;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class TrackingMission implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * 要跟踪的目标位置
     */
    TrackingRect targetRect;
    /**
     * 跟踪模式
     */
    TrackingMode mode = TrackingMode.UNKNOWN;

    /**
     * Leaves targetRect null and mode at UNKNOWN, so a fresh instance already has a mode for the
     * byte methods to call value() on.
     */
    public TrackingMission(){}
    public TrackingMission(TrackingRect targetRect, TrackingMode mode) {
        this.targetRect = targetRect;
        this.mode = mode;
    }

    /**
     * The rectangle is re-parsed from its own JSON text. A missing "targetRect" or "mode" key, or
     * a mode that is not an integer, makes the result null.
     */
    public static TrackingMission fromJson(String json) {
        TrackingMission instance = new TrackingMission();
        try {
            JSONObject jsonObject = new JSONObject(json);
            instance.targetRect = TrackingRect.fromJson(jsonObject.getJSONObject("targetRect").toString());
            instance.mode = TrackingMode.find(jsonObject.getInt("mode"));
        } catch (Exception e) {
            instance = null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // Null fields are left out, so such output does not parse back through fromJson, which
            // needs both keys.
            if (targetRect != null) {
                jsonObject.put("targetRect", targetRect.toJson());
            }
            if (mode != null) {
                jsonObject.put("mode", mode.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int serializedLength() {
        int length = 0;
        length += ByteStreamHelper.getLength(targetRect, TrackingRect.class);
        // mode must be non-null here and in toBytes, since value() is called on it without a
        // check.
        length += ByteStreamHelper.integerGetLength(mode.value());
        return length;
    }

    @Override
    public int toBytes(byte[] array, int startIndex) {
        int index = startIndex;
        index = ByteStreamHelper.toBytes(array, targetRect,index,TrackingRect.class);
        index = ByteStreamHelper.integerToBytes(array, mode.value(), index);
        return index;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[serializedLength()];
        toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] array, int startIndex) {
        int index = startIndex;
        ByteResult byteResult;
        ByteResult result;
        byteResult = ByteStreamHelper.fromBytes(array, index, TrackingRect.class);
        targetRect = (TrackingRect) byteResult.result;
        index = byteResult.endIndex;
        result = ByteStreamHelper.integerFromBytes(array, index);
        // The raw integer is mapped back to an enum constant. What find returns for a value it
        // does not know is decided inside TrackingMode.
        mode = TrackingMode.find((Integer) result.result);
        index = result.endIndex;
        return index;
    }


    public TrackingRect getTargetRect() {
        return targetRect;
    }

    public void setTargetRect(TrackingRect targetRect) {
        this.targetRect = targetRect;
    }

    public TrackingMode getMode() {
        return mode;
    }

    public void setMode(TrackingMode mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }


}

/*
 * Carries a single TimelapseFrameRate enum value and converts it to JSON or bytes as that enum's
 * integer code. The JSON key is "value", and the byte form is one integer written and read through
 * ByteStreamHelper. When reading, the enum is recovered with find. toBytes() sizes its array with
 * serializedLength before writing from index 0.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class TimelapseFrameRateMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Defaults to UNKNOWN so serialization has a non-null value to read.
     */
    public TimelapseFrameRateMsg() {
        this.value = TimelapseFrameRate.UNKNOWN;
    }

    public TimelapseFrameRateMsg(TimelapseFrameRate value) {
        this.value = TimelapseFrameRate.UNKNOWN;
        this.value = value;
    }

    /**
     * The catch covers bad JSON and a missing or non-integer "value" key, and in each case the
     * result is null.
     */
    public static TimelapseFrameRateMsg fromJson(String jsonString) {
        TimelapseFrameRateMsg data = null;
        try {
            JSONObject object = new JSONObject(jsonString);
            data = new TimelapseFrameRateMsg();
            data.value = TimelapseFrameRate.find(object.getInt("value"));
        } catch (Exception e) {
            data = null;
        }
        return data;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // A null value is skipped, so the object comes out empty rather than holding a null
            // entry.
            if (this.value != null) {
                jsonObject.put("value", this.value.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Reads value.value(), so value must not be null here or in either toBytes.
     */
    public int serializedLength() {
        int length = 0;
        return length + ByteStreamHelper.integerGetLength(this.value.value());
    }

    public int toBytes(byte[] dst, int index) {
        return ByteStreamHelper.integerToBytes(dst, this.value.value(), index);
    }

    public byte[] toBytes() {
        byte[] dst = new byte[serializedLength()];
        toBytes(dst, 0);
        return dst;
    }

    /**
     * Consumes one integer starting at index and returns where it ended, ready for the next read.
     */
    public int fromBytes(byte[] src, int index) {
        ByteResult result = ByteStreamHelper.integerFromBytes(src, index);
        this.value = TimelapseFrameRate.find(((Integer) result.result).intValue());
        return result.endIndex;
    }

    TimelapseFrameRate value;

    public TimelapseFrameRate getValue() {
        return this.value;
    }

    public void setValue(TimelapseFrameRate value) {
        this.value = value;
    }

    public String toString() {
        return toJson().toString();
    }
}

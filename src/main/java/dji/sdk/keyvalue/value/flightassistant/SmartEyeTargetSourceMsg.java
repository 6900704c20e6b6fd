/*
 * Wraps one SmartEyeTargetSource enum value so it can travel as JSON or as bytes. The JSON form is
 * an object whose "value" key holds the enum's integer code. The byte form is that code as a
 * single integer. fromJson and fromBytes turn the code back into the enum through find. toBytes()
 * asks serializedLength for the buffer size and then fills it from index 0 with toBytes(dst,
 * index).
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class SmartEyeTargetSourceMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Starts at UNKNOWN so a fresh instance can be serialized without a null check.
     */
    public SmartEyeTargetSourceMsg() {
        this.value = SmartEyeTargetSource.UNKNOWN;
    }

    public SmartEyeTargetSourceMsg(SmartEyeTargetSource value) {
        this.value = SmartEyeTargetSource.UNKNOWN;
        this.value = value;
    }

    /**
     * A malformed string, a missing "value" key or a non-integer value throws inside the try, and
     * the catch returns null instead of a half-built object.
     */
    public static SmartEyeTargetSourceMsg fromJson(String jsonString) {
        SmartEyeTargetSourceMsg data = null;
        try {
            JSONObject object = new JSONObject(jsonString);
            data = new SmartEyeTargetSourceMsg();
            data.value = SmartEyeTargetSource.find(object.getInt("value"));
        } catch (Exception e) {
            data = null;
        }
        return data;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // A null value leaves the key out, so the result is an empty object.
            if (this.value != null) {
                jsonObject.put("value", this.value.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Needs a non-null value because it calls value.value(). Both toBytes overloads need the same.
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
     * Reads one integer at index and returns the index just past it, where a caller can read its
     * next field.
     */
    public int fromBytes(byte[] src, int index) {
        ByteResult result = ByteStreamHelper.integerFromBytes(src, index);
        this.value = SmartEyeTargetSource.find(((Integer) result.result).intValue());
        return result.endIndex;
    }

    SmartEyeTargetSource value;

    public SmartEyeTargetSource getValue() {
        return this.value;
    }

    public void setValue(SmartEyeTargetSource value) {
        this.value = value;
    }

    public String toString() {
        return toJson().toString();
    }
}

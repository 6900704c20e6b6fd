/*
 * Wraps one TimelapseException enum value for exchange as JSON or bytes. In JSON it appears as the
 * integer code under "value", and in bytes as one integer. find maps the code back to the enum
 * when reading. The no-argument toBytes allocates exactly serializedLength bytes and fills them
 * from index 0.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class TimelapseExceptionMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * UNKNOWN is the starting value, so the byte methods, which call value.value(), work on a new
     * instance.
     */
    public TimelapseExceptionMsg() {
        this.value = TimelapseException.UNKNOWN;
    }

    public TimelapseExceptionMsg(TimelapseException value) {
        this.value = TimelapseException.UNKNOWN;
        this.value = value;
    }

    /**
     * Any failure while parsing, including a missing or non-numeric "value", is caught and gives
     * null.
     */
    public static TimelapseExceptionMsg fromJson(String jsonString) {
        TimelapseExceptionMsg data = null;
        try {
            JSONObject object = new JSONObject(jsonString);
            data = new TimelapseExceptionMsg();
            data.value = TimelapseException.find(object.getInt("value"));
        } catch (Exception e) {
            data = null;
        }
        return data;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // With a null value the returned object has no keys.
            if (this.value != null) {
                jsonObject.put("value", this.value.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Needs value to be non-null, as does toBytes, since both read its integer code.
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
     * Returns the index after the integer it consumed, so a caller can chain further reads from
     * there.
     */
    public int fromBytes(byte[] src, int index) {
        ByteResult result = ByteStreamHelper.integerFromBytes(src, index);
        this.value = TimelapseException.find(((Integer) result.result).intValue());
        return result.endIndex;
    }

    TimelapseException value;

    public TimelapseException getValue() {
        return this.value;
    }

    public void setValue(TimelapseException value) {
        this.value = value;
    }

    public String toString() {
        return toJson().toString();
    }
}

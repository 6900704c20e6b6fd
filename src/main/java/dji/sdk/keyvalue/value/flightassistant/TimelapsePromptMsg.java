/*
 * Wraps one TimelapsePrompt enum value, exchanged as its integer code. In JSON the code sits under
 * "value", and in bytes it is a single integer. Reading maps the code back to the enum through
 * find. toBytes() asks serializedLength for the size and then fills the new array from index 0.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class TimelapsePromptMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Starts as UNKNOWN, so the byte methods have a value to encode on a new instance.
     */
    public TimelapsePromptMsg() {
        this.value = TimelapsePrompt.UNKNOWN;
    }

    public TimelapsePromptMsg(TimelapsePrompt value) {
        this.value = TimelapsePrompt.UNKNOWN;
        this.value = value;
    }

    /**
     * A missing "value" key, a non-integer value or an unparsable string is caught and gives null.
     */
    public static TimelapsePromptMsg fromJson(String jsonString) {
        TimelapsePromptMsg data = null;
        try {
            JSONObject object = new JSONObject(jsonString);
            data = new TimelapsePromptMsg();
            data.value = TimelapsePrompt.find(object.getInt("value"));
        } catch (Exception e) {
            data = null;
        }
        return data;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // A null value produces an empty object instead of a null entry.
            if (this.value != null) {
                jsonObject.put("value", this.value.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Requires a non-null value, as do both toBytes overloads, because each calls value.value().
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
     * Returns the index just past the integer read, so a caller knows where the next field starts.
     */
    public int fromBytes(byte[] src, int index) {
        ByteResult result = ByteStreamHelper.integerFromBytes(src, index);
        this.value = TimelapsePrompt.find(((Integer) result.result).intValue());
        return result.endIndex;
    }

    TimelapsePrompt value;

    public TimelapsePrompt getValue() {
        return this.value;
    }

    public void setValue(TimelapsePrompt value) {
        this.value = value;
    }

    public String toString() {
        return toJson().toString();
    }
}

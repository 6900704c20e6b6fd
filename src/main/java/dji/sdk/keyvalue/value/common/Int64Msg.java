/*
 * Wraps a single Long and converts it to and from JSON under the key "value", and to and from a
 * byte form. serializedLength takes its size from the helper, letting the no-argument toBytes
 * allocate an exact buffer.
 */
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class Int64Msg implements DJIValue, JNIProguardKeepTag, ByteStream {
    Long value = 0L;

    public Int64Msg() {
    }

    public Int64Msg(Long value) {
        this.value = value;
    }

    /**
     * Yields null when the text is not a JSON object, or when "value" is missing or cannot be read
     * as a long by getLong; {} therefore gives null.
     */
    public static Int64Msg fromJson(String jsonStr) {
        Int64Msg vInt64Msg = new Int64Msg();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            vInt64Msg.value = jsonObject.getLong("value");
        } catch (Exception e) {
            vInt64Msg = null;
        }
        return vInt64Msg;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            // A null value produces an empty JSON object, which fromJson would turn into null.
            if (this.value != null) {
                jsonObj.put("value", this.value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.longGetLength(value);
    }

    @Override
    public int toBytes(byte[] destination, int startIndex) {
        startIndex = ByteStreamHelper.longToBytes(destination, value, startIndex);
        return startIndex;
    }

    @Override
    public byte[] toBytes() {
        byte[] destination = new byte[serializedLength()];
        toBytes(destination, 0);
        return destination;
    }

    @Override
    public int fromBytes(byte[] source, int startIndex) {
        // Returns the helper's end index so a caller can keep reading further values after this
        // one.
        ByteResult<Long> valueResult = ByteStreamHelper.longFromBytes(source, startIndex);
        value = valueResult.result;

        return valueResult.endIndex;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

/*
 * Wraps a single Integer, stored under the JSON key "value", and converts it to and from a byte
 * form through the integer helpers. serializedLength sizes the buffer that the no-argument toBytes
 * allocates and then fills from index 0.
 */
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class IntMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    Integer value = 0;

    public IntMsg() {
    }

    public IntMsg(Integer value) {
        this.value = value;
    }

    /**
     * Yields null when the text is not a JSON object, or when "value" is absent or not numeric. A
     * fractional number is truncated by getInt, so {"value":2.5} gives 2.
     */
    public static IntMsg fromJson(String jsonStr) {
        IntMsg vIntMsg = new IntMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            vIntMsg.value = jsonObject.getInt("value");
        } catch (Exception e) {
            vIntMsg = null;
        }
        return vIntMsg;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            // A null value gives an empty object, which fromJson turns into null.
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
        return ByteStreamHelper.integerGetLength(value);
    }

    @Override
    public int toBytes(byte[] destination, int startIndex) {
        startIndex = ByteStreamHelper.integerToBytes(destination, value, startIndex);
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
        // Returns the helper's end index so decoding can carry on with the next value in source.
        ByteResult<Integer> valueResult = ByteStreamHelper.integerFromBytes(source, startIndex);
        value = valueResult.result;

        return valueResult.endIndex;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

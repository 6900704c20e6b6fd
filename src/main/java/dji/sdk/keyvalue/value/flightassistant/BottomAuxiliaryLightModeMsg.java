/*
 * Holds one BottomAuxiliaryLightMode and converts it to and from JSON and a byte buffer, in both
 * cases as the integer returned by value(). Readers turn the stored integer back into a constant
 * with find, and serializedLength tells the array-returning toBytes how many bytes to allocate
 * before it writes from offset 0.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class BottomAuxiliaryLightModeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Begins as UNKNOWN until a constructor, the setter or one of the readers replaces it.
     */
    BottomAuxiliaryLightMode value  = BottomAuxiliaryLightMode.UNKNOWN;

    public BottomAuxiliaryLightModeMsg() {
    }

    public BottomAuxiliaryLightModeMsg(BottomAuxiliaryLightMode value) {
        this.value = value;
    }

    /**
     * Catches every exception and returns null, so callers must check the result; a missing
     * "value" key is one such case.
     */
    public static BottomAuxiliaryLightModeMsg fromJson(String json) {
        BottomAuxiliaryLightModeMsg ret = new BottomAuxiliaryLightModeMsg();
        try {
            JSONObject jsonObject = new JSONObject(json);
            ret.value = BottomAuxiliaryLightMode.find(jsonObject.getInt("value"));
        } catch (Exception e) {
            ret = null;
        }
        return ret;
    }

    @Override
    public JSONObject toJson() {
        JSONObject ret = null;
        try {
            ret = new JSONObject();
            // Skipping a null mode gives an object with no keys instead of failing.
            if (value != null)
            {
                ret.put("value", value.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.integerGetLength(value.value());
    }

    @Override
    public int toBytes(byte[] toBuff, int offset) {
        return ByteStreamHelper.integerToBytes(toBuff, value.value(), offset);
    }

    @Override
    public byte[] toBytes() {
        byte[] ret =new byte[serializedLength()];
        toBytes(ret, 0);
        return ret;
    }

    /**
     * Overwrites the current mode with whatever find maps the decoded integer to, then returns the
     * helper's end index.
     */
    @Override
    public int fromBytes(byte[] fromBuff, int offset) {
        ByteResult<Integer> byteResult;
        byteResult = ByteStreamHelper.integerFromBytes(fromBuff, offset);
        value = BottomAuxiliaryLightMode.find(byteResult.result);
        return byteResult.endIndex;
    }


    public BottomAuxiliaryLightMode getValue() {
        return value;
    }

    public void setValue(BottomAuxiliaryLightMode value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

/*
 * Wraps a GoHomeMode for transfer as JSON or bytes, each form holding just the enum's integer
 * code. fromJson and fromBytes rebuild the constant with GoHomeMode.find, and toString goes
 * through toJson.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class GoHomeModeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * UNKNOWN is the starting mode for the empty constructor.
     */
    GoHomeMode value  = GoHomeMode.UNKNOWN;

    public GoHomeModeMsg() {
    }

    public GoHomeModeMsg(GoHomeMode value) {
        this.value = value;
    }

    /**
     * A fresh instance is filled from the "value" integer; if parsing throws, that instance is
     * dropped and null is returned.
     */
    public static GoHomeModeMsg fromJson(String json) {
        GoHomeModeMsg ret = new GoHomeModeMsg();
        try {
            JSONObject jsonObject = new JSONObject(json);
            ret.value = GoHomeMode.find(jsonObject.getInt("value"));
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
            // With a null mode the returned object is empty, so toString gives {}.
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
        // The array is exactly serializedLength() bytes long and is filled from index 0.
        byte[] ret =new byte[serializedLength()];
        toBytes(ret, 0);
        return ret;
    }

    /**
     * Hands back the end index from the helper for the caller to continue from.
     */
    @Override
    public int fromBytes(byte[] fromBuff, int offset) {
        ByteResult<Integer> byteResult;
        byteResult = ByteStreamHelper.integerFromBytes(fromBuff, offset);
        value = GoHomeMode.find(byteResult.result);
        return byteResult.endIndex;
    }


    public GoHomeMode getValue() {
        return value;
    }

    public void setValue(GoHomeMode value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

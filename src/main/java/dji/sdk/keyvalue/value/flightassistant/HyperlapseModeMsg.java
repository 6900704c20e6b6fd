/*
 * Represents one HyperlapseMode in JSON and byte form, in each case as the enum's integer code.
 * Reading goes through HyperlapseMode.find, writing goes through value(), and the no-argument
 * toBytes allocates exactly serializedLength bytes before filling them.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class HyperlapseModeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * UNKNOWN until a constructor argument, the setter or a reader sets another mode.
     */
    HyperlapseMode value  = HyperlapseMode.UNKNOWN;

    public HyperlapseModeMsg() {
    }

    public HyperlapseModeMsg(HyperlapseMode value) {
        this.value = value;
    }

    /**
     * Exceptions from parsing are caught and turned into a null return; {"value":0} gives a
     * message holding find(0).
     */
    public static HyperlapseModeMsg fromJson(String json) {
        HyperlapseModeMsg ret = new HyperlapseModeMsg();
        try {
            JSONObject jsonObject = new JSONObject(json);
            ret.value = HyperlapseMode.find(jsonObject.getInt("value"));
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
            // Only a non-null mode is written, so a null one gives an empty object.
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
        // The array length comes from serializedLength so the write from index 0 fills it.
        byte[] ret =new byte[serializedLength()];
        toBytes(ret, 0);
        return ret;
    }

    /**
     * Reads the integer at offset, maps it with find and returns the helper's end index for
     * further reads.
     */
    @Override
    public int fromBytes(byte[] fromBuff, int offset) {
        ByteResult<Integer> byteResult;
        byteResult = ByteStreamHelper.integerFromBytes(fromBuff, offset);
        value = HyperlapseMode.find(byteResult.result);
        return byteResult.endIndex;
    }


    public HyperlapseMode getValue() {
        return value;
    }

    public void setValue(HyperlapseMode value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

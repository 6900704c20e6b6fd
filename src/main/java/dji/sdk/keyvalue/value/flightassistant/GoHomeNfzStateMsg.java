/*
 * Moves one GoHomeNfzState between JSON, byte arrays and the key-value API as the int from
 * value(). Parsing from either form reads that int and maps it with find, and serializing to a new
 * byte array first asks serializedLength for the size.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class GoHomeNfzStateMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Initialised to UNKNOWN rather than left null.
     */
    GoHomeNfzState value  = GoHomeNfzState.UNKNOWN;

    public GoHomeNfzStateMsg() {
    }

    public GoHomeNfzStateMsg(GoHomeNfzState value) {
        this.value = value;
    }

    /**
     * Malformed input, or a "value" that is absent or not an integer, makes this return null;
     * {"value":1} returns a message holding find(1).
     */
    public static GoHomeNfzStateMsg fromJson(String json) {
        GoHomeNfzStateMsg ret = new GoHomeNfzStateMsg();
        try {
            JSONObject jsonObject = new JSONObject(json);
            ret.value = GoHomeNfzState.find(jsonObject.getInt("value"));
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
            // The key is written only for a non-null state, otherwise the object stays empty.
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
     * Reads from offset, replaces the stored state and returns the end index reported by the
     * helper.
     */
    @Override
    public int fromBytes(byte[] fromBuff, int offset) {
        ByteResult<Integer> byteResult;
        byteResult = ByteStreamHelper.integerFromBytes(fromBuff, offset);
        value = GoHomeNfzState.find(byteResult.result);
        return byteResult.endIndex;
    }


    public GoHomeNfzState getValue() {
        return value;
    }

    public void setValue(GoHomeNfzState value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

/*
 * Carries one NavigationTrackingMode between JSON, raw bytes and the key-value layer, encoding the
 * constant as its integer code from value(). The JSON and byte readers each take an integer and
 * map it back through find, and the no-argument toBytes sizes its array with serializedLength.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class ActiveTrackMovementModeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Defaults to UNKNOWN, so an instance from the empty constructor still has a constant to
     * encode.
     */
    NavigationTrackingMode value  = NavigationTrackingMode.UNKNOWN;

    public ActiveTrackMovementModeMsg() {
    }

    public ActiveTrackMovementModeMsg(NavigationTrackingMode value) {
        this.value = value;
    }

    /**
     * Any parse failure, such as malformed text or a missing or non-integer "value", yields null
     * rather than an exception; {"value":2} yields a message holding find(2).
     */
    public static ActiveTrackMovementModeMsg fromJson(String json) {
        ActiveTrackMovementModeMsg ret = new ActiveTrackMovementModeMsg();
        try {
            JSONObject jsonObject = new JSONObject(json);
            ret.value = NavigationTrackingMode.find(jsonObject.getInt("value"));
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
            // A null mode leaves the key out, so toString prints {} for it.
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
     * Returns the helper's end index so a caller can go on reading from that position in the same
     * buffer.
     */
    @Override
    public int fromBytes(byte[] fromBuff, int offset) {
        ByteResult<Integer> byteResult;
        byteResult = ByteStreamHelper.integerFromBytes(fromBuff, offset);
        value = NavigationTrackingMode.find(byteResult.result);
        return byteResult.endIndex;
    }


    public NavigationTrackingMode getValue() {
        return value;
    }

    public void setValue(NavigationTrackingMode value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

/*
 * Packs a single GoHomeStage into JSON or bytes and unpacks it again, using the stage's integer
 * code in both directions. Decoding goes through GoHomeStage.find, and the array-returning toBytes
 * relies on serializedLength to size its buffer.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class GoHomeStageMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * A new message holds UNKNOWN until it is set or decoded.
     */
    GoHomeStage value  = GoHomeStage.UNKNOWN;

    public GoHomeStageMsg() {
    }

    public GoHomeStageMsg(GoHomeStage value) {
        this.value = value;
    }

    /**
     * Returns null on any exception from parsing or reading "value"; {"value":3} gives a message
     * holding find(3).
     */
    public static GoHomeStageMsg fromJson(String json) {
        GoHomeStageMsg ret = new GoHomeStageMsg();
        try {
            JSONObject jsonObject = new JSONObject(json);
            ret.value = GoHomeStage.find(jsonObject.getInt("value"));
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
            // A null stage produces an empty object rather than an exception.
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
        // Allocates exactly the encoded length and writes starting at index 0.
        byte[] ret =new byte[serializedLength()];
        toBytes(ret, 0);
        return ret;
    }

    /**
     * Decodes the integer at offset, stores find's result and returns the helper's end index.
     */
    @Override
    public int fromBytes(byte[] fromBuff, int offset) {
        ByteResult<Integer> byteResult;
        byteResult = ByteStreamHelper.integerFromBytes(fromBuff, offset);
        value = GoHomeStage.find(byteResult.result);
        return byteResult.endIndex;
    }


    public GoHomeStage getValue() {
        return value;
    }

    public void setValue(GoHomeStage value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

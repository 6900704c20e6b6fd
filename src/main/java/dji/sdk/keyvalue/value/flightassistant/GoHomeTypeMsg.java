/*
 * Converts one GoHomeType to and from JSON and a byte stream, storing only the enum's integer code
 * from value(). Both readers map that code back through GoHomeType.find, and toString prints the
 * JSON built by toJson.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class GoHomeTypeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Starts at UNKNOWN so the empty constructor yields an encodable message.
     */
    GoHomeType value  = GoHomeType.UNKNOWN;

    public GoHomeTypeMsg() {
    }

    public GoHomeTypeMsg(GoHomeType value) {
        this.value = value;
    }

    /**
     * Bad JSON, or no integer under "value", makes the method give null instead of throwing.
     */
    public static GoHomeTypeMsg fromJson(String json) {
        GoHomeTypeMsg ret = new GoHomeTypeMsg();
        try {
            JSONObject jsonObject = new JSONObject(json);
            ret.value = GoHomeType.find(jsonObject.getInt("value"));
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
            // Leaves the key out for a null type, so the JSON comes out as {}.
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
        // Sized by serializedLength and written from offset 0.
        byte[] ret =new byte[serializedLength()];
        toBytes(ret, 0);
        return ret;
    }

    /**
     * Replaces the stored type and returns the end index from the helper.
     */
    @Override
    public int fromBytes(byte[] fromBuff, int offset) {
        ByteResult<Integer> byteResult;
        byteResult = ByteStreamHelper.integerFromBytes(fromBuff, offset);
        value = GoHomeType.find(byteResult.result);
        return byteResult.endIndex;
    }


    public GoHomeType getValue() {
        return value;
    }

    public void setValue(GoHomeType value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

/*
 * Transports a single LandingProtectionState as JSON or as bytes, each carrying the state's
 * integer code from value(). fromJson and fromBytes turn that code back into a constant with
 * LandingProtectionState.find, and toString shows the toJson form.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class LandingProtectionStateMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Set to UNKNOWN at construction so the field has a constant before any decode.
     */
    LandingProtectionState value  = LandingProtectionState.UNKNOWN;

    public LandingProtectionStateMsg() {
    }

    public LandingProtectionStateMsg(LandingProtectionState value) {
        this.value = value;
    }

    /**
     * A failure anywhere in parsing, including a missing or non-integer "value", returns null;
     * {"value":4} returns a message holding find(4).
     */
    public static LandingProtectionStateMsg fromJson(String json) {
        LandingProtectionStateMsg ret = new LandingProtectionStateMsg();
        try {
            JSONObject jsonObject = new JSONObject(json);
            ret.value = LandingProtectionState.find(jsonObject.getInt("value"));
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
            // Skips the key for a null state, so the object and its toString come out empty as {}.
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
        // Exactly serializedLength() bytes are allocated and written from index 0.
        byte[] ret =new byte[serializedLength()];
        toBytes(ret, 0);
        return ret;
    }

    /**
     * Stores the state found for the decoded integer and returns the helper's end index so the
     * caller can keep reading from there.
     */
    @Override
    public int fromBytes(byte[] fromBuff, int offset) {
        ByteResult<Integer> byteResult;
        byteResult = ByteStreamHelper.integerFromBytes(fromBuff, offset);
        value = LandingProtectionState.find(byteResult.result);
        return byteResult.endIndex;
    }


    public LandingProtectionState getValue() {
        return value;
    }

    public void setValue(LandingProtectionState value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

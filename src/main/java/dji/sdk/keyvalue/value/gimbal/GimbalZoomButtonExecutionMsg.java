/*
 * Holds a GimbalZoomButtonExecutionType and translates it to and from a one-key JSON object, a
 * ByteStreamHelper integer encoding and a string. The JSON and byte readers both turn the stored
 * integer back into a constant with GimbalZoomButtonExecutionType.find, while the writers use
 * value(). toBytes() and toString() are thin wrappers over toBytes(buffer, start) and toJson().
 */
package dji.sdk.keyvalue.value.gimbal;

import androidx.browser.R;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONException;
import org.json.JSONObject;

public class GimbalZoomButtonExecutionMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    public static boolean flag;
    /**
     * Defaults to UNKNOWN, so serialization works without calling a setter. Keep it non-null,
     * since serializedLength and toBytes call value.value().
     */
    GimbalZoomButtonExecutionType value = GimbalZoomButtonExecutionType.UNKNOWN;

    public GimbalZoomButtonExecutionMsg() {
    }

    public GimbalZoomButtonExecutionMsg(GimbalZoomButtonExecutionType content) {
        this.value = content;
    }

    /**
     * Returns null on malformed JSON or on a missing or non-integer "value" key, so callers must
     * check the result before using it.
     */
    public static GimbalZoomButtonExecutionMsg fromJson(String jsonString) {
        GimbalZoomButtonExecutionMsg instance = new GimbalZoomButtonExecutionMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            instance.value = GimbalZoomButtonExecutionType.find(jsonObject.getInt("value"));
        } catch (Exception e) {
            instance = null;
        }
        return instance;
    }

    public static int checksumKey() {
        return 0xffe56680 ^ R._ۢۨۚ_3("\u06db\u06eb\u06eb");
    }

    @Override
    public int fromBytes(byte[] buffer, int startIndex) {
        // Decoding replaces the current value. The integer's end position is returned so the
        // caller can continue parsing.
        ByteResult result = ByteStreamHelper.integerFromBytes(buffer, startIndex);
        this.value = GimbalZoomButtonExecutionType.find(((Integer) result.result).intValue());
        return result.endIndex;
    }

    public GimbalZoomButtonExecutionType getValue() {
        return this.value;
    }

    @Override
    public int serializedLength() {
        // The "+ 0" adds nothing; the size is just the encoded length of the single code.
        return ByteStreamHelper.integerGetLength(this.value.value()) + 0;
    }

    public void setValue(GimbalZoomButtonExecutionType value) {
        this.value = value;
    }

    @Override
    public int toBytes(byte[] buffer, int startIndex) {
        return ByteStreamHelper.integerToBytes(buffer, this.value.value(), startIndex);
    }

    @Override
    public byte[] toBytes() {
        byte[] buffer = new byte[serializedLength()];
        toBytes(buffer, 0);
        return buffer;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Without a value the object is empty, and passing that back to fromJson gives null.
            if (this.value != null) {
                jsonObject.put("value", this.value.value());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

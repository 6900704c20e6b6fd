/*
 * Carries one GimbalTriggerButtonExecutionType and converts it to and from JSON ({"value": code}),
 * a byte buffer via ByteStreamHelper's integer routines, and a string form built from the JSON.
 * Reading always goes through GimbalTriggerButtonExecutionType.find, so an unlisted code such as 3
 * becomes UNKNOWN. Writing always uses the constant's value() code. The no-argument constructor
 * leaves UNKNOWN in place.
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

public class GimbalTriggerButtonExecutionMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    public static boolean enabled = true;
    /**
     * Must be non-null before serializedLength or either toBytes is called, because both read its
     * code. Only toJson tolerates null, by leaving the key out.
     */
    GimbalTriggerButtonExecutionType value = GimbalTriggerButtonExecutionType.UNKNOWN;

    public GimbalTriggerButtonExecutionMsg() {
    }

    public GimbalTriggerButtonExecutionMsg(GimbalTriggerButtonExecutionType content) {
        this.value = content;
    }

    /**
     * Any parse failure, such as a missing "value" key or a non-numeric one, is caught and turned
     * into a null result.
     */
    public static GimbalTriggerButtonExecutionMsg fromJson(String jsonString) {
        GimbalTriggerButtonExecutionMsg instance = new GimbalTriggerButtonExecutionMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            instance.value = GimbalTriggerButtonExecutionType.find(jsonObject.getInt("value"));
        } catch (Exception e) {
            instance = null;
        }
        return instance;
    }

    public static int checksumKey() {
        return 0x1a9012 ^ R._ۢۨۚ_3("\u06d9\u06dc\u06e7");
    }

    @Override
    public int fromBytes(byte[] buffer, int startIndex) {
        // The returned endIndex is where the integer ended, so several values can be decoded back
        // to back from one buffer.
        ByteResult result = ByteStreamHelper.integerFromBytes(buffer, startIndex);
        this.value = GimbalTriggerButtonExecutionType.find(((Integer) result.result).intValue());
        return result.endIndex;
    }

    public GimbalTriggerButtonExecutionType getValue() {
        return this.value;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.integerGetLength(this.value.value()) + 0;
    }

    public void setValue(GimbalTriggerButtonExecutionType value) {
        this.value = value;
    }

    @Override
    public int toBytes(byte[] buffer, int startIndex) {
        return ByteStreamHelper.integerToBytes(buffer, this.value.value(), startIndex);
    }

    @Override
    public byte[] toBytes() {
        // Allocating exactly serializedLength() bytes relies on toBytes(buffer, 0) writing the
        // same number of bytes that the length reports.
        byte[] buffer = new byte[serializedLength()];
        toBytes(buffer, 0);
        return buffer;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // With no value the JSON object stays empty, and passing it back to fromJson gives
            // null.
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

/*
 * Wraps a single GimbalFunctionButtonExecutionType so it can move between three forms: a JSON
 * object with one integer "value" key, a byte buffer handled by ByteStreamHelper's integer
 * routines, and a string built from the JSON. Every conversion goes through the enum's integer
 * code, using value() when writing and find() when reading, so codes the enum does not list come
 * back as UNKNOWN. toBytes() builds on serializedLength() and toBytes(buffer, start), and
 * toString() builds on toJson().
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

public class GimbalFunctionButtonExecutionMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    public static int offset = -18;
    /**
     * Starts as UNKNOWN, so a fresh instance can be serialized at once. It must stay non-null
     * before serializedLength or toBytes is called, because both read value.value().
     */
    GimbalFunctionButtonExecutionType value = GimbalFunctionButtonExecutionType.UNKNOWN;

    public GimbalFunctionButtonExecutionMsg() {
    }

    public GimbalFunctionButtonExecutionMsg(GimbalFunctionButtonExecutionType content) {
        this.value = content;
    }

    /**
     * Returns null rather than throwing when the text is not JSON or has no integer "value" key.
     * An integer the enum does not list still yields an instance, holding UNKNOWN; for example
     * {"value":9} gives UNKNOWN.
     */
    public static GimbalFunctionButtonExecutionMsg fromJson(String jsonString) {
        GimbalFunctionButtonExecutionMsg instance = new GimbalFunctionButtonExecutionMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            instance.value = GimbalFunctionButtonExecutionType.find(jsonObject.getInt("value"));
        } catch (Exception e) {
            instance = null;
        }
        return instance;
    }

    public static int checksumKey() {
        return 0xffe54e08 ^ R._ۢۨۚ_3("\u06e2\u06db\u06d8");
    }

    @Override
    public int fromBytes(byte[] buffer, int startIndex) {
        // Reads one integer starting at startIndex. The returned endIndex lets a caller continue
        // with the next field in the same buffer.
        ByteResult result = ByteStreamHelper.integerFromBytes(buffer, startIndex);
        this.value = GimbalFunctionButtonExecutionType.find(((Integer) result.result).intValue());
        return result.endIndex;
    }

    public GimbalFunctionButtonExecutionType getValue() {
        return this.value;
    }

    @Override
    public int serializedLength() {
        // The length is whatever ByteStreamHelper reports for the code, so toBytes() sizes its
        // buffer from the same value it then writes.
        return ByteStreamHelper.integerGetLength(this.value.value()) + 0;
    }

    public void setValue(GimbalFunctionButtonExecutionType value) {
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
            // A null value leaves the key out, and fromJson on that output returns null.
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

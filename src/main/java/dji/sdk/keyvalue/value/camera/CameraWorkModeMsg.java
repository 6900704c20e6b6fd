/*
 * Wraps a single CameraWorkMode for transfer as JSON or as bytes. JSON uses one "value" key
 * holding the mode's integer code, which fromJson decodes through CameraWorkMode.find. The byte
 * form is just that code, and fromBytes returns the index after it. toString gives the JSON text,
 * and toBytes() allocates serializedLength() bytes before writing, so the two must agree.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class CameraWorkModeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    CameraWorkMode value;
    public CameraWorkModeMsg() {
        this.value = CameraWorkMode.UNKNOWN;
    }


    public CameraWorkModeMsg(CameraWorkMode value) {
        // The UNKNOWN default is replaced at once, so a null argument is kept; serializedLength
        // and both toBytes methods then throw a NullPointerException on value().
        this.value = CameraWorkMode.UNKNOWN;
        this.value = value;
    }

    /**
     * Returns null on any parse error, such as malformed text or a missing "value" key, instead of
     * an object left at UNKNOWN.
     */
    public static CameraWorkModeMsg fromJson(String json) {
        CameraWorkModeMsg result = new CameraWorkModeMsg();
        try {
            result.value = CameraWorkMode.find(new JSONObject(json).getInt("value"));
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            if (this.value != null)
                json.put("value", this.value.value());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        int len = 0;
        len += ByteStreamHelper.integerGetLength(this.value.value());
        return len;
    }

    @Override
    public int toBytes(byte[] bytes, int startIndex) {
        int posIndex = startIndex;
        posIndex = ByteStreamHelper.integerToBytes(bytes, this.value.value(), posIndex);
        return posIndex;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[this.serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] bytes, int startIndex) {
        int posIndex = startIndex;
        ByteResult<Integer> integerByteResult = ByteStreamHelper.integerFromBytes(bytes, posIndex);
        this.value = CameraWorkMode.find(integerByteResult.result);
        posIndex = integerByteResult.endIndex;
        return posIndex;
    }

    public CameraWorkMode getValue() {
        return this.value;
    }


    public void setValue(CameraWorkMode value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

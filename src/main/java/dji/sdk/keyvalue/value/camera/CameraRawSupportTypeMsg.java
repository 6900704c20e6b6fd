/*
 * Wraps one CameraRawSupportType so it can move as JSON or as a byte stream, with both forms
 * carrying only the enum's integer code. The JSON form uses a single "value" key. The byte form
 * hands integer encoding to ByteStreamHelper, and decoding maps the integer back through
 * CameraRawSupportType.find.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class CameraRawSupportTypeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {

    public CameraRawSupportTypeMsg(CameraRawSupportType value) {
        CameraRawSupportType cameraRawSupportType = CameraRawSupportType.UNKNOWN;
        this.value = value;
    }

    public CameraRawSupportTypeMsg() {
        this.value = CameraRawSupportType.UNKNOWN;
    }

    CameraRawSupportType value;

    /**
     * Parses text such as {"value":N}. A malformed string or a missing key returns null rather
     * than a half-filled instance.
     */
    public static CameraRawSupportTypeMsg fromJson(String str) {
        CameraRawSupportTypeMsg instance = new CameraRawSupportTypeMsg();
        try {
            JSONObject jsonObject = new JSONObject(str);
            instance.value = CameraRawSupportType.find(jsonObject.getInt("value"));
            return instance;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // When value is null the result is an empty object with no "value" entry.
            if (this.value != null) {
                jsonObject.put("value", this.value.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int serializedLength() {
        // The length is whatever the helper reports for the enum's integer code, which lets
        // toBytes() allocate an exact buffer.
        return ByteStreamHelper.integerGetLength(this.value.value());
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int toBytes(byte[] buffer, int offset) {
        return ByteStreamHelper.integerToBytes(buffer, this.value.value(), offset);
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public byte[] toBytes() {
        // Sizing from serializedLength first makes the array exactly as long as the integer
        // written at offset 0.
        byte[] buf = new byte[serializedLength()];
        toBytes(buf, 0);
        return buf;
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int fromBytes(byte[] buffer, int offset) {
        ByteResult r = ByteStreamHelper.integerFromBytes(buffer, offset);
        this.value = CameraRawSupportType.find(((Integer) r.result).intValue());
        // Returns the helper's end index so a caller decoding several fields in sequence can
        // resume there.
        return r.endIndex;
    }

    public CameraRawSupportType getValue() {
        return this.value;
    }

    public void setValue(CameraRawSupportType value) {
        this.value = value;
    }

    public String toString() {
        return toJson().toString();
    }
}

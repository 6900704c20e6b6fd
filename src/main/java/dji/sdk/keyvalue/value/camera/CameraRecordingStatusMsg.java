/*
 * Carries a single CameraRecordingStatus across JSON and byte-stream boundaries, reducing it to
 * the enum's integer code in both directions. Serialization writes that code under "value" or
 * through ByteStreamHelper. Deserialization reads an integer back and resolves it with
 * CameraRecordingStatus.find. A new instance starts at UNKNOWN until fromJson, fromBytes or
 * setValue replaces it.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class CameraRecordingStatusMsg implements DJIValue, JNIProguardKeepTag, ByteStream {

    public CameraRecordingStatusMsg(CameraRecordingStatus value) {
        CameraRecordingStatus cameraRecordingStatus = CameraRecordingStatus.UNKNOWN;
        this.value = value;
    }

    public CameraRecordingStatusMsg() {
        this.value = CameraRecordingStatus.UNKNOWN;
    }

    CameraRecordingStatus value;

    /**
     * Input is expected to look like {"value":N}. Any exception during parsing, including a
     * missing key or a non-integer value, makes the method return null.
     */
    public static CameraRecordingStatusMsg fromJson(String str) {
        CameraRecordingStatusMsg instance = new CameraRecordingStatusMsg();
        try {
            JSONObject jsonObject = new JSONObject(str);
            instance.value = CameraRecordingStatus.find(jsonObject.getInt("value"));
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
            // A null status is left out of the object, so the output is {} rather than an entry
            // holding null.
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
        return ByteStreamHelper.integerGetLength(this.value.value());
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int toBytes(byte[] buffer, int offset) {
        return ByteStreamHelper.integerToBytes(buffer, this.value.value(), offset);
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public byte[] toBytes() {
        // The buffer length comes from serializedLength, so the single integer written from index
        // 0 fills it exactly.
        byte[] buf = new byte[serializedLength()];
        toBytes(buf, 0);
        return buf;
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int fromBytes(byte[] buffer, int offset) {
        ByteResult r = ByteStreamHelper.integerFromBytes(buffer, offset);
        this.value = CameraRecordingStatus.find(((Integer) r.result).intValue());
        // The returned index marks where the next field starts in the same buffer.
        return r.endIndex;
    }

    public CameraRecordingStatus getValue() {
        return this.value;
    }

    public void setValue(CameraRecordingStatus value) {
        this.value = value;
    }

    public String toString() {
        return toJson().toString();
    }
}

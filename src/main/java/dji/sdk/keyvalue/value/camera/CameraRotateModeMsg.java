/*
 * Holds one CameraRotateMode and converts it to and from JSON or a byte buffer, using the enum's
 * integer code as the only payload. JSON output stores the code under "value". Byte output
 * delegates to ByteStreamHelper's integer routines. Incoming integers are turned back into a mode
 * with CameraRotateMode.find.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class CameraRotateModeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {

    public CameraRotateModeMsg(CameraRotateMode value) {
        CameraRotateMode cameraRotateMode = CameraRotateMode.UNKNOWN;
        this.value = value;
    }

    public CameraRotateModeMsg() {
        this.value = CameraRotateMode.UNKNOWN;
    }

    CameraRotateMode value;

    /**
     * Builds a fresh instance from text such as {"value":N}. A parse error or a missing key yields
     * null instead of the default UNKNOWN instance.
     */
    public static CameraRotateModeMsg fromJson(String str) {
        CameraRotateModeMsg instance = new CameraRotateModeMsg();
        try {
            JSONObject jsonObject = new JSONObject(str);
            instance.value = CameraRotateMode.find(jsonObject.getInt("value"));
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
            // If the mode is null, no key is written and an empty object is returned.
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
        // Allocating serializedLength bytes and writing at offset 0 produces an array holding
        // exactly the encoded integer.
        byte[] buf = new byte[serializedLength()];
        toBytes(buf, 0);
        return buf;
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int fromBytes(byte[] buffer, int offset) {
        ByteResult r = ByteStreamHelper.integerFromBytes(buffer, offset);
        this.value = CameraRotateMode.find(((Integer) r.result).intValue());
        // Hands back the index just past the consumed bytes so a caller can continue decoding from
        // that position.
        return r.endIndex;
    }

    public CameraRotateMode getValue() {
        return this.value;
    }

    public void setValue(CameraRotateMode value) {
        this.value = value;
    }

    public String toString() {
        return toJson().toString();
    }
}

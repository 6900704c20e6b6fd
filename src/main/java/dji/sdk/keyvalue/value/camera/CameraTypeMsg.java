/*
 * Wraps a single CameraType so it can travel as JSON or as bytes. The JSON form is an object whose
 * "value" key holds the enum's integer code, and the byte form is that code alone, written by
 * ByteStreamHelper. toBytes() sizes its buffer with serializedLength() and then fills it through
 * toBytes(byte[], int), so the two must agree; fromBytes reads the code back and returns the index
 * just past it so callers can chain further reads.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class CameraTypeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    CameraType value;
    public CameraTypeMsg() {
        this.value = CameraType.UNKNOWN;
    }


    public CameraTypeMsg(CameraType value) {
        // The UNKNOWN default is overwritten at once, so passing null leaves the field null, and
        // the byte methods then throw a NullPointerException when they call value().
        this.value = CameraType.UNKNOWN;
        this.value = value;
    }

    /**
     * Any parse failure, such as malformed text or a missing or non-integer "value" key, returns
     * null rather than an object left at UNKNOWN.
     */
    public static CameraTypeMsg fromJson(String json) {
        CameraTypeMsg result = new CameraTypeMsg();
        try {
            result.value = CameraType.find(new JSONObject(json).getInt("value"));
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
        this.value = CameraType.find(integerByteResult.result);
        posIndex = integerByteResult.endIndex;
        return posIndex;
    }

    public CameraType getValue() {
        return this.value;
    }


    public void setValue(CameraType value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

/*
 * Carries one CameraVoiceControlLanguage between JSON text and a byte stream. toJson and fromJson
 * use an object with a "value" key holding the language code, so ENGLISH prints through toString
 * as {"value":1}. The byte form is the code alone. serializedLength must match what
 * toBytes(byte[], int) writes, because toBytes() allocates exactly that many bytes.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class CameraVoiceControlLanguageMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    CameraVoiceControlLanguage value;
    public CameraVoiceControlLanguageMsg() {
        this.value = CameraVoiceControlLanguage.UNKNOWN;
    }


    public CameraVoiceControlLanguageMsg(CameraVoiceControlLanguage value) {
        this.value = CameraVoiceControlLanguage.UNKNOWN;
        // The UNKNOWN default is replaced right away, so a null argument is kept as null.
        this.value = value;
    }

    public static CameraVoiceControlLanguageMsg fromJson(String json) {
        CameraVoiceControlLanguageMsg result = new CameraVoiceControlLanguageMsg();
        try {
            // find turns a code with no matching language into UNKNOWN, so {"value":9} parses to
            // UNKNOWN instead of failing; only bad JSON or a missing or non-integer key yields
            // null.
            result.value = CameraVoiceControlLanguage.find(new JSONObject(json).getInt("value"));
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
            // A null value leaves the key out and gives {}, which fromJson then rejects by
            // returning null.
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
        // A code with no matching language also becomes UNKNOWN here, so the code that was read is
        // not kept.
        this.value = CameraVoiceControlLanguage.find(integerByteResult.result);
        posIndex = integerByteResult.endIndex;
        return posIndex;
    }

    public CameraVoiceControlLanguage getValue() {
        return this.value;
    }


    public void setValue(CameraVoiceControlLanguage value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

/*
 * Wraps one MotionLapseMode so it can move as JSON or as bytes. The JSON form keeps the enum's
 * integer code under the key "value". The byte methods write and read that same code through
 * ByteStreamHelper. toBytes() sizes its buffer with serializedLength before filling it.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class MotionLapseModeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * It starts as UNKNOWN, so a default-built message always has a code to write. The byte
     * methods call value() on this field, so it must not be set to null before serializing.
     */
    MotionLapseMode value = MotionLapseMode.UNKNOWN;

    public static MotionLapseModeMsg fromJson(String jsonStr) {
        MotionLapseModeMsg ret = new MotionLapseModeMsg();
        try {
            JSONObject obj = new JSONObject(jsonStr);
            ret.value = MotionLapseMode.find(obj.getInt("value"));
        } catch(Exception e){
            // Any failure, such as malformed JSON text or a missing or non-integer "value" key,
            // makes the whole result null instead of a half-filled object.
            ret = null;
        }
        return ret;
    }

    public JSONObject toJson() {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            // A null field is left out, giving an empty object; fromJson would then return null
            // because "value" is missing.
            if(this.value != null){
                obj.put("value", this.value.value());
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public int serializedLength(){
        return ByteStreamHelper.integerGetLength(this.value.value()); 
    }

    @Override
    public int toBytes(byte bytes[], int startIndex) {
        return ByteStreamHelper.integerToBytes(bytes, this.value.value(), startIndex);
    }

    @Override
    public byte[] toBytes() {
        byte bytes[] = new byte[this.serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte bytes[], int startIndex) {
        ByteResult retValue;

        retValue = ByteStreamHelper.integerFromBytes(bytes, startIndex);
        this.value = MotionLapseMode.find((Integer) retValue.result);

        // The end index, not the decoded value, is returned, so a caller can read the next field
        // straight after this one.
        return retValue.endIndex;
    }

    public MotionLapseModeMsg() {
    }

    public MotionLapseModeMsg(MotionLapseMode value) {
        this.value = value;
    }

    public MotionLapseMode getValue() {
        return this.value;
    }
    
    public void setValue(MotionLapseMode value) {
        this.value = value;
    }
    
    @Override
    public String toString() {
        return this.toJson().toString();
    }
}

/*
 * Wraps a single GimbalComponentType as a serializable value, encoding it by its integer code both
 * in JSON under "value" and in bytes through ByteStreamHelper's integer routines. Both decoding
 * paths go through GimbalComponentType.find, so an unrecognised code becomes UNKNOWN instead of
 * failing. Malformed JSON or a missing key makes fromJson return null.
 */
package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class GimbalComponentTypeMsg implements DJIValue,JNIProguardKeepTag,ByteStream {
    /**
     * Defaults to UNKNOWN, whose code is 255.
     */
    GimbalComponentType value = GimbalComponentType.UNKNOWN;

    public GimbalComponentTypeMsg(){
    }

    public GimbalComponentTypeMsg( GimbalComponentType value){
        this.value = value;
    }
    public static GimbalComponentTypeMsg fromJson(String jsonString){
        GimbalComponentTypeMsg obj = new GimbalComponentTypeMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // For example, {"value":7} yields GD610, and {"value":42} matches no constant and
            // yields UNKNOWN.
            obj.value = GimbalComponentType.find(jsonObject.getInt("value"));
        } catch (Exception e) {
            obj = null;
        }
        return obj;
    }
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // A null value produces an empty JSON object, which fromJson would reject and return
            // null.
            if(value != null){
                jsonObject.put("value",value.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int serializedLength() {
        // Requires a non-null value, since its code is read without a check here and in toBytes.
        return ByteStreamHelper.integerGetLength(value.value());
    }


    @Override
    public int toBytes(byte[] arr, int start) {
        return ByteStreamHelper.integerToBytes(arr,value.value(),start);
    }

    @Override
    public byte[] toBytes() {
        byte[] arr = new byte[serializedLength()];
        toBytes(arr,0);
        return arr;
    }

    @Override
    public int fromBytes(byte[] data, int start) {
        ByteResult<?> byteResult = null;
        byteResult = ByteStreamHelper.integerFromBytes(data,start);
        // Casts the helper's result to Integer before mapping the code through find.
        this.value = GimbalComponentType.find(((Integer)(byteResult.result)).intValue());
        return byteResult.endIndex;
    }

    public GimbalComponentType getValue(){
        return this.value ;
    }

    public void setValue( GimbalComponentType value){
        this.value = value;
    }


	@Override
    public String toString() {
        return this.toJson().toString();
    }
}

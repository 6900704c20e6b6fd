/*
 * Wraps a list of integers as a value that round-trips through JSON, under the key "value", and
 * through a byte stream via ByteStreamHelper. fromJson builds a fresh instance and appends each
 * array element to its list, while toJson writes the list back out. toBytes() sizes a buffer with
 * serializedLength and then fills it with toBytes(arr, 0). fromBytes replaces the list with
 * whatever the helper decodes.
 */
package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GimbalCmdIdsMsg implements DJIValue,JNIProguardKeepTag,ByteStream {
    /**
     * Starts as an empty list so that fromJson can append to it directly on a newly constructed
     * object.
     */
    List<Integer> value = new ArrayList<>();

    public GimbalCmdIdsMsg(){
    }

    public GimbalCmdIdsMsg( List<Integer> value){
        // Keeps the caller's list reference itself, so later changes the caller makes to that list
        // show up in getValue and in serialization.
        this.value = value;
    }
    public static GimbalCmdIdsMsg fromJson(String jsonString){
        GimbalCmdIdsMsg obj = new GimbalCmdIdsMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
                JSONArray valueArray = jsonObject.getJSONArray("value");
                for(int i = 0;i < valueArray.length();i++){
                    obj.value.add(valueArray.getInt(i));
                }
        } catch (Exception e) {
            // Any parse failure, such as a missing "value" key or an element that is not an
            // integer, returns null rather than a partly filled object.
            obj = null;
        }
        return obj;
    }
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
                // With a null list the result has no "value" key, and fromJson would then reject
                // that JSON and return null.
                if(value != null){
                JSONArray valueArray = new JSONArray();
                for(int i = 0;i < value.size();i++){
                    valueArray.put(value.get(i));
                }
                jsonObject.put("value",valueArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.integerArrayGetLength(value);
    }


    @Override
    public int toBytes(byte[] arr, int start) {
        return ByteStreamHelper.integerArrayToBytes(arr,value,start);
    }

    @Override
    public byte[] toBytes() {
        byte[] arr = new byte[serializedLength()];
        // The end index is ignored because the buffer was sized exactly from serializedLength.
        toBytes(arr,0);
        return arr;
    }

    @Override
    public int fromBytes(byte[] data, int start) {
        ByteResult<?> byteResult = null;
        byteResult = ByteStreamHelper.integerArrayFromBytes(data,start);
        // Replaces the list rather than appending to it, and returns the helper's end index so a
        // caller can continue reading from there.
        this.value = (List<Integer>) (byteResult.result);
        return byteResult.endIndex;
    }

    public List<Integer> getValue(){
        return this.value ;
    }

    public void setValue( List<Integer> value){
        this.value = value;
    }


	@Override
    public String toString() {
        return this.toJson().toString();
    }
}

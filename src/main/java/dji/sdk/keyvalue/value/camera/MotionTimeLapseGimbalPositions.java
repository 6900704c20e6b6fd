/*
 * Holds an ordered list of Attitude entries and converts it to and from JSON and bytes. In JSON
 * the list sits under "value" as an array built from each entry's own toJson output. In bytes,
 * ByteStreamHelper's array routines write and read the list, and Attitude.class tells the reader
 * what element type to build. toBytes() allocates exactly serializedLength bytes and fills them
 * from index 0.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import dji.sdk.keyvalue.value.common.Attitude;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MotionTimeLapseGimbalPositions implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * It begins as an empty list, so a default instance serializes to an empty array. The
     * constructor and setValue store the list reference itself, so the caller's list is shared
     * rather than copied.
     */
    List<Attitude> value = new ArrayList<Attitude>();

    public static MotionTimeLapseGimbalPositions fromJson(String jsonStr) {
        MotionTimeLapseGimbalPositions ret = new MotionTimeLapseGimbalPositions();
        try {
            JSONObject obj = new JSONObject(jsonStr);
            JSONArray valueList = obj.getJSONArray("value");
            for(int index = 0; index < valueList.length(); index++){
                // Each array element is handed to Attitude.fromJson as text, and the results are
                // appended in array order. An exception anywhere, for example a missing "value"
                // array, makes the whole result null.
                ret.value.add(Attitude.fromJson(valueList.getString(index)));
            }
        } catch(Exception e){
            ret = null;
        }
        return ret;
    }

    public JSONObject toJson() {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            if(this.value != null) {
                JSONArray valueList = new JSONArray();
                for(int index = 0; index < this.value.size(); index++){
                    // Null entries become JSON null, so every remaining position keeps its index
                    // in the array.
                    valueList.put(this.value.get(index) == null ? JSONObject.NULL : this.value.get(index).toJson());
                }
                obj.put("value", valueList);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public int serializedLength(){
        return ByteStreamHelper.arrayGetLength(this.value); 
    }

    @Override
    public int toBytes(byte bytes[], int startIndex) {
        return ByteStreamHelper.arrayToBytes(bytes, this.value, startIndex);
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

        retValue = ByteStreamHelper.arrayFromBytes(bytes, startIndex, Attitude.class);
        // This replaces the list with the one the helper built instead of appending to it, so the
        // earlier contents are dropped.
        this.value = (List<Attitude>) retValue.result;

        return retValue.endIndex;
    }

    public MotionTimeLapseGimbalPositions() {
    }

    public MotionTimeLapseGimbalPositions(List<Attitude> value) {
        this.value = value;
    }

    public List<Attitude> getValue() {
        return this.value;
    }
    
    public void setValue(List<Attitude> value) {
        this.value = value;
    }
    
    @Override
    public String toString() {
        return this.toJson().toString();
    }
}

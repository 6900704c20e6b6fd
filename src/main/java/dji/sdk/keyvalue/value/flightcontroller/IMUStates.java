/*
 * Wraps a list of IMUState records so the whole list can move as one value through JSON, the byte
 * form and toString. JSON holds the list under the key "value", each element as a nested IMUState
 * object. The byte form hands the list to the array helpers with IMUState as the element type.
 */
package dji.sdk.keyvalue.value.flightcontroller;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Information for IMU states.
 */
public class IMUStates implements DJIValue, JNIProguardKeepTag, ByteStream {

    List<IMUState> value = new ArrayList<>(); // Value stored in IMUStates.

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show in this
     * object and in its serialized forms.
     */
    public IMUStates(List<IMUState> value) {

        this.value = value;
    }

    public IMUStates() {}

    /**
     * Any failure while reading the outer object or the "value" array returns null. A bad element
     * does not, because IMUState.fromJson returns null for it and that null is added to the list
     * as an entry.
     */
    public static IMUStates fromJson(String jsonStr) {
        IMUStates value = new IMUStates();
        try {
            JSONObject json = new JSONObject(jsonStr);

            JSONArray value_json = json.getJSONArray("value");
            for (int i = 0; i < value_json.length(); i++) {
                value.value.add(IMUState.fromJson(value_json.getString(i)));
            }
        } catch (Exception e) {
            return null;
        }
        return value;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            if (value != null) {
                JSONArray value_json = new JSONArray();
                for (int i = 0; i < value.size(); i++) {
                    // Null entries become JSON null so list positions are kept, and a non-null
                    // entry becomes its nested JSON object.
                    value_json.put(value.get(i) == null ? JSONObject.NULL : value.get(i).toJson());
                }
                json.put("value", value_json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        int length = 0;
        length += ByteStreamHelper.arrayGetLength(value);
        return length;
    }

    @Override
    public int toBytes(byte[] bytes, int start) {
        start = ByteStreamHelper.arrayToBytes(bytes, value, start);
        return start;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[this.serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    /**
     * Replaces the whole list with the one decoded by the array helper, which is told to build
     * IMUState elements, and returns the offset just after it.
     */
    @Override
    public int fromBytes(byte[] bytes, int start) {
        ByteResult resultOfvalue = ByteStreamHelper.arrayFromBytes(bytes, start, IMUState.class);
        value = (List) resultOfvalue.result;
        start = resultOfvalue.endIndex;

        return start;
    }

    /**
     * Value stored in IMUStates.
     */
    public List<IMUState> getValue() {
        return value;
    }

    /**
     * Value stored in IMUStates.
     */
    public void setValue(List<IMUState> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}

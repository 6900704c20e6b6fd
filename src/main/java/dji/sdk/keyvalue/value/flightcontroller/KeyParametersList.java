/*
 * Wraps a list of strings so it can be carried as a JSON object under the key "value", as bytes
 * through the string-array helpers, or as text via toString. Every conversion handles only this
 * single list field. fromJson appends to the default list, while fromBytes swaps in a freshly
 * decoded one.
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
 * List of key parameters.
 */
public class KeyParametersList implements DJIValue, JNIProguardKeepTag, ByteStream {

    List<String> value = new ArrayList<>(); // Parameters list.

    /**
     * Stores the given list reference as is, without copying. A null list is kept, and toJson then
     * writes an empty object with no "value" key.
     */
    public KeyParametersList(List<String> value) {

        this.value = value;
    }

    public KeyParametersList() {}

    /**
     * Strings are appended to the default empty list in array order. A missing "value" key or
     * malformed text makes the method return null, and an empty array gives an empty list.
     */
    public static KeyParametersList fromJson(String jsonStr) {
        KeyParametersList value = new KeyParametersList();
        try {
            JSONObject json = new JSONObject(jsonStr);

            JSONArray value_json = json.getJSONArray("value");
            for (int i = 0; i < value_json.length(); i++) {
                value.value.add(value_json.getString(i));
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
            // Null elements inside a non-null list are passed to the JSON array unchanged; only a
            // null list skips the key.
            if (value != null) {
                JSONArray value_json = new JSONArray();
                for (int i = 0; i < value.size(); i++) {
                    value_json.put(value.get(i));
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
        length += ByteStreamHelper.stringArrayGetLength(value);
        return length;
    }

    @Override
    public int toBytes(byte[] bytes, int start) {
        start = ByteStreamHelper.stringArrayToBytes(bytes, value, start);
        return start;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[this.serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] bytes, int start) {
        // The decoded list replaces the current one instead of being merged into it. The returned
        // offset is where the next value in the buffer begins.
        ByteResult resultOfvalue = ByteStreamHelper.stringArrayFromBytes(bytes, start);
        value = (List) resultOfvalue.result;
        start = resultOfvalue.endIndex;

        return start;
    }

    /**
     * Parameters list.
     */
    public List<String> getValue() {
        return value;
    }

    /**
     * Parameters list.
     */
    public void setValue(List<String> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Yields the JSON text built by toJson, so a list holding two strings prints as an object
        // whose "value" array has those two strings in order.
        return this.toJson().toString();
    }
}

/*
 * Carries a list of integers as JSON {"value":[int,...]} or as one encoded integer array. The
 * binary length, writing and reading are all delegated to ByteStreamHelper's integer-array
 * routines, so the three stay consistent only while they use the same layout. toBytes() allocates
 * serializedLength bytes and fills them from offset 0. fromBytes replaces the list with the
 * decoded one and returns the end offset.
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
 * ESCM states as a list of integers.
 */
public class EscmStateMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Empty by default. The constructor and setValue keep the caller's list rather than a copy,
     * and getValue exposes the live list.
     */
    List<Integer> value = new ArrayList<Integer>();

    public EscmStateMsg() {
    }

    public EscmStateMsg(List<Integer> value) {
        this.value = value;
    }

    /**
     * Returns null if the JSON is malformed, lacks a "value" array, or has a non-integer element.
     * A partial list is never returned.
     */
    public static EscmStateMsg fromJson(String ret) {
        EscmStateMsg values = new EscmStateMsg();
        try {
            JSONArray array = (new JSONObject(ret)).getJSONArray("value");
            for (int i = 0; i < array.length(); i++) {
                values.value.add(array.getInt(i));
            }
        } catch (Exception e) {
            return null;
        }
        return values;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // A null list yields an empty object, not an empty array.
            if (value != null) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < value.size(); i++) {
                    array.put(value.get(i));
                }
                jsonObject.put("value", array);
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
    public int toBytes(byte[] bytes, int start) {
        // Writes at start and returns the next free offset. The buffer must have
        // serializedLength() bytes available there.
        return ByteStreamHelper.integerArrayToBytes(bytes, value, start);
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int fromBytes(byte[] bytes, int start) {
        // The unchecked cast assumes the helper's result is a List of Integer. The decoded list
        // replaces the old one rather than extending it.
        ByteResult value = ByteStreamHelper.integerArrayFromBytes(bytes, start);
        this.value = (List<Integer>) value.result;
        return value.endIndex;
    }

    public List<Integer> getValue() {
        return value;
    }

    public void setValue(List<Integer> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}

/*
 * Wraps a list of Integers and converts it to and from a JSON object that holds it as the array
 * "value", and to and from a byte form built by the integer-array helpers. serializedLength,
 * toBytes and fromBytes each hand the whole list to those helpers, so the layout of the element
 * count and the elements is decided there.
 */
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntListMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    List<Integer> value = new ArrayList<>();

    public IntListMsg() {
    }

    /**
     * Stores the given list itself, not a copy, so later changes made by the caller show up in
     * this message.
     */
    public IntListMsg(List<Integer> value) {
        this.value = value;
    }

    /**
     * Elements are appended to the fresh empty list in array order. A missing "value" key, or an
     * element that getInt cannot convert, makes the whole result null, while [] gives an empty
     * list.
     */
    public static IntListMsg fromJson(String jsonStr) {
        IntListMsg vIntListMsg = new IntListMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray valueArray = jsonObject.getJSONArray("value");
            for (int i = 0; i < valueArray.length(); i++) {
                vIntListMsg.value.add(valueArray.getInt(i));
            }
        } catch (Exception e) {
            vIntListMsg = null;
        }
        return vIntListMsg;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            // A null list leaves out the "value" key entirely instead of writing an empty array.
            if (this.value != null) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < this.value.size(); i++) {
                    jsonArray.put(this.value.get(i));
                }
                jsonObj.put("value", jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.integerArrayGetLength(value);
    }

    @Override
    public int toBytes(byte[] destination, int startIndex) {
        startIndex = ByteStreamHelper.integerArrayToBytes(destination, value, startIndex);
        return startIndex;
    }

    @Override
    public byte[] toBytes() {
        byte[] destination = new byte[serializedLength()];
        toBytes(destination, 0);
        return destination;
    }

    @Override
    public int fromBytes(byte[] source, int startIndex) {
        // Replaces the list reference with the helper's result, so a list obtained earlier through
        // getValue no longer reflects this message's contents.
        ByteResult<List<Integer>> valueResult = ByteStreamHelper.integerArrayFromBytes(source, startIndex);
        value = valueResult.result;

        return valueResult.endIndex;
    }

    public List<Integer> getValue() {
        return value;
    }

    public void setValue(List<Integer> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

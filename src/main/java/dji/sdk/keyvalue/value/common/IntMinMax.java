/*
 * Holds an Integer range as min and max and converts it to and from JSON and a flat byte form.
 * toBytes and fromBytes walk min then max, each write or read starting at the index the previous
 * one returned. serializedLength adds both sizes so the no-argument toBytes allocates an exact
 * buffer. The code keeps no ordering rule, so min may be greater than max.
 */
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class IntMinMax implements DJIValue, JNIProguardKeepTag, ByteStream {
    Integer min = 0;
    Integer max = 0;

    public IntMinMax() {
    }

    public IntMinMax(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Gives null when either key is missing or not numeric. org.json's getInt truncates a
     * fractional number, so {"min":1.9,"max":5} reads as min 1, max 5.
     */
    public static IntMinMax fromJson(String jsonStr) {
        IntMinMax vIntMinMax = new IntMinMax();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            vIntMinMax.min = jsonObject.getInt("min");
            vIntMinMax.max = jsonObject.getInt("max");
        } catch (Exception e) {
            vIntMinMax = null;
        }
        return vIntMinMax;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            // A null bound is left out of the JSON, so that output cannot round-trip through
            // fromJson.
            if (this.min != null) {
                jsonObj.put("min", this.min);
            }
            if (this.max != null) {
                jsonObj.put("max", this.max);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.integerGetLength(min) +
                ByteStreamHelper.integerGetLength(max);
    }

    @Override
    public int toBytes(byte[] destination, int startIndex) {
        startIndex = ByteStreamHelper.integerToBytes(destination, min, startIndex);
        startIndex = ByteStreamHelper.integerToBytes(destination, max, startIndex);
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
        ByteResult<Integer> minResult = ByteStreamHelper.integerFromBytes(source, startIndex);
        min = minResult.result;

        ByteResult<Integer> maxResult = ByteStreamHelper.integerFromBytes(source, minResult.endIndex);
        max = maxResult.result;

        // The returned index lies just after max, where the next value in the buffer begins.
        return maxResult.endIndex;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

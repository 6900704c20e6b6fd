/*
 * Carries an ordered list of CameraWorkMode values and converts it to and from JSON and bytes.
 * JSON holds the codes as an array under "value". The byte form is a 4-byte element count followed
 * by each mode's integer code; serializedLength counts those 4 bytes plus each element's length,
 * and toBytes() allocates that many before writing. fromBytes replaces the list with a fresh one,
 * reads the count as little-endian, checks it against the bytes left, then decodes each code with
 * CameraWorkMode.find.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CameraWorkModeRangeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    List<CameraWorkMode> value;
    public CameraWorkModeRangeMsg() {
        this.value = new ArrayList<CameraWorkMode>();
    }


    /**
     * The caller's list itself is stored, not a copy, so later changes through either reference
     * are seen by both, and getValue hands out that same list.
     */
    public CameraWorkModeRangeMsg(List<CameraWorkMode> value) {
        this.value = new ArrayList<CameraWorkMode>();
        this.value = value;
    }

    /**
     * Codes are appended in array order; if any element is not an integer, the whole result is
     * null rather than a partial list.
     */
    public static CameraWorkModeRangeMsg fromJson(String json) {
        CameraWorkModeRangeMsg result = new CameraWorkModeRangeMsg();
        try {
            JSONArray arr = new JSONObject(json).getJSONArray("value");
            for (int i = 0; i < arr.length(); i++) {
                result.value.add(CameraWorkMode.find(arr.getInt(i)));
            }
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
            if (this.value != null) {
                JSONArray arr = new JSONArray();
                for(int i = 0; i<this.value.size();i++) {
                    arr.put(this.value.get(i).value());
                }
                json.put("value", arr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        int len = 0;
        // 4-byte element count prefix
        len += 4;
        for(int i = 0; i<this.value.size();i++) {
            len += ByteStreamHelper.integerGetLength(this.value.get(i).value());
        }
        return len;
    }

    @Override
    public int toBytes(byte[] bytes, int startIndex) {
        int posIndex = startIndex;
        int startIdx = posIndex;

        posIndex = startIdx;
        posIndex += 4;
        int sizeValue = this.value.size();
        // The count goes at the start, ahead of the elements, while posIndex already points 4
        // bytes past it, where the first code is written.
        ByteStreamHelper.intArrayTobyte(bytes, startIdx, sizeValue);

        for(int i = 0; i < sizeValue; i++) {
            posIndex = ByteStreamHelper.integerToBytes(bytes, this.value.get(i).value(), posIndex);
        }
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
        this.value = new ArrayList<CameraWorkMode>();
        int sizeValue;
        sizeValue = ByteBuffer.wrap(bytes, posIndex, 4)
                .order(ByteOrder.LITTLE_ENDIAN).getInt();
        posIndex += 4;
        int elementLength = ByteStreamHelper.integerGetLength(0);
        int remaining = bytes.length - posIndex;
        // Dividing instead of multiplying keeps this check free of int overflow. With an element
        // length of 4 and 10 bytes left, 10 / 4 = 2, so a count of 3 throws before any element is
        // read; a negative count also throws.
        if (sizeValue < 0 || (elementLength > 0 && sizeValue > remaining / elementLength)) {
            throw new IndexOutOfBoundsException("element count " + sizeValue + " exceeds remaining " + remaining + " bytes");
        }

        for(int i = 0; i < sizeValue; i++) {
            ByteResult<Integer> integerByteResult = ByteStreamHelper.integerFromBytes(bytes, posIndex);
            this.value.add(CameraWorkMode.find(integerByteResult.result));
            posIndex = integerByteResult.endIndex;
        }
        return posIndex;
    }

    public List<CameraWorkMode> getValue() {
        return this.value;
    }


    public void setValue(List<CameraWorkMode> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

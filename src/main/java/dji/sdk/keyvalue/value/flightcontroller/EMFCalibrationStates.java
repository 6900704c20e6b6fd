/*
 * Holds a list of EMF calibration states and converts it to and from JSON shaped as
 * {"states":[int,...]} and a binary layout: a 4-byte element count followed by each state's
 * integer code. Encoding uses each state's value(), and decoding maps codes back with
 * EMFCalibrationState.find. toBytes() sizes its array from serializedLength, so that method must
 * account for every byte toBytes(byte[], int) writes. fromBytes returns the offset just past the
 * last element, so a caller can go on decoding later fields from the same buffer.
 */
package dji.sdk.keyvalue.value.flightcontroller;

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

/**
 * EMF calibration states.
 */
public class EMFCalibrationStates implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Starts empty, so a default instance encodes to only the count prefix. The list constructor
     * and setStates store the caller's list itself, so later changes by the caller show up here.
     */
    List<EMFCalibrationState> states = new ArrayList<EMFCalibrationState>();

    public EMFCalibrationStates() {
    }

    public EMFCalibrationStates(List<EMFCalibrationState> states) {
        this.states = states;
    }

    /**
     * Any failure returns null rather than a partly filled object. Failures include malformed
     * JSON, a missing "states" array, or a non-integer element.
     */
    public static EMFCalibrationStates fromJson(String ret) {
        EMFCalibrationStates values = new EMFCalibrationStates();
        try {
            JSONArray array = (new JSONObject(ret)).getJSONArray("states");
            for (int i = 0; i < array.length(); i++) {
                values.states.add(EMFCalibrationState.find(array.getInt(i)));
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
            // A null list produces an empty JSON object with no "states" key, not an empty array.
            if (states != null) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < states.size(); i++) {
                    array.put(states.get(i).value());
                }
                jsonObject.put("states", array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int serializedLength() {
        // The initial 4 is the count prefix. For an empty list the total is exactly 4.
        int length = 4;
        for (int i = 0; i < states.size(); i++) {
            length += ByteStreamHelper.integerGetLength(states.get(i).value());
        }
        return length;
    }

    @Override
    public int toBytes(byte[] bytes, int start) {
        // The count goes first at start, and the cursor skips its 4 bytes. The caller must supply
        // at least serializedLength() bytes from start. The return value is the offset just after
        // the last code.
        int length = states.size();
        ByteStreamHelper.intArrayTobyte(bytes, start, length);
        start += 4;
        for (int i = 0; i < length; i++) {
            start = ByteStreamHelper.integerToBytes(bytes, states.get(i).value(), start);
        }
        return start;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] bytes, int start) {
        // Replaces the current list instead of appending to it.
        this.states = new ArrayList<EMFCalibrationState>();
        // Reads the count as a little-endian int from the 4 bytes at start. A zero or negative
        // count skips the loop, so the method returns start + 4.
        int length = ByteBuffer.wrap(bytes, start, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        int i = start + 4;
        for (int i1 = 0; i1 < length; i1++) {
            ByteResult index = ByteStreamHelper.integerFromBytes(bytes, i);
            i = index.endIndex;
            states.add(EMFCalibrationState.find((Integer) index.result));
        }
        return i;
    }

    public List<EMFCalibrationState> getStates() {
        return states;
    }

    public void setStates(List<EMFCalibrationState> states) {
        this.states = states;
    }

    @Override
    public String toString() {
        // toJson creates its object before anything in its try block can throw, so it never
        // returns null here.
        return this.toJson().toString();
    }
}

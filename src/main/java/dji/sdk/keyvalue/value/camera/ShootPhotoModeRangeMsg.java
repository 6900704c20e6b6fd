/*
 * Wraps a list of CameraShootPhotoMode values so it can move as JSON or as a byte stream. fromJson
 * and fromBytes rebuild the list, and toJson, serializedLength and toBytes write it back out. The
 * byte form is a 4-byte element count followed by each mode's integer code. Decoding turns every
 * code back into a mode through CameraShootPhotoMode.find. serializedLength must agree with
 * toBytes, because toBytes() sizes its buffer from it.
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

public class ShootPhotoModeRangeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    List<CameraShootPhotoMode> value = new ArrayList<>();

    public ShootPhotoModeRangeMsg() {

    }


    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public ShootPhotoModeRangeMsg(List<CameraShootPhotoMode> param) {
        this.value = param;
    }

    /**
     * Returns null instead of throwing when the text is not JSON, has no "value" array, or holds a
     * non-integer element. For {"value":[a,b]} the list holds find(a) then find(b).
     */
    public static ShootPhotoModeRangeMsg fromJson(String jsonStr) {
        ShootPhotoModeRangeMsg resultObj = null;
        try {
            resultObj = new ShootPhotoModeRangeMsg();

            JSONObject dataObj = new JSONObject(jsonStr);
            JSONArray valueArray =  dataObj.getJSONArray("value");
            for (int i = 0; i < valueArray.length(); i++) {
                resultObj.value.add(CameraShootPhotoMode.find(valueArray.getInt(i)));
            }
        } catch (Exception e) {
            resultObj = null;
        }
        return resultObj;
    }

    @Override
    public JSONObject toJson() {
        JSONObject objResult = null;
        try {
            objResult = new JSONObject();

            if (null != value) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < value.size(); i++) {
                    // Writes each mode's numeric code rather than its name, which is the form
                    // fromJson reads back.
                    array.put(value.get(i).value());
                }
                objResult.put("value", array);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return objResult;
    }

    @Override
    public int serializedLength() {
        int length = 0;
        length += 4; // size
        // Each element adds the length ByteStreamHelper reports for its code, so the total is 4
        // plus the sum of the per-item lengths.
        for (int i = 0; i < value.size(); i++) {
            length += ByteStreamHelper.integerGetLength(value.get(i).value());
        }
        return length;
    }

    @Override
    public int toBytes(byte[] buffer, int startIndex) {
        int index = startIndex;
        int size = value.size();

        ByteStreamHelper.intArrayTobyte(buffer, index, size);
        index += 4;
        for (int i = 0; i < size; i++) {
            index = ByteStreamHelper.integerToBytes(buffer, value.get(i).value(), index);
            
        }
        return index;
    }

    @Override
    public byte[] toBytes() {
        byte[] buffer = new byte[serializedLength()];
        toBytes(buffer, 0);
        return buffer;
    }

    @Override
    public int fromBytes(byte[] bytes, int startIndex) {
        // A fresh list is made so that decoding into a reused object replaces the old modes
        // instead of appending to them.
        value = new ArrayList<>();

        int index = startIndex;
        int size;
        ByteBuffer byteBuffer;
        ByteResult opr_result;

        // value
        byteBuffer = ByteBuffer.wrap(bytes, index,4).order(ByteOrder.LITTLE_ENDIAN);
        // The count is read as a little-endian int, so bytes 02 00 00 00 give a size of 2 and two
        // integer codes follow.
        size = byteBuffer.getInt();
        index += 4;
        for (int i = 0; i < size; i++) {
            opr_result = ByteStreamHelper.integerFromBytes(bytes, index);
            index = opr_result.endIndex;
            // Each code is mapped through find, and index moves to the endIndex the helper
            // reports, so the returned index points just past the last item.
            value.add(CameraShootPhotoMode.find(((Integer) opr_result.result).intValue()));
        }

        return index;
    }

    public List<CameraShootPhotoMode> getValue() {
        return value;
    }

    public void setValue(List<CameraShootPhotoMode> param) {
        this.value = param;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

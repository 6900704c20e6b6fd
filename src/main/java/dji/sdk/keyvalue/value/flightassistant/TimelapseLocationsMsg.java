/*
 * Wraps a list of Long values. In JSON the list is an array under "value", and in bytes it is
 * handled whole by the helper's long-array routines. fromJson appends each element to the list
 * created by the no-argument constructor. fromBytes replaces the list with the one the helper
 * decodes. toBytes() sizes its buffer with serializedLength and then writes from index 0.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimelapseLocationsMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    public TimelapseLocationsMsg() {
        // Starts with an empty list, so fromJson can append to it directly.
        this.value = new ArrayList();
    }

    public TimelapseLocationsMsg(List<Long> value) {
        this.value = new ArrayList();
        // The caller's list itself becomes the field, so later changes to that list show through
        // getValue.
        this.value = value;
    }

    /**
     * Every element is read with getLong. A missing key or any non-numeric element ends the parse
     * with null, not a partial list.
     */
    public static TimelapseLocationsMsg fromJson(String jsonString) {
        TimelapseLocationsMsg data = null;
        try {
            JSONObject object = new JSONObject(jsonString);
            data = new TimelapseLocationsMsg();
            JSONArray jArray = object.getJSONArray("value");
            for (int i = 0; i < jArray.length(); i++) {
                data.value.add(Long.valueOf(jArray.getLong(i)));
            }
        } catch (Exception e) {
            data = null;
        }
        return data;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // A null list leaves out the "value" key. An empty list gives an empty array.
            if (this.value != null) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < this.value.size(); i++) {
                    jsonArray.put(this.value.get(i));
                }
                jsonObject.put("value", jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The helper sizes the whole list in one call. The list must not change between this call and
     * toBytes, or the allocated buffer will not match what is written.
     */
    public int serializedLength() {
        int length = 0;
        return length + ByteStreamHelper.longArrayGetLength(this.value);
    }

    public int toBytes(byte[] dst, int index) {
        return ByteStreamHelper.longArrayToBytes(dst, this.value, index);
    }

    public byte[] toBytes() {
        byte[] dst = new byte[serializedLength()];
        toBytes(dst, 0);
        return dst;
    }

    /**
     * The decoded list replaces the field rather than being appended to the current contents.
     */
    public int fromBytes(byte[] src, int index) {
        ByteResult result = ByteStreamHelper.longArrayFromBytes(src, index);
        this.value = (List<Long>) result.result;
        return result.endIndex;
    }

    List<Long> value;

    public List<Long> getValue() {
        return this.value;
    }

    public void setValue(List<Long> value) {
        this.value = value;
    }

    public String toString() {
        return toJson().toString();
    }
}

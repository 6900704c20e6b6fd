/*
 * Holds a list of TimelapseWaypoint entries for JSON or byte exchange. In JSON each entry is
 * nested through the waypoint's own fromJson and toJson, under the array key "value". In bytes the
 * generic array helpers handle the list and are told the element class when decoding. The default
 * instance starts with an empty list, and fromJson appends to it. toBytes() sizes the buffer with
 * serializedLength and writes from index 0.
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

public class TimelapseMissionUploadMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    public TimelapseMissionUploadMsg() {
        // An empty list lets fromJson add entries without a null check.
        this.value = new ArrayList();
    }

    public TimelapseMissionUploadMsg(List<TimelapseWaypoint> value) {
        this.value = new ArrayList();
        this.value = value;
    }

    /**
     * Each array element is taken as a string and passed to TimelapseWaypoint.fromJson. Any
     * exception, such as a missing "value" key, makes the whole result null.
     */
    public static TimelapseMissionUploadMsg fromJson(String jsonString) {
        TimelapseMissionUploadMsg data = null;
        try {
            JSONObject jSONObject = new JSONObject(jsonString);
            data = new TimelapseMissionUploadMsg();
            JSONArray jArray = jSONObject.getJSONArray("value");
            for (int i = 0; i < jArray.length(); i++) {
                data.value.add(TimelapseWaypoint.fromJson(jArray.getString(i)));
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
            if (this.value != null) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < this.value.size(); i++) {
                    // Null entries become JSONObject.NULL, so the array keeps one slot per list
                    // position. Other entries nest the object from their own toJson.
                    jsonArray.put(this.value.get(i) == null ? JSONObject.NULL : this.value.get(i).toJson());
                }
                jsonObject.put("value", jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * arrayGetLength and arrayToBytes form a pair. The size computed here must match what toBytes
     * writes for the same list.
     */
    public int serializedLength() {
        int length = 0;
        return length + ByteStreamHelper.arrayGetLength(this.value);
    }

    public int toBytes(byte[] dst, int index) {
        return ByteStreamHelper.arrayToBytes(dst, this.value, index);
    }

    public byte[] toBytes() {
        byte[] dst = new byte[serializedLength()];
        toBytes(dst, 0);
        return dst;
    }

    /**
     * Passing TimelapseWaypoint.class tells the helper which element type to build. The decoded
     * list then replaces the field.
     */
    public int fromBytes(byte[] src, int index) {
        ByteResult result = ByteStreamHelper.arrayFromBytes(src, index, TimelapseWaypoint.class);
        this.value = (List<TimelapseWaypoint>) result.result;
        return result.endIndex;
    }

    List<TimelapseWaypoint> value;

    public List<TimelapseWaypoint> getValue() {
        return this.value;
    }

    public void setValue(List<TimelapseWaypoint> value) {
        this.value = value;
    }

    public String toString() {
        return toJson().toString();
    }
}

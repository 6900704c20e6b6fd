/*
 * Holds a clip's start and end times in milliseconds and converts them to and from JSON text and a
 * byte array. Both byte paths handle startTimeMsec before endTimeMsec through ByteStreamHelper,
 * with each step returning the index where the next field begins, so that order must match in
 * toBytes and fromBytes for data to round-trip.
 */
package dji.sdk.keyvalue.value.media;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class ClipTimeTag implements DJIValue, JNIProguardKeepTag, ByteStream {
    Integer startTimeMsec;
    Integer endTimeMsec;
    public ClipTimeTag() {
        this.startTimeMsec = 0;
        this.endTimeMsec = 0;
    }

    public ClipTimeTag(Integer startTimeMsec, Integer endTimeMsec) {
        this.startTimeMsec = 0;
        this.startTimeMsec = startTimeMsec;
        this.endTimeMsec = endTimeMsec;
    }

    /**
     * Both keys must be present and readable as ints; if either is missing or the text is
     * malformed, the exception is caught and null is returned, even if startTimeMsec was already
     * set.
     */
    public static ClipTimeTag fromJson(String jsonString) {
        ClipTimeTag clipTimeTag = new ClipTimeTag();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            clipTimeTag.startTimeMsec = jsonObject.getInt("startTimeMsec");
            clipTimeTag.endTimeMsec = jsonObject.getInt("endTimeMsec");
        } catch (Exception ex) {
            clipTimeTag = null;
        }
        return clipTimeTag;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // Null fields are left out, so JSON from an object with a null time cannot be read
            // back by fromJson, which then returns null.
            if (this.startTimeMsec != null) {
                jsonObject.put("startTimeMsec", startTimeMsec);
            }
            if (this.endTimeMsec != null) {
                jsonObject.put("endTimeMsec", endTimeMsec);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int serializedLength() {
        // The buffer length is the sum of both fields' encoded lengths, matching what
        // toBytes(byte[], int) writes.
        return ByteStreamHelper.integerGetLength(startTimeMsec) + ByteStreamHelper.integerGetLength(endTimeMsec);
    }

    @Override
    public int toBytes(byte[] dest, int startIdx) {
        // Each helper call returns the index just past the bytes it wrote, which becomes the start
        // for the next field and finally the method's result.
        startIdx = ByteStreamHelper.integerToBytes(dest, this.startTimeMsec, startIdx);
        startIdx = ByteStreamHelper.integerToBytes(dest, this.endTimeMsec, startIdx);
        return startIdx;
    }

    @Override
    public byte[] toBytes() {
        byte[] dest = new byte[serializedLength()];
        toBytes(dest, 0);
        return dest;
    }

    @Override
    public int fromBytes(byte[] buffer, int startIdx) {
        ByteResult<Integer> byteResultstartTimeMsec = ByteStreamHelper.integerFromBytes(buffer, startIdx);
        this.startTimeMsec = byteResultstartTimeMsec.result;
        startIdx = byteResultstartTimeMsec.endIndex;
        ByteResult<Integer> byteResultendTimeMsec = ByteStreamHelper.integerFromBytes(buffer, startIdx);
        this.endTimeMsec = byteResultendTimeMsec.result;
        startIdx = byteResultendTimeMsec.endIndex;
        return startIdx;
    }

    public Integer getStartTimeMsec() {
        return startTimeMsec;
    }

    public void setStartTimeMsec(Integer startTimeMsec) {
        this.startTimeMsec = startTimeMsec;
    }

    public Integer getEndTimeMsec() {
        return endTimeMsec;
    }

    public void setEndTimeMsec(Integer endTimeMsec) {
        this.endTimeMsec = endTimeMsec;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

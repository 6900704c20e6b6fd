/*
 * Holds an x and y pair of doubles and converts it to and from JSON under keys "x" and "y". In
 * bytes it becomes two consecutive doubles, x first. serializedLength and toBytes both follow that
 * same layout, and fromBytes reads it back in that order. toBytes() allocates exactly
 * serializedLength bytes and writes from index 0.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class TimelapseLiveviewMargin implements DJIValue, JNIProguardKeepTag, ByteStream {
    public TimelapseLiveviewMargin() {
        this.x = Double.valueOf(0.0d);
        // y is given the same 0.0 object as x. Double is immutable, so a later setX does not
        // change y.
        this.y = x;
    }

    public TimelapseLiveviewMargin(Double x, Double y) {
        // Only x gets a default before being overwritten. Both fields end up exactly as passed,
        // null included.
        this.x = Double.valueOf(0.0d);
        this.x = x;
        this.y = y;
    }

    /**
     * Both keys must be present and numeric. Otherwise getDouble throws and the method returns
     * null.
     */
    public static TimelapseLiveviewMargin fromJson(String jsonString) {
        TimelapseLiveviewMargin data = null;
        try {
            JSONObject object = new JSONObject(jsonString);
            data = new TimelapseLiveviewMargin();
            data.x = Double.valueOf(object.getDouble("x"));
            data.y = Double.valueOf(object.getDouble("y"));
        } catch (Exception e) {
            data = null;
        }
        return data;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // Each coordinate is written only when non-null, so a missing coordinate is simply
            // absent from the JSON.
            if (this.x != null) {
                jsonObject.put("x", this.x);
            }
            if (this.y != null) {
                jsonObject.put("y", this.y);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The length of two doubles. Both fields must be non-null for this and for toBytes.
     */
    public int serializedLength() {
        int length = 0;
        return length + ByteStreamHelper.doubleGetLength(this.x) + ByteStreamHelper.doubleGetLength(this.y);
    }

    public int toBytes(byte[] dst, int index) {
        int index2 = ByteStreamHelper.doubleToBytes(dst, this.x, index);
        return ByteStreamHelper.doubleToBytes(dst, this.y, index2);
    }

    public byte[] toBytes() {
        byte[] dst = new byte[serializedLength()];
        toBytes(dst, 0);
        return dst;
    }

    /**
     * Reads x and then y, feeding the first read's endIndex into the second, and returns the index
     * just past y.
     */
    public int fromBytes(byte[] src, int index) {
        ByteResult result = ByteStreamHelper.doubleFromBytes(src, index);
        this.x = (Double) result.result;
        ByteResult result2 = ByteStreamHelper.doubleFromBytes(src, result.endIndex);
        this.y = (Double) result2.result;
        return result2.endIndex;
    }

    Double x;
    Double y;

    public Double getX() {
        return this.x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public Double getY() {
        return this.y;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public String toString() {
        return toJson().toString();
    }
}

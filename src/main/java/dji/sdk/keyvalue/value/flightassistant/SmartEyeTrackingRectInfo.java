/*
 * Holds a rectangle, given by its centre point, width and height, together with a SmartEyeMode,
 * and converts it to and from JSON and a flat byte layout. The byte layout is fixed by order:
 * centerX, centerY, width and height as doubles, then the mode's integer code. serializedLength,
 * toBytes and fromBytes all follow that one order, so a change to one must be made in all three.
 * fromJson needs all five keys, while toJson writes only the fields that are non-null.
 */
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class SmartEyeTrackingRectInfo implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * All four numbers start at 0.0 and mode starts at UNKNOWN, so a default instance can be
     * serialized without null checks.
     */
    public SmartEyeTrackingRectInfo() {
        this.centerX = Double.valueOf(0.0d);
        this.centerY = Double.valueOf(0.0d);
        this.width = Double.valueOf(0.0d);
        this.height = Double.valueOf(0.0d);
        this.mode = SmartEyeMode.UNKNOWN;
    }

    /**
     * The defaults set first are overwritten at once by the arguments, so passing null leaves that
     * field null.
     */
    public SmartEyeTrackingRectInfo(Double centerX, Double centerY, Double width, Double height, SmartEyeMode mode) {
        this.centerX = Double.valueOf(0.0d);
        this.centerY = Double.valueOf(0.0d);
        this.width = Double.valueOf(0.0d);
        this.height = Double.valueOf(0.0d);
        this.mode = SmartEyeMode.UNKNOWN;
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    /**
     * getDouble and getInt throw when a key is missing or not numeric. The catch turns that into a
     * null result, so a partly filled object is never returned.
     */
    public static SmartEyeTrackingRectInfo fromJson(String jsonString) {
        SmartEyeTrackingRectInfo data = null;
        try {
            JSONObject object = new JSONObject(jsonString);
            data = new SmartEyeTrackingRectInfo();
            data.centerX = Double.valueOf(object.getDouble("centerX"));
            data.centerY = Double.valueOf(object.getDouble("centerY"));
            data.width = Double.valueOf(object.getDouble("width"));
            data.height = Double.valueOf(object.getDouble("height"));
            // The mode arrives as its integer code and find maps it back to the enum.
            data.mode = SmartEyeMode.find(object.getInt("mode"));
        } catch (Exception e) {
            data = null;
        }
        return data;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            if (this.centerX != null) {
                jsonObject.put("centerX", this.centerX);
            }
            if (this.centerY != null) {
                jsonObject.put("centerY", this.centerY);
            }
            if (this.width != null) {
                jsonObject.put("width", this.width);
            }
            if (this.height != null) {
                jsonObject.put("height", this.height);
            }
            // The mode is written as its integer code, which is the form fromJson reads back with
            // getInt.
            if (this.mode != null) {
                jsonObject.put("mode", this.mode.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Adds four double lengths and one integer length. Every field must be non-null here. The sum
     * must stay in step with toBytes, or the buffer made by toBytes() will be the wrong size.
     */
    public int serializedLength() {
        int length = 0;
        return length + ByteStreamHelper.doubleGetLength(this.centerX) + ByteStreamHelper.doubleGetLength(this.centerY) + ByteStreamHelper.doubleGetLength(this.width) + ByteStreamHelper.doubleGetLength(this.height) + ByteStreamHelper.integerGetLength(this.mode.value());
    }

    /**
     * Each helper returns the index after what it wrote, and that index becomes the start of the
     * next field. The final return is the index just past the mode.
     */
    public int toBytes(byte[] dst, int index) {
        int index2 = ByteStreamHelper.doubleToBytes(dst, this.centerX, index);
        int index3 = ByteStreamHelper.doubleToBytes(dst, this.centerY, index2);
        int index4 = ByteStreamHelper.doubleToBytes(dst, this.width, index3);
        int index5 = ByteStreamHelper.doubleToBytes(dst, this.height, index4);
        return ByteStreamHelper.integerToBytes(dst, this.mode.value(), index5);
    }

    public byte[] toBytes() {
        byte[] dst = new byte[serializedLength()];
        toBytes(dst, 0);
        return dst;
    }

    /**
     * Reads the fields back in the same order toBytes wrote them, passing each endIndex on to the
     * next read. It returns the index just past the mode integer.
     */
    public int fromBytes(byte[] src, int index) {
        ByteResult result = ByteStreamHelper.doubleFromBytes(src, index);
        this.centerX = (Double) result.result;
        ByteResult result2 = ByteStreamHelper.doubleFromBytes(src, result.endIndex);
        this.centerY = (Double) result2.result;
        ByteResult result3 = ByteStreamHelper.doubleFromBytes(src, result2.endIndex);
        this.width = (Double) result3.result;
        ByteResult result4 = ByteStreamHelper.doubleFromBytes(src, result3.endIndex);
        this.height = (Double) result4.result;
        ByteResult result5 = ByteStreamHelper.integerFromBytes(src, result4.endIndex);
        this.mode = SmartEyeMode.find(((Integer) result5.result).intValue());
        return result5.endIndex;
    }

    /**
     * These fields are package-private, and fromJson writes them directly. Their declaration order
     * differs from the byte order, which only the method bodies above decide.
     */
    Double centerX;
    Double centerY;
    SmartEyeMode mode;
    Double width;
    Double height;

    public Double getCenterX() {
        return this.centerX;
    }

    public void setCenterX(Double centerX) {
        this.centerX = centerX;
    }

    public Double getCenterY() {
        return this.centerY;
    }

    public void setCenterY(Double centerY) {
        this.centerY = centerY;
    }

    public Double getWidth() {
        return this.width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getHeight() {
        return this.height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public SmartEyeMode getMode() {
        return this.mode;
    }

    public void setMode(SmartEyeMode mode) {
        this.mode = mode;
    }

    public String toString() {
        return toJson().toString();
    }
}

/*
 * Holds a rectangle as four Double values and converts it to and from JSON text and a flat byte
 * form. The byte form is written by toBytes and read by fromBytes, both walking x, y, width,
 * height in that fixed order. serializedLength sums the per-field sizes so that the no-argument
 * toBytes can allocate an exactly sized buffer before filling it.
 */
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class DoubleRect implements DJIValue, JNIProguardKeepTag, ByteStream {
    Double x = 0.0;
    Double y = 0.0;
    Double width = 0.0;
    Double height = 0.0;

    public DoubleRect() {
    }

    public DoubleRect(Double x, Double y, Double width, Double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns null rather than throwing when the text is not a JSON object or any key is missing
     * or not numeric, because getDouble throws then and the catch drops the partly filled object.
     * For example, {"x":1,"y":2,"width":3} gives null because "height" is absent.
     */
    public static DoubleRect fromJson(String jsonStr) {
        DoubleRect vDoubleRect = new DoubleRect();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            vDoubleRect.x = jsonObject.getDouble("x");
            vDoubleRect.y = jsonObject.getDouble("y");
            vDoubleRect.width = jsonObject.getDouble("width");
            vDoubleRect.height = jsonObject.getDouble("height");
        } catch (Exception e) {
            vDoubleRect = null;
        }
        return vDoubleRect;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            // Null fields are left out rather than written, so feeding this output back to
            // fromJson yields null whenever any field was null.
            if (this.x != null) {
                jsonObj.put("x", this.x);
            }
            if (this.y != null) {
                jsonObj.put("y", this.y);
            }
            if (this.width != null) {
                jsonObj.put("width", this.width);
            }
            if (this.height != null) {
                jsonObj.put("height", this.height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.doubleGetLength(x) +
                ByteStreamHelper.doubleGetLength(y) +
                ByteStreamHelper.doubleGetLength(width) +
                ByteStreamHelper.doubleGetLength(height);
    }

    @Override
    public int toBytes(byte[] destination, int startIndex) {
        // Each helper call returns the index just after what it wrote, and that index becomes the
        // start for the next field. The caller must leave at least serializedLength() bytes free
        // from startIndex.
        startIndex = ByteStreamHelper.doubleToBytes(destination, x, startIndex);
        startIndex = ByteStreamHelper.doubleToBytes(destination, y, startIndex);
        startIndex = ByteStreamHelper.doubleToBytes(destination, width, startIndex);
        startIndex = ByteStreamHelper.doubleToBytes(destination, height, startIndex);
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
        // Reads in the same order toBytes writes, starting each field at the previous endIndex. It
        // returns the index after height so the caller can go on reading later values from the
        // same buffer.
        ByteResult<Double> xResult = ByteStreamHelper.doubleFromBytes(source, startIndex);
        x = xResult.result;

        ByteResult<Double> yResult = ByteStreamHelper.doubleFromBytes(source, xResult.endIndex);
        y = yResult.result;

        ByteResult<Double> widthResult = ByteStreamHelper.doubleFromBytes(source, yResult.endIndex);
        width = widthResult.result;

        ByteResult<Double> heightResult = ByteStreamHelper.doubleFromBytes(source, widthResult.endIndex);
        height = heightResult.result;

        return heightResult.endIndex;
    }

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

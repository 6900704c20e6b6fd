/*
 * Holds an integer rectangle as x, y, width and height and converts it to and from JSON and a flat
 * byte form. toBytes and fromBytes walk the four fields in that fixed order, each step starting at
 * the index the previous one returned. serializedLength sums the four sizes so the no-argument
 * toBytes can allocate an exact buffer. No check requires width or height to be non-negative.
 */
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class IntRect implements DJIValue, JNIProguardKeepTag, ByteStream {
    Integer x = 0;
    Integer y = 0;
    Integer width = 0;
    Integer height = 0;

    public IntRect() {
    }

    public IntRect(Integer x, Integer y, Integer width, Integer height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns null rather than throwing when the text is not a JSON object or any of the four keys
     * is missing or not numeric. getInt truncates fractions, so a width of 10.8 is stored as 10.
     */
    public static IntRect fromJson(String jsonStr) {
        IntRect vIntRect = new IntRect();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            vIntRect.x = jsonObject.getInt("x");
            vIntRect.y = jsonObject.getInt("y");
            vIntRect.width = jsonObject.getInt("width");
            vIntRect.height = jsonObject.getInt("height");
        } catch (Exception e) {
            vIntRect = null;
        }
        return vIntRect;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            // Only non-null fields are written, so a rectangle with a null field produces JSON
            // that fromJson rejects.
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
        return ByteStreamHelper.integerGetLength(x) +
                ByteStreamHelper.integerGetLength(y) +
                ByteStreamHelper.integerGetLength(width) +
                ByteStreamHelper.integerGetLength(height);
    }

    @Override
    public int toBytes(byte[] destination, int startIndex) {
        // The field order here must stay identical to fromBytes, which reads the values back
        // purely by position. The destination needs serializedLength() bytes free from startIndex.
        startIndex = ByteStreamHelper.integerToBytes(destination, x, startIndex);
        startIndex = ByteStreamHelper.integerToBytes(destination, y, startIndex);
        startIndex = ByteStreamHelper.integerToBytes(destination, width, startIndex);
        startIndex = ByteStreamHelper.integerToBytes(destination, height, startIndex);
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
        // Each read begins at the previous endIndex. The final endIndex is returned so a caller
        // can continue past this rectangle in the same buffer.
        ByteResult<Integer> xResult = ByteStreamHelper.integerFromBytes(source, startIndex);
        x = xResult.result;

        ByteResult<Integer> yResult = ByteStreamHelper.integerFromBytes(source, xResult.endIndex);
        y = yResult.result;

        ByteResult<Integer> widthResult = ByteStreamHelper.integerFromBytes(source, yResult.endIndex);
        width = widthResult.result;

        ByteResult<Integer> heightResult = ByteStreamHelper.integerFromBytes(source, widthResult.endIndex);
        height = heightResult.result;

        return heightResult.endIndex;
    }

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

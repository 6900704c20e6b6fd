/*
 * Holds a 2D point as two Integers and converts it to and from JSON and a flat byte form. toBytes
 * writes x then y, each starting at the index the previous write returned, and fromBytes reads
 * them back in the same order. serializedLength sums both sizes so the no-argument toBytes can
 * allocate an exact buffer.
 */
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class IntPoint2D implements DJIValue, JNIProguardKeepTag, ByteStream {
    Integer x = 0;
    Integer y = 0;

    public IntPoint2D() {
    }

    public IntPoint2D(Integer x, Integer y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Returns null if the text is not a JSON object or either coordinate is missing or not
     * numeric, since getInt throws and the catch drops the object. For example, {"x":3} gives
     * null.
     */
    public static IntPoint2D fromJson(String jsonStr) {
        IntPoint2D vIntPoint2D = new IntPoint2D();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            vIntPoint2D.x = jsonObject.getInt("x");
            vIntPoint2D.y = jsonObject.getInt("y");
        } catch (Exception e) {
            vIntPoint2D = null;
        }
        return vIntPoint2D;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            // Null coordinates are omitted from the output rather than written as JSON null.
            if (this.x != null) {
                jsonObj.put("x", this.x);
            }
            if (this.y != null) {
                jsonObj.put("y", this.y);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.integerGetLength(x) +
                ByteStreamHelper.integerGetLength(y);
    }

    @Override
    public int toBytes(byte[] destination, int startIndex) {
        startIndex = ByteStreamHelper.integerToBytes(destination, x, startIndex);
        startIndex = ByteStreamHelper.integerToBytes(destination, y, startIndex);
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
        // Overwrites both coordinates of this object in place and returns the index after y.
        ByteResult<Integer> xResult = ByteStreamHelper.integerFromBytes(source, startIndex);
        x = xResult.result;

        ByteResult<Integer> yResult = ByteStreamHelper.integerFromBytes(source, xResult.endIndex);
        y = yResult.result;

        return yResult.endIndex;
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

    @Override
    public String toString() {
        return toJson().toString();
    }
}

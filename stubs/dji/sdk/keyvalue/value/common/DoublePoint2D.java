// Stand-in for DJI Mobile SDK v5's DoublePoint2D (the SDK is not served): a point of double coordinates.
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import org.json.JSONObject;

public class DoublePoint2D implements DJIValue, JNIProguardKeepTag, ByteStream {
    Double x = 0.0;
    Double y = 0.0;

    public DoublePoint2D() {
    }

    public DoublePoint2D(Double x, Double y) {
        this.x = x;
        this.y = y;
    }

    /** Null when the text is not JSON of this value. */
    public static DoublePoint2D fromJson(String text) {
        DoublePoint2D instance = new DoublePoint2D();
        try {
            JSONObject json = new JSONObject(text);
            instance.x = json.getDouble("x");
            instance.y = json.getDouble("y");
        } catch (Exception e) {
            return null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (x != null) {
                json.put("x", x);
            }
            if (y != null) {
                json.put("y", y);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.doubleGetLength(x) + ByteStreamHelper.doubleGetLength(y);
    }

    @Override
    public int toBytes(byte[] destination, int index) {
        index = ByteStreamHelper.doubleToBytes(destination, x, index);
        index = ByteStreamHelper.doubleToBytes(destination, y, index);
        return index;
    }

    @Override
    public byte[] toBytes() {
        byte[] destination = new byte[serializedLength()];
        toBytes(destination, 0);
        return destination;
    }

    @Override
    public int fromBytes(byte[] source, int index) {
        ByteResult<Double> xResult = ByteStreamHelper.doubleFromBytes(source, index);
        x = xResult.result;
        index = xResult.endIndex;
        ByteResult<Double> yResult = ByteStreamHelper.doubleFromBytes(source, index);
        y = yResult.result;
        index = yResult.endIndex;
        return index;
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

    @Override
    public String toString() {
        return toJson().toString();
    }
}

// Stand-in for DJI Mobile SDK v5's TrackingRectSize (the SDK is not served): the size of a tracking rectangle.
package dji.sdk.keyvalue.value.mission;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import org.json.JSONObject;

public class TrackingRectSize implements DJIValue, JNIProguardKeepTag, ByteStream {
    Double width = 0.0;
    Double height = 0.0;

    public TrackingRectSize() {
    }

    public TrackingRectSize(Double width, Double height) {
        this.width = width;
        this.height = height;
    }

    /** Null when the text is not JSON of this value. */
    public static TrackingRectSize fromJson(String text) {
        TrackingRectSize instance = new TrackingRectSize();
        try {
            JSONObject json = new JSONObject(text);
            instance.width = json.getDouble("width");
            instance.height = json.getDouble("height");
        } catch (Exception e) {
            return null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (width != null) {
                json.put("width", width);
            }
            if (height != null) {
                json.put("height", height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.doubleGetLength(width) + ByteStreamHelper.doubleGetLength(height);
    }

    @Override
    public int toBytes(byte[] destination, int index) {
        index = ByteStreamHelper.doubleToBytes(destination, width, index);
        index = ByteStreamHelper.doubleToBytes(destination, height, index);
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
        ByteResult<Double> widthResult = ByteStreamHelper.doubleFromBytes(source, index);
        width = widthResult.result;
        index = widthResult.endIndex;
        ByteResult<Double> heightResult = ByteStreamHelper.doubleFromBytes(source, index);
        height = heightResult.result;
        index = heightResult.endIndex;
        return index;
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

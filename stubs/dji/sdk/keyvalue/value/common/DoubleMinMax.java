// Stand-in for DJI Mobile SDK v5's DoubleMinMax (the SDK is not served): a range of doubles.
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import org.json.JSONObject;

public class DoubleMinMax implements DJIValue, JNIProguardKeepTag, ByteStream {
    Double min = 0.0;
    Double max = 0.0;

    public DoubleMinMax() {
    }

    public DoubleMinMax(Double min, Double max) {
        this.min = min;
        this.max = max;
    }

    /** Null when the text is not JSON of this value. */
    public static DoubleMinMax fromJson(String text) {
        DoubleMinMax instance = new DoubleMinMax();
        try {
            JSONObject json = new JSONObject(text);
            instance.min = json.getDouble("min");
            instance.max = json.getDouble("max");
        } catch (Exception e) {
            return null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (min != null) {
                json.put("min", min);
            }
            if (max != null) {
                json.put("max", max);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.doubleGetLength(min) + ByteStreamHelper.doubleGetLength(max);
    }

    @Override
    public int toBytes(byte[] destination, int index) {
        index = ByteStreamHelper.doubleToBytes(destination, min, index);
        index = ByteStreamHelper.doubleToBytes(destination, max, index);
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
        ByteResult<Double> minResult = ByteStreamHelper.doubleFromBytes(source, index);
        min = minResult.result;
        index = minResult.endIndex;
        ByteResult<Double> maxResult = ByteStreamHelper.doubleFromBytes(source, index);
        max = maxResult.result;
        index = maxResult.endIndex;
        return index;
    }

    public Double getMin() {
        return min;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public Double getMax() {
        return max;
    }

    public void setMax(Double max) {
        this.max = max;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

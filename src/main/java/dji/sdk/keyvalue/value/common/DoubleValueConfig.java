/*
 * Carries a min, max and default Double and converts them to and from JSON and a flat byte form.
 * toBytes and fromBytes walk the fields in the fixed order min, max, defaultValue.
 * serializedLength sums their sizes so the no-argument toBytes can allocate an exactly sized
 * buffer. Nothing here checks that defaultValue lies between min and max, or that min does not
 * exceed max.
 */
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class DoubleValueConfig implements DJIValue, JNIProguardKeepTag, ByteStream {
    Double min = 0.0;
    Double max = 0.0;
    Double defaultValue = 0.0;

    public DoubleValueConfig() {
    }

    public DoubleValueConfig(Double min, Double max, Double defaultValue) {
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
    }

    /**
     * Gives null when the text is not a JSON object or any of the three keys is missing or not
     * numeric, because getDouble throws and the catch discards the object. For example,
     * {"min":0,"max":10} gives null for lack of "defaultValue".
     */
    public static DoubleValueConfig fromJson(String jsonStr) {
        DoubleValueConfig vDoubleValueConfig = new DoubleValueConfig();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            vDoubleValueConfig.min = jsonObject.getDouble("min");
            vDoubleValueConfig.max = jsonObject.getDouble("max");
            vDoubleValueConfig.defaultValue = jsonObject.getDouble("defaultValue");
        } catch (Exception e) {
            vDoubleValueConfig = null;
        }
        return vDoubleValueConfig;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            // Null fields are omitted rather than written, so the output only round-trips through
            // fromJson when all three fields are set.
            if (this.min != null) {
                jsonObj.put("min", this.min);
            }
            if (this.max != null) {
                jsonObj.put("max", this.max);
            }
            if (this.defaultValue != null) {
                jsonObj.put("defaultValue", this.defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.doubleGetLength(min) +
                ByteStreamHelper.doubleGetLength(max) +
                ByteStreamHelper.doubleGetLength(defaultValue);
    }

    @Override
    public int toBytes(byte[] destination, int startIndex) {
        // The index returned by each write is the start of the next one. Reordering these lines
        // would break fromBytes, which expects min, then max, then defaultValue.
        startIndex = ByteStreamHelper.doubleToBytes(destination, min, startIndex);
        startIndex = ByteStreamHelper.doubleToBytes(destination, max, startIndex);
        startIndex = ByteStreamHelper.doubleToBytes(destination, defaultValue, startIndex);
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
        ByteResult<Double> minResult = ByteStreamHelper.doubleFromBytes(source, startIndex);
        min = minResult.result;

        ByteResult<Double> maxResult = ByteStreamHelper.doubleFromBytes(source, minResult.endIndex);
        max = maxResult.result;

        ByteResult<Double> defaultValueResult = ByteStreamHelper.doubleFromBytes(source, maxResult.endIndex);
        defaultValue = defaultValueResult.result;

        // Returning the end index of the last field lets a caller decode a following value from
        // the same buffer.
        return defaultValueResult.endIndex;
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

    public Double getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Double defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

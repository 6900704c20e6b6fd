/*
 * Wraps one EnvTemperatureState for JSON ({"value":int}) and binary transport of its integer code.
 * fromJson and fromBytes both rebuild the state via EnvTemperatureState.find. toJson and toBytes
 * both emit value(). toBytes() relies on serializedLength for its array size, and fromBytes
 * returns the end offset so several values can be read back to back from one buffer.
 */
package dji.sdk.keyvalue.value.flightcontroller;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

/**
 * Environment temperature state.
 */
public class EnvTemperatureStateMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * UNKNOWN is the starting state. Setting null keeps toJson working, but serializedLength,
     * toBytes and therefore toString's byte-free path are unaffected, while the byte methods
     * throw.
     */
    EnvTemperatureState value = EnvTemperatureState.UNKNOWN;

    public EnvTemperatureStateMsg() {
    }

    public EnvTemperatureStateMsg(EnvTemperatureState value) {
        this.value = value;
    }

    /**
     * Returns null, not a default instance, if parsing fails or "value" is missing or non-integer.
     */
    public static EnvTemperatureStateMsg fromJson(String ret) {
        EnvTemperatureStateMsg values = new EnvTemperatureStateMsg();
        try {
            JSONObject jsonObject = new JSONObject(ret);
            values.value = EnvTemperatureState.find(jsonObject.getInt("value"));
        } catch (Exception e) {
            return null;
        }
        return values;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            if (value != null) {
                jsonObject.put("value", value.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.integerGetLength(value.value());
    }

    @Override
    public int toBytes(byte[] bytes, int start) {
        // The array needs serializedLength() free bytes from start. The returned offset is where
        // the next field begins.
        return ByteStreamHelper.integerToBytes(bytes, value.value(), start);
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] bytes, int start) {
        // The helper's endIndex is handed back unchanged, so this object consumed exactly the
        // bytes between start and that index.
        ByteResult value = ByteStreamHelper.integerFromBytes(bytes, start);
        this.value = EnvTemperatureState.find((Integer) value.result);
        return value.endIndex;
    }

    public EnvTemperatureState getValue() {
        return value;
    }

    public void setValue(EnvTemperatureState value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}

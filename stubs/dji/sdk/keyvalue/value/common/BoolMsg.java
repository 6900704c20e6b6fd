// Stand-in for DJI Mobile SDK v5's BoolMsg (the SDK is not served): a boolean value of the key-value interface.
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import org.json.JSONObject;

public class BoolMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    Boolean value = false;

    public BoolMsg() {
    }

    public BoolMsg(Boolean value) {
        this.value = value;
    }

    /** Null when the text is not JSON of this value. */
    public static BoolMsg fromJson(String text) {
        BoolMsg instance = new BoolMsg();
        try {
            JSONObject json = new JSONObject(text);
            instance.value = json.getBoolean("value");
        } catch (Exception e) {
            return null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (value != null) {
                json.put("value", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.booleanGetLength(value);
    }

    @Override
    public int toBytes(byte[] destination, int index) {
        index = ByteStreamHelper.booleanToBytes(destination, value, index);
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
        ByteResult<Boolean> valueResult = ByteStreamHelper.booleanFromBytes(source, index);
        value = valueResult.result;
        index = valueResult.endIndex;
        return index;
    }

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

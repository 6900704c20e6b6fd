/*
 * Wraps one StorageSpeedStatus for JSON and byte transport, sending only the enum's integer code.
 * Decoding from either form maps the code back through StorageSpeedStatus.find. toBytes() builds a
 * buffer of serializedLength() bytes and fills it from index 0.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class StorageSpeedStatusMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Defaults to UNKNOWN, so a freshly built object can be serialized without first setting a
     * status.
     */
    StorageSpeedStatus value = StorageSpeedStatus.UNKNOWN;

    public StorageSpeedStatusMsg() {

    }


    public StorageSpeedStatusMsg(StorageSpeedStatus param) {
        this.value = param;
    }

    /**
     * Returns null on any failure; with {"value":c} the status becomes find(c).
     */
    public static StorageSpeedStatusMsg fromJson(String jsonStr) {
        StorageSpeedStatusMsg resultObj = null;
        try {
            resultObj = new StorageSpeedStatusMsg();

            JSONObject dataObj = new JSONObject(jsonStr);
            resultObj.value = StorageSpeedStatus.find(dataObj.getInt("value"));
        } catch (Exception e) {
            resultObj = null;
        }
        return resultObj;
    }

    @Override
    public JSONObject toJson() {
        JSONObject objResult = null;
        try {
            objResult = new JSONObject();

            // This null check guards only the JSON output. The byte methods call value.value()
            // with no check, so value must be set before they run.
            if (null != value) {
                objResult.put("value", value.value());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return objResult;
    }

    @Override
    public int serializedLength() {
        int length = 0;
        length += ByteStreamHelper.integerGetLength(value.value());
        return length;
    }

    @Override
    public int toBytes(byte[] buffer, int startIndex) {
        int index = startIndex;
        index = ByteStreamHelper.integerToBytes(buffer, value.value(), index);
        return index;
    }

    @Override
    public byte[] toBytes() {
        byte[] buffer = new byte[serializedLength()];
        toBytes(buffer, 0);
        return buffer;
    }

    @Override
    public int fromBytes(byte[] bytes, int startIndex) {
        int index = startIndex;
        ByteResult opr_result;

        // value
        opr_result = ByteStreamHelper.integerFromBytes(bytes, index);
        index = opr_result.endIndex;
        // The helper's result is cast to Integer, and the enum is then resolved from its int
        // value.
        value = StorageSpeedStatus.find(((Integer) opr_result.result).intValue());

        return index;
    }

    public StorageSpeedStatus getValue() {
        return value;
    }

    public void setValue(StorageSpeedStatus param) {
        this.value = param;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

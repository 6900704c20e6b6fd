/*
 * Wraps one ThermalAction for JSON and byte transport, sending only its integer code, and rebuilds
 * it with ThermalAction.find. A code the enum does not list decodes to UNKNOWN. An unrecognised
 * action therefore survives a round trip only as UNKNOWN's code, 0xffff.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class ThermalActionMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    ThermalAction value = ThermalAction.UNKNOWN;

    public ThermalActionMsg() {

    }


    public ThermalActionMsg(ThermalAction param) {
        this.value = param;
    }

    /**
     * Returns null when the JSON is malformed or lacks an integer "value"; {"value":1} yields
     * CLOSING_WIFI.
     */
    public static ThermalActionMsg fromJson(String jsonStr) {
        ThermalActionMsg resultObj = null;
        try {
            resultObj = new ThermalActionMsg();

            JSONObject dataObj = new JSONObject(jsonStr);
            resultObj.value = ThermalAction.find(dataObj.getInt("value"));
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
        // The length covers only the action's code, and both this method and toBytes need value to
        // be non-null.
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
        // Reading 1 gives CLOSING_WIFI and reading 3 gives UNKNOWN. The returned index lets the
        // caller continue past this field.
        value = ThermalAction.find(((Integer) opr_result.result).intValue());

        return index;
    }

    public ThermalAction getValue() {
        return value;
    }

    public void setValue(ThermalAction param) {
        this.value = param;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

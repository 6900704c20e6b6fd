/*
 * Pairs a white balance mode with a colour temperature and converts the pair to and from JSON and
 * bytes. In JSON the mode is stored as its integer code under "mode" and the temperature under
 * "colorTemperature". In bytes the mode code comes first and the temperature second, both written
 * as integers by ByteStreamHelper. fromBytes reads them in the same order and returns the index
 * after the temperature so a caller can keep reading.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class CameraWhiteBalance implements DJIValue, JNIProguardKeepTag, ByteStream {
    CameraWhiteBalanceMode mode;

    Integer colorTemperature;
    /**
     * Defaults are mode UNKNOWN and temperature 0.
     */
    public CameraWhiteBalance() {
        this.mode = CameraWhiteBalanceMode.UNKNOWN;

        this.colorTemperature = 0;

    }


    /**
     * Unlike the default constructor, this sets no fallback, so null arguments are stored as
     * given; toJson skips null fields, while the byte methods need mode to be non-null to call
     * value().
     */
    public CameraWhiteBalance(CameraWhiteBalanceMode mode, Integer colorTemperature) {
        this.mode = mode;

        this.colorTemperature = colorTemperature;

    }

    public static CameraWhiteBalance fromJson(String json) {
        CameraWhiteBalance result = new CameraWhiteBalance();
        try {
            JSONObject obj = new JSONObject(json);
            // A failure on either key, such as a missing "colorTemperature", returns null for the
            // whole object.
            result.mode = CameraWhiteBalanceMode.find(obj.getInt("mode"));
            result.colorTemperature = obj.getInt("colorTemperature");
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            if (this.mode != null)
                json.put("mode", this.mode.value());
            if (this.colorTemperature != null)
                json.put("colorTemperature", this.colorTemperature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        int len = 0;
        len += ByteStreamHelper.integerGetLength(this.mode.value());
        len += ByteStreamHelper.integerGetLength(this.colorTemperature);
        return len;
    }

    @Override
    public int toBytes(byte[] bytes, int startIndex) {
        int posIndex = startIndex;
        posIndex = ByteStreamHelper.integerToBytes(bytes, this.mode.value(), posIndex);
        posIndex = ByteStreamHelper.integerToBytes(bytes, this.colorTemperature, posIndex);
        return posIndex;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[this.serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] bytes, int startIndex) {
        int posIndex = startIndex;
        ByteResult<Integer> integerByteResult = ByteStreamHelper.integerFromBytes(bytes, posIndex);
        // The mode is decoded through CameraWhiteBalanceMode.find, and the temperature is read
        // straight after it, starting at the mode's end index.
        this.mode = CameraWhiteBalanceMode.find(integerByteResult.result);
        posIndex = integerByteResult.endIndex;
        integerByteResult = ByteStreamHelper.integerFromBytes(bytes, posIndex);
        this.colorTemperature = integerByteResult.result;
        posIndex = integerByteResult.endIndex;
        return posIndex;
    }

    public CameraWhiteBalanceMode getMode() {
        return this.mode;
    }


    public void setMode(CameraWhiteBalanceMode mode) {
        this.mode = mode;
    }

    public Integer getColorTemperature() {
        return this.colorTemperature;
    }


    public void setColorTemperature(Integer colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

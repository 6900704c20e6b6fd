/*
 * Carries a single ShootPhotoState and converts it to and from JSON or bytes, storing the state by
 * its integer code. A new object starts as UNKNOWN. fromJson and fromBytes both map the code back
 * through ShootPhotoState.find. toBytes() allocates exactly serializedLength() bytes before
 * writing.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class ShootPhotoStateMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    ShootPhotoState value = ShootPhotoState.UNKNOWN;

    public ShootPhotoStateMsg() {

    }


    public ShootPhotoStateMsg(ShootPhotoState param) {
        this.value = param;
    }

    /**
     * Any parse failure, such as bad JSON or a missing or non-numeric "value" key, makes this
     * return null rather than throw.
     */
    public static ShootPhotoStateMsg fromJson(String jsonStr) {
        ShootPhotoStateMsg resultObj = null;
        try {
            resultObj = new ShootPhotoStateMsg();

            JSONObject dataObj = new JSONObject(jsonStr);
            resultObj.value = ShootPhotoState.find(dataObj.getInt("value"));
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
        // serializedLength and toBytes call value.value() with no null check, so value must be set
        // before either is called.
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
        // The returned index is the helper's endIndex, so a caller decoding several values in a
        // row can start the next one there.
        value = ShootPhotoState.find(((Integer) opr_result.result).intValue());

        return index;
    }

    public ShootPhotoState getValue() {
        return value;
    }

    public void setValue(ShootPhotoState param) {
        this.value = param;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

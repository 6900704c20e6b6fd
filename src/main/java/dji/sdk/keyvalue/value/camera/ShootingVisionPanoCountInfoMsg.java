/*
 * Holds two integers, totalCount and current, and moves them between JSON and a byte stream. Both
 * are written and read in the same fixed order, totalCount then current, with no header. The byte
 * layout therefore depends on that order alone. fromBytes returns the index just past current so
 * that decoding can continue from there.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class ShootingVisionPanoCountInfoMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Both fields start at 0 but are boxed, so the setters or the two-argument constructor can
     * make them null.
     */
    Integer totalCount = 0;
    Integer current = 0;

    public ShootingVisionPanoCountInfoMsg() {

    }


    public ShootingVisionPanoCountInfoMsg(Integer totalCount,  Integer current) {
        this.totalCount = totalCount;
        this.current = current;
    }

    /**
     * Both keys are required, and if either is missing or not an int the whole result is null. For
     * {"totalCount":5,"current":2} the fields become 5 and 2.
     */
    public static ShootingVisionPanoCountInfoMsg fromJson(String jsonStr) {
        ShootingVisionPanoCountInfoMsg resultObj = null;
        try {
            resultObj = new ShootingVisionPanoCountInfoMsg();

            JSONObject dataObj = new JSONObject(jsonStr);

            resultObj.totalCount = dataObj.getInt("totalCount");
            resultObj.current = dataObj.getInt("current");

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

            // Null fields are left out of the JSON, and output missing a key then fails fromJson,
            // because getInt needs both keys.
            if (null != totalCount) {
                objResult.put("totalCount", totalCount);
            }

            if (null != current) {
                objResult.put("current", current);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return objResult;
    }

    @Override
    public int serializedLength() {
        int length = 0;
        length += ByteStreamHelper.integerGetLength(totalCount);
        length += ByteStreamHelper.integerGetLength(current);
        return length;
    }

    @Override
    public int toBytes(byte[] buffer, int startIndex) {
        int index = startIndex;
        // The order here must match fromBytes; swapping these two lines would make a decoder read
        // current as totalCount.
        index = ByteStreamHelper.integerToBytes(buffer, totalCount, index);
        index = ByteStreamHelper.integerToBytes(buffer, current, index);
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

        // totalCount
        opr_result = ByteStreamHelper.integerFromBytes(bytes, index);
        index = opr_result.endIndex;
        totalCount = (Integer) opr_result.result;

        // current
        opr_result = ByteStreamHelper.integerFromBytes(bytes, index);
        index = opr_result.endIndex;
        current = (Integer) opr_result.result;

        return index;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer param) {
        this.totalCount = param;
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer param) {
        this.current = param;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

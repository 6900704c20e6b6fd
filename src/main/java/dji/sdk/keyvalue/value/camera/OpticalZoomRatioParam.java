/*
 * Carries an optical zoom request made of a zoom type, a zoom speed and an integer value, and
 * converts it to and from JSON and bytes. The byte form is three integers in a fixed order: zoom
 * type code, zoom speed code, then value. serializedLength, toBytes and fromBytes each walk that
 * same order. Changing one of them without the others would misalign every later field.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class OpticalZoomRatioParam implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * The defaults give a default-built object a code for each enum, which the byte methods need
     * because they call value() on both.
     */
    ZoomType zoomType = ZoomType.UNKNOWN;
    ZoomSpeed zoomSpeed = ZoomSpeed.UNKNOWN;
    Integer value = 0;

    public static OpticalZoomRatioParam fromJson(String jsonStr) {
        OpticalZoomRatioParam ret = new OpticalZoomRatioParam();
        try {
            JSONObject obj = new JSONObject(jsonStr);
            ret.zoomType = ZoomType.find(obj.getInt("zoomType"));
            ret.zoomSpeed = ZoomSpeed.find(obj.getInt("zoomSpeed"));
            // If any of the three keys is missing or is not an integer, getInt throws and fromJson
            // returns null.
            ret.value = obj.getInt("value");
        } catch(Exception e){
            ret = null;
        }
        return ret;
    }

    public JSONObject toJson() {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            // Null fields are left out of the JSON, so such output cannot be read back by
            // fromJson, which requires all three keys.
            if(this.zoomType != null){
                obj.put("zoomType", this.zoomType.value());
            }
            if(this.zoomSpeed != null){
                obj.put("zoomSpeed", this.zoomSpeed.value());
            }
            if(this.value != null){
                obj.put("value", this.value);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public int serializedLength(){
        int length=0;
        // The total must match what toBytes writes, because toBytes() allocates exactly this many
        // bytes.
        length += ByteStreamHelper.integerGetLength(this.zoomType.value());
        length += ByteStreamHelper.integerGetLength(this.zoomSpeed.value());
        length += ByteStreamHelper.integerGetLength(this.value);
        return length;
    }

    @Override
    public int toBytes(byte bytes[], int startIndex) {
        // Each helper call returns the index after what it wrote. For a start index s, the type
        // goes at s, the speed goes at the index returned, and the value follows that. The final
        // index is returned so callers can append more data.
        startIndex = ByteStreamHelper.integerToBytes(bytes, this.zoomType.value(), startIndex);
        startIndex = ByteStreamHelper.integerToBytes(bytes, this.zoomSpeed.value(), startIndex);
        startIndex = ByteStreamHelper.integerToBytes(bytes, this.value, startIndex);
        return startIndex;
    }

    @Override
    public byte[] toBytes() {
        byte bytes[] = new byte[this.serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte bytes[], int startIndex) {
        ByteResult retValue;

        retValue = ByteStreamHelper.integerFromBytes(bytes, startIndex);
        // The cursor advances before the enum lookup, so the next read starts right after this
        // integer.
        startIndex = retValue.endIndex;
        this.zoomType = ZoomType.find((Integer) retValue.result);
        retValue = ByteStreamHelper.integerFromBytes(bytes, startIndex);
        startIndex = retValue.endIndex;
        this.zoomSpeed = ZoomSpeed.find((Integer) retValue.result);
        retValue = ByteStreamHelper.integerFromBytes(bytes, startIndex);
        startIndex = retValue.endIndex;
        this.value = (Integer) retValue.result;

        return startIndex;
    }

    public OpticalZoomRatioParam() {
    }

    /**
     * The arguments are stored as given. A null enum is skipped by toJson, but the byte methods
     * need it non-null.
     */
    public OpticalZoomRatioParam(ZoomType zoomType, ZoomSpeed zoomSpeed, Integer value) {
        this.zoomType = zoomType;
        this.zoomSpeed = zoomSpeed;
        this.value = value;
    }

    public ZoomType getZoomType() {
        return this.zoomType;
    }
    
    public void setZoomType(ZoomType zoomType) {
        this.zoomType = zoomType;
    }
    
    public ZoomSpeed getZoomSpeed() {
        return this.zoomSpeed;
    }
    
    public void setZoomSpeed(ZoomSpeed zoomSpeed) {
        this.zoomSpeed = zoomSpeed;
    }
    
    public Integer getValue() {
        return this.value;
    }
    
    public void setValue(Integer value) {
        this.value = value;
    }
    
    @Override
    public String toString() {
        return this.toJson().toString();
    }
}

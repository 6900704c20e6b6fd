/*
 * Wraps one VideoRecordMode for transport as JSON, with the code under the key "value", or as a
 * single integer in a byte stream. The decoders map the code back through find, so unfamiliar
 * codes turn into UNKNOWN. toBytes() relies on serializedLength to size its array, and fromBytes
 * reads back the one integer that toBytes writes.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class VideoRecordModeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * UNKNOWN unless replaced; a null from the constructor or setter breaks the byte methods,
     * which call value.value().
     */
    VideoRecordMode value ;
    public static VideoRecordModeMsg fromJson(String json){
        VideoRecordModeMsg temp = new VideoRecordModeMsg();
        try{
            JSONObject jsonObject = new JSONObject(json);

            // On any JSON error, missing key included, the result is null instead of an object
            // left at UNKNOWN.
            temp.value = VideoRecordMode.find(jsonObject.getInt("value"));
        }catch (Exception e){
            temp = null;
        }
        return temp;
    }

    @Override
    public JSONObject toJson(){
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject();
            // Omits the key when value is null, so the output is then an empty object.
            if(this.value != null) {
                jsonObject.put("value", this.value.value());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    public VideoRecordModeMsg(){
        value = VideoRecordMode.UNKNOWN ;
    }

    public VideoRecordModeMsg(VideoRecordMode value){
        this.value = VideoRecordMode.UNKNOWN;
        this.value = value;
    }

    @Override
    public int serializedLength() {
        int len = 0;
        len += ByteStreamHelper.integerGetLength(value.value());
        return len;
    }

    @Override
    public int toBytes(byte[] bytes, int offset) {
        int currentOffset = offset;
        currentOffset = ByteStreamHelper.integerToBytes(bytes, value.value(),currentOffset);
        return currentOffset;
    }

    @Override
    public byte[] toBytes() {
        byte[] temp = new byte[serializedLength()];
        toBytes(temp, 0);
        return temp;
    }

    @Override
    public int fromBytes(byte[] bytes, int offset) {
        // Returns the index after the integer so decoding can go on from there.
        ByteResult<Integer> result = ByteStreamHelper.integerFromBytes(bytes, offset);
        this.value = VideoRecordMode.find(result.result);
        return result.endIndex;
    }

    public VideoRecordMode getValue() {
        return this.value;
    }

    public void setValue(VideoRecordMode value) {
        this.value = value;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}

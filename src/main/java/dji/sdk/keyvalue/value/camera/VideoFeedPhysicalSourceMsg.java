/*
 * Wraps one VideoFeedPhysicalSource so it can move as JSON or as a byte stream. Both outputs carry
 * the enum's value() code, and both decoders turn that code back into the enum through find. The
 * byte methods share one layout: serializedLength sizes the buffer that toBytes() fills at offset
 * 0, and fromBytes reads the same single integer back.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.airlink.VideoFeedPhysicalSource;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class VideoFeedPhysicalSourceMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Starts as UNKNOWN but becomes null if null is passed to the constructor or setValue;
     * serializedLength and toBytes call value.value() and need it non-null.
     */
    VideoFeedPhysicalSource value ;
    public static VideoFeedPhysicalSourceMsg fromJson(String json){
        VideoFeedPhysicalSourceMsg temp = new VideoFeedPhysicalSourceMsg();
        try{
            JSONObject jsonObject = new JSONObject(json);

            // Malformed JSON, a missing "value" key or a non-integer entry jumps to the catch, so
            // the caller gets null rather than a half-filled object; a code find does not know
            // becomes UNKNOWN.
            temp.value = VideoFeedPhysicalSource.find(jsonObject.getInt("value"));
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
            // With a null value the result is an empty JSON object, so toString prints "{}".
            if(this.value != null) {
                jsonObject.put("value", this.value.value());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    public VideoFeedPhysicalSourceMsg(){
        value = VideoFeedPhysicalSource.UNKNOWN ;
    }

    public VideoFeedPhysicalSourceMsg(VideoFeedPhysicalSource value){
        this.value = VideoFeedPhysicalSource.UNKNOWN;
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
        // Returns the offset just past the written integer, so a caller packing several fields can
        // chain the next write from it.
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
        ByteResult<Integer> result = ByteStreamHelper.integerFromBytes(bytes, offset);
        // The returned end index lets a caller continue reading the next field from the same
        // array.
        this.value = VideoFeedPhysicalSource.find(result.result);
        return result.endIndex;
    }

    public VideoFeedPhysicalSource getValue() {
        return this.value;
    }

    public void setValue(VideoFeedPhysicalSource value) {
        this.value = value;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}

/*
 * Carries one VideoFileCompressionStandard as its numeric code, in JSON under the key "value" or
 * as a single integer in a byte stream. fromJson and fromBytes map the code back through find, so
 * codes find does not know decode to UNKNOWN instead of failing. serializedLength and toBytes must
 * agree on the layout, because toBytes() allocates exactly serializedLength bytes before writing.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class VideoFileCompressionStandardMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * Defaults to UNKNOWN; null is only possible through the constructor or setter, and the byte
     * methods dereference it.
     */
    VideoFileCompressionStandard value ;
    public static VideoFileCompressionStandardMsg fromJson(String json){
        VideoFileCompressionStandardMsg temp = new VideoFileCompressionStandardMsg();
        try{
            JSONObject jsonObject = new JSONObject(json);

            // Any parse failure, including a missing key, makes the whole result null.
            temp.value = VideoFileCompressionStandard.find(jsonObject.getInt("value"));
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
            // A null value is left out, giving an empty object instead of an exception.
            if(this.value != null) {
                jsonObject.put("value", this.value.value());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    public VideoFileCompressionStandardMsg(){
        value = VideoFileCompressionStandard.UNKNOWN ;
    }

    public VideoFileCompressionStandardMsg(VideoFileCompressionStandard value){
        this.value = VideoFileCompressionStandard.UNKNOWN;
        // The argument overwrites the UNKNOWN default as given, so passing null stores null.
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
        // Reads one integer at offset and returns its end index for the next field.
        ByteResult<Integer> result = ByteStreamHelper.integerFromBytes(bytes, offset);
        this.value = VideoFileCompressionStandard.find(result.result);
        return result.endIndex;
    }

    public VideoFileCompressionStandard getValue() {
        return this.value;
    }

    public void setValue(VideoFileCompressionStandard value) {
        this.value = value;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}

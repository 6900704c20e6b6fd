/*
 * Pairs a VideoResolution with a VideoFrameRate and moves the pair as a JSON object with two keys
 * or as two integers in a byte stream. Resolution always comes first and frame rate second in
 * toBytes and fromBytes, and serializedLength is the sum of both codes' lengths. Both decoders map
 * codes through the enums' find methods, so unknown codes become UNKNOWN rather than causing
 * errors.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class VideoResolutionFrameRate implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * The field initializers give both values UNKNOWN, which is all the no-argument constructor
     * relies on.
     */
    VideoResolution resolution = VideoResolution.UNKNOWN ;
    VideoFrameRate frameRate = VideoFrameRate.UNKNOWN ;
    public static VideoResolutionFrameRate fromJson(String json){
        VideoResolutionFrameRate temp = new VideoResolutionFrameRate();
        try{
            JSONObject jsonObject = new JSONObject(json);

            // Both keys are required: if either is missing or not an integer, the catch throws
            // away the whole object and returns null.
            temp.resolution = VideoResolution.find(jsonObject.getInt("resolution"));
            temp.frameRate = VideoFrameRate.find(jsonObject.getInt("frameRate"));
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
            // Each field is written only when non-null, so a pair with a null frame rate yields
            // just {"resolution": code}.
            if(this.resolution != null) {
                jsonObject.put("resolution", this.resolution.value());
            }
            if(this.frameRate != null) {
                jsonObject.put("frameRate", this.frameRate.value());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    public VideoResolutionFrameRate(){
    }

    public VideoResolutionFrameRate(VideoResolution resolution, VideoFrameRate frameRate){
        this.resolution = VideoResolution.UNKNOWN;
        this.frameRate = VideoFrameRate.UNKNOWN;
        this.resolution = resolution;
        // The arguments replace the UNKNOWN defaults as given; nulls are kept, and the byte
        // methods then fail when they call value().
        this.frameRate = frameRate;
    }

    @Override
    public int serializedLength() {
        int len = 0;
        len += ByteStreamHelper.integerGetLength(resolution.value());
        len += ByteStreamHelper.integerGetLength(frameRate.value());
        return len;
    }

    @Override
    public int toBytes(byte[] bytes, int offset) {
        int currentOffset = offset;
        // The resolution code must be written before the frame rate, because fromBytes reads the
        // first integer as the resolution.
        currentOffset = ByteStreamHelper.integerToBytes(bytes, resolution.value(),currentOffset);
        currentOffset = ByteStreamHelper.integerToBytes(bytes, frameRate.value(),currentOffset);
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
        int currentOffset = offset;
        ByteResult<Integer> result = ByteStreamHelper.integerFromBytes(bytes, currentOffset);
        currentOffset = result.endIndex;
        this.resolution = VideoResolution.find(result.result);
        // The second read starts at the end index of the first, so the two integers must be
        // adjacent in the array.
        result = ByteStreamHelper.integerFromBytes(bytes, currentOffset);
        currentOffset = result.endIndex;
        this.frameRate = VideoFrameRate.find(result.result);
        // Returns the end of the frame-rate integer, which is the total size read from offset.
        return result.endIndex;
    }

    public VideoResolution getResolution() {
        return this.resolution;
    }

    public void setResolution(VideoResolution resolution) {
        this.resolution = resolution;
    }

    public VideoFrameRate getFrameRate() {
        return this.frameRate;
    }

    public void setFrameRate(VideoFrameRate frameRate) {
        this.frameRate = frameRate;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}

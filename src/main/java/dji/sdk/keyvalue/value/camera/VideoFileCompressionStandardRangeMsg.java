/*
 * Holds a list of VideoFileCompressionStandard codes and moves it as a JSON array or as a byte
 * stream. The byte form is a 4-byte element count followed by each element's integer code;
 * serializedLength, toBytes and fromBytes must keep this same order. fromJson and fromBytes both
 * build a fresh list, mapping each code through find so unknown codes become UNKNOWN entries
 * rather than errors.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoFileCompressionStandardRangeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * The list-taking constructor and setValue store the caller's list itself, so later changes to
     * that list show up here and in getValue.
     */
    List<VideoFileCompressionStandard> value = new ArrayList<>();
    public static VideoFileCompressionStandardRangeMsg fromJson(String json){
        VideoFileCompressionStandardRangeMsg temp = new VideoFileCompressionStandardRangeMsg();
        try{
            JSONObject jsonObject = new JSONObject(json);

            // A missing "value" array or any non-integer element makes fromJson return null, not a
            // partial list.
            JSONArray subArray = jsonObject.getJSONArray("value");
            for (int i=0 ;i < subArray.length(); i++) {
                temp.value.add(VideoFileCompressionStandard.find(subArray.getInt(i)));
            }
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
            if(this.value != null) {
                JSONArray array = new JSONArray();
                for (int i=0; i < this.value.size(); i++) {
                    array.put(this.value.get(i).value());
                }
                jsonObject.put("value", array);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    public VideoFileCompressionStandardRangeMsg(){
        value = new ArrayList<>();
    }

    public VideoFileCompressionStandardRangeMsg(List<VideoFileCompressionStandard> value){
        this.value = new ArrayList<>();
        this.value = value;
    }

    @Override
    public int serializedLength() {
        int len = 0;
        // The 4 bytes hold the element count. For two elements the total is 4 plus the length
        // ByteStreamHelper reports for each code.
        len += 4;
        for(int i = 0; i < value.size(); ++i){
            len += ByteStreamHelper.integerGetLength(value.get(i).value());
        }
        return len;
    }

    @Override
    public int toBytes(byte[] bytes, int offset) {
        int currentOffset = offset;
        int len = value.size();
        // The count is written at the start offset and the cursor is moved by 4 by hand, because
        // this call does not return a new offset.
        ByteStreamHelper.intArrayTobyte(bytes, currentOffset, len);
        currentOffset += 4;

        for(int i=0; i<len; ++i){
            currentOffset = ByteStreamHelper.integerToBytes(bytes, value.get(i).value(),currentOffset);
        }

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
        // Replaces the list, so decoding into a reused object drops its previous elements instead
        // of appending to them.
        this.value = new ArrayList<>();
        // The count is read as a little-endian int from exactly 4 bytes at the offset, matching
        // the 4 bytes reserved by serializedLength.
        int len = ByteBuffer.wrap(bytes, currentOffset, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        currentOffset += 4;

        for(int i=0; i<len; ++i){
            ByteResult<Integer> result = ByteStreamHelper.integerFromBytes(bytes, currentOffset);
            // Each element starts where the previous one ended, so elements must be read in the
            // same order toBytes wrote them.
            currentOffset = result.endIndex;
            this.value.add(VideoFileCompressionStandard.find(result.result));
        }

        // Returns the offset just past the last element, or offset + 4 for an empty list.
        return currentOffset;
    }

    public List<VideoFileCompressionStandard> getValue() {
        return this.value;
    }

    public void setValue(List<VideoFileCompressionStandard> value) {
        this.value = value;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}

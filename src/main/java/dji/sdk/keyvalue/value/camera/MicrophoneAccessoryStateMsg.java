/*
 * Carries two enum fields, connectState and accessCategory, and converts them to and from JSON and
 * bytes. Each enum is stored as its integer code: JSON uses the keys "connectState" and
 * "accessCategory", and the byte form is two integers written back to back. Field order matters in
 * the byte form. serializedLength adds both lengths, toBytes writes connectState first, and
 * fromBytes must read in that same order, using each read's end index as the start of the next.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

/**
 * The microphone accessory state.
 *
 */
public class MicrophoneAccessoryStateMsg implements DJIValue, JNIProguardKeepTag, ByteStream {

    /**
    * Microphone accessory connection state
     */
    MicrophoneAccessoryConnectionState connectState = MicrophoneAccessoryConnectionState.UNKNOWN;
    /**
    * Microphone accessory access category
     */
    MicrophoneAccessoryAccessCategory accessCategory = MicrophoneAccessoryAccessCategory.UNKNOWN;

    public MicrophoneAccessoryStateMsg(){
        
    }

    public MicrophoneAccessoryStateMsg(MicrophoneAccessoryConnectionState connectState, MicrophoneAccessoryAccessCategory accessCategory) {
        this.connectState = connectState;
        this.accessCategory = accessCategory;
    }

    /**
     * Both keys must be present and hold integers. If either is missing the whole result is null,
     * so a half-filled object is never returned.
     */
    public static MicrophoneAccessoryStateMsg fromJson(String jsonStr) {
        MicrophoneAccessoryStateMsg obj = new MicrophoneAccessoryStateMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            obj.connectState = MicrophoneAccessoryConnectionState.find(jsonObject.getInt("connectState"));
            obj.accessCategory = MicrophoneAccessoryAccessCategory.find(jsonObject.getInt("accessCategory"));
        }catch (Exception e){
            obj = null;
        }
        return obj;
    }

    public JSONObject toJson(){
        JSONObject jsonObject= null;
        try {
            jsonObject= new JSONObject();
            // Each field is checked for null on its own, so a message with only one field set
            // still produces JSON containing just that key.
            if (connectState != null){
                jsonObject.put("connectState", connectState.value());
            }
            if (accessCategory != null){
                jsonObject.put("accessCategory", accessCategory.value());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }


    public int serializedLength(){
        int length = 0;
        length += ByteStreamHelper.integerGetLength(connectState.value());
        length += ByteStreamHelper.integerGetLength(accessCategory.value());
        return length;
	}

	public int toBytes(byte[] bytes, int startIndex){
        int currentIndex = startIndex;
        // The index returned by the first write is where the second write starts, so the second
        // integer lands directly after the first with no gap.
        currentIndex = ByteStreamHelper.integerToBytes(bytes ,connectState.value(), currentIndex);
        currentIndex = ByteStreamHelper.integerToBytes(bytes ,accessCategory.value(), currentIndex);
	    return currentIndex;
	}

	public byte[] toBytes(){
	    int length = serializedLength();
		byte[] bytes = new byte[length];
		toBytes(bytes, 0);
		return bytes;
	}

	public int  fromBytes(byte[] bytes, int startIndex) {
		ByteResult<Integer> readIntResult;
        int currentIndex = startIndex;

        readIntResult = ByteStreamHelper.integerFromBytes(bytes, currentIndex);
        currentIndex = readIntResult.endIndex;
        connectState = MicrophoneAccessoryConnectionState.find(readIntResult.result.intValue());
        // Starts the second read at the first read's end index, matching the order in which
        // toBytes wrote the fields.
        readIntResult = ByteStreamHelper.integerFromBytes(bytes, currentIndex);
        currentIndex = readIntResult.endIndex;
        accessCategory = MicrophoneAccessoryAccessCategory.find(readIntResult.result.intValue());
        return currentIndex;
	}

    public MicrophoneAccessoryConnectionState getConnectState() {
        return connectState;
    }

    public void setConnectState(MicrophoneAccessoryConnectionState connectState) {
        this.connectState = connectState;
    }

    public MicrophoneAccessoryAccessCategory getAccessCategory() {
        return accessCategory;
    }

    public void setAccessCategory(MicrophoneAccessoryAccessCategory accessCategory) {
        this.accessCategory = accessCategory;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}

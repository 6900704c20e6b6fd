/*
 * Carries one MicrophoneAccessoryAudioChannel enum value between Java objects, JSON text and a
 * byte buffer. Both encodings store only the enum's integer code, which JSON keeps under the key
 * "value". MicrophoneAccessoryAudioChannel.find restores the enum when either form is read. For
 * bytes, serializedLength reports the size, toBytes(byte[], int) writes at an offset the caller
 * chooses and returns the next free index, and toBytes() wraps these two to produce an array of
 * exactly the right size.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

/**
 * Microphone access audio channel.
 *
 */
public class MicrophoneAccessoryAudioChannelMsg implements DJIValue, JNIProguardKeepTag, ByteStream {

    /**
    * Microphone access audio channel.
     */
    MicrophoneAccessoryAudioChannel value = MicrophoneAccessoryAudioChannel.UNKNOWN;

    public MicrophoneAccessoryAudioChannelMsg(){
        
    }

    public MicrophoneAccessoryAudioChannelMsg(MicrophoneAccessoryAudioChannel value) {
        this.value = value;
    }

    /**
     * Returns null, not a default-valued object, if the string fails to parse or lacks an integer
     * "value".
     */
    public static MicrophoneAccessoryAudioChannelMsg fromJson(String jsonStr) {
        MicrophoneAccessoryAudioChannelMsg obj = new MicrophoneAccessoryAudioChannelMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            obj.value = MicrophoneAccessoryAudioChannel.find(jsonObject.getInt("value"));
        }catch (Exception e){
            obj = null;
        }
        return obj;
    }

    public JSONObject toJson(){
        JSONObject jsonObject= null;
        try {
            jsonObject= new JSONObject();
            // Leaves the key out when value is null. The byte methods have no such guard and need
            // value to be non-null.
            if (value != null){
                jsonObject.put("value", value.value());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }


    public int serializedLength(){
        int length = 0;
        length += ByteStreamHelper.integerGetLength(value.value());
        return length;
	}

	public int toBytes(byte[] bytes, int startIndex){
        int currentIndex = startIndex;
        currentIndex = ByteStreamHelper.integerToBytes(bytes ,value.value(), currentIndex);
	    return currentIndex;
	}

	public byte[] toBytes(){
	    int length = serializedLength();
		byte[] bytes = new byte[length];
		toBytes(bytes, 0);
		return bytes;
	}

	/**
	 * Reads one integer starting at startIndex, maps it to the enum and returns the end index so
	 * decoding can continue with the next field.
	 */
	public int  fromBytes(byte[] bytes, int startIndex) {
		ByteResult<Integer> readIntResult;
        int currentIndex = startIndex;

        readIntResult = ByteStreamHelper.integerFromBytes(bytes, currentIndex);
        currentIndex = readIntResult.endIndex;
        value = MicrophoneAccessoryAudioChannel.find(readIntResult.result.intValue());
        return currentIndex;
	}

    public MicrophoneAccessoryAudioChannel getValue() {
        return value;
    }

    public void setValue(MicrophoneAccessoryAudioChannel value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}

/*
 * Holds an audio channel setting as a MicrophoneAccessoryAudioChannel and converts it to and from
 * JSON and bytes. It encodes the same enum as MicrophoneAccessoryAudioChannelMsg but uses the JSON
 * key "channel" instead of "value". That makes the two JSON forms incompatible with each other,
 * even though in bytes each is a single integer code.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

/**
 * The microphone accessory settings.
 *
 */
public class MicrophoneAccessorySettingsMsg implements DJIValue, JNIProguardKeepTag, ByteStream {

    /**
    * Microphone accessory audio channel setting
     */
    MicrophoneAccessoryAudioChannel channel = MicrophoneAccessoryAudioChannel.UNKNOWN;

    public MicrophoneAccessorySettingsMsg(){
        
    }

    public MicrophoneAccessorySettingsMsg(MicrophoneAccessoryAudioChannel channel) {
        this.channel = channel;
    }

    /**
     * The key read here is "channel". Text without that key, or text that is not JSON, makes the
     * method return null.
     */
    public static MicrophoneAccessorySettingsMsg fromJson(String jsonStr) {
        MicrophoneAccessorySettingsMsg obj = new MicrophoneAccessorySettingsMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            obj.channel = MicrophoneAccessoryAudioChannel.find(jsonObject.getInt("channel"));
        }catch (Exception e){
            obj = null;
        }
        return obj;
    }

    public JSONObject toJson(){
        JSONObject jsonObject= null;
        try {
            jsonObject= new JSONObject();
            // A null channel is left out of the JSON, but the byte methods call channel.value()
            // and need it set.
            if (channel != null){
                jsonObject.put("channel", channel.value());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * Sizes the buffer as the length of one integer code. toBytes writes exactly this one field,
     * so this method and toBytes must change together if fields are added.
     */
    public int serializedLength(){
        int length = 0;
        length += ByteStreamHelper.integerGetLength(channel.value());
        return length;
	}

	public int toBytes(byte[] bytes, int startIndex){
        int currentIndex = startIndex;
        currentIndex = ByteStreamHelper.integerToBytes(bytes ,channel.value(), currentIndex);
	    return currentIndex;
	}

	public byte[] toBytes(){
	    int length = serializedLength();
		byte[] bytes = new byte[length];
		toBytes(bytes, 0);
		return bytes;
	}

	/**
	 * Decodes the channel code at startIndex through MicrophoneAccessoryAudioChannel.find and
	 * returns the index just after it.
	 */
	public int  fromBytes(byte[] bytes, int startIndex) {
		ByteResult<Integer> readIntResult;
        int currentIndex = startIndex;

        readIntResult = ByteStreamHelper.integerFromBytes(bytes, currentIndex);
        currentIndex = readIntResult.endIndex;
        channel = MicrophoneAccessoryAudioChannel.find(readIntResult.result.intValue());
        return currentIndex;
	}

    public MicrophoneAccessoryAudioChannel getChannel() {
        return channel;
    }

    public void setChannel(MicrophoneAccessoryAudioChannel channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}

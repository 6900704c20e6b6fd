/*
 * Pairs an on/off flag, enable, with an AudioFocusMode and moves both between Java objects, JSON
 * and a byte buffer. JSON holds "enable" as a boolean and "mode" as the enum's integer code. The
 * byte form writes the boolean first and then the mode code. fromBytes reads them back in that
 * order, feeding each end index into the next read. serializedLength sums the boolean and integer
 * lengths so that toBytes() can allocate an array of exactly the right size.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

/**
 * Microphone Audio Focus Info.
 *
 */
public class MicrophoneAudioFocusInfo implements DJIValue, JNIProguardKeepTag, ByteStream {

    /**
    * enable audio focus
     */
    Boolean enable = false;
    /**
    * Audio Focus Mode
     */
    AudioFocusMode mode = AudioFocusMode.UNKNOWN;

    public MicrophoneAudioFocusInfo(){
        
    }

    public MicrophoneAudioFocusInfo(Boolean enable, AudioFocusMode mode) {
        this.enable = enable;
        this.mode = mode;
    }

    /**
     * Returns null if the text is not JSON or lacks either the boolean "enable" or the integer
     * "mode". No partial result is kept.
     */
    public static MicrophoneAudioFocusInfo fromJson(String jsonStr) {
        MicrophoneAudioFocusInfo obj = new MicrophoneAudioFocusInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            obj.enable = jsonObject.getBoolean("enable");
            obj.mode = AudioFocusMode.find(jsonObject.getInt("mode"));
        }catch (Exception e){
            obj = null;
        }
        return obj;
    }

    public JSONObject toJson(){
        JSONObject jsonObject= null;
        try {
            jsonObject= new JSONObject();
            // Nulls are skipped field by field, so enable=true with a null mode produces only
            // {"enable":true}.
            if (enable != null){
                jsonObject.put("enable", enable);
            }
            if (mode != null){
                jsonObject.put("mode", mode.value());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }


    public int serializedLength(){
        int length = 0;
        length += ByteStreamHelper.booleanGetLength(enable);
        length += ByteStreamHelper.integerGetLength(mode.value());
        return length;
	}

	public int toBytes(byte[] bytes, int startIndex){
        int currentIndex = startIndex;
        currentIndex = ByteStreamHelper.booleanToBytes(bytes ,enable, currentIndex);
        currentIndex = ByteStreamHelper.integerToBytes(bytes ,mode.value(), currentIndex);
	    return currentIndex;
	}

	public byte[] toBytes(){
	    int length = serializedLength();
		byte[] bytes = new byte[length];
		toBytes(bytes, 0);
		return bytes;
	}

	/**
	 * The boolean must be read first because toBytes wrote it first. Its end index is where the
	 * mode integer begins.
	 */
	public int  fromBytes(byte[] bytes, int startIndex) {
		ByteResult<Boolean> readBoolResult;
        ByteResult<Integer> readIntResult;
        int currentIndex = startIndex;

        readBoolResult = ByteStreamHelper.booleanFromBytes(bytes, currentIndex);
        currentIndex = readBoolResult.endIndex;
        enable = readBoolResult.result;
        readIntResult = ByteStreamHelper.integerFromBytes(bytes, currentIndex);
        currentIndex = readIntResult.endIndex;
        mode = AudioFocusMode.find(readIntResult.result.intValue());
        return currentIndex;
	}

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public AudioFocusMode getMode() {
        return mode;
    }

    public void setMode(AudioFocusMode mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}

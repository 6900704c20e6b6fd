/*
 * Wraps one LCDVideoOutputFormat enum value for transfer as JSON or as bytes. The enum travels as
 * its integer code: under the key "value" in JSON, and as a single integer written through
 * ByteStreamHelper in the byte form. LCDVideoOutputFormat.find turns a code back into the enum on
 * both read paths. toBytes() allocates exactly serializedLength bytes and writes from index 0.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

/**
 * Remote Controller LCD Video Output Format
 *
 */
public class LCDVideoOutputFormatMsg implements DJIValue, JNIProguardKeepTag, ByteStream {

    /**
    * LCDVideoOutputFormat
     */
    LCDVideoOutputFormat value = LCDVideoOutputFormat.UNKNOWN;

    public LCDVideoOutputFormatMsg(){
        
    }

    public LCDVideoOutputFormatMsg(LCDVideoOutputFormat value) {
        this.value = value;
    }

    /**
     * Any parse failure, including a missing or non-integer "value", makes this return null. A
     * default-valued object is never returned on error.
     */
    public static LCDVideoOutputFormatMsg fromJson(String jsonStr) {
        LCDVideoOutputFormatMsg obj = new LCDVideoOutputFormatMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            obj.value = LCDVideoOutputFormat.find(jsonObject.getInt("value"));
        }catch (Exception e){
            obj = null;
        }
        return obj;
    }

    public JSONObject toJson(){
        JSONObject jsonObject= null;
        try {
            jsonObject= new JSONObject();
            // A null value is simply omitted here. serializedLength and toBytes, by contrast,
            // dereference value and so require it to be set.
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
	 * Advances past however many bytes the integer reader consumed and returns that end index,
	 * which becomes the start for any following field.
	 */
	public int  fromBytes(byte[] bytes, int startIndex) {
		ByteResult<Integer> readIntResult;
        int currentIndex = startIndex;

        readIntResult = ByteStreamHelper.integerFromBytes(bytes, currentIndex);
        currentIndex = readIntResult.endIndex;
        value = LCDVideoOutputFormat.find(readIntResult.result.intValue());
        return currentIndex;
	}

    public LCDVideoOutputFormat getValue() {
        return value;
    }

    public void setValue(LCDVideoOutputFormat value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}

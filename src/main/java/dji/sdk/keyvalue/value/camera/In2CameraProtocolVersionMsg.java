/*
 * Wraps one In2CameraProtocolVersion enum value so it can move between Java objects, JSON text and
 * a byte buffer. In JSON the value sits under the key "version" as the enum's integer code. The
 * byte form is that same code, written through ByteStreamHelper. Both read paths turn the code
 * back into the enum with In2CameraProtocolVersion.find. The byte methods work as a set:
 * serializedLength sizes the buffer, toBytes fills it from a start index, and fromBytes reads from
 * an index and returns where the next field begins.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

/**
 * In2 camera protocol version.
 *
 */
public class In2CameraProtocolVersionMsg implements DJIValue, JNIProguardKeepTag, ByteStream {

    /**
    * In2CameraProtocolVersion
     */
    In2CameraProtocolVersion version = In2CameraProtocolVersion.UNKNOWN;

    public In2CameraProtocolVersionMsg(){
        
    }

    public In2CameraProtocolVersionMsg(In2CameraProtocolVersion version) {
        this.version = version;
    }

    /**
     * Returns null rather than a partly built object when the text is not valid JSON or has no
     * integer "version" key, so callers must check the result.
     */
    public static In2CameraProtocolVersionMsg fromJson(String jsonStr) {
        In2CameraProtocolVersionMsg obj = new In2CameraProtocolVersionMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            obj.version = In2CameraProtocolVersion.find(jsonObject.getInt("version"));
        }catch (Exception e){
            obj = null;
        }
        return obj;
    }

    public JSONObject toJson(){
        JSONObject jsonObject= null;
        try {
            jsonObject= new JSONObject();
            // A null version is left out of the JSON. The byte methods have no such guard: they
            // call version.value() directly, so version must be non-null there.
            if (version != null){
                jsonObject.put("version", version.value());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }


    public int serializedLength(){
        int length = 0;
        length += ByteStreamHelper.integerGetLength(version.value());
        return length;
	}

	public int toBytes(byte[] bytes, int startIndex){
        int currentIndex = startIndex;
        currentIndex = ByteStreamHelper.integerToBytes(bytes ,version.value(), currentIndex);
	    return currentIndex;
	}

	public byte[] toBytes(){
	    int length = serializedLength();
		byte[] bytes = new byte[length];
		toBytes(bytes, 0);
		return bytes;
	}

	/**
	 * Returns the index just past the integer it consumed, so a caller can decode further fields
	 * from the same array.
	 */
	public int  fromBytes(byte[] bytes, int startIndex) {
		ByteResult<Integer> readIntResult;
        int currentIndex = startIndex;

        readIntResult = ByteStreamHelper.integerFromBytes(bytes, currentIndex);
        currentIndex = readIntResult.endIndex;
        version = In2CameraProtocolVersion.find(readIntResult.result.intValue());
        return currentIndex;
	}

    public In2CameraProtocolVersion getVersion() {
        return version;
    }

    public void setVersion(In2CameraProtocolVersion version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}

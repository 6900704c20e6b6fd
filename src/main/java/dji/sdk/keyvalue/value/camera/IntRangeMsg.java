/*
 * Holds a list of integers and converts it to and from JSON and a byte stream. JSON stores the
 * list under "value" as an array in list order. The byte form is written and read as one integer
 * array through ByteStreamHelper, and serializedLength gives the size that toBytes needs. The list
 * is shared, not copied: the constructor, getter and setter all hand over the same reference, so
 * changes made by a caller show up here.
 */
package dji.sdk.keyvalue.value.camera;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ValRange for int
 *
 */
public class IntRangeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {

    /**
    * List of range value
     */
    List<Integer> value = new ArrayList<>();

    public IntRangeMsg(){
        
    }

    public IntRangeMsg(List<Integer> value) {
        this.value = value;
    }

    public static IntRangeMsg fromJson(String jsonStr) {
        IntRangeMsg obj = new IntRangeMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // A missing "value" key or a non-integer element throws, and the catch then returns
            // null instead of a partly filled list. An empty array yields an empty list.
            JSONArray arrValue = jsonObject.getJSONArray("value");
            for (int i = 0; i < arrValue.length(); i++) {
                obj.value.add(arrValue.getInt(i));
            }

        }catch (Exception e){
            obj = null;
        }
        return obj;
    }

    public JSONObject toJson(){
        JSONObject jsonObject= null;
        try {
            jsonObject= new JSONObject();
            if (value != null){
                // Copies the elements one by one in index order, so a value of [2, 8] produces
                // {"value":[2,8]}.
                JSONArray arrValue = new JSONArray();
                for (int i = 0; i < value.size(); i++){
                    arrValue.put(value.get(i));
                }
                jsonObject.put("value", arrValue);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObject;
    }


    public int serializedLength(){
        int length = 0;
        length += ByteStreamHelper.integerArrayGetLength(value);
        return length;
	}

	public int toBytes(byte[] bytes, int startIndex){
        int currentIndex = startIndex;
        currentIndex = ByteStreamHelper.integerArrayToBytes(bytes ,value,currentIndex);
	    return currentIndex;
	}

	public byte[] toBytes(){
	    int length = serializedLength();
		byte[] bytes = new byte[length];
		toBytes(bytes, 0);
		return bytes;
	}

	/**
	 * Replaces the current list with the decoded one rather than appending to it. It returns the
	 * index just after the array so the next field can be read from there.
	 */
	public int  fromBytes(byte[] bytes, int startIndex) {
		ByteResult<List<Integer>> readIntArrayResult;
        int currentIndex = startIndex;

        readIntArrayResult = ByteStreamHelper.integerArrayFromBytes(bytes, currentIndex);
        currentIndex = readIntArrayResult.endIndex;
        value = readIntArrayResult.result;
        return currentIndex;
	}

    public List<Integer> getValue() {
        return value;
    }

    public void setValue(List<Integer> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

}

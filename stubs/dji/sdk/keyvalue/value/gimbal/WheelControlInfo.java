// Stand-in for DJI Mobile SDK v5's WheelControlInfo (the SDK is not served): how far a gimbal's wheel turned.
package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import org.json.JSONObject;

public class WheelControlInfo implements DJIValue, JNIProguardKeepTag, ByteStream {
    Integer degree = 0;

    public WheelControlInfo() {
    }

    public WheelControlInfo(Integer degree) {
        this.degree = degree;
    }

    /** Null when the text is not JSON of this value. */
    public static WheelControlInfo fromJson(String text) {
        WheelControlInfo instance = new WheelControlInfo();
        try {
            JSONObject json = new JSONObject(text);
            instance.degree = json.getInt("degree");
        } catch (Exception e) {
            return null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (degree != null) {
                json.put("degree", degree);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.integerGetLength(degree);
    }

    @Override
    public int toBytes(byte[] destination, int index) {
        index = ByteStreamHelper.integerToBytes(destination, degree, index);
        return index;
    }

    @Override
    public byte[] toBytes() {
        byte[] destination = new byte[serializedLength()];
        toBytes(destination, 0);
        return destination;
    }

    @Override
    public int fromBytes(byte[] source, int index) {
        ByteResult<Integer> degreeResult = ByteStreamHelper.integerFromBytes(source, index);
        degree = degreeResult.result;
        index = degreeResult.endIndex;
        return index;
    }

    public Integer getDegree() {
        return degree;
    }

    public void setDegree(Integer degree) {
        this.degree = degree;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

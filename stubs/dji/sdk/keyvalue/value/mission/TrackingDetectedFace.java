// Stand-in for DJI Mobile SDK v5's TrackingDetectedFace (the SDK is not served): a face that tracking detected; the app reads none of its fields.
package dji.sdk.keyvalue.value.mission;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import org.json.JSONObject;

public class TrackingDetectedFace implements DJIValue, JNIProguardKeepTag, ByteStream {

    public TrackingDetectedFace() {
    }

    /** Null when the text is not JSON of this value. */
    public static TrackingDetectedFace fromJson(String text) {
        TrackingDetectedFace instance = new TrackingDetectedFace();
        try {
            JSONObject json = new JSONObject(text);

        } catch (Exception e) {
            return null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        return 0;
    }

    @Override
    public int toBytes(byte[] destination, int index) {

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

        return index;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

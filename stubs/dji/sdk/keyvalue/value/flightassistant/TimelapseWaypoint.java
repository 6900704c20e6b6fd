// Stand-in for DJI Mobile SDK v5's TimelapseWaypoint (the SDK is not served): a waypoint of a time-lapse; the app reads none of its fields.
package dji.sdk.keyvalue.value.flightassistant;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import org.json.JSONObject;

public class TimelapseWaypoint implements DJIValue, JNIProguardKeepTag, ByteStream {

    public TimelapseWaypoint() {
    }

    /** Null when the text is not JSON of this value. */
    public static TimelapseWaypoint fromJson(String text) {
        TimelapseWaypoint instance = new TimelapseWaypoint();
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

// Stand-in for DJI Mobile SDK v5's Attitude (the SDK is not served): a gimbal's or product's attitude in degrees.
package dji.sdk.keyvalue.value.common;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import org.json.JSONObject;

public class Attitude implements DJIValue, JNIProguardKeepTag, ByteStream {
    Double pitch = 0.0;
    Double roll = 0.0;
    Double yaw = 0.0;

    public Attitude() {
    }

    public Attitude(Double pitch, Double roll, Double yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    /** Null when the text is not JSON of this value. */
    public static Attitude fromJson(String text) {
        Attitude instance = new Attitude();
        try {
            JSONObject json = new JSONObject(text);
            instance.pitch = json.getDouble("pitch");
            instance.roll = json.getDouble("roll");
            instance.yaw = json.getDouble("yaw");
        } catch (Exception e) {
            return null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (pitch != null) {
                json.put("pitch", pitch);
            }
            if (roll != null) {
                json.put("roll", roll);
            }
            if (yaw != null) {
                json.put("yaw", yaw);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.doubleGetLength(pitch) + ByteStreamHelper.doubleGetLength(roll) + ByteStreamHelper.doubleGetLength(yaw);
    }

    @Override
    public int toBytes(byte[] destination, int index) {
        index = ByteStreamHelper.doubleToBytes(destination, pitch, index);
        index = ByteStreamHelper.doubleToBytes(destination, roll, index);
        index = ByteStreamHelper.doubleToBytes(destination, yaw, index);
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
        ByteResult<Double> pitchResult = ByteStreamHelper.doubleFromBytes(source, index);
        pitch = pitchResult.result;
        index = pitchResult.endIndex;
        ByteResult<Double> rollResult = ByteStreamHelper.doubleFromBytes(source, index);
        roll = rollResult.result;
        index = rollResult.endIndex;
        ByteResult<Double> yawResult = ByteStreamHelper.doubleFromBytes(source, index);
        yaw = yawResult.result;
        index = yawResult.endIndex;
        return index;
    }

    public Double getPitch() {
        return pitch;
    }

    public void setPitch(Double pitch) {
        this.pitch = pitch;
    }

    public Double getRoll() {
        return roll;
    }

    public void setRoll(Double roll) {
        this.roll = roll;
    }

    public Double getYaw() {
        return yaw;
    }

    public void setYaw(Double yaw) {
        this.yaw = yaw;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

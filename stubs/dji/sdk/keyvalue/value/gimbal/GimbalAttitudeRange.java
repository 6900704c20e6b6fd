// Stand-in for DJI Mobile SDK v5's GimbalAttitudeRange (the SDK is not served): the ranges of a gimbal's pitch, roll and yaw.
package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import dji.sdk.keyvalue.value.common.DoubleMinMax;
import org.json.JSONObject;

public class GimbalAttitudeRange implements DJIValue, JNIProguardKeepTag, ByteStream {
    DoubleMinMax pitch = new DoubleMinMax();
    DoubleMinMax roll = new DoubleMinMax();
    DoubleMinMax yaw = new DoubleMinMax();

    public GimbalAttitudeRange() {
    }

    public GimbalAttitudeRange(DoubleMinMax pitch, DoubleMinMax roll, DoubleMinMax yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    /** Null when the text is not JSON of this value. */
    public static GimbalAttitudeRange fromJson(String text) {
        GimbalAttitudeRange instance = new GimbalAttitudeRange();
        try {
            JSONObject json = new JSONObject(text);
            instance.pitch = DoubleMinMax.fromJson(json.getJSONObject("pitch").toString());
            instance.roll = DoubleMinMax.fromJson(json.getJSONObject("roll").toString());
            instance.yaw = DoubleMinMax.fromJson(json.getJSONObject("yaw").toString());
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
                json.put("pitch", pitch.toJson());
            }
            if (roll != null) {
                json.put("roll", roll.toJson());
            }
            if (yaw != null) {
                json.put("yaw", yaw.toJson());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.getLength(pitch, DoubleMinMax.class) + ByteStreamHelper.getLength(roll, DoubleMinMax.class) + ByteStreamHelper.getLength(yaw, DoubleMinMax.class);
    }

    @Override
    public int toBytes(byte[] destination, int index) {
        index = ByteStreamHelper.toBytes(destination, pitch, index, DoubleMinMax.class);
        index = ByteStreamHelper.toBytes(destination, roll, index, DoubleMinMax.class);
        index = ByteStreamHelper.toBytes(destination, yaw, index, DoubleMinMax.class);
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
        ByteResult<DoubleMinMax> pitchResult = ByteStreamHelper.fromBytes(source, index, DoubleMinMax.class);
        pitch = pitchResult.result;
        index = pitchResult.endIndex;
        ByteResult<DoubleMinMax> rollResult = ByteStreamHelper.fromBytes(source, index, DoubleMinMax.class);
        roll = rollResult.result;
        index = rollResult.endIndex;
        ByteResult<DoubleMinMax> yawResult = ByteStreamHelper.fromBytes(source, index, DoubleMinMax.class);
        yaw = yawResult.result;
        index = yawResult.endIndex;
        return index;
    }

    public DoubleMinMax getPitch() {
        return pitch;
    }

    public void setPitch(DoubleMinMax pitch) {
        this.pitch = pitch;
    }

    public DoubleMinMax getRoll() {
        return roll;
    }

    public void setRoll(DoubleMinMax roll) {
        this.roll = roll;
    }

    public DoubleMinMax getYaw() {
        return yaw;
    }

    public void setYaw(DoubleMinMax yaw) {
        this.yaw = yaw;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

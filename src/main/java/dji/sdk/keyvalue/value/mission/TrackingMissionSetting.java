/*
 * Bundles two switches, the auto exposure lock and autofocus follow, with the tracking target
 * type, and converts them to and from JSON and bytes. toBytes writes aeOn, then afcOn, then target
 * as an integer, and fromBytes reads them in that same order. Reordering only one side shifts
 * every later field. serializedLength must follow the same sequence because toBytes() sizes its
 * array from it.
 */
package dji.sdk.keyvalue.value.mission;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class TrackingMissionSetting implements DJIValue, JNIProguardKeepTag, ByteStream {
    /**
     * 开启自动曝光锁
     */
    Boolean aeOn = false;
    /**
     * 开启自动对焦跟随
     */
    Boolean afcOn = false;

    /**
     * 跟踪目标类型
     */
    TrackingTarget target = TrackingTarget.UNKNOWN;

    /**
     * Leaves both switches false and target at UNKNOWN, so every field is non-null on a fresh
     * instance.
     */
    public TrackingMissionSetting(){}
    public TrackingMissionSetting(Boolean aeOn, Boolean afcOn, TrackingTarget target) {
        this.aeOn = aeOn;
        this.afcOn = afcOn;
        this.target = target;
    }

    /**
     * All three keys are required. A missing key or a wrong type makes the whole result null
     * rather than falling back to the defaults.
     */
    public static TrackingMissionSetting fromJson(String json) {
        TrackingMissionSetting instance = new TrackingMissionSetting();
        try {
            JSONObject jsonObject = new JSONObject(json);
            instance.aeOn = jsonObject.getBoolean("aeOn");
            instance.afcOn = jsonObject.getBoolean("afcOn");
            instance.target = TrackingTarget.find(jsonObject.getInt("target"));
        } catch (Exception e) {
            instance = null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // Each field is put only when it is non-null, so a setting with a cleared field
            // produces JSON that fromJson rejects.
            if (aeOn != null) {
                jsonObject.put("aeOn", aeOn);
            }
            if (afcOn != null) {
                jsonObject.put("afcOn", afcOn);
            }
            if (target != null) {
                jsonObject.put("target", target.value());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int serializedLength() {
        int length = 0;
        length += ByteStreamHelper.booleanGetLength(aeOn);
        length += ByteStreamHelper.booleanGetLength(afcOn);
        // The target is measured as the integer that toBytes writes, so target must be non-null
        // here, since value() is called without a check.
        length += ByteStreamHelper.integerGetLength(target.value());
        return length;
    }

    @Override
    public int toBytes(byte[] array, int startIndex) {
        int index = startIndex;
        index = ByteStreamHelper.booleanToBytes(array, aeOn, index);
        index = ByteStreamHelper.booleanToBytes(array, afcOn, index);
        index = ByteStreamHelper.integerToBytes(array, target.value(), index);
        return index;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[serializedLength()];
        toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] array, int startIndex) {
        int index = startIndex;
        ByteResult byteResult;
        ByteResult result;
        byteResult = ByteStreamHelper.booleanFromBytes(array, index);
        aeOn = (Boolean) byteResult.result;
        index = byteResult.endIndex;
        byteResult = ByteStreamHelper.booleanFromBytes(array, index);
        afcOn = (Boolean) byteResult.result;
        index = byteResult.endIndex;
        result = ByteStreamHelper.integerFromBytes(array, index);
        // The integer goes through TrackingTarget.find to become an enum constant again before the
        // index moves past it.
        target = TrackingTarget.find((Integer) result.result);
        index = result.endIndex;
        return index;
    }


    public Boolean getAeOn() {
        return aeOn;
    }

    public void setAeOn(Boolean aeOn) {
        this.aeOn = aeOn;
    }

    public Boolean getAfcOn() {
        return afcOn;
    }

    public void setAfcOn(Boolean afcOn) {
        this.afcOn = afcOn;
    }

    public TrackingTarget getTarget() {
        return target;
    }

    public void setTarget(TrackingTarget target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }


}

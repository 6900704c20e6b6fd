// Stand-in for DJI Mobile SDK v5's GimbalLEDLightPattern (the SDK is not served): a blink pattern of a gimbal's light.
package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;
import dji.sdk.keyvalue.value.common.BoolMsg;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class GimbalLEDLightPattern implements DJIValue, JNIProguardKeepTag, ByteStream {
    List<BoolMsg> pattern = new ArrayList<>();
    Integer repeatTimes = 0;

    public GimbalLEDLightPattern() {
    }

    public GimbalLEDLightPattern(List<BoolMsg> pattern, Integer repeatTimes) {
        this.pattern = pattern;
        this.repeatTimes = repeatTimes;
    }

    /** Null when the text is not JSON of this value. */
    public static GimbalLEDLightPattern fromJson(String text) {
        GimbalLEDLightPattern instance = new GimbalLEDLightPattern();
        try {
            JSONObject json = new JSONObject(text);
            JSONArray patternJson = json.getJSONArray("pattern");
            for (int i = 0; i < patternJson.length(); i++) {
                instance.pattern.add(BoolMsg.fromJson(patternJson.getJSONObject(i).toString()));
            }
            instance.repeatTimes = json.getInt("repeatTimes");
        } catch (Exception e) {
            return null;
        }
        return instance;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONArray patternJson = new JSONArray();
            for (BoolMsg item : pattern) {
                patternJson.put(item.toJson());
            }
            json.put("pattern", patternJson);
            if (repeatTimes != null) {
                json.put("repeatTimes", repeatTimes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.arrayGetLength(pattern) + ByteStreamHelper.integerGetLength(repeatTimes);
    }

    @Override
    public int toBytes(byte[] destination, int index) {
        index = ByteStreamHelper.arrayToBytes(destination, pattern, index);
        index = ByteStreamHelper.integerToBytes(destination, repeatTimes, index);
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
        ByteResult<List<BoolMsg>> patternResult = ByteStreamHelper.arrayFromBytes(source, index, BoolMsg.class);
        pattern = patternResult.result;
        index = patternResult.endIndex;
        ByteResult<Integer> repeatTimesResult = ByteStreamHelper.integerFromBytes(source, index);
        repeatTimes = repeatTimesResult.result;
        index = repeatTimesResult.endIndex;
        return index;
    }

    public List<BoolMsg> getPattern() {
        return pattern;
    }

    public void setPattern(List<BoolMsg> pattern) {
        this.pattern = pattern;
    }

    public Integer getRepeatTimes() {
        return repeatTimes;
    }

    public void setRepeatTimes(Integer repeatTimes) {
        this.repeatTimes = repeatTimes;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

/*
 * Carries four integer settings for a gimbal info push (command set, command id, push count and
 * push frequency) and translates them to JSON and to a packed byte layout. All byte methods visit
 * the fields in one sequence: commandSet, commandId, pushTimes, pushFrequency. Any layout change
 * must touch serializedLength, both toBytes overloads and fromBytes together, or reads will land
 * on the wrong offsets.
 */
package dji.sdk.keyvalue.value.gimbal;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONException;
import org.json.JSONObject;

public class GimbalInfoMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    public GimbalInfoMsg() {
        commandSet = 0;
        commandId = 0;
        pushTimes = 0;
        pushFrequency = 0;
    }

    public GimbalInfoMsg(Integer commandSet,
                  Integer commandId,
                  Integer pushTimes,
                  Integer pushFrequency) {
        this.commandSet = commandSet;
        this.commandId = commandId;
        this.pushTimes = pushTimes;
        this.pushFrequency = pushFrequency;
    }

    /**
     * getInt must succeed for all four keys, and the no-argument defaults are replaced key by key.
     * Any exception during parsing, such as a missing pushTimes key or text that is not JSON,
     * makes the result null.
     */
    public static GimbalInfoMsg fromJson(String jsonString) {
        GimbalInfoMsg result = new GimbalInfoMsg();

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // commandSet
            result.commandSet = jsonObject.getInt("commandSet");
            // commandId
            result.commandId = jsonObject.getInt("commandId");
            // pushTimes
            result.pushTimes = jsonObject.getInt("pushTimes");
            // pushFrequency
            result.pushFrequency = jsonObject.getInt("pushFrequency");
        } catch (Exception e) {
            result = null;
        }

        return result;
    }

    /**
     * Keys are written only for non-null fields, so setting a field to null through its setter
     * drops that key, and fromJson can no longer read the output.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            // commandSet
            if (this.commandSet != null) {
                jsonObject.put("commandSet", this.commandSet);
            }
            // commandId
            if (this.commandId != null) {
                jsonObject.put("commandId", this.commandId);
            }
            // pushTimes
            if (this.pushTimes != null) {
                jsonObject.put("pushTimes", this.pushTimes);
            }
            // pushFrequency
            if (this.pushFrequency != null) {
                jsonObject.put("pushFrequency", this.pushFrequency);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Sums the length ByteStreamHelper reports for each of the four fields. toBytes() relies on
     * this sum being exact when it sizes its array.
     */
    @Override
    public int serializedLength() {
        int length = 0;

        // commandSet
        length += ByteStreamHelper.integerGetLength(this.commandSet);
        // commandId
        length += ByteStreamHelper.integerGetLength(this.commandId);
        // pushTimes
        length += ByteStreamHelper.integerGetLength(this.pushTimes);
        // pushFrequency
        length += ByteStreamHelper.integerGetLength(this.pushFrequency);

        return length;
    }

    /**
     * Each write begins at the index the previous one returned. The returned value is the first
     * free index after pushFrequency, so callers can pack further values behind this one.
     */
    @Override
    public int toBytes(byte[] bytes, int startIndex) {
        int currentIndex = startIndex;

        // commandSet
        currentIndex = ByteStreamHelper.integerToBytes(bytes, this.commandSet, currentIndex);
        // commandId
        currentIndex = ByteStreamHelper.integerToBytes(bytes, this.commandId, currentIndex);
        // pushTimes
        currentIndex = ByteStreamHelper.integerToBytes(bytes, this.pushTimes, currentIndex);
        // pushFrequency
        currentIndex = ByteStreamHelper.integerToBytes(bytes, this.pushFrequency, currentIndex);

        return currentIndex;
    }

    /**
     * Returns a new array sized by serializedLength() and written from position 0.
     */
    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[this.serializedLength()];

        this.toBytes(bytes, 0);

        return bytes;
    }

    /**
     * Decodes in write order, passing endIndex from one field to the next, and replaces all four
     * fields on this object. Returns the position of the next unread byte.
     */
    @Override
    public int fromBytes(byte[] bytes, int startIndex) {
        ByteResult currentResult;

        // commandSet
        currentResult = ByteStreamHelper.integerFromBytes(bytes, startIndex);
        this.commandSet = (Integer)currentResult.result;
        // commandId
        currentResult = ByteStreamHelper.integerFromBytes(bytes, currentResult.endIndex);
        this.commandId = (Integer)currentResult.result;
        // pushTimes
        currentResult = ByteStreamHelper.integerFromBytes(bytes, currentResult.endIndex);
        this.pushTimes = (Integer)currentResult.result;
        // pushFrequency
        currentResult = ByteStreamHelper.integerFromBytes(bytes, currentResult.endIndex);
        this.pushFrequency = (Integer)currentResult.result;

        return currentResult.endIndex;
    }

    public Integer getCommandSet() {
        return this.commandSet;
    }

    public void setCommandSet(Integer commandSet) {
        this.commandSet = commandSet;
    }

    public Integer getCommandId() {
        return this.commandId;
    }

    public void setCommandId(Integer commandId) {
        this.commandId = commandId;
    }

    public Integer getPushTimes() {
        return this.pushTimes;
    }

    public void setPushTimes(Integer pushTimes) {
        this.pushTimes = pushTimes;
    }

    public Integer getPushFrequency() {
        return this.pushFrequency;
    }

    public void setPushFrequency(Integer pushFrequency) {
        this.pushFrequency = pushFrequency;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }

    // 云台控制命令套
    Integer commandSet = 0;
    // 云台控制命令
    Integer commandId = 0;
    // 云台实时姿态信息推送次数
    Integer pushTimes = 0;
    // 云台实时姿态信息推送频率
    Integer pushFrequency = 0;
}

/*
 * Carries two integers, version and totalRunTimes, and converts them between JSON, a byte stream,
 * and getters and setters. The byte form writes version first and totalRunTimes second, and
 * serializedLength, toBytes and fromBytes all rely on that order. toString prints the JSON form.
 */
package dji.sdk.keyvalue.value.flightcontroller;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

/**
 * Life record data basic info.
 */
public class LifeDataBasicInfo implements DJIValue, JNIProguardKeepTag, ByteStream {

    Integer version = 0; // Version.
    Integer totalRunTimes = 0; // Total run times.

    /**
     * Stores both values as given with no range check, so negative numbers or null are kept.
     */
    public LifeDataBasicInfo(Integer version, Integer totalRunTimes) {
        this.version = version;
        this.totalRunTimes = totalRunTimes;
    }

    public LifeDataBasicInfo() {}

    /**
     * Both keys are required and must read as integers. Text holding version 2 and totalRunTimes
     * 15 gives an instance with those values. Text lacking either key, or not JSON at all, gives
     * null.
     */
    public static LifeDataBasicInfo fromJson(String jsonStr) {
        LifeDataBasicInfo value = new LifeDataBasicInfo();
        try {
            JSONObject json = new JSONObject(jsonStr);

            value.version = json.getInt("version");
            value.totalRunTimes = json.getInt("totalRunTimes");

        } catch (Exception e) {
            return null;
        }
        return value;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();

            if (version != null) {
                json.put("version", version);
            }

            if (totalRunTimes != null) {
                json.put("totalRunTimes", totalRunTimes);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        int length = 0;
        length += ByteStreamHelper.integerGetLength(version);
        length += ByteStreamHelper.integerGetLength(totalRunTimes);
        return length;
    }

    @Override
    public int toBytes(byte[] bytes, int start) {
        // Writes version at start, then totalRunTimes at the offset the first call returns, and
        // hands back the offset after both.
        start = ByteStreamHelper.integerToBytes(bytes, version, start);
        start = ByteStreamHelper.integerToBytes(bytes, totalRunTimes, start);
        return start;
    }

    @Override
    public byte[] toBytes() {
        // The buffer is sized from serializedLength, the sum of both integer lengths, and filled
        // from offset 0.
        byte[] bytes = new byte[this.serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] bytes, int start) {
        ByteResult resultOfversion = ByteStreamHelper.integerFromBytes(bytes, start);
        version = (Integer) resultOfversion.result;
        start = resultOfversion.endIndex;

        ByteResult resultOftotalRunTimes = ByteStreamHelper.integerFromBytes(bytes, start);
        totalRunTimes = (Integer) resultOftotalRunTimes.result;
        start = resultOftotalRunTimes.endIndex;

        return start;
    }

    /**
     * Version.
     */
    public Integer getVersion() {
        return version;
    }

    /**
     * Version.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Total run times.
     */
    public Integer getTotalRunTimes() {
        return totalRunTimes;
    }

    /**
     * Total run times.
     */
    public void setTotalRunTimes(Integer totalRunTimes) {
        this.totalRunTimes = totalRunTimes;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }
}

/*
 * Reports a change in the app-assisted tracking mission as a status and a reason, each an enum
 * that is stored in JSON and on the wire by its integer value(). Decoding from either JSON or
 * bytes maps integers back through the enums' find(), so an unrecognised code becomes UNKNOWN
 * instead of failing. For instance, status 1 becomes FAILED and status 7 becomes UNKNOWN.
 */
package dji.sdk.keyvalue.value.mission;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONException;
import org.json.JSONObject;

public class AppAssistedTrackingMissionStateChangedNotify implements DJIValue, JNIProguardKeepTag, ByteStream {
    public AppAssistedTrackingMissionStateChangedNotify() {
        currentStatus = AppAssistedTrackingMissionStateChangedResult.UNKNOWN;
        changedReason = AppAssistedTrackingMissionStateChangedReason.UNKNOWN;
    }

    public AppAssistedTrackingMissionStateChangedNotify(AppAssistedTrackingMissionStateChangedResult currentStatus,
                                                 AppAssistedTrackingMissionStateChangedReason changedReason) {
        this.currentStatus = currentStatus;
        this.changedReason = changedReason;
    }

    /**
     * The reason enum declares only UNKNOWN, so any changedReason number read here, say 3, becomes
     * UNKNOWN, and toJson writes it back as 65535. A missing key or bad text still yields null.
     */
    public static AppAssistedTrackingMissionStateChangedNotify fromJson(String jsonString) {
        AppAssistedTrackingMissionStateChangedNotify result = new AppAssistedTrackingMissionStateChangedNotify();

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // currentStatus
            result.currentStatus = AppAssistedTrackingMissionStateChangedResult.find(jsonObject.getInt("currentStatus"));
            // changedReason
            result.changedReason = AppAssistedTrackingMissionStateChangedReason.find(jsonObject.getInt("changedReason"));
        } catch (Exception e) {
            result = null;
        }

        return result;
    }

    /**
     * A null enum field is left out of the JSON rather than written as a code.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            // currentStatus
            if (this.currentStatus != null) {
                jsonObject.put("currentStatus", this.currentStatus.value());
            }
            // changedReason
            if (this.changedReason != null) {
                jsonObject.put("changedReason", this.changedReason.value());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Both fields must be non-null here and in toBytes, because value() is called on them
     * directly. The length is the sum of the two integer encodings.
     */
    @Override
    public int serializedLength() {
        int length = 0;

        // currentStatus
        length += ByteStreamHelper.integerGetLength(this.currentStatus.value());
        // changedReason
        length += ByteStreamHelper.integerGetLength(this.changedReason.value());

        return length;
    }

    /**
     * Writes the status code and then the reason code, carrying the index forward, and returns the
     * position after the reason.
     */
    @Override
    public int toBytes(byte[] bytes, int startIndex) {
        int currentIndex = startIndex;

        // currentStatus
        currentIndex = ByteStreamHelper.integerToBytes(bytes, this.currentStatus.value(), currentIndex);
        // changedReason
        currentIndex = ByteStreamHelper.integerToBytes(bytes, this.changedReason.value(), currentIndex);

        return currentIndex;
    }

    /**
     * Sized by serializedLength() so the whole message fits exactly, starting at index 0.
     */
    @Override
    public byte[] toBytes() {
        byte[] bytes = new byte[this.serializedLength()];

        this.toBytes(bytes, 0);

        return bytes;
    }

    /**
     * Reads the two codes in the order toBytes wrote them and converts each through find, so a
     * code outside the enum yields UNKNOWN. Returns the index after the second code.
     */
    @Override
    public int fromBytes(byte[] bytes, int startIndex) {
        ByteResult currentResult;

        // currentStatus
        currentResult = ByteStreamHelper.integerFromBytes(bytes, startIndex);
        this.currentStatus = AppAssistedTrackingMissionStateChangedResult.find((int)currentResult.result);
        // changedReason
        currentResult = ByteStreamHelper.integerFromBytes(bytes, currentResult.endIndex);
        this.changedReason = AppAssistedTrackingMissionStateChangedReason.find((int)currentResult.result);

        return currentResult.endIndex;
    }

    public AppAssistedTrackingMissionStateChangedResult getCurrentStatus() {
        return this.currentStatus;
    }

    public void setCurrentStatus(AppAssistedTrackingMissionStateChangedResult currentStatus) {
        this.currentStatus = currentStatus;
    }

    public AppAssistedTrackingMissionStateChangedReason getChangedReason() {
        return this.changedReason;
    }

    public void setChangedReason(AppAssistedTrackingMissionStateChangedReason changedReason) {
        this.changedReason = changedReason;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }

    // 当前状态
    AppAssistedTrackingMissionStateChangedResult currentStatus = AppAssistedTrackingMissionStateChangedResult.UNKNOWN;
    // 状态变化原因
    AppAssistedTrackingMissionStateChangedReason changedReason = AppAssistedTrackingMissionStateChangedReason.UNKNOWN;
}

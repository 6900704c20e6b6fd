/*
 * Wraps one ChannelSeletionMode for transport as JSON ({"value": code}), as ByteStreamHelper
 * integer bytes, or as a string. Incoming codes pass through ChannelSeletionMode.find, so anything
 * other than 0, 1 or 65535 is read as UNKNOWN; outgoing codes come from value(). The allocating
 * toBytes() depends on serializedLength() and toBytes(buffer, start) agreeing on the size.
 */
package dji.sdk.keyvalue.value.wifi;

import androidx.browser.R;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelSeletionModeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    public static int code = 85;
    /**
     * Initialized to UNKNOWN. serializedLength and toBytes read its code, so they need a non-null
     * mode here.
     */
    ChannelSeletionMode value = ChannelSeletionMode.UNKNOWN;

    public ChannelSeletionModeMsg() {
    }

    public ChannelSeletionModeMsg(ChannelSeletionMode param) {
        this.value = param;
    }

    /**
     * Returns null instead of throwing when the string cannot be parsed or lacks an integer
     * "value". For example, {"value":1} gives MANUAL and {"value":5} gives UNKNOWN.
     */
    public static ChannelSeletionModeMsg fromJson(String str) {
        ChannelSeletionModeMsg ret = new ChannelSeletionModeMsg();
        try {
            JSONObject jsonObj = new JSONObject(str);
            ret.value = ChannelSeletionMode.find(jsonObj.getInt("value"));
        } catch (Exception e) {
            ret = null;
        }
        return ret;
    }

    public static int checksumKey() {
        return 0xffe52b8d ^ R._ۢۨۚ_3("\u06eb\u06df\u06e6");
    }

    @Override
    public int fromBytes(byte[] buffer, int startIndex) {
        // Starts reading at startIndex and returns the index just past the integer.
        ByteResult result = ByteStreamHelper.integerFromBytes(buffer, startIndex);
        this.value = ChannelSeletionMode.find(((Integer) result.result).intValue());
        return result.endIndex;
    }

    public ChannelSeletionMode getValue() {
        return this.value;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.integerGetLength(this.value.value()) + 0;
    }

    public void setValue(ChannelSeletionMode param) {
        this.value = param;
    }

    @Override
    public int toBytes(byte[] buffer, int startIndex) {
        return ByteStreamHelper.integerToBytes(buffer, this.value.value(), startIndex);
    }

    @Override
    public byte[] toBytes() {
        byte[] ret = new byte[serializedLength()];
        toBytes(ret, 0);
        return ret;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Skipping a null value yields {}, which fromJson rejects with a null result.
            if (this.value != null) {
                jsonObject.put("value", this.value.value());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

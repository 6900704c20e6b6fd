/*
 * Wraps one StopMotorMethodType so it can be passed as a value. Its JSON form is {"value": code}
 * and its binary form is a single integer code. Both directions use the enum's integer value, and
 * reading maps unrecognised codes to UNKNOWN through find.
 */
package dji.sdk.keyvalue.value.flightcontroller;

import androidx.browser.R;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONException;
import org.json.JSONObject;

public class StopMotorMethodTypeMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    public static boolean enabledFlag = true;

    StopMotorMethodType value;

    public StopMotorMethodTypeMsg() {
        this.value = StopMotorMethodType.UNKNOWN;
    }

    /**
     * The UNKNOWN default is overwritten by the argument, which may be null.
     */
    public StopMotorMethodTypeMsg(StopMotorMethodType stopMotorMethodType) {
        StopMotorMethodType unknownType = StopMotorMethodType.UNKNOWN;
        this.value = unknownType;
        this.value = stopMotorMethodType;
    }

    /**
     * A missing key or bad JSON returns null. An unrecognised code gives UNKNOWN rather than null.
     */
    public static StopMotorMethodTypeMsg fromJson(String str) {
        StopMotorMethodTypeMsg stopMotorMethodTypeMsg = new StopMotorMethodTypeMsg();
        try {
            stopMotorMethodTypeMsg.value = StopMotorMethodType.find(new JSONObject(str).getInt("value"));
            return stopMotorMethodTypeMsg;
        } catch (Exception unused) {
            return null;
        }
    }

    public static int computeHash() {
        return R._ۢۨۚ_3("\u06eb\u06e4\u06e1") ^ 0xffe52b01;
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int fromBytes(byte[] bArr, int i) {
        ByteResult integerFromBytes = ByteStreamHelper.integerFromBytes(bArr, i);
        // The integer code is mapped through find, so an unknown code becomes UNKNOWN. The method
        // returns the offset just past the code.
        this.value = StopMotorMethodType.find(((Integer) integerFromBytes.result).intValue());
        return integerFromBytes.endIndex;
    }

    public StopMotorMethodType getValue() {
        return this.value;
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int serializedLength() {
        // The length is that of the integer code alone.
        return ByteStreamHelper.integerGetLength(this.value.value());
    }

    public void setValue(StopMotorMethodType stopMotorMethodType) {
        this.value = stopMotorMethodType;
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int toBytes(byte[] bArr, int i) {
        return ByteStreamHelper.integerToBytes(bArr, this.value.value(), i);
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public byte[] toBytes() {
        // The buffer holds exactly one encoded code, written from offset 0.
        byte[] bArr = new byte[serializedLength()];
        toBytes(bArr, 0);
        return bArr;
    }

    @Override // dji.sdk.keyvalue.value.base.DJIValue
    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            // A null value yields an empty object with no "value" key.
            if (this.value != null) {
                jSONObject.put("value", this.value.value());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

/*
 * Holds four on/off flags and converts them between JSON, a byte stream, and getters and setters.
 * Each flag is a Boolean that defaults to false, and JSON uses the field names as keys. The byte
 * form writes the flags in the fixed order front, status indicator, rear, navigationEnabled.
 * serializedLength, toBytes and fromBytes all walk that same order, so a new flag has to be added
 * to each of them at the same position.
 */
package dji.sdk.keyvalue.value.flightcontroller;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

/**
 * LED settings.
 */
public class LEDsSettings implements DJIValue, JNIProguardKeepTag, ByteStream {

    Boolean frontLEDsOn = false; // If the front LEDs are enabled.
    Boolean statusIndicatorOn = false; // Whether status indicator is enabled.
    Boolean rearLEDsOn = false; // If the rear LEDs are enabled.
    /**
     * Unlike the other three flags, it has no description in the code. It is handled exactly like
     * them and comes last in the byte form.
     */
    Boolean navigationEnabled = false;

    /**
     * Stores the four arguments as given. Null is allowed here; toJson then omits that key, which
     * makes its output unreadable by fromJson.
     */
    public LEDsSettings(
        Boolean frontLEDsOn, Boolean statusIndicatorOn, Boolean rearLEDsOn,
        Boolean navigationEnabled) {
        this.frontLEDsOn = frontLEDsOn;
        this.statusIndicatorOn = statusIndicatorOn;
        this.rearLEDsOn = rearLEDsOn;
        this.navigationEnabled = navigationEnabled;
    }

    public LEDsSettings() {}

    /**
     * All four keys must be present. org.json's getBoolean accepts true and false, or the strings
     * "true" and "false" in any case; anything else throws, which this method turns into a null
     * return.
     */
    public static LEDsSettings fromJson(String jsonStr) {
        LEDsSettings value = new LEDsSettings();
        try {
            JSONObject json = new JSONObject(jsonStr);

            value.frontLEDsOn = json.getBoolean("frontLEDsOn");
            value.statusIndicatorOn = json.getBoolean("statusIndicatorOn");
            value.rearLEDsOn = json.getBoolean("rearLEDsOn");
            value.navigationEnabled = json.getBoolean("navigationEnabled");

        } catch (Exception e) {
            return null;
        }
        return value;
    }

    /**
     * Only non-null flags are written, so a false flag still appears while a null one is dropped.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();

            if (frontLEDsOn != null) {
                json.put("frontLEDsOn", frontLEDsOn);
            }

            if (statusIndicatorOn != null) {
                json.put("statusIndicatorOn", statusIndicatorOn);
            }

            if (rearLEDsOn != null) {
                json.put("rearLEDsOn", rearLEDsOn);
            }

            if (navigationEnabled != null) {
                json.put("navigationEnabled", navigationEnabled);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int serializedLength() {
        int length = 0;
        length += ByteStreamHelper.booleanGetLength(frontLEDsOn);
        length += ByteStreamHelper.booleanGetLength(statusIndicatorOn);
        length += ByteStreamHelper.booleanGetLength(rearLEDsOn);
        length += ByteStreamHelper.booleanGetLength(navigationEnabled);
        return length;
    }

    @Override
    public int toBytes(byte[] bytes, int start) {
        start = ByteStreamHelper.booleanToBytes(bytes, frontLEDsOn, start);
        start = ByteStreamHelper.booleanToBytes(bytes, statusIndicatorOn, start);
        start = ByteStreamHelper.booleanToBytes(bytes, rearLEDsOn, start);
        start = ByteStreamHelper.booleanToBytes(bytes, navigationEnabled, start);
        return start;
    }

    @Override
    public byte[] toBytes() {
        // The buffer is sized by serializedLength and written from offset 0, so the four flags
        // fill it end to end.
        byte[] bytes = new byte[this.serializedLength()];
        this.toBytes(bytes, 0);
        return bytes;
    }

    @Override
    public int fromBytes(byte[] bytes, int start) {
        ByteResult resultOffrontLEDsOn = ByteStreamHelper.booleanFromBytes(bytes, start);
        frontLEDsOn = (Boolean) resultOffrontLEDsOn.result;
        start = resultOffrontLEDsOn.endIndex;

        ByteResult resultOfstatusIndicatorOn = ByteStreamHelper.booleanFromBytes(bytes, start);
        statusIndicatorOn = (Boolean) resultOfstatusIndicatorOn.result;
        start = resultOfstatusIndicatorOn.endIndex;

        ByteResult resultOfrearLEDsOn = ByteStreamHelper.booleanFromBytes(bytes, start);
        rearLEDsOn = (Boolean) resultOfrearLEDsOn.result;
        start = resultOfrearLEDsOn.endIndex;

        ByteResult resultOfnavigationEnabled = ByteStreamHelper.booleanFromBytes(bytes, start);
        navigationEnabled = (Boolean) resultOfnavigationEnabled.result;
        start = resultOfnavigationEnabled.endIndex;

        return start;
    }

    /**
     * If the front LEDs are enabled.
     */
    public Boolean getFrontLEDsOn() {
        return frontLEDsOn;
    }

    /**
     * If the front LEDs are enabled.
     */
    public void setFrontLEDsOn(Boolean frontLEDsOn) {
        this.frontLEDsOn = frontLEDsOn;
    }

    /**
     * Whether status indicator is enabled.
     */
    public Boolean getStatusIndicatorOn() {
        return statusIndicatorOn;
    }

    /**
     * Whether status indicator is enabled.
     */
    public void setStatusIndicatorOn(Boolean statusIndicatorOn) {
        this.statusIndicatorOn = statusIndicatorOn;
    }

    /**
     * If the rear LEDs are enabled.
     */
    public Boolean getRearLEDsOn() {
        return rearLEDsOn;
    }

    /**
     * If the rear LEDs are enabled.
     */
    public void setRearLEDsOn(Boolean rearLEDsOn) {
        this.rearLEDsOn = rearLEDsOn;
    }

    public Boolean getNavigationEnabled() {
        return navigationEnabled;
    }

    public void setNavigationEnabled(Boolean navigationEnabled) {
        this.navigationEnabled = navigationEnabled;
    }

    @Override
    public String toString() {
        // toJson builds its object before anything can throw, so this yields the JSON text of the
        // non-null flags.
        return this.toJson().toString();
    }
}

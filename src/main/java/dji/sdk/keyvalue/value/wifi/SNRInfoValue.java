/*
 * Describes one signal reading as a frequency band, a channel number and an SNR figure, and
 * serializes it to JSON, to bytes and to a string. The byte form is three ByteStreamHelper
 * integers in the fixed order frequency, channel, snr. fromBytes, toBytes and serializedLength all
 * follow that order, with each step starting where the previous one ended. The band is stored as a
 * WiFiFrequencyBand and crosses both formats as its integer code, through value() and
 * WiFiFrequencyBand.find. SNRInfoMsg uses this class for the elements of its list.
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

public class SNRInfoValue implements DJIValue, JNIProguardKeepTag, ByteStream {
    public static int index = 49;
    Integer channel;
    WiFiFrequencyBand frequency = WiFiFrequencyBand.UNKNOWN;
    /**
     * The chained assignment sets both channel and snr to 0 at construction, so a default instance
     * holds frequency UNKNOWN, channel 0 and snr 0.
     */
    Integer snr = channel = 0;

    public SNRInfoValue() {
    }

    /**
     * Parameters come in wire order, frequency first, which differs from the order in which the
     * fields are declared.
     */
    public SNRInfoValue(WiFiFrequencyBand frequency, Integer channel, Integer snr) {
        this.frequency = frequency;
        this.channel = channel;
        this.snr = snr;
    }

    /**
     * All three keys are required: a missing or non-integer one makes the result null. For
     * example, {"channel":36,"snr":20} lacks "frequency" and returns null.
     */
    public static SNRInfoValue fromJson(String jsonString) {
        SNRInfoValue instance = new SNRInfoValue();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            instance.frequency = WiFiFrequencyBand.find(jsonObject.getInt("frequency"));
            instance.channel = jsonObject.getInt("channel");
            instance.snr = jsonObject.getInt("snr");
        } catch (Exception e) {
            instance = null;
        }
        return instance;
    }

    public static int checksumKey() {
        return 0xffe5770b ^ R._ۢۨۚ_3("\u06d7\u06dc\u06eb");
    }

    @Override
    public int fromBytes(byte[] buffer, int startIndex) {
        // Each read starts at the previous read's endIndex. The final endIndex is returned, so a
        // list decoder can move on to the next entry.
        ByteResult result = ByteStreamHelper.integerFromBytes(buffer, startIndex);
        this.frequency = WiFiFrequencyBand.find(((Integer) result.result).intValue());
        ByteResult result2 = ByteStreamHelper.integerFromBytes(buffer, result.endIndex);
        this.channel = (Integer) result2.result;
        ByteResult result3 = ByteStreamHelper.integerFromBytes(buffer, result2.endIndex);
        this.snr = (Integer) result3.result;
        return result3.endIndex;
    }

    public Integer getChannel() {
        return this.channel;
    }

    public WiFiFrequencyBand getFrequency() {
        return this.frequency;
    }

    public Integer getSnr() {
        return this.snr;
    }

    @Override
    public int serializedLength() {
        // The sum of the three encoded integer lengths, matching the three writes in toBytes.
        // frequency must be non-null because its code is read.
        return ByteStreamHelper.integerGetLength(this.frequency.value()) + 0 + ByteStreamHelper.integerGetLength(this.channel) + ByteStreamHelper.integerGetLength(this.snr);
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setFrequency(WiFiFrequencyBand frequency) {
        this.frequency = frequency;
    }

    public void setSnr(Integer snr) {
        this.snr = snr;
    }

    @Override
    public int toBytes(byte[] buffer, int startIndex) {
        // Writes frequency, channel and snr back to back, passing each returned index into the
        // next call. Changing this order would also require the same change in fromBytes.
        int afterFrequency = ByteStreamHelper.integerToBytes(buffer, this.frequency.value(), startIndex);
        int afterChannel = ByteStreamHelper.integerToBytes(buffer, this.channel, afterFrequency);
        return ByteStreamHelper.integerToBytes(buffer, this.snr, afterChannel);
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
            // Null fields are left out of the object, and fromJson then rejects the result because
            // it requires every key.
            if (this.frequency != null) {
                jsonObject.put("frequency", this.frequency.value());
            }
            if (this.channel != null) {
                jsonObject.put("channel", this.channel);
            }
            if (this.snr != null) {
                jsonObject.put("snr", this.snr);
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

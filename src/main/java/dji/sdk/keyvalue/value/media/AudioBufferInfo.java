/*
 * Holds one audio buffer timestamp and converts it to and from JSON text and a byte array, with
 * the byte layout of the single Long field left to ByteStreamHelper so that serializedLength,
 * toBytes and fromBytes agree.
 */
package dji.sdk.keyvalue.value.media;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONObject;

public class AudioBufferInfo implements DJIValue, JNIProguardKeepTag, ByteStream {
    Long timestamp;

    public AudioBufferInfo() {
        timestamp = 0L;
    }

    public AudioBufferInfo(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Any failure while parsing, such as malformed text or a missing "timestamp" key, discards the
     * half-built object and returns null instead of throwing.
     */
    public static AudioBufferInfo fromJson(String jsonString) {
        AudioBufferInfo audioBufferInfo = new AudioBufferInfo();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            audioBufferInfo.timestamp = jsonObject.getLong("timestamp");
        } catch (Exception ex) {
            audioBufferInfo = null;
        }
        return audioBufferInfo;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // A null timestamp leaves the key out, so feeding this output back into fromJson
            // yields null because getLong finds no key.
            if (this.timestamp != null) {
                jsonObject.put("timestamp", timestamp);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.longGetLength(timestamp);
    }

    @Override
    public int toBytes(byte[] dest, int startIdx) {
        return ByteStreamHelper.longToBytes(dest, this.timestamp, startIdx);
    }

    @Override
    public byte[] toBytes() {
        byte[] dest = new byte[serializedLength()];
        toBytes(dest, 0);
        return dest;
    }

    @Override
    public int fromBytes(byte[] buffer, int startIdx) {
        ByteResult<Long> byteResult = ByteStreamHelper.longFromBytes(buffer, startIdx);
        this.timestamp = byteResult.result;
        return byteResult.endIndex;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

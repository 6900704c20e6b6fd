/*
 * Holds a list of SNRInfoValue entries and moves it between JSON ({"value": [ ... ]}), a byte
 * array encoded by ByteStreamHelper's array routines, and a string. Each element is converted by
 * SNRInfoValue's own fromJson and toJson, and the byte helpers receive SNRInfoValue.class when
 * reading. toBytes() takes its buffer size from serializedLength(), which asks the helper for the
 * whole array's encoded length.
 */
package dji.sdk.keyvalue.value.wifi;

import androidx.browser.R;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SNRInfoMsg implements DJIValue, JNIProguardKeepTag, ByteStream {
    public static int offset = 33;
    /**
     * Starts as an empty mutable list, which fromJson appends to directly.
     */
    List<SNRInfoValue> value = new ArrayList<>();

    public SNRInfoMsg() {
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list are seen by this
     * message.
     */
    public SNRInfoMsg(List<SNRInfoValue> content) {
        this.value = content;
    }

    public static SNRInfoMsg fromJson(String jsonString) {
        SNRInfoMsg instance = new SNRInfoMsg();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray objvalue = jsonObject.getJSONArray("value");
            for (int i = 0; i < objvalue.length(); i++) {
                // If one element fails to parse, SNRInfoValue.fromJson returns null and that null
                // is added to the list instead of ending the whole parse. A missing "value" array,
                // by contrast, makes this method return null.
                instance.value.add(SNRInfoValue.fromJson(objvalue.getString(i)));
            }
        } catch (Exception e) {
            instance = null;
        }
        return instance;
    }

    public static int checksumKey() {
        return 0x1aadbd ^ R._ۢۨۚ_3("\u06e1\u06d8\u06e4");
    }

    @Override
    public int fromBytes(byte[] buffer, int startIndex) {
        // Replaces the whole list with the one decoded by the helper, rather than appending to it.
        ByteResult result = ByteStreamHelper.arrayFromBytes(buffer, startIndex, SNRInfoValue.class);
        this.value = (List) result.result;
        return result.endIndex;
    }

    public List<SNRInfoValue> getValue() {
        return this.value;
    }

    @Override
    public int serializedLength() {
        return ByteStreamHelper.arrayGetLength(this.value) + 0;
    }

    public void setValue(List<SNRInfoValue> value) {
        this.value = value;
    }

    @Override
    public int toBytes(byte[] buffer, int startIndex) {
        return ByteStreamHelper.arrayToBytes(buffer, this.value, startIndex);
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
            // With a null list the object gets no "value" key.
            if (this.value != null) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < this.value.size(); i++) {
                    SNRInfoValue entry = this.value.get(i);
                    // Null entries become JSON null, so the array keeps its length and the
                    // position of each element.
                    jsonArray.put(entry != null ? entry.toJson() : JSONObject.NULL);
                }
                jsonObject.put("value", jsonArray);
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

/*
 * Wraps a list of SensingInformation records under a single "value" key for JSON and as one array
 * in the binary form. All binary work is passed to ByteStreamHelper's array methods, which are
 * given the element class when reading. toBytes() sizes its buffer with serializedLength before
 * writing. JSON conversion uses each element's own fromJson and toJson.
 */
package dji.sdk.keyvalue.value.flightassistant;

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

public class SensingInformations implements DJIValue, JNIProguardKeepTag, ByteStream {
    public static int sensingInformationsCode = 79;
    List<SensingInformation> value;

    public SensingInformations() {
        this.value = new ArrayList();
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public SensingInformations(List<SensingInformation> list) {
        this.value = list;
    }

    /**
     * A missing "value" array or bad JSON returns null. Each element is read as a string and
     * parsed again. An element that SensingInformation.fromJson cannot parse is added as null, and
     * the rest of the list still loads.
     */
    public static SensingInformations fromJson(String str) {
        SensingInformations sensingInformations = new SensingInformations();
        try {
            JSONArray jSONArray = new JSONObject(str).getJSONArray("value");
            for (int i = 0; i < jSONArray.length(); i++) {
                sensingInformations.value.add(SensingInformation.fromJson(jSONArray.getString(i)));
            }
            return sensingInformations;
        } catch (Exception unused) {
            return null;
        }
    }

    public static int computeHash() {
        return R._ۢۨۚ_3("\u06df\u06e8\u06dc") ^ 0x1aa80f;
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int fromBytes(byte[] bArr, int i) {
        // The element class lets the helper build SensingInformation instances, and the list it
        // returns replaces the current one.
        ByteResult arrayFromBytes = ByteStreamHelper.arrayFromBytes(bArr, i, SensingInformation.class);
        this.value = (List) arrayFromBytes.result;
        return arrayFromBytes.endIndex;
    }

    public List<SensingInformation> getValue() {
        return this.value;
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int serializedLength() {
        return ByteStreamHelper.arrayGetLength(this.value);
    }

    public void setValue(List<SensingInformation> list) {
        this.value = list;
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int toBytes(byte[] bArr, int i) {
        return ByteStreamHelper.arrayToBytes(bArr, this.value, i);
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public byte[] toBytes() {
        byte[] bArr = new byte[serializedLength()];
        toBytes(bArr, 0);
        return bArr;
    }

    /**
     * Null entries become JSON null, so the remaining items keep their positions. A null list
     * gives an empty object with no "value" key.
     */
    @Override // dji.sdk.keyvalue.value.base.DJIValue
    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            if (this.value != null) {
                JSONArray jSONArray = new JSONArray();
                for (int i = 0; i < this.value.size(); i++) {
                    SensingInformation item = this.value.get(i);
                    jSONArray.put(item == null ? JSONObject.NULL : item.toJson());
                }
                jSONObject.put("value", jSONArray);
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

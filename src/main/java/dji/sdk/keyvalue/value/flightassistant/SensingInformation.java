/*
 * Holds one sensed target record: an index, a box given as centre x/y and width/height ratios, a
 * track mode, a timestamp and a type. It converts that record to and from JSON and to and from a
 * binary form. The binary path writes and reads the eight fields in one fixed order: index, the
 * four ratios, the track mode code, the timestamp, then the type. Each step goes through
 * ByteStreamHelper, which returns the next offset so the calls can chain. toBytes() sizes its
 * array from serializedLength, so the two must agree. JSON output leaves out null fields, while
 * JSON input needs all eight keys.
 */
package dji.sdk.keyvalue.value.flightassistant;

import androidx.browser.R;

import dji.jni.JNIProguardKeepTag;
import dji.sdk.keyvalue.value.ByteResult;
import dji.sdk.keyvalue.value.ByteStream;
import dji.sdk.keyvalue.value.ByteStreamHelper;
import dji.sdk.keyvalue.value.base.DJIValue;

import org.json.JSONException;
import org.json.JSONObject;

public class SensingInformation implements DJIValue, JNIProguardKeepTag, ByteStream {
    public static int sensingInformationCode = 55;

    Double centerXRatio;
    Double centerYRatio;
    Double heightRatio;
    Integer index;
    Long timeStamp;
    TrackMode trackMode;
    Integer type;
    Double widthRatio;

    /**
     * Every field starts non-null: zeros, and TrackMode.UNKNOWN for the mode.
     */
    public SensingInformation() {
        this.index = 0;
        this.centerXRatio = 0.0d;
        this.centerYRatio = 0.0d;
        this.widthRatio = 0.0d;
        this.heightRatio = 0.0d;
        this.trackMode = TrackMode.UNKNOWN;
        this.timeStamp = 0L;
        this.type = 0;
    }


    /**
     * The defaults are assigned first and then replaced by the arguments, so a null argument
     * leaves that field null, and toJson then leaves that key out.
     */
    public SensingInformation(Integer index, Double centerXRatio, Double centerYRatio, Double widthRatio, Double heightRatio, TrackMode trackMode, Long timeStamp, Integer type) {
        this.index = 0;
        this.centerXRatio = 0.0d;
        this.centerYRatio = 0.0d;
        this.widthRatio = 0.0d;
        this.heightRatio = 0.0d;
        this.trackMode = TrackMode.UNKNOWN;
        this.timeStamp = 0L;
        this.type = 0;
        this.index = index;
        this.centerXRatio = centerXRatio;
        this.centerYRatio = centerYRatio;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.trackMode = trackMode;
        this.timeStamp = timeStamp;
        this.type = type;
    }

    /**
     * Any missing key, wrong value type or bad JSON throws inside the try, and the method returns
     * null rather than a partly filled object. The track mode arrives as an integer code and is
     * mapped back through TrackMode.find.
     */
    public static SensingInformation fromJson(String str) {
        SensingInformation sensingInformation = new SensingInformation();
        try {
            JSONObject jSONObject = new JSONObject(str);
            sensingInformation.index = jSONObject.getInt("index");
            sensingInformation.centerXRatio = jSONObject.getDouble("centerXRatio");
            sensingInformation.centerYRatio = jSONObject.getDouble("centerYRatio");
            sensingInformation.widthRatio = jSONObject.getDouble("widthRatio");
            sensingInformation.heightRatio = jSONObject.getDouble("heightRatio");
            sensingInformation.trackMode = TrackMode.find(jSONObject.getInt("trackMode"));
            sensingInformation.timeStamp = jSONObject.getLong("timeStamp");
            sensingInformation.type = jSONObject.getInt("type");
            return sensingInformation;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Takes no instance state; it returns a helper call's result XORed with a fixed constant.
     */
    public static int computeHash() {
        return R._ۢۨۚ_3("\u06dc\u06db\u06e4") ^ 0x1a9b5e;
    }


    /**
     * Reads the fields in the same order toBytes writes them. Each helper result carries the value
     * and an endIndex, and that endIndex becomes the start of the next read. The method returns
     * the offset just past type, so a caller can go on reading the next value from there.
     */
    @Override // dji.sdk.keyvalue.value.ByteStream
    public int fromBytes(byte[] bArr, int i) {
        ByteResult integerFromBytes = ByteStreamHelper.integerFromBytes(bArr, i);
        this.index = (Integer) integerFromBytes.result;
        ByteResult doubleFromBytes = ByteStreamHelper.doubleFromBytes(bArr, integerFromBytes.endIndex);
        this.centerXRatio = (Double) doubleFromBytes.result;
        ByteResult doubleFromBytes2 = ByteStreamHelper.doubleFromBytes(bArr, doubleFromBytes.endIndex);
        this.centerYRatio = (Double) doubleFromBytes2.result;
        ByteResult doubleFromBytes3 = ByteStreamHelper.doubleFromBytes(bArr, doubleFromBytes2.endIndex);
        this.widthRatio = (Double) doubleFromBytes3.result;
        ByteResult doubleFromBytes4 = ByteStreamHelper.doubleFromBytes(bArr, doubleFromBytes3.endIndex);
        this.heightRatio = (Double) doubleFromBytes4.result;
        ByteResult integerFromBytes2 = ByteStreamHelper.integerFromBytes(bArr, doubleFromBytes4.endIndex);
        // The track mode travels as its integer code and is turned back into a constant here.
        this.trackMode = TrackMode.find(((Integer) integerFromBytes2.result).intValue());
        ByteResult longFromBytes = ByteStreamHelper.longFromBytes(bArr, integerFromBytes2.endIndex);
        this.timeStamp = (Long) longFromBytes.result;
        ByteResult integerFromBytes3 = ByteStreamHelper.integerFromBytes(bArr, longFromBytes.endIndex);
        this.type = (Integer) integerFromBytes3.result;
        return integerFromBytes3.endIndex;
    }


    public Double getCenterXRatio() {
        return this.centerXRatio;
    }

    public Double getCenterYRatio() {
        return this.centerYRatio;
    }

    public Double getHeightRatio() {
        return this.heightRatio;
    }

    public Integer getIndex() {
        return this.index;
    }

    public Long getTimeStamp() {
        return this.timeStamp;
    }

    public TrackMode getTrackMode() {
        return this.trackMode;
    }

    public Integer getType() {
        return this.type;
    }

    public Double getWidthRatio() {
        return this.widthRatio;
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int serializedLength() {
        // Sums the encoded length of every field. The terms are listed in a different order from
        // the write order, but the total is the same. This sum must change together with toBytes
        // if a field is added or removed, since toBytes() allocates exactly this many bytes.
        return ByteStreamHelper.doubleGetLength(this.heightRatio) + ByteStreamHelper.longGetLength(this.timeStamp) + ByteStreamHelper.integerGetLength(this.index) + ByteStreamHelper.doubleGetLength(this.centerXRatio) + ByteStreamHelper.doubleGetLength(this.centerYRatio) + ByteStreamHelper.doubleGetLength(this.widthRatio) + ByteStreamHelper.integerGetLength(this.trackMode.value()) + ByteStreamHelper.integerGetLength(this.type);
    }

    public void setCenterXRatio(Double centerXRatio) {
        this.centerXRatio = centerXRatio;
    }

    public void setCenterYRatio(Double centerYRatio) {
        this.centerYRatio = centerYRatio;
    }

    public void setHeightRatio(Double heightRatio) {
        this.heightRatio = heightRatio;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTrackMode(TrackMode trackMode) {
        this.trackMode = trackMode;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setWidthRatio(Double widthRatio) {
        this.widthRatio = widthRatio;
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public int toBytes(byte[] bArr, int i) {
        // The nested calls run innermost first. index is written at i, then centerXRatio,
        // centerYRatio, widthRatio and heightRatio, and doubleToBytes holds the offset just after
        // heightRatio.
        int doubleToBytes = ByteStreamHelper.doubleToBytes(bArr, this.heightRatio, ByteStreamHelper.doubleToBytes(bArr, this.widthRatio, ByteStreamHelper.doubleToBytes(bArr, this.centerYRatio, ByteStreamHelper.doubleToBytes(bArr, this.centerXRatio, ByteStreamHelper.integerToBytes(bArr, this.index, i)))));
        // Continues with the track mode code, the timestamp and the type, and returns the offset
        // after type, which matches the order fromBytes reads.
        return ByteStreamHelper.integerToBytes(bArr, this.type, ByteStreamHelper.longToBytes(bArr, this.timeStamp, ByteStreamHelper.integerToBytes(bArr, this.trackMode.value(), doubleToBytes)));
    }

    @Override // dji.sdk.keyvalue.value.ByteStream
    public byte[] toBytes() {
        // The buffer is exactly serializedLength bytes, so writing from offset 0 fills it
        // completely.
        byte[] bArr = new byte[serializedLength()];
        toBytes(bArr, 0);
        return bArr;
    }


    /**
     * Null fields are left out rather than written as JSON null. trackMode is stored as its
     * integer code so that fromJson can read it back with getInt. If a JSONException occurs, it is
     * printed and whatever keys were already put are returned.
     */
    @Override
    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            if (this.index != null) {
                jSONObject.put("index", this.index);
            }
            if (this.centerXRatio != null) {
                jSONObject.put("centerXRatio", this.centerXRatio);
            }
            if (this.centerYRatio != null) {
                jSONObject.put("centerYRatio", this.centerYRatio);
            }
            if (this.widthRatio != null) {
                jSONObject.put("widthRatio", this.widthRatio);
            }
            if (this.heightRatio != null) {
                jSONObject.put("heightRatio", this.heightRatio);
            }
            if (this.trackMode != null) {
                jSONObject.put("trackMode", this.trackMode.value());
            }
            if (this.timeStamp != null) {
                jSONObject.put("timeStamp", this.timeStamp);
            }
            if (this.type != null) {
                jSONObject.put("type", this.type);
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

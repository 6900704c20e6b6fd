/*
 * Describes a named preset: server IDs, platform and version strings, two timestamps and a map
 * that stores every setting as text. A preset is built fresh with the name-only constructor, from
 * server JSON whose "configs" is an array of configKey/value pairs, or from a Parcel. toJSON
 * writes it back with "configs" as a plain key-to-value object instead. setProperty stores each
 * value's toString() form, and the typed getters parse that text on every call, giving null or the
 * caller's default when the key is missing or the text does not parse.
 */
package com.calmezo.cloud.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmezo.cloud.CalmezoCloudAPI;
import com.calmezo.cloud.CalmezoCloudException;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Preset implements Parcelable, Serializable, Cloneable {

    private int presetID;
    private int profileID;
    private String presetName;
    private String platformUsed;
    private String versionUsed;
    private Date createdAt;
    private Date updatedAt;

    private Map<String, String> properties;

    /**
     * New presets get IDs of 0, which toJSON leaves out, and both timestamps are taken from the
     * current clock.
     */
    public Preset(String presetName) {
        this.presetID = 0;
        this.profileID = 0;
        this.presetName = presetName;
        this.platformUsed = "ANDROID";
        this.versionUsed = "_";
        this.createdAt = new Date();
        this.updatedAt = new Date();
        this.properties = new HashMap<String, String>();
    }

    /**
     * Every top-level field except "configs" is required; a missing or wrongly typed one raises
     * JSONException, rethrown as CalmezoCloudException.
     */
    public Preset(JSONObject json) throws CalmezoCloudException {
        try {
            this.presetID = json.getInt("presetID");
            this.profileID = json.getInt("profileID");
            this.presetName = json.getString("presetName");
            this.platformUsed = json.getString("platformUsed");
            this.versionUsed = json.getString("versionUsed");
            this.createdAt = CalmezoCloudAPI.StringToDate(json.getString("createdAt"));
            this.updatedAt = CalmezoCloudAPI.StringToDate(json.getString("updatedAt"));

            this.properties = new HashMap<String, String>();
            JSONObject obj;
            // optJSONArray gives null when "configs" is absent or not an array, and the property
            // map then stays empty.
            JSONArray array = json.optJSONArray("configs");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    obj = array.getJSONObject(i);
                    // If two entries share a configKey, the later one overwrites the earlier in
                    // the map.
                    properties.put(obj.getString("configKey"), obj.getString("value"));
                }
            }
        } catch (JSONException e) {
            throw new CalmezoCloudException(e);
        }
    }

    public JSONObject toJSON() throws CalmezoCloudException {
        JSONObject res = new JSONObject();

        try {
            // The properties go out as an object keyed by name, e.g. {"volume":"7"}, not as the
            // configKey/value array the JSON constructor reads.
            JSONObject configs = new JSONObject();
            for(String key : properties.keySet()) {
                configs.put(key, properties.get(key));
            }

            // Only positive IDs are sent, so a preset made with the name-only constructor goes out
            // without presetID or profileID.
            if(presetID > 0) res.put("presetID", presetID);
            if(profileID > 0) res.put("profileID", profileID);

            res.put("presetName", presetName);
            res.put("platformUsed", platformUsed);
            res.put("versionUsed", versionUsed);
            // When a date is null the put receives null, and org.json's put then removes the key,
            // so the field is omitted.
            res.put("createdAt", (createdAt != null) ? CalmezoCloudAPI.DateToString(createdAt) : null);
            res.put("updatedAt", (updatedAt != null) ? CalmezoCloudAPI.DateToString(updatedAt) : null);
            res.put("configs", configs);
        } catch (JSONException e) {
            throw new CalmezoCloudException(e);
        }

        return res;
    }

    /**
     * Fields are read in the exact order writeToParcel writes them; the timestamps are rebuilt
     * from longs, so they are never null after unparcelling.
     */
    protected Preset(Parcel in) {
        presetID = in.readInt();
        profileID = in.readInt();
        presetName = in.readString();
        platformUsed = in.readString();
        versionUsed = in.readString();
        createdAt = new Date(in.readLong());
        updatedAt = new Date(in.readLong());
        // readValue returns the map that writeValue stored; the cast is unchecked.
        properties = (HashMap<String, String>) in.readValue(HashMap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(presetID);
        dest.writeInt(profileID);
        dest.writeString(presetName);
        dest.writeString(platformUsed);
        dest.writeString(versionUsed);
        // Both timestamps must be non-null when parcelling, since getTime is called on them
        // directly.
        dest.writeLong(createdAt.getTime());
        dest.writeLong(updatedAt.getTime());
        dest.writeValue(properties);
    }

    public static final Creator<Preset> CREATOR = new Creator<Preset>() {
        @Override
        public Preset createFromParcel(Parcel in) {
            return new Preset(in);
        }

        @Override
        public Preset[] newArray(int size) {
            return new Preset[size];
        }
    };

    /**
     * Any exception counts as "no value": a missing key makes parseInt(null) throw, as does text
     * like "12.5", so both give null, while "12" gives 12.
     */
    public Integer getPropertyAsInteger(String key) {
        Integer result = null;
        try {
            String value = this.properties.get(key);
            result = Integer.parseInt(value);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same parsing as the nullable variant, but failures fall back to defValue, e.g. "abc" with
     * default 5 returns 5.
     */
    public int getPropertyAsInteger(String key, int defValue) {
        int result = defValue;
        try {
            String value = this.properties.get(key);
            result = Integer.parseInt(value);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * parseFloat accepts forms such as "1e3" (1000.0); a missing key makes it throw, which is
     * caught, so the result stays null.
     */
    public Float getPropertyAsFloat(String key) {
        Float result = null;
        try {
            String value = this.properties.get(key);
            result = Float.parseFloat(value);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * A missing key or unparsable text returns defValue instead of null.
     */
    public float getPropertyAsFloat(String key, float defValue) {
        float result = defValue;
        try {
            String value = this.properties.get(key);
            result = Float.parseFloat(value);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same pattern as the float getters but with double precision; the defValue overload below
     * differs only in its fallback.
     */
    public Double getPropertyAsDouble(String key) {
        Double result = null;
        try {
            String value = this.properties.get(key);
            result = Double.parseDouble(value);
        } catch (Exception e) {
        }
        return result;
    }

    public double getPropertyAsDouble(String key, double defValue) {
        double result = defValue;
        try {
            String value = this.properties.get(key);
            result = Double.parseDouble(value);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * A one-character value is true only when it is "1", so "0", "t" or "y" are all false. Longer
     * text uses Boolean.parseBoolean, which is true only for "true" in any case, so "yes" is
     * false. Only a missing key gives null.
     */
    public Boolean getPropertyAsBoolean(String key) {
        Boolean result = null;
        String value = this.properties.get(key);
        if (value != null) {
            // single-character values are stored as "0"/"1"
            if (value.length() == 1) result = value.equals("1");
            else result = Boolean.parseBoolean(value);
        }
        return result;
    }

    /**
     * defValue applies only when the key is missing; an unrecognised value such as "maybe" gives
     * false, not the default.
     */
    public boolean getPropertyAsBoolean(String key, boolean defValue) {
        boolean result = defValue;
        String value = this.properties.get(key);
        if (value != null) {
            if (value.length() == 1) result = value.equals("1");
            else result = Boolean.parseBoolean(value);
        }
        return result;
    }

    /**
     * Holds values beyond int range, e.g. "9999999999", which getPropertyAsInteger would reject as
     * null.
     */
    public Long getPropertyAsLong(String key) {
        Long result = null;
        try {
            String value = this.properties.get(key);
            result = Long.parseLong(value);
        } catch (Exception e) {
        }
        return result;
    }

    public long getPropertyAsLong(String key, long defValue) {
        long result = defValue;
        try {
            String value = this.properties.get(key);
            result = Long.parseLong(value);
        } catch (Exception e) {
        }
        return result;
    }

    public Date getPropertyAsDate(String key) {
        Date res = null;

        String value = this.properties.get(key);
        // Empty text and the literal text "null" are treated like a missing key and give null.
        if ((value != null) && !value.isEmpty() && !value.equals("null")) {
            // drop the fractional seconds before parsing
            int dot = value.lastIndexOf('.');
            // Everything from the last dot on is cut, so a value ending in ".123" parses without
            // it, and any suffix after the fraction is dropped too.
            String date = dot >= 0 ? value.substring(0, dot) : value;
            // The pattern has no zone field, so the text is read in the device's default time
            // zone; a new formatter is made on each call, and a parse failure is printed and
            // returns null.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            try {
                res = sdf1.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return res;
    }

    public String getProperty(String key) {
        return this.properties.get(key);
    }

    /**
     * The default applies only to a missing key; a stored empty string is returned as it is.
     */
    public String getProperty(String key, String defValue) {
        String result = defValue;
        String value = this.properties.get(key);
        if (value != null) result = value;
        return result;
    }

    /**
     * Returns the preset's own map, not a copy, so changes through it show up in the getters,
     * toJSON and writeToParcel.
     */
    public Map<String, String> getProperties() {
        return this.properties;
    }

    /**
     * A null value is ignored and leaves any existing entry in place rather than removing it.
     * Other values are stored via toString, e.g. true becomes "true" and 3.5f becomes "3.5", which
     * the typed getters read back.
     */
    public void setProperty(String key, Object value) {
        if (value != null) this.properties.put(key, value.toString());
    }


    public int getPresetID() {
        return presetID;
    }

    public int getProfileID() {
        return profileID;
    }

    public String getPresetName() {
        return presetName;
    }

    public String getPlatformUsed() {
        return platformUsed;
    }

    public String getVersionUsed() {
        return versionUsed;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * A positive ID set here makes toJSON include it.
     */
    public void setPresetID(int presetID) {
        this.presetID = presetID;
    }

    public void setProfileID(int profileID) {
        this.profileID = profileID;
    }

    public void setPresetName(String presetName) {
        this.presetName = presetName;
    }

    public void setPlatformUsed(String platformUsed) {
        this.platformUsed = platformUsed;
    }

    public void setVersionUsed(String versionUsed) {
        this.versionUsed = versionUsed;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

}

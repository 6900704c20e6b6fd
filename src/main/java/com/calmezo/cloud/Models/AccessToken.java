/*
 * Holds an access token, a refresh token and an optional expiration date, and moves them between
 * JSON, Android Parcels and Java serialization. Objects come from the direct constructor, from a
 * server JSON object, or from a Parcel through CREATOR. writeToParcel writes fields in the order
 * the Parcel constructor reads them back. isExpired is the single check callers use to decide
 * whether the token is still usable.
 */
package com.calmezo.cloud.Models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.calmezo.cloud.CalmezoCloudAPI;
import com.calmezo.cloud.CalmezoCloudException;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessToken implements Parcelable, Serializable {

    private String accessToken;
    private String refreshToken;
    private Date expiration;

    public AccessToken(@NonNull String accessToken, @NonNull String refreshToken, Date expiration) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiration = expiration;
    }

    public AccessToken(@NonNull JSONObject json) throws CalmezoCloudException {
        try {
            // Both token fields are required: a missing one raises JSONException, which is
            // rethrown as CalmezoCloudException. Only "expiration" may be absent.
            this.accessToken = json.getString("accessToken");
            this.refreshToken = json.getString("refreshToken");
            this.expiration = CalmezoCloudAPI.StringToDate(json.optString("expiration"));
        } catch (JSONException e) {
            throw new CalmezoCloudException(e);
        }
    }

    public boolean isExpired() {
        // A null expiration counts as expired, so a token without a date is always reported
        // expired. Otherwise the milliseconds are compared with a strict less-than, so a token
        // whose expiration equals the current millisecond is not yet expired.
        return ((expiration == null) || (expiration.getTime() < new Date().getTime()));
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Date getExpiration() {
        return expiration;
    }

    @Override
    public String toString() {
        return "AccessToken{" +
                "accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expiration=" + expiration +
                '}';
    }

    /**
     * Reads two strings and then one long, the same order writeToParcel writes them; changing the
     * order on only one side would misread the parcel.
     */
    protected AccessToken(Parcel in) {
        accessToken = in.readString();
        refreshToken = in.readString();
        // -1 marks a missing expiration date
        long time = in.readLong();
        expiration = time != -1 ? new Date(time) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeLong(expiration != null ? expiration.getTime() : -1);
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel in) {
            return new AccessToken(in);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };

}

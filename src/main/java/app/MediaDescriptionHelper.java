/*
 * Reads, parcels and builds android.media.MediaDescription objects through static methods that
 * take plain Object parameters and cast them on each call. Passing anything other than a
 * MediaDescription, or a MediaDescription.Builder for BuilderHelper, throws ClassCastException.
 * BuilderHelper is used in order: newBuilder creates a builder, the setters fill it in place, and
 * build returns the finished description.
 */
package app;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

public class MediaDescriptionHelper {

    public static String getMediaId(Object object) {
        MediaDescription mediaDescription = (MediaDescription) object;
        return mediaDescription.getMediaId();
    }

    public static CharSequence getTitle(Object object) {
        return ((MediaDescription) object).getTitle();
    }

    public static CharSequence getSubtitle(Object object) {
        return ((MediaDescription) object).getSubtitle();
    }

    public static CharSequence getDescription(Object object) {
        return ((MediaDescription) object).getDescription();
    }

    public static Bitmap getIconBitmap(Object object) {
        return ((MediaDescription) object).getIconBitmap();
    }

    public static Uri getIconUri(Object object) {
        return ((MediaDescription) object).getIconUri();
    }

    public static Bundle getExtras(Object object) {
        return ((MediaDescription) object).getExtras();
    }

    /**
     * Writes the description into the parcel at its current position, with flags passed through
     * unchanged.
     */
    public static void writeToParcel(Object object, Parcel parcel, int flags) {
        ((MediaDescription) object).writeToParcel(parcel, flags);
    }

    /**
     * Reads through the platform CREATOR, so the parcel must be positioned at data written by
     * writeToParcel.
     */
    public static Object fromParcel(Parcel parcel) {
        return MediaDescription.CREATOR.createFromParcel(parcel);
    }

    public static class BuilderHelper {
        public static Object newBuilder() {
            return new MediaDescription.Builder();
        }

        /**
         * The builder's setters mutate it in place, so their returned value can be ignored and the
         * same object passed on to build.
         */
        public static void setMediaId(Object object, String mediaId) {
            ((MediaDescription.Builder) object).setMediaId(mediaId);
        }

        public static void setTitle(Object object, CharSequence title) {
            ((MediaDescription.Builder) object).setTitle(title);
        }

        public static void setSubtitle(Object object, CharSequence subtitle) {
            ((MediaDescription.Builder) object).setSubtitle(subtitle);
        }

        public static void setDescription(Object object, CharSequence description) {
            ((MediaDescription.Builder) object).setDescription(description);
        }

        public static void setIconBitmap(Object object, Bitmap iconBitmap) {
            ((MediaDescription.Builder) object).setIconBitmap(iconBitmap);
        }

        public static void setIconUri(Object object, Uri iconUri) {
            ((MediaDescription.Builder) object).setIconUri(iconUri);
        }

        public static void setExtras(Object object, Bundle extras) {
            ((MediaDescription.Builder) object).setExtras(extras);
        }

        /**
         * Returns a new MediaDescription as an Object, which the getters above accept back.
         */
        public static Object build(Object object) {
            return ((MediaDescription.Builder) object).build();
        }
    }
}

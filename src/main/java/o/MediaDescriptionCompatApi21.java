/*
 * Casts untyped objects to the platform MediaDescription or its Builder to read or set the media
 * URI.
 */
package o;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionCompatApi21 {
	public static Uri getMediaUri(Object description) {
		return ((MediaDescription)description).getMediaUri();
	}

	public static class BuilderApi21 {
		public static void setMediaUri(Object builder, Uri uri) {
			((MediaDescription.Builder)builder).setMediaUri(uri);
		}
	}
}

/*
 * Opens an HttpURLConnection for an Android Uri, and implementations may throw IOException.
 */
package o;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface HttpConnectionOpener {

    HttpURLConnection open(Uri url) throws IOException;

}

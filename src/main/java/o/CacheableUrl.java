/*
 * Wraps a request address, held either as a URL or as a non-empty string, together with a
 * RequestHeaders value so it can act as a cache key. The address text comes from getUrlString, and
 * toString, updateDigest, equals and hashCode all build on it. A URL and a string that print the
 * same therefore compare equal when their headers are equal. Digest bytes and the hash are
 * computed lazily and kept in fields.
 */
package o;

import android.text.TextUtils;

import java.net.URL;
import java.security.MessageDigest;

public class CacheableUrl implements CacheKey {

  public final RequestHeaders key;
  public final URL url;
  public final String stringUrl;
  /**
   * Encoded address bytes, filled on the first updateDigest call and reused afterward.
   */
  private volatile byte[] cachedBytes;
  public String cacheKey;
  public URL fallbackUrl;
  /**
   * Zero means not yet computed, so a key whose real hash is zero recomputes it on each call.
   */
  private int cachedHash;

  public CacheableUrl(URL url) {
    this(url, RequestHeaders.DEFAULT);
  }

  public CacheableUrl(String url) {
    this(url, RequestHeaders.DEFAULT);
  }

  /**
   * Each constructor sets exactly one of url and stringUrl and leaves the other null.
   */
  private CacheableUrl(URL url, RequestHeaders headers) {
    if (url != null) {
      this.url = url;
      this.stringUrl = null;
      if (headers != null) {
        this.key = headers;
      } else {
        throw new NullPointerException("Argument must not be null");
      }
    } else {
      throw new NullPointerException("Argument must not be null");
    }
  }

  public CacheableUrl(String url, RequestHeaders headers) {
    this.url = null;
    // A null or empty string gives IllegalArgumentException, while null headers give
    // NullPointerException.
    if (!TextUtils.isEmpty(url)) {
      this.stringUrl = url;
      if (headers != null) {
        this.key = headers;
      } else {
        throw new NullPointerException("Argument must not be null");
      }
    } else {
      throw new IllegalArgumentException("Must not be null or empty");
    }
  }

  /**
   * Prefers the stored string and falls back to the URL's toString form.
   */
  private String getUrlString() {
    String requestUrl = this.stringUrl;
    if (requestUrl == null) {
      URL rawUrl = this.url;
      if (rawUrl != null) {
        requestUrl = rawUrl.toString();
      } else {
        throw new NullPointerException("Argument must not be null");
      }
    }
    return requestUrl;
  }

  public String toString() {
    return getUrlString();
  }

  public void updateDigest(MessageDigest messageDigest) {
    if (cachedBytes == null) {
      this.cachedBytes = getUrlString().getBytes(CHARSET);
    }

    messageDigest.update(cachedBytes);
  }

  public boolean equals(Object o) {
    boolean isSameKey = false;
    if (o instanceof CacheableUrl) {
      CacheableUrl other = (CacheableUrl) o;
      String thisStringUrl = this.stringUrl;
      if (thisStringUrl == null) {
        URL thisUrl = this.url;
        if (thisUrl != null) {
          thisStringUrl = thisUrl.toString();
        } else {
          throw new NullPointerException("Argument must not be null");
        }
      }

      String otherStringUrl = other.stringUrl;
      if (otherStringUrl == null) {
        URL otherUrl = other.url;
        if (otherUrl != null) {
          otherStringUrl = otherUrl.toString();
        } else {
          throw new NullPointerException("Argument must not be null");
        }
      }

      if (thisStringUrl.equals(otherStringUrl)
          && key.equals(other.key)) {
        isSameKey = true;
      }
    }

    return isSameKey;
  }

  public int hashCode() {
    if (cachedHash == 0) {
      cachedHash = this.getUrlString().hashCode();
      // Combines the two parts equals compares, as 31 * address hash + header hash.
      cachedHash = 31 * cachedHash + key.hashCode();
    }

    return cachedHash;
  }
}

/*
 * Static entry points for turning font requests into Typefaces: loadFonts builds one straight from
 * a font array at normal style, fetchFamily hands a request to
 * onRendererCapabilitiesChanged.TargetApi, and value wraps the caller's callback and handler
 * before choosing a blocking or asynchronous fetch in FontLoaderInternal. The nested value class
 * carries a status code with its font entries, each entry is a
 * ForegroundServiceStartNotAllowedException holding a URI and style data, and SuppressLint is the
 * callback type.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

public class FontLoader {

    public static Typeface loadFonts(Context context,
            CancellationSignal cancellationSignal,
            ForegroundServiceStartNotAllowedException[] fonts) {
        return FontTypefaceBuilder.createTypeface(context, cancellationSignal, fonts,
                Typeface.NORMAL);
    }

    public static value fetchFamily(final Context context,
            final CancellationSignal cancellationSignal,
            final onStreamChanged request)
            throws PackageManager.NameNotFoundException {
        return onRendererCapabilitiesChanged.TargetApi(context, request, cancellationSignal);
    }

    /**
     * The timeout only reaches the blocking path; the asynchronous fetch ignores it.
     */
    public static Typeface value(final Context context,
            final onStreamChanged request,
            final int style,
            final boolean isBlockingFetch,
            final int timeout,
            final Handler handler,
            final SuppressLint callback) {
        // Both fetch paths get this wrapped callback, never the raw one.
        final FontCallbackHandler newCallback = new FontCallbackHandler(callback, handler);
        // Blocking fetch when asked for, otherwise asynchronous.
        if (isBlockingFetch) {
            return FontLoaderInternal.fetchSync(context, request, newCallback, style, timeout);
        } else {
            return FontLoaderInternal.fetchAsync(context, request, style, newCallback);
        }
    }

    public static class value {
        private final int ForegroundServiceStartNotAllowedException;
        /**
         * The font array is stored and returned by reference, so callers of value() share it with
         * whoever built the object.
         */
        private final ForegroundServiceStartNotAllowedException[] value;

        @Deprecated
        public value(int statusCode, ForegroundServiceStartNotAllowedException[] fonts) {
            ForegroundServiceStartNotAllowedException = statusCode;
            value = fonts;
        }

        public int TargetApi() {
            return ForegroundServiceStartNotAllowedException;
        }

        public ForegroundServiceStartNotAllowedException[] value() {
            return value;
        }

        /**
         * Factory equivalent to the deprecated public constructor.
         */
        static value ForegroundServiceStartNotAllowedException(int statusCode,
                ForegroundServiceStartNotAllowedException[] fonts) {
            return new value(statusCode, fonts);
        }
    }

    public static class ForegroundServiceStartNotAllowedException {
        private final Uri ServiceStartNotAllowedException;
        private final int value;
        private final int ForegroundServiceStartNotAllowedException;
        private final boolean TargetApi;
        private final int SuppressLint;

        @Deprecated
        public ForegroundServiceStartNotAllowedException(Uri uri, int ttcIndex, int weight, boolean italic,
                int resultCode) {
            ServiceStartNotAllowedException = uri;
            value = ttcIndex;
            ForegroundServiceStartNotAllowedException = weight;
            TargetApi = italic;
            SuppressLint = resultCode;
        }

        static ForegroundServiceStartNotAllowedException ServiceStartNotAllowedException(Uri uri, int ttcIndex,
                int weight, boolean italic, int resultCode) {
            return new ForegroundServiceStartNotAllowedException(uri, ttcIndex, weight, italic, resultCode);
        }

        /**
         * Accessor names do not match the fields they read: this returns the URI,
         * ServiceStartNotAllowedException() the ttc index, SuppressLint() the weight, value() the
         * italic flag and TargetApi() the result code.
         */
        public Uri ForegroundServiceStartNotAllowedException() {
            return ServiceStartNotAllowedException;
        }

        public int ServiceStartNotAllowedException() {
            return value;
        }

        public int SuppressLint() {
            return ForegroundServiceStartNotAllowedException;
        }

        public boolean value() {
            return TargetApi;
        }

        public int TargetApi() {
            return SuppressLint;
        }
    }

    public static class SuppressLint {
        /**
         * Both callback methods are empty, so a plain SuppressLint instance ignores failure
         * reasons and loaded typefaces.
         */
        public void SuppressLint(int reason) { }

        public void TargetApi(Typeface typeface) { }
    }
}

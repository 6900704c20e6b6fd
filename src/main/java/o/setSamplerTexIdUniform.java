/*
 * Static helpers that reach View content-capture and autofill APIs, with each call gated by SDK
 * level; the nested ApiNNImpl classes hold the direct platform calls.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public class setSamplerTexIdUniform
{
    public static void value(final View view, final int n) {
        // Below API 30 the call is silently skipped.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.setImportantForContentCapture(view, n);
        }
    }
    
    /**
     * Returns null below API 29 or when the view has no content-capture session; otherwise it
     * wraps the session together with the view.
     */
    public static GlProgram$Attribute value(final View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            final ContentCaptureSession session = Api29Impl.getContentCaptureSession(view);
            if (session == null) {
                return null;
            }
            return GlProgram$Attribute.SuppressLint(session, view);
        }
        else {
            return null;
        }
    }
    
    /**
     * There is no SDK check here: getAutofillId exists only from API 26, so callers must guarantee
     * that level.
     */
    public static bindAttributesAndUniforms ForegroundServiceStartNotAllowedException(final View view) {
        return bindAttributesAndUniforms.TargetApi(Api26Impl.getAutofillId(view));
    }
    
    static class Api30Impl
    {
        static void setImportantForContentCapture(final View view, final int importantForContentCapture) {
            view.setImportantForContentCapture(importantForContentCapture);
        }
    }
    
    static class Api29Impl
    {
        static ContentCaptureSession getContentCaptureSession(final View view) {
            return view.getContentCaptureSession();
        }
    }
    
    static class Api26Impl
    {
        public static AutofillId getAutofillId(final View view) {
            return view.getAutofillId();
        }
    }
}

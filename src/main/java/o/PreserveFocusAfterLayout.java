/*
 * Declares six void callbacks: three take no argument, one takes an Android Surface and two take a
 * String.
 */
package o;

import android.view.Surface;

public interface PreserveFocusAfterLayout {
    void ForegroundServiceStartNotAllowedException();

    void ForegroundServiceStartNotAllowedException(Surface surface);

    void ForegroundServiceStartNotAllowedException(String str);

    void ServiceStartNotAllowedException();

    void SuppressLint();

    void TargetApi(String str);
}

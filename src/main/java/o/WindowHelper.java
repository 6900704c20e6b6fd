/*
 * Sets whether a window's decor fits system windows, calling Window.setDecorFitsSystemWindows on
 * SDK 30 and up and editing decor view visibility bits below that. It also builds
 * SystemBarsController instances for a window and view.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowHelper {

    static class LegacyImpl {
        static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // -1793 is ~1792 and 1792 is 256 | 512 | 1024, so fitting clears those three bits and
            // not fitting sets them, keeping all other bits; for example, 4 with decorFits false
            // becomes 1796.
            decorView.setSystemUiVisibility(decorFits ? systemUiVisibility & -1793 : systemUiVisibility | 1792);
        }
    }

    static class Api30Impl {
        static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
            window.setDecorFitsSystemWindows(decorFits);
        }
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.setDecorFitsSystemWindows(window, decorFits);
        } else {
            LegacyImpl.setDecorFitsSystemWindows(window, decorFits);
        }
    }

    public static SystemBarsController getSystemBarsController(Window window, View view) {
        // Makes a new controller on each call; nothing is cached.
        return new SystemBarsController(window, view);
    }
}

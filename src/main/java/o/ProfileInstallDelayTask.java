/*
 * When run, it schedules a call on the main thread after a random delay and passes it only the
 * stored application context.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallDelayTask implements Runnable {
    public final ProfileInstallerInitializer profileInstaller;
    public final Context appContext;

    public ProfileInstallDelayTask(final ProfileInstallerInitializer profileInstaller, final Context appContext) {
        this.profileInstaller = profileInstaller;
        this.appContext = appContext;
    }

    @Override
    public final void run() {
        final Context appContext = this.appContext;
        // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay is 5000 to 5999 ms.
        // A createAsync handler posts asynchronous messages, which sync barriers do not hold back.
        Handler.createAsync(Looper.getMainLooper()).postDelayed(() -> ProfileInstallerInitializer.ServiceStartNotAllowedException(appContext), new Random().nextInt(Math.max(1000, 1)) + 5000);
    }
}

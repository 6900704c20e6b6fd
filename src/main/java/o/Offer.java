/*
 * Makes sure a component is enabled, switching it on through PackageManager unless it is already
 * enabled, either explicitly or by its manifest default.
 */
package o;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class Offer {
    public static void ensureEnabled(PackageManager packageManager, ComponentName componentName) {
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        // A setting of 1 (explicitly enabled) needs nothing. A setting of 2 (explicitly disabled)
        // skips the manifest lookup and goes straight to enabling.
        if (componentEnabledSetting == 1) {
            return;
        }
        if (componentEnabledSetting != 2) {
            String packageName = componentName.getPackageName();
            String className = componentName.getClassName();
            ComponentInfo componentInfo = null;
            try {
                // Looks up the class name among the package's activities, services and providers,
                // in that order, stopping at the first match. An unknown package leaves
                // componentInfo null.
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 516);
                ComponentInfo[][] componentGroups = new ComponentInfo[][]{packageInfo.activities, packageInfo.services, packageInfo.providers};
                for (int i = 0; i < 3; i++) {
                    ComponentInfo[] components = componentGroups[i];
                    if (components != null) {
                        for (ComponentInfo candidate : components) {
                            if (candidate.name.equals(className)) {
                                componentInfo = candidate;
                                break;
                            }
                        }
                    }
                    if (componentInfo != null) {
                        break;
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // Only a found component whose manifest state is enabled is left alone; a component
            // that is not found gets enabled anyway.
            if (componentInfo != null) {
                if (componentInfo.isEnabled()) {
                    return;
                }
            }
        }
        // Explicitly sets the enabled state, overriding the manifest default.
        packageManager.setComponentEnabledSetting(componentName, 1, 1);
    }
}

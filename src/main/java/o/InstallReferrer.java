/*
 * Holds an Android Context and a primary and a secondary PackageHandler$Config, all fixed when the
 * annotated constructor runs.
 */
package o;

import android.content.Context;

final class InstallReferrer
{
    final Context context;
    final PackageHandler$Config primaryConfig;
    final PackageHandler$Config secondaryConfig;
    
    @V8ValueWeakSet
    InstallReferrer(final Context context, final PackageHandler$Config primaryConfig, final PackageHandler$Config secondaryConfig) {
        this.context = context;
        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;
    }
}

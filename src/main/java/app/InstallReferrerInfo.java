/*
 * Abstract accessors for install and referrer details, an Android context and a package name, with
 * no behaviour.
 */
package app;

import android.content.Context;

public abstract class InstallReferrerInfo {

    public abstract PackageHandlerConfig getInstallDetails();

    public abstract PackageHandlerConfig getReferrerDetails();

    public abstract Context getContext();

    public abstract String getPackageName();
}

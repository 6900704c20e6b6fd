/*
 * Captures an application Context and its package name at construction. It also creates a
 * VerifyPurchasesRequest with a fixed tag once, when the class loads.
 */
package o;

import android.content.Context;

public final class PackageInfoHolder {
    static {
        new VerifyPurchasesRequest("SplitInstallInfoProvider");
    }

    private final Context context;
    private final String packageName;

    PackageInfoHolder(Context context2) {
        this.context = context2;
        this.packageName = context2.getPackageName();
    }
}

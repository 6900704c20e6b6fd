package o;

/**
 * Binds a flag and two CalmezoAnalytics values. The comparison is delegated to
 * onSceneChanged.access$25000, with them passed ahead of both arguments.
 */
final class onStorageLocationSelected implements PermissionsScreenKt$PermissionsList$1$1$2.SuppressLint {
    private final boolean ServiceStartNotAllowedException;
    private final CalmezoAnalytics SuppressLint;
    private final CalmezoAnalytics TargetApi;

    public onStorageLocationSelected(boolean z, CalmezoAnalytics calmezoAnalytics, CalmezoAnalytics calmezoAnalytics2) {
        this.ServiceStartNotAllowedException = z;
        this.SuppressLint = calmezoAnalytics;
        this.TargetApi = calmezoAnalytics2;
    }

    @Override
    public final boolean value(access$LogoImage access_logoimage, access$LogoImage access_logoimage2) {
        return onSceneChanged.access$25000(this.ServiceStartNotAllowedException, this.SuppressLint, this.TargetApi, access_logoimage, access_logoimage2);
    }
}

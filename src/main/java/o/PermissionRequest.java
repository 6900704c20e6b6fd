package o;

import android.content.Context;

/**
 * The permissions that PermissionGate checks, and the context it checks them in.
 */
public final class PermissionRequest {
    public final Context context;
    public final String[] permissions;

    public PermissionRequest(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }
}

/*
 * Provider that returns the Context held by the given IrisAccessToken, throwing
 * NullPointerException when that context is null rather than returning null.
 */
package o;

import android.content.Context;

import app.InstanceProvider;

public final class NonceList implements InstanceProvider {
    final IrisAccessToken accessToken;

    public NonceList(IrisAccessToken irisAccessToken) {
        this.accessToken = irisAccessToken;
    }

    @Override
    public final Object get() {
        Context context = this.accessToken.context;
        if (context != null) {
            return context;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Identifies a tabs session by a remote callback interface, a pending intent, or both, and wraps
 * the interface in a local TabsCallback. Equality and hashing prefer the pending intent: when it
 * is present, it alone decides both, and otherwise the binder behind the callback interface is
 * compared. The constructor rejects a token with neither part, and hashCode or equals throw
 * IllegalStateException if they reach a token that lacks the part they need.
 */
package app;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public final class SessionToken {
    /**
     * Remote callback interface; it may be null, in which case the token is identified by the
     * pending intent alone.
     */
    public final TabsCallbackInterface service;
    private final PendingIntent pendingIntent;
    /**
     * Local adapter built only when a callback interface is given, and null otherwise.
     */
    private final TabsCallback callback;

    public SessionToken(TabsCallbackInterface callbackInterface, PendingIntent pendingIntent) {
        // At least one part is required, because equals and hashCode need one of them to identify
        // the session.
        if (callbackInterface == null && pendingIntent == null) {
            throw new IllegalStateException("CustomTabsSessionToken must have either a session id or a callback (or both).");
        }
        this.service = callbackInterface;
        this.pendingIntent = pendingIntent;
        TabsCallback tabsCallback = null;
        if (callbackInterface != null) {
            // Forwards every callback to the remote interface, ignoring remote failures.
            tabsCallback = new TabsCallback() {
                @Override
                public final void onNavigationEvent(int i, Bundle bundle) {
                    try {
                        SessionToken.this.service.onNavigationEvent(i, bundle);
                    } catch (RemoteException unused) {
                    }
                }

                @Override
                public final void extraCallback(String str, Bundle bundle) {
                    try {
                        SessionToken.this.service.extraCallback(str, bundle);
                    } catch (RemoteException unused) {
                    }
                }

                @Override
                public final Bundle extraCallbackWithResult(String str, Bundle bundle) {
                    // A failed remote call yields null rather than an exception, so the caller
                    // sees the same result as an empty reply.
                    try {
                        return SessionToken.this.service.extraCallbackWithResult(str, bundle);
                    } catch (RemoteException unused) {
                        return null;
                    }
                }

                @Override
                public final void onMessageChannelReady(Bundle bundle) {
                    try {
                        SessionToken.this.service.onMessageChannelReady(bundle);
                    } catch (RemoteException unused) {
                    }
                }

                @Override
                public final void onPostMessage(String str, Bundle bundle) {
                    try {
                        SessionToken.this.service.onPostMessage(str, bundle);
                    } catch (RemoteException unused) {
                    }
                }

                @Override
                public final void onRelationshipValidationResult(int i, Uri uri, boolean z, Bundle bundle) {
                    try {
                        SessionToken.this.service.onRelationshipValidationResult(i, uri, z, bundle);
                    } catch (RemoteException unused) {
                    }
                }

                @Override
                public final void onActivityResized(int i, int i2, Bundle bundle) {
                    try {
                        SessionToken.this.service.onActivityResized(i, i2, bundle);
                    } catch (RemoteException unused) {
                    }
                }
            };
        }
        this.callback = tabsCallback;
    }

    @Override
    public final int hashCode() {
        // Hashing the pending intent first matches equals, which compares pending intents whenever
        // they are present, so equal tokens share a hash.
        if (this.pendingIntent != null) {
            return this.pendingIntent.hashCode();
        }
        if (this.service != null) {
            return this.service.asBinder().hashCode();
        }
        throw new IllegalStateException("CustomTabSessionToken must have valid binder or pending session");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionToken)) {
            return false;
        }
        SessionToken sessionToken = (SessionToken) obj;
        boolean z = false;
        // A token with a pending intent never equals one without, even when both wrap the same
        // binder.
        if ((this.pendingIntent == null) != (sessionToken.pendingIntent == null)) {
            return false;
        }
        if (this.pendingIntent != null) {
            return this.pendingIntent.equals(sessionToken.pendingIntent);
        }
        // Both tokens lack a pending intent here, so only the binders decide; two tokens wrapping
        // the same binder object compare equal.
        if (this.service == null) {
            throw new IllegalStateException("CustomTabSessionToken must have valid binder or pending session");
        } else if (sessionToken.service != null) {
            IBinder binder = this.service.asBinder();
            z = binder.equals(sessionToken.service.asBinder());
            return z;
        } else {
            throw new IllegalStateException("CustomTabSessionToken must have valid binder or pending session");
        }
    }
}

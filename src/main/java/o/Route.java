/*
 * Value object for one connection path: a connectionSpec, a proxy and a resolved socket address.
 * equals compares all three fields pairwise through
 * clearConnections.ServiceStartNotAllowedException, and hashCode folds the same three fields
 * together.
 */
package o;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final setTorchOn connectionSpec;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(setTorchOn connectionSpec, Proxy proxy, InetSocketAddress inetSocketAddress) {
        clearConnections.SuppressLint(connectionSpec, "");
        clearConnections.SuppressLint(proxy, "");
        clearConnections.SuppressLint(inetSocketAddress, "");
        this.connectionSpec = connectionSpec;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        if (!clearConnections.ServiceStartNotAllowedException(route.connectionSpec, this.connectionSpec)
                || !clearConnections.ServiceStartNotAllowedException(route.proxy, this.proxy)
                || !clearConnections.ServiceStartNotAllowedException(route.socketAddress, this.socketAddress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This is the usual 31-multiplier fold seeded with 17 (17 * 31 = 527); for field hashes 1,
        // 2 and 3 it gives ((1 + 527) * 31 + 2) * 31 + 3 = 507473.
        return ((((this.connectionSpec.hashCode() + 527) * 31) + this.proxy.hashCode()) * 31) + this.socketAddress.hashCode();
    }

    public final String toString() {
        // Only the socket address is printed, so two routes that differ in proxy or spec look the
        // same in logs.
        return "Route{" + this.socketAddress + "}";
    }
}

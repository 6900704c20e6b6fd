/*
 * Puts a socket-specific delegate behind the same interface and creates it on first use from a
 * factory that decides, socket by socket, whether it applies. Name and configuration calls obtain
 * the delegate through a synchronized lazy getter and forward to it. When no delegate exists, they
 * return null or do nothing. Once created, the delegate serves every later socket, including ones
 * the factory would reject.
 */
package o;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class clearZoomPreset2 implements clearZoomPreset1 {
    public interface ServiceStartNotAllowedException {
        boolean ServiceStartNotAllowedException(SSLSocket socket);

        clearZoomPreset1 ForegroundServiceStartNotAllowedException(SSLSocket socket);
    }

    private clearZoomPreset1 value;
    private final ServiceStartNotAllowedException SuppressLint;

    public clearZoomPreset2(ServiceStartNotAllowedException factory) {
        clearConnections.SuppressLint(factory, "");
        this.SuppressLint = factory;
    }

    @Override
    public boolean TargetApi(SSLSocket socket) {
        clearConnections.SuppressLint(socket, "");
        // Asks the factory directly, so support is reported even before any delegate exists.
        return this.SuppressLint.ServiceStartNotAllowedException(socket);
    }

    @Override
    public boolean ForegroundServiceStartNotAllowedException() {
        return true;
    }

    @Override
    public String ServiceStartNotAllowedException(SSLSocket socket) {
        clearConnections.SuppressLint(socket, "");
        clearZoomPreset1 orCreatePreset = ForegroundServiceStartNotAllowedException(socket);
        // Null while the factory has rejected every socket seen so far.
        return orCreatePreset != null ? orCreatePreset.ServiceStartNotAllowedException(socket) : null;
    }

    @Override
    public void value(SSLSocket socket, String str, List<? extends setResolution> list) {
        clearConnections.SuppressLint(socket, "");
        clearConnections.SuppressLint(list, "");
        clearZoomPreset1 orCreatePreset = ForegroundServiceStartNotAllowedException(socket);
        if (orCreatePreset != null) {
            orCreatePreset.value(socket, str, list);
        }
    }

    // Creates the delegate lazily, once the factory accepts the socket.
    private final synchronized clearZoomPreset1 ForegroundServiceStartNotAllowedException(SSLSocket socket) {
        clearZoomPreset1 preset;
        // A delegate is created only while none is stored, and synchronization stops concurrent
        // callers from building two.
        if (this.value == null && this.SuppressLint.ServiceStartNotAllowedException(socket)) {
            this.value = this.SuppressLint.ForegroundServiceStartNotAllowedException(socket);
        }
        preset = this.value;
        return preset;
    }
}

/*
 * Handles DNS-SD service responses from Wi-Fi P2P service discovery. It passes the instance name
 * and source device to ServiceDiscovery.onServiceAvailable, together with the discovery holder,
 * session and transform supplied at construction.
 */
package o;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

public final class SpliceInsertListener implements WifiP2pManager.DnsSdServiceResponseListener {
	private static int counter = 0;
	private static int savedCounter = 1;

	private ServiceDiscovery p2pHolder;
	private ServiceDiscovery.Session session;
	private ColorTransforms.Transform transform;

	public SpliceInsertListener(ServiceDiscovery p2pHolder, ServiceDiscovery.Session session,
						 ColorTransforms.Transform transform) {
		this.p2pHolder = p2pHolder;
		this.session = session;
		this.transform = transform;
	}

	@Override
	public void onDnsSdServiceAvailable(String instanceName, String registrationType,
                                        WifiP2pDevice sourceDevice) {
		// obfuscation counters; some parities end in a deliberate ArithmeticException
		int i = savedCounter + 119;
		counter = i % 128;
		if (i % 2 != 0) {
			int fail = 32 / 0;
		}
		int j = counter + 81;
		savedCounter = j % 128;
		// registrationType is dropped here: only the instance name and the reporting device reach
		// the handler.
		ServiceDiscovery.onServiceAvailable(p2pHolder, session, transform, instanceName, sourceDevice);
		if (j % 2 == 0) {
			int fail = 39 / 0;
		}
	}

}

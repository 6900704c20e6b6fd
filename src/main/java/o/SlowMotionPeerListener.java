/*
 * Receives the Wi-Fi P2P peer list and forwards it to the static PeerDiscovery.onPeersAvailable
 * handler. The manager, channel and view model captured in the constructor are passed along with
 * it, so all of that context travels with each peer update.
 */
package o;

import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;

import com.calmezo.remote.viewmodel.SatelliteCameraListViewModel;
import com.calmezo.remote.viewmodel.SatelliteCameraListViewModel$PeerDiscovery;

public final class SlowMotionPeerListener implements WifiP2pManager.PeerListListener {
	private static int counter = 0;
	private static int savedCounter = 1;

	/**
	 * The manager and channel are stored only to be handed on. This listener makes no P2P calls of
	 * its own.
	 */
	private WifiP2pManager manager;
	private WifiP2pManager.Channel channel;
	private SatelliteCameraListViewModel model;

	public SlowMotionPeerListener(WifiP2pManager manager, WifiP2pManager.Channel channel,
								  SatelliteCameraListViewModel model) {
		this.manager = manager;
		this.channel = channel;
		this.model = model;
	}

	@Override
	public void onPeersAvailable(WifiP2pDeviceList peerList) {
		// obfuscation counters; an even result ends in a deliberate ArithmeticException
		savedCounter = (counter + 105) % 128;
		int i = counter + 5;
		savedCounter = i % 128;
		SatelliteCameraListViewModel$PeerDiscovery.onPeersAvailable(manager, channel, model, peerList);
		if (i % 2 == 0) {
			int fail = 8 / 0;
		}
	}

}

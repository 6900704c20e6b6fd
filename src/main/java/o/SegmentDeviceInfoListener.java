/*
 * Bridges the Wi-Fi P2P device-info callback to the view model. When the framework reports a
 * WifiP2pDevice, the device and the stored model are passed to the static DeviceInfo handler in
 * SatelliteCameraListViewModel.
 */
package o;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

import com.calmezo.remote.viewmodel.SatelliteCameraListViewModel;
import com.calmezo.remote.viewmodel.SatelliteCameraListViewModel$PeerDiscovery$DeviceInfo;

public final class SegmentDeviceInfoListener implements WifiP2pManager.DeviceInfoListener {
	private static int counter;
	private static int savedCounter = 1;

	private SatelliteCameraListViewModel model;

	public SegmentDeviceInfoListener(SatelliteCameraListViewModel model) {
		this.model = model;
	}

	@Override
	public void onDeviceInfoAvailable(WifiP2pDevice device) {
		// obfuscation counters; an even result ends in a deliberate NullPointerException
		int i = counter + 13;
		savedCounter = i % 128;
		// The handler is static, so the model stored at construction is the only thing that ties
		// this callback to a particular view model.
		SatelliteCameraListViewModel$PeerDiscovery$DeviceInfo
				.onDeviceInfoAvailable(model, device);
		if (i % 2 == 0) {
			((Object) null).hashCode();
		}
	}

}

/*
 * Wi-Fi Direct peer listener that passes each device list, together with the manager and channel
 * it was built with, to RemoteNetworks.handlePeers.
 */
package o;

import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;

import com.calmezo.features.RemoteNetworks;

public final class PeerListHandler implements WifiP2pManager.PeerListListener {
    private static int counter = 0;
    private static int suppler = 1;

    private WifiP2pManager.Channel channel;
    private WifiP2pManager manager;

    public PeerListHandler(WifiP2pManager manager, WifiP2pManager.Channel channel) {
        this.manager = manager;
        this.channel = channel;
    }

    @Override
    public final void onPeersAvailable(WifiP2pDeviceList peerList) {
        // advance the call counters
        int i2 = counter;
        int i3 = (i2 | 0x23) << 1;
        int i4 = -(i2 ^ 0x23);
        // The sum of AND and OR equals i3 + i4, which is counter + 0x23; counter stays 0 in this
        // class, so suppler becomes 35.
        int i = (i3 & i4) + (i4 | i3);
        suppler = i % 128;
        int i5 = i % 2;
        RemoteNetworks.handlePeers(this.manager, this.channel, peerList);
        int i6 = counter;
        // Reduces to counter + 0x73, so from 0 suppler becomes 115.
        int i7 = ((i6 & ~0x73) | (~i6 & 0x73)) - ~((i6 & 0x73) << 1) - 1;
        suppler = i7 % 128;
        int i8 = i7 % 2;
    }
}

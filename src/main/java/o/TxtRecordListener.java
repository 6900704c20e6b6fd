/*
 * Receives Wi-Fi Direct DNS-SD TXT record callbacks but ignores the name, record map and device.
 * Each callback only recomputes the static state from previousState.
 */
package o;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

import java.util.Map;

public final class TxtRecordListener implements WifiP2pManager.DnsSdTxtRecordListener {
    private static int state;
    private static int previousState = 1;

    @Override
    public final void onDnsSdTxtRecordAvailable(String str, Map<String, String> map, WifiP2pDevice wifiP2pDevice) {
        // only advances the internal counter
        int currentState = previousState;
        int either = currentState | 0x4d;
        int doubled = either << 1;
        int negDiff = -(~(currentState & 0x4d) & either);
        // Java's % keeps the magnitude below 128, so state stays between -127 and 127.
        state = ((doubled ^ negDiff) + ((negDiff & doubled) << 1)) % 128;
    }
}

/*
 * Looks up local IP address strings for the device by kind of network. getAddress chooses one of
 * four lookups from a NetworkType. Each lookup first asks getAddresses for the IPv4 map, asks for
 * the IPv6 map only when that comes back null, then picks an entry by key and falls back to an
 * empty string. getAddresses walks every network interface and its addresses, logging any
 * exception to Crashlytics instead of throwing it. isConnected separately reports through
 * ConnectivityManager whether the active network is connected.
 */
package network;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.ArrayMap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import o.V8VirtualIterator$$ExternalSyntheticLambda0;
import o.clearConnections;
import o.clearProgressDialogMessage;

public final class NetworkAddresses {

    /**
     * useWifi matters only for WIFI_DIRECT, where true selects the wlan lookup instead of the p2p
     * one. WIFI, SIGNALING_SERVER and OTHER share the wlan lookup. Each lookup returns an empty
     * string rather than null when nothing matches.
     */
    public static final String getAddress(NetworkType networkType, boolean useWifi) {
        clearConnections.SuppressLint(networkType, "");
        String address;
        switch (networkType) {
            case WIRED:
                address = getWiredAddress();
                break;
            case WIFI_AP:
                address = getWifiApAddress();
                break;
            case WIFI_DIRECT:
                if (useWifi) {
                    address = getWifiAddress();
                } else {
                    address = getWifiDirectAddress();
                }
                break;
            case WIFI:
            case SIGNALING_SERVER:
            case OTHER:
                address = getWifiAddress();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return address;
    }

    public static final boolean isConnected(Activity activity) {
        clearConnections.SuppressLint(activity, "");
        Object systemService = activity.getSystemService("connectivity");
        clearConnections.SuppressLint(systemService);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
        // A null active network, as when no network is up, counts as not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static final String getWifiAddress() {
        // IPv6 is tried only when no IPv4 address was found at all, so a device holding any IPv4
        // address never yields an IPv6 one here.
        ArrayMap<String, String> addresses = getAddresses(true);
        if (addresses == null) {
            addresses = getAddresses(false);
        }
        String address = null;
        if (addresses != null) {
            // wlan0 is preferred over wlan1, and the access-point lookup below uses the opposite
            // order.
            address = addresses.get("wlan0");
            if (address == null) {
                address = addresses.get("wlan1");
            }
        }
        if (address == null) {
            address = "";
        }
        return address;
    }

    public static final String getWifiApAddress() {
        ArrayMap<String, String> addresses = getAddresses(true);
        if (addresses == null) {
            addresses = getAddresses(false);
        }
        String address = null;
        if (addresses != null) {
            // With both keys present, this returns the wlan1 value, whereas getWifiAddress would
            // return the wlan0 one.
            address = addresses.get("wlan1");
            if (address == null) {
                address = addresses.get("wlan0");
            }
        }
        if (address == null) {
            address = "";
        }
        return address;
    }

    public static final String getWiredAddress() {
        ArrayMap<String, String> addresses = getAddresses(true);
        if (addresses == null) {
            addresses = getAddresses(false);
        }
        // Starting from an empty string means a failed or unmatched lookup returns "" rather than
        // null.
        String address = "";
        if (addresses != null) {
            Set<String> names = addresses.keySet();
            clearConnections.TargetApi(names, "");
            // Only the first matching entry is looked at.
            for (String name : names) {
                clearConnections.SuppressLint(name);
                // ArrayMap keeps its keys ordered by hash, so when several keys match "eth" the
                // one chosen depends on that order, not on interface order.
                if (clearProgressDialogMessage.ServiceStartNotAllowedException(name, "eth", false)) {
                    String value = addresses.get(name);
                    if (value != null) {
                        clearConnections.SuppressLint(value);
                        address = value;
                    }
                    break;
                }
            }
        }
        return address;
    }

    public static final String getWifiDirectAddress() {
        ArrayMap<String, String> addresses = getAddresses(true);
        if (addresses == null) {
            addresses = getAddresses(false);
        }
        String address = "";
        if (addresses != null) {
            Set<String> names = addresses.keySet();
            clearConnections.TargetApi(names, "");
            // Only the first matching entry is looked at.
            for (String name : names) {
                clearConnections.SuppressLint(name);
                // A key counts when the helper matches it against either "p2p" or "192.168.49.",
                // and all other keys are skipped.
                if (!clearProgressDialogMessage.ServiceStartNotAllowedException(name, "p2p", false)
                        && !clearProgressDialogMessage.ServiceStartNotAllowedException(name, "192.168.49.", false)) {
                    continue;
                }
                String value = addresses.get(name);
                if (value != null) {
                    clearConnections.SuppressLint(value);
                    address = value;
                }
                // A matching key whose value is null still ends the loop, which leaves the empty
                // result.
                break;
            }
        }
        return address;
    }

    /**
     * Collects the non-loopback addresses of all network interfaces, either the IPv4 ones or the IPv6 ones.
     * Each entry is keyed by a value derived from the interface's first address split on '%'.
     * Returns null when nothing was found.
     */
    private static final ArrayMap<String, String> getAddresses(boolean ipv4) {
        // This map is filled across all interfaces. A later put under the same key overwrites the
        // earlier value, so only one address per key survives.
        ArrayMap<String, String> addresses = new ArrayMap<>();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            clearConnections.TargetApi(interfaces, "");
            for (NetworkInterface networkInterface : interfaces) {
                List<InetAddress> inetAddresses = Collections.list(networkInterface.getInetAddresses());
                clearConnections.TargetApi(inetAddresses, "");
                for (InetAddress inetAddress : inetAddresses) {
                    if (inetAddress.isLoopbackAddress()) {
                        continue;
                    }
                    String hostAddress = inetAddress.getHostAddress();
                    clearConnections.SuppressLint(hostAddress);
                    // An address is treated as IPv4 when the helper's result for ':' is negative,
                    // which separates it from the colon-containing IPv6 text form.
                    boolean isIpv4 = clearProgressDialogMessage.ServiceStartNotAllowedException(hostAddress, ':', 0, false) < 0;
                    if (ipv4) {
                        if (!isIpv4) {
                            continue;
                        }
                        // The key comes from the interface's first address, not from hostAddress.
                        // Every kept address of one interface therefore shares a key, and the last
                        // one put wins.
                        String firstHostAddress = inetAddresses.get(0).getHostAddress();
                        clearConnections.TargetApi(firstHostAddress, "");
                        Object name = V8VirtualIterator$$ExternalSyntheticLambda0.ServiceStartNotAllowedException(
                                clearProgressDialogMessage.TargetApi(firstHostAddress, new String[]{"%"}, false, 0));
                        ((Map) addresses).put(name, hostAddress);
                    } else {
                        if (isIpv4) {
                            continue;
                        }
                        // IPv6 addresses are stored upper-cased, without the zone suffix.
                        int zoneIndex = clearProgressDialogMessage.ServiceStartNotAllowedException(hostAddress, '%', 0, false);
                        String firstHostAddress = inetAddresses.get(0).getHostAddress();
                        clearConnections.TargetApi(firstHostAddress, "");
                        Object name = V8VirtualIterator$$ExternalSyntheticLambda0.ServiceStartNotAllowedException(
                                clearProgressDialogMessage.TargetApi(firstHostAddress, new String[]{"%"}, false, 0));
                        String address;
                        if (zoneIndex >= 0) {
                            // For fe80::1%wlan0, the cut at the '%' keeps fe80::1, which is then
                            // stored as FE80::1. An address with no '%' is kept whole.
                            address = hostAddress.substring(0, zoneIndex);
                            clearConnections.TargetApi(address, "");
                        } else {
                            address = hostAddress;
                        }
                        // Upper-casing uses the device's default locale, so the stored text
                        // follows whatever locale is set.
                        Locale locale = Locale.getDefault();
                        clearConnections.TargetApi(locale, "");
                        String upperCase = address.toUpperCase(locale);
                        clearConnections.TargetApi(upperCase, "");
                        ((Map) addresses).put(name, upperCase);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as getNetworkInterfaces throwing, is only logged. Entries gathered
            // before the failure are kept and still returned.
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            String message = e.getMessage();
            instance.log("Error parsing Wi-Fi ip address " + message);
        }
        // Turning an empty map into null lets callers use null as the signal to retry with IPv6.
        if (addresses.isEmpty()) {
            addresses = null;
        }
        return addresses;
    }
}

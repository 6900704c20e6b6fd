/*
 * Declares the Wi-Fi key catalogue, where each constant pairs the WIFI component value and the
 * IGNORE subcomponent value with a key name and converters. Plain DJIKeyInfo keys carry one
 * converter for their value. DJIActionKeyInfo keys carry an input converter and a result
 * converter, and are flagged as actions only, with get, set and listen all false. A separate
 * listen-only Boolean key, StartGroundWiFiEvent, sits beside the start action. The last five keys
 * repeat the spotlight catalogue's identity keys under this component.
 */
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.converter.DJIValueConverter;
import dji.sdk.keyvalue.converter.EmptyValueConverter;
import dji.sdk.keyvalue.converter.SingleValueConverter;
import dji.sdk.keyvalue.value.common.EmptyMsg;
import dji.sdk.keyvalue.value.wifi.WiFiAdapterMode;
import dji.sdk.keyvalue.value.wifi.WiFiAdapterModeMsg;
import dji.sdk.keyvalue.value.wifi.WiFiChannelMsg;
import dji.sdk.keyvalue.value.wifi.WiFiFrequencyBand;
import dji.sdk.keyvalue.value.wifi.WiFiFrequencyBandMsg;

public class DJIWiFiKey {
    /**
     * As in the spotlight keys, this must be assigned before the constants below run their
     * initializers, or componentType.value() would be called on null.
     */
    private static final ComponentType componentType;

    static {
        componentType = ComponentType.WIFI;
    }

    /**
     * Every key below is built with this IGNORE value, so the name string is the only identity
     * argument that differs from key to key.
     */
    private static final SubComponentType subComponentType = SubComponentType.IGNORE;

    public static final DJIKeyInfo<String> KeyWiFiSSID = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "WiFiSSID", SingleValueConverter.StringConverter).canGet(true).canSet(true).canListen(true).canPerformAction(false);

    public static final DJIKeyInfo<String> KeyWiFiPassword = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "WiFiPassword", SingleValueConverter.StringConverter).canGet(true).canSet(true).canListen(true).canPerformAction(false);

    public static final DJIKeyInfo<String> KeyWiFiMacAddress = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "WiFiMacAddress", SingleValueConverter.StringConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);

    /**
     * The input is a WiFiAdapterMode enum, converted through a SingleValueConverter that wraps it
     * in WiFiAdapterModeMsg. The result type is EmptyMsg, which carries no data.
     */
    public static final DJIActionKeyInfo<WiFiAdapterMode, EmptyMsg> KeyStartGroundWiFi = new DJIActionKeyInfo<>(componentType.value(), subComponentType.value(),
            "StartGroundWiFi", new SingleValueConverter<>(WiFiAdapterMode.class, WiFiAdapterModeMsg.class), EmptyValueConverter.converter).canGet(false).canSet(false).canListen(false).canPerformAction(true);

    /**
     * Cannot be read or set, only listened to; it is the only key in this file with listen as its
     * sole enabled flag.
     */
    public static final DJIKeyInfo<Boolean> KeyStartGroundWiFiEvent = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "StartGroundWiFiEvent", SingleValueConverter.BooleanConverter).canGet(false).canSet(false).canListen(true).canPerformAction(false);

    /**
     * Both input and result are EmptyMsg, so the stop action takes no argument; RestartWiFi below
     * is built the same way.
     */
    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyStopGroundWiFi = new DJIActionKeyInfo<>(componentType.value(), subComponentType.value(),
            "StopGroundWiFi", EmptyValueConverter.converter, EmptyValueConverter.converter).canGet(false).canSet(false).canListen(false).canPerformAction(true);

    public static final DJIKeyInfo<String> KeyWiFiLog = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "WiFiLog", SingleValueConverter.StringConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);

    /**
     * Unlike the start action, the argument is a message type converted directly by
     * DJIValueConverter, not an enum wrapped by SingleValueConverter.
     */
    public static final DJIActionKeyInfo<WiFiChannelMsg, EmptyMsg> KeySetWiFiChannel = new DJIActionKeyInfo<>(componentType.value(), subComponentType.value(),
            "SetWiFiChannel", new DJIValueConverter<>(WiFiChannelMsg.class), EmptyValueConverter.converter).canGet(false).canSet(false).canListen(false).canPerformAction(true);

    /**
     * Gettable and settable but with listen off, so reading it needs an explicit get. The enum is
     * wrapped in WiFiFrequencyBandMsg for conversion, as with the adapter mode.
     */
    public static final DJIKeyInfo<WiFiFrequencyBand> KeyFrequencyBand = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "FrequencyBand", new SingleValueConverter<>(WiFiFrequencyBand.class, WiFiFrequencyBandMsg.class)).canGet(true).canSet(true).canListen(false).canPerformAction(false);

    public static final DJIActionKeyInfo<EmptyMsg, EmptyMsg> KeyRestartWiFi = new DJIActionKeyInfo<>(componentType.value(), subComponentType.value(),
            "RestartWiFi", EmptyValueConverter.converter, EmptyValueConverter.converter).canGet(false).canSet(false).canListen(false).canPerformAction(true);

    /**
     * Follows the same get-and-set-without-listen pattern as FrequencyBand, carried as a plain
     * String.
     */
    public static final DJIKeyInfo<String> KeyCountryCode = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "CountryCode", SingleValueConverter.StringConverter).canGet(true).canSet(true).canListen(false).canPerformAction(false);

    public static final DJIKeyInfo<Integer> KeySignalQuality = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "SignalQuality", SingleValueConverter.IntegerConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);

    /**
     * An action whose input is a String, using the shared StringConverter as its input converter
     * and returning EmptyMsg.
     */
    public static final DJIActionKeyInfo<String, EmptyMsg> KeyAddAppWhitelist = new DJIActionKeyInfo<>(componentType.value(), subComponentType.value(),
            "AddAppWhitelist", SingleValueConverter.StringConverter, EmptyValueConverter.converter).canGet(false).canSet(false).canListen(false).canPerformAction(true);

    public static final DJIKeyInfo<Integer> KeyWiFiLinkedStationCount = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "WiFiLinkedStationCount", SingleValueConverter.IntegerConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);

    /**
     * This key and the four after it match the spotlight catalogue's last five keys in name, type
     * and flags; only the component and subcomponent values differ.
     */
    public static final DJIKeyInfo<Integer> KeyDeviceID = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "DeviceID", SingleValueConverter.IntegerConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);

    public static final DJIKeyInfo<Boolean> KeyConnection = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "Connection", SingleValueConverter.BooleanConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);

    public static final DJIKeyInfo<String> KeySerialNumber = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "SerialNumber", SingleValueConverter.StringConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);

    public static final DJIKeyInfo<String> KeyFirmwareVersion = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "FirmwareVersion", SingleValueConverter.StringConverter).canGet(true).canSet(false).canListen(false).canPerformAction(false);

    public static final DJIKeyInfo<Boolean> KeyIsMassProduct = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "IsMassProduct", SingleValueConverter.BooleanConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);
}

/*
 * Declares the spotlight accessory's key catalogue. Each public constant builds a DJIKeyInfo from
 * the accessory component value, the spotlight subcomponent value, a key name string and a
 * converter for the value type. It then chains the canGet, canSet, canListen and canPerformAction
 * flags. No key here permits an action, and only the on/off state and brightness are settable.
 */
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.converter.DJIValueConverter;
import dji.sdk.keyvalue.converter.SingleValueConverter;
import dji.sdk.keyvalue.value.common.IntMinMax;

public class DJISpotLightKey {
    /**
     * Assigned in the static block below. Static initializers run in source order, so this block
     * and the subcomponent field must stay above the keys; otherwise componentType.value() would
     * be called on null while the keys are built.
     */
    private static final ComponentType componentType;

    static {
        componentType = ComponentType.ACCESSORY;
    }

    private static final SubComponentType subComponentType = SubComponentType.SPOTLIGHT;


    public static final DJIKeyInfo<Boolean> KeyIsSpotLightOpened = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "IsSpotLightOpened", SingleValueConverter.BooleanConverter).canGet(true).canSet(true).canListen(true).canPerformAction(false);

    public static final DJIKeyInfo<Double> KeyTemperature = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "Temperature", SingleValueConverter.DoubleConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);

    public static final DJIKeyInfo<Integer> KeyBrightness = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "Brightness", SingleValueConverter.IntegerConverter).canGet(true).canSet(true).canListen(true).canPerformAction(false);

    /**
     * Read-only and listenable. IntMinMax gets its own DJIValueConverter built from the class,
     * unlike the shared single-value converters the other keys use.
     */
    public static final DJIKeyInfo<IntMinMax> KeyBrightnessRange = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "BrightnessRange", new DJIValueConverter<>(IntMinMax.class)).canGet(true).canSet(false).canListen(true).canPerformAction(false);

    public static final DJIKeyInfo<Integer> KeyDeviceID = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "DeviceID", SingleValueConverter.IntegerConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);

    public static final DJIKeyInfo<Boolean> KeyConnection = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "Connection", SingleValueConverter.BooleanConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);

    public static final DJIKeyInfo<String> KeySerialNumber = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "SerialNumber", SingleValueConverter.StringConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);

    /**
     * Unlike the other read-only keys here, listening is off, so the version can only be fetched
     * with a get.
     */
    public static final DJIKeyInfo<String> KeyFirmwareVersion = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "FirmwareVersion", SingleValueConverter.StringConverter).canGet(true).canSet(false).canListen(false).canPerformAction(false);

    public static final DJIKeyInfo<Boolean> KeyIsMassProduct = new DJIKeyInfo<>(componentType.value(), subComponentType.value(),
            "IsMassProduct", SingleValueConverter.BooleanConverter).canGet(true).canSet(false).canListen(true).canPerformAction(false);
}

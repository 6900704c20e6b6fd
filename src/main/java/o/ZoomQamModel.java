/*
 * Parses serialized metadata and builds name-and-descriptor pairs for functions, constructors and
 * properties from it. A static CmsModel registry is created and populated once when the class
 * loads, and every parse call reads with it. The three parse methods turn string arrays into
 * bytes, read a table and then a message from one stream, and pair the message with a resolver
 * over the table and strings. The signature methods read an optional signature extension from a
 * parsed message and fall back to building the descriptor from the message's types through the
 * name resolver. A further method reads an integer flags extension and tests it.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ZoomQamModel {
    /**
     * The extension registry handed to every parse; assigned only after
     * WhiteBalanceQamModel.SuppressLint and the clearConnections call have run on it.
     */
    private static final CmsModel TargetApi;
    public static final ZoomQamModel value;

    static {
        ZoomQamModel zoomQamModel = new ZoomQamModel();
        value = zoomQamModel;
        CmsModel registry = CmsModel.ForegroundServiceStartNotAllowedException();
        WhiteBalanceQamModel.SuppressLint(registry);
        clearConnections.TargetApi(registry, "");
        TargetApi = registry;
    }

    private ZoomQamModel() {
    }

    public static CmsModel TargetApi() {
        return TargetApi;
    }

    /**
     * Decodes data into bytes, then reads from one stream in a fixed order: the table first, then
     * the message from the bytes that remain. Swapping the two reads would parse the message from
     * the table's bytes.
     */
    public static final getMatch<onWhiteBalancePresetChanged, onPreviousPanelClicked.ServiceStartNotAllowedException> value(String[] data, String[] strings) {
        try {
            clearConnections.SuppressLint(data, "");
            clearConnections.SuppressLint(strings, "");
            byte[] bytes = getWbMode.value(data);
            clearConnections.TargetApi(bytes, "");
            clearConnections.SuppressLint(bytes, "");
            clearConnections.SuppressLint(strings, "");
            InputStream input = new ByteArrayInputStream(bytes);
            WhiteBalanceQamModel.SuppressLint table = WhiteBalanceQamModel.SuppressLint.ForegroundServiceStartNotAllowedException(input, TargetApi);
            clearConnections.TargetApi(table, "");
            // The resolver pairs the table with the separate strings array; it and the message are
            // returned together in one getMatch.
            onWhiteBalancePresetChanged resolver = new onWhiteBalancePresetChanged(table, strings);
            onPreviousPanelClicked.ServiceStartNotAllowedException proto = onPreviousPanelClicked.ServiceStartNotAllowedException.SuppressLint(input, TargetApi);
            return new getMatch<>(resolver, proto);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Same steps as value(String[], String[]), but the message read after the table is an
     * onPreviousPanelClicked.hashCode.
     */
    public static final getMatch<onWhiteBalancePresetChanged, onPreviousPanelClicked.hashCode> SuppressLint(String[] data, String[] strings) {
        try {
            clearConnections.SuppressLint(data, "");
            clearConnections.SuppressLint(strings, "");
            byte[] bytes = getWbMode.value(data);
            clearConnections.TargetApi(bytes, "");
            clearConnections.SuppressLint(bytes, "");
            clearConnections.SuppressLint(strings, "");
            InputStream input = new ByteArrayInputStream(bytes);
            WhiteBalanceQamModel.SuppressLint table = WhiteBalanceQamModel.SuppressLint.ForegroundServiceStartNotAllowedException(input, TargetApi);
            clearConnections.TargetApi(table, "");
            onWhiteBalancePresetChanged resolver = new onWhiteBalancePresetChanged(table, strings);
            onPreviousPanelClicked.hashCode proto = onPreviousPanelClicked.hashCode.SuppressLint(input, TargetApi);
            return new getMatch<>(resolver, proto);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Same steps again, reading an onPreviousPanelClicked.getComponentType message after the
     * table.
     */
    public static final getMatch<onWhiteBalancePresetChanged, onPreviousPanelClicked.getComponentType> ServiceStartNotAllowedException(String[] data, String[] strings) {
        try {
            clearConnections.SuppressLint(data, "");
            clearConnections.SuppressLint(strings, "");
            byte[] bytes = getWbMode.value(data);
            InputStream input = new ByteArrayInputStream(bytes);
            WhiteBalanceQamModel.SuppressLint table = WhiteBalanceQamModel.SuppressLint.ForegroundServiceStartNotAllowedException(input, TargetApi);
            clearConnections.TargetApi(table, "");
            onWhiteBalancePresetChanged resolver = new onWhiteBalancePresetChanged(table, strings);
            onPreviousPanelClicked.getComponentType proto = onPreviousPanelClicked.getComponentType.ServiceStartNotAllowedException(input, TargetApi);
            return new getMatch<>(resolver, proto);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Builds the name and descriptor of a function. Bit 1 of the signature's flags selects its
     * name index over function.getArrayClass; bit 2 selects a stored descriptor string. Without
     * bit 2 the descriptor is built from the receiver type if any, the parameter types and the
     * return type, and null is returned as soon as any of them has no descriptor.
     */
    public static isWhiteBalanceQamProFeature.value ServiceStartNotAllowedException(onPreviousPanelClicked.getComponentType function, onShutterChanged nameResolver, onShutterSliderDraggingStopped typeTable) {
        clearConnections.SuppressLint(function, "");
        clearConnections.SuppressLint(nameResolver, "");
        clearConnections.SuppressLint(typeTable, "");
        setDebugPanelVisible.TargetApi message = (setDebugPanelVisible.TargetApi) function;
        setDebugPanelVisible.SuppressLint extension = WhiteBalanceQamModel.methodSignature;
        clearConnections.TargetApi(extension, "");
        WhiteBalanceQamModel.ForegroundServiceStartNotAllowedException signature = (WhiteBalanceQamModel.ForegroundServiceStartNotAllowedException) isShutterQamProFeature.value(message, extension);
        // Example: flags 3 has both bits set, so name and descriptor both come from the signature;
        // flags 1 takes only the name from it and builds the descriptor.
        int nameIndex = (signature != null && (signature.value & 1) == 1) ? signature.ServiceStartNotAllowedException : function.getArrayClass;
        String descriptor;
        if (signature != null && (signature.value & 2) == 2) {
            descriptor = nameResolver.ForegroundServiceStartNotAllowedException(signature.TargetApi);
        } else {
            onPreviousPanelClicked.SpecializedBaseTypeReference receiverType = onShutterSliderDraggingStarted.ServiceStartNotAllowedException(function, typeTable);
            List receiverTypes;
            if (receiverType != null) {
                // A present receiver type becomes a one-element list; otherwise
                // onFirebasePromotionCloseClicked.SuppressLint is used as the receiver list.
                receiverTypes = Collections.singletonList(receiverType);
                clearConnections.TargetApi(receiverTypes, "");
            } else {
                receiverTypes = (List) onFirebasePromotionCloseClicked.SuppressLint;
            }
            List<onPreviousPanelClicked.StreamEventCallback> valueParameters = function.getType;
            clearConnections.TargetApi(valueParameters, "");
            Iterable<onPreviousPanelClicked.StreamEventCallback> parameters = valueParameters;
            clearConnections.SuppressLint(parameters, "");
            // Capacity is the parameter count when the iterable is a Collection, else 10; with
            // three parameters the list starts at capacity 3.
            Collection parameterTypes = new ArrayList<>(parameters instanceof Collection ? ((Collection) parameters).size() : 10);
            for (onPreviousPanelClicked.StreamEventCallback parameter : parameters) {
                clearConnections.TargetApi(parameter, "");
                parameterTypes.add(onShutterSliderDraggingStarted.ForegroundServiceStartNotAllowedException(parameter, typeTable));
            }
            // allTypes is cast to Collection below, so the combining call must return one;
            // otherwise a ClassCastException is thrown.
            Iterable allTypes = (Iterable) V8VirtualIterator$$ExternalSyntheticLambda0.ForegroundServiceStartNotAllowedException((Collection) receiverTypes, (Iterable) parameterTypes);
            clearConnections.SuppressLint(allTypes, "");
            Collection typeDescriptors = new ArrayList<>(((Collection) allTypes).size());
            for (onPreviousPanelClicked.SpecializedBaseTypeReference type : (Iterable<onPreviousPanelClicked.SpecializedBaseTypeReference>) allTypes) {
                String typeDescriptor = ServiceStartNotAllowedException(type, nameResolver);
                if (typeDescriptor == null) {
                    // One type without a descriptor makes the whole function descriptor
                    // unavailable, so null is returned instead of a partial one.
                    return null;
                }
                typeDescriptors.add(typeDescriptor);
            }
            String returnType = ServiceStartNotAllowedException(onShutterSliderDraggingStarted.SuppressLint(function, typeTable), nameResolver);
            if (returnType == null) {
                return null;
            }
            // The collected descriptors go to
            // V8VirtualIterator$$ExternalSyntheticLambda0.TargetApi with "", "(" and ")", and the
            // return type's descriptor is appended to that result.
            descriptor = new StringBuilder()
                    .append(V8VirtualIterator$$ExternalSyntheticLambda0.TargetApi((Iterable) typeDescriptors, (CharSequence) "", (CharSequence) "(", (CharSequence) ")", 0, null, null, 56))
                    .append(returnType).toString();
        }
        String name = nameResolver.ForegroundServiceStartNotAllowedException(nameIndex);
        return new isWhiteBalanceQamProFeature.value(name, descriptor);
    }

    /**
     * Same scheme for constructors: without bit 1 the name is "<init>", and without bit 2 the
     * descriptor is built from the parameter types alone, with ")V" passed where the function
     * version passes ")" and appends a return type.
     */
    public static isWhiteBalanceQamProFeature.value ServiceStartNotAllowedException(onPreviousPanelClicked.TargetApi constructor, onShutterChanged nameResolver, onShutterSliderDraggingStopped typeTable) {
        clearConnections.SuppressLint(constructor, "");
        clearConnections.SuppressLint(nameResolver, "");
        clearConnections.SuppressLint(typeTable, "");
        setDebugPanelVisible.TargetApi message = (setDebugPanelVisible.TargetApi) constructor;
        setDebugPanelVisible.SuppressLint extension = WhiteBalanceQamModel.constructorSignature;
        clearConnections.TargetApi(extension, "");
        WhiteBalanceQamModel.ForegroundServiceStartNotAllowedException signature = (WhiteBalanceQamModel.ForegroundServiceStartNotAllowedException) isShutterQamProFeature.value(message, extension);
        String name = (signature != null && (signature.value & 1) == 1) ? nameResolver.ForegroundServiceStartNotAllowedException(signature.ServiceStartNotAllowedException) : "<init>";
        String descriptor;
        if (signature != null && (signature.value & 2) == 2) {
            descriptor = nameResolver.ForegroundServiceStartNotAllowedException(signature.TargetApi);
        } else {
            List<onPreviousPanelClicked.StreamEventCallback> valueParameters = constructor.SuppressLint;
            clearConnections.TargetApi(valueParameters, "");
            Iterable<onPreviousPanelClicked.StreamEventCallback> parameters = valueParameters;
            clearConnections.SuppressLint(parameters, "");
            Collection typeDescriptors = new ArrayList<>(parameters instanceof Collection ? ((Collection) parameters).size() : 10);
            for (onPreviousPanelClicked.StreamEventCallback parameter : parameters) {
                clearConnections.TargetApi(parameter, "");
                String typeDescriptor = ServiceStartNotAllowedException(onShutterSliderDraggingStarted.ForegroundServiceStartNotAllowedException(parameter, typeTable), nameResolver);
                if (typeDescriptor == null) {
                    return null;
                }
                typeDescriptors.add(typeDescriptor);
            }
            descriptor = V8VirtualIterator$$ExternalSyntheticLambda0.TargetApi((Iterable) typeDescriptors, (CharSequence) "", (CharSequence) "(", (CharSequence) ")V", 0, null, null, 56);
        }
        return new isWhiteBalanceQamProFeature.value(name, descriptor);
    }

    /**
     * The model argument is not read; this always requires the field part of the signature.
     */
    public static isWhiteBalanceQamProFeature.ForegroundServiceStartNotAllowedException SuppressLint(ZoomQamModel model, onPreviousPanelClicked.toString property, onShutterChanged nameResolver, onShutterSliderDraggingStopped typeTable) {
        return value(property, nameResolver, typeTable, true);
    }

    /**
     * Builds a property's field name and descriptor. Returns null when there is no signature
     * extension, when requireField is true and bit 1 of the signature is clear, or when no
     * descriptor can be built. Inside the field part, bit 1 picks its name index over
     * property.getArrayClass and bit 2 its stored descriptor over one from the property's type.
     */
    public static isWhiteBalanceQamProFeature.ForegroundServiceStartNotAllowedException value(onPreviousPanelClicked.toString property, onShutterChanged nameResolver, onShutterSliderDraggingStopped typeTable, boolean requireField) {
        clearConnections.SuppressLint(property, "");
        clearConnections.SuppressLint(nameResolver, "");
        clearConnections.SuppressLint(typeTable, "");
        setDebugPanelVisible.TargetApi message = (setDebugPanelVisible.TargetApi) property;
        setDebugPanelVisible.SuppressLint extension = WhiteBalanceQamModel.TypeReference;
        clearConnections.TargetApi(extension, "");
        WhiteBalanceQamModel.TargetApi signature = (WhiteBalanceQamModel.TargetApi) isShutterQamProFeature.value(message, extension);
        if (signature == null) {
            return null;
        }
        WhiteBalanceQamModel.ServiceStartNotAllowedException field = (signature.value & 1) == 1 ? signature.SuppressLint : null;
        if (field == null && requireField) {
            return null;
        }
        int nameIndex = (field != null && (field.value & 1) == 1) ? field.SuppressLint : property.getArrayClass;
        String descriptor;
        if (field != null && (field.value & 2) == 2) {
            descriptor = nameResolver.ForegroundServiceStartNotAllowedException(field.descriptor);
        } else {
            descriptor = ServiceStartNotAllowedException(onShutterSliderDraggingStarted.value(property, typeTable), nameResolver);
            if (descriptor == null) {
                return null;
            }
        }
        return new isWhiteBalanceQamProFeature.ForegroundServiceStartNotAllowedException(nameResolver.ForegroundServiceStartNotAllowedException(nameIndex), descriptor);
    }

    /**
     * Only types with bit 0x10 set in their flags have a descriptor: flags 0x18 gives 0x18 & 0x10
     * = 16 and resolves a name, flags 0x08 gives 0 and returns null, which every caller turns into
     * a null result.
     */
    private static String ServiceStartNotAllowedException(onPreviousPanelClicked.SpecializedBaseTypeReference type, onShutterChanged nameResolver) {
        return (type.ServiceStartNotAllowedException & 0x10) == 16
                ? onTintChanged.ForegroundServiceStartNotAllowedException(nameResolver.TargetApi(type.containsTypeVariable))
                : null;
    }

    /**
     * Reads the integer flags extension from a property and tests it with the flag object from
     * onWhiteBalanceModeChanged.value(); the Boolean is unboxed on return.
     */
    public static final boolean value(onPreviousPanelClicked.toString property) {
        clearConnections.SuppressLint(property, "");
        onWhiteBalanceModeChanged flagsHolder = onWhiteBalanceModeChanged.TargetApi;
        getShutterPresetValues.TargetApi flag = onWhiteBalanceModeChanged.value();
        setDebugPanelVisible.SuppressLint extension = WhiteBalanceQamModel.flags;
        // The extension must belong to the property's own message type; any other pairing throws
        // IllegalArgumentException before the lookup.
        if (extension.containingType != property.SuppressLint()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        setIapUnlocked extensions = property.IconCompatParcelizer;
        setDebugPanelVisible.ForegroundServiceStartNotAllowedException descriptor = extension.SuppressLint;
        Object stored = extensions.fields.get(descriptor);
        // A lazily stored value is resolved through closeDialog.TargetApi before use; other values
        // are used as stored.
        if (stored instanceof closeDialog) {
            closeDialog lazyValue = (closeDialog) stored;
            stored = lazyValue.TargetApi(lazyValue.SuppressLint);
        }
        Object result;
        if (stored == null) {
            // An absent entry falls back to the extension's default; a present one goes through
            // the extension's conversion.
            result = extension.ForegroundServiceStartNotAllowedException;
        } else {
            result = extension.ServiceStartNotAllowedException(stored);
        }
        clearConnections.TargetApi(result, "");
        // The result must be a Number, or the cast throws ClassCastException; only its int value
        // reaches the flag test.
        Boolean isSet = flag.value(((Number) result).intValue());
        clearConnections.TargetApi(isSet, "");
        return isSet;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as unchecked at each call, so the parse methods need no throws clause; the
        // method never returns normally.
        throw (T) thrown;
    }
}

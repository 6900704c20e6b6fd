/*
 * Builds lookup tables once, in the static initializer, from the LCHPixel and getC enums and
 * exposes them through static queries. primaryKeys gathers each pixel's
 * ForegroundServiceStartNotAllowedException field. secondaryKeys gathers the key derived from each
 * pixel's value, and forwardMap and reverseMap pair each pixel's value with its
 * ServiceStartNotAllowedException in both directions. TargetApi combines a helper check, a
 * parent-type test and membership in primaryKeys.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class getH {
    public static final getH INSTANCE = new getH();
    /**
     * Read by TargetApi to test an item's name.
     */
    private static final Set<onZoomPullAClicked> primaryKeys;
    private static final HashMap<onZoomPullBClicked, onZoomPullBClicked> forwardMap;
    private static final HashMap<onZoomPullBClicked, onZoomPullBClicked> reverseMap;
    private static final Set<onZoomPullAClicked> secondaryKeys;

    static {
        LCHPixel[] pixels = LCHPixel.values();
        Collection collection = new ArrayList<>(pixels.length);
        for (LCHPixel pixel : pixels) {
            collection.add(pixel.ForegroundServiceStartNotAllowedException);
        }
        primaryKeys = V8VirtualIterator$$ExternalSyntheticLambda0.TypeReference$SpecializedBaseTypeReference((List) collection);
        getC[] arrayTypes = getC.values();
        Collection arrayValues = new ArrayList<>(arrayTypes.length);
        for (getC arrayType : arrayTypes) {
            arrayValues.add(arrayType.value);
        }
        V8VirtualIterator$$ExternalSyntheticLambda0.TypeReference$SpecializedBaseTypeReference((List) arrayValues);
        forwardMap = new HashMap<>();
        reverseMap = new HashMap<>();
        // Pairs each of the four unsigned array entries of getC with an onZoomPullAClicked
        // carrying the matching factory name and a false flag.
        getMatch[] matches = new getMatch[4];
        matches[0] = new getMatch<>(getC.UBYTEARRAY, new onZoomPullAClicked("ubyteArrayOf", false));
        matches[1] = new getMatch<>(getC.USHORTARRAY, new onZoomPullAClicked("ushortArrayOf", false));
        matches[2] = new getMatch<>(getC.UINTARRAY, new onZoomPullAClicked("uintArrayOf", false));
        matches[3] = new getMatch<>(getC.ULONGARRAY, new onZoomPullAClicked("ulongArrayOf", false));
        clearConnections.SuppressLint(matches, "");
        access$getOngoingRecordingFiles$p.ForegroundServiceStartNotAllowedException((Map) new HashMap(access$getOngoingRecordingFiles$p.ForegroundServiceStartNotAllowedException(4)), matches);
        LCHPixel[] keyPixels = LCHPixel.values();
        // A LinkedHashSet keeps pixel order and silently drops a key that two pixels share.
        Collection<onZoomPullAClicked> keys = new LinkedHashSet<>();
        for (LCHPixel pixel : keyPixels) {
            onZoomPullAClicked key = pixel.value.ServiceStartNotAllowedException.ServiceStartNotAllowedException();
            if (key == null) {
                onZoomPullBClicked.ServiceStartNotAllowedException(7);
            }
            keys.add(key);
        }
        secondaryKeys = (Set) keys;
        LCHPixel[] mapPixels = LCHPixel.values();
        // If two pixels have the same value, the later pixel in values() order overwrites the
        // earlier one in forwardMap; the same holds for reverseMap keys.
        for (LCHPixel pixel : mapPixels) {
            ((Map) forwardMap).put(pixel.value, pixel.ServiceStartNotAllowedException);
            ((Map) reverseMap).put(pixel.ServiceStartNotAllowedException, pixel.value);
        }
    }

    private getH() {
    }

    public static boolean SuppressLint(onZoomPullAClicked onzoompullaclicked) {
        clearConnections.SuppressLint(onzoompullaclicked, "");
        // True only for keys derived from some pixel's value in the static initializer.
        return secondaryKeys.contains(onzoompullaclicked);
    }

    public static onZoomPullBClicked ForegroundServiceStartNotAllowedException(onZoomPullBClicked onzoompullbclicked) {
        clearConnections.SuppressLint(onzoompullbclicked, "");
        // Returns null when no pixel's value equals the argument.
        return forwardMap.get(onzoompullbclicked);
    }

    public static final boolean TargetApi(onRestorePurchasesSuccess onrestorepurchasessuccess) {
        clearConnections.SuppressLint(onrestorepurchasessuccess, "");
        // The helper check vetoes before any lookup is made.
        if (PermissionsScreenKt$MandatoryPermissionsDeniedDialog$3.createSpecializedTypeReference(onrestorepurchasessuccess)) {
            return false;
        }
        logCameraChanged found = onrestorepurchasessuccess.createSpecializedTypeReference().ForegroundServiceStartNotAllowedException();
        // No item found on the argument gives false rather than an exception.
        if (found == null) {
            return false;
        }
        logCaptureRateChanged item = (logCaptureRateChanged) found;
        clearConnections.SuppressLint(item, "");
        logCaptureRateChanged parent = item.createSpecializedTypeReference();
        // All three conditions must hold: the parent is a logLutResetClicked, its
        // ForegroundServiceStartNotAllowedException() passes
        // clearConnections.ServiceStartNotAllowedException against getYellow.SuppressLint, and the
        // item's name is in primaryKeys.
        return (parent instanceof logLutResetClicked) && clearConnections.ServiceStartNotAllowedException(((logLutResetClicked) parent).ForegroundServiceStartNotAllowedException(), getYellow.SuppressLint) && primaryKeys.contains(item.getName());
    }
}

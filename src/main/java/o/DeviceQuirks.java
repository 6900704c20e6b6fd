/*
 * Answers device and OS checks from SettingsData.getDeviceInfo(), turns numeric reasons and enum
 * values into strings or curve objects, matches a discovered network service against Wi-Fi Direct
 * peers, and opens URLs with an ACTION_VIEW intent. Most methods advance the two shared static
 * counters as they go, and several of them pick a comparison flag or their very result from a
 * counter's parity, so an answer can depend on which methods ran earlier. The maker and model
 * checks build on each other: the combined checks call the single-maker checks first, and
 * isFlaggedVariant joins a model-prefix test with a suffix test. openUrl obtains its
 * PackageManager by reflection using names that decode rebuilds, rethrowing failures through
 * sneakyThrow, and toInitializer reads the index table that WhenMappings fills once when first
 * loaded.
 */
package o;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import common.ConnectionType;

import com.calmezo.features.TonemapFeature;
import com.calmezo.layout.settings.model.FramingGuide;
import com.calmezo.protobuf.communication.imagingpanel.ToneMapPanelOuterClass;
import com.calmezo.remote.SettingsData;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DeviceQuirks {
    // Rolling counters updated on every call; their parity picks between equivalent or trapping branches.
    private static int stateA;
    /**
     * stateA starts at 0 and stateB at 1. Most updates add a positive constant to one counter and
     * store the sum modulo 128 in the other. Because 128 is even, the modulo never changes the
     * parity that a later test reads. The first isAffectedOs call, for example, sets stateB to (0
     * + 117) % 128 = 117.
     */
    private static int stateB = 1;
    /**
     * Read only by decode. A call with start s writes its first byte from the seed alone. It then
     * adds the byte at s + 5, and each byte after it, less 8, to a running value.
     */
    private static byte[] encoded = {54, -32, 12, -102, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -16, 28, 21, -5, 14, 6, 21};
    public static final int magic;

    static {
        magic = 190;
    }

    /**
     * Returns whether the numeric OS version reaches a threshold that counter parity selects.
     * A non-numeric version makes Integer.parseInt throw NumberFormatException, which is caught
     * and gives false, as version 0 does in isAndroid11OrLater.
     */
    public static final boolean isAffectedOs() {
        // (i & 118) + (i | 118) equals i + 118, since the AND and the OR of two numbers together
        // hold each set bit of both. With stateA = 0 this yields 117, which becomes stateB.
        int i = stateA;
        int i1 = (i & 118) + (i | 118) - 1;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        String osVersion = SettingsData.getDeviceInfo().getOsVersion();
        clearConnections.TargetApi(osVersion, "");
        // The threshold depends on i3 = stateB + 77. An even i3 compares the parsed version with
        // 29, and an odd one compares it with 6. On the very first call stateB is 117, i3 is 194
        // and the threshold is 29; later calls depend on what ran before.
        int i3 = stateB + 77;
        stateA = i3 % 128;
        boolean atLeast;
        try {
            if (i3 % 2 == 0) {
                atLeast = Integer.parseInt(osVersion) >= 29;
            } else {
                atLeast = Integer.parseInt(osVersion) >= 6;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            atLeast = false;
        }
        boolean z;
        // Both branches only advance stateA; z simply copies the comparison result.
        if (atLeast) {
            int i4 = stateB + 84 - 1;
            stateA = i4 % 128;
            int i5 = i4 % 2;
            z = true;
        } else {
            int i4 = stateB;
            int i5 = (i4 ^ 11) + ((i4 & 11) << 1);
            stateA = i5 % 128;
            int i6 = i5 % 2;
            z = false;
        }
        int i7 = stateB;
        int i8 = i7 & 51;
        // -(-(x)) is x and ~x is -x - 1, so this is i8 + (i7 ^ 51 | i8). That is i7 & 51 plus i7 |
        // 51, which equals i7 + 51.
        int i9 = i8 - ~-(-(i7 ^ 51 | i8)) - 1;
        stateA = i9 % 128;
        if (i9 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return z;
    }

    /**
     * Makes the maker-and-model decision for the public wrapper below. It returns true only when
     * clearProgressDialogMessage.SuppressLint accepts the manufacturer against its literal and
     * ServiceStartNotAllowedException rejects the model against its literal, both called with
     * third argument true. Neither counter test changes the answer.
     */
    private static boolean matchesModel(String manufacturer, String model) {
        int i = stateA;
        int i1 = (i & 125) + (i | 125);
        stateB = i1 % 128;
        int i2 = i1 % 2;
        boolean z = false;
        clearConnections.SuppressLint(manufacturer, "");
        clearConnections.SuppressLint(model, "");
        if (i2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = stateB;
        int i4 = (i3 & 95) + (i3 | 95);
        stateA = i4 % 128;
        int i5 = i4 % 2;
        if (clearProgressDialogMessage.SuppressLint(manufacturer, "huawei", true)) {
            int i6 = stateA;
            int i7 = (i6 ^ 69) + ((i6 & 69) << 1);
            stateB = i7 % 128;
            int i8 = i7 % 2;
            // The model test runs only after the manufacturer test succeeds, so a different maker
            // never reaches it.
            if (!clearProgressDialogMessage.ServiceStartNotAllowedException(model, "nexus", true)) {
                z = true;
            }
        }
        // This branch and the closing step only move counters; z is already final.
        if (!z) {
            int i6 = stateB;
            int i7 = i6 ^ 15;
            int i8 = (i6 & 15 | i7) << 1;
            int i9 = -i7;
            int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
            stateA = i10 % 128;
            int i11 = i10 % 2;
        }
        int i12 = stateB;
        int i13 = (i12 ^ 25) + ((i12 & 25) << 1);
        stateA = i13 % 128;
        int i14 = i13 % 2;
        return z;
    }

    /**
     * Reads manufacturer and model as two separate SettingsData lookups and returns matchesModel's
     * answer unchanged. Everything else here only updates the counters.
     */
    public static final boolean isHuaweiWithoutNexus() {
        int i = stateB;
        int i1 = i & 89;
        // ((i | 89) & ~i1) is i ^ 89, and x - ~y - 1 is x + y, so i2 = (i ^ 89) + ((i & 89) << 1)
        // = i + 89. From stateB = 1 this gives 90.
        int i2 = ((i | 89) & ~i1) - ~(i1 << 1) - 1;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        String manufacturer = SettingsData.getDeviceInfo().getManufacturer();
        int i4 = stateA;
        int i5 = (i4 ^ 81) + ((i4 & 81) << 1);
        stateB = i5 % 128;
        clearConnections.TargetApi(manufacturer, "");
        String model = SettingsData.getDeviceInfo().getModel();
        if (i5 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i6 = stateA;
        int i7 = (i6 ^ 106) + ((i6 & 106) << 1);
        // ~x + (x << 1) is -x - 1 + 2x, that is x - 1, so stateB ends up as (stateA + 105) % 128.
        int i8 = ~i7 + ((i7 & ~0) << 1);
        stateB = i8 % 128;
        int i9 = i8 % 2;
        clearConnections.TargetApi(model, "");
        boolean z = matchesModel(manufacturer, model);
        int i10 = stateA;
        int i11 = i10 & ~47 | ~i10 & 47;
        int i12 = -(-((i10 & 47) << 1));
        int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
        stateB = i13 % 128;
        int i14 = i13 % 2;
        return z;
    }

    /**
     * Broadest of three model tiers, each using
     * clearProgressDialogMessage.ForegroundServiceStartNotAllowedException with third argument
     * true. A model accepted by this tier's literal still fails if either of the next two methods
     * accepts it, and the middle tier also excludes the narrowest. So at most one of the three
     * methods returns true for a given model, whatever the counters hold.
     */
    private static boolean isPixel4(String model) {
        int i = stateB;
        int i1 = i & 95;
        int i2 = -(-(i ^ 95 | i1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateA = i3 % 128;
        clearConnections.SuppressLint(model, "");
        boolean z = false;
        // && stops at the first false. The middle-tier check runs only after the broad literal
        // matches, and the narrowest check only after both earlier tests allow it.
        if (clearProgressDialogMessage.ForegroundServiceStartNotAllowedException(model, "PIXEL 4", true) && !isPixel4a(model)) {
            int i4 = stateB;
            int i5 = i4 ^ 65;
            int i6 = -(-((i4 & 65) << 1));
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            stateA = i7 % 128;
            boolean fiveG = isPixel4a5G(model);
            if (i7 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            // z is the negated narrowest-tier result, fixed before the parity test above it.
            z = !fiveG;
        }
        if (!z) {
            int i4 = stateB + 61 - 1;
            int i5 = ((i4 | -1) << 1) - ~i4;
            stateA = i5 % 128;
            int i6 = i5 % 2;
        }
        int i8 = stateB;
        int i9 = (i8 & 31) + (i8 | 31);
        stateA = i9 % 128;
        if (i9 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return z;
    }

    /**
     * Middle tier: true when the model passes its literal and the narrowest tier rejects it. The
     * counter steps around the result do not affect it.
     */
    private static boolean isPixel4a(String model) {
        int i = stateA;
        int i1 = i + 21 - 1;
        int i2 = ~i1 + ((i1 & ~0) << 1);
        stateB = i2 % 128;
        clearConnections.SuppressLint(model, "");
        boolean z = false;
        if (clearProgressDialogMessage.ForegroundServiceStartNotAllowedException(model, "PIXEL 4a", true)) {
            int i3 = stateB;
            int i4 = i3 ^ 37;
            int i5 = (i3 & 37 | i4) << 1;
            int i6 = -i4;
            int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
            stateA = i7 % 128;
            int i8 = i7 % 2;
            if (!isPixel4a5G(model)) {
                z = true;
            }
        }
        if (!z) {
            int i3 = stateA;
            int i4 = i3 ^ 69;
            int i5 = -(-((i3 & 69) << 1));
            int i6 = (i4 & i5) + (i5 | i4);
            stateB = i6 % 128;
            int i7 = i6 % 2;
        }
        int i9 = stateA;
        // (i9 ^ 58) + ((i9 & 58) << 1) is i9 + 58. Subtracting 0 and then 1 leaves stateA + 57
        // before the modulo.
        int i10 = (i9 ^ 58) + ((i9 & 58) << 1) - 0 - 1;
        stateB = i10 % 128;
        int i11 = i10 % 2;
        return z;
    }

    /**
     * Narrowest tier: a single comparison whose result is returned unchanged.
     */
    private static boolean isPixel4a5G(String model) {
        int i = stateA;
        // i & ~103 | ~i & 103 is i ^ 103; adding (i & 103) << 1 back through (a & b) + (a | b)
        // gives i + 103.
        int i1 = i & ~103 | ~i & 103;
        int i2 = (i & 103) << 1;
        int i3 = (i1 & i2) + (i2 | i1);
        stateB = i3 % 128;
        int i4 = i3 % 2;
        clearConnections.SuppressLint(model, "");
        boolean z = clearProgressDialogMessage.ForegroundServiceStartNotAllowedException(model, "Pixel 4a (5G)", true);
        int i5 = stateA;
        int i6 = (i5 ^ 77) + ((i5 & 77) << 1);
        stateB = i6 % 128;
        if (i6 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return z;
    }

    /**
     * Fetches the model once and returns the broad tier's answer unchanged.
     */
    public static final boolean isSpecialDeviceB() {
        int i = stateA + 12 + 0 - 1;
        stateB = i % 128;
        int i1 = i % 2;
        String model = SettingsData.getDeviceInfo().getModel();
        int i2 = stateA;
        int i3 = i2 | 1;
        int i4 = i3 << 1;
        int i5 = -(~(i2 & 1) & i3);
        // i5 works out to -(i2 ^ 1) and i4 to 2 * (i2 | 1). Their sum is i2 + 1, so stateB becomes
        // (stateA + 1) % 128.
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        stateB = i6 % 128;
        int i7 = i6 % 2;
        clearConnections.TargetApi(model, "");
        boolean isPixel4 = isPixel4(model);
        int i8 = stateB;
        int i9 = ((i8 | 83) << 1) - ~-(~i8 & 83 | i8 & ~83) - 1;
        stateA = i9 % 128;
        int i10 = i9 % 2;
        return isPixel4;
    }

    /**
     * Compares the manufacturer with one literal through clearProgressDialogMessage.SuppressLint;
     * the two returns differ only in the third argument. Several other checks call this one first,
     * so its counter updates shift theirs.
     */
    public static final boolean isSamsungMaker() {
        int i = stateA;
        int i1 = i & 49;
        int i2 = (i ^ 49 | i1) << 1;
        int i3 = -((i | 49) & ~i1);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateB = i4 % 128;
        int i5 = i4 % 2;
        String manufacturer = SettingsData.getDeviceInfo().getManufacturer();
        int i6 = stateB;
        int i7 = (i6 ^ 13) + ((i6 & 13) << 1);
        stateA = i7 % 128;
        // i4 reduces to stateA + 49 and i7 to stateB + 13, so i7 has the parity of stateA + 62,
        // that is, of stateA on entry. An odd entry value passes false and an even one passes
        // true.
        if (i7 % 2 != 0) {
            return clearProgressDialogMessage.SuppressLint(manufacturer, "samsung", false);
        }
        return clearProgressDialogMessage.SuppressLint(manufacturer, "samsung", true);
    }

    /**
     * A single model comparison with third argument true; its result does not depend on the
     * counters.
     */
    public static final boolean isPixel7() {
        int i = stateB;
        int i1 = i & 107;
        int i2 = (i ^ 107 | i1) << 1;
        int i3 = -((i | 107) & ~i1);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        stateA = i4 % 128;
        String model = SettingsData.getDeviceInfo().getModel();
        if (i4 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        clearConnections.TargetApi(model, "");
        int i5 = stateA;
        int i6 = i5 & 89;
        int i7 = -(-(i5 | 89));
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        stateB = i8 % 128;
        int i9 = i8 % 2;
        boolean z = clearProgressDialogMessage.ForegroundServiceStartNotAllowedException(model, "PIXEL 7", true);
        int i10 = stateA;
        int i11 = ((i10 ^ 37 | i10 & 37) << 1) - (~i10 & 37 | i10 & ~37);
        stateB = i11 % 128;
        if (i11 % 2 == 0) {
            int i12 = 2 / 0;
        }
        return z;
    }

    /**
     * The answer comes from three parity tests. For a non-matching maker, even i2 gives false and
     * odd i2 gives true. For a matching maker whose model fails the prefix call, even i6 gives
     * false and odd i6 gives true. When the model passes, z is set only when i9 is odd. The
     * labelled block lets each early exit skip the rest and reach the shared closing step.
     */
    public static final boolean isSamsungS91Model() {
        int i = stateB;
        // (i & ~123 | ~i & 123) is i ^ 123, so adding (i & 123) << 1 gives i + 123.
        int i1 = (i & ~123 | ~i & 123) + ((i & 123) << 1);
        stateA = i1 % 128;
        int i2 = i1 % 2;
        boolean z = false;
        decide: {
            if (i2 == 0) {
                if (!isSamsungMaker()) {
                    break decide;
                }
            } else if (!isSamsungMaker()) {
                z = true;
                break decide;
            }
            int i3 = stateA + 75;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            String model = SettingsData.getDeviceInfo().getModel();
            int i5 = stateB;
            int i6 = (i5 & 47) + (i5 | 47);
            stateA = i6 % 128;
            if (i6 % 2 == 0) {
                clearConnections.TargetApi(model, "");
                if (!clearProgressDialogMessage.ForegroundServiceStartNotAllowedException(model, "SM-S91", false)) {
                    break decide;
                }
            } else {
                clearConnections.TargetApi(model, "");
                if (!clearProgressDialogMessage.ForegroundServiceStartNotAllowedException(model, "SM-S91", false)) {
                    z = true;
                    break decide;
                }
            }
            int i7 = stateA;
            int i8 = i7 & 103;
            int i9 = ((i7 ^ 103 | i8) << 1) - ((i7 | 103) & ~i8);
            stateB = i9 % 128;
            if (i9 % 2 != 0) {
                z = true;
            }
        }
        int i10 = stateA;
        int i11 = ((i10 ^ 51 | i10 & 51) << 1) - (~i10 & 51 | i10 & ~51);
        stateB = i11 % 128;
        int i12 = i11 % 2;
        return z;
    }

    /**
     * Same shape as the other maker check, with a different literal. i4 reduces to stateB + 87 and
     * i10 to stateA + 75, so i10 has the parity of stateB on entry. An odd value passes third
     * argument true and an even one passes false.
     */
    public static final boolean isSonyMaker() {
        int i = stateB;
        int i1 = i ^ 87;
        int i2 = (i & 87 | i1) << 1;
        int i3 = -i1;
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        stateA = i4 % 128;
        int i5 = i4 % 2;
        String manufacturer = SettingsData.getDeviceInfo().getManufacturer();
        int i6 = stateA;
        int i7 = i6 & 75;
        int i8 = (i6 | 75) & ~i7;
        int i9 = -(-(i7 << 1));
        int i10 = (i8 & i9) + (i8 | i9);
        stateB = i10 % 128;
        if (i10 % 2 != 0) {
            return clearProgressDialogMessage.SuppressLint(manufacturer, "Sony", true);
        }
        return clearProgressDialogMessage.SuppressLint(manufacturer, "Sony", false);
    }

    /**
     * True only when the maker check passes, the model appears in a list of six codes, and i21 is
     * odd. listed records a match for the counter step below, but the value returned is z.
     */
    public static final boolean isListedModel() {
        int i = stateA;
        int i1 = i & 19;
        int i2 = (i | 19) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        stateB = i4 % 128;
        int i5 = i4 % 2;
        boolean isSony = isSonyMaker();
        boolean z = false;
        boolean listed = false;
        if (isSony) {
            int i6 = stateB;
            int i7 = (i6 ^ 47) + ((i6 & 47) << 1);
            stateA = i7 % 128;
            String[] models;
            int index;
            // An even i7 builds a six-slot array with the first code in slot 0; an odd i7 builds a
            // 36-slot array with it in slot 1.
            if (i7 % 2 == 0) {
                models = new String[6];
                models[0] = "XQ-BC52";
                index = 1;
            } else {
                models = new String[36];
                models[1] = "XQ-BC52";
                index = 0;
            }
            int i8 = stateB;
            int i9 = ((i8 | 89) << 1) - (i8 ^ 89);
            stateA = i9 % 128;
            int i10 = i9 % 2;
            // index points at whichever of slots 0 and 1 is still empty, so both layouts hold the
            // same six codes in slots 0 to 5. In the larger array, slots 6 to 35 stay null.
            models[index] = "XQ-BC62";
            models[2] = "XQ-BC72";
            models[3] = "SO-51B";
            int i11 = stateA;
            int i12 = i11 & 1;
            int i13 = ((i11 ^ 1 | i12) << 1) - ~-((i11 | 1) & ~i12) - 1;
            stateB = i13 % 128;
            models[4] = "SOG03";
            models[5] = "A101SO";
            clearConnections.SuppressLint(models, "");
            clearConnections.SuppressLint(models, "");
            // Arrays.asList gives a fixed-size list view of the array, and contains compares with
            // equals, so null slots can only match a null model.
            List<String> list = Arrays.asList(models);
            int i14 = stateB;
            int i15 = (i14 & 31) + (i14 | 31);
            stateA = i15 % 128;
            clearConnections.TargetApi(list, "");
            if (i15 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            int i16 = stateA;
            int i17 = (i16 & 49) + (i16 | 49);
            stateB = i17 % 128;
            int i18 = i17 % 2;
            // The device model is fetched here, after the list is built; a miss leaves both listed
            // and z false.
            if (list.contains(SettingsData.getDeviceInfo().getModel())) {
                int i19 = stateA;
                int i20 = i19 + 95 - 1;
                int i21 = ((i20 | -1) << 1) - ~i20;
                stateB = i21 % 128;
                // ((x | -1) << 1) - ~x is -2 + x + 1, so i21 is stateA + 93 before the modulo.
                if (i21 % 2 != 0) {
                    z = true;
                }
                int i22 = stateB;
                int i23 = i22 & 91;
                int i24 = -(-(i22 ^ 91 | i23));
                int i25 = (i23 ^ i24) + ((i24 & i23) << 1);
                stateA = i25 % 128;
                int i26 = i25 % 2;
                listed = true;
            }
        }
        if (!listed) {
            // Only the counter moves when the maker check or the list lookup failed.
            int i27 = stateB + 44 - 1;
            stateA = i27 % 128;
            int i28 = i27 % 2;
        }
        int i29 = stateB + 21;
        stateA = i29 % 128;
        int i30 = i29 % 2;
        return z;
    }

    /**
     * For a non-matching maker, odd i2 gives true and even i2 gives false. For a matching maker,
     * the answer is whether the model passes ForegroundServiceStartNotAllowedException against the
     * prefix literal with third argument false. The counter steps that follow do not change it.
     */
    public static final boolean isSamsungG99Model() {
        int i = stateB;
        int i1 = i & 15;
        // i1 + (i ^ 15 | i1) is (i & 15) + (i | 15), that is i + 15.
        int i2 = i1 + (i ^ 15 | i1);
        stateA = i2 % 128;
        boolean z;
        decide: {
            if (i2 % 2 != 0) {
                if (!isSamsungMaker()) {
                    z = true;
                    break decide;
                }
            } else if (!isSamsungMaker()) {
                z = false;
                break decide;
            }
            String model = SettingsData.getDeviceInfo().getModel();
            clearConnections.TargetApi(model, "");
            int i3 = stateB;
            int i4 = i3 & 109;
            int i5 = i4 - ~-(-(i3 ^ 109 | i4)) - 1;
            stateA = i5 % 128;
            int i6 = i5 % 2;
            if (clearProgressDialogMessage.ForegroundServiceStartNotAllowedException(model, "SM-G99", false)) {
                int i7 = stateA;
                int i8 = i7 & 93;
                int i9 = i8 + (i7 ^ 93 | i8);
                stateB = i9 % 128;
                int i10 = i9 % 2;
                int i11 = stateA;
                int i12 = i11 & ~75 | ~i11 & 75;
                int i13 = (i11 & 75) << 1;
                int i14 = (i12 & i13) + (i13 | i12);
                stateB = i14 % 128;
                int i15 = i14 % 2;
                z = true;
            } else {
                z = false;
            }
        }
        int i16 = stateA;
        int i17 = ((i16 | 90) << 1) - (i16 ^ 90) - 0 - 1;
        stateB = i17 % 128;
        int i18 = i17 % 2;
        return z;
    }

    /**
     * True only when the maker check passes, the model passes the prefix literal with third
     * argument false, and i13 is even. i13 reduces to stateB + 77, because (x & ~0) + (x | -1) is
     * x + (-1).
     */
    public static final boolean isFoldable() {
        int i = stateA;
        int i1 = i | 91;
        int i2 = i1 << 1;
        int i3 = -(~(i & 91) & i1);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateB = i4 % 128;
        int i5 = i4 % 2;
        boolean z = false;
        if (isSamsungMaker()) {
            int i6 = stateA;
            int i7 = (i6 ^ 97) + ((i6 & 97) << 1);
            stateB = i7 % 128;
            int i8 = i7 % 2;
            String model = SettingsData.getDeviceInfo().getModel();
            int i9 = stateA + 56 - 0 - 1;
            stateB = i9 % 128;
            int i10 = i9 % 2;
            clearConnections.TargetApi(model, "");
            if (clearProgressDialogMessage.ForegroundServiceStartNotAllowedException(model, "SM-F926", false)) {
                int i11 = stateB;
                int i12 = (i11 ^ 78) + ((i11 & 78) << 1);
                int i13 = (i12 & ~0) + (i12 | -1);
                stateA = i13 % 128;
                if (i13 % 2 == 0) {
                    z = true;
                }
                int i14 = stateA;
                int i15 = i14 & 25;
                int i16 = -(-(i14 | 25));
                int i17 = (i15 & i16) + (i16 | i15);
                stateB = i17 % 128;
                int i18 = i17 % 2;
            }
        }
        int i19 = stateB;
        int i20 = i19 & ~95 | ~i19 & 95;
        int i21 = -(-((i19 & 95) << 1));
        int i22 = ((i20 | i21) << 1) - (i21 ^ i20);
        stateA = i22 % 128;
        int i23 = i22 % 2;
        return z;
    }

    /**
     * Reports whether the model ends with one of six suffix literals, each tested with
     * String.endsWith on a fresh SettingsData read. The tests run against F, N, B, F/DS, F/DSM and
     * BTU in that order, and the first hit ends them with true.
     */
    private static final boolean hasKnownModelSuffix() {
        int i = stateB;
        int i1 = (i ^ 43) + ((i & 43) << 1);
        stateA = i1 % 128;
        boolean z;
        // Leaving the suffix block, through break suffix or by reaching its end, runs z = true
        // below it. break result jumps past that assignment and keeps z as it stands.
        result: {
            suffix: {
                // With even i1, a non-matching maker returns false; with odd i1 it takes break
                // suffix and returns true.
                if (i1 % 2 == 0) {
                    if (!isSamsungMaker()) {
                        z = false;
                        break result;
                    }
                } else if (!isSamsungMaker()) {
                    break suffix;
                }
                String model = SettingsData.getDeviceInfo().getModel();
                clearConnections.TargetApi(model, "");
                int i2 = stateA;
                int i3 = i2 & ~45 | ~i2 & 45;
                int i4 = -(-((i2 & 45) << 1));
                int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
                stateB = i5 % 128;
                clearConnections.SuppressLint(model, "");
                clearConnections.SuppressLint((Object) "F", "");
                // A hit on any suffix skips the remaining nested tests. It falls to the counter
                // step at the end of the suffix block, which leads to z = true.
                if (!model.endsWith("F")) {
                    int i6 = stateB + 52 - 1;
                    stateA = i6 % 128;
                    String model1 = SettingsData.getDeviceInfo().getModel();
                    clearConnections.TargetApi(model1, "");
                    if (i6 % 2 != 0) {
                        int i7 = 84 / 0;
                    }
                    int i8 = stateA;
                    int i9 = i8 ^ 85;
                    int i10 = ((i8 & 85 | i9) << 1) - i9;
                    stateB = i10 % 128;
                    int i11 = i10 % 2;
                    clearConnections.SuppressLint(model1, "");
                    int i12 = stateB;
                    int i13 = i12 & 101;
                    int i14 = (i12 | 101) & ~i13;
                    int i15 = i13 << 1;
                    int i16 = ((i14 | i15) << 1) - (i14 ^ i15);
                    stateA = i16 % 128;
                    clearConnections.SuppressLint((Object) "N", "");
                    boolean endsWithN = model1.endsWith("N");
                    if (i16 % 2 != 0) {
                        Object[] objArr = null;
                        int length = objArr.length;
                    }
                    if (!endsWithN) {
                        int i17 = stateA + 3;
                        stateB = i17 % 128;
                        int i18 = i17 % 2;
                        String model2 = SettingsData.getDeviceInfo().getModel();
                        clearConnections.TargetApi(model2, "");
                        int i19 = stateB;
                        int i20 = i19 | 69;
                        int i21 = i20 << 1;
                        int i22 = -(~(69 & i19) & i20);
                        int i23 = ((i21 | i22) << 1) - (i22 ^ i21);
                        stateA = i23 % 128;
                        int i24 = i23 % 2;
                        clearConnections.SuppressLint(model2, "");
                        int i25 = stateB;
                        int i26 = i25 & ~87 | ~i25 & 87;
                        int i27 = -(-((i25 & 87) << 1));
                        int i28 = (i26 ^ i27) + ((i27 & i26) << 1);
                        stateA = i28 % 128;
                        int i29 = i28 % 2;
                        clearConnections.SuppressLint((Object) "B", "");
                        if (!model2.endsWith("B")) {
                            int i30 = stateB;
                            int i31 = (i30 & 99) + (i30 | 99);
                            stateA = i31 % 128;
                            String model3 = SettingsData.getDeviceInfo().getModel();
                            clearConnections.TargetApi(model3, "");
                            if (i31 % 2 != 0) {
                                Object[] objArr = null;
                                int length = objArr.length;
                            }
                            clearConnections.SuppressLint(model3, "");
                            int i32 = stateA + 71;
                            stateB = i32 % 128;
                            int i33 = i32 % 2;
                            clearConnections.SuppressLint((Object) "F/DS", "");
                            // Needed apart from the first test: a model ending in F/DS ends with
                            // S, so endsWith("F") did not catch it. Likewise F/DSM ends with M.
                            if (!model3.endsWith("F/DS")) {
                                int i34 = stateA;
                                int i35 = i34 & 111;
                                int i36 = -(-(i34 ^ 111 | i35));
                                int i37 = (i35 & i36) + (i36 | i35);
                                stateB = i37 % 128;
                                int i38 = i37 % 2;
                                String model4 = SettingsData.getDeviceInfo().getModel();
                                int i39 = stateA;
                                int i40 = (i39 ^ 73) + ((i39 & 73) << 1);
                                stateB = i40 % 128;
                                int i41 = i40 % 2;
                                clearConnections.TargetApi(model4, "");
                                int i42 = stateA + 1;
                                stateB = i42 % 128;
                                clearConnections.SuppressLint(model4, "");
                                clearConnections.SuppressLint((Object) "F/DSM", "");
                                if (!model4.endsWith("F/DSM")) {
                                    int i43 = stateA;
                                    int i44 = i43 & 67;
                                    int i45 = i44 - ~(i43 ^ 67 | i44) - 1;
                                    stateB = i45 % 128;
                                    int i46 = i45 % 2;
                                    String model5 = SettingsData.getDeviceInfo().getModel();
                                    int i47 = stateA;
                                    int i48 = ((i47 | 33) << 1) - (i47 ^ 33);
                                    stateB = i48 % 128;
                                    clearConnections.TargetApi(model5, "");
                                    // For a model with none of the earlier suffixes, z is preset
                                    // from the parity of i48, with even giving true. That value is
                                    // returned if the last suffix also misses; a hit still gives
                                    // true.
                                    z = i48 % 2 == 0;
                                    int i49 = stateB + 65 - 1;
                                    int i50 = ((i49 | -1) << 1) - ~i49;
                                    stateA = i50 % 128;
                                    clearConnections.SuppressLint(model5, "");
                                    clearConnections.SuppressLint((Object) "BTU", "");
                                    if (!model5.endsWith("BTU")) {
                                        break result;
                                    }
                                }
                            }
                        }
                    }
                }
                int i51 = stateA;
                int i52 = (i51 & 111) + (i51 | 111);
                stateB = i52 % 128;
                int i53 = i52 % 2;
            }
            z = true;
        }
        int i54 = stateA;
        int i55 = i54 & 9;
        int i56 = ((i54 ^ 9 | i55) << 1) - ((i54 | 9) & ~i55);
        stateB = i56 % 128;
        if (i56 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return z;
    }

    /**
     * True when the maker check passes and the model passes
     * ForegroundServiceStartNotAllowedException against its prefix literal with third argument
     * false. The counter steps do not change the answer.
     */
    private static final boolean isFlaggedModel() {
        int i = stateB;
        int i1 = (i & 115) - ~-(-(i | 115)) - 1;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        boolean z;
        if (isSamsungMaker()) {
            int i3 = stateB;
            int i4 = ((i3 | 107) << 1) - (i3 ^ 107);
            stateA = i4 % 128;
            int i5 = i4 % 2;
            String model = SettingsData.getDeviceInfo().getModel();
            clearConnections.TargetApi(model, "");
            int i6 = stateB + 94 - 1;
            stateA = i6 % 128;
            z = clearProgressDialogMessage.ForegroundServiceStartNotAllowedException(model, "SM-S90", false);
            if (z) {
                int i7 = stateA;
                int i8 = (i7 | 79) << 1;
                int i9 = -(i7 ^ 79);
                int i10 = (i8 & i9) + (i9 | i8);
                stateB = i10 % 128;
                int i11 = i10 % 2;
            }
        } else {
            z = false;
        }
        int i12 = stateB;
        int i13 = i12 | 19;
        int i14 = i13 << 1;
        int i15 = -(~(i12 & 19) & i13);
        int i16 = ((i14 | i15) << 1) - (i15 ^ i14);
        stateA = i16 % 128;
        if (i16 % 2 != 0) {
            int i17 = 17 / 0;
        }
        return z;
    }

    /**
     * Combines the two checks above: true only when isFlaggedModel holds and hasKnownModelSuffix
     * does not. z starts true and only the miss path clears it.
     */
    public static final boolean isFlaggedVariant() {
        int i = stateB;
        boolean z = true;
        int i1 = (i ^ 95) + ((i & 95) << 1);
        stateA = i1 % 128;
        boolean matched;
        if (i1 % 2 != 0) {
            boolean flagged = isFlaggedModel();
            int i2 = 78 / 0;
            matched = flagged;
        } else {
            matched = isFlaggedModel();
        }
        if (matched) {
            int i3 = stateA;
            int i4 = (i3 ^ 51 | i3 & 51) << 1;
            int i5 = -(~i3 & 51 | i3 & ~51);
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            stateB = i6 % 128;
            // Called only for a flagged model, so the suffix reads and their counter updates are
            // skipped otherwise.
            boolean suffix = hasKnownModelSuffix();
            if (i6 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            // Negated because a known suffix excludes the model.
            matched = !suffix;
        }
        if (matched) {
            int i7 = stateB;
            int i8 = i7 & 33;
            int i9 = i7 ^ 33 | i8;
            int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
            stateA = i10 % 128;
            int i11 = i10 % 2;
        } else {
            int i7 = stateA;
            int i8 = ((i7 | 75) << 1) - (i7 ^ 75);
            stateB = i8 % 128;
            int i9 = i8 % 2;
            z = false;
        }
        int i12 = stateA;
        int i13 = (i12 & 11) + (i12 | 11);
        stateB = i13 % 128;
        int i14 = i13 % 2;
        return z;
    }

    /**
     * Parses the OS version string with Integer.valueOf and returns true when the value is at
     * least 30. A string that is not a plain integer is printed and counted as 0, so it answers
     * false.
     */
    public static final boolean isAndroid11OrLater() {
        int i = stateB;
        int i1 = (i ^ 89) + ((i & 89) << 1);
        stateA = i1 % 128;
        boolean z = false;
        Number number;
        try {
            number = Integer.valueOf(SettingsData.getDeviceInfo().getOsVersion());
            int i2 = stateB;
            int i3 = ((i2 | 116) << 1) - (i2 ^ 116);
            int i4 = ~i3 + ((i3 & ~0) << 1);
            stateA = i4 % 128;
            int i5 = i4 % 2;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            number = 0;
        }
        clearConnections.SuppressLint(number);
        // The boxed Number is unwrapped here; version text 30 gives true and 29 gives false.
        if (number.intValue() >= 30) {
            int i6 = stateA;
            int i7 = i6 + 120;
            int i8 = ((i7 | -1) << 1) - ~i7;
            stateB = i8 % 128;
            int i9 = i8 % 2;
            int i10 = stateA;
            int i11 = ((i10 | 28) << 1) - (i10 ^ 28);
            int i12 = (i11 & ~0) + (i11 | -1);
            stateB = i12 % 128;
            int i13 = i12 % 2;
            z = true;
        }
        int i14 = stateA;
        int i15 = i14 & 21;
        int i16 = i14 ^ 21 | i15;
        int i17 = (i15 ^ i16) + ((i16 & i15) << 1);
        stateB = i17 % 128;
        if (i17 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return z;
    }

    /**
     * Parses the OS version string with Integer.valueOf and returns true when the value is 31 or
     * more, false below that. A parse failure is printed and counted as 0, which gives false.
     */
    public static final boolean isOsBelow31() {
        int i = stateB;
        int i1 = i & 1;
        int i2 = i | 1;
        int i3 = (i1 & i2) + (i2 | i1);
        stateA = i3 % 128;
        int i4 = i3 % 2;
        Number number;
        try {
            number = Integer.valueOf(SettingsData.getDeviceInfo().getOsVersion());
            int i5 = stateB;
            int i6 = ((i5 | 3) << 1) - (i5 ^ 3);
            stateA = i6 % 128;
            int i7 = i6 % 2;
            int i8 = stateA;
            int i9 = (i8 ^ 32) + ((i8 & 32) << 1) - 1;
            stateB = i9 % 128;
            int i10 = i9 % 2;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            number = 0;
        }
        clearConnections.SuppressLint(number);
        boolean z;
        if (number.intValue() >= 31) {
            int i11 = stateB;
            int i12 = i11 & 61;
            int i13 = ((i11 | 61) & ~i12) - ~-(-(i12 << 1)) - 1;
            stateA = i13 % 128;
            int i14 = i13 % 2;
            int i15 = stateB;
            int i16 = (i15 & ~99 | ~i15 & 99) + ((i15 & 99) << 1);
            stateA = i16 % 128;
            int i17 = i16 % 2;
            z = true;
        } else {
            z = false;
        }
        int i18 = stateB + 108 - 1;
        stateA = i18 % 128;
        if (i18 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return z;
    }

    /**
     * Turns a numeric reason into text. 0 gives error, 2 gives busy, 3 gives no_service_request,
     * and other values give reason followed by the number and , unknown, such as reason 7, unknown
     * for 7. The values 0 to 3 line up with WifiP2pManager's ERROR, P2P_UNSUPPORTED, BUSY and
     * NO_SERVICE_REQUESTS constants.
     */
    public static final String describeReason(int i) {
        int i1 = stateA;
        int i2 = i1 & 57;
        int i3 = (i1 | 57) & ~i2;
        int i4 = i2 << 1;
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        stateB = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 85 / 0;
        }
        String s;
        if (i != 0) {
            int i7 = stateA;
            int i8 = i7 + 4;
            int i9 = ~i8 + ((i8 & ~0) << 1);
            stateB = i9 % 128;
            // The compared value depends on i9, which is stateA + 3. When i9 is odd the test is i
            // == 1, giving psp_unsupported. When it is even the test is i == 0, already excluded
            // by the outer test, so 1 continues to the later tests and gets the unknown text.
            if (i9 % 2 != 0 ? i == 1 : i == 0) {
                s = "psp_unsupported";
                int i10 = stateB;
                int i11 = i10 | 117;
                int i12 = (i11 << 1) - (~(i10 & 117) & i11);
                stateA = i12 % 128;
                int i13 = i12 % 2;
            } else if (i == 2) {
                int i10 = stateA;
                int i11 = (i10 ^ 6) + ((i10 & 6) << 1) - 0 - 1;
                stateB = i11 % 128;
                int i12 = i11 % 2;
                s = "busy";
            } else {
                int i10 = stateB;
                int i11 = (i10 ^ 91 | i10 & 91) << 1;
                int i12 = -(~i10 & 91 | i10 & ~91);
                int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
                stateA = i13 % 128;
                int i14 = i13 % 2;
                if (i != 3) {
                    // StringBuilder.append(int) writes the number in decimal, so -1 yields reason
                    // -1, unknown.
                    StringBuilder builder = new StringBuilder("reason ");
                    StringBuilder builder1 = builder.append(i);
                    int i15 = stateA + 52 - 1;
                    stateB = i15 % 128;
                    int i16 = i15 % 2;
                    s = builder1.append(", unknown").toString();
                    int i17 = stateB;
                    int i18 = i17 & ~33 | ~i17 & 33;
                    int i19 = -(-((i17 & 33) << 1));
                    int i20 = ((i18 | i19) << 1) - (i19 ^ i18);
                    stateA = i20 % 128;
                    int i21 = i20 % 2;
                } else {
                    int i15 = stateB;
                    int i16 = (i15 ^ 7) + ((i15 & 7) << 1);
                    stateA = i16 % 128;
                    int i17 = i16 % 2;
                    s = "no_service_request";
                }
            }
        } else {
            int i7 = stateA;
            int i8 = i7 & 93;
            int i9 = -(-(i7 ^ 93 | i8));
            int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
            stateB = i10 % 128;
            int i11 = i10 % 2;
            s = "error";
        }
        int i22 = stateA;
        int i23 = i22 ^ 97;
        int i24 = -(-((i22 & 97) << 1));
        int i25 = ((i23 | i24) << 1) - (i24 ^ i23);
        stateB = i25 % 128;
        if (i25 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return s;
    }

    /**
     * Builds an ACTION_VIEW intent for the parsed URL and starts whatever activity handles it.
     * Depending on LaunchPolicy.skipResolveCheck(), it either starts the intent and ignores
     * ActivityNotFoundException, or resolves the intent through a PackageManager first and starts
     * it only when a handler exists. On both paths, a missing handler ends the call without an
     * error.
     */
    public static final void openUrl(Context context, String url) {
        clearConnections.SuppressLint(context, "");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        int i = stateA;
        int i1 = i & 69;
        int i2 = (i ^ 69 | i1) << 1;
        int i3 = -((i | 69) & ~i1);
        int i4 = (i2 & i3) + (i3 | i2);
        stateB = i4 % 128;
        int i5 = i4 % 2;
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, and setFlags
        // replaces any flags already set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int i6 = stateA + 125;
        stateB = i6 % 128;
        int i7 = i6 % 2;
        // The direct path returns here in every outcome; only the other path reaches the resolve
        // step.
        if (LaunchPolicy.skipResolveCheck()) {
            int i8 = stateA;
            int i9 = (i8 & 24) + (i8 | 24) - 0 - 1;
            stateB = i9 % 128;
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return;
            }
            if (i9 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return;
        }
        int i10 = stateB + 71;
        stateA = i10 % 128;
        int i11 = i10 % 2;
        int i12 = stateA;
        int i13 = i12 & ~87 | ~i12 & 87;
        int i14 = -(-((i12 & 87) << 1));
        int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
        stateB = i15 % 128;
        int i16 = i15 % 2;
        PackageManager manager;
        int parity;
        // Looks up the package manager reflectively by encoded names.
        try {
            byte b;
            if (i16 == 0) {
                // In the odd branch, (raw ^ 1) + ((raw & 1) << 1) equals raw + 1, so the two
                // branches give decode start values one apart. decode takes shorts, so the byte is
                // sign-extended.
                b = (byte) (encoded[5] >>> 0);
            } else {
                byte raw = encoded[5];
                b = (byte) ((raw ^ 1) + ((raw & 1) << 1));
            }
            // This negated byte is the length argument passed to decode.
            byte negated = (byte) -b;
            int i17 = stateB + 102 - 1;
            stateA = i17 % 128;
            Class<?> c;
            if (i17 % 2 != 0) {
                Object[] out = new Object[1];
                decode(b, negated, (byte) (negated * 1), out);
                c = Class.forName((String) out[0]);
            } else {
                // negated & ~0 is negated and negated | -1 is -1, so the seed here is negated - 1,
                // while the other branch passes negated.
                int i18 = negated & ~0;
                int i19 = -(-(negated | -1));
                Object[] out = new Object[1];
                decode(b, negated, (byte) ((i18 ^ i19) + ((i18 & i19) << 1)), out);
                c = Class.forName((String) out[0]);
            }
            byte b2 = encoded[4];
            Object[] out = new Object[1];
            // A length of 0 makes decode build 0 * 6 + 17 = 17 bytes.
            decode(b2, (short) 0, 1, out);
            // A null parameter-type array selects a public no-argument method. invoke with null
            // arguments calls it on context, and the result is cast to PackageManager.
            Method method = c.getMethod((String) out[0], (Class<?>[]) null);
            int i20 = stateA;
            int i21 = i20 ^ 83;
            int i22 = (i20 & 83) << 1;
            int i23 = ((i21 | i22) << 1) - (i22 ^ i21);
            stateB = i23 % 128;
            parity = i23 % 2;
            manager = (PackageManager) method.invoke(context, (Object[]) null);
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, so its cause is rethrown when present. When getCause is
            // null, the caught throwable is rethrown as it is. sneakyThrow lets checked exceptions
            // leave this method without a throws clause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // resolveActivity returns null when no installed activity handles the intent; then nothing
        // is started.
        ComponentName name = intent.resolveActivity(manager);
        if (parity == 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (name != null) {
            int i24 = stateB;
            int i25 = i24 & 113;
            int i26 = -(-(i24 ^ 113 | i25));
            int i27 = (i25 & i26) + (i26 | i25);
            stateA = i27 % 128;
            boolean even = i27 % 2 == 0;
            context.startActivity(intent);
            if (!even) {
                Object obj = null;
                obj.hashCode();
            }
        }
        int i28 = stateA;
        int i29 = i28 & ~17 | ~i28 & 17;
        int i30 = (i28 & 17) << 1;
        int i31 = (i29 ^ i30) + ((i30 & i29) << 1);
        stateB = i31 % 128;
        int i32 = i31 % 2;
    }

    /**
     * An empty string returns true with no comparison. Otherwise the result is
     * clearProgressDialogMessage.SuppressLint(str, "android", true).
     */
    public static final boolean matchesName(String str) {
        int i = stateB;
        int i1 = i & 17;
        boolean z = true;
        int i2 = ((i | 17) & ~i1) + (i1 << 1);
        stateA = i2 % 128;
        int i3 = i2 % 2;
        clearConnections.SuppressLint(str, "");
        int length = str.length();
        int i4 = stateB;
        int i5 = i4 ^ 103;
        int i6 = (i4 & 103) << 1;
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        stateA = i7 % 128;
        int i8 = i7 % 2;
        boolean empty;
        // Only the counters differ between the two branches; empty alone carries the decision.
        if (length != 0) {
            int i9 = stateA;
            int i10 = i9 & 3;
            int i11 = i9 | 3;
            int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
            stateB = i12 % 128;
            int i13 = i12 % 2;
            empty = false;
        } else {
            int i9 = stateA;
            int i10 = i9 + 30 - 1;
            stateB = i10 % 128;
            int i11 = i10 % 2;
            int i12 = stateA;
            int i13 = (i12 & 22) + (i12 | 22);
            int i14 = ~i13 + ((i13 & ~0) << 1);
            stateB = i14 % 128;
            int i15 = i14 % 2;
            empty = true;
        }
        if (!empty) {
            int i16 = stateA;
            int i17 = (i16 ^ 33) - ~-(-((i16 & 33) << 1)) - 1;
            stateB = i17 % 128;
            int i18 = i17 % 2;
            if (!clearProgressDialogMessage.SuppressLint(str, "android", true)) {
                z = false;
            }
        }
        if (z) {
            int i19 = stateA;
            int i20 = i19 & ~99 | ~i19 & 99;
            int i21 = (i19 & 99) << 1;
            int i22 = (i20 & i21) + (i21 | i20);
            stateB = i22 % 128;
            int i23 = i22 % 2;
        }
        int i24 = stateA;
        int i25 = i24 & 123;
        int i26 = i24 | 123;
        int i27 = (i25 & i26) + (i26 | i25);
        stateB = i27 % 128;
        int i28 = i27 % 2;
        return z;
    }

    /**
     * Compares the name with one literal through SuppressLint. i2 reduces to stateA + 33, so an
     * odd stateA on entry makes i2 even and passes third argument false, while an even one passes
     * true.
     */
    public static final boolean isIosName(String str) {
        int i = stateA;
        int i1 = i & 33;
        int i2 = i1 - ~-(-(i ^ 33 | i1)) - 1;
        stateB = i2 % 128;
        clearConnections.SuppressLint(str, "");
        boolean z;
        if (i2 % 2 == 0) {
            z = clearProgressDialogMessage.SuppressLint(str, "ios", false);
        } else {
            z = clearProgressDialogMessage.SuppressLint(str, "ios", true);
        }
        int i3 = stateA;
        int i4 = i3 & 97;
        int i5 = -(-(i3 ^ 97 | i4));
        int i6 = (i4 & i5) + (i5 | i4);
        stateB = i6 % 128;
        if (i6 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return z;
    }

    /**
     * Maps a protobuf GammaCurve to the matching TonemapFeature curve through
     * WhenMappings.curveOrdinals. NATIVE, NATURAL, DYNAMIC, FLAT and LOG give the first to fifth
     * curves; HYBRID gives the third ten-bit curve, LOG_V3 the fifth ten-bit curve and LINEAR the
     * fourth ten-bit curve. Any other constant holds 0 in the table and falls to default, the
     * first curve.
     */
    public static final GammaCurve toInitializer(ToneMapPanelOuterClass.ToneMapPanel.GammaCurve gammaCurve) {
        int i = stateB;
        int i1 = i & 21;
        int i2 = -(-(i | 21));
        int i3 = (i1 & i2) + (i2 | i1);
        stateA = i3 % 128;
        clearConnections.SuppressLint(gammaCurve, "");
        int[] curveOrdinals = WhenMappings.curveOrdinals;
        if (i3 % 2 != 0) {
            int i4 = 58 / 0;
        }
        int i5 = stateB;
        int i6 = (i5 ^ 83) + ((i5 & 83) << 1);
        stateA = i6 % 128;
        int i7 = i6 % 2;
        GammaCurve initializer;
        // The table, not the ordinal itself, picks the case, so the case numbers keep their
        // meaning whatever order the enum declares its constants in.
        switch (curveOrdinals[gammaCurve.ordinal()]) {
            case 1: {
                initializer = TonemapFeature.firstGammaCurve();
                int i8 = stateB;
                int i9 = (i8 & 31) + (i8 | 31);
                stateA = i9 % 128;
                int i10 = i9 % 2;
                break;
            }
            case 2: {
                initializer = TonemapFeature.secondGammaCurve();
                int i8 = stateA;
                int i9 = (i8 ^ 84) + ((i8 & 84) << 1);
                int i10 = (i9 & ~0) + (i9 | -1);
                stateB = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 3: {
                initializer = TonemapFeature.thirdGammaCurve();
                int i8 = stateA;
                int i9 = i8 ^ 63;
                int i10 = (i8 & 63 | i9) << 1;
                int i11 = -i9;
                int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
                stateB = i12 % 128;
                int i13 = i12 % 2;
                break;
            }
            case 4: {
                initializer = TonemapFeature.fourthGammaCurve();
                int i8 = stateA;
                int i9 = (i8 ^ 89) + ((i8 & 89) << 1);
                stateB = i9 % 128;
                int i10 = i9 % 2;
                break;
            }
            case 5: {
                initializer = TonemapFeature.fifthGammaCurve();
                int i8 = stateA;
                int i9 = (i8 & 31) + (i8 | 31);
                stateB = i9 % 128;
                int i10 = i9 % 2;
                break;
            }
            case 6: {
                initializer = TonemapFeature.thirdGammaCurveTenBit();
                int i8 = stateB + 18 - 1;
                stateA = i8 % 128;
                int i9 = i8 % 2;
                break;
            }
            case 7: {
                initializer = TonemapFeature.fifthGammaCurveTenBit();
                int i8 = stateA;
                int i9 = (i8 ^ 60) + ((i8 & 60) << 1);
                int i10 = ((i9 | -1) << 1) - ~i9;
                stateB = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 8: {
                initializer = TonemapFeature.fourthGammaCurveTenBit();
                int i8 = stateA;
                int i9 = ((i8 ^ 93 | i8 & 93) << 1) - ~-(~i8 & 93 | i8 & ~93) - 1;
                stateB = i9 % 128;
                int i10 = i9 % 2;
                break;
            }
            default: {
                initializer = TonemapFeature.firstGammaCurve();
                int i8 = stateA;
                int i9 = i8 & 37;
                int i10 = ((i8 ^ 37 | i9) << 1) - ((i8 | 37) & ~i9);
                stateB = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
        }
        int i12 = stateA;
        int i13 = (i12 & 73) - ~-(-(i12 | 73)) - 1;
        stateB = i13 % 128;
        int i14 = i13 % 2;
        return initializer;
    }

    /**
     * True for six feature names: DIAGONAL_GUIDE, BROADCAST_SAFE_GUIDE, THIRDS_GUIDE,
     * FOCUS_ASSIST, DISABLE_PREVIEW and CROSS_GUIDE. name() gives the constant's declared name.
     */
    public static final boolean hasGuide(ViewfinderFeature feature) {
        int i = stateA;
        int i1 = i & 101;
        int i2 = -(-(i ^ 101 | i1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateB = i3 % 128;
        clearConnections.SuppressLint(feature, "");
        String name = feature.name();
        if (i3 % 2 == 0) {
            int i4 = 48 / 0;
        }
        boolean z = false;
        // The hash only picks a candidate and equals then confirms it, so another name with the
        // same hash still gives false. A hash with no case takes default and stays false.
        switch (name.hashCode()) {
            case -1945807278:
                z = name.equals("DIAGONAL_GUIDE");
                break;
            case -913367544:
                z = name.equals("BROADCAST_SAFE_GUIDE");
                if (!z) {
                    int i5 = stateA + 93;
                    stateB = i5 % 128;
                    int i6 = i5 % 2;
                }
                break;
            case -233103159:
                z = name.equals("THIRDS_GUIDE");
                if (!z) {
                    int i5 = stateB;
                    int i6 = i5 ^ 113;
                    int i7 = -(-((i5 & 113) << 1));
                    int i8 = (i6 & i7) + (i7 | i6);
                    stateA = i8 % 128;
                    int i9 = i8 % 2;
                }
                break;
            case -97724464:
                z = name.equals("FOCUS_ASSIST");
                if (!z) {
                    int i5 = stateA;
                    int i6 = (i5 | 9) << 1;
                    int i7 = -(~i5 & 9 | i5 & ~9);
                    int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                    stateB = i8 % 128;
                    int i9 = i8 % 2;
                }
                break;
            case 313949489:
                z = name.equals("DISABLE_PREVIEW");
                if (!z) {
                    int i5 = stateA;
                    int i6 = i5 & 105;
                    int i7 = (i5 ^ 105 | i6) << 1;
                    int i8 = -((i5 | 105) & ~i6);
                    int i9 = (i7 & i8) + (i8 | i7);
                    stateB = i9 % 128;
                    int i10 = i9 % 2;
                }
                break;
            case 1934798333:
                z = name.equals("CROSS_GUIDE");
                if (z) {
                    int i5 = stateB + 111;
                    stateA = i5 % 128;
                    int i6 = i5 % 2;
                }
                break;
            default: {
                int i5 = stateB;
                int i6 = (i5 ^ 89) + ((i5 & 89) << 1);
                stateA = i6 % 128;
                int i7 = i6 % 2;
                break;
            }
        }
        // Both arms only move the counter; z is already final.
        if (z) {
            int i11 = stateB;
            int i12 = i11 & 73;
            int i13 = i12 - ~-(-(i11 ^ 73 | i12)) - 1;
            stateA = i13 % 128;
            int i14 = i13 % 2;
        } else {
            int i11 = stateB;
            int i12 = i11 & 3;
            int i13 = i12 - ~(i11 ^ 3 | i12) - 1;
            stateA = i13 % 128;
            int i14 = i13 % 2;
        }
        int i15 = stateA;
        int i16 = i15 & 31;
        int i17 = (i15 ^ 31 | i16) << 1;
        int i18 = -((i15 | 31) & ~i16);
        int i19 = (i17 & i18) + (i18 | i17);
        stateB = i19 % 128;
        if (i19 % 2 == 0) {
            int i20 = 37 / 0;
        }
        return z;
    }

    /**
     * True for four feature names, ZEBRAS, REACTIVE_ANALYTICS, FOCUS_PEAKING and FALSE_COLOR,
     * found with the same hash-then-equals scheme as hasGuide.
     */
    public static final boolean isSpecialGuide(ViewfinderFeature feature) {
        int i = stateA;
        int i1 = (i ^ 89) + ((i & 89) << 1);
        stateB = i1 % 128;
        int i2 = i1 % 2;
        clearConnections.SuppressLint(feature, "");
        String name = feature.name();
        int i3 = stateB;
        int i4 = i3 & 125;
        int i5 = ((i3 ^ 125 | i4) << 1) - ~-((i3 | 125) & ~i4) - 1;
        stateA = i5 % 128;
        int hashCode = name.hashCode();
        if (i5 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        boolean z = false;
        switch (hashCode) {
            case -1652573651:
                z = name.equals("ZEBRAS");
                break;
            case 1054723488:
                z = name.equals("REACTIVE_ANALYTICS");
                if (z) {
                    int i6 = stateA;
                    int i7 = ((i6 | 43) << 1) - (i6 ^ 43);
                    stateB = i7 % 128;
                    int i8 = i7 % 2;
                }
                break;
            case 1275780604:
                z = name.equals("FOCUS_PEAKING");
                if (!z) {
                    int i6 = stateA;
                    int i7 = (i6 & ~109 | ~i6 & 109) - ~-(-((i6 & 109) << 1)) - 1;
                    stateB = i7 % 128;
                    int i8 = i7 % 2;
                }
                break;
            case 1468050695:
                z = name.equals("FALSE_COLOR");
                if (!z) {
                    int i6 = stateB;
                    int i7 = (i6 & 71) + (i6 | 71);
                    stateA = i7 % 128;
                    int i8 = i7 % 2;
                }
                break;
            default: {
                int i6 = stateB;
                int i7 = ((i6 | 88) << 1) - (i6 ^ 88) - 0 - 1;
                stateA = i7 % 128;
                int i8 = i7 % 2;
                break;
            }
        }
        if (z) {
            int i9 = stateA + 72 - 1;
            stateB = i9 % 128;
            int i10 = i9 % 2;
        } else {
            int i9 = stateB;
            int i10 = (i9 ^ 78) + ((i9 & 78) << 1) - 1;
            stateA = i10 % 128;
            int i11 = i10 % 2;
        }
        int i12 = stateA;
        int i13 = i12 & 81;
        int i14 = i13 - ~-(-(i12 ^ 81 | i13)) - 1;
        stateB = i14 % 128;
        if (i14 % 2 == 0) {
            int i15 = 3 / 0;
        }
        return z;
    }

    /**
     * Checks a discovered network service against Wi-Fi Direct peers. Its advertised connection
     * type must name a ConnectionType that reports isSupported(). Some peer in the list must pass
     * clearConnections.ServiceStartNotAllowedException against the advertised peer id, and the
     * final parity test must come out odd. A missing or unknown attribute makes the matching part
     * false.
     */
    public static final boolean matchesDevice(NsdServiceInfo nsdServiceInfo, List<? extends WifiP2pDevice> list) {
        int i = stateB + 93;
        stateA = i % 128;
        int i1 = i % 2;
        clearConnections.SuppressLint(nsdServiceInfo, "");
        clearConnections.SuppressLint(list, "");
        int i2 = stateB;
        int i3 = ((i2 | 66) << 1) - (i2 ^ 66);
        int i4 = (i3 & ~0) + (i3 | -1);
        stateA = i4 % 128;
        int i5 = i4 % 2;
        // getAttributes() maps TXT record keys to raw bytes; a key absent from the record yields
        // null, which counts as unsupported.
        byte[] connectionType = nsdServiceInfo.getAttributes().get("con_type");
        boolean supported;
        if (connectionType != null) {
            Charset charset = StandardCharsets.UTF_8;
            clearConnections.TargetApi(charset, "");
            // Decoded as UTF-8, then used as an enum constant name.
            String type = new String(connectionType, charset);
            int i6 = stateB;
            int i7 = i6 & ~67 | ~i6 & 67;
            int i8 = (i6 & 67) << 1;
            int i9 = (i7 & i8) + (i8 | i7);
            stateA = i9 % 128;
            int i10 = i9 % 2;
            try {
                // valueOf requires the exact constant name, case included, and throws
                // IllegalArgumentException for anything else, which is caught and counts as
                // unsupported.
                supported = ConnectionType.valueOf(type).isSupported();
            } catch (IllegalArgumentException e) {
                supported = false;
            }
            int i11 = stateB;
            int i12 = ((i11 | 16) << 1) - (i11 ^ 16) - 0 - 1;
            stateA = i12 % 128;
            int i13 = i12 % 2;
        } else {
            int i6 = stateB;
            int i7 = (i6 ^ 62) + ((i6 & 62) << 1);
            int i8 = ((i7 | -1) << 1) - ~i7;
            stateA = i8 % 128;
            int i9 = i8 % 2;
            supported = false;
        }
        // Read even when the type is unsupported, so the peer scan below runs regardless of the
        // first result.
        byte[] p2pId = nsdServiceInfo.getAttributes().get("w_p2p_id");
        int i14 = stateA;
        int i15 = (i14 & 98) + (i14 | 98) - 1;
        stateB = i15 % 128;
        if (i15 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        boolean found = false;
        if (p2pId != null) {
            Charset charset = StandardCharsets.UTF_8;
            clearConnections.TargetApi(charset, "");
            String id = new String(p2pId, charset);
            int i16 = stateB;
            int i17 = (i16 ^ 81) + ((i16 & 81) << 1);
            stateA = i17 % 128;
            int i18 = i17 % 2;
            Iterable<? extends WifiP2pDevice> iterable = list;
            boolean empty = false;
            // isEmpty is checked only when the Iterable is a Collection; an empty list skips the
            // scan and leaves found false.
            if (iterable instanceof Collection) {
                int i19 = stateB;
                int i20 = i19 ^ 21;
                int i21 = -(-((i19 & 21) << 1));
                int i22 = (i20 & i21) + (i21 | i20);
                stateA = i22 % 128;
                empty = ((Collection<?>) iterable).isEmpty();
                if (i22 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }
            if (!empty) {
                Iterator<? extends WifiP2pDevice> iterator = iterable.iterator();
                int i23 = stateA;
                int i24 = i23 & 83;
                int i25 = i24 + (i23 ^ 83 | i24);
                stateB = i25 % 128;
                int i26 = i25 % 2;
                while (iterator.hasNext()) {
                    int i27 = stateA;
                    int i28 = i27 & 47;
                    int i29 = -(-(i27 ^ 47 | i28));
                    int i30 = (i28 & i29) + (i29 | i28);
                    stateB = i30 % 128;
                    int i31 = i30 % 2;
                    WifiP2pDevice device = iterator.next();
                    // Each peer's deviceName is compared with the id; the loop stops at the first
                    // peer that passes.
                    if (clearConnections.ServiceStartNotAllowedException(device.deviceName, id)) {
                        int i32 = stateA;
                        int i33 = i32 + 67 - 1;
                        int i34 = (i33 & ~0) + (i33 | -1);
                        stateB = i34 % 128;
                        int i35 = i34 % 2;
                        int i36 = stateB;
                        int i37 = i36 ^ 101;
                        int i38 = (i36 & 101 | i37) << 1;
                        int i39 = -i37;
                        int i40 = (i38 ^ i39) + ((i38 & i39) << 1);
                        stateA = i40 % 128;
                        int i41 = i40 % 2;
                        found = true;
                        break;
                    }
                }
            }
        }
        if (!found) {
            int i42 = stateB;
            int i43 = ((i42 ^ 115 | i42 & 115) << 1) - (~i42 & 115 | i42 & ~115);
            stateA = i43 % 128;
            int i44 = i43 % 2;
        }
        boolean z;
        if (supported) {
            int i45 = stateB + 23 - 1;
            int i46 = (i45 & ~0) + (i45 | -1);
            stateA = i46 % 128;
            int i47 = i46 % 2;
            // With both conditions met, z is true only when i49 is odd. i49 reduces to stateA +
            // 37, so that happens when stateA is even.
            if (found) {
                int i48 = stateA;
                int i49 = (i48 & ~37 | ~i48 & 37) - ~((i48 & 37) << 1) - 1;
                stateB = i49 % 128;
                z = i49 % 2 != 0;
                int i50 = stateB;
                int i51 = (i50 ^ 39) + ((i50 & 39) << 1);
                stateA = i51 % 128;
                int i52 = i51 % 2;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        int i53 = stateB + 124 - 0 - 1;
        stateA = i53 % 128;
        int i54 = i53 % 2;
        return z;
    }

    // Rebuilds a string from the encoded table into out[0].
    private static void decode(short start, short length, int seed, Object[] out) {
        // The output starts from seed * 6 + 97 and has length * 6 + 17 bytes, so a length of 0
        // gives 17. index is start + 4 and is incremented before each read, so the first table
        // byte used is at start + 5.
        int value = seed * 6 + 97;
        int size = length * 6 + 17;
        int index = start + 4;
        byte[] table = encoded;
        byte[] chars = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = value + last - 8;
        } else {
            position = 0;
        }
        // Writes the current value, stops once the last slot is filled, and otherwise adds the
        // next table byte minus 8. The table is read size - 1 times, so start + 5 + size - 2 must
        // stay within the array.
        while (true) {
            index++;
            chars[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor takes 0 as the high byte, so each output
                // byte b becomes the char b & 0xff.
                out[0] = new String(chars, 0);
                return;
            }
            byte step = table[index];
            position++;
            value = value + step - 8;
        }
    }

    /**
     * Casts to the type variable T, which erases to Throwable, so no run-time check happens and
     * the throwable, checked or not, leaves without being declared. The RuntimeException return
     * type lets callers write throw sneakyThrow(e) so the calling code is seen to end there; the
     * method itself never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds curveOrdinals, an array indexed by GammaCurve.ordinal() that gives the case number
     * toInitializer switches on; it is filled once, when the class is first used. Each assignment
     * sits in its own try that swallows NoSuchFieldError. A constant missing from the enum at run
     * time therefore leaves its slot at 0, and only that entry drops to the default case.
     */
    public static final class WhenMappings {
        private static int counterA;
        private static int counterB;
        public static final int[] curveOrdinals;

        static {
            counterB = 1;
            int[] guideOrdinals = new int[FramingGuide.values().length];
            try {
                int ordinal = FramingGuide.THIRDS.ordinal();
                int b = counterB;
                int i = b & 123;
                int i1 = ((b ^ 123 | i) << 1) - ((b | 123) & ~i);
                counterA = i1 % 128;
                int i2 = i1 % 2;
                guideOrdinals[ordinal] = 1;
                int i3 = counterA;
                int i4 = i3 & 89;
                int i5 = -(-(i3 | 89));
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                counterB = i6 % 128;
                int i7 = i6 % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                guideOrdinals[FramingGuide.DIAGONAL.ordinal()] = 2;
                int b = counterB;
                int i = ((b | 81) << 1) - (b ^ 81);
                counterA = i % 128;
                int i1 = i % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                guideOrdinals[FramingGuide.CROSS.ordinal()] = 3;
                int b = counterB;
                int i = ((b | 77) << 1) - (b ^ 77);
                counterA = i % 128;
                int i1 = i % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                guideOrdinals[FramingGuide.BROADCAST_SAFE.ordinal()] = 4;
                int i = counterA + 117;
                counterB = i % 128;
                int i1 = i % 2;
            } catch (NoSuchFieldError e) {
            }
            // Sized from values() at load, so every constant present at run time has a slot;
            // unassigned slots stay 0.
            int[] ordinals = new int[ToneMapPanelOuterClass.ToneMapPanel.GammaCurve.values().length];
            try {
                int ordinal = ToneMapPanelOuterClass.ToneMapPanel.GammaCurve.TONEMAP_NATIVE.ordinal();
                int a = counterA;
                int i = a & 45;
                int i1 = a ^ 45 | i;
                int i2 = ((i | i1) << 1) - (i1 ^ i);
                counterB = i2 % 128;
                int i3 = i2 % 2;
                ordinals[ordinal] = 1;
                int i4 = counterA;
                int i5 = (i4 ^ 101 | i4 & 101) << 1;
                int i6 = -(~i4 & 101 | i4 & ~101);
                int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
                counterB = i7 % 128;
                int i8 = i7 % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                ordinals[ToneMapPanelOuterClass.ToneMapPanel.GammaCurve.TONEMAP_NATURAL.ordinal()] = 2;
                int b = counterB;
                int i = b & 25;
                int i1 = ((b ^ 25 | i) << 1) - ((b | 25) & ~i);
                counterA = i1 % 128;
                int i2 = i1 % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                ordinals[ToneMapPanelOuterClass.ToneMapPanel.GammaCurve.TONEMAP_DYNAMIC.ordinal()] = 3;
                int i = counterB + 28;
                int i1 = ~i + ((i & ~0) << 1);
                counterA = i1 % 128;
                int i2 = i1 % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                ordinals[ToneMapPanelOuterClass.ToneMapPanel.GammaCurve.TONEMAP_FLAT.ordinal()] = 4;
                int b = counterB;
                int i = (b & ~13 | ~b & 13) + ((b & 13) << 1);
                counterA = i % 128;
                int i1 = i % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                ordinals[ToneMapPanelOuterClass.ToneMapPanel.GammaCurve.TONEMAP_LOG.ordinal()] = 5;
                int b = counterB;
                int i = (b & ~115 | ~b & 115) + ((b & 115) << 1);
                counterA = i % 128;
                int i1 = i % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                ordinals[ToneMapPanelOuterClass.ToneMapPanel.GammaCurve.TONEMAP_HYBRID.ordinal()] = 6;
                int a = counterA;
                int i = a & 69;
                int i1 = a ^ 69 | i;
                int i2 = (i ^ i1) + ((i1 & i) << 1);
                counterB = i2 % 128;
                int i3 = i2 % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                ordinals[ToneMapPanelOuterClass.ToneMapPanel.GammaCurve.TONEMAP_LOG_V3.ordinal()] = 7;
                int a = counterA;
                int i = a & 67;
                int i1 = ((a ^ 67 | i) << 1) - ~-((a | 67) & ~i) - 1;
                counterB = i1 % 128;
                int i2 = i1 % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                ordinals[ToneMapPanelOuterClass.ToneMapPanel.GammaCurve.TONEMAP_LINEAR.ordinal()] = 8;
                int b = counterB;
                int i = b & 1;
                int i1 = i + (b ^ 1 | i);
                counterA = i1 % 128;
                int i2 = i1 % 2;
            } catch (NoSuchFieldError e) {
            }
            // Assigned only after every slot is written, and class initialization finishes before
            // any other class can read the field.
            curveOrdinals = ordinals;
            int a = counterA;
            int i = a ^ 109;
            int i1 = (a & 109) << 1;
            int i2 = (i & i1) + (i1 | i);
            counterB = i2 % 128;
            int i3 = i2 % 2;
        }
    }
}

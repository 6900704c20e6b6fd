/*
 * Picks, for a slot index, one element of the items captured at construction and hands it to
 * ItemList.ItemRow with config and a computed flag word. invoke casts its four arguments and
 * passes them to content. content first folds an index-dependent bit into the changed mask. It may
 * then stop before ItemRow when that mask and the composer allow. The static counters state and
 * seed are stepped by constant additions modulo 128 throughout, and their parity chooses between
 * branches.
 */
package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Four-argument callback that passes one element of items, with config, to ItemList.ItemRow;
 * invoke always returns Unit.INSTANCE, whatever content does.
 */
final class SegmentLambdaAdapter extends connectToServices implements Function4 {
    // Opaque-predicate state, updated on every call
    private static int state;
    private static int seed = 1;

    /**
     * content reads position index + 1, so index must stay below size() - 1 or List.get throws.
     */
    private List<ColorModifier> items;
    private getCompressibleDataSpec config;
    /**
     * Shifted left by 2 or 3 and merged into the flag word passed to ItemRow.
     */
    private int changedFlags;

    SegmentLambdaAdapter(List<ColorModifier> items, getCompressibleDataSpec config, int changedFlags) {
        super(4);
        try {
            this.items = items;
            try {
                this.config = config;
                try {
                    this.changedFlags = changedFlags;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int v = seed;
        int i = v & 0x5b;
        int i1 = v ^ 0x5b | i;
        int i2 = (i & i1) + (i1 | i);
        state = i2 % 128;
        prefixColor$material3_release scope;
        int index;
        if (i2 % 2 == 0) {
            scope = (prefixColor$material3_release) p1;
            index = ((Number) p2).intValue();
        } else {
            scope = (prefixColor$material3_release) p1;
            index = ((Number) p2).intValue();
            int length = ((Object[]) null).length;
        }
        getColor composer = (getColor) p3;
        // Read as the incoming changed mask, which content may widen before testing it.
        int changed = ((Number) p4).intValue();
        content(scope, index, composer, changed);
        int v1 = seed;
        int i3 = (v1 & ~0x1d | ~v1 & 0x1d) + ((v1 & 0x1d) << 1);
        state = i3 % 128;
        Unit result = Unit.INSTANCE;
        int i7 = state + 42 - 1;
        seed = i7 % 128;
        if (i7 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private void content(prefixColor$material3_release scope, int index, getColor composer, int changed) {
        int i2 = state + 108;
        // Adding i2 | -1, which is -1, makes seed equal state + 107 modulo 128.
        int i3 = (i2 & ~0) + (i2 | 0xffffffff);
        seed = i3 % 128;
        clearConnections.SuppressLint(scope, "");
        int base = 32;
        // Runs only when bits 0x70 of changed are all clear; composer.TargetApi(index) then picks
        // 32 when true or 16 when false.
        if ((changed & 0x70) == 0) {
            int v = seed;
            int i6 = v & 0x13;
            int i7 = i6 + (v ^ 0x13 | i6);
            state = i7 % 128;
            int flag;
            if (composer.TargetApi(index)) {
                int v1 = seed;
                int i10 = v1 ^ 0x59;
                int i11 = ((v1 & 0x59 | i10) << 1) - i10;
                state = i11 % 128;
                int i13 = state;
                int i14 = i13 ^ 0x45;
                int i15 = ((i13 & 0x45 | i14) << 1) - ~-i14 - 1;
                seed = i15 % 128;
                flag = 32;
            } else {
                flag = 16;
                int i10 = state + 108;
                int i11 = (i10 & ~0) + (i10 | 0xffffffff);
                seed = i11 % 128;
            }
            // Same as changed | flag, so changed 0 with TargetApi false becomes 16.
            changed = changed ^ flag | flag & changed;
            int v2 = seed;
            int i12 = v2 & 0x25;
            int i13 = (v2 | 0x25) & ~i12;
            int i14 = i12 << 1;
            int i10 = (i13 & i14) + (i13 | i14);
            state = i10 % 128;
        }
        int masked = changed & 0x2d1;
        // The test is masked ^ 0x90 == 0, which holds only when bits 0x10 and 0x80 are set and
        // 0x1, 0x40 and 0x200 are clear; changed 0x90 passes, 0x10 does not.
        if ((~masked & 0x90 | masked & ~0x90) == 0) {
            int i8 = seed + 9;
            state = i8 % 128;
            // When this returns true, composer.OutcomeReceiver() is called and content returns
            // without reaching ItemRow.
            if (composer.Spatializer$OnSpatializerStateChangedListener()) {
                int i10 = state;
                int i11 = i10 & 0x4f;
                int i12 = i10 ^ 0x4f | i11;
                int i13 = (i11 & i12) + (i12 | i11);
                seed = i13 % 128;
                if (i13 % 2 == 0) {
                    composer.OutcomeReceiver();
                    ((Object) null).hashCode();
                } else {
                    composer.OutcomeReceiver();
                }
                int v = seed;
                int i16 = v & 0x4b;
                int i17 = v ^ 0x4b | i16;
                int i14 = (i16 ^ i17) + ((i17 & i16) << 1);
                state = i14 % 128;
                if (i14 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return;
            }
        }
        int low = index & 1;
        int i9 = index ^ 1 | low;
        // (index & 1) + (index | 1) equals index + 1, so index 0 fetches items.get(1).
        ColorModifier element = items.get((low & i9) + (i9 | low));
        int i10 = state;
        int i11 = (i10 & 8) + (i10 | 8) - 0 - 1;
        seed = i11 % 128;
        getCompressibleDataSpec spec;
        int flags;
        int shift;
        // The parity of seed picks shift 2 with base 32, or shift 3 with base 64.
        if (i11 % 2 == 0) {
            spec = config;
            int stable = getCompressibleDataSpec.ForegroundServiceStartNotAllowedException;
            flags = changedFlags;
            shift = 2;
        } else {
            spec = config;
            int stable = getCompressibleDataSpec.ForegroundServiceStartNotAllowedException;
            base = 64;
            flags = changedFlags;
            shift = 3;
        }
        int i16 = state;
        int i17 = (i16 & 0x1a) + (0x1a | i16);
        // ((x | -1) << 1) - ~x is x - 1, so seed becomes state + 25 modulo 128.
        int i18 = ((i17 | 0xffffffff) << 1) - ~i17;
        seed = i18 % 128;
        if (i18 % 2 != 0) {
            // Flag word is base | ((changedFlags << shift) & 0x380); changedFlags 1, shift 3 and
            // base 64 give 8 & 0x380 = 0, so 64.
            int i19 = flags << shift & 0x380;
            ItemList.ItemRow(null, element, spec, composer, base ^ i19 | i19 & base, 1);
        } else {
            // i20 is changedFlags + shift, and the OR chain below reduces to i20 | 0x2228 XORed
            // with base; flags 0, shift 2 and base 32 give 0x222a ^ 0x20 = 0x220a.
            int i20 = ((flags | shift) << 1) - (shift ^ flags);
            int i21 = base ^ (i20 & ~0x2228 | ~i20 & 0x2228 | i20 & 0x2228);
            ItemList.ItemRow(null, element, spec, composer, i21, 1);
        }
    }
}

/*
 * Groups static lookups that each return a fixed, fully qualified view model class name as a
 * string, one nested class per screen or panel. Several lookups first run arithmetic on private
 * static int counters and test their parity, but every path returns the same string. The outer
 * class keeps no state and only serves as a namespace.
 */
package o;

public final class ViewModelNames {
    /**
     * Each lookup here reads a counter that nothing in the class writes, so every call computes
     * the same values.
     */
    public static final class Names {
        private static int state = 0;
        private static int counter = 1;
        private static int counterValue = 1;
        private static int counterSeed = 0;
        private static int lastIndex;
        private static int changelogCounter;

        static {
            // changelogCounter starts at 1 when the class loads, and changelogViewModel later
            // overwrites it with 17.
            Names.changelogCounter = 1;
        }

        public static String getName() {
            int i = counter;
            // (i ^ 125) + ((i & 125) << 1) equals i + 125. With counter at 1 this is 126, which is
            // even, so the check below is passed and state becomes 126.
            int i2 = (i ^ 125) + ((i & 125) << 1);
            state = i2 % 128;
            // Odd counter values end in a NullPointerException.
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return "com.calmezo.activity.RemoteActivityViewModel";
        }

        public static String name() {
            // counterSeed stays 0, so i is 39, which is odd. The branch is skipped, and
            // counterValue becomes 39.
            int i = counterSeed + 39;
            counterValue = i % 128;
            if (i % 2 == 0) {
                // Always throws NullPointerException.
                ((Object) null).hashCode();
            }
            // 31 from the same seed is also odd, so the division is not reached and counterValue
            // ends at 31.
            int next = counterSeed + 31;
            counterValue = next % 128;
            if (next % 2 == 0) {
                // Always throws ArithmeticException.
                int quotient = 84 / 0;
            }
            return "com.calmezo.ui.main.MedallionViewModel";
        }

        public static String changelogViewModel() {
            final int current = Names.lastIndex;
            final int low = current & 0x11;
            // Since ^ binds tighter than |, low plus (current ^ 0x11 | low) equals current + 0x11.
            // lastIndex stays 0, so the sum is 17, which is odd, and the length read is skipped.
            final int sum = low + (current ^ 0x11 | low);
            Names.changelogCounter = sum % 128;
            // opaque predicate: an even value deliberately throws
            if (sum % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            return "com.calmezo.ui.main.viewmodels.ChangelogViewModel";
        }
    }

    public static final class ShutterQam {
        public static String name() {
            return "com.calmezo.ui.main.viewmodels.ShutterQamViewModel";
        }
    }

    public static final class FocusQamNames
    {
        private static int sNextSlot;
        private static int sSlot = 1;

        // Returns the view model's class name; an even counter value throws ArithmeticException.
        public static String className() {
            final int sNextSlot = ViewModelNames.FocusQamNames.sNextSlot;
            // This equals sNextSlot + 0x73, which is 115 from 0, but the next assignment replaces
            // it.
            ViewModelNames.FocusQamNames.sSlot = ((sNextSlot & 0x73) - (~(sNextSlot | 0x73)) - 1) % 128;
            // This equals sNextSlot + 0x63. The static sNextSlot is never assigned, because the
            // local only shadows it, so n is 99, which is odd, and the division is skipped.
            final int n = (ViewModelNames.FocusQamNames.sNextSlot ^ 0x63) + ((ViewModelNames.FocusQamNames.sNextSlot & 0x63) << 1);
            ViewModelNames.FocusQamNames.sSlot = n % 128;
            if (n % 2 == 0) {
                final int quotient = 80 / 0;
            }
            return "com.calmezo.remote.ui.main.viewmodels.RemoteFocusQamViewModel";
        }
    }

    /**
     * Gives the fully qualified class names of the remote shutter, dialog and ISO QAM view models
     * as strings.
     */
    public static final class Lookup {
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        // Counters that pick between equivalent branches; the even branch ends in a NullPointerException.
        private static int flowCounter = 1;
        private static int flowIndex;

        public static String remoteShutterQamViewModelName() {
            return "com.calmezo.remote.ui.main.viewmodels.RemoteShutterQamViewModel";
        }

        public static String dialogViewModelName() {
            // The counters only drive an opaque branch; the odd branch is always taken
            int i2 = primaryCounter;
            // Each (a ^ b) + ((a & b) << 1) is a + b. From primaryCounter 1, secondaryCounter
            // becomes 58.
            int i3 = ((i2 ^ 57) + ((i2 & 57) << 1)) % 128;
            secondaryCounter = i3;
            int i4 = i3 % 2;
            String str = "com.calmezo.ui.main.viewmodels.DialogViewModel";
            int i5 = secondaryCounter;
            // 58 + 69 = 127 is odd, so the final return is used and primaryCounter becomes 127. An
            // odd primaryCounter always gives an even secondaryCounter and then an odd sum here,
            // so later calls follow the same path.
            int i6 = (i5 ^ 69) + ((i5 & 69) << 1);
            int i7 = i6 % 128;
            primaryCounter = i7;
            if (i6 % 2 == 0) {
                ((Object) null).hashCode();
                return "com.calmezo.ui.main.viewmodels.DialogViewModel";
            }
            return str;
        }

        public static String viewModelClassName() {
            int i = flowIndex;
            int i2 = i ^ 81;
            int i3 = ((i & 81) | i2) << 1;
            int i4 = -i2;
            // i3 is 2 * (i | 81) and i4 is -(i ^ 81), so i5 equals flowIndex + 81. flowIndex is
            // never assigned, so i5 is 81, which is odd, picks 47, and skips the length read.
            int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
            flowCounter = i5 % 128;
            if ((i5 % 2 == 0 ? 40 : 47) != 47) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return "com.calmezo.ui.main.viewmodels.IsoQamViewModel";
        }
    }

    public static final class AudioPanel {
        private static int opaqueState = 1;
        private static int opaqueIndex;

        public static String viewModelName() {
            // Opaque counter updates; they do not affect the returned name.
            int i = opaqueState;
            // i2 is 2 * (i | 0x47) and i3 is -(i ^ 0x47), so i4 equals opaqueState + 0x47, which
            // is 72 from 1.
            int i2 = (i | 0x47) << 1;
            int i3 = -(~i & 0x47 | i & ~0x47);
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            opaqueIndex = i4 % 128;
            int i5 = i4 % 2;
            int i6 = opaqueState;
            // This equals opaqueState + 0x1b, which is 28. opaqueState is never written, so
            // opaqueIndex ends at 28 on every call.
            int i7 = (i6 ^ 0x1b) + ((i6 & 0x1b) << 1);
            opaqueIndex = i7 % 128;
            int i8 = i7 % 2;
            return "com.calmezo.ui.settings.viewmodels.AudioPanelViewModel";
        }
    }

    public static final class GammaCurve {

        private static int sequence;
        private static int guard = 1;

        public static String className() {
            // Counter bookkeeping; an even result throws a NullPointerException.
            int doubled = (sequence | 0x2b) << 1;
            int negated = -(~sequence & 0x2b | sequence & ~0x2b);
            // 2 * (doubled | negated) - (negated ^ doubled) equals doubled + negated, which is
            // sequence + 0x2b. From 0 this is 43, so guard becomes 43.
            int next = ((doubled | negated) << 1) - (negated ^ doubled);
            guard = next % 128;
            // sequence is left even after each call, so next is odd here and the read below is
            // skipped.
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            int low = guard & 0x41;
            int high = guard ^ 0x41 | low;
            // This equals guard + 0x41. From 43 it is 108, stored as sequence; the next call
            // yields guard 151 % 128 = 23 and sequence 88.
            next = ((low | high) << 1) - (high ^ low);
            sequence = next % 128;
            return "com.calmezo.ui.main.viewmodels.GammaCurveQamViewModel";
        }
    }

    public static final class Cms {
        public static String getCmsViewModelName() {
            return "com.calmezo.remote.ui.settings.viewmodels.CmsViewModel";
        }
    }

    public static final class ImagingPanelName {
        private static int seed = 1;
        private static int index;

        public static String className() {
            // Counter bookkeeping before the name is returned.
            int current = seed;
            int low = current & 0x71;
            int mixed = current ^ 0x71 | low;
            // This equals seed + 0x71. seed is never written, so next is 114, which is even, and
            // index becomes 114.
            int next = ((low | mixed) << 1) - (mixed ^ low);
            index = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // 1 + 80 - 1 = 80 is also even, so this read is skipped too, and index ends at 80.
            int second = seed + 80 - 1;
            index = second % 128;
            if (second % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return "com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel";
        }
    }

    public ViewModelNames() {
        super();
    }
}

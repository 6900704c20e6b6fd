/*
 * Holds a nested helper that returns one fixed view-model class name and updates a static counter
 * as it does.
 */
package o;

public final class ViewModelNameRegistry
{
    public static final class ExposureModeNames
    {
        private static int sNextSlot;
        private static int sSlot = 1;

        public static String className() {
            final int sSlot = ViewModelNameRegistry.ExposureModeNames.sSlot;
            final int n = sSlot & 0x71;
            final int n2 = ((sSlot ^ 0x71) | n) + n;
            ViewModelNameRegistry.ExposureModeNames.sNextSlot = n2 % 128;
            final int sSlot2 = ViewModelNameRegistry.ExposureModeNames.sSlot;
            final int n3 = (sSlot2 ^ 0x37) + ((sSlot2 & 0x37) << 1);
            // This overwrites the first result: with sSlot at 1, the first step gives 114, but 54
            // + 2 = 56 is what is kept.
            ViewModelNameRegistry.ExposureModeNames.sNextSlot = n3 % 128;
            return "com.calmezo.remote.ui.main.viewmodels.RemoteExposurePriorityModeQamViewModel";
        }
    }
}

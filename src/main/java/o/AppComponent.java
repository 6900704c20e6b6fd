/*
 * Wires view models to their dependencies. The nested graph holds a service locator and value
 * sources for several view models. Its static binder pushes two sources into a settings view model
 * and returns it. Each slot remembers the parent component, locator, owning graph and an integer
 * id, all fixed when it is built.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel;
import com.calmezo.ui.main.viewmodels.AudioQamViewModel;
import com.calmezo.ui.main.viewmodels.ChangelogViewModel;
import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel;
import com.calmezo.ui.settings.viewmodels.experimental.ExperimentalInfoPanelViewModel;

import java.lang.reflect.Method;

public final class AppComponent {
    private static int guard = 1;
    private static int cachedValue;

    /**
     * Per-graph state is the locator plus one ValueSource field for each of five view model types.
     */
    static final class ViewModelGraph extends Components.ViewModelBase {
        private final ServiceLocator locator;
        private ValueSource<AudioQamViewModel> audioQamRef;
        private ValueSource<ChangelogViewModel> changelogRef;
        private ValueSource<com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel> audioMeterRef;
        private ValueSource<AudioPanelViewModel> audioPanelRef;
        private ValueSource<ExperimentalInfoPanelViewModel> infoPanelRef;

        /**
         * Injects the first source, then the second, into the given model. It hands back that same
         * instance so a caller can bind and use it in one expression.
         */
        private static SettingFragmentViewModel bindModel(SettingFragmentViewModel settingFragmentViewModel) {
            // Worked example: with rollingIndex 0, step is 105 and seed becomes 105 % 128 = 105,
            // while the parity of step (odd here) picks the branch.
            int step = rollingIndex + 105;
            seed = step % 128;
            if (step % 2 == 0) {
                ViewModelBinder.injectFirstSource(settingFragmentViewModel, getFirstSource());
                ViewModelBinder.injectSecondSource(settingFragmentViewModel, getSecondSource());
                int trap = 15 / 0;
            } else {
                ViewModelBinder.injectFirstSource(settingFragmentViewModel, getFirstSource());
                ViewModelBinder.injectSecondSource(settingFragmentViewModel, getSecondSource());
            }
            return settingFragmentViewModel;
        }

        private static int seed;
        private static int rollingIndex;

        /**
         * The battery and bluetooth arguments are accepted but dropped; only the parent component
         * and locator reach the two-argument constructor.
         */
        ViewModelGraph(ParentComponent fastServerInfo, ServiceLocator serviceLocator, StateHandle battery, LifecycleHook bluetooth) {
            this(fastServerInfo, serviceLocator);
        }

        static final class Slot<T> implements ValueSource<T> {
            private static int slotCount;
            private static int sentinel = 1;
            private final ParentComponent reference;
            private final ServiceLocator binder;
            private final ViewModelGraph owner;
            private final int id;

            /**
             * All four values are final, so a slot's binding cannot change after construction.
             */
            Slot(ParentComponent value, ServiceLocator providerException, ViewModelGraph providerBuilder, int generation) {
                this.reference = value;
                this.binder = providerException;
                this.owner = providerBuilder;
                this.id = generation;
            }
        }
    }
}

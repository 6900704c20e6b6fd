/*
 * One-method contract through which a MainFragment receives its injected members.
 */
package app;

import com.calmezo.ui.main.MainFragment;

public interface MainFragmentInjector {
    void injectMainFragment(MainFragment mainFragment);
}

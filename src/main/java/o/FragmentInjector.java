package o;

import com.calmezo.ui.main.MainFragment;

/** The fragment component's injector of MainFragment. */
public interface FragmentInjector {
    void inject(MainFragment fragment);
}

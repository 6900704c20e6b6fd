package o

import com.calmezo.ui.main.MainFragment

interface FragmentInjector {

    /**
     * Called at most once per fragment instance, from InjectableFragment.inject.
     */
    fun injectFragment(fragment: InjectedFragment)

    /** The fragment component's injector of MainFragment (InjectedFragment.inject). */
    fun inject(fragment: MainFragment)
}

package o

interface FragmentInjector {

    /**
     * Called at most once per fragment instance, from InjectableFragment.inject.
     */
    fun injectFragment(fragment: InjectedFragment)
}

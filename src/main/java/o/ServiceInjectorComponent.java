package o;

/** The fragment component's injector of the fragments on InjectableFragmentBase (the camera fragment). */
public interface ServiceInjectorComponent {
    void injectFragment(InjectableFragmentBase fragment);
}

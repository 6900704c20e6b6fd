/*
 * Holds the property names, getter, setter, flags, reporter and options an entry was built with,
 * and lazily creates one handler shared by later callers. Creation runs under a dedicated lock
 * object, so concurrent first calls to getCachedProxy still produce a single handler.
 */
package o;

final class CachedProxyObject extends ProxyStore.Entry {
    private final PropertyNames keys;
    private final FieldGetter<?, ?> getter;
    private final FieldSetter setter;
    private final ProxyFlags flags;
    private final SymbolConverter symbolConverter;
    final Reporter reporter;
    final ProxyOption[] options;
    /**
     * A separate monitor rather than this; both cache and lambdaHandler are written only while it
     * is held.
     */
    final Object lock = new Object();
    ProxyCache cache;
    ProxyFunctionHandler lambdaHandler;
    boolean initialized;

    CachedProxyObject(PropertyNames keys,
                      FieldGetter<?, ?> getter,
                      FieldSetter setter,
                      ProxyFlags flags,
                      Reporter reporter,
                      ProxyOption[] options) {
        this.keys = keys;
        this.getter = getter;
        this.setter = setter;
        this.flags = flags;
        // Each instance gets its own converter from SymbolConverter.create instead of taking one
        // from the caller.
        this.symbolConverter = SymbolConverter.create();
        this.reporter = reporter;
        this.options = options;
    }



    // Creates the handler on first use and returns the same instance afterwards.
    final ProxyCache getCachedProxy() {
        synchronized (lock) {
            if (this.cache != null) {
                return this.cache;
            } else {
                // The new handler goes into both fields, so lambdaHandler and cache point to the
                // same instance, and only the null check on cache decides whether to create one.
                ProxyFunctionHandler jsObjectProxy = new ProxyFunctionHandler();
                this.lambdaHandler = jsObjectProxy;
                this.cache = jsObjectProxy;
                return this.lambdaHandler;
            }
        }
    }

    public interface Reporter {
        void report();
    }
}

/*
 * Resolves an intercepted chain by finding a match for it in the stored LookupSource and passing
 * that match to the ResultFactory, which builds the ChainResult. The factory's config is read on
 * every call and must already be set before intercept runs.
 */
package o;

public final class ValueResolver implements ChainInterceptor {
    private final LookupSource source;
    private final ResultFactory factory;

    public ValueResolver(LookupSource source, ResultFactory factory) {
        clearConnections.SuppressLint((Object) source, "");
        clearConnections.SuppressLint((Object) factory, "");
        this.source = source;
        this.factory = factory;
    }

    @Override
    public final ChainResult intercept(InterceptorChain chain) {
        clearConnections.SuppressLint((Object) chain, "");
        LookupSource lookupSource = this.source;
        FactoryConfig config = this.factory.config;
        if (config == null) {
            // Throws when the config was never initialised.
            clearConnections.ForegroundServiceStartNotAllowedException("");
            config = null;
        }
        clearConnections.SuppressLint(config.target, "");
        // Matching always uses MatchMode.DEFAULT.
        ChainMatch match = ChainMatcher.find(lookupSource, chain, MatchMode.DEFAULT);
        // With no match this interceptor builds nothing and returns null, so callers must handle a
        // null result.
        if (match == null) {
            return null;
        }
        clearConnections.ServiceStartNotAllowedException(match.getChain(), chain);
        return this.factory.createResult(match);
    }
}

/*
 * Creates coroutines for a scope. Both builders merge the scope's context with the given one, pick
 * a lazy or eager coroutine object from the start mode, start it with the block and return it as a
 * deferred result or a job handle. Lazy variants receive the block when they are built, while
 * eager ones receive a true flag instead.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuilders {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final <T> DeferredResult<T> async(CoroutineScope coroutineScope, ScopeContext context, StartMode start, SuspendBlock<? super CoroutineScope, ? super ContinuationRef<? super T>, ? extends Object> block) {
        ScopeContext newCoroutineContext = ContextUtil.newContext(coroutineScope, context);
        BaseCoroutine coroutine;
        // Only LAZY keeps the block inside the coroutine object; every other mode builds the eager
        // variant, and start still gets both the mode and the block.
        if (start == StartMode.LAZY) {
            coroutine = new LazyDeferred<>(newCoroutineContext, block);
        } else {
            coroutine = new EagerDeferred<>(newCoroutineContext, true);
        }
        coroutine.start(start, coroutine, block);
        return (DeferredResult<T>) coroutine;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final JobHandle launch(CoroutineScope coroutineScope, ScopeContext context, StartMode start, SuspendBlock<? super CoroutineScope, ? super ContinuationRef<? super UnitValue>, ? extends Object> block) {
        ScopeContext newCoroutineContext = ContextUtil.newContext(coroutineScope, context);
        BaseCoroutine coroutine;
        // Same choice as in async: LAZY stores the block, and any other mode gets the eager
        // launcher.
        if (start == StartMode.LAZY) {
            coroutine = new LazyLaunch(newCoroutineContext, block);
        } else {
            coroutine = new EagerLaunch(newCoroutineContext, true);
        }
        coroutine.start(start, coroutine, block);
        return (JobHandle) coroutine;
    }
}

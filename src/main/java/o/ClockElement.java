/*
 * Context element that reports a microsecond duration and runs suspend blocks with a callback.
 */
package o;

public interface ClockElement extends ContextElement
{
    long durationUs();
    
    <R> Object execute(final SuspendBlock<? super BlockScope, ? super ResumeCallback<? super R>, ? extends Object> block, final ResumeCallback<? super R> callback);
}

/*
 * Single-method contract taking a handle, start and end values, a per-value callback and a result
 * callback, and returning Object.
 */
package app;

interface ValueAnimationRunner<T, V extends ValueVector> {
    public Object run(AnimationHandle handle, T startValue, T endValue, ValueCallback<? super T, NoResult> valueCallback, ResultCallback<? super AnimationOutcome<T, V>> resultCallback);
}

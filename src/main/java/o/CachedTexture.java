/*
 * Declares a set of operations that take coordinates, float arrays, times, amounts and often an
 * onActivityStopped argument, most of them abstract. The two default methods first pass their
 * arguments to clearConnections.SuppressLint, then forward the same four fields of a
 * supportFinishAfterTransition to an abstract overload.
 */
package o;

public interface CachedTexture {
    /**
     * Forwards transition's value, ForegroundServiceStartNotAllowedException, SuppressLint and
     * TargetApi fields, in that order, plus i to the five-argument value overload, the only value
     * method with that arity.
     */
    default void SuppressLint(supportFinishAfterTransition transition, int i) {
        clearConnections.SuppressLint(transition, "");
        value(transition.value, transition.ForegroundServiceStartNotAllowedException, transition.SuppressLint, transition.TargetApi, i);
    }

    /**
     * Forwards the same four transition fields, in the same order, together with stopped to the
     * five-argument ServiceStartNotAllowedException overload.
     */
    default void TargetApi(supportFinishAfterTransition transition, onActivityStopped stopped) {
        clearConnections.SuppressLint(transition, "");
        clearConnections.SuppressLint(stopped, "");
        ServiceStartNotAllowedException(transition.value, transition.ForegroundServiceStartNotAllowedException, transition.SuppressLint, transition.TargetApi, stopped);
    }

    void ForegroundServiceStartNotAllowedException();

    void ForegroundServiceStartNotAllowedException(supportFinishAfterTransition transition, onActivityStopped stopped);

    void ServiceStartNotAllowedException();

    void ServiceStartNotAllowedException(float x1, float y1, float x2, float y2, float x3, float y3, boolean flag, onActivityStopped stopped);

    void ServiceStartNotAllowedException(float x1, float y1, float x2, float y2, onActivityStopped stopped);

    void SuppressLint();

    void SuppressLint(float x, float y);

    void SuppressLint(float x1, float y1, float x2, float y2, onActivityStopped stopped);

    void SuppressLint(long start, long end, onActivityStopped stopped);

    void SuppressLint(DefaultLifecycleObserver observer, long t1, long t2, long t3, long t4, onActivityStopped stopped);

    void SuppressLint(downFrom from, int i);

    void SuppressLint(downFrom from, onActivityStopped stopped);

    void SuppressLint(float[] values);

    void TargetApi();

    void TargetApi(float amount);

    void TargetApi(float x, float y);

    void value(float x1, float y1, float x2, float y2, float x3, float y3, onActivityStopped stopped);

    void value(float x1, float y1, float x2, float y2, int i);

    void value(long time, float amount, onActivityStopped stopped);

    void value(DefaultLifecycleObserver observer, long time, onActivityStopped stopped);
}

/*
 * Adapts SharedPreferences to the Migration contract. The SharedPreferences producer is kept in a
 * LazyValueImpl. shouldMigrate hands the current value and callback straight to the value
 * function. migrate reads the preferences through the lazy holder, wraps them in a PreferencesView
 * and passes that to the files function with the value and callback. cleanUp does no work.
 */
package app;

import android.content.SharedPreferences;

public final class SharedPrefsMigration<T> implements Migration<T> {
    private final LazyValue lazyDestination;
    private final TwoArgFunction<T, ResumeCallback<? super Boolean>, Object> valueFunction;
    private final ThreeArgFunction<PreferencesView, T, ResumeCallback<? super T>, Object> filesFunction;

    public SharedPrefsMigration(Producer<? extends SharedPreferences> producePath, TwoArgFunction<? super T, ? super ResumeCallback<? super Boolean>, ? extends Object> valueFunction, ThreeArgFunction<? super PreferencesView, ? super T, ? super ResumeCallback<? super T>, ? extends Object> filesFunction) {
        NullChecks.checkParameter(producePath, "");
        NullChecks.checkParameter(valueFunction, "");
        NullChecks.checkParameter(filesFunction, "");
        // Unchecked casts narrow the wildcard-typed functions to the exact types the fields store.
        // They are safe only because the functions are only invoked with T values and matching
        // callbacks.
        this.valueFunction = (TwoArgFunction<T, ResumeCallback<? super Boolean>, Object>) valueFunction;
        this.filesFunction = (ThreeArgFunction<PreferencesView, T, ResumeCallback<? super T>, Object>) filesFunction;
        NullChecks.checkParameter(producePath, "");
        // The producer is stored in the holder rather than called here, and migrate obtains the
        // SharedPreferences through getValue.
        this.lazyDestination = (LazyValue) new LazyValueImpl<>(producePath, null, 2, null);
    }

    @Override
    public final Object cleanUp(ResumeCallback<? super UnitResult> callback) {
        // Completes at once with UnitResult and never uses the callback.
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object shouldMigrate(T t, ResumeCallback<? super Boolean> callback) {
        return this.valueFunction.invoke(t, callback);
    }

    @Override
    public final Object migrate(T t, ResumeCallback<? super T> callback) {
        // A new PreferencesView is built on every migrate call around the SharedPreferences from
        // the lazy holder.
        return this.filesFunction.invoke(new PreferencesView((SharedPreferences) this.lazyDestination.getValue(), null, 2, null), t, callback);
    }
}

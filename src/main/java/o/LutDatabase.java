package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Generic accessors over Function0 sources and Function1 mappers; the
 * wildcard bounds let a source of any subtype of T serve as T.
 */
public interface LutDatabase {
    <T> stopLoadingCollector<T> ForegroundServiceStartNotAllowedException(Function0<? extends T> source);

    <T> startLoadingCollector<T> ServiceStartNotAllowedException(Function0<? extends T> source);

    <K, V> updateLutList<K, V> ServiceStartNotAllowedException(Function1<? super K, ? extends V> mapper);

    <T> T TargetApi(Function0<? extends T> source);

    <K, V> onLutFileSelected<K, V> TargetApi();

    <K, V> setLoading<K, V> value(Function1<? super K, ? extends V> mapper);

    <K, V> showErrorMessage<K, V> value();

    <T> startLoadingCollector<T> value(Function0<? extends T> source, T defaultValue);

    <T> startLoadingCollector<T> value(Function0<? extends T> source, Function1<? super Boolean, ? extends T> mapper, Function1<? super T, Unit> callback);
}

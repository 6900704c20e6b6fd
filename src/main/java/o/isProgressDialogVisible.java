/*
 * Abstract property reference that fulfils Mapper by delegation. invoke passes its argument to
 * SuppressLint(obj), and value() and getSetter() cast the reflected object returned by
 * SuppressLint() to Mapper and forward to it. computeReflected obtains that object through
 * onViewPortChanged.SuppressLint(this).
 */
package o;

public abstract class isProgressDialogVisible extends getShowGeoRemoteLd implements Mapper {
    public isProgressDialogVisible() {
    }

    public isProgressDialogVisible(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    protected ChromaKeyUtilsKt computeReflected() {
        return onViewPortChanged.SuppressLint(this);
    }

    @Override
    public Object invoke(Object obj) {
        return SuppressLint(obj);
    }

    @Override
    public final Mapper.ForegroundServiceStartNotAllowedException value() {
        return ((Mapper) SuppressLint()).value();
    }

    @Override
    public final CodecCallback.ServiceStartNotAllowedException getSetter() {
        // The setter is taken from the reflected Mapper's own getSetter().
        return ((Mapper) SuppressLint()).getSetter();
    }
}

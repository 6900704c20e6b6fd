/*
 * Stateless singleton implementation of logLutShared that answers queries with empty or fixed
 * results. Collection-returning methods give the shared emptyList, lookup, accept and getOwner
 * give null, matches gives false, and asSelf gives the instance itself. The single-key value
 * overload always throws. permissionSet and lazySingleton are built once in the static
 * initializer, and getLazyValue reaches EmptyPermissionSetFactory through lazySingleton.
 */
package o;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class EmptyPermissionSet implements logLutShared {
    /**
     * INSTANCE is created before the static block runs, so the three fields below are still null
     * during construction; the empty constructor reads none of them.
     */
    public static final EmptyPermissionSet INSTANCE = new EmptyPermissionSet();
    private static final onZoomPullAClicked permissionSet;
    private static final List<logLutShared> emptyList;
    private static final V8ValueBuiltInSymbol lazySingleton;

    @Override
    public final logWebRtcCaptureEvent getCaptureEvent() {
        return logWebRtcCaptureEvent.ServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException();
    }

    @Override
    public final Collection<onZoomSpeedSliderChanged> value(onZoomSpeedSliderChanged key, Function1<? super onZoomPullAClicked, Boolean> filter) {
        clearConnections.SuppressLint(key, "");
        clearConnections.SuppressLint(filter, "");
        // The same emptyList object is returned by getSharedList, cast here to the collection type
        // this signature needs.
        return (Collection)emptyList;
    }

    @Override
    public final onZoomPullAClicked getPermissionSet() {
        return permissionSet;
    }

    private EmptyPermissionSet() {
    }

    @Override
    public final getOrange getLazyValue() {
        return (getOrange)lazySingleton.TargetApi();
    }

    @Override
    public final logCaptureRateChanged asSelf() {
        return this;
    }

    @Override
    public final logOnSwipeForManualControls value(onZoomSpeedSliderChanged key) {
        clearConnections.SuppressLint(key, "");
        // This overload is not meant to be reached on this instance: after the
        // clearConnections.SuppressLint call it always throws IllegalStateException.
        throw new IllegalStateException("Should not be called!".toString());
    }

    @Override
    public final List<logLutShared> getSharedList() {
        return emptyList;
    }

    @Override
    public final <T> T lookup(logLutPreviewVisualizationChanged<T> key) {
        clearConnections.SuppressLint(key, "");
        return null;
    }

    @Override
    public final boolean matches(logLutShared other) {
        clearConnections.SuppressLint(other, "");
        return false;
    }

    @Override
    public final <R, D> R accept(logFrameIoAddToQueue<R, D> visitor, D data) {
        clearConnections.SuppressLint(visitor, "");
        return null;
    }

    @Override
    public final logCaptureRateChanged getOwner() {
        return null;
    }

    static {
        // The fields are assigned in this order. lazySingleton wraps
        // EmptyPermissionSetFactory.INSTANCE, so getLazyValue's result comes from that factory's
        // invoke via lazySingleton.TargetApi.
        onZoomPullAClicked set = onZoomPullAClicked.ServiceStartNotAllowedException(onCheckedChange.ERROR_MODULE.containsTypeVariable);
        clearConnections.TargetApi(set, "");
        permissionSet = set;
        emptyList = (List)onFirebasePromotionCloseClicked.SuppressLint;
        lazySingleton = (V8ValueBuiltInSymbol)(new getHasInstance((Function0)EmptyPermissionSetFactory.INSTANCE, null, 2, null));
    }
}

/*
 * Builds an onLutClicked whose base parts all come from a data object, then widens its lookups
 * with contributions from every factory in value_3.value.createSpecializedTypeReference, each
 * given the sliderChanged value taken from parent. The collection query merges the base result
 * with every factory's output, and the boolean key check falls back to asking each factory in
 * turn. The three set getters all return one shared CalmezoActivityViewModel value. Both keyed
 * lookups first report to requestBody with parent and key, and toString returns the constructor's
 * label.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class BurnInTracker extends onLutClicked {

    /**
     * Kept for the requestBody call made by both keyed lookups; the constructor also reads
     * sliderChanged from it.
     */
    private final logLutResetClicked parent;
    private final String label;

    /**
     * Gets the base result with mode getDialogType.WHEN_GET_ALL_DESCRIPTORS, then merges in what
     * every factory yields for sliderChanged; filter and predicate reach only the base call, not
     * the factories.
     */
    @Override
    public final Collection SuppressLint(setAspectRatio filter, Function1 predicate) {
        clearConnections.SuppressLint((Object) filter, "");
        clearConnections.SuppressLint((Object) predicate, "");
        Collection collection = ServiceStartNotAllowedException(filter, predicate, (nextDialog) getDialogType.WHEN_GET_ALL_DESCRIPTORS);
        Iterable<CalmezoAnalytics$logAppSecurityEvent$1> iterable = value_3.value.createSpecializedTypeReference;
        // Collects factory output in iteration order and stays empty when no factories are
        // registered.
        Collection arrayList = new ArrayList();
        for (CalmezoAnalytics$logAppSecurityEvent$1 factory : iterable) {
            V8VirtualIterator$$ExternalSyntheticLambda0.TargetApi(arrayList, (Iterable) factory.value(this.sliderChanged));
        }
        return (Collection) V8VirtualIterator$$ExternalSyntheticLambda0.ForegroundServiceStartNotAllowedException(collection, (Iterable) (List) arrayList);
    }

    /**
     * Unpacks data into the four base arguments; the first, components, comes from
     * factory.TargetApi over parent, context, a wrapper of data's type reference, requirements
     * converted by the companion, source and options.
     */
    public BurnInTracker(logLutResetClicked parent, onPreviousPanelClicked.hashCode data, onShutterChanged context, getShutter source, getLutList options, setQrBitmap factory, String label, Function0<? extends Collection<onZoomPullAClicked>> keysProvider) {
        clearConnections.SuppressLint((Object) parent, "");
        clearConnections.SuppressLint((Object) data, "");
        clearConnections.SuppressLint((Object) context, "");
        clearConnections.SuppressLint((Object) source, "");
        clearConnections.SuppressLint((Object) factory, "");
        clearConnections.SuppressLint((Object) label, "");
        clearConnections.SuppressLint((Object) keysProvider, "");
        onPreviousPanelClicked.SpecializedTypeReference typeReference = data.createSpecializedTypeReference;
        clearConnections.TargetApi(typeReference, "");
        onShutterSliderDraggingStopped draggingStopped = new onShutterSliderDraggingStopped(typeReference);
        setShutterQamProFeature.TargetApi companion = setShutterQamProFeature.ServiceStartNotAllowedException;
        onPreviousPanelClicked.RemoteActionCompatParcelizer requirements = data.getComponentType_2;
        clearConnections.TargetApi(requirements, "");
        isControllingLocalDevice components = factory.TargetApi(parent, context, draggingStopped, companion.value(requirements), source, options);
        List<onPreviousPanelClicked.getComponentType> declarations = data.SuppressLint;
        clearConnections.TargetApi(declarations, "");
        List<onPreviousPanelClicked.toString> members = data.value;
        clearConnections.TargetApi(members, "");
        List<onPreviousPanelClicked.InputReader> readers = data.ServiceStartNotAllowedException;
        clearConnections.TargetApi(readers, "");
        // Fields are assigned only after super returns, so sliderChanged is set last from parent.
        super(components, declarations, members, readers, keysProvider);
        this.parent = parent;
        this.label = label;
        this.sliderChanged = parent.ForegroundServiceStartNotAllowedException();
    }

    /**
     * Final, so every factory query and each onZoomPullBClicked built by TargetApi(key) use the
     * same value for the object's life.
     */
    private final onZoomSpeedSliderChanged sliderChanged;

    /**
     * Returns true as soon as the base check or any factory accepts key with sliderChanged,
     * stopping at the first match; false otherwise.
     */
    @Override
    protected final boolean ServiceStartNotAllowedException(onZoomPullAClicked key) {
        clearConnections.SuppressLint((Object) key, "");
        if (super.ServiceStartNotAllowedException(key)) {
            return true;
        }
        Iterable<CalmezoAnalytics$logAppSecurityEvent$1> iterable = value_3.value.createSpecializedTypeReference;
        // An empty collection skips the loop; other iterables are always walked, and both paths
        // give false when nothing matches.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (CalmezoAnalytics$logAppSecurityEvent$1 factory : iterable) {
                if (factory.ForegroundServiceStartNotAllowedException(this.sliderChanged, key)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a new onZoomPullBClicked on every call, pairing sliderChanged with key.
     */
    @Override
    protected final onZoomPullBClicked TargetApi(onZoomPullAClicked key) {
        clearConnections.SuppressLint((Object) key, "");
        return new onZoomPullBClicked(this.sliderChanged, key);
    }

    /**
     * This getter and the next two return the same shared object, cast without a check to a set of
     * keys.
     */
    @Override
    protected final Set<onZoomPullAClicked> SuppressLint() {
        return (Set) CalmezoActivityViewModel.ForegroundServiceStartNotAllowedException;
    }

    @Override
    protected final Set<onZoomPullAClicked> ServiceStartNotAllowedException() {
        return (Set) CalmezoActivityViewModel.ForegroundServiceStartNotAllowedException;
    }

    @Override
    protected final Set<onZoomPullAClicked> TypeReference() {
        return (Set) CalmezoActivityViewModel.ForegroundServiceStartNotAllowedException;
    }

    /**
     * The body only passes its two arguments to clearConnections.SuppressLint and adds nothing to
     * collection here.
     */
    @Override
    protected final void SuppressLint(Collection<logCaptureRateChanged> collection, Function1<? super onZoomPullAClicked, Boolean> predicate) {
        clearConnections.SuppressLint((Object) collection, "");
        clearConnections.SuppressLint((Object) predicate, "");
    }

    /**
     * Reports to requestBody with value_3.value.getType, mode, parent and key before delegating,
     * so the report happens even when super then fails.
     */
    @Override
    public final logCameraChanged SuppressLint(onZoomPullAClicked key, nextDialog mode) {
        clearConnections.SuppressLint((Object) key, "");
        clearConnections.SuppressLint((Object) mode, "");
        clearConnections.SuppressLint(key, "");
        clearConnections.SuppressLint(mode, "");
        requestBody.ForegroundServiceStartNotAllowedException(value_3.value.getType, mode, this.parent, key);
        return super.SuppressLint(key, mode);
    }

    /**
     * Makes the same requestBody report as the keyed lookup above but, unlike it, does not call
     * super.
     */
    @Override
    public final void ServiceStartNotAllowedException(onZoomPullAClicked key, nextDialog mode) {
        clearConnections.SuppressLint((Object) key, "");
        clearConnections.SuppressLint((Object) mode, "");
        requestBody.ForegroundServiceStartNotAllowedException(value_3.value.getType, mode, this.parent, key);
    }

    @Override
    public final String toString() {
        return this.label;
    }
}

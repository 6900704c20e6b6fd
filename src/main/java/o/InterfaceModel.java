/*
 * Builds an adjusted dialog state by rewrapping each projection against its matching promotion.
 * For a getViewState, createState pairs projections with promotions by index and passes each pair
 * through wrapProjection. It then builds a new getViewState that holds the original promotions
 * array and the new projections. Any other state is wrapped in
 * InterfaceModel$ServiceStartNotAllowedException, which calls wrapProjection each time a
 * projection is requested for a type. wrapProjection returns the projection unchanged when there
 * is no promotion or when the projection's ForegroundServiceStartNotAllowedException() value is
 * INVARIANT.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class InterfaceModel {
    /**
     * Has three outcomes. First, the projection is returned unchanged. Second, when the
     * promotion's O_() equals the projection's value, the result is a new
     * access$PermissionsList_DZNDmhg around either a deferred onGoogleSignInClicked (if
     * ServiceStartNotAllowedException() is true) or the projection's own SuppressLint() type.
     * Third, in every other case, the result is an access$PermissionsList_DZNDmhg around a setReel
     * of the projection.
     */
    static final getMandatoryPermissionsList wrapProjection(getMandatoryPermissionsList projection, logPromotion promotion) {
        getMandatoryPermissionsList wrapped;
        if (promotion == null || projection.ForegroundServiceStartNotAllowedException() == PermissionsScreenKt$PermissionsItem$1$1.INVARIANT) {
            return projection;
        }
        if (promotion.O_() == projection.ForegroundServiceStartNotAllowedException()) {
            if (projection.ServiceStartNotAllowedException()) {
                LutDatabase lutDatabase = setNewLutPosition.ServiceStartNotAllowedException;
                clearConnections.TargetApi(lutDatabase, "");
                // Returns the projection's type when invoked
                final class TypeSupplier extends connectToServices implements Function0 {
                    private getMandatoryPermissionsList source;

                    TypeSupplier(getMandatoryPermissionsList source) {
                        super(0);
                        this.source = source;
                    }

                    @Override
                    public final Object invoke() {
                        onRestorePurchasesSuccess type = this.source.SuppressLint();
                        clearConnections.TargetApi(type, "");
                        return type;
                    }
                }
                // The projection's type is read only when the supplier is invoked, not when the
                // wrapper is built.
                Function0 typeSupplier = new TypeSupplier(projection);
                wrapped = new access$PermissionsList_DZNDmhg(new onGoogleSignInClicked(lutDatabase, typeSupplier));
            } else {
                wrapped = new access$PermissionsList_DZNDmhg(projection.SuppressLint());
            }
            return wrapped;
        }
        clearConnections.SuppressLint(projection, "");
        return new access$PermissionsList_DZNDmhg(new setReel(projection));
    }

    public static PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2 createState(PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2 permissionsDialogState) {
        PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2 state;
        clearConnections.SuppressLint(permissionsDialogState, "");
        if (permissionsDialogState instanceof getViewState) {
            getViewState viewState = (getViewState) permissionsDialogState;
            logPromotion[] promotions = viewState.ForegroundServiceStartNotAllowedException;
            getMandatoryPermissionsList[] projections = viewState.value;
            clearConnections.SuppressLint(projections, "");
            clearConnections.SuppressLint(promotions, "");
            // Only the first min(lengths) pairs are built. With 3 projections and 2 promotions,
            // the new state gets 2 projections while all 2 promotions are kept.
            int count = Math.min(projections.length, promotions.length);
            Collection collection = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                collection.add(new getMatch(projections[i], promotions[i]));
            }
            List list = (List) collection;
            Iterable<getMatch> iterable = list;
            clearConnections.SuppressLint(iterable, "");
            Collection wrappedProjections = new ArrayList(((Collection) iterable).size());
            for (getMatch pair : iterable) {
                wrappedProjections.add(wrapProjection((getMandatoryPermissionsList) pair.SuppressLint, (logPromotion) pair.TargetApi));
            }
            // toArray with a zero-length typed array yields a getMandatoryPermissionsList[] sized
            // to the list, which the getViewState constructor expects.
            Object[] array = ((List) wrappedProjections).toArray(new getMandatoryPermissionsList[0]);
            state = new getViewState(promotions, (getMandatoryPermissionsList[]) array, true);
        } else {
            // The state is not inspected further here; the wrapper applies wrapProjection only
            // when a projection is later requested.
            state = new InterfaceModel$ServiceStartNotAllowedException(permissionsDialogState, true);
        }
        return state;
    }
}

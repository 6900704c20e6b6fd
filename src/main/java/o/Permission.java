/*
 * Static helpers that rewrite isMandatory values. The two-argument SuppressLint and
 * value(isMandatory) try steps in the same order: first the getCrisperScript.value lookup, then
 * fromComposite, and last a method on the input itself called with false. fromComposite only acts
 * on a getViewAction holder; rebuildComposite replaces each component flagged by
 * PermissionsScreenKt$MandatoryPermissionsDeniedDialog$3.SuppressLint by recursing through
 * SuppressLint. The last value overload copies its argument with the final flag set to true.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Permission {
    public static final isMandatory ServiceStartNotAllowedException(isMandatory first, isMandatory second) {
        clearConnections.SuppressLint(first, "");
        clearConnections.SuppressLint(second, "");
        // If the onRestorePurchasesSuccess check accepts first, first is returned alone and second
        // is dropped; otherwise both go into a new LutDatabase_Impl.
        return onRestorePurchasesFailure.ServiceStartNotAllowedException((onRestorePurchasesSuccess) first) ? first : (isMandatory) new LutDatabase_Impl(first, second);
    }

    // Returns null when no component needed replacing.
    private static final getViewAction rebuildComposite(getViewAction composite) {
        Iterable<onRestorePurchasesSuccess> iterable = (Iterable) (Collection) composite.ServiceStartNotAllowedException;
        clearConnections.SuppressLint(iterable, "");
        // The list is pre-sized to the collection's size, or to 10 when the source is only an
        // Iterable.
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        boolean changed = false;
        for (onRestorePurchasesSuccess next : iterable) {
            // A flagged component is replaced by recursively calling SuppressLint on its
            // getArrayClass() with false; unflagged components are kept, and the order is
            // preserved.
            if (PermissionsScreenKt$MandatoryPermissionsDeniedDialog$3.SuppressLint(next)) {
                next = (onRestorePurchasesSuccess) SuppressLint(next.getArrayClass(), false);
                changed = true;
            }
            arrayList.add(next);
        }
        List list = (List) arrayList;
        getViewAction rebuilt = null;
        // If no component was replaced, null is returned and the caller uses its own fallback. For
        // components [A, B] with only B flagged, the new list is [A, B'] and changed is true.
        if (changed) {
            onRestorePurchasesSuccess alternative = composite.value;
            // The alternative component gets the same flag-and-replace treatment; a null
            // alternative stays null.
            onRestorePurchasesSuccess replacement = alternative != null ? PermissionsScreenKt$MandatoryPermissionsDeniedDialog$3.SuppressLint(alternative) ? (onRestorePurchasesSuccess) SuppressLint(alternative.getArrayClass(), false) : alternative : null;
            // The new list goes through a temporary getViewAction, and that object's
            // ServiceStartNotAllowedException collection is what the rebuilt holder receives.
            Collection copied = (Collection) new getViewAction((Collection) list).ServiceStartNotAllowedException;
            rebuilt = new getViewAction(copied, replacement);
        }
        return rebuilt;
    }

    public static final PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2 SuppressLint(PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2 input, boolean flag) {
        clearConnections.SuppressLint(input, "");
        isMandatory result = getCrisperScript.value.ServiceStartNotAllowedException(input, flag, false);
        // Because the assignment sits inside the condition, fromComposite runs only when the
        // lookup returned null; if both return null, input.TargetApi(false) is the result.
        if (result == null && (result = fromComposite((onRestorePurchasesSuccess) input)) == null) {
            return input.TargetApi(false);
        }
        return (PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2) result;
    }

    public static isMandatory value(isMandatory input) {
        clearConnections.SuppressLint(input, "");
        // This follows the same order as the two-argument SuppressLint, but it always passes false
        // for both flags and falls back to input.ServiceStartNotAllowedException(false).
        getCrisperScript found = getCrisperScript.value.ServiceStartNotAllowedException((PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2$2) input, false, false);
        if (found != null) {
            return (isMandatory) found;
        }
        isMandatory result = fromComposite((onRestorePurchasesSuccess) input);
        return result != null ? result : input.ServiceStartNotAllowedException(false);
    }

    private static final isMandatory fromComposite(onRestorePurchasesSuccess element) {
        access$LogoImage holder = element.createSpecializedTypeReference();
        // A holder of any other type, or null, makes this method return null.
        getViewAction composite = holder instanceof getViewAction ? (getViewAction) holder : null;
        if (composite == null) {
            return null;
        }
        getViewAction rebuilt = rebuildComposite(composite);
        if (rebuilt == null) {
            return null;
        }
        return rebuilt.TargetApi();
    }

    public static final PermissionsScreenKt$PermissionsList$1$invoke$$inlined$items$default$4 value(PermissionsScreenKt$PermissionsList$1$invoke$$inlined$items$default$4 catacombsRefactorExperimentT) {
        clearConnections.SuppressLint(catacombsRefactorExperimentT, "");
        // Three fields and two getter results are copied as they are; only the final constructor
        // argument is fixed to true.
        return new PermissionsScreenKt$PermissionsList$1$invoke$$inlined$items$default$4(catacombsRefactorExperimentT.ForegroundServiceStartNotAllowedException, catacombsRefactorExperimentT.SuppressLint, catacombsRefactorExperimentT.TargetApi, catacombsRefactorExperimentT.Q_(), catacombsRefactorExperimentT.ForegroundServiceStartNotAllowedException(), true);
    }
}

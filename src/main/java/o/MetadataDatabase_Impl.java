/*
 * Compares two getRightLevelDb values structurally through a context; SuppressLint() and the
 * private value() call each other, descending one nesting level per type argument.
 */
package o;

public final class MetadataDatabase_Impl {
    public static final MetadataDatabase_Impl value = new MetadataDatabase_Impl();

    private MetadataDatabase_Impl() {
    }

    /**
     * Identical references match at once; two values that both have a simple form from
     * context.value are compared by value(), otherwise both must have bounds and both bound pairs
     * must match.
     */
    public final boolean SuppressLint(CommunicationMessageOuterClass$CommunicationMessage context, getRightLevelDb first, getRightLevelDb second) {
        if (first == second) {
            return true;
        }
        getRightLevel firstSimple = context.value(first);
        getRightLevel secondSimple = context.value(second);
        if (firstSimple != null && secondSimple != null) {
            return value(context, firstSimple, secondSimple);
        }
        setLeftLevel firstBounds = context.ServiceStartNotAllowedException(first);
        setLeftLevel secondBounds = context.ServiceStartNotAllowedException(second);
        // If either side has no bounds, the two values are reported unequal.
        if (firstBounds == null || secondBounds == null) {
            return false;
        }

        return value(context, context.ServiceStartNotAllowedException(firstBounds), context.ServiceStartNotAllowedException(secondBounds)) && value(context, context.ForegroundServiceStartNotAllowedException(firstBounds), context.ForegroundServiceStartNotAllowedException(secondBounds));

    }


    private boolean value(CommunicationMessageOuterClass$CommunicationMessage context, getRightLevel first, getRightLevel second) {
        // Any of these differences rejects at once: argument count, the TypeReference flag,
        // whether TargetApi(x) is null, or the hashCode results failing
        // context.ServiceStartNotAllowedException.
        if (context.TargetApi((getRightLevelDb) first) != context.TargetApi((getRightLevelDb) second) || context.TypeReference(first) != context.TypeReference(second) || (context.TargetApi(first) == null) != (context.TargetApi(second) == null) || !context.ServiceStartNotAllowedException(context.hashCode(first), context.hashCode(second))) {
            return false;
        }
        if (context.SuppressLint(first, second)) {
            return true;
        }
        // The count is read from first alone, which holds for second too because the guard above
        // already required equal counts.
        int count = context.TargetApi((getRightLevelDb) first);
        for (int i = 0; i < count; i++) {
            getLeftLevel firstArgument = context.value((getRightLevelDb) first, i);
            getLeftLevel secondArgument = context.value((getRightLevelDb) second, i);
            if (context.value(firstArgument) != context.value(secondArgument)) {
                return false;
            }
            // Arguments flagged by context.value(argument) match without further checks; others
            // need the same SuppressLint value and recursively equal TargetApi types.
            if (context.value(firstArgument)) {
                continue;
            } else if (context.SuppressLint(firstArgument) != context.SuppressLint(secondArgument)) {
                return false;
            } else {
                if (!SuppressLint(context, context.TargetApi(firstArgument), context.TargetApi(secondArgument))) {
                    return false;
                }
            }
        }
        return true;
    }
}

/*
 * Hands a list of getFramingGuide items to the getFramingGuide superclass and maps each
 * logLutShared to an onRestorePurchasesSuccess through a stored Function1. After each mapping the
 * result is tested with getOrange, and the same result is returned whatever the tests show.
 */
package o;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class MappedList extends getFramingGuide<List<? extends getFramingGuide<?>>> {
    private final Function1<logLutShared, onRestorePurchasesSuccess> transformer;

    public MappedList(List<? extends getFramingGuide<?>> list, Function1<? super logLutShared, ? extends onRestorePurchasesSuccess> transformer) {
        // The static helper lets both arguments be checked before the superclass receives the
        // list, since nothing can precede the super call.
        super(checkArguments(list, transformer));
        // The unchecked cast narrows the wildcard type so invoke can be called and its result
        // returned as onRestorePurchasesSuccess.
        this.transformer = (Function1<logLutShared, onRestorePurchasesSuccess>) transformer;
    }

    // Runs the argument checks before the superclass constructor.
    private static List<? extends getFramingGuide<?>> checkArguments(List<? extends getFramingGuide<?>> list, Function1<? super logLutShared, ? extends onRestorePurchasesSuccess> transformer) {
        clearConnections.SuppressLint(list, "");
        clearConnections.SuppressLint(transformer, "");
        return list;
    }

    @Override
    public final onRestorePurchasesSuccess ServiceStartNotAllowedException(logLutShared shared) {
        clearConnections.SuppressLint(shared, "");
        onRestorePurchasesSuccess result = this.transformer.invoke(shared);
        // getOrange.getType is called only when the result fails both the value and getArrayClass
        // tests.
        if (!getOrange.value(result) && !getOrange.getArrayClass(result)) {
            getOrange.getType(result);
        }
        return result;
    }
}

/*
 * Copies the type list of a SpecializedTypeReference table into the public items field. When bit 0
 * of table.SuppressLint is set, entries before index table.value are kept as they are and later
 * ones are rebuilt through a builder. When that bit is clear, the table's own list is used
 * directly, without copying.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeListCopy {
    public final List<onPreviousPanelClicked.SpecializedBaseTypeReference> items;

    public TypeListCopy(onPreviousPanelClicked.SpecializedTypeReference table) {
        List<onPreviousPanelClicked.SpecializedBaseTypeReference> types;
        clearConnections.SuppressLint(table, "");
        int index = 0;
        // Example: threshold 2 and three entries keeps entries 0 and 1 and rebuilds entry 2; a
        // threshold of 0 or less rebuilds every entry.
        if ((table.SuppressLint & 1) == 1) {
            int threshold = table.value;
            List<onPreviousPanelClicked.SpecializedBaseTypeReference> original = table.TargetApi;
            clearConnections.TargetApi(original, "");
            Iterable<onPreviousPanelClicked.SpecializedBaseTypeReference> iterable = original;
            clearConnections.SuppressLint(iterable, "");
            // Presizes the copy to the source size when it is a Collection, otherwise to 10.
            Collection copies = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
            for (onPreviousPanelClicked.SpecializedBaseTypeReference type : iterable) {
                int next = index + 1;
                // A negative index means the int counter wrapped past Integer.MAX_VALUE entries.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                // Entries from the threshold index onward are rebuilt with flag bit 2 set.
                if (index >= threshold) {
                    onPreviousPanelClicked.SpecializedBaseTypeReference.ServiceStartNotAllowedException builder = new onPreviousPanelClicked.SpecializedBaseTypeReference.ServiceStartNotAllowedException().value(type);
                    builder.TargetApi |= 2;
                    // Builder SuppressLint is set to true together with the flag bit before the
                    // entry is built.
                    builder.SuppressLint = true;
                    type = builder.getComponentType();
                    // A rebuilt entry that fails this check aborts the constructor with
                    // UninitializedMessageException.
                    if (!type.ServiceStartNotAllowedException()) {
                        throw new UninitializedMessageException();
                    }
                }
                copies.add(type);
                index = next;
            }
            types = (List) copies;
        } else {
            types = table.TargetApi;
        }
        clearConnections.TargetApi(types, "");
        this.items = types;
    }
}

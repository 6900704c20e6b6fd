/*
 * Exposes a ColumnOffset, with a Builder that takes a name and then builds.
 */
package o;

public interface BindingContext {

    interface Builder {
        Builder withName(String name);

        BindingContext build();
    }

    ColumnOffset getColumnOffset();
}

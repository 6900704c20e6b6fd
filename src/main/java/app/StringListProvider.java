/*
 * Maps a string to a list of strings. The nested Empty singleton returns an empty list for every
 * non-null input.
 */
package app;

import java.util.List;

public interface StringListProvider {
    List<String> value(String str);

    final class Empty implements StringListProvider {
        public static final StringListProvider.Empty INSTANCE = new StringListProvider.Empty();

        /**
         * A private constructor leaves INSTANCE as the only Empty object.
         */
        private Empty() {
        }

        @Override
        public final List<String> value(String str) {
            // Null input is rejected even though the result never depends on it.
            Checks.checkParameterNotNull(str, "");
            return kotlin.collections.EmptyList.INSTANCE;
        }
    }
}

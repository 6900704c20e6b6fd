/*
 * A LutLazy built from a null-checked database and value provider, with isEnabled overridden to
 * always return false.
 */
package o;

import java.util.List;

public final class MoreInfoHolder extends LutLazy {
        public MoreInfoHolder(LutDatabase database, ValueProvider<? extends List<? extends LutOption>> block) {
                Checks.checkNotNull(database, "");
                Checks.checkNotNull(block, "");
                super(database, block);
        }

        @Override
        public final boolean isEnabled() {
                 return false;
              }
}

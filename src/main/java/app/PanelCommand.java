/*
 * Declares accessors for a value, its group values, its groups, its range and a following
 * PanelCommand, plus a Destructured holder that wraps one non-null PanelCommand.
 */
package app;

import java.util.List;

public interface PanelCommand {
    ImagingPanel groups();

    Destructured destructured();

    PanelCommand next();

    String value();

    List<String> groupValues();

    LocationTracker range();

    public static final class Destructured {
        public final PanelCommand match;

        public Destructured(PanelCommand panelCommand) {
            RuntimeChecks.checkNotNull((Object) panelCommand, "");
            this.match = panelCommand;
        }
    }
}

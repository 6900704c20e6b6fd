/*
 * Get/set contract for an OptionsState. The default combine passes each argument to
 * ParamChecks.checkNotNull, then returns null.
 */
package app;

public interface StateHolder {
    default OptionsState combine(OptionsState first, OptionsState second, OptionsState third) {
        ParamChecks.checkNotNull(first, "");
        ParamChecks.checkNotNull(second, "");
        ParamChecks.checkNotNull(third, "");
        return null;
    }

    OptionsState getState();

    void setState(OptionsState state);
}

/*
 * Holds the inputs of a requirements check: a context, two Requirements sets, a strict flag, a
 * list of names and callbacks for a Float, a CheckResult and an Exception. The constructor passes
 * each object argument to Checks.checkParameter before storing it. reset marks the task checked
 * and not enabled. Both methods also advance two static counters shared by all instances.
 */
package app;

import android.content.Context;
import java.util.List;

public final class RequirementsCheckTask {

    private static int stateSeed = 1;
    private static int typeSeed;

    private final Context value;
    private final Requirements primaryRequirements;
    private final Requirements secondaryRequirements;
    private final boolean strict;
    private final List<String> names;
    private final Callback<Float, CallbackResult> floatCallback;
    private final Callback<CheckResult, CallbackResult> requirementsCallback;
    private final Callback<Exception, CallbackResult> exceptionCallback;
    private boolean enabled;
    private boolean checked;
    private boolean connected;

    public RequirementsCheckTask(final Context argument, final Requirements primaryRequirements, final Requirements secondaryRequirements, final boolean strict, final List<String> names, final Callback<? super Float, CallbackResult> floatCallback, final Callback<? super CheckResult, CallbackResult> requirementsCallback, final Callback<? super Exception, CallbackResult> exceptionCallback) {
        Checks.checkParameter(argument, "");
        Checks.checkParameter(primaryRequirements, "");
        // rolling counters shared with the other members of this class
        stateSeed = (typeSeed + 123) % 128;
        Checks.checkParameter(secondaryRequirements, "");
        Checks.checkParameter(names, "");
        // On a first construction typeSeed starts at 0, so stateSeed was just set to 123 and this
        // gives (123 + 87) % 128 = 82.
        typeSeed = (stateSeed + 87) % 128;
        Checks.checkParameter(floatCallback, "");
        Checks.checkParameter(requirementsCallback, "");
        Checks.checkParameter(exceptionCallback, "");
        this.value = argument;
        this.primaryRequirements = primaryRequirements;
        this.secondaryRequirements = secondaryRequirements;
        this.strict = strict;
        this.names = names;
        // The wildcard parameters accept callbacks taking a supertype; these casts store them
        // under the exact field types.
        this.floatCallback = (Callback<Float, CallbackResult>)floatCallback;
        this.requirementsCallback = (Callback<CheckResult, CallbackResult>)requirementsCallback;
        this.exceptionCallback = (Callback<Exception, CallbackResult>)exceptionCallback;
    }

    public final void reset() {
        // Both assignments read only typeSeed, so stateSeed ends as (typeSeed + 61) % 128, which
        // is 15 when typeSeed is 82.
        stateSeed = (typeSeed + 7) % 128;
        this.checked = true;
        this.enabled = false;
        stateSeed = (typeSeed + 61) % 128;
    }
}

/*
 * Guards a stepped range or progression, rejecting any step its caller judged non-positive.
 */
package o;

public class Shortcuts {
    public static final void checkStepIsPositive(boolean isPositive, Number step) {
        NullChecks.checkParameterIsNotNull(step, "");
        // Positivity is judged by the caller; step only feeds the message, so step 0 gives "Step
        // must be positive, was: 0.".
        if (!isPositive) {
            StringBuilder sb = new StringBuilder();
            sb.append("Step must be positive, was: ");
            sb.append(step);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString());
        }
    }
}

/*
 * A provider that builds a new CrisperContext on every SuppressLint() call, using values from
 * three other providers. The providers are queried in order (first, second, third), and their
 * values are cast to _$$Nest$mmergeAppsetid, AsyncComputationException and
 * LegalRequest$PrivacyPolicy. Nothing is cached, so a value of the wrong type fails with
 * ClassCastException on each call.
 */
package o;

public final class InvalidMainFunctionResultException implements RecurrenceMode$FiniteRecurring {
    private final RecurrenceMode$FiniteRecurring firstProvider;
    private final RecurrenceMode$FiniteRecurring secondProvider;
    private final RecurrenceMode$FiniteRecurring thirdProvider;

    @Override
    public final Object SuppressLint() {
        Object first = this.firstProvider.SuppressLint();
        Object second = this.secondProvider.SuppressLint();
        LegalRequest$PrivacyPolicy policy = (LegalRequest$PrivacyPolicy) this.thirdProvider.SuppressLint();
        return new CrisperContext((_$$Nest$mmergeAppsetid) first, (AsyncComputationException) second, policy);
    }

    public InvalidMainFunctionResultException(RecurrenceMode$FiniteRecurring firstProvider, RecurrenceMode$FiniteRecurring secondProvider, RecurrenceMode$FiniteRecurring thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}

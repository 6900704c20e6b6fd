/*
 * A provider that casts its wrapped provider to NonceList, takes the Context held in its value,
 * and returns that context's local_testing_dir meta-data through
 * IrisAccessToken.readLocalTestingDir, which may be null. A null Context throws
 * NullPointerException instead.
 */
package o;

import android.content.Context;

public final class IrisChallenge implements RecurrenceMode$FiniteRecurring {
    private final RecurrenceMode$FiniteRecurring provider;

    @Override
    public final Object SuppressLint() {
        Context context = ((NonceList) this.provider).value.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return IrisAccessToken.readLocalTestingDir(context);
    }

    public IrisChallenge(RecurrenceMode$FiniteRecurring provider) {
        this.provider = provider;
    }
}

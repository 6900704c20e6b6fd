/*
 * Looks up the boolean values bound for the fragment context flag through an entry-point provider
 * and turns them into one answer.
 */
package o;

import android.content.Context;

import java.util.Set;

public final class FragmentContextFix {
    public static boolean isDisabled(Context context) {
        Set<Boolean> flags = EntryPointLookup.getProvider(context, FlagProvider.class).getFlags();
        // More than one bound value is rejected; an empty set yields true, otherwise the single
        // bound value is returned.
        if (!(flags.size() <= 1)) {
            throw new IllegalStateException(String.format("Cannot bind the flag @DisableFragmentGetContextFix more than once.", new Object[0]));
        } else if (flags.isEmpty()) {
            return true;
        } else {
            return flags.iterator().next();
        }
    }

    public interface FlagProvider {
        Set<Boolean> getFlags();
    }
}

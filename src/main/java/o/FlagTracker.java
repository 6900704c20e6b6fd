/*
 * Keeps an integer bit set for each string key and reports whether the requested bits are new for
 * that key, merging them in either way.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class FlagTracker
{
    private final Map<String, Integer> flags;
    
    public FlagTracker() {
        this.flags = new HashMap<String, Integer>();
    }
    
    public final boolean setFlagIfAbsent(final String s, final int n) {
        NullChecks.checkParameter(s, "");
        final Integer n2 = this.flags.get(s);
        int intValue;
        if (n2 != null) {
            intValue = n2;
        }
        else {
            intValue = 0;
        }
        // Any overlap counts as already seen: stored 0b01 with n = 0b11 returns false yet stores
        // 0b11, and n = 0 always returns true.
        final boolean b = (intValue & n) != 0x0;
        this.flags.put(s, intValue | n);
        return !b;
    }
}

/*
 * Supplies a String through InstanceProvider: get calls loadConsent, which calls consentValue, and
 * consentValue returns the name from ViewModelNames.Names.changelogViewModel(). All three methods
 * update the static ints counter and lastIndex, and each reads what the step before it wrote. The
 * % 128 keeps both values in 0..127. These values only choose parity branches, and both branches
 * of each method fetch the same string.
 */
package o;

public final class ConsentStringProvider implements InstanceProvider<String>
{
    /**
     * Set to 1 by the static block and read first by loadConsent and consentValue; get starts from
     * lastIndex instead.
     */
    private static int counter;
    private static int lastIndex;
    
    static {
        ConsentStringProvider.counter = 1;
    }
    
    @Override
    public final String get() {
        final int current = ConsentStringProvider.lastIndex;
        // (a & b) + (a | b) equals a + b, so this is lastIndex + 71; with lastIndex at its default
        // 0, counter becomes 71.
        final int sum = (current & 0x48) + (current | 0x48) - 0 - 1;
        ConsentStringProvider.counter = sum % 128;
        final String consent = loadConsent();
        final int previous = ConsentStringProvider.lastIndex;
        final int low = previous & 0x37;
        // Equals previous + 0x37 (55): with lastIndex 84 left by consentValue, low is 20, the
        // masked part 99 and next 139, so counter is 11, odd, and consent is returned.
        final int next = ((previous | 0x37) & ~low) + (low << 1);
        ConsentStringProvider.counter = next % 128;
        if (next % 2 != 0) {
            return consent;
        }
        // opaque predicate: an even value deliberately throws
        final int quotient = 99 / 0;
        return consent;
    }
    
    private static String loadConsent() {
        final int current = ConsentStringProvider.counter;
        // Adds 0x7B (123) to counter: from 71 this gives 194, so lastIndex is 66 and the even
        // branch runs.
        final int sum = (current & 0x7B) + (current | 0x7B);
        ConsentStringProvider.lastIndex = sum % 128;
        final String consent;
        if (sum % 2 == 0) {
            consent = consentValue();
        }
        else {
            consent = consentValue();
            ((Object) null).hashCode();
        }
        final int previous = ConsentStringProvider.lastIndex;
        // Adds 125: from lastIndex 84 this is 209, counter 81, odd, so consent is returned.
        final int next = previous + 126 - 1;
        ConsentStringProvider.counter = next % 128;
        if (next % 2 != 0) {
            return consent;
        }
        final int length = ((Object[]) null).length;
        return consent;
    }
    
    /**
     * Public and static, so it can run without get and then starts from whatever counter holds.
     */
    public static String consentValue() {
        final int current = ConsentStringProvider.counter;
        final int sum = (current & 0x2F) + (current | 0x2F);
        ConsentStringProvider.lastIndex = sum % 128;
        final String name;
        if (sum % 2 == 0) {
            name = ViewModelNames.Names.changelogViewModel();
        }
        else {
            name = ViewModelNames.Names.changelogViewModel();
            ((Object) null).hashCode();
        }
        // A null name becomes a NullPointerException with this message instead of being returned.
        if (name == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        final int first = ConsentStringProvider.counter;
        final int mixed = first ^ 0x7B;
        final int shifted = (first & 0x7B | mixed) << 1;
        final int negated = -mixed;
        // This and the three sums below each add their constant to the value read: with counter 71
        // they give 194, 71, 136 and 84 in turn, so lastIndex ends at 84 and counter at 71.
        final int firstSum = (shifted ^ negated) + ((shifted & negated) << 1);
        ConsentStringProvider.lastIndex = firstSum % 128;
        final int second = ConsentStringProvider.lastIndex;
        final int secondLow = second & 5;
        final int secondCombined = second ^ 5 | secondLow;
        final int secondSum = ((secondLow | secondCombined) << 1) - (secondCombined ^ secondLow);
        ConsentStringProvider.counter = secondSum % 128;
        final int third = ConsentStringProvider.counter;
        final int thirdSum = ((third | 0x42) << 1) - (third ^ 0x42) - 1;
        ConsentStringProvider.lastIndex = thirdSum % 128;
        final int fourth = ConsentStringProvider.counter;
        final int fourthLow = fourth & 0xD;
        final int fourthCombined = -(-(fourth ^ 0xD | fourthLow));
        final int fourthSum = (fourthLow ^ fourthCombined) + ((fourthCombined & fourthLow) << 1);
        ConsentStringProvider.lastIndex = fourthSum % 128;
        return name;
    }
}

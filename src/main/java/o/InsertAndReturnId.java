/*
 * Runnable that hands a captured Integer to target.SuppressLint when run, updating the static
 * sIndex before and after the call.
 */
package o;

public final class InsertAndReturnId implements Runnable {
    private static int sCounter = 1;
    private static int sIndex = 0;
    private EmptyResultSetException target;
    private Integer value;

    public InsertAndReturnId(EmptyResultSetException target, Integer value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        int counter = sCounter;
        int common = counter & 69;
        int mixed = (counter | 69) & ~common;
        int carry = common << 1;
        // Both expressions reduce to plain sums: sIndex becomes (sCounter + 69) % 128 and then
        // (sCounter + 85) % 128. sCounter is never reassigned here, so from 1 these are 70 and 86.
        int sum = ((mixed | carry) << 1) - (mixed ^ carry);
        sIndex = sum % 128;
        EmptyResultSetException target = this.target;
        Integer value = this.value;
        target.SuppressLint(value);
        counter = sCounter;
        int total = ((counter | 85) << 1) - (counter ^ 85);
        sIndex = total % 128;
    }
}

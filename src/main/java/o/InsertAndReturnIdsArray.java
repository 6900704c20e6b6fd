/*
 * Runnable that passes a captured Double to target.value when run, first storing a derived index
 * in the static sIndex.
 */
package o;

public final class InsertAndReturnIdsArray implements Runnable {
    private static int sCounter = 1;
    private static int sIndex = 0;
    private EmptyResultSetException target;
    private Double value;

    @Override
    public void run() {
        int counter = sCounter;
        // sIndex becomes (sCounter + 77) % 128. sCounter is never reassigned in this class, so it
        // stays 1 and sum is always 78, which is even and selects the first branch.
        int sum = counter + 78 - 1;
        counter = sum % 128;
        sum %= 2;
        sIndex = counter;
        if (sum == 0) {
            EmptyResultSetException target = this.target;
            Double value = this.value;
            target.value(value);
        } else {
            EmptyResultSetException target = this.target;
            Double value = this.value;
            target.value(value);
            ((Object) null).hashCode();
        }

    }

    public InsertAndReturnIdsArray(EmptyResultSetException target, Double value) {
        this.target = target;
        this.value = value;
    }
}

/*
 * Key selector for the group-by in ConverterResult$1$1: maps each scan result to its device's
 * address, so results are grouped per device.
 */
package o;

final class ConverterResult$1$1$3 implements ThrowingFunction
{
    private ConverterResult$1$1 owner;
    
    ConverterResult$1$1$3(final ConverterResult$1$1 owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object apply(final Object o) throws Exception {
        return ((ScanResult)o).device.getAddress();
    }
}

/*
 * Builds a GattConfig on demand from six value sources. Each value() call reads every source
 * again, so the result reflects their values at that moment. The sources are passed in constructor
 * order: three byte arrays, the Bluetooth GATT handle, the default bytes and the setter-and-this
 * object.
 */
package o;

import android.bluetooth.BluetoothGatt;

public final class GattConfigFactory implements ObjectFactory
{
    private final ValueSource<byte[]> firstBytes;
    private final ValueSource<byte[]> secondBytes;
    private final ValueSource<byte[]> thirdBytes;
    private final ValueSource<BluetoothGatt> gatt;
    private final ValueSource<DefaultBytes> defaultByte;
    private final ValueSource<IJavetDirectCallable$SetterAndThis> setterAndThis;
    
    public GattConfigFactory(final ValueSource<byte[]> firstBytes, final ValueSource<byte[]> secondBytes, final ValueSource<byte[]> thirdBytes, final ValueSource<BluetoothGatt> gatt, final ValueSource<DefaultBytes> defaultByte, final ValueSource<IJavetDirectCallable$SetterAndThis> setterAndThis) {
        super();
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
        this.thirdBytes = thirdBytes;
        this.gatt = gatt;
        this.defaultByte = defaultByte;
        this.setterAndThis = setterAndThis;
    }
    
    @Override
    public final Object value() {
        // Each call creates a new GattConfig and caches nothing. Java evaluates the arguments left
        // to right, so the sources are read in the order shown.
        return new GattConfig(this.firstBytes.value(), this.secondBytes.value(), this.thirdBytes.value(), this.gatt.value(), this.defaultByte.value(), this.setterAndThis.value());
    }
}

/*
 * Holds boxed logging settings plus a logger, any of which may be null, and renders them in
 * toString.
 */
package o;

public final class LogOptions {
    private Boolean shouldLogScannedPeripherals;
    private Integer logLevel;
    private Logger logger;
    private Integer macAddressLogSetting;
    private Integer uuidLogSetting;
    private Boolean shouldLogAttributeValues;

    @Override
    public final String toString() {
        // Fields are printed in a fixed order that differs from declaration order, starting with
        // logLevel; a null field appears as the text null because StringBuilder.append writes that
        // for a null reference.
        StringBuilder sb = new StringBuilder("LogOptions{logLevel=");
        sb.append(this.logLevel);
        sb.append(", macAddressLogSetting=");
        sb.append(this.macAddressLogSetting);
        sb.append(", uuidLogSetting=");
        sb.append(this.uuidLogSetting);
        sb.append(", shouldLogAttributeValues=");
        sb.append(this.shouldLogAttributeValues);
        sb.append(", shouldLogScannedPeripherals=");
        sb.append(this.shouldLogScannedPeripherals);
        sb.append(", logger=");
        sb.append(this.logger);
        sb.append('}');
        return sb.toString();
    }

    public interface Logger {
    }
}

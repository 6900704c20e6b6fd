package o;

/** A named marker state (HardwareState's NULL, UNINITIALIZED, DONE): compared by identity, shown as its name in angle brackets. */
public final class StateSymbol {
    public final String symbol;

    public StateSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}

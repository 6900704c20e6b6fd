package o;

/** A named marker state (StateSymbol) under the name hasArcMessage and setScreenOrientation use. */
public class hasToneMapSingleCmd extends StateSymbol {
    public hasToneMapSingleCmd(String symbol) {
        super(symbol);
    }
}

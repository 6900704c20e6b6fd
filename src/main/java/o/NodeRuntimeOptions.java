/*
 * Holds three fixed UUID constants for other code to use, and parses one more UUID when the class
 * is initialized.
 */
package o;

import java.util.UUID;

public final class NodeRuntimeOptions {
    public static final UUID SERVICE_ONE = UUID.fromString("D44BC439-ABFD-45A2-B575-925416129600");
    public static final UUID SERVICE_THREE = UUID.fromString("D44BC439-ABFD-45A2-B575-925416129610");
    public static final UUID SERVICE_TWO = UUID.fromString("D44BC439-ABFD-45A2-B575-925416129601");

    static {
        UUID.fromString("0000FEE9-0000-1000-8000-00805F9B34FB");
    }
}

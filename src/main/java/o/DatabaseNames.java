/*
 * Holds two static constants, set once when the class loads: a helper name taken from LogTags and
 * an array of three names, each exposed through a getter.
 */
package o;

public final class DatabaseNames
{
    private static final String helperName;
    private static final String[] helperNames;

    static {
        String name = LogTags.tag("WrkDbPathHelper");
        // The tag goes through ValueChecks.checkValue before it is stored.
        ValueChecks.checkValue(name, "");
        helperName = name;
        helperNames = new String[]{ "", "", "" };
    }

    public static final String getHelperName() {
        return helperName;
    }

    public static final String[] getHelperNames() {
        // Returns the shared array itself, so changing its elements changes them for every caller.
        return helperNames;
    }
}

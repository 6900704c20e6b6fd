/*
 * Holds a name and an Actions value in final public fields; both arguments go through
 * NullChecks.checkParameter before they are stored.
 */
package o;

public final class NamedActions
{
    public final Actions actions;
    public final String name;
    
    public NamedActions(final String name, final Actions actions) {
        NullChecks.checkParameter((Object)name, "");
        NullChecks.checkParameter((Object)actions, "");
        this.name = name;
        this.actions = actions;
    }
}

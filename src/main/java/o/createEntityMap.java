/*
 * Holds one isGCBeforeEngineClose value, fixed at construction and read directly from the field.
 */
package o;

public final class createEntityMap {
    public final isGCBeforeEngineClose gcBeforeEngineClose;

    public createEntityMap(isGCBeforeEngineClose isgcbeforeengineclose) {
        this.gcBeforeEngineClose = isgcbeforeengineclose;
    }
}

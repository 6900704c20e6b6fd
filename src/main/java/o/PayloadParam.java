package o;

/** A parameter that PayloadParamLookup finds by key; its callers read no members of it. */
public interface PayloadParam {
}

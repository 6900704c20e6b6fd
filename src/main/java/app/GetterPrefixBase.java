package app;

/** Base of GetterPrefixLength; declares no members. */
public abstract class GetterPrefixBase {
}

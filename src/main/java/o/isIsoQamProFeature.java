package o;

/**
 * The type that IsoQamModel names; it uses none of its members.
 */
public interface isIsoQamProFeature {
}

package o;

/**
 * The contract that the marker interfaces beside it (ExtendedContract, GdprForgetMe, the Javet
 * consumer and function markers) extend; it declares no members.
 */
public interface BaseContract {
}

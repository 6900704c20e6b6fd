package core;

/**
 * Declares no members of its own beyond those inherited from BaseContract.
 */
public interface ExtendedContract extends BaseContract {
}

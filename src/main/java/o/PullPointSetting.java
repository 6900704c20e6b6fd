package o;

/**
 * The setting that PullPointB.pullPointA() returns; no file uses a member of it.
 */
public interface PullPointSetting {
}

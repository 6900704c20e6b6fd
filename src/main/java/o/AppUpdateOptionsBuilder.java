/*
 * Collects the update type and the asset-pack-deletion option, using flags bits 1 and 2 to track
 * which are set, and builds an immutable AppUpdateOptionsValue only once both are set.
 */
package o;

public final class AppUpdateOptionsBuilder extends AppUpdateOptions.Builder {
  private boolean allowAssetPackDeletion;
  public int appUpdateType;
  // Bit 1: appUpdateType set, bit 2: allowAssetPackDeletion set.
  public byte flags;

  public AppUpdateOptionsBuilder() {}

  /**
   * Fixes allowAssetPackDeletion to false and sets bit 2; callers set appUpdateType and bit 1
   * through the public fields.
   */
  @Override
  public final AppUpdateOptions.Builder value() {
    this.allowAssetPackDeletion = false;
    this.flags = (byte) (flags | 2);
    return this;
  }

  @Override
  public final AppUpdateOptions build() {
    // Only flags == 3 builds; flags 2 throws "Missing required properties: appUpdateType".
    if (this.flags == 3) {
      return new AppUpdateOptionsValue(appUpdateType, allowAssetPackDeletion);
    }
    StringBuilder sb = new StringBuilder();
    if ((flags & 1) == 0) {
      sb.append(" appUpdateType");
    }
    if ((flags & 2) == 0) {
      sb.append(" allowAssetPackDeletion");
    }
    throw new IllegalStateException("Missing required properties:" + sb);
  }
}

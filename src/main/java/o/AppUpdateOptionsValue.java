/*
 * Immutable update type and asset-pack-deletion flag, as built by AppUpdateOptionsBuilder.build,
 * with equality by value.
 */
package o;

import com.google.android.play.core.appupdate.AppUpdateOptions;

final class AppUpdateOptionsValue extends AppUpdateOptions {

  private final boolean allowAssetPackDeletion;
  private final int appUpdateType;

  AppUpdateOptionsValue(int appUpdateType, boolean allowAssetPackDeletion) {
    this.appUpdateType = appUpdateType;
    this.allowAssetPackDeletion = allowAssetPackDeletion;
  }

  @Override
  public int appUpdateType() {
    return appUpdateType;
  }

  @Override
  public boolean allowAssetPackDeletion() {
    return allowAssetPackDeletion;
  }

  @Override
  public String toString() {
    return "AppUpdateOptions{"
        + "appUpdateType="
        + appUpdateType
        + ", "
        + "allowAssetPackDeletion="
        + allowAssetPackDeletion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so an instance equals any AppUpdateOptions with the same two
    // values, not only another AppUpdateOptionsValue.
    if (o instanceof AppUpdateOptions) {
      AppUpdateOptions that = (AppUpdateOptions) o;
      return this.appUpdateType == that.appUpdateType()
          && this.allowAssetPackDeletion == that.allowAssetPackDeletion();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing; the boolean adds 1231 for
    // true and 1237 for false, the same values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appUpdateType;
    h$ *= 1000003;
    h$ ^= allowAssetPackDeletion ? 1231 : 1237;
    return h$;
  }
}

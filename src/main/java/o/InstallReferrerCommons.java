/*
 * Callback that accepts an AssetPackExtractionService and returns nothing.
 */
package o;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

public interface InstallReferrerCommons
{
    void accept(final AssetPackExtractionService service);
}

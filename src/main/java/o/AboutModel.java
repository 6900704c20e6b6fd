/*
 * Contract for an about screen's model: string getters for privacy, terms and version entries,
 * flags for two optional items, a labs switch callback and value provider, a web-click function
 * and click handlers.
 */
package o;

import android.content.Context;
import internal.ValueProvider;

public interface AboutModel {
    String getPrivacyNoticeUrl();

    String getTermsOfServiceUrl();

    String getVersionInfo();

    boolean isDownloadLegacyAppItemShown();

    boolean isSwitchToYearlySubscriptionItemShown();

    UnaryFunction<Boolean, Boolean> getOnCalmezoLabsCheckedChanged();

    UnaryFunction<String, EmptyResult> getOnWebClicked();

    ValueProvider<Boolean> isCalmezoLabsEnabledProvider();

    void onContactUsClicked(Context context);

    void onDownloadLegacyAppClicked();

    void onVersionClicked();
}

/*
 * Turns the state held in the inherited TargetApi_4 field into a list of at most one condition,
 * choosing the flag passed to UtilsKt.value.value by which of two known hueDistance values that
 * state reports.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class ConditionListProvider extends ConditionProvider {
    public ConditionListProvider(final LutDatabase archivedPlaybackCacheProvider, final blendARGB modernDownloadsCacheHolder) {
        // The holder is cast to getTimeSinceLaunch for the superclass and cast back to blendARGB
        // in value(), which works because it is declared as a blendARGB here.
        super(archivedPlaybackCacheProvider, (getTimeSinceLaunch) modernDownloadsCacheHolder);
        Checks.checkNotNull(archivedPlaybackCacheProvider, "");
        Checks.checkNotNull(modernDownloadsCacheHolder, "");
    }

    @Override
    public final List<logInAppReviewConditionsGranted> value() {
        final getTimeSinceLaunch launch = this.TargetApi_4;
        Checks.checkNotNull(launch);
        final hueDistance distance = ((blendARGB) launch).SuppressLint;
        List singletonList;
        if (Checks.areEqual(distance, hueDistance.ForegroundServiceStartNotAllowedException.value)) {
            singletonList = Collections.singletonList(UtilsKt.value.value((blendARGB) this.TargetApi_4, false));
            Checks.checkNotNullParameter(singletonList, "");
        }
        else if (Checks.areEqual(distance, hueDistance.TargetApi.TargetApi)) {
            singletonList = Collections.singletonList(UtilsKt.value.value((blendARGB) this.TargetApi_4, true));
            Checks.checkNotNullParameter(singletonList, "");
        }
        else {
            // Any other distance yields the shared onFirebasePromotionCloseClicked.SuppressLint
            // object cast to a List rather than a newly built list.
            singletonList = (List) onFirebasePromotionCloseClicked.SuppressLint;
        }
        return singletonList;
    }
}

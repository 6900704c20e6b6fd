package o;

import com.dormevan.ramen.Ramen;

/**
 * The monetisation client (Ramen) under the name that the injection graph hands out; the review
 * flow (InAppReviewManager) also asks it whether an in-app review may be requested.
 */
public interface BandwidthStatistic extends Ramen, AnalyticsTracker {

    /** Whether review prompts are switched off altogether. */
    boolean isSuppressed();

    /** Whether a review may be requested now. */
    boolean canRequestReview();
}

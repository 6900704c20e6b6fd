/*
 * An abstract matcher that exposes its PeriodMatch and produces a new matcher from a list of
 * PlayerMediaPeriod values.
 */
package o;

import java.util.List;

public abstract class MediaPeriodMatcher {
    public abstract PeriodMatch matcher();

    public abstract MediaPeriodMatcher match(List<PlayerMediaPeriod> list);
}

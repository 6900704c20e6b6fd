/*
 * Guava Function that casts each input to PlayingPeriod and returns what the static
 * QueueUpdater.mapPlayingPeriod gives for it; other inputs throw ClassCastException.
 */
package o;

import com.google.common.base.Function;

public final class PlayingPeriodFunction implements Function {
    public final QueueUpdater updater;

    public PlayingPeriodFunction(QueueUpdater queueUpdater) {
        this.updater = queueUpdater;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return QueueUpdater.mapPlayingPeriod((PlayingPeriod) obj);
    }
}

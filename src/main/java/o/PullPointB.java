/*
 * Adds a PullPointSetting accessor and a readiness flag to PullPointBase.
 */
package o;

import app.PullPointBase;

public interface PullPointB extends PullPointBase {
    PullPointSetting pullPointA();

    boolean isReady();
}

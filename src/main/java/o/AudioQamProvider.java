/*
 * A Preset that also exposes a PullPoint through get().
 */
package o;

public interface AudioQamProvider extends Preset {
    PullPoint get();
}

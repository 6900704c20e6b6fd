/*
 * Declares a reset call and three isRound getters typed Boolean, Integer and String[].
 */
package o;

public interface ParamProvider {
    void reset();

    isRound<Boolean> getFlags();

    isRound<Integer> getIds();

    isRound<String[]> getNames();
}

/*
 * Declares no methods of its own and only extends CallbackCounterBase.
 */
package app;

public interface CallbackCounter extends CallbackCounterBase {
}

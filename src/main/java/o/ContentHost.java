/*
 * Contract for a host of composable content that is told about reads, writes and changed value
 * sets, and that schedules work and applies moves. setContent takes a function of a GroupComposer
 * and an Integer, and delegate returns whatever its block produces.
 */
package o;

import java.util.List;
import java.util.Set;

public interface ContentHost extends ContentOwner {

    void flushChanges();

    void onRead(Object value);

    void schedule(WorkUnit workUnit);

    boolean observesAny(Set<? extends Object> values);

    void setContent(TwoArgFunction<? super GroupComposer, ? super Integer, VoidResult> content);

    void invalidate();

    void onWrite(Object value);

    void applyMoves(List<ValuePair<ContentSnapshot, ContentSnapshot>> moves);

    void onChanged(Set<? extends Object> values);

    void runGuarded(NoArgFunction<VoidResult> block);

    void discard();

    boolean refresh();

    boolean isBusy();

    void flushLateChanges();

    <R> R delegate(ContentHost host, int index, NoArgFunction<? extends R> block);
}

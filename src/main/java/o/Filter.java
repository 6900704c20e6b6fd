/*
 * Tracks which tasks depend on one StateTracker and reports them whenever its state changes.
 * update rebuilds the matched tasks and their ids using matches(TaskSpec). onStateChanged stores
 * the new value and calls notifyListener. notifyListener calls onRejected when the value is
 * non-null and matches(T) is false, and onAccepted otherwise. It reports nothing when no task
 * matched or no listener is set.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Filter<T>
  implements StateListener<T>
{
  private final StateTracker<T> callback;
  /**
   * Null until the first onStateChanged call, and a null value leads notifyListener to onAccepted.
   */
  public T currentValue;
  private final List<TaskSpec> matched;
  public Filter.Listener listener;
  /**
   * Ids of the matched tasks in the same order; FilterGroup checks single ids against this list.
   */
  public final List<String> tags;
  
  public Filter(StateTracker<T> paramStateTracker)
  {
    callback = paramStateTracker;
    matched = ((List)new ArrayList());
    tags = ((List)new ArrayList());
  }
  
  public final void update(Iterable<TaskSpec> paramIterable)
  {
    matched.clear();
    tags.clear();
    Iterator localIterator = paramIterable.iterator();
    while (localIterator.hasNext())
    {
      TaskSpec localTaskSpec = (TaskSpec)localIterator.next();
      if (matches(localTaskSpec)) {
        matched.add(localTaskSpec);
      }
    }
    localIterator = matched.iterator();
    while (localIterator.hasNext())
    {
      TaskSpec localTaskSpec = (TaskSpec)localIterator.next();
      tags.add(localTaskSpec.id);
    }
    // only stay registered with the tracker while some item depends on it
    if (matched.isEmpty()) {
      callback.removeListener((StateListener)this);
    } else {
      callback.addListener((StateListener)this);
    }
    notifyListener(listener, currentValue);
  }
  
  public final void clear()
  {
    if (!matched.isEmpty())
    {
      matched.clear();
      callback.removeListener((StateListener)this);
    }
  }
  
  public final void notifyListener(Filter.Listener paramListener, T paramT)
  {
    if ((matched.isEmpty()) || (paramListener == null)) {
      return;
    }
    if ((paramT != null) && (!matches(paramT)))
    {
      paramListener.onRejected(matched);
      return;
    }
    // Hands over the live matched list rather than a copy, so a later update changes what the
    // receiver holds.
    paramListener.onAccepted(matched);
  }
  
  @Override
  public final void onStateChanged(T paramT)
  {
    currentValue = paramT;
    notifyListener(listener, currentValue);
  }
  
  public abstract boolean matches(T paramT);
  
  public abstract boolean matches(TaskSpec paramTaskSpec);
  
  public interface Listener
  {
    void onAccepted(List<TaskSpec> paramList);
    
    void onRejected(List<TaskSpec> paramList);
  }
}

/*
 * Combines seven filters into one gate for a set of tasks and passes their verdicts on to a
 * FilterGroupListener. replace gives the tasks to every filter and then sets this group as each
 * filter's listener, so each filter reports its current state at once. reset drops every filter's
 * matches. Each entry point synchronizes on one lock. Java monitors are reentrant, so onRejected
 * can call isAllowed, and filters can call back into the group while replace holds the lock.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterGroup
  implements ItemTracker, Filter.Listener
{
  private final FilterGroupListener listener;
  private final Object lock;
  private final Filter<?>[] filters;
  
  private FilterGroup(FilterGroupListener paramFilterGroupListener, Filter<?>[] paramArrayOfFilter)
  {
    listener = paramFilterGroupListener;
    filters = paramArrayOfFilter;
    lock = new Object();
  }
  
  public FilterGroup(StateTrackers paramStateTrackers, FilterGroupListener paramFilterGroupListener)
  {
    // isAllowed checks the filters in this order; four of them share networkTracker.
    this(paramFilterGroupListener, new Filter[] { new PrimaryStateFilter(paramStateTrackers.primaryTracker), new AudioFormatBitrateFilter(paramStateTrackers.booleanTracker), new SecondaryStateFilter(paramStateTrackers.secondaryTracker), new InitialVideoFormatBitrateFilter(paramStateTrackers.networkTracker), new InitialAudioFormatBitrateFilter(paramStateTrackers.networkTracker), new NetworkStateFilter(paramStateTrackers.networkTracker), new NetworkConditionFilter(paramStateTrackers.networkTracker) });
  }
  
  @Override
  public final void replace(Iterable<TaskSpec> paramIterable)
  {
    synchronized (lock)
    {
      // detach from every filter before the items are swapped, then attach again
      Filter[] arrayOfFilter = filters;
      int j = arrayOfFilter.length;
      int i = 0;
      while (i < j)
      {
        Filter localFilter = arrayOfFilter[i];
        if (localFilter.listener != null)
        {
          localFilter.listener = null;
          localFilter.notifyListener(null, localFilter.currentValue);
        }
        i += 1;
      }
      arrayOfFilter = filters;
      j = arrayOfFilter.length;
      i = 0;
      while (i < j)
      {
        // No filter has a listener during this pass, so update reports nothing while matches are
        // rebuilt.
        arrayOfFilter[i].update(paramIterable);
        i += 1;
      }
      arrayOfFilter = filters;
      j = arrayOfFilter.length;
      i = 0;
      while (i < j)
      {
        Filter localFilter = arrayOfFilter[i];
        Filter.Listener localListener = this;
        if (localFilter.listener != localListener)
        {
          localFilter.listener = localListener;
          // Reports the filter's current state right away, so the group listener learns of tracked
          // tasks without waiting for a state change.
          localFilter.notifyListener(localListener, localFilter.currentValue);
        }
        i += 1;
      }
    }
  }
  
  @Override
  public final void reset()
  {
    synchronized (lock)
    {
      Filter<?>[] arrayOfFilter = filters;
      int j = arrayOfFilter.length;
      int i = 0;
      while (i < j)
      {
        arrayOfFilter[i].clear();
        i += 1;
      }
    }
  }
  
  /**
   * Example: if InitialVideoFormatBitrateFilter holds a disconnected status and its tags contain
   * "x", it matches and isAllowed("x") is false; a filter whose value is still null never blocks.
   */
  public final boolean isAllowed(String paramString)
  {
    synchronized (lock)
    {
      Filter[] arrayOfFilter = filters;
      int j = arrayOfFilter.length;
      Filter localFilter = null;
      int i = 0;
      // an item is blocked by the first filter whose current state matches and which holds its id
      while (i < j)
      {
        Filter localFilter1 = arrayOfFilter[i];
        Object localObject = localFilter1.currentValue;
        if ((localObject != null) && (localFilter1.matches(localObject)) && (localFilter1.tags.contains(paramString)))
        {
          localFilter = localFilter1;
          break;
        }
        i += 1;
      }
      if (localFilter != null)
      {
        AppLogger.get();
        FilterGroupTag.getTag();
      }
      return localFilter == null;
    }
  }
  
  @Override
  public final void onRejected(List<TaskSpec> paramList)
  {
    synchronized (lock)
    {
      // Keeps, in incoming order, only the tasks that isAllowed finds unblocked by every filter,
      // and forwards that list even when it is empty.
      List localList = (List)new ArrayList();
      Iterator localIterator = paramList.iterator();
      while (localIterator.hasNext())
      {
        Object localObject = localIterator.next();
        if (isAllowed(((TaskSpec)localObject).id)) {
          localList.add(localObject);
        }
      }
      localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        localIterator.next();
        AppLogger.get();
        FilterGroupTag.getTag();
      }
      FilterGroupListener localListener = listener;
      if (localListener != null) {
        localListener.onRejected(localList);
      }
    }
  }
  
  @Override
  public final void onAccepted(List<TaskSpec> paramList)
  {
    synchronized (lock)
    {
      FilterGroupListener localListener = listener;
      if (localListener != null) {
        // Forwards the filter's list unchanged, without the isAllowed check used for rejections.
        localListener.onAccepted(paramList);
      }
    }
  }
}

/*
 * Holds LeftLevel items in an ArrayList, with lookup and removal overrides that accept null or a
 * LeftLevel and otherwise report not found without consulting the list.
 */
package app;

import java.util.ArrayList;

public final class LeftLevelList extends ArrayList<LeftLevel> implements LeftLevels {

  public LeftLevelList(int initialCapacity) {
    super(initialCapacity);
  }

  @Override
  public final boolean contains(Object o) {
    // Null takes the first branch, since casting null succeeds, so null entries can still be
    // found.
    return o == null || (o instanceof LeftLevel)
      ? super.contains((LeftLevel) o)
      : false;
  }

  @Override
  public final int indexOf(Object o) {
    return o == null || (o instanceof LeftLevel)
      ? super.indexOf((LeftLevel) o)
      : -1;
  }

  @Override
  public final int lastIndexOf(Object o) {
    return o == null || (o instanceof LeftLevel)
      ? super.lastIndexOf((LeftLevel) o)
      : -1;
  }

  @Override
  public final boolean remove(Object o) {
    return o == null || (o instanceof LeftLevel)
      ? super.remove((LeftLevel) o)
      : false;
  }

  @Override
  public final int size() {
    return super.size();
  }
}

/*
 * Builds, for one non-null target, a fixed set of Offsets helpers at relative positions: ItemAt
 * for offsets −2, −1, 0 and +1, prev for 0 and +1, and one Sequence over the target. All of them
 * are created once in the constructor and share that same target. Only twoBack, back, currentIndex
 * and forwardIndex are public.
 */
package o;

public final class OffsetAccessors {
  public final Offsets.prev currentIndex;

  private final Offsets.ItemAt atCurrent;
  public final Offsets.ItemAt back;
  private final Offsets.ItemAt forward;
  public final Offsets.prev forwardIndex;
  public final Offsets.ItemAt twoBack;
  private final Offsets.Sequence sequence;

  final Object target;

  public OffsetAccessors(Object target) {
    Checks.checkParameterNotNull(target, "");
    this.target = target;
    this.twoBack =
        new Offsets.ItemAt(this.target, -2);
    this.atCurrent =
        new Offsets.ItemAt(this.target, 0);
    this.currentIndex =
        new Offsets.prev(this.target, 0);
    this.back =
        new Offsets.ItemAt(this.target, -1);
    this.forward =
        new Offsets.ItemAt(this.target, 1);
    this.forwardIndex =
        new Offsets.prev(this.target, 1);
    this.sequence =
        new Offsets.Sequence(this.target);
  }
}

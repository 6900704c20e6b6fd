/*
 * Inflates the child layout and binds its root and one required descendant into a ChildBinding.
 * inflate runs the layout through the given LayoutInflater without attaching it to the parent.
 * bind then casts the root to ItemView and requires the view returned for R.id.child_view,
 * throwing NullPointerException with that resource name when it is absent. Each method also
 * advances the shared static counters modulo 128 around its real work.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ChildBinding implements ViewProvider {
  // Scratch counters updated on every call; only their parity is ever tested.
  private static int lastIndex = 0;
  private static int position = 1;

  /**
   * Root of the inflated layout; getRootView and getItemView both return this same instance.
   */
  private final ItemView itemView;

  public final ChildView childView;

  private ChildBinding(ItemView itemView, ChildView childView) {
    this.itemView = itemView;
    this.childView = childView;
  }

  @Override
  public View getRootView() {
    int counter = position;
    // The mixed bitwise terms reduce to position + 27; with position 1 this stores 28 in
    // lastIndex.
    int next = (counter & ~0x1b | ~counter & 0x1b) - ~-(-((counter & 0x1b) << 1)) - 1;
    lastIndex = next % 128;
    int parity = next % 2;
    ItemView root = getItemView();
    int counterAfter = position;
    int after = (counterAfter & 0xb) - ~(counterAfter | 0xb) - 1;
    lastIndex = after % 128;
    if ((after % 2 != 0 ? 1 : 0) != 1) {
      return root;
    }
    int length = ((Object[]) null).length;
    return root;
  }

  public final ItemView getItemView() {
    int counter = lastIndex;
    // Xor plus the shifted common bits is addition, so this is lastIndex + 51; from lastIndex 0
    // position becomes 51.
    int next = (counter ^ 0x33) + ((counter & 0x33) << 1);
    position = next % 128;
    int parity = next % 2;
    ItemView view = itemView;
    int counterAfter = lastIndex;
    int common = counterAfter & 0x2b;
    int after = ((counterAfter | 0x2b) & ~common) + (common << 1);
    position = after % 128;
    int afterParity = after % 2;
    return view;
  }

  public static ChildBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    int counter = position;
    int common = counter & 0x75;
    // doubled and negated combine as 2*(c|117) - (c^117), which equals position + 117.
    int doubled = (counter ^ 0x75 | common) << 1;
    int negated = -((counter | 0x75) & ~common);
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    lastIndex = next % 128;
    int parity = next % 2;
    // attachToParent is false, so parent only supplies layout parameters and the caller adds the
    // view itself.
    ChildBinding binding = ChildBinding.bind(inflater.inflate(R.layout.lyt_child, parent, false));
    int counterAfter = lastIndex;
    int after = (counterAfter ^ 1) + ((counterAfter & 1) << 1);
    position = after % 128;
    int afterParity = after % 2;
    return binding;
  }

  private static ChildBinding bind(View rootView) {
    int counter = position;
    // Equals position + 3; both branches below perform the same lookup.
    int next = (counter ^ 3) + ((counter & 3) << 1);
    lastIndex = next % 128;
    found: {
      ChildView childView;
      if ((next % 2 != 0 ? 96 : 73) != 73) {
        childView = (ChildView) ViewFinder.findChildView(rootView, R.id.child_view);
        int quotient = 70 / 0;
        if (childView == null) {
          break found;
        }
      } else {
        childView = (ChildView) ViewFinder.findChildView(rootView, R.id.child_view);
        if (childView == null) {
          break found;
        }
      }
      // The inflated root itself is cast to ItemView, so the layout's top element must be of that
      // type.
      ChildBinding binding = new ChildBinding((ItemView) rootView, childView);
      int counterAfter = lastIndex;
      int common = counterAfter & 0x45;
      int after = ((counterAfter | 0x45) & ~common) + (common << 1);
      position = after % 128;
      int afterParity = after % 2;
      return binding;
    }
    // Reached only when the lookup returned null; getResourceName gives the full package:type/name
    // string for the message.
    String resourceName = rootView.getResources().getResourceName(R.id.child_view);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

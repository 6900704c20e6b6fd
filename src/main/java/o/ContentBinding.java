/*
 * Inflates the content layout with no parent and binds its root and five required descendants into
 * a ContentBinding. bind looks up R.id.item_view, R.id.item_container, R.id.body_layout,
 * R.id.footer_layout and R.id.action_layout in that order. The first null result ends the search
 * and raises NullPointerException naming that id. The root is cast to RootView and stored as both
 * rootView and the public container. Every method also steps the static counters modulo 128.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ContentBinding implements ViewProvider {
  // Scratch counters updated on every call; only their parity is ever tested.
  private static int lastIndex = 0;
  private static int position = 1;

  private final RootView rootView;

  /**
   * Same RootView instance as rootView, because bind passes the cast root for both.
   */
  public final RootView container;

  public final CoordinatorLayout bodyLayout;

  public final CoordinatorLayout actionLayout;

  private CoordinatorLayout footerLayout;

  private CoordinatorLayout headerLayout;

  private ItemView itemView;

  private ContentBinding(RootView rootView, ItemView itemView,
      RootView container, CoordinatorLayout headerLayout,
      CoordinatorLayout bodyLayout, CoordinatorLayout footerLayout,
      CoordinatorLayout actionLayout) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.container = container;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
  }

  @Override
  public View getRootView() {
    // Xor plus the shifted common bits equals position + 125, so position 1 yields 126.
    int next = (position ^ 0x7d) + ((position & 0x7d) << 1);
    lastIndex = next % 128;
    int parity = next % 2;
    RootView root = getRootLayout();
    int counter = position;
    int common = counter & 0x1f;
    int flipped = (counter | 0x1f) & ~common;
    int shifted = common << 1;
    // flipped plus shifted is position + 31.
    int after = (flipped & shifted) + (flipped | shifted);
    lastIndex = after % 128;
    if ((after % 2 != 0 ? 65 : 99) != 65) {
      return root;
    }
    ((Object) null).hashCode();
    return root;
  }

  public final RootView getRootLayout() {
    int counter = position;
    int common = counter & 0x79;
    int merged = -(-(counter ^ 0x79 | common));
    // Twice the bitwise or minus the xor is addition, giving position + 121.
    int next = ((common | merged) << 1) - (merged ^ common);
    lastIndex = next % 128;
    RootView root;
    if ((next % 2 != 0 ? 73 : 28) != 28) {
      root = this.rootView;
      int length = ((Object[]) null).length;
    } else {
      root = this.rootView;
    }
    return root;
  }

  public static ContentBinding inflate(LayoutInflater inflater) {
    // Reads lastIndex but writes position, so the two counters feed each other across methods.
    int counter = lastIndex;
    int common = counter & 0x25;
    int flipped = (counter | 0x25) & ~common;
    int doubled = -(-(common << 1));
    int next = ((flipped | doubled) << 1) - (flipped ^ doubled);
    position = next % 128;
    ContentBinding binding;
    if ((next % 2 == 0 ? 67 : 68) != 67) {
      binding = inflateBinding(inflater);
    } else {
      binding = inflateBinding(inflater);
      ((Object) null).hashCode();
    }
    int counterAfter = lastIndex;
    // Reduces to lastIndex + 39 once the double negation and the complement cancel.
    int after = (counterAfter ^ 0x27) - ~-(-((counterAfter & 0x27) << 1)) - 1;
    position = after % 128;
    int afterParity = after % 2;
    return binding;
  }

  private static ContentBinding inflateBinding(LayoutInflater inflater) {
    int counter = lastIndex;
    int common = counter & 0x47;
    // Simplifies to (c & 71) + (c | 71), that is lastIndex + 71.
    int next = common - ~-(-(counter ^ 0x47 | common)) - 1;
    position = next % 128;
    if (next % 2 == 0) {}
    // A null root means the inflated view gets no layout parameters from a parent.
    return ContentBinding.bind(inflater.inflate(R.layout.inc_content, null, false));
  }

  private static ContentBinding bind(View rootView) {
    // Equals lastIndex + 67; from lastIndex 0, position becomes 67.
    int next = ((lastIndex | 0x43) << 1) - (lastIndex ^ 0x43);
    position = next % 128;
    int parity = next % 2;
    int present = 82;
    // Preset to the first id checked, so a null itemView leaves the labeled block with this id
    // already set.
    int missingId = R.id.item_view;
    ItemView itemView;
    if ((parity == 0 ? 83 : 82) != 82) {
      itemView = (ItemView) ViewFinder.findChildView(rootView, R.id.item_view);
      int length = ((Object[]) null).length;
    } else {
      itemView = (ItemView) ViewFinder.findChildView(rootView, R.id.item_view);
    }
    missing: {
      // present holds 82, so this test is true exactly when itemView is non-null.
      if ((itemView == null ? 71 : present) != 71) {
        int counter = lastIndex;
        int common = counter & 7;
        int sum = common + (counter ^ 7 | common);
        position = sum % 128;
        int sumParity = sum % 2;
        // Cast once and reused as both rootView and container in the constructor call.
        RootView rootView1 = (RootView) rootView;
        View headerView = ViewFinder.findChildView(rootView, R.id.item_container);
        // Stepping position by 67 sets lastIndex; for example, position 7 gives lastIndex 74,
        // whose parity is even.
        int step = position + 67;
        lastIndex = step % 128;
        int stepParity = step % 2;
        int none = 0;
        CoordinatorLayout headerLayout;
        if ((stepParity != 0 ? 1 : 0) != 0) {
          headerLayout = (CoordinatorLayout) headerView;
          int length = ((Object[]) null).length;
          int found = headerLayout != null ? 80 : 29;
          if (found == 29) {
            // Each failed lookup records its own id before leaving the block, so the message names
            // the right view.
            missingId = R.id.item_container;
            break missing;
          }
        } else {
          headerLayout = (CoordinatorLayout) headerView;
          if ((headerLayout != null ? 0 : 1) == 1) {
            missingId = R.id.item_container;
            break missing;
          }
        }
        CoordinatorLayout bodyLayout = (CoordinatorLayout) ViewFinder.findChildView(rootView, R.id.body_layout);
        int current = position;
        int currentCommon = current & 0x6d;
        // Combines as position + 109.
        int doubled = (current ^ 0x6d | currentCommon) << 1;
        int negated = -((current | 0x6d) & ~currentCommon);
        int total = (doubled ^ negated) + ((negated & doubled) << 1);
        lastIndex = total % 128;
        int totalParity = total % 2;
        // A missing body layout is handled by the else branch further down, which assigns its id
        // there instead of breaking out.
        if ((bodyLayout != null ? 0 : 1) != 1) {
          int footerCounter = lastIndex;
          int footerNext = (footerCounter & ~0x1b | ~footerCounter & 0x1b)
              + ((footerCounter & 0x1b) << 1);
          position = footerNext % 128;
          CoordinatorLayout footerLayout;
          if ((footerNext % 2 == 0 ? 0 : 1) != 1) {
            footerLayout = (CoordinatorLayout) ViewFinder.findChildView(rootView, R.id.footer_layout);
            int length = ((Object[]) null).length;
            int found = footerLayout != null ? 46 : 51;
            if (found != 46) {
              missingId = R.id.footer_layout;
              break missing;
            }
          } else {
            footerLayout = (CoordinatorLayout) ViewFinder.findChildView(rootView, R.id.footer_layout);
            // none is 0, so a null footer maps to 0 and triggers the break.
            if ((footerLayout != null ? 1 : none) != 1) {
              missingId = R.id.footer_layout;
              break missing;
            }
          }
          CoordinatorLayout actionLayout = (CoordinatorLayout) ViewFinder.findChildView(rootView, R.id.action_layout);
          int actionCounter = lastIndex;
          // (c & 19) + (c | 19) equals lastIndex + 19.
          int actionNext = (actionCounter & 0x13) + (actionCounter | 0x13);
          position = actionNext % 128;
          actionFound: {
            if ((actionNext % 2 == 0 ? 34 : 70) != 34) {
              if (actionLayout == null) {
                break actionFound;
              }
            } else {
              ((Object) null).hashCode();
              if (actionLayout == null) {
                break actionFound;
              }
            }
            // Reached only when all five lookups succeeded; the header, footer and item views go
            // into private fields.
            ContentBinding binding = new ContentBinding(rootView1, itemView, rootView1, headerLayout,
                bodyLayout, footerLayout, actionLayout);
            int lastCounter = position;
            int lastNext = (lastCounter ^ 0x1f) + ((lastCounter & 0x1f) << 1);
            lastIndex = lastNext % 128;
            if ((lastNext % 2 != 0 ? 95 : 55) != 55) {
              ((Object) null).hashCode();
              return binding;
            }
            return binding;
          }
          // Execution arrives here from actionFound when actionLayout is null.
          missingId = R.id.action_layout;
        } else {
          missingId = R.id.body_layout;
        }
      }
    }
    // The message uses whichever id the failed lookup stored in missingId.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

/*
 * Inflates a second layout and binds twenty-four required child views, covering text, progress,
 * image, button and several custom view types, into a holder, or throws naming the first id it
 * could not find. inflate passes the inflated view to bind. getRoot and the public getRootLayout
 * both return the top view. Two static counters shared across all calls are recomputed from each
 * other at most steps. bind's first step reads the lastIndex value that inflate has just written.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holder for this layout's views. Besides getRoot, which returns a View, it offers getRootLayout
 * to hand back the top view typed as RootLayout. The container field is that same top view.
 */
public final class FilteringMediaSource implements ViewSupplier {
  // Counters stepped on every call; their parity selects which guarded branch runs.
  private static int tokenIndex = 1;
  private static int lastIndex;
  public final TextView titleText;
  public final SharingView sharingView;
  public final ProgressBar progressBar;
  private ActionButton buttonA;
  private ActionButton buttonB;
  private ActionButton buttonC;
  private ActionButton buttonD;
  /**
   * Same object as root, because bind passes the inflated view for both arguments.
   */
  public final RootLayout container;
  public final PointPickerView pointPicker;
  public final TokenView tokenView;
  private TextView subtitleText;
  private LaunchActionsView preLaunchActions;
  public final TokenView secondTokenView;
  private TextView captionText;
  public final ImageView iconImage;
  private ActionButton buttonE;
  private ActionButton buttonF;
  private ActionButton buttonG;
  private ActionButton buttonH;
  public final ReferrerView referrerView;
  private ActionButton buttonI;
  private ActionButton buttonJ;
  private ActionButton buttonK;
  private ActionButton buttonL;
  private ActionButton buttonM;

  /**
   * Only stores its arguments. bind has null-checked every looked-up view before calling it.
   */
  private FilteringMediaSource(
      RootLayout root,
      TextView titleText,
      SharingView sharingView,
      ProgressBar progressBar,
      ActionButton buttonA,
      ActionButton buttonB,
      ActionButton buttonC,
      ActionButton buttonD,
      RootLayout container,
      PointPickerView pointPicker,
      TokenView tokenView,
      TextView subtitleText,
      LaunchActionsView preLaunchActions,
      TokenView secondTokenView,
      TextView captionText,
      ImageView iconImage,
      ActionButton buttonE,
      ActionButton buttonF,
      ActionButton buttonG,
      ActionButton buttonH,
      ReferrerView referrerView,
      ActionButton buttonI,
      ActionButton buttonJ,
      ActionButton buttonK,
      ActionButton buttonL,
      ActionButton buttonM) {
    this.root = root;
    this.titleText = titleText;
    this.sharingView = sharingView;
    this.progressBar = progressBar;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.buttonC = buttonC;
    this.buttonD = buttonD;
    this.container = container;
    this.pointPicker = pointPicker;
    this.tokenView = tokenView;
    this.subtitleText = subtitleText;
    this.preLaunchActions = preLaunchActions;
    this.secondTokenView = secondTokenView;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.buttonE = buttonE;
    this.buttonF = buttonF;
    this.buttonG = buttonG;
    this.buttonH = buttonH;
    this.referrerView = referrerView;
    this.buttonI = buttonI;
    this.buttonJ = buttonJ;
    this.buttonK = buttonK;
    this.buttonL = buttonL;
    this.buttonM = buttonM;
  }

  /**
   * Top view returned by both getRoot and getRootLayout.
   */
  private final RootLayout root;

  @Override
  public final View getRoot() {
    // The value stored here is overwritten inside getRootLayout before anything reads it.
    lastIndex = ((tokenIndex & 0x7b) + (tokenIndex | 0x7b)) % 128;
    RootLayout rootLayout = getRootLayout();
    // Uses lastIndex as getRootLayout left it, not the value from the first line. Starting from
    // tokenIndex 1, getRootLayout leaves 114, so tokenIndex becomes (114 + 49) % 128 = 35.
    tokenIndex = ((lastIndex & 0x31) + (lastIndex | 0x31)) % 128;
    if (tokenIndex % 2 == 0) {
      int trap = 5 / 0;
    }
    return rootLayout;
  }

  /**
   * Public and typed as RootLayout, so callers avoid a cast. It still rewrites lastIndex, so
   * calling it changes the counter state the other methods read.
   */
  public final RootLayout getRootLayout() {
    lastIndex = ((tokenIndex & 0x41) + (tokenIndex | 0x41)) % 128;
    RootLayout rootLayout = root;
    if (lastIndex % 2 != 0) {
      ((Object) null).hashCode();
    }
    // Replaces the value written at the start of the method. Both come from the same tokenIndex,
    // so callers see only (tokenIndex + 113) % 128.
    lastIndex = ((tokenIndex & 0x71) + (tokenIndex | 0x71)) % 128;
    return rootLayout;
  }

  public static FilteringMediaSource inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Written before inflation so that bind's first step, which derives tokenIndex from lastIndex,
    // starts from (tokenIndex + 99) % 128.
    lastIndex = ((tokenIndex & 0x63) + (tokenIndex | 0x63)) % 128;
    // With attachToRoot false, parent only supplies layout parameters. The returned root is not
    // attached to it.
    View view = inflater.inflate(R.layout.filtering_media_source, parent, false);
    FilteringMediaSource obj = bind(view);
    // Computed from whatever lastIndex bind left. It is not reached if bind throws.
    tokenIndex = ((lastIndex & 0x61) + (lastIndex | 0x61)) % 128;
    return obj;
  }

  /**
   * Requires all twenty-four children. The lookup order, starting with the title text, decides
   * which id is reported when several are missing. A child of the wrong type throws
   * ClassCastException at its cast.
   */
  private static FilteringMediaSource bind(View rootView) {
    // Left unassigned on purpose. Each break sets it before the throw below, and the throw is
    // reachable only through a break.
    int id;
    // Every lookup that finds nothing leaves its id for the error below.
    missing: {
      tokenIndex = ((lastIndex & 0x13) + (lastIndex | 0x13)) % 128;
      TextView titleText = (TextView) ViewFinder.findChildView(rootView, R.id.title_text_0047);
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (titleText == null) {
        id = R.id.title_text_0047;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x6f) + (lastIndex | 0x6f)) % 128;
      SharingView sharingView = (SharingView) ViewFinder.findChildView(rootView, R.id.sharing_view_0093);
      if (sharingView == null) {
        id = R.id.sharing_view_0093;
        break missing;
      }

      // tokenIndex is set twice around this lookup, first to lastIndex + 63 and then to lastIndex
      // + 19. lastIndex does not change between them, so only the second value reaches the later
      // check.
      tokenIndex = ((lastIndex & 0x3f) + (lastIndex | 0x3f)) % 128;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(rootView, R.id.progress_bar_0094);
      if (tokenIndex % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      tokenIndex = ((lastIndex & 0x13) + (lastIndex | 0x13)) % 128;
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (progressBar == null) {
        id = R.id.progress_bar_0094;
        break missing;
      }

      lastIndex = ((tokenIndex & 0x1f) + (tokenIndex | 0x1f)) % 128;
      ActionButton buttonA = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_a_0095);
      // (tokenIndex + 67) % 128 replaces the value computed before the lookup, and only this one
      // is tested.
      lastIndex = (tokenIndex + 68 - 1) % 128;
      if (lastIndex % 2 != 0) {
        ((Object) null).hashCode();
      }
      if (buttonA == null) {
        id = R.id.button_a_0095;
        break missing;
      }

      lastIndex = ((tokenIndex & 0x1b) + (tokenIndex | 0x1b)) % 128;
      ActionButton buttonB = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_b_0096);
      if (lastIndex % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      // Equivalent to (tokenIndex + 81) % 128. For example, tokenIndex 50 gives 3.
      lastIndex = ((tokenIndex & 0x52) + (tokenIndex | 0x52) - 1) % 128;
      if (lastIndex % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      if (buttonB == null) {
        id = R.id.button_b_0096;
        break missing;
      }

      ActionButton buttonC = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_c_0097);
      if (buttonC == null) {
        id = R.id.button_c_0097;
        break missing;
      }

      lastIndex = ((tokenIndex & 0x3f) + (tokenIndex | 0x3f)) % 128;
      ActionButton buttonD = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_d_0098);
      if (lastIndex % 2 != 0) {
        int trap = 68 / 0;
      }
      if (buttonD == null) {
        id = R.id.button_d_0098;
        break missing;
      }

      lastIndex = ((tokenIndex & 0x11) + (tokenIndex | 0x11)) % 128;
      // Unchecked cast of the inflated top view, made only after the first seven lookups succeed.
      // A root of another type throws ClassCastException here.
      RootLayout root = (RootLayout) rootView;
      View pointPickerView = ViewFinder.findChildView(rootView, R.id.point_picker_view_009a);
      lastIndex = ((tokenIndex & 0x29) + (tokenIndex | 0x29)) % 128;
      // A null lookup result casts without error, so a missing picker still reaches the id branch
      // below.
      PointPickerView pointPicker = (PointPickerView) pointPickerView;
      if (lastIndex % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      if (pointPicker == null) {
        id = R.id.point_picker_view_009a;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x77) + (lastIndex | 0x77)) % 128;
      TokenView tokenView = (TokenView) ViewFinder.findChildView(rootView, R.id.token_view_00f8);
      lastIndex = ((tokenIndex & 0x6f) + (tokenIndex | 0x6f)) % 128;
      if (lastIndex % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      if (tokenView == null) {
        id = R.id.token_view_00f8;
        break missing;
      }

      TextView subtitleText = (TextView) ViewFinder.findChildView(rootView, R.id.subtitle_text_00f9);
      if (subtitleText == null) {
        id = R.id.subtitle_text_00f9;
        break missing;
      }

      // This +5 value is replaced right after the lookup by (lastIndex + 27) % 128, computed from
      // the same lastIndex.
      tokenIndex = (lastIndex + 5) % 128;
      LaunchActionsView preLaunchActions = (LaunchActionsView) ViewFinder.findChildView(rootView, R.id.pre_launch_actions_01a3);
      tokenIndex = ((lastIndex & 0x1b) + (lastIndex | 0x1b)) % 128;
      if (tokenIndex % 2 == 0) {
        int trap = 31 / 0;
      }
      if (preLaunchActions == null) {
        id = R.id.pre_launch_actions_01a3;
        break missing;
      }

      lastIndex = ((tokenIndex & 0x57) + (tokenIndex | 0x57)) % 128;
      TokenView secondTokenView = (TokenView) ViewFinder.findChildView(rootView, R.id.second_token_view_0225);
      if (secondTokenView == null) {
        id = R.id.second_token_view_0225;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x75) + (lastIndex | 0x75)) % 128;
      TextView captionText = (TextView) ViewFinder.findChildView(rootView, R.id.caption_text_0226);
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (captionText == null) {
        id = R.id.caption_text_0226;
        break missing;
      }

      ImageView iconImage = (ImageView) ViewFinder.findChildView(rootView, R.id.icon_image_0234);
      if (iconImage == null) {
        id = R.id.icon_image_0234;
        break missing;
      }

      // Equivalent to (tokenIndex + 91) % 128.
      lastIndex = (tokenIndex + 92 - 1) % 128;
      ActionButton buttonE = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_e_0235);
      if (buttonE == null) {
        id = R.id.button_e_0235;
        break missing;
      }

      tokenIndex = ((lastIndex & 0xb) + (lastIndex | 0xb)) % 128;
      ActionButton buttonF = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_f_0236);
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      tokenIndex = ((lastIndex & 0x21) + (lastIndex | 0x21)) % 128;
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (buttonF == null) {
        id = R.id.button_f_0236;
        break missing;
      }

      ActionButton buttonG = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_g_0237);
      if (buttonG == null) {
        id = R.id.button_g_0237;
        break missing;
      }

      lastIndex = ((tokenIndex & 0x25) + (tokenIndex | 0x25)) % 128;
      ActionButton buttonH = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_h_0238);
      if (buttonH == null) {
        id = R.id.button_h_0238;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x63) + (lastIndex | 0x63)) % 128;
      ReferrerView referrerView = (ReferrerView) ViewFinder.findChildView(rootView, R.id.referrer_view_026b);
      if (tokenIndex % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      if (referrerView == null) {
        id = R.id.referrer_view_026b;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x3d) + (lastIndex | 0x3d)) % 128;
      ActionButton buttonI = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_i_027a);
      tokenIndex = ((lastIndex & 0xd) + (lastIndex | 0xd)) % 128;
      if (buttonI == null) {
        id = R.id.button_i_027a;
        break missing;
      }

      // Adds 93 directly. For example, tokenIndex 40 gives (40 + 93) % 128 = 5.
      lastIndex = (tokenIndex + 93) % 128;
      ActionButton buttonJ = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_j_027b);
      tokenIndex = ((lastIndex & 0x7b) + (lastIndex | 0x7b)) % 128;
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (buttonJ == null) {
        id = R.id.button_j_027b;
        break missing;
      }

      lastIndex = ((tokenIndex & 0x39) + (tokenIndex | 0x39)) % 128;
      ActionButton buttonK = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_k_027c);
      tokenIndex = ((lastIndex & 0x5d) + (lastIndex | 0x5d)) % 128;
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (buttonK == null) {
        id = R.id.button_k_027c;
        break missing;
      }

      ActionButton buttonL = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_l_027d);
      if (buttonL == null) {
        id = R.id.button_l_027d;
        break missing;
      }

      lastIndex = (tokenIndex + 31) % 128;
      ActionButton buttonM = (ActionButton) ViewFinder.findChildView(rootView, R.id.button_m_027e);
      // Overwrites the +31 value stored just before the lookup. Only this +83 value is tested.
      lastIndex = (tokenIndex + 83) % 128;
      if (lastIndex % 2 != 0) {
        ((Object) null).hashCode();
      }
      if (buttonM == null) {
        id = R.id.button_m_027e;
        break missing;
      }

      // Passes root both as root and as container, so container needs no lookup.
      FilteringMediaSource obj = new FilteringMediaSource(
          root,
          titleText,
          sharingView,
          progressBar,
          buttonA,
          buttonB,
          buttonC,
          buttonD,
          root,
          pointPicker,
          tokenView,
          subtitleText,
          preLaunchActions,
          secondTokenView,
          captionText,
          iconImage,
          buttonE,
          buttonF,
          buttonG,
          buttonH,
          referrerView,
          buttonI,
          buttonJ,
          buttonK,
          buttonL,
          buttonM);
      // Last counter step before returning. With tokenIndex 10 it gives (10 + 126 - 1) % 128 = 7.
      lastIndex = ((tokenIndex & 0x7e) + (tokenIndex | 0x7e) - 1) % 128;
      return obj;
    }
    // getResourceName expands the id into its package:type/entry name. It throws
    // Resources.NotFoundException itself for an id that matches no resource.
    throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
  }
}

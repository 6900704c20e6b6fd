/*
 * Inflates one layout and binds its child views into a holder whose public fields expose them to
 * callers. inflate hands the freshly inflated view to bind, which looks up each required child in
 * a fixed order, casts it to its expected widget type, and either builds the holder or throws with
 * the resource name of the first id it could not find. getRoot returns the top view through
 * getRootLayout. Two static counters are shared by all instances and calls, and most methods
 * recompute each one from the other, so what a method leaves in them depends on the calls that
 * came before.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for the views of one inflated layout. The constructor is private, so bind is the only way
 * to create one, and callers reach the views through the public final fields and getRoot.
 */
public final class FilteringMediaPeriod implements ViewSupplier {
  // Counters stepped on every call; their parity selects which guarded branch runs.
  private static int lastIndex;
  /**
   * Starts at 1, while lastIndex starts at 0. If getRoot runs before any other method, lastIndex
   * becomes (1 + 122 - 1) % 128 = 122.
   */
  private static int tokenIndex = 1;
  public final RootLayout container;
  /**
   * Built by IncludedLayout.create from the included child view, not stored as the raw View.
   */
  public final IncludedLayout extractor;
  private ActionButton actionButton;
  public final ImageView imageOne;
  private TextView textOne;
  /**
   * Holds the root view itself, because bind passes root as both the first and the seventh
   * constructor argument.
   */
  private RootLayout panelA;
  public final RootLayout panelB;
  public final ImageView imageTwo;
  private TextView textTwo;
  public final ImageView imageThree;
  private TextView textThree;
  public final ImageView imageFour;
  private TextView textFour;
  public final ImageView imageFive;
  public final ImageView imageSix;
  public final ImageView imageSeven;
  public final ImageView imageEight;
  public final ImageView imageNine;
  public final ImageView imageTen;
  public final ImageView imageEleven;
  private TextView textFive;

  /**
   * Only stores its arguments. bind has already null-checked every looked-up view before calling
   * it.
   */
  private FilteringMediaPeriod(
      RootLayout root,
      RootLayout container,
      IncludedLayout extractor,
      ActionButton actionButton,
      ImageView imageOne,
      TextView textOne,
      RootLayout panelA,
      RootLayout panelB,
      ImageView imageTwo,
      TextView textTwo,
      ImageView imageThree,
      TextView textThree,
      ImageView imageFour,
      TextView textFour,
      ImageView imageFive,
      ImageView imageSix,
      ImageView imageSeven,
      ImageView imageEight,
      ImageView imageNine,
      ImageView imageTen,
      ImageView imageEleven,
      TextView textFive) {
    this.root = root;
    this.container = container;
    this.extractor = extractor;
    this.actionButton = actionButton;
    this.imageOne = imageOne;
    this.textOne = textOne;
    this.panelA = panelA;
    this.panelB = panelB;
    this.imageTwo = imageTwo;
    this.textTwo = textTwo;
    this.imageThree = imageThree;
    this.textThree = textThree;
    this.imageFour = imageFour;
    this.textFour = textFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.imageEleven = imageEleven;
    this.textFive = textFive;
  }

  /**
   * Top view of the inflated layout, returned through getRootLayout. It is the same object as
   * panelA.
   */
  private final RootLayout root;

  @Override
  public final View getRoot() {
    // (x & k) + (x | k) always equals x + k, so this is (tokenIndex + 121) % 128, which keeps
    // lastIndex in 0 to 127. With tokenIndex 1 it gives 122.
    lastIndex = ((tokenIndex & 0x7a) + (tokenIndex | 0x7a) - 1) % 128;
    // Must run after lastIndex is set, because getRootLayout derives tokenIndex from it. From 122:
    // (122 + 65) % 128 = 59.
    RootLayout rootLayout = getRootLayout();
    if (lastIndex % 2 != 0) {
      int trap = 55 / 0;
    }
    return rootLayout;
  }

  private RootLayout getRootLayout() {
    // Equivalent to (lastIndex + 65) % 128.
    tokenIndex = ((lastIndex & 0x41) + (lastIndex | 0x41)) % 128;
    RootLayout rootLayout = root;
    if (tokenIndex % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return rootLayout;
  }

  public static FilteringMediaPeriod inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Gives tokenIndex the same update getRootLayout makes, before bind's first step reads
    // tokenIndex.
    tokenIndex = ((lastIndex & 0x41) + (lastIndex | 0x41)) % 128;
    // With attachToRoot false, the view is not added to parent, which only supplies layout
    // parameters. The caller must attach the returned root itself.
    return bind(inflater.inflate(R.layout.filtering_media_period, parent, false));
  }

  /**
   * Checks required children one at a time and stops at the first missing one, so when several are
   * absent the error names only the earliest in this order. A child of the wrong type fails at its
   * cast with ClassCastException instead.
   */
  private static FilteringMediaPeriod bind(View rootView) {
    // Needs no initial value. The throw after the labeled block is reachable only through a break,
    // and every break sets id first, which satisfies Java's definite-assignment check.
    int id;
    // Every lookup that finds nothing leaves its id for the error below.
    missing: {
      lastIndex = ((tokenIndex & 3) + (tokenIndex | 3)) % 128;
      RootLayout container = (RootLayout) ViewFinder.findChildView(rootView, R.id.container_0033);
      if (lastIndex % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      tokenIndex = ((lastIndex & 0x3b) + (lastIndex | 0x3b)) % 128;
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (container == null) {
        id = R.id.container_0033;
        break missing;
      }

      // Kept as a plain View because it is handed to IncludedLayout.create rather than cast.
      View includedView = ViewFinder.findChildView(rootView, R.id.included_view_012d);
      if (includedView == null) {
        id = R.id.included_view_012d;
        break missing;
      }

      tokenIndex = ((lastIndex & 9) + (lastIndex | 9)) % 128;
      // Runs only after the null check above, so create is never given a missing view.
      IncludedLayout extractor = IncludedLayout.create(includedView);
      View actionButtonView = ViewFinder.findChildView(rootView, R.id.action_button_view_0194);
      if (tokenIndex % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      // The cast comes after the lookup but before the null check. A null reference casts without
      // error, so a missing view still reaches the id branch.
      ActionButton actionButton = (ActionButton) actionButtonView;
      if (actionButton == null) {
        id = R.id.action_button_view_0194;
        break missing;
      }

      // This (lastIndex + 121) % 128 is overwritten two lines later by (lastIndex + 69) % 128
      // before anything tests it.
      tokenIndex = (lastIndex + 122 - 1) % 128;
      ImageView imageOne = (ImageView) ViewFinder.findChildView(rootView, R.id.image_one_01a5);
      tokenIndex = ((lastIndex & 0x45) + (lastIndex | 0x45)) % 128;
      if (tokenIndex % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      if (imageOne == null) {
        id = R.id.image_one_01a5;
        break missing;
      }

      TextView textOne = (TextView) ViewFinder.findChildView(rootView, R.id.text_one_01a6);
      if (textOne == null) {
        id = R.id.text_one_01a6;
        break missing;
      }

      lastIndex = (tokenIndex + 15) % 128;
      // Unchecked cast of the inflated top view. If it is not a RootLayout, this throws
      // ClassCastException even though the lookups before it passed.
      RootLayout root = (RootLayout) rootView;
      lastIndex = ((tokenIndex & 0x27) + (tokenIndex | 0x27)) % 128;
      RootLayout panelB = (RootLayout) ViewFinder.findChildView(rootView, R.id.panel_b_01a8);
      if (lastIndex % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      if (panelB == null) {
        id = R.id.panel_b_01a8;
        break missing;
      }

      ImageView imageTwo = (ImageView) ViewFinder.findChildView(rootView, R.id.image_two_01a9);
      lastIndex = ((tokenIndex & 0x6b) + (tokenIndex | 0x6b)) % 128;
      if (lastIndex % 2 != 0) {
        ((Object) null).hashCode();
      }
      if (imageTwo == null) {
        id = R.id.image_two_01a9;
        break missing;
      }

      TextView textTwo = (TextView) ViewFinder.findChildView(rootView, R.id.text_two_01aa);
      lastIndex = ((tokenIndex & 0x75) + (tokenIndex | 0x75)) % 128;
      if (textTwo == null) {
        id = R.id.text_two_01aa;
        break missing;
      }

      // Subtracts 2 rather than 1, giving (lastIndex + 59) % 128. For example, lastIndex 10 gives
      // 69.
      tokenIndex = ((lastIndex & 0x3d) + (lastIndex | 0x3d) - 2) % 128;
      ImageView imageThree = (ImageView) ViewFinder.findChildView(rootView, R.id.image_three_01ab);
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (imageThree == null) {
        id = R.id.image_three_01ab;
        break missing;
      }

      lastIndex = ((tokenIndex & 5) + (tokenIndex | 5)) % 128;
      TextView textThree = (TextView) ViewFinder.findChildView(rootView, R.id.text_three_01ac);
      if (lastIndex % 2 != 0) {
        int trap = 26 / 0;
      }
      if (textThree == null) {
        id = R.id.text_three_01ac;
        break missing;
      }

      lastIndex = ((tokenIndex & 0x79) + (tokenIndex | 0x79)) % 128;
      ImageView imageFour = (ImageView) ViewFinder.findChildView(rootView, R.id.image_four_01ad);
      tokenIndex = ((lastIndex & 0xf) + (lastIndex | 0xf)) % 128;
      if (tokenIndex % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      if (imageFour == null) {
        id = R.id.image_four_01ad;
        break missing;
      }

      TextView textFour = (TextView) ViewFinder.findChildView(rootView, R.id.text_four_01ae);
      // Equivalent to (tokenIndex + 87) % 128.
      lastIndex = ((tokenIndex & 0x58) + (tokenIndex | 0x58) - 1) % 128;
      if (lastIndex % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      if (textFour == null) {
        id = R.id.text_four_01ae;
        break missing;
      }

      ImageView imageFive = (ImageView) ViewFinder.findChildView(rootView, R.id.image_five_01af);
      lastIndex = ((tokenIndex & 0x5b) + (tokenIndex | 0x5b)) % 128;
      if (lastIndex % 2 != 0) {
        int trap = 88 / 0;
      }
      if (imageFive == null) {
        id = R.id.image_five_01af;
        break missing;
      }

      // Adds 39 directly. The line after it rederives lastIndex from this value plus 21.
      tokenIndex = (lastIndex + 39) % 128;
      ImageView imageSix = (ImageView) ViewFinder.findChildView(rootView, R.id.image_six_01b0);
      lastIndex = ((tokenIndex & 0x15) + (tokenIndex | 0x15)) % 128;
      if (imageSix == null) {
        id = R.id.image_six_01b0;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x51) + (lastIndex | 0x51)) % 128;
      ImageView imageSeven = (ImageView) ViewFinder.findChildView(rootView, R.id.image_seven_01b1);
      tokenIndex = ((lastIndex & 0x49) + (lastIndex | 0x49)) % 128;
      if (imageSeven == null) {
        id = R.id.image_seven_01b1;
        break missing;
      }

      lastIndex = ((tokenIndex & 0x17) + (tokenIndex | 0x17)) % 128;
      ImageView imageEight = (ImageView) ViewFinder.findChildView(rootView, R.id.image_eight_01b2);
      if (lastIndex % 2 != 0) {
        ((Object) null).hashCode();
      }
      lastIndex = ((tokenIndex & 0x67) + (tokenIndex | 0x67)) % 128;
      if (imageEight == null) {
        id = R.id.image_eight_01b2;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x57) + (lastIndex | 0x57)) % 128;
      ImageView imageNine = (ImageView) ViewFinder.findChildView(rootView, R.id.image_nine_01b3);
      if (imageNine == null) {
        id = R.id.image_nine_01b3;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x7c) + (lastIndex | 0x7c) - 1) % 128;
      ImageView imageTen = (ImageView) ViewFinder.findChildView(rootView, R.id.image_ten_01b4);
      if (tokenIndex % 2 == 0) {
        int trap = 55 / 0;
      }
      if (imageTen == null) {
        id = R.id.image_ten_01b4;
        break missing;
      }

      // Same formula as before the imageTen lookup. lastIndex does not change in between, so
      // tokenIndex gets the same value again.
      tokenIndex = ((lastIndex & 0x7c) + (lastIndex | 0x7c) - 1) % 128;
      ImageView imageEleven = (ImageView) ViewFinder.findChildView(rootView, R.id.image_eleven_01b5);
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (imageEleven == null) {
        id = R.id.image_eleven_01b5;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x73) + (lastIndex | 0x73)) % 128;
      TextView textFive = (TextView) ViewFinder.findChildView(rootView, R.id.text_five_01b6);
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (textFive == null) {
        id = R.id.text_five_01b6;
        break missing;
      }

      // Passes root twice, as the root and as panelA, so panelA needs no lookup of its own.
      FilteringMediaPeriod obj = new FilteringMediaPeriod(
          root,
          container,
          extractor,
          actionButton,
          imageOne,
          textOne,
          root,
          panelB,
          imageTwo,
          textTwo,
          imageThree,
          textThree,
          imageFour,
          textFour,
          imageFive,
          imageSix,
          imageSeven,
          imageEight,
          imageNine,
          imageTen,
          imageEleven,
          textFive);
      lastIndex = ((tokenIndex & 0x4b) + (tokenIndex | 0x4b)) % 128;
      if (lastIndex % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return obj;
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException itself if the id matches no resource.
    throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
  }
}

package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the child views of one inflated layout. panelA is the root view itself, not a looked-up
 * child, and extractor wraps an included sub-layout.
 */
public final class FilteringMediaPeriod implements ViewSupplier {
  // Counters stepped on every call; their parity selects which guarded branch runs.
  private static int lastIndex;
  private static int tokenIndex = 1;
  public final RootLayout container;
  public final IncludedLayout extractor;
  private ActionButton actionButton;
  public final ImageView imageOne;
  private TextView textOne;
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

  private final RootLayout root;

  @Override
  public final View getRoot() {
    // Worked example from the initial state: (1 & 0x7a) + (1 | 0x7a) - 1 = 0 + 123 - 1 = 122, and
    // 122 % 128 = 122.
    lastIndex = ((tokenIndex & 0x7a) + (tokenIndex | 0x7a) - 1) % 128;
    RootLayout rootLayout = getRootLayout();
    if (lastIndex % 2 != 0) {
      int trap = 55 / 0;
    }
    return rootLayout;
  }

  /**
   * Private here, so callers outside this class reach the root only through getRoot().
   */
  private RootLayout getRootLayout() {
    tokenIndex = ((lastIndex & 0x41) + (lastIndex | 0x41)) % 128;
    RootLayout rootLayout = root;
    if (tokenIndex % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return rootLayout;
  }

  /**
   * attachToRoot is false, so parent only supplies layout parameters. The caller must attach the
   * returned root itself.
   */
  public static FilteringMediaPeriod inflate(LayoutInflater inflater,
      ViewGroup parent) {
    tokenIndex = ((lastIndex & 0x41) + (lastIndex | 0x41)) % 128;
    return bind(inflater.inflate(2131624035, parent, false));
  }

  private static FilteringMediaPeriod bind(View rootView) {
    int id;
    // Every lookup that finds nothing leaves its id for the error below.
    missing: {
      // Lookup order fixes which id is reported when more than one child is missing: the first
      // absent one wins.
      lastIndex = ((tokenIndex & 3) + (tokenIndex | 3)) % 128;
      RootLayout container = (RootLayout) ViewFinder.findChildView(rootView, 2131427379);
      if (lastIndex % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      tokenIndex = ((lastIndex & 0x3b) + (lastIndex | 0x3b)) % 128;
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (container == null) {
        id = 2131427379;
        break missing;
      }

      // The included sub-layout is found as a plain View. It must be non-null before
      // IncludedLayout.create wraps it, so the null check comes first.
      View includedView = ViewFinder.findChildView(rootView, 2131427629);
      if (includedView == null) {
        id = 2131427629;
        break missing;
      }

      tokenIndex = ((lastIndex & 9) + (lastIndex | 9)) % 128;
      IncludedLayout extractor = IncludedLayout.create(includedView);
      View actionButtonView = ViewFinder.findChildView(rootView, 2131427732);
      if (tokenIndex % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      ActionButton actionButton = (ActionButton) actionButtonView;
      if (actionButton == null) {
        id = 2131427732;
        break missing;
      }

      tokenIndex = (lastIndex + 122 - 1) % 128;
      ImageView imageOne = (ImageView) ViewFinder.findChildView(rootView, 2131427749);
      tokenIndex = ((lastIndex & 0x45) + (lastIndex | 0x45)) % 128;
      if (tokenIndex % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      if (imageOne == null) {
        id = 2131427749;
        break missing;
      }

      TextView textOne = (TextView) ViewFinder.findChildView(rootView, 2131427750);
      if (textOne == null) {
        id = 2131427750;
        break missing;
      }

      lastIndex = (tokenIndex + 15) % 128;
      // No lookup is made for panelA. The root view fills that slot, so it must be a RootLayout or
      // this cast throws.
      RootLayout root = (RootLayout) rootView;
      lastIndex = ((tokenIndex & 0x27) + (tokenIndex | 0x27)) % 128;
      RootLayout panelB = (RootLayout) ViewFinder.findChildView(rootView, 2131427752);
      if (lastIndex % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      if (panelB == null) {
        id = 2131427752;
        break missing;
      }

      ImageView imageTwo = (ImageView) ViewFinder.findChildView(rootView, 2131427753);
      lastIndex = ((tokenIndex & 0x6b) + (tokenIndex | 0x6b)) % 128;
      if (lastIndex % 2 != 0) {
        ((Object) null).hashCode();
      }
      if (imageTwo == null) {
        id = 2131427753;
        break missing;
      }

      TextView textTwo = (TextView) ViewFinder.findChildView(rootView, 2131427754);
      lastIndex = ((tokenIndex & 0x75) + (tokenIndex | 0x75)) % 128;
      if (textTwo == null) {
        id = 2131427754;
        break missing;
      }

      // The result stays non-negative even with the subtraction: lastIndex is at least 0, so the
      // sum is at least 0x3d - 2 = 59.
      tokenIndex = ((lastIndex & 0x3d) + (lastIndex | 0x3d) - 2) % 128;
      ImageView imageThree = (ImageView) ViewFinder.findChildView(rootView, 2131427755);
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (imageThree == null) {
        id = 2131427755;
        break missing;
      }

      lastIndex = ((tokenIndex & 5) + (tokenIndex | 5)) % 128;
      TextView textThree = (TextView) ViewFinder.findChildView(rootView, 2131427756);
      if (lastIndex % 2 != 0) {
        int trap = 26 / 0;
      }
      if (textThree == null) {
        id = 2131427756;
        break missing;
      }

      lastIndex = ((tokenIndex & 0x79) + (tokenIndex | 0x79)) % 128;
      ImageView imageFour = (ImageView) ViewFinder.findChildView(rootView, 2131427757);
      tokenIndex = ((lastIndex & 0xf) + (lastIndex | 0xf)) % 128;
      if (tokenIndex % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      if (imageFour == null) {
        id = 2131427757;
        break missing;
      }

      TextView textFour = (TextView) ViewFinder.findChildView(rootView, 2131427758);
      lastIndex = ((tokenIndex & 0x58) + (tokenIndex | 0x58) - 1) % 128;
      if (lastIndex % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      if (textFour == null) {
        id = 2131427758;
        break missing;
      }

      ImageView imageFive = (ImageView) ViewFinder.findChildView(rootView, 2131427759);
      lastIndex = ((tokenIndex & 0x5b) + (tokenIndex | 0x5b)) % 128;
      if (lastIndex % 2 != 0) {
        int trap = 88 / 0;
      }
      if (imageFive == null) {
        id = 2131427759;
        break missing;
      }

      tokenIndex = (lastIndex + 39) % 128;
      ImageView imageSix = (ImageView) ViewFinder.findChildView(rootView, 2131427760);
      lastIndex = ((tokenIndex & 0x15) + (tokenIndex | 0x15)) % 128;
      if (imageSix == null) {
        id = 2131427760;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x51) + (lastIndex | 0x51)) % 128;
      ImageView imageSeven = (ImageView) ViewFinder.findChildView(rootView, 2131427761);
      tokenIndex = ((lastIndex & 0x49) + (lastIndex | 0x49)) % 128;
      if (imageSeven == null) {
        id = 2131427761;
        break missing;
      }

      lastIndex = ((tokenIndex & 0x17) + (tokenIndex | 0x17)) % 128;
      ImageView imageEight = (ImageView) ViewFinder.findChildView(rootView, 2131427762);
      if (lastIndex % 2 != 0) {
        ((Object) null).hashCode();
      }
      lastIndex = ((tokenIndex & 0x67) + (tokenIndex | 0x67)) % 128;
      if (imageEight == null) {
        id = 2131427762;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x57) + (lastIndex | 0x57)) % 128;
      ImageView imageNine = (ImageView) ViewFinder.findChildView(rootView, 2131427763);
      if (imageNine == null) {
        id = 2131427763;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x7c) + (lastIndex | 0x7c) - 1) % 128;
      ImageView imageTen = (ImageView) ViewFinder.findChildView(rootView, 2131427764);
      if (tokenIndex % 2 == 0) {
        int trap = 55 / 0;
      }
      if (imageTen == null) {
        id = 2131427764;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x7c) + (lastIndex | 0x7c) - 1) % 128;
      ImageView imageEleven = (ImageView) ViewFinder.findChildView(rootView, 2131427765);
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (imageEleven == null) {
        id = 2131427765;
        break missing;
      }

      tokenIndex = ((lastIndex & 0x73) + (lastIndex | 0x73)) % 128;
      TextView textFive = (TextView) ViewFinder.findChildView(rootView, 2131427766);
      if (tokenIndex % 2 == 0) {
        ((Object) null).hashCode();
      }
      if (textFive == null) {
        id = 2131427766;
        break missing;
      }

      // root is passed for both the root and panelA slots, so getRoot() and panelA always refer to
      // the same view.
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
    // Reached only through a break out of the block, so id names the first absent view in lookup
    // order. getResourceName throws Resources.NotFoundException if the id is unknown.
    throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
  }
}

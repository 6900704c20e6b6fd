/*
 * Computes, once in the constructor, the sizes, offsets and visibility flags of a main screen
 * layout from the window's dimensions, aspect ratio, size classes and screen format, all read
 * through the base class. A base button size is derived first, then scaled into main and secondary
 * button sizes by factors that depend on a size class, with orientation choosing which size class
 * is read. The private setters keep dependent values in step: setting the secondary size repacks
 * the secondary row size, and setting a main offset recomputes the secondary offset so both
 * buttons share a center, which is why sizes must be assigned before offsets. The screen format
 * then switches groups of controls off, and afterwards the object is only read through its
 * getters.
 */
package app;

public final class MainLayoutParams extends BaseLayoutParams {
  private final float zoomRockerHeight;
  
  private float actionSliderHeight;
  
  private float actionSliderCorner;
  
  private float mainButtonSize;
  
  private float secondaryButtonSize;
  
  private float mainButtonYOffset;
  
  private float mainButtonXOffset;
  
  /**
   * Secondary offsets are never set directly; each main-offset setter derives them so the smaller
   * button stays centered on the main one.
   */
  private float secondaryButtonYOffset;
  
  private float secondaryButtonXOffset;
  
  private final float horizontalAudioMeterHeight;
  
  private boolean topBarVisible;
  
  private boolean zoomRockerVisible;
  
  private boolean actionSliderVisible;
  
  private boolean bottomBarVisible;
  
  private boolean secondaryButtonsVisible;
  
  private boolean audioMeterVisible;
  
  private boolean thumbnailVisible;
  
  private boolean settingsButtonVisible;
  
  private boolean mainButtonVisible;
  
  private boolean sideLayout;
  
  /**
   * Row width as a multiple of the secondary button size, used when packing
   * secondaryButtonRowSize; e.g. a 46.8 button gives a 194.22 wide row.
   */
  private final float secondaryRowWidthFactor;
  
  /**
   * Packed pair of float bit patterns, width in the high half and height in the low half, rebuilt
   * by every setSecondaryButtonSize call.
   */
  private long secondaryButtonRowSize;
  
  public MainLayoutParams(WindowInfo windowInfo) {
    super(windowInfo);
    // Java requires super(...) to come first, so the base constructor receives windowInfo before
    // this check runs.
    ParameterChecks.checkNotNull(windowInfo, "");
    // The rocker is capped at 180: a 300 wide screen gives 144, while a 400 wide one gives 192 and
    // is clamped to 180.
    this.zoomRockerHeight = Dimension.of(Math.min(Dimension.of(180.0F), Dimension.of(screenWidth() * 0.48F)));
    this.actionSliderHeight = Dimension.of(0.0F);
    this.actionSliderCorner = Dimension.of(12.0F);
    this.mainButtonSize = Dimension.of(0.0F);
    this.secondaryButtonSize = Dimension.of(0.0F);
    this.mainButtonYOffset = Dimension.of(0.0F);
    this.mainButtonXOffset = Dimension.of(0.0F);
    this.secondaryButtonYOffset = Dimension.of(0.0F);
    this.secondaryButtonXOffset = Dimension.of(0.0F);
    this.horizontalAudioMeterHeight = Dimension.of(4.0F);
    this.topBarVisible = true;
    this.zoomRockerVisible = true;
    this.actionSliderVisible = true;
    this.bottomBarVisible = true;
    this.secondaryButtonsVisible = true;
    this.audioMeterVisible = true;
    this.thumbnailVisible = true;
    this.settingsButtonVisible = true;
    this.mainButtonVisible = true;
    this.sideLayout = true;
    this.secondaryRowWidthFactor = 4.15F;
    // Until a branch below sets the secondary size, the packed row size holds zero width and zero
    // height.
    float rowWidth = Dimension.of(0.0F);
    float rowHeight = Dimension.of(0.0F);
    long widthBits = Float.floatToIntBits(rowWidth);
    // Width in the high 32 bits, height in the low 32 bits.
    this.secondaryButtonRowSize = DimensionSize.of(Float.floatToIntBits(rowHeight) & 0xffffffffL | widthBits << 32);
    
    float buttonSize;
    // Elongated screens (ratio 2.05 or more) cap the base size at maxButtonSize(); otherwise it is
    // a fifth of the shorter side, e.g. 72 for a 360 short side.
    if (aspectRatio() >= 2.05F) {
      buttonSize = Dimension.of(Math.min(maxButtonSize(), Dimension.of(minDimension() * 0.2F)));
    } else {
      buttonSize = Dimension.of(minDimension() * 0.2F);
    } 
    
    float mainFactor = 0.83F;
    float secondaryFactor = 0.73F;
    float offsetFactor = 0.06F;
    // The smaller factor set applies when maxButtonSize() is at least 2 and either differs from
    // the base size or the base size is at least 60; with maxButtonSize() 80 and a base of 72 the
    // main factor drops from 0.83 to 0.79 and the secondary from 0.73 to 0.65.
    if (Dimension.compare(maxButtonSize(), Dimension.of(2.0F)) >= 0
        && (!Dimension.isEqual(maxButtonSize(), buttonSize)
            || Dimension.compare(buttonSize, Dimension.of(60.0F)) >= 0)) {
      mainFactor = 0.79F;
      offsetFactor = 0.07F;
      secondaryFactor = 0.65F;
    } 
    
    // sideLayout stays true for ratios of 1.55 and above; below that it holds only when the screen
    // is wider than tall.
    if (aspectRatio() < 1.55F)
      this.sideLayout = Dimension.compare(screenWidth(), screenHeight()) > 0; 
    
    // Portrait branch: the width size class chooses the scale and the slider corners stay rounded
    // at 12.
    if (Dimension.compare(screenHeight(), screenWidth()) > 0) {
      this.actionSliderCorner = Dimension.of(12.0F);
      WindowInfo.SizeClass sizeClass = windowInfo().widthSizeClass();
      // Mapping entry 1 is COMPACT; every other size class reads 0 and takes the fixed 0.6 and 0.4
      // scale.
      if (WhenMappings.$EnumSwitchMapping$0[sizeClass.ordinal()] != 1) {
        this.mainButtonSize = Dimension.of(0.6F * buttonSize);
        // The secondary size must be set before any offset, because the offset setters read both
        // button sizes.
        setSecondaryButtonSize(Dimension.of(0.4F * buttonSize));
        setMainButtonYOffset(Dimension.of(buttonSize * 0.25F));
        setMainButtonXOffset(Dimension.of(this.mainButtonSize * 0.1F));
      } else {
        // Compact example with base 72 and the smaller factors: main 56.88, secondary 46.8.
        this.mainButtonSize = Dimension.of(mainFactor * buttonSize);
        setSecondaryButtonSize(Dimension.of(buttonSize * secondaryFactor));
      } 
      // Below ratio 2.05 the main Y offset equals the audio meter height of 4; with sizes 56.88
      // and 46.8 the secondary Y offset becomes 4 + 5.04 = 9.04.
      if (!(aspectRatio() >= 2.05F)) {
        setMainButtonYOffset(this.horizontalAudioMeterHeight);
        setMainButtonXOffset(Dimension.of(0.0F));
      } else {
        // With a 360 short side and factor 0.07 this gives Y 7.2 and X 25.2.
        setMainButtonYOffset(Dimension.of(minDimension() * 0.02F));
        setMainButtonXOffset(Dimension.of(minDimension() * offsetFactor));
      } 
      // The slider height follows the main button, e.g. 28.44 for a 56.88 button.
      this.actionSliderHeight = Dimension.of(this.mainButtonSize * 0.5F);
    } else {
      // Landscape branch, also taken by square screens since equal sides fail the test above: the
      // height size class chooses the scale and slider corners are square.
      this.actionSliderCorner = Dimension.of(0.0F);
      WindowInfo.SizeClass sizeClass = windowInfo().heightSizeClass();
      if (WhenMappings.$EnumSwitchMapping$0[sizeClass.ordinal()] != 1) {
        this.mainButtonSize = Dimension.of(0.6F * buttonSize);
        setSecondaryButtonSize(Dimension.of(0.4F * buttonSize));
        // Here the slider height tracks screen height instead, 6% for non-compact and 10% for
        // compact heights.
        this.actionSliderHeight = Dimension.of(screenHeight() * 0.06F);
        if (aspectRatio() >= 2.05F) {
          setMainButtonYOffset(Dimension.of(0.1F * buttonSize));
          setMainButtonXOffset(Dimension.of(buttonSize * 0.2F));
        } else {
          setMainButtonYOffset(Dimension.of(0.0F));
          setMainButtonXOffset(Dimension.of(0.0F));
        } 
      } else {
        this.mainButtonSize = Dimension.of(mainFactor * buttonSize);
        setSecondaryButtonSize(Dimension.of(buttonSize * secondaryFactor));
        this.actionSliderHeight = Dimension.of(screenHeight() * 0.1F);
        if (!(aspectRatio() >= 2.05F)) {
          setMainButtonYOffset(this.horizontalAudioMeterHeight);
          setMainButtonXOffset(Dimension.of(0.0F));
        } else {
          // The portrait offsets are halved for Y and quartered for X: a 360 short side with
          // factor 0.07 gives Y 3.6 and X 6.3.
          setMainButtonYOffset(Dimension.of(Dimension.of(minDimension() * 0.02F) / 2.0F));
          float xOffset = Dimension.of(minDimension() * offsetFactor) / 4.0F;
          setMainButtonXOffset(Dimension.of(xOffset));
        } 
      } 
    } 
    
    ScreenFormat format = screenFormat();
    // Both wide formats drop only the bars, LANDSCAPE_NARROW keeps just the main button, and
    // PORTRAIT_NARROW drops the bars while setting the rest true; unmapped formats leave every
    // flag true, and mainButtonVisible is never changed.
    switch (WhenMappings.$EnumSwitchMapping$1[format.ordinal()]) {
      case 1:
      case 2:
        this.bottomBarVisible = false;
        this.topBarVisible = false;
        break;
      case 3:
        this.zoomRockerVisible = false;
        this.actionSliderVisible = false;
        this.secondaryButtonsVisible = false;
        this.bottomBarVisible = false;
        this.topBarVisible = false;
        this.audioMeterVisible = false;
        this.settingsButtonVisible = false;
        this.thumbnailVisible = false;
        break;
      case 4:
        this.zoomRockerVisible = true;
        this.actionSliderVisible = true;
        this.secondaryButtonsVisible = true;
        this.bottomBarVisible = false;
        this.topBarVisible = false;
        this.audioMeterVisible = true;
        this.settingsButtonVisible = true;
        this.thumbnailVisible = true;
        break;
      default:
        break;
    } 
  }
  
  public final float getZoomRockerHeight() {
    return this.zoomRockerHeight;
  }
  
  public final float getActionSliderHeight() {
    return this.actionSliderHeight;
  }
  
  public final float getActionSliderCorner() {
    return this.actionSliderCorner;
  }
  
  public final float getMainButtonSize() {
    return this.mainButtonSize;
  }
  
  public final float getSecondaryButtonSize() {
    return this.secondaryButtonSize;
  }
  
  /**
   * Besides storing the size, packs the row's float bit patterns into one long: width, 4.15 times
   * the size, in the high half and the size itself as height in the low half.
   */
  private void setSecondaryButtonSize(float size) {
    this.secondaryButtonSize = size;
    float width = this.secondaryRowWidthFactor * size;
    int widthBits = Float.floatToIntBits(Dimension.of(width));
    long high = widthBits;
    // Masking stops a negative bit pattern from sign-extending over the width bits; the width
    // needs no mask because the shift pushes its extended sign bits out.
    long low = Float.floatToIntBits(size) & 0xffffffffL;
    this.secondaryButtonRowSize = DimensionSize.of(high << 32 | low);
  }
  
  public final float getMainButtonYOffset() {
    return this.mainButtonYOffset;
  }
  
  // The secondary buttons are centered on the main button's axis.
  private void setMainButtonYOffset(float offset) {
    this.mainButtonYOffset = offset;
    // Half of the size difference; e.g. 56.88 and 46.8 give 5.04.
    float halfDifference = Dimension.of(this.mainButtonSize - this.secondaryButtonSize) / 2.0F;
    this.secondaryButtonYOffset = Dimension.of(offset + Dimension.of(halfDifference));
  }
  
  public final float getMainButtonXOffset() {
    return this.mainButtonXOffset;
  }
  
  private void setMainButtonXOffset(float offset) {
    this.mainButtonXOffset = offset;
    // Same centering as the Y setter, so it too relies on both sizes already holding their final
    // values.
    float centered = offset + Dimension.of(Dimension.of(this.mainButtonSize - this.secondaryButtonSize) / 2.0F);
    this.secondaryButtonXOffset = Dimension.of(centered);
  }
  
  public final float getSecondaryButtonYOffset() {
    return this.secondaryButtonYOffset;
  }
  
  public final float getSecondaryButtonXOffset() {
    return this.secondaryButtonXOffset;
  }
  
  public final float getHorizontalAudioMeterHeight() {
    return this.horizontalAudioMeterHeight;
  }
  
  public final boolean isTopBarVisible() {
    return this.topBarVisible;
  }
  
  public final boolean isZoomRockerVisible() {
    return this.zoomRockerVisible;
  }
  
  public final boolean isActionSliderVisible() {
    return this.actionSliderVisible;
  }
  
  public final boolean isBottomBarVisible() {
    return this.bottomBarVisible;
  }
  
  public final boolean areSecondaryButtonsVisible() {
    return this.secondaryButtonsVisible;
  }
  
  public final boolean isAudioMeterVisible() {
    return this.audioMeterVisible;
  }
  
  public final boolean isThumbnailVisible() {
    return this.thumbnailVisible;
  }
  
  public final boolean isSettingsButtonVisible() {
    return this.settingsButtonVisible;
  }
  
  public final boolean isMainButtonVisible() {
    return this.mainButtonVisible;
  }
  
  public final boolean isSideLayout() {
    return this.sideLayout;
  }
  
  /**
   * Callers unpack the width from the high 32 bits and the height from the low 32 bits as float
   * bit patterns.
   */
  public final long getSecondaryButtonRowSize() {
    return this.secondaryButtonRowSize;
  }
  
  @Override
  public final String toString() {
    // Only the dimension fields are listed; the flags and the packed row size are left out, and
    // the base class's own string follows the closing parenthesis.
    String str1 = Dimension.asString(this.zoomRockerHeight);
    String str2 = Dimension.asString(this.actionSliderHeight);
    String str3 = Dimension.asString(this.actionSliderCorner);
    String str4 = Dimension.asString(this.mainButtonSize);
    String str5 = Dimension.asString(this.secondaryButtonSize);
    String str6 = Dimension.asString(this.mainButtonYOffset);
    String str7 = Dimension.asString(this.mainButtonXOffset);
    String str8 = Dimension.asString(this.secondaryButtonYOffset);
    String str9 = Dimension.asString(this.secondaryButtonXOffset);
    String str10 = Dimension.asString(this.horizontalAudioMeterHeight);
    String str11 = super.toString();
    StringBuilder stringBuilder = new StringBuilder("MainLayoutParams(zoomRockerHeight=").append(str1);
    stringBuilder = stringBuilder.append(", actionSliderHeight=").append(str2).append(", actionSliderCorner=").append(str3);
    stringBuilder = stringBuilder.append(", mainButtonSize=").append(str4).append(", secondaryButtonSize=").append(str5).append(", mainButtonYOffset=");
    stringBuilder = stringBuilder.append(str6);
    stringBuilder = stringBuilder.append(", mainButtonXOffset=").append(str7);
    stringBuilder = stringBuilder.append(", secondaryButtonYOffset=");
    stringBuilder = stringBuilder.append(str8).append(", secondaryButtonXOffset=").append(str9).append(", horizontalAudioMeterHeight=").append(str10);
    return stringBuilder.append(") ").append(str11).toString();
  }
  
  /**
   * Translates enum ordinals into the case numbers used by the constructor's switches, so those
   * switches do not depend on the order of the enum constants.
   */
  public static final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    
    public static final int[] $EnumSwitchMapping$1;
    
    static {
      // Slots left unfilled stay 0, which leads to the non-compact path or the default case; a
      // constant absent at runtime raises NoSuchFieldError, which is swallowed so its slot stays 0
      // too.
      int[] sizeClassMapping = new int[WindowInfo.SizeClass.values().length];
      try {
        sizeClassMapping[WindowInfo.SizeClass.COMPACT.ordinal()] = 1;
      } catch (NoSuchFieldError noSuchFieldError) {
      
      } 
      $EnumSwitchMapping$0 = sizeClassMapping;
      // Case numbers 1 to 4 here match the cases of the format switch in the constructor.
      int[] formatMapping = new int[ScreenFormat.values().length];
      try {
        formatMapping[ScreenFormat.PORTRAIT_WIDE.ordinal()] = 1;
      } catch (NoSuchFieldError noSuchFieldError) {
      
      } 
      try {
        formatMapping[ScreenFormat.LANDSCAPE_WIDE.ordinal()] = 2;
      } catch (NoSuchFieldError noSuchFieldError) {
      
      } 
      try {
        formatMapping[ScreenFormat.LANDSCAPE_NARROW.ordinal()] = 3;
      } catch (NoSuchFieldError noSuchFieldError) {
      
      } 
      try {
        formatMapping[ScreenFormat.PORTRAIT_NARROW.ordinal()] = 4;
      } catch (NoSuchFieldError noSuchFieldError) {
      
      } 
      $EnumSwitchMapping$1 = formatMapping;
    }
  }
}

/*
 * Immutable bundle of 24 values covering a LUT database and model, slider, dialog, permission and
 * adjustment handlers. The public constructor takes 23 of them and fills sliderStopped from
 * SliderStopped.factory.create(). It then delegates to the private constructor, which null-checks
 * and stores all 24. withApplyOptions is the only copy step: it rebuilds the object through the
 * public constructor with ApplyOptions replaced. Every field is final, so any change means
 * building a new instance.
 */
package o;

public final class PointPositions {
  public final LutDatabase database;
  public final GreenChanged greenChanged;
  public final WideAngle wideAngle;
  public final FacingClicked facingClicked;
  public final RemoveClicked removeClicked;
  public final IndexChanged indexChanged;
  public final ApplyOptions applyOptions;
  public final LutModel lutModel;
  /**
   * Private, unlike its neighbours, so outside code cannot read it, yet withApplyOptions still
   * carries it into each copy.
   */
  private final SliderStarted sliderStarted;
  public final OffSpeed offSpeed;
  public final GammaSupport gammaSupported;
  public final VisualizationMode visualizationMode;
  public final PairPermission pairPermission;
  public final DialogResult dialogResult;
  public final LutShared lutShared;
  public final RedValue red;
  public final DialogState dialog;
  public final IsoQamFeature isoQamFeature;
  public final GreenCorrection greenCorrection;
  public final GammaIndex gammaIndex;
  public final PermissionsScreenKt$PermissionsList$3$1$1 permissions;
  public final BannerText bannerTextId;
  public final SaturationChanged saturationChanged;
  /**
   * Callers never supply this value; each instance built through the public constructor gets
   * whatever SliderStopped.factory.create() returns at that moment.
   */
  public final SliderStopped sliderStopped;

  /**
   * Public entry point taking every value except sliderStopped, so each call asks the factory
   * again, even when two calls pass identical arguments.
   */
  public PointPositions(LutDatabase database, GreenChanged greenChanged, WideAngle wideAngle, FacingClicked facingClicked, RemoveClicked removeClicked,
      IndexChanged indexChanged, ApplyOptions applyOptions, LutModel lutModel, SliderStarted sliderStarted, OffSpeed offSpeed, GammaSupport gammaSupported,
      VisualizationMode visualizationMode, PairPermission pairPermission, DialogResult dialogResult, LutShared lutShared, RedValue red, DialogState dialog, IsoQamFeature isoQamFeature,
      GreenCorrection greenCorrection, GammaIndex gammaIndex, PermissionsScreenKt$PermissionsList$3$1$1 permissions, BannerText bannerTextId, SaturationChanged saturationChanged) {
    // Chaining through this(...) keeps the null checks and assignments in one place. The cast
    // assumes create() yields a SliderStopped and throws ClassCastException otherwise.
    this(database, greenChanged, wideAngle, facingClicked, removeClicked, indexChanged, applyOptions, lutModel, sliderStarted, offSpeed, gammaSupported, visualizationMode, pairPermission, dialogResult, lutShared, red, dialog, isoQamFeature, greenCorrection, gammaIndex, permissions, bannerTextId, saturationChanged,
        (SliderStopped) SliderStopped.factory.create());
  }

  /**
   * Private so that only the public constructor can supply sliderStopped; no outside caller can
   * choose that value.
   */
  private PointPositions(
      LutDatabase database,
      GreenChanged greenChanged,
      WideAngle wideAngle,
      FacingClicked facingClicked,
      RemoveClicked removeClicked,
      IndexChanged indexChanged,
      ApplyOptions applyOptions,
      LutModel lutModel,
      SliderStarted sliderStarted,
      OffSpeed offSpeed,
      GammaSupport gammaSupported,
      VisualizationMode visualizationMode,
      PairPermission pairPermission,
      DialogResult dialogResult,
      LutShared lutShared,
      RedValue red,
      DialogState dialog,
      IsoQamFeature isoQamFeature,
      GreenCorrection greenCorrection,
      GammaIndex gammaIndex,
      PermissionsScreenKt$PermissionsList$3$1$1 permissions,
      BannerText bannerTextId,
      SaturationChanged saturationChanged,
      SliderStopped sliderStopped
  ) {
    // Each argument goes through checkNotNullParameter ahead of the assignments, so a check that
    // throws stops construction before any field is set.
    NullChecks.checkNotNullParameter(database, "");
    NullChecks.checkNotNullParameter(greenChanged, "");
    NullChecks.checkNotNullParameter(wideAngle, "");
    NullChecks.checkNotNullParameter(facingClicked, "");
    NullChecks.checkNotNullParameter(removeClicked, "");
    NullChecks.checkNotNullParameter(indexChanged, "");
    NullChecks.checkNotNullParameter(applyOptions, "");
    NullChecks.checkNotNullParameter(lutModel, "");
    NullChecks.checkNotNullParameter(sliderStarted, "");
    NullChecks.checkNotNullParameter(offSpeed, "");
    NullChecks.checkNotNullParameter(gammaSupported, "");
    NullChecks.checkNotNullParameter(visualizationMode, "");
    NullChecks.checkNotNullParameter(pairPermission, "");
    NullChecks.checkNotNullParameter(dialogResult, "");
    NullChecks.checkNotNullParameter(lutShared, "");
    NullChecks.checkNotNullParameter(red, "");
    NullChecks.checkNotNullParameter(dialog, "");
    NullChecks.checkNotNullParameter(isoQamFeature, "");
    NullChecks.checkNotNullParameter(greenCorrection, "");
    NullChecks.checkNotNullParameter(gammaIndex, "");
    NullChecks.checkNotNullParameter(permissions, "");
    NullChecks.checkNotNullParameter(bannerTextId, "");
    NullChecks.checkNotNullParameter(saturationChanged, "");
    NullChecks.checkNotNullParameter(sliderStopped, "");
    // Assignments follow the parameter order. Adding a field means changing both constructors, the
    // null checks and the copy in withApplyOptions together.
    this.database = database;
    this.greenChanged = greenChanged;
    this.wideAngle = wideAngle;
    this.facingClicked = facingClicked;
    this.removeClicked = removeClicked;
    this.indexChanged = indexChanged;
    this.applyOptions = applyOptions;
    this.lutModel = lutModel;
    this.sliderStarted = sliderStarted;
    this.offSpeed = offSpeed;
    this.gammaSupported = gammaSupported;
    this.visualizationMode = visualizationMode;
    this.pairPermission = pairPermission;
    this.dialogResult = dialogResult;
    this.lutShared = lutShared;
    this.red = red;
    this.dialog = dialog;
    this.isoQamFeature = isoQamFeature;
    this.greenCorrection = greenCorrection;
    this.gammaIndex = gammaIndex;
    this.permissions = permissions;
    this.bannerTextId = bannerTextId;
    this.saturationChanged = saturationChanged;
    this.sliderStopped = sliderStopped;
  }

  /**
   * Returns a new instance with ApplyOptions swapped for the given value and the other
   * caller-supplied values reused by reference; this object is left unchanged.
   */
  public final PointPositions withApplyOptions(ApplyOptions options) {
    NullChecks.checkNotNullParameter(options, "");
    // Every field except applyOptions and sliderStopped is copied to a local. options takes the
    // place of applyOptions, and sliderStopped is left to the public constructor.
    LutDatabase database = this.database;
    GreenChanged greenChanged = this.greenChanged;
    WideAngle wideAngle = this.wideAngle;
    FacingClicked facingClicked = this.facingClicked;
    RemoveClicked removeClicked = this.removeClicked;
    IndexChanged indexChanged = this.indexChanged;
    LutModel lutModel = this.lutModel;
    SliderStarted sliderStarted = this.sliderStarted;
    OffSpeed offSpeed = this.offSpeed;
    GammaSupport gammaSupported = this.gammaSupported;
    VisualizationMode visualizationMode = this.visualizationMode;
    PairPermission pairPermission = this.pairPermission;
    DialogResult dialogResult = this.dialogResult;
    LutShared lutShared = this.lutShared;
    RedValue red = this.red;
    DialogState dialog = this.dialog;
    IsoQamFeature isoQamFeature = this.isoQamFeature;
    GreenCorrection greenCorrection = this.greenCorrection;
    GammaIndex gammaIndex = this.gammaIndex;
    PermissionsScreenKt$PermissionsList$3$1$1 permissions = this.permissions;
    BannerText bannerTextId = this.bannerTextId;
    SaturationChanged saturationChanged = this.saturationChanged;
    // Going through the public constructor means the copy's sliderStopped comes from a fresh
    // factory call rather than from this instance. All values are also null-checked again.
    return new PointPositions(
        database,
        greenChanged,
        wideAngle,
        facingClicked,
        removeClicked,
        indexChanged,
        options,
        lutModel,
        sliderStarted,
        offSpeed,
        gammaSupported,
        visualizationMode,
        pairPermission,
        dialogResult,
        lutShared,
        red,
        dialog,
        isoQamFeature,
        greenCorrection,
        gammaIndex,
        permissions,
        bannerTextId,
        saturationChanged
    );
  }
}

/*
 * Holds fixed tables of int values under two nested holder classes: a small one with two large
 * scalar constants, and a larger one with 533 small scalar constants followed by 26 int arrays.
 * The file has no methods, so every value is reached by a qualified name such as
 * isDecodeOnly.SuppressLint.TargetApi. The scalar fields are compile-time constants, so javac
 * copies their values into each class that uses them. The arrays are real objects, built once when
 * SuppressLint is initialized and read at run time. Array elements fall into two bands, near 16.8
 * million and near 2.13 billion, and each array lists its elements in strictly ascending order.
 */
package o;

/**
 * Acts only as a namespace for its two nested classes and has no fields of its own. It declares no
 * constructor, so Java supplies a public no-argument one, and being final it cannot be subclassed.
 */
public final class isDecodeOnly {

    /**
     * Declares no supertype, so despite its name it extends Object and cannot be thrown. The same
     * simple name is also used for an int[] field inside SuppressLint. Java keeps type names and
     * field names apart, so both declarations coexist. Where a simple name could mean either, Java
     * reads it as the field.
     */
    public static final class ForegroundServiceStartNotAllowedException {
        /**
         * Both constants in this holder lie in the upper band near 2.13 billion and differ by 316
         * (2131428064 - 2131427748). The value is inlined at every use site at compile time, so a
         * change here reaches only the classes that are recompiled against this file.
         */
        public static final int ServiceStartNotAllowedException = 2131427748;
        /**
         * Shares its simple name with the sibling class SuppressLint and with an int field of that
         * class whose value is 15. These are three separate declarations, so qualify each use,
         * e.g. isDecodeOnly.ForegroundServiceStartNotAllowedException.SuppressLint for this
         * 2131428064.
         */
        public static final int SuppressLint = 2131428064;

        /**
         * Private, so code outside this nested class cannot create an instance. All members are
         * static, so an instance would carry no state anyway.
         */
        private ForegroundServiceStartNotAllowedException() {}
    }

    /**
     * Holds 533 scalar int constants, every one between 0 and 123, followed by 26 int arrays whose
     * elements are far larger. Unlike its sibling it declares no constructor, so Java supplies a
     * public one. Reading a scalar does not initialize this class, because each scalar is a
     * compile-time constant. The first access to any of the arrays does initialize it, and that
     * single initialization builds all 26 arrays at once.
     */
    public static final class SuppressLint {
        /**
         * Scalars are listed by name, not by value, and values repeat freely: ActivityResult$1,
         * BoxChildDataElement, MouseWheelScrollElement and many others all equal 0. So a value
         * cannot be mapped back to one name. Two of these constants with equal values also cannot
         * label cases of the same switch, because javac rejects that as a duplicate case label.
         */
        public static final int ActivityResult$1 = 0;
        public static final int ActivityResultRegistry$1 = 18;
        public static final int AlignmentLineOffsetDpElement = 1;
        public static final int AnimateItemPlacementElement = 5;
        public static final int AppCompatSpinner$SavedState$1 = 85;
        public static final int AppLocalesMetadataHolderService = 19;
        public static final int AspectRatioElement = 1;
        public static final int AudioTrack$StreamEventCallback = 6;
        public static final int BackgroundElement = 65;
        public static final int BorderModifierNodeElement = 67;
        public static final int BoxChildDataElement = 0;
        public static final int BringIntoViewRequesterElement = 6;
        public static final int BringIntoViewResponderElement = 7;
        public static final int ClickableElement = 66;
        public static final int ComponentActivity$3 = 5;
        public static final int ComponentActivity$4 = 23;
        public static final int ComponentActivity$5 = 3;
        public static final int ContainerBox_nbWgWpA_2 = 2;
        public static final int CustomTabsService = 1;
        public static final int DefaultLazyKey$Companion$CREATOR$1 = 4;
        public static final int DraggableElement = 68;
        public static final int FocusableElement = 62;
        public static final int FocusableKt$FocusableInNonTouchModeElement$1 = 64;
        public static final int FocusedBoundsObserverElement = 71;
        public static final int HorizontalAlignElement = 2;
        public static final int HoverableElement = 69;
        public static final int IconCompatParcelizer = 44;
        public static final int ImmLeaksCleaner = 20;
        public static final int IntentSenderRequest$Companion$CREATOR$1 = 21;
        public static final int Keep = 15;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 40;
        public static final int MediaBrowserCompat$ItemReceiver = 42;
        public static final int MediaBrowserCompat$MediaItem = 48;
        public static final int MediaBrowserCompat$MediaItem$1 = 49;
        public static final int MediaBrowserCompat$SearchResultReceiver = 45;
        /**
         * The $ characters in names like this are ordinary identifier characters in Java. This is
         * one flat int field of SuppressLint, not a member of some nested type, and it is
         * referenced by its whole name including every $.
         */
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 53;
        public static final int MediaDescriptionCompat = 47;
        public static final int MediaDescriptionCompat$1 = 46;
        public static final int MediaMetadataCompat = 51;
        public static final int MediaMetadataCompat$1 = 52;
        public static final int MediaParser$InputReader = 34;
        public static final int MediaParser$OutputConsumer = 38;
        public static final int MediaParser$SeekableInputReader = 36;
        public static final int MediaSessionCompat$QueueItem = 58;
        public static final int MediaSessionCompat$QueueItem$1 = 57;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 56;
        public static final int MediaSessionCompat$ResultReceiverWrapper$1 = 59;
        public static final int MediaSessionCompat$Token = 55;
        public static final int MediaSessionCompat$Token$1 = 62;
        public static final int MouseWheelScrollElement = 0;
        public static final int OffsetElement = 4;
        public static final int OffsetPxElement = 5;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 22;
        public static final int OnReceiveContentListener = 70;
        public static final int OutcomeReceiver = 37;
        /**
         * This and the neighbouring OutlinedTextField-prefixed constants all lie between 0 and 18,
         * and they share values among themselves. For example,
         * OutlinedTextFieldKt$OutlinedTextField$2 and OutlinedTextFieldKt$OutlinedTextField$8 are
         * both 0, and OutlinedTextFieldDefaults and OutlinedTextFieldMeasurePolicy are both 9.
         */
        public static final int OutlinedTextField = 18;
        public static final int OutlinedTextFieldDefaults = 9;
        public static final int OutlinedTextFieldDefaults$ContainerBox$1 = 12;
        public static final int OutlinedTextFieldDefaults$DecorationBox$1 = 11;
        public static final int OutlinedTextFieldDefaults$DecorationBox$2 = 9;
        public static final int OutlinedTextFieldKt = 10;
        public static final int OutlinedTextFieldKt$OutlinedTextField$2 = 0;
        public static final int OutlinedTextFieldKt$OutlinedTextField$2$2 = 10;
        public static final int OutlinedTextFieldKt$OutlinedTextField$2$2$1 = 6;
        public static final int OutlinedTextFieldKt$OutlinedTextField$3 = 8;
        public static final int OutlinedTextFieldKt$OutlinedTextField$5 = 7;
        public static final int OutlinedTextFieldKt$OutlinedTextField$5$2 = 5;
        public static final int OutlinedTextFieldKt$OutlinedTextField$5$2$1 = 1;
        public static final int OutlinedTextFieldKt$OutlinedTextField$6 = 4;
        public static final int OutlinedTextFieldKt$OutlinedTextField$8 = 0;
        public static final int OutlinedTextFieldKt$OutlinedTextFieldLayout$2 = 2;
        public static final int OutlinedTextFieldKt$outlineCutout$1$WhenMappings = 11;
        public static final int OutlinedTextFieldLayout = 15;
        public static final int OutlinedTextFieldMeasurePolicy = 9;
        public static final int OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1 = 8;
        public static final int OutlinedTextFieldMeasurePolicy$maxIntrinsicWidth$1 = 10;
        public static final int OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1 = 2;
        public static final int OutlinedTextFieldMeasurePolicy$minIntrinsicWidth$1 = 1;
        public static final int PaddingElement = 3;
        public static final int PaddingValuesElement = 1;
        public static final int ParcelableVolumeInfo = 61;
        public static final int ParcelableVolumeInfo$1 = 63;
        public static final int PlaybackStateCompat = 64;
        public static final int PlaybackStateCompat$1 = 60;
        public static final int PlaybackStateCompat$CustomAction = 65;
        public static final int PlaybackStateCompat$CustomAction$1 = 68;
        public static final int PostMessageService = 11;
        public static final int RatingCompat = 50;
        public static final int RatingCompat$1 = 54;
        public static final int RemoteActionCompatParcelizer = 39;
        public static final int ResultReceiver$1 = 69;
        public static final int SearchView = 4;
        public static final int SearchView$SavedState$1 = 14;
        public static final int SelectableTextAnnotatedStringElement = 3;
        /**
         * Has the same simple name as a constant in the sibling holder, but that one is 2131427748
         * while this one is 22. They are unrelated fields, and which one a reference means depends
         * only on the qualifying class name.
         */
        public static final int ServiceStartNotAllowedException = 22;
        public static final int SizeElement = 1;
        public static final int Spatializer$OnSpatializerStateChangedListener = 35;
        /**
         * A field may share its enclosing class's simple name; only a member type may not. Inside
         * SuppressLint an unqualified SuppressLint therefore reads as this int 15 wherever a
         * variable is allowed, and the class itself must be written as isDecodeOnly.SuppressLint
         * there.
         */
        public static final int SuppressLint = 15;
        public static final int TelephonyCallback = 67;
        public static final int TelephonyCallback$DisplayInfoListener = 66;
        public static final int TextAnnotatedStringElement = 1;
        public static final int TextFieldColors = 3;
        public static final int TextStringSimpleElement = 0;
        public static final int Toolbar$SavedState$1 = 6;
        public static final int TrustedWebActivityService = 12;
        public static final int TypeReference = 16;
        public static final int TypeReference$SpecializedBaseTypeReference = 26;
        public static final int TypeReference$SpecializedTypeReference = 25;
        public static final int TypeReference_IA_2 = 27;
        public static final int UnspecifiedConstraintsElement = 2;
        public static final int VerticalAlignElement = 0;
        public static final int WindowInsetsAnimation$Callback = 72;
        public static final int WindowInsetsAnimationControlListener = 73;
        public static final int WrapContentElement = 0;
        /**
         * The access$-prefixed names are plain identifiers here. Each is a public int constant
         * with no accessor behaviour, and two of them repeat values held elsewhere: access$101,
         * access$getPaddingValues$p and access$place are all 0.
         */
        public static final int access$001 = 71;
        public static final int access$101 = 0;
        public static final int access$201 = 9;
        public static final int _access$calculateHeight_DHJA7U0 = 14;
        public static final int _access$calculateWidth_DHJA7U0 = 16;
        public static final int access$getAnimationProgress$p = 3;
        public static final int access$getOutlinedTextFieldInnerPadding$p = 17;
        public static final int access$getPaddingValues$p = 0;
        public static final int access$getSingleLine$p = 3;
        public static final int access$place = 0;
        /**
         * The eight add-prefixed constants take the values 75, 76 and 78 through 83, with no value
         * repeated among them. The value 77 is held instead by initViewTreeOwners, getPopupContext
         * and getSubtitle.
         */
        public static final int addContentView = 79;
        public static final int addMenuProvider = 76;
        public static final int addOnConfigurationChangedListener = 78;
        public static final int addOnContextAvailableListener = 75;
        public static final int addOnMultiWindowModeChangedListener = 81;
        public static final int addOnNewIntentListener = 80;
        public static final int addOnPictureInPictureModeChangedListener = 82;
        public static final int addOnTrimMemoryListener = 83;
        public static final int calculateHeight_DHJA7U0_2 = 3;
        public static final int calculateWidth_DHJA7U0_2 = 4;
        public static final int colors_0hiis_0_2 = 0;
        public static final int containerColor$lambda$3 = 0;
        public static final int containerColor$material3_release = 4;
        public static final int containsTypeVariable = 1;
        public static final int contentPadding_a9UjIt4_2 = 1;
        public static final int contentPadding_a9UjIt4$default_2 = 3;
        public static final int create = 39;
        public static final int createCount = 43;
        public static final int createFullyDrawnExecutor = 74;
        public static final int createSpecializedTypeReference = 0;
        public static final int cursorColor$material3_release = 9;
        public static final int drawableStateChanged = 72;
        public static final int ensureViewModelStore = 84;
        public static final int entryRemoved = 42;
        public static final int equals = 2;
        public static final int evictAll = 41;
        public static final int evictionCount = 45;
        public static final int get = 44;
        public static final int getAccessibilityClassName = 14;
        public static final int getActionBarHideOffset = 79;
        public static final int getActivityResultRegistry = 86;
        public static final int getAnimatedVisibility = 64;
        public static final int getArrayClass = 17;
        /**
         * The get-prefixed constants span the whole 0 to 123 range and repeat values, e.g.
         * getLifecycle and getLastBaselineToBottomHeight are both 93. Their alphabetical position
         * in this listing says nothing about their values.
         */
        public static final int getAutoSizeMaxTextSize = 0;
        public static final int getAutoSizeMinTextSize = 21;
        public static final int getAutoSizeStepGranularity = 22;
        public static final int getAutoSizeTextAvailableSizes = 20;
        public static final int getAutoSizeTextType = 19;
        public static final int getBaseline = 121;
        public static final int getBaselineAlignedChildIndex = 119;
        public static final int getCardBackgroundColor = 10;
        public static final int getCardElevation = 13;
        public static final int getCollapseContentDescription = 2;
        public static final int getCollapseIcon = 0;
        public static final int getComponentType = 5;
        public static final int getCompoundPaddingLeft = 25;
        public static final int getContentHeight = 66;
        public static final int getContentInsetEnd = 1;
        public static final int getContentInsetEndWithActions = 3;
        public static final int getContentInsetLeft = 4;
        public static final int getContentInsetRight = 9;
        public static final int getContentInsetStart = 7;
        public static final int getContentInsetStartWithNavigation = 6;
        public static final int getContentPaddingBottom = 15;
        public static final int getContentPaddingLeft = 16;
        public static final int getContentPaddingRight = 17;
        public static final int getContentPaddingTop = 18;
        public static final int getCurrentContentInsetEnd = 5;
        public static final int getCurrentContentInsetLeft = 8;
        public static final int getCurrentContentInsetRight = 9;
        public static final int getCurrentContentInsetStart = 0;
        public static final int getCurrentMenuItems = 17;
        public static final int getCustomSelectionActionModeCallback = 20;
        public static final int getDataModel = 106;
        public static final int getDefaultViewModelCreationExtras = 87;
        public static final int getDefaultViewModelProviderFactory = 89;
        public static final int getDividerDrawable = 120;
        public static final int getDividerPadding = 122;
        public static final int getDividerWidth = 118;
        public static final int getDropDownHorizontalOffset = 70;
        public static final int getDropDownVerticalOffset = 78;
        public static final int getDropDownWidth = 75;
        public static final int getEmojiTextViewHelper = 18;
        public static final int getFirstBaselineToTopHeight = 86;
        public static final int getFixedHeightMajor = 100;
        public static final int getFixedHeightMinor = 105;
        public static final int getFixedWidthMajor = 106;
        public static final int getFixedWidthMinor = 108;
        public static final int getFocusedBorderThickness_D9Ej5fM_2 = 4;
        public static final int getFullyDrawnReporter = 88;
        public static final int getGravity = 123;
        public static final int getImeOptions = 2;
        public static final int getInflatedId = 8;
        public static final int getInflater = 59;
        public static final int getInputType = 15;
        public static final int getInternalPopup = 76;
        public static final int getItemData = 28;
        public static final int getLastBaselineToBottomHeight = 93;
        public static final int getLastCustomNonConfigurationInstance = 85;
        public static final int getLayoutInflater = 2;
        public static final int getLifecycle = 93;
        public static final int getLogo = 10;
        public static final int getLogoDescription = 11;
        public static final int getMaxCardElevation = 24;
        public static final int getMaxWidth = 14;
        public static final int getMenu = 91;
        public static final int getMenuInflater = 19;
        public static final int getMinHeight_D9Ej5fM_2 = 7;
        public static final int getMinWidth_D9Ej5fM_2 = 5;
        public static final int getMinWidthMajor = 109;
        public static final int getMinWidthMinor = 107;
        public static final int getNavigationContentDescription = 3;
        public static final int getNavigationIcon = 6;
        public static final int getNestedScrollAxes = 82;
        public static final int getOnBackPressedDispatcher = 94;
        public static final int getOrientation = 1;
        public static final int getOuterActionMenuPresenter = 7;
        public static final int getOverflowIcon = 97;
        public static final int getPopupBackground = 79;
        public static final int getPopupContext = 77;
        public static final int getPopupTheme = 101;
        public static final int getPreferredHeight = 6;
        public static final int getPreferredWidth = 1;
        public static final int getPreventCornerOverlap = 23;
        public static final int getPrompt = 83;
        public static final int getQuery = 12;
        public static final int getQueryHint = 13;
        public static final int getRadius = 25;
        public static final int getRawType = 18;
        public static final int getSavedStateRegistry = 91;
        public static final int getSearchViewTextMinWidthDp = 12;
        public static final int getSelectionColors = 10;
        public static final int getShape = 8;
        public static final int getShowDividers = 0;
        public static final int getSubtitle = 77;
        public static final int getSubtitleTextView = 4;
        public static final int getSuggestionCommitIconResId = 10;
        public static final int getSuggestionRowLayout = 9;
        public static final int getSuggestionsAdapter = 18;
        public static final int getSuperCaller = 58;
        public static final int getSupportBackgroundTintList = 21;
        public static final int getSupportBackgroundTintMode = 18;
        public static final int getSupportButtonTintList = 2;
        public static final int getSupportButtonTintMode = 54;
        public static final int getSupportCheckMarkTintList = 35;
        public static final int getSupportCheckMarkTintMode = 57;
        public static final int getSupportCompoundDrawablesTintList = 17;
        public static final int getSupportCompoundDrawablesTintMode = 27;
        public static final int getSupportImageTintList = 61;
        public static final int getSupportImageTintMode = 64;
        public static final int getTabContainer = 67;
        public static final int getText = 63;
        public static final int getTextClassifier = 62;
        public static final int getTextMetricsParamsCompat = 94;
        public static final int getTitle = 74;
        public static final int getTitleMarginBottom = 5;
        public static final int getTitleMarginEnd = 10;
        public static final int getTitleMarginStart = 1;
        public static final int getTitleMarginTop = 2;
        public static final int getTitleTextView = 11;
        public static final int getType = 4;
        public static final int getUnfocusedBorderThickness_D9Ej5fM_2 = 6;
        public static final int getUseCompatPadding = 19;
        public static final int getViewModelStore = 92;
        public static final int getWeightSum = 2;
        public static final int getWindowAnimations = 57;
        public static final int getWrapper = 8;
        public static final int hasOverlappingRendering = 73;
        public static final int hashCode = 19;
        public static final int hitCount = 47;
        public static final int indicatorColor$lambda$2 = 0;
        public static final int indicatorColor$material3_release = 11;
        public static final int initViewTreeOwners = 77;
        public static final int intrinsicHeight = 4;
        public static final int intrinsicWidth = 5;
        public static final int invalidateMenu = 90;
        public static final int invoke = 13;
        public static final int labelColor$material3_release = 12;
        public static final int _lambda$new$0$androidx_activity_ComponentActivity = 96;
        public static final int _lambda$new$1$androidx_activity_ComponentActivity = 99;
        public static final int _lambda$new$2$androidx_activity_ComponentActivity = 97;
        public static final int leadingIconColor$lambda$0 = 4;
        public static final int leadingIconColor$material3_release = 8;
        public static final int maxIntrinsicHeight = 2;
        public static final int maxIntrinsicWidth = 1;
        public static final int maxSize = 48;
        public static final int measure_3p2s80s_2 = 9;
        public static final int minIntrinsicHeight = 6;
        public static final int minIntrinsicWidth = 7;
        public static final int missCount = 46;
        /**
         * Every on-prefixed constant except onMeasure, which is 22, lies between 95 and 114.
         * Within that run, onActivityResult is 95 and onRetainNonConfigurationInstance is 114.
         */
        public static final int onActivityResult = 95;
        public static final int onBackPressed = 98;
        public static final int onConfigurationChanged = 100;
        public static final int onCreate = 101;
        public static final int onCreatePanelMenu = 102;
        public static final int onMeasure = 22;
        public static final int onMenuItemSelected = 104;
        public static final int onMultiWindowModeChanged = 103;
        public static final int onNewIntent = 105;
        public static final int onPanelClosed = 109;
        public static final int onPictureInPictureModeChanged = 106;
        public static final int onPreparePanel = 108;
        public static final int onRequestPermissionsResult = 107;
        public static final int onRetainCustomNonConfigurationInstance = 112;
        public static final int onRetainNonConfigurationInstance = 114;
        public static final int onSaveInstanceState = 113;
        public static final int onTrimMemory = 110;
        public static final int outlineCutout_12SF9DM_2 = 1;
        public static final int peekAvailableContext = 111;
        public static final int place = 0;
        public static final int place$calculateVerticalPosition = 1;
        public static final int placeholderColor$lambda$4 = 1;
        public static final int placeholderColor$material3_release = 13;
        public static final int prefixColor$lambda$8 = 2;
        public static final int prefixColor$material3_release = 0;
        public static final int put = 52;
        public static final int putCount = 53;
        public static final int read = 43;
        public static final int registerForActivityResult = 0;
        public static final int remove = 50;
        public static final int removeMenuProvider = 13;
        public static final int removeOnConfigurationChangedListener = 1;
        public static final int removeOnNewIntentListener = 8;
        public static final int removeOnPictureInPictureModeChangedListener = 4;
        public static final int removeOnTrimMemoryListener = 1;
        public static final int reportFullyDrawn = 26;
        public static final int resize = 49;
        public static final int safeSizeOf = 40;
        /**
         * The set-prefixed constants span 0 to 117 and repeat values. For example,
         * setButtonDrawable, setPadding and setPreventCornerOverlap are all 31, and setIconified,
         * setLogoDescription and setVerticalGravity are all 0.
         */
        public static final int setActionBarHideOffset = 80;
        public static final int setActionBarVisibilityCallback = 78;
        public static final int setActivityChooserModel = 28;
        public static final int setAdapter = 81;
        public static final int setAllCaps = 16;
        public static final int setAllowCollapse = 9;
        public static final int setAllowStacking = 102;
        public static final int setAttachListener = 111;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 17;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 15;
        public static final int setAutoSizeTextTypeWithDefaults = 14;
        public static final int setBackInvokedCallbackEnabled = 15;
        public static final int setBackgroundDrawable = 13;
        public static final int setBackgroundResource = 16;
        public static final int setBaselineAligned = 5;
        public static final int setBaselineAlignedChildIndex = 7;
        public static final int setButtonDrawable = 31;
        public static final int setCardBackgroundColor = 30;
        public static final int setCardElevation = 27;
        public static final int setCheckMarkDrawable = 55;
        public static final int setCheckable = 2;
        public static final int setChecked = 25;
        public static final int setCollapseContentDescription = 17;
        public static final int setCollapseIcon = 13;
        public static final int setCollapsible = 12;
        public static final int setCompoundDrawables = 19;
        public static final int setCompoundDrawablesRelative = 1;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 91;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 90;
        public static final int setContentHeight = 65;
        public static final int setContentInsetEndWithActions = 14;
        public static final int setContentInsetStartWithNavigation = 1;
        public static final int setContentInsetsAbsolute = 20;
        public static final int setContentPadding = 28;
        public static final int setContentView = 24;
        public static final int setCustomSelectionActionModeCallback = 26;
        public static final int setCustomView = 73;
        public static final int setDecorPadding = 112;
        public static final int setDefaultActionButtonContentDescription = 22;
        public static final int setDividerDrawable = 6;
        public static final int setDividerPadding = 4;
        public static final int setDropDownBackgroundResource = 8;
        public static final int setDropDownHorizontalOffset = 82;
        public static final int setDropDownVerticalOffset = 80;
        public static final int setDropDownWidth = 84;
        public static final int setEmojiCompatEnabled = 4;
        public static final int setExpandActivityOverflowButtonContentDescription = 107;
        public static final int setExpandActivityOverflowButtonDrawable = 15;
        public static final int setExpandedActionViewsExclusive = 96;
        public static final int setExpandedFormat = 29;
        public static final int setFilters = 28;
        public static final int setFirstBaselineToTopHeight = 92;
        public static final int setForceShowIcon = 55;
        public static final int setGravity = 3;
        public static final int setGroupDividerEnabled = 58;
        public static final int setHasDecor = 17;
        public static final int setHasNonEmbeddedTabs = 81;
        public static final int setHideOnContentScrollEnabled = 89;
        public static final int setHorizontalGravity = 9;
        public static final int setHoverListener = 5;
        public static final int setIcon = 30;
        public static final int setIconified = 0;
        public static final int setIconifiedByDefault = 17;
        public static final int setImageBitmap = 69;
        public static final int setImageDrawable = 67;
        public static final int setImageLevel = 66;
        public static final int setImageResource = 65;
        public static final int setImageURI = 68;
        public static final int setImeOptions = 5;
        public static final int setImeVisibility = 18;
        public static final int setInflatedId = 5;
        public static final int setInitialActivityCount = 23;
        public static final int setInputType = 7;
        public static final int setItemInvoker = 34;
        public static final int setKeyListener = 24;
        public static final int setLastBaselineToBottomHeight = 95;
        public static final int setLayoutInflater = 3;
        public static final int setLayoutResource = 4;
        public static final int setLineHeight = 96;
        public static final int setListSelectionHidden = 117;
        public static final int setLogo = 87;
        public static final int setLogoDescription = 0;
        public static final int setMaxCardElevation = 29;
        public static final int setMaxWidth = 3;
        public static final int setMenu = 85;
        public static final int setMenuCallbacks = 100;
        public static final int setMenuPrepared = 88;
        public static final int setMinimumHeight = 26;
        public static final int setMinimumWidth = 33;
        public static final int setNavigationContentDescription = 18;
        public static final int setNavigationIcon = 6;
        public static final int setNavigationOnClickListener = 5;
        public static final int setOnCloseListener = 4;
        public static final int setOnDismissListener = 16;
        public static final int setOnFitSystemWindowsListener = 114;
        public static final int setOnInflateListener = 7;
        public static final int setOnMenuItemClickListener = 98;
        public static final int setOnQueryTextFocusChangeListener = 6;
        public static final int setOnQueryTextListener = 1;
        public static final int setOnSearchClickListener = 10;
        public static final int setOnSuggestionListener = 8;
        public static final int setOrientation = 8;
        public static final int setOverflowIcon = 105;
        public static final int setOverflowReserved = 104;
        public static final int setOverlayMode = 83;
        public static final int setPadding = 31;
        public static final int setPaddingRelative = 38;
        public static final int setPopupBackgroundDrawable = 89;
        public static final int setPopupBackgroundResource = 87;
        public static final int setPopupCallback = 54;
        public static final int setPopupTheme = 102;
        public static final int setPrecomputedText = 98;
        public static final int setPresenter = 103;
        public static final int setPreventCornerOverlap = 31;
        public static final int setPrimaryBackground = 69;
        public static final int setPrompt = 88;
        public static final int setProvider = 24;
        public static final int setQuery = 3;
        public static final int setQueryHint = 11;
        public static final int setQueryRefinementEnabled = 2;
        public static final int setRadius = 34;
        public static final int setRippleState = 8;
        public static final int setSearchView = 20;
        public static final int setSearchableInfo = 15;
        public static final int setSelected = 7;
        public static final int setSelector = 116;
        public static final int setSelectorEnabled = 113;
        public static final int setShortcut = 32;
        public static final int setShowDividers = 10;
        public static final int setShowingForActionMode = 90;
        public static final int setSplitBackground = 68;
        public static final int setStacked = 101;
        public static final int setStackedBackground = 72;
        public static final int setSubMenuArrowVisible = 56;
        public static final int setSubmitButtonEnabled = 13;
        public static final int setSubtitle = 75;
        public static final int setSubtitleTextAppearance = 3;
        public static final int setSubtitleTextColor = 2;
        public static final int setSuggestionsAdapter = 16;
        public static final int setSupportAllCaps = 29;
        public static final int setSupportBackgroundTintList = 7;
        public static final int setSupportBackgroundTintMode = 5;
        public static final int setSupportButtonTintList = 33;
        public static final int setSupportButtonTintMode = 32;
        public static final int setSupportCheckMarkTintList = 59;
        public static final int setSupportCheckMarkTintMode = 56;
        public static final int setSupportCompoundDrawablesTintList = 23;
        public static final int setSupportCompoundDrawablesTintMode = 3;
        public static final int setSupportImageTintList = 71;
        public static final int setSupportImageTintMode = 74;
        public static final int setTabContainer = 71;
        public static final int setTabSelected = 8;
        public static final int setTextAppearance = 6;
        public static final int setTextClassifier = 60;
        public static final int setTextFuture = 97;
        public static final int setTextMetricsParamsCompat = 99;
        public static final int setTextSize = 30;
        public static final int setTitle = 33;
        public static final int setTitleMargin = 4;
        public static final int setTitleMarginBottom = 9;
        public static final int setTitleMarginEnd = 7;
        public static final int setTitleMarginStart = 10;
        public static final int setTitleMarginTop = 8;
        public static final int setTitleOptional = 76;
        public static final int setTitleTextAppearance = 11;
        public static final int setTitleTextColor = 12;
        public static final int setTransitioning = 70;
        public static final int setTypeface = 104;
        public static final int setUiOptions = 95;
        public static final int setUseCompatPadding = 32;
        public static final int setVerticalGravity = 0;
        public static final int setVisibility = 60;
        public static final int setWeightSum = 11;
        public static final int setWindowCallback = 94;
        public static final int setWindowTitle = 92;
        public static final int size = 51;
        public static final int sizeOf = 56;
        public static final int snapshot = 61;
        public static final int startActivityForResult = 6;
        public static final int startIntentSenderForResult = 7;
        public static final int suffixColor$lambda$9 = 7;
        public static final int suffixColor$material3_release = 14;
        public static final int supportingTextColor$lambda$7 = 3;
        public static final int textColor$lambda$6 = 6;
        public static final int toString = 3;
        public static final int trailingIconColor$lambda$1 = 5;
        public static final int trimToSize = 55;
        public static final int value = 14;
        public static final int valueOf = 54;
        public static final int values = 60;
        public static final int write = 41;

        /**
         * Unlike the scalars, this and the other arrays are not compile-time constants, so readers
         * fetch them from this class at run time. The final modifier fixes the field's reference
         * but not the contents, so a write to an element is seen by every later reader. This array
         * has 124 elements, indices 0 to 123: 27 lower-band values from 16842948 to 16843840, then
         * 97 upper-band values from 2130968628 to 2130969861. Every upper-band value stays below
         * Integer.MAX_VALUE (2147483647), so all of them are positive ints.
         */
        public static final int[] TargetApi = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
                16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968628, 2130968631, 2130968677, 2130968678, 2130968679, 2130968754, 2130968892, 2130968893,
                2130968981, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
                2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969096, 2130969097,
                2130969098, 2130969099, 2130969100, 2130969122, 2130969225, 2130969226, 2130969227, 2130969228,
                2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
                2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
                2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
                2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
                2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
                2130969269, 2130969270, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
                2130969278, 2130969279, 2130969280, 2130969283, 2130969288, 2130969437, 2130969438, 2130969483,
                2130969493, 2130969499, 2130969518, 2130969519, 2130969520, 2130969831, 2130969833, 2130969835,
                2130969861};

        /**
         * Same simple name as the sibling nested class, yet
         * isDecodeOnly.SuppressLint.ForegroundServiceStartNotAllowedException resolves to this
         * array because it is a field of SuppressLint. It holds 115 elements: 25 in the lower
         * band, then 90 in the upper band. Its last two lower-band values, 16844091 and 16844092,
         * are the largest lower-band values in any array here.
         */
        public static final int[] ForegroundServiceStartNotAllowedException = {16842948, 16842965, 16842966,
                16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840,
                16844091, 16844092, 2130968677, 2130968678, 2130968679, 2130968754, 2130968793, 2130968794, 2130968795,
                2130968796, 2130968797, 2130968889, 2130968892, 2130968893, 2130969082, 2130969083, 2130969084,
                2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
                2130969093, 2130969094, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969122,
                2130969217, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
                2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
                2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
                2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
                2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
                2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969272,
                2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
                2130969283, 2130969284, 2130969288};

        /**
         * Two elements, both in the upper band, at indices 0 and 1: 2130968895 and 2130969498.
         */
        public static final int[] removeOnMultiWindowModeChangedListener = {2130968895, 2130969498};

        /**
         * Every element here also appears in TargetApi, except 2130969439, which this array adds.
         * It drops a number of TargetApi's values, for example 2130968893 and 2130969228 through
         * 2130969230, while keeping the same ascending order.
         */
        public static final int[] removeOnContextAvailableListener = {16842948, 16842960, 16842972, 16842996, 16842997,
                16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552,
                16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
                16843770, 16843840, 2130968628, 2130968631, 2130968677, 2130968678, 2130968679, 2130968754, 2130968892,
                2130968981, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
                2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969096, 2130969097,
                2130969098, 2130969099, 2130969100, 2130969122, 2130969225, 2130969226, 2130969227, 2130969231,
                2130969235, 2130969236, 2130969237, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
                2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969254,
                2130969259, 2130969260, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
                2130969269, 2130969270, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
                2130969278, 2130969279, 2130969280, 2130969283, 2130969288, 2130969437, 2130969438, 2130969439,
                2130969483, 2130969493, 2130969499, 2130969518, 2130969519, 2130969520, 2130969831, 2130969833,
                2130969835, 2130969861};

        /**
         * Contains most of TargetApi's values and adds 16843189, 16843190, 2130968888 and
         * 2130968964. It drops six of TargetApi's values: 2130969243, 2130969266, 2130969518,
         * 2130969519, 2130969831 and 2130969861.
         */
        public static final int[] getListPopupWindow = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
                16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
                16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
                16843702, 16843770, 16843840, 2130968628, 2130968631, 2130968677, 2130968678, 2130968679, 2130968754,
                2130968888, 2130968892, 2130968893, 2130968964, 2130968981, 2130969082, 2130969083, 2130969084,
                2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
                2130969093, 2130969094, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969122,
                2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
                2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
                2130969241, 2130969242, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
                2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
                2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
                2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 2130969273, 2130969274, 2130969275,
                2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969283, 2130969288, 2130969437,
                2130969438, 2130969483, 2130969493, 2130969499, 2130969520, 2130969833, 2130969835};

        /**
         * Eleven upper-band elements. The middle of the array is a near-consecutive run from
         * 2130968940 to 2130968949 that skips 2130968946, so positions after that gap no longer
         * match value minus 2130968940.
         */
        public static final int[] getVirtualChildCount = {2130968640, 2130968940, 2130968941, 2130968942, 2130968943,
                2130968944, 2130968945, 2130968947, 2130968948, 2130968949, 2130969379};

        /**
         * Nineteen elements: twelve lower-band values (16843551 through 16843560, then 16843770
         * and 16843840) followed by seven upper-band values ending at 2130969835.
         */
        public static final int[] setMeasureWithLargestChildEnabled = {16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968939, 2130969116,
                2130969437, 2130969439, 2130969831, 2130969833, 2130969835};

        /**
         * Twenty-one elements. The first sixteen equal the first sixteen of getNavButtonView, and
         * the last five are 2130969865 through 2130969869. The tails of the two arrays are offset
         * by one, so the same index can hold different values in each.
         */
        public static final int[] setAppSearchData = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840, 2130968939, 2130969116, 2130969437, 2130969439, 2130969833,
                2130969835, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869};

        /**
         * Twelve elements, all in the upper band, from 2130968939 up to 2130969833. It includes a
         * run of four, 2130969485 through 2130969488.
         */
        public static final int[] setThreshold = {2130968939, 2130968981, 2130969116, 2130969206, 2130969439,
                2130969483, 2130969485, 2130969486, 2130969487, 2130969488, 2130969597, 2130969833};

        /**
         * Twenty-one elements sharing the first sixteen with setAppSearchData. Its tail is
         * 2130969864 through 2130969868, one lower than that array's tail. So at index 16 this
         * array holds 2130969864 while setAppSearchData holds 2130969865.
         */
        public static final int[] getNavButtonView = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840, 2130968939, 2130969116, 2130969437, 2130969439, 2130969833,
                2130969835, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868};

        /**
         * Thirteen upper-band elements made of short runs, including three runs of three:
         * 2130969439 to 2130969441, 2130969837 to 2130969839, and 2130969858 to 2130969860.
         */
        public static final int[] setContentInsetsRelative = {2130969116, 2130969439, 2130969440, 2130969441,
                2130969458, 2130969460, 2130969461, 2130969837, 2130969838, 2130969839, 2130969858, 2130969859,
                2130969860};

        /**
         * Holds nine lower-band values, starting 16842948, 16842996, then 71 upper-band values.
         * Its last four, 2130969368, 2130969373, 2130969381 and 2130969385, appear in no other
         * array in this class.
         */
        public static final int[] getLayoutResource = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843701, 16843702, 2130968677, 2130968678, 2130968679, 2130968754, 2130968892, 2130968893,
                2130969122, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
                2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
                2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
                2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
                2130969256, 2130969257, 2130969258, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
                2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 2130969273,
                2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969283,
                2130969288, 2130969368, 2130969373, 2130969381, 2130969385};

        /**
         * Ten upper-band elements. All but 2130969436 also appear in TargetApi, and 2130969436 is
         * the only value here missing from it.
         */
        public static final int[] GestureCancellationException = {2130968628, 2130968631, 2130968981, 2130969436,
                2130969438, 2130969483, 2130969518, 2130969519, 2130969520, 2130969833};

        /**
         * Two upper-band elements, 2130969459 and 2130969462, which differ by 3.
         */
        public static final int[] ScrollingLayoutElement = {2130969459, 2130969462};

        /**
         * Six upper-band elements spread from 2130968635 to 2130969584. Index 4 holds 2130969437,
         * a value that many of the larger arrays here also contain.
         */
        public static final int[] FillElement = {2130968635, 2130968938, 2130969217, 2130969397, 2130969437, 2130969584};

        /**
         * Two upper-band elements, 2130968956 at index 0 and 2130969218 at index 1. The value
         * 2130969218 also appears in OutlinedTextFieldKt$outlineCutout$1.
         */
        public static final int[] LayoutWeightElement = {2130968956, 2130969218};

        /**
         * Two upper-band elements, 2130968800 at index 0 and 2130969696 at index 1.
         */
        public static final int[] setRippleState$lambda$2 = {2130968800, 2130969696};

        /**
         * Nineteen upper-band elements, including three contiguous runs: 2130968978 to 2130968980,
         * 2130969615 to 2130969619, and 2130969816 to 2130969818.
         */
        public static final int[] DecorationBox = {2130968641, 2130968978, 2130968979, 2130968980, 2130969292,
                2130969364, 2130969372, 2130969442, 2130969451, 2130969464, 2130969544, 2130969615, 2130969616,
                2130969617, 2130969618, 2130969619, 2130969816, 2130969817, 2130969818};

        /**
         * Five elements, two in the lower band and three in the upper. Every one of them also
         * appears in TargetApi, in the same relative order.
         */
        public static final int[] getOutlinedTextFieldTopPadding = {16842972, 16843551, 2130969259, 2130969437,
                2130969861};

        /**
         * Two elements, one from each band. The upper one, 2130968894, is also the first element
         * of OutlinedTextFieldMeasurePolicy$measure$2.
         */
        public static final int[] OutlinedTextFieldKt$OutlinedTextField$2$1 = {16842960, 2130968894};

        /**
         * A one-element array, so the only valid index is 0. Any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int[] OutlinedTextFieldKt$OutlinedTextField$10 = {2130968961};

        /**
         * Twelve elements, each also present in setMeasureWithLargestChildEnabled: 16843552
         * through 16843560, 16843770, 16843840 and 2130969831. It omits that array's 16843551 and
         * six of its upper-band values.
         */
        public static final int[] OutlinedTextFieldKt$OutlinedTextField$5$1 = {16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969831};

        /**
         * Eleven elements: the lower-band 16842960 at index 0, then ten upper-band values from
         * 2130968649 to 2130969834.
         */
        public static final int[] OutlinedTextFieldKt$outlineCutout$1 = {16842960, 2130968649, 2130968890, 2130968891,
                2130968996, 2130969218, 2130969434, 2130969483, 2130969622, 2130969832, 2130969834};

        /**
         * Five upper-band elements: 2130968894, followed by the contiguous run 2130969536 through
         * 2130969539.
         */
        public static final int[] OutlinedTextFieldMeasurePolicy$measure$2 = {2130968894, 2130969536, 2130969537,
                2130969538, 2130969539};

        /**
         * Fifteen elements: 16842960 at index 0, then fourteen upper-band values. Its indices 1
         * and 2 hold 2130968576 and 2130968577, the two smallest upper-band values in any array
         * here.
         */
        public static final int[] labelColor$lambda$5 = {16842960, 2130968576, 2130968577, 2130968799, 2130968996,
                2130969155, 2130969156, 2130969434, 2130969439, 2130969463, 2130969483, 2130969565, 2130969832,
                2130969847, 2130969857};

        /**
         * A one-element array holding 2130968889, a value that also appears in the
         * ForegroundServiceStartNotAllowedException array of this class.
         */
        public static final int[] supportingTextColor$material3_release = {2130968889};
    }
}

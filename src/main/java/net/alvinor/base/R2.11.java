package net.alvinor.base;

import android.support.annotation.AttrRes;

/**
 * Holds resource IDs as compile-time constants. Every field is static final and initialised with a
 * literal, so annotation arguments and switch case labels can use them. The class is final, and
 * only static members are shown.
 */
public final class R2
{
    public static final class attr
    {
        /**
         * These constants are inlined into every class that reads them at compile time. If a value
         * here is changed, code compiled against the old value keeps the old number until it is
         * recompiled. Each value must equal the attribute ID the packaged resources actually use.
         * A stale number does not fail at compile time, and a lookup may read a different
         * attribute or nothing.
         */
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f010021;

        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f010022;

        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f010023;

        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f010024;

        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f010025;

        /**
         * Fields are sorted by name, not by value, so neighbouring lines say nothing about
         * neighbouring IDs. This one is 0x7f010117, between constants in the 0x7f01002x range. Do
         * not infer a missing or next ID from its position in the file.
         */
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f010117;

        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f010026;

        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f010027;

        @AttrRes
        public static final int layout_flexBasisPercent = 0x7f01016b;

        @AttrRes
        public static final int layout_flexGrow = 0x7f010169;

        @AttrRes
        public static final int layout_flexShrink = 0x7f01016a;

        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f010028;

        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f010029;

        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f01002a;

        @AttrRes
        public static final int layout_goneMarginRight = 0x7f01002b;

        @AttrRes
        public static final int layout_goneMarginStart = 0x7f01002c;

        @AttrRes
        public static final int layout_goneMarginTop = 0x7f01002d;

        @AttrRes
        public static final int layout_insetEdge = 0x7f010116;

        @AttrRes
        public static final int layout_keyline = 0x7f010114;

        @AttrRes
        public static final int layout_maxHeight = 0x7f010170;

        @AttrRes
        public static final int layout_maxWidth = 0x7f01016f;

        @AttrRes
        public static final int layout_minHeight = 0x7f01016e;

        @AttrRes
        public static final int layout_minWidth = 0x7f01016d;

        @AttrRes
        public static final int layout_optimizationLevel = 0x7f01002e;

        @AttrRes
        public static final int layout_order = 0x7f010168;

        @AttrRes
        public static final int layout_scrollFlags = 0x7f010067;

        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f010068;

        /**
         * Similar prefixes do not mean adjacent IDs. layout_srlBackgroundColor is 0x7f0101da,
         * while layout_srlSpinnerStyle just below is 0x7f01002f, 0x1ab entries apart.
         */
        @AttrRes
        public static final int layout_srlBackgroundColor = 0x7f0101da;

        @AttrRes
        public static final int layout_srlSpinnerStyle = 0x7f01002f;

        @AttrRes
        public static final int layout_wrapBefore = 0x7f010171;

        @AttrRes
        public static final int leftSwipe = 0x7f0101e2;

        @AttrRes
        public static final int lineCenter = 0x7f0100e9;

        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f0100be;

        @AttrRes
        public static final int listDividerAlertDialog = 0x7f010099;

        @AttrRes
        public static final int listItemLayout = 0x7f010062;

        @AttrRes
        public static final int listLayout = 0x7f01005f;

        @AttrRes
        public static final int listMenuViewStyle = 0x7f0100de;

        @AttrRes
        public static final int listPopupWindowStyle = 0x7f0100b8;

        @AttrRes
        public static final int listPreferredItemHeight = 0x7f0100b2;

        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f0100b4;

        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f0100b3;

        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f0100b5;

        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f0100b6;

        @AttrRes
        public static final int logo = 0x7f010047;

        @AttrRes
        public static final int logoDescription = 0x7f010233;

        @AttrRes
        public static final int maxActionInlineWidth = 0x7f0101db;

        @AttrRes
        public static final int maxButtonHeight = 0x7f01022d;

        @AttrRes
        public static final int maxLines = 0x7f0100e0;

        @AttrRes
        public static final int measureWithLargestChild = 0x7f010186;

        @AttrRes
        public static final int menu = 0x7f01019a;

        @AttrRes
        public static final int mhPrimaryColor = 0x7f010189;

        @AttrRes
        public static final int mhShadowColor = 0x7f01018a;

        @AttrRes
        public static final int mhShadowRadius = 0x7f01018b;

        @AttrRes
        public static final int mhShowBezierWave = 0x7f01018c;

        @AttrRes
        public static final int mpb_progressStyle = 0x7f01018d;

        @AttrRes
        public static final int mpb_setBothDrawables = 0x7f01018e;

        @AttrRes
        public static final int mpb_showTrack = 0x7f010190;

        @AttrRes
        public static final int mpb_tintMode = 0x7f010191;

        @AttrRes
        public static final int mpb_useIntrinsicPadding = 0x7f01018f;

        @AttrRes
        public static final int msvPrimaryColor = 0x7f010198;

        @AttrRes
        public static final int msvViewportHeight = 0x7f010199;

        @AttrRes
        public static final int multiChecked = 0x7f0100e1;

        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f010060;

        @AttrRes
        public static final int navigationContentDescription = 0x7f010232;

        @AttrRes
        public static final int navigationIcon = 0x7f010231;

        @AttrRes
        public static final int navigationMode = 0x7f010041;

        @AttrRes
        public static final int numColumns = 0x7f01015a;

        @AttrRes
        public static final int overlapAnchor = 0x7f0101a8;

        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f0101ab;

        /**
         * paddingEnd (0x7f01023e) is numbered one above paddingStart (0x7f01023d), the reverse of
         * their order in the file. Code that walks these IDs must not assume alphabetical order
         * matches numeric order.
         */
        @AttrRes
        public static final int paddingEnd = 0x7f01023e;

        @AttrRes
        public static final int paddingStart = 0x7f01023d;

        @AttrRes
        public static final int paddingTopNoTitle = 0x7f0101ac;

        @AttrRes
        public static final int panelBackground = 0x7f0100bb;

        @AttrRes
        public static final int panelMenuListTheme = 0x7f0100bd;

        @AttrRes
        public static final int panelMenuListWidth = 0x7f0100bc;

        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f01021f;

        @AttrRes
        public static final int passwordToggleDrawable = 0x7f01021e;

        @AttrRes
        public static final int passwordToggleEnabled = 0x7f01021d;

        @AttrRes
        public static final int passwordToggleTint = 0x7f010220;

        @AttrRes
        public static final int passwordToggleTintMode = 0x7f010221;

        @AttrRes
        public static final int phAccentColor = 0x7f0101a7;

        @AttrRes
        public static final int phPrimaryColor = 0x7f0101a6;

        @AttrRes
        public static final int pickerview_dividerColor = 0x7f01024a;

        @AttrRes
        public static final int pickerview_gravity = 0x7f010246;

        @AttrRes
        public static final int pickerview_lineSpacingMultiplier = 0x7f01024b;

        @AttrRes
        public static final int pickerview_textColorCenter = 0x7f010249;

        @AttrRes
        public static final int pickerview_textColorOut = 0x7f010248;

        @AttrRes
        public static final int pickerview_textSize = 0x7f010247;

        @AttrRes
        public static final int popupMenuStyle = 0x7f0100a9;

        @AttrRes
        public static final int popupTheme = 0x7f01005a;

        @AttrRes
        public static final int popupWindowStyle = 0x7f0100aa;

        @AttrRes
        public static final int preserveIconSpacing = 0x7f010196;

        @AttrRes
        public static final int pressedTranslationZ = 0x7f010174;

        @AttrRes
        public static final int progressBarPadding = 0x7f010050;

        @AttrRes
        public static final int progressBarStyle = 0x7f01004e;

        @AttrRes
        public static final int queryBackground = 0x7f0101be;

        @AttrRes
        public static final int queryHint = 0x7f0101b5;

        @AttrRes
        public static final int radioButtonStyle = 0x7f0100d7;

        @AttrRes
        public static final int ratingBarStyle = 0x7f0100d8;

        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0100d9;

        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f0100da;

        @AttrRes
        public static final int reverseLayout = 0x7f0101af;

        @AttrRes
        public static final int rippleColor = 0x7f010172;

        @AttrRes
        public static final int rowNumbers = 0x7f0100e5;

        @AttrRes
        public static final int scrimAnimationDuration = 0x7f010107;

        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f010106;

        @AttrRes
        public static final int searchHintIcon = 0x7f0101ba;

        @AttrRes
        public static final int searchIcon = 0x7f0101b9;

        @AttrRes
        public static final int searchViewStyle = 0x7f0100b1;

        @AttrRes
        public static final int seekBarStyle = 0x7f0100db;

        @AttrRes
        public static final int selectableItemBackground = 0x7f0100a1;

        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0100a2;

        @AttrRes
        public static final int shhDropHeight = 0x7f0101df;

        @AttrRes
        public static final int shhLineWidth = 0x7f0101de;

        @AttrRes
        public static final int shhText = 0x7f0101dd;

        @AttrRes
        public static final int showAsAction = 0x7f010192;

        @AttrRes
        public static final int showDivider = 0x7f010165;

        @AttrRes
        public static final int showDividerHorizontal = 0x7f010166;

        @AttrRes
        public static final int showDividerVertical = 0x7f010167;

        @AttrRes
        public static final int showDividers = 0x7f010187;

        @AttrRes
        public static final int showText = 0x7f010202;

        @AttrRes
        public static final int showTitle = 0x7f010063;

        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f010061;

        @AttrRes
        public static final int singleLine = 0x7f0100df;

        @AttrRes
        public static final int spanCount = 0x7f0101ae;

        @AttrRes
        public static final int spinBars = 0x7f010140;

        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f01009c;

        @AttrRes
        public static final int spinnerStyle = 0x7f0100dc;

        @AttrRes
        public static final int splitTrack = 0x7f010201;

        @AttrRes
        public static final int srcCompat = 0x7f010069;

        /**
         * The srl-prefixed fields fall into at least two separate value ranges. srlAccentColor
         * through srlTextSizeTitle sit around 0x7f010030 to 0x7f01003c. srlEnableRefresh through
         * srlFixedFooterViewId sit around 0x7f0101c8 to 0x7f0101d9. A range check written for one
         * block misses the other.
         */
        @AttrRes
        public static final int srlAccentColor = 0x7f010030;

        @AttrRes
        public static final int srlClassicsSpinnerStyle = 0x7f010031;

        @AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f0101d7;

        @AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f0101d6;

        @AttrRes
        public static final int srlDragRate = 0x7f0101c3;

        @AttrRes
        public static final int srlDrawableArrow = 0x7f010032;

        @AttrRes
        public static final int srlDrawableArrowSize = 0x7f010033;

        @AttrRes
        public static final int srlDrawableMarginRight = 0x7f010034;

        @AttrRes
        public static final int srlDrawableProgress = 0x7f010035;

        @AttrRes
        public static final int srlDrawableProgressSize = 0x7f010036;

        @AttrRes
        public static final int srlDrawableSize = 0x7f010037;

        /**
         * The srlEnable* IDs are not in name order. srlEnableRefresh is 0x7f0101c8,
         * srlEnableLoadmore 0x7f0101c9, and srlEnableAutoLoadmore, listed first, is 0x7f0101cd.
         */
        @AttrRes
        public static final int srlEnableAutoLoadmore = 0x7f0101cd;

        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0101d4;

        @AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f0101cb;

        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f0101ca;

        @AttrRes
        public static final int srlEnableHorizontalDrag = 0x7f010038;

        @AttrRes
        public static final int srlEnableLastTime = 0x7f0100fa;

        @AttrRes
        public static final int srlEnableLoadmore = 0x7f0101c9;

        @AttrRes
        public static final int srlEnableLoadmoreWhenContentNotFull = 0x7f0101d3;

        @AttrRes
        public static final int srlEnableNestedScrolling = 0x7f0101d0;

        @AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f0101ce;

        @AttrRes
        public static final int srlEnableOverScrollDrag = 0x7f0101d5;

        @AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f0101cc;

        @AttrRes
        public static final int srlEnablePureScrollMode = 0x7f0101cf;

        @AttrRes
        public static final int srlEnableRefresh = 0x7f0101c8;

        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f0101d1;

        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 0x7f0101d2;

        @AttrRes
        public static final int srlFinishDuration = 0x7f010039;

        @AttrRes
        public static final int srlFixedFooterViewId = 0x7f0101d9;

        @AttrRes
        public static final int srlFixedHeaderViewId = 0x7f0101d8;

        @AttrRes
        public static final int srlFooterHeight = 0x7f0101c2;

        @AttrRes
        public static final int srlFooterMaxDragRate = 0x7f0101c5;

        @AttrRes
        public static final int srlFooterTriggerRate = 0x7f0101c7;

        @AttrRes
        public static final int srlHeaderHeight = 0x7f0101c1;

        @AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f0101c4;

        @AttrRes
        public static final int srlHeaderTriggerRate = 0x7f0101c6;

        @AttrRes
        public static final int srlPrimaryColor = 0x7f01003a;

        @AttrRes
        public static final int srlReboundDuration = 0x7f0101c0;

        @AttrRes
        public static final int srlTextSizeTime = 0x7f01003b;

        @AttrRes
        public static final int srlTextSizeTitle = 0x7f01003c;

        @AttrRes
        public static final int srlTextTimeMarginTop = 0x7f0100f9;

        @AttrRes
        public static final int stackFromEnd = 0x7f0101b0;

        @AttrRes
        public static final int state_above_anchor = 0x7f0101a9;

        @AttrRes
        public static final int state_collapsed = 0x7f010065;

        @AttrRes
        public static final int state_collapsible = 0x7f010066;

        @AttrRes
        public static final int statusBarBackground = 0x7f010111;

        @AttrRes
        public static final int statusBarScrim = 0x7f010104;

        @AttrRes
        public static final int strings = 0x7f01003d;

        @AttrRes
        public static final int subMenuArrow = 0x7f010197;

        @AttrRes
        public static final int submitBackground = 0x7f0101bf;

        @AttrRes
        public static final int subtitle = 0x7f010043;

        @AttrRes
        public static final int subtitleTextAppearance = 0x7f010226;

        @AttrRes
        public static final int subtitleTextColor = 0x7f010235;

        @AttrRes
        public static final int subtitleTextStyle = 0x7f010045;

        @AttrRes
        public static final int suggestionRowLayout = 0x7f0101bd;

        @AttrRes
        public static final int swipeEnable = 0x7f0101e0;

        @AttrRes
        public static final int switchMinWidth = 0x7f0101ff;

        @AttrRes
        public static final int switchPadding = 0x7f010200;

        @AttrRes
        public static final int switchStyle = 0x7f0100dd;

        @AttrRes
        public static final int switchTextAppearance = 0x7f0101fe;

        @AttrRes
        public static final int tabBackground = 0x7f010206;

        @AttrRes
        public static final int tabContentStart = 0x7f010205;

        @AttrRes
        public static final int tabGravity = 0x7f010208;

        @AttrRes
        public static final int tabIndicatorColor = 0x7f010203;

        @AttrRes
        public static final int tabIndicatorHeight = 0x7f010204;

        @AttrRes
        public static final int tabMaxWidth = 0x7f01020a;

        @AttrRes
        public static final int tabMinWidth = 0x7f010209;

        @AttrRes
        public static final int tabMode = 0x7f010207;

        /**
         * tabPadding is 0x7f010212, one above tabPaddingBottom at 0x7f010211. The four
         * side-specific tab padding IDs run 0x7f01020e to 0x7f010211, with tabPaddingEnd
         * 0x7f010210 placed between Top and Bottom.
         */
        @AttrRes
        public static final int tabPadding = 0x7f010212;

        @AttrRes
        public static final int tabPaddingBottom = 0x7f010211;

        @AttrRes
        public static final int tabPaddingEnd = 0x7f010210;

        @AttrRes
        public static final int tabPaddingStart = 0x7f01020e;

        @AttrRes
        public static final int tabPaddingTop = 0x7f01020f;

        @AttrRes
        public static final int tabSelectedTextColor = 0x7f01020d;

        @AttrRes
        public static final int tabTextAppearance = 0x7f01020b;

        @AttrRes
        public static final int tabTextColor = 0x7f01020c;

        @AttrRes
        public static final int textAllCaps = 0x7f01006d;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f010094;

        @AttrRes
        public static final int textAppearanceListItem = 0x7f0100b9;

        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0100ba;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f010096;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0100af;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0100ae;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f010095;

        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0100cd;

        @AttrRes
        public static final int textColorError = 0x7f01013a;

        @AttrRes
        public static final int textColorSearchUrl = 0x7f0100b0;

        @AttrRes
        public static final int textTint = 0x7f0101a5;

        @AttrRes
        public static final int thPrimaryColor = 0x7f010213;

        @AttrRes
        public static final int theme = 0x7f01023f;

        @AttrRes
        public static final int thickness = 0x7f010146;

        @AttrRes
        public static final int thumbTextPadding = 0x7f0101fd;

        @AttrRes
        public static final int thumbTint = 0x7f0101f8;

        @AttrRes
        public static final int thumbTintMode = 0x7f0101f9;

        @AttrRes
        public static final int tickMark = 0x7f01006a;

        @AttrRes
        public static final int tickMarkTint = 0x7f01006b;

        @AttrRes
        public static final int tickMarkTintMode = 0x7f01006c;

        @AttrRes
        public static final int title = 0x7f01003e;

        @AttrRes
        public static final int titleEnabled = 0x7f01010a;

        @AttrRes
        public static final int titleMargin = 0x7f010227;

        @AttrRes
        public static final int titleMarginBottom = 0x7f01022b;

        @AttrRes
        public static final int titleMarginEnd = 0x7f010229;

        @AttrRes
        public static final int titleMarginStart = 0x7f010228;

        @AttrRes
        public static final int titleMarginTop = 0x7f01022a;

        /**
         * titleMargins (0x7f01022c) and titleMargin (0x7f010227) are distinct IDs that differ only
         * by a trailing letter. Swapping them still compiles, because both are plain ints with the
         * same annotation.
         */
        @AttrRes
        public static final int titleMargins = 0x7f01022c;

        @AttrRes
        public static final int titleTextAppearance = 0x7f010225;

        @AttrRes
        public static final int titleTextColor = 0x7f010234;

        @AttrRes
        public static final int titleTextStyle = 0x7f010044;

        /**
         * The field names tooggle_radius and tooggle_textSize are used exactly as spelled.
         * Renaming a field here without matching every reader breaks compilation at those readers.
         * Leaving the old name in place keeps them compiling.
         */
        @AttrRes
        public static final int tooggle_radius = 0x7f010224;

        @AttrRes
        public static final int tooggle_textSize = 0x7f010223;

        @AttrRes
        public static final int toolbarId = 0x7f010105;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0100a8;

        @AttrRes
        public static final int toolbarStyle = 0x7f0100a7;

        @AttrRes
        public static final int track = 0x7f0101fa;

        @AttrRes
        public static final int trackTint = 0x7f0101fb;

        @AttrRes
        public static final int trackTintMode = 0x7f0101fc;

        /**
         * tv1 and tv2 are consecutive IDs, 0x7f01003f and 0x7f010040. They are still two separate
         * attributes, so neither can stand in for the other.
         */
        @AttrRes
        public static final int tv1 = 0x7f01003f;

        @AttrRes
        public static final int tv2 = 0x7f010040;

        @AttrRes
        public static final int useCompatPadding = 0x7f010176;

        @AttrRes
        public static final int verticalSpace = 0x7f0100e3;

        @AttrRes
        public static final int verticalSpacing = 0x7f01015c;

        @AttrRes
        public static final int voiceIcon = 0x7f0101bb;

        @AttrRes
        public static final int windowActionBar = 0x7f01006e;

        @AttrRes
        public static final int windowActionBarOverlay = 0x7f010070;

        @AttrRes
        public static final int windowActionModeOverlay = 0x7f010071;

        /**
         * The four windowFixed* IDs are not in name order. WidthMajor is 0x7f010072, HeightMinor
         * 0x7f010073, WidthMinor 0x7f010074 and HeightMajor 0x7f010075.
         */
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f010075;

        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f010073;

        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f010072;

        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f010074;

        @AttrRes
        public static final int windowMinWidthMajor = 0x7f010076;

        @AttrRes
        public static final int windowMinWidthMinor = 0x7f010077;

        @AttrRes
        public static final int windowNoTitle = 0x7f01006f;

        @AttrRes
        public static final int wireframeWidth = 0x7f010222;

        /**
         * Inside the wsh group the numeric order is PrimaryColor 0x7f010242, AccentColor
         * 0x7f010243, ShadowColor 0x7f010244, ShadowRadius 0x7f010245. Accent and Primary are
         * listed here the other way round.
         */
        @AttrRes
        public static final int wshAccentColor = 0x7f010243;

        @AttrRes
        public static final int wshPrimaryColor = 0x7f010242;

        @AttrRes
        public static final int wshShadowColor = 0x7f010244;

        @AttrRes
        public static final int wshShadowRadius = 0x7f010245;

    }

}

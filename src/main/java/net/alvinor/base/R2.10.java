package net.alvinor.base;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;

/**
 * Holds resource ids as int constants, grouped by resource kind in nested classes. Every field is
 * static final and set to a literal, so it is a compile-time constant. Callers get the number
 * copied into their own class files, which means a changed value only takes effect once those
 * callers are recompiled. The same property lets these fields appear where Java demands a
 * constant, such as annotation arguments and switch case labels.
 */
public final class R2 {
    public static final class bool {
        /**
         * The values in this group rise by one in declaration order, 2131492864 through
         * 2131492868. Any field added here has to carry its own distinct literal, because nothing
         * derives it from its neighbours.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131492864;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131492865;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131492866;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131492867;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492868;
    }

    public static final class attr {
        /**
         * The values here are not contiguous in declaration order. actionBarDivider is 2130772099
         * and actionLayout is 2130772371, yet only a few fields separate them. Code must look ids
         * up by field name and never compute one from a neighbour's value.
         */
        @AttrRes
        public static final int actionBarDivider = 2130772099;
        @AttrRes
        public static final int actionBarItemBackground = 2130772100;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772093;
        @AttrRes
        public static final int actionBarSize = 2130772098;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772095;
        @AttrRes
        public static final int actionBarStyle = 2130772094;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772089;
        @AttrRes
        public static final int actionBarTabStyle = 2130772088;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772090;
        @AttrRes
        public static final int actionBarTheme = 2130772096;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772097;
        @AttrRes
        public static final int actionButtonStyle = 2130772126;
        @AttrRes
        public static final int actionDropDownStyle = 2130772122;
        @AttrRes
        public static final int actionLayout = 2130772371;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772101;
        @AttrRes
        public static final int actionMenuTextColor = 2130772102;
        @AttrRes
        public static final int actionModeBackground = 2130772105;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772104;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772107;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772109;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772108;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772113;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772110;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772115;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772111;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772112;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772106;
        @AttrRes
        public static final int actionModeStyle = 2130772103;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772114;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772091;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772092;
        @AttrRes
        public static final int actionProviderClass = 2130772373;
        @AttrRes
        public static final int actionViewClass = 2130772372;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772134;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772170;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772171;
        @AttrRes
        public static final int alertDialogStyle = 2130772169;
        @AttrRes
        public static final int alertDialogTheme = 2130772172;
        @AttrRes
        public static final int alignContent = 2130772321;
        @AttrRes
        public static final int alignItems = 2130772320;
        @AttrRes
        public static final int allowStacking = 2130772205;
        @AttrRes
        public static final int alpha = 2130772237;
        @AttrRes
        public static final int animateOnStart = 2130772219;
        @AttrRes
        public static final int arrowDrawable = 2130772386;
        @AttrRes
        public static final int arrowHeadLength = 2130772291;
        @AttrRes
        public static final int arrowShaftLength = 2130772292;
        @AttrRes
        public static final int arrowTint = 2130772384;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772177;
        @AttrRes
        public static final int background = 2130772041;
        @AttrRes
        public static final int backgroundSelector = 2130772388;
        @AttrRes
        public static final int backgroundSplit = 2130772043;
        @AttrRes
        public static final int backgroundStacked = 2130772042;
        /**
         * backgroundTint (2130772544) and backgroundTintMode (2130772545) are the two largest
         * values in this group. Callers should not treat any particular number as the upper bound
         * of the attribute ids.
         */
        @AttrRes
        public static final int backgroundTint = 2130772544;
        @AttrRes
        public static final int backgroundTintMode = 2130772545;
        @AttrRes
        public static final int barLength = 2130772293;
        @AttrRes
        public static final int behavior_autoHide = 2130772343;
        @AttrRes
        public static final int behavior_hideable = 2130772203;
        @AttrRes
        public static final int behavior_overlapTop = 2130772402;
        @AttrRes
        public static final int behavior_peekHeight = 2130772202;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130772204;
        @AttrRes
        public static final int borderWidth = 2130772341;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772131;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130772280;
        @AttrRes
        public static final int bottomSheetStyle = 2130772281;
        /**
         * The bt_ fields take values 2130772534 through 2130772540. Their declaration order does
         * not match their value order: bt_daojishu is 2130772540 but is declared third, because
         * the fields are sorted by name.
         */
        @AttrRes
        public static final int bt_background = 2130772534;
        @AttrRes
        public static final int bt_background_press = 2130772535;
        @AttrRes
        public static final int bt_daojishu = 2130772540;
        @AttrRes
        public static final int bt_string = 2130772536;
        @AttrRes
        public static final int bt_string_press = 2130772537;
        @AttrRes
        public static final int bt_text_color = 2130772538;
        @AttrRes
        public static final int bt_text_color_press = 2130772539;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772128;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772175;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772176;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772174;
        @AttrRes
        public static final int buttonBarStyle = 2130772127;
        @AttrRes
        public static final int buttonGravity = 2130772526;
        @AttrRes
        public static final int buttonId = 2130772394;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130772062;
        @AttrRes
        public static final int buttonStyle = 2130772178;
        @AttrRes
        public static final int buttonStyleSmall = 2130772179;
        @AttrRes
        public static final int buttonTint = 2130772238;
        @AttrRes
        public static final int buttonTintMode = 2130772239;
        @AttrRes
        public static final int cardBackgroundColor = 2130772206;
        @AttrRes
        public static final int cardCornerRadius = 2130772207;
        @AttrRes
        public static final int cardElevation = 2130772208;
        @AttrRes
        public static final int cardMaxElevation = 2130772209;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130772211;
        @AttrRes
        public static final int cardUseCompatPadding = 2130772210;
        @AttrRes
        public static final int checkboxStyle = 2130772180;
        @AttrRes
        public static final int checkedTextViewStyle = 2130772181;
        @AttrRes
        public static final int closeIcon = 2130772407;
        @AttrRes
        public static final int closeItemLayout = 2130772059;
        @AttrRes
        public static final int collapseContentDescription = 2130772528;
        @AttrRes
        public static final int collapseIcon = 2130772527;
        @AttrRes
        public static final int collapsedTitleGravity = 2130772232;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772226;
        @AttrRes
        public static final int color = 2130772287;
        @AttrRes
        public static final int colorAccent = 2130772161;
        @AttrRes
        public static final int colorBackgroundFloating = 2130772168;
        @AttrRes
        public static final int colorButtonNormal = 2130772165;
        @AttrRes
        public static final int colorControlActivated = 2130772163;
        @AttrRes
        public static final int colorControlHighlight = 2130772164;
        @AttrRes
        public static final int colorControlNormal = 2130772162;
        @AttrRes
        public static final int colorPrimary = 2130772159;
        @AttrRes
        public static final int colorPrimaryDark = 2130772160;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130772166;
        @AttrRes
        public static final int columnNumbers = 2130772196;
        @AttrRes
        public static final int commitIcon = 2130772412;
        /**
         * constraintSet holds the smallest value in this group, 2130771968. It is declared
         * mid-list only because the fields are sorted by name.
         */
        @AttrRes
        public static final int constraintSet = 2130771968;
        @AttrRes
        public static final int contentInsetEnd = 2130772052;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130772056;
        @AttrRes
        public static final int contentInsetLeft = 2130772053;
        @AttrRes
        public static final int contentInsetRight = 2130772054;
        @AttrRes
        public static final int contentInsetStart = 2130772051;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130772055;
        @AttrRes
        public static final int contentPadding = 2130772212;
        @AttrRes
        public static final int contentPaddingBottom = 2130772216;
        @AttrRes
        public static final int contentPaddingLeft = 2130772213;
        @AttrRes
        public static final int contentPaddingRight = 2130772214;
        @AttrRes
        public static final int contentPaddingTop = 2130772215;
        @AttrRes
        public static final int contentScrim = 2130772227;
        @AttrRes
        public static final int controlBackground = 2130772167;
        @AttrRes
        public static final int counterEnabled = 2130772504;
        @AttrRes
        public static final int counterMaxLength = 2130772505;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130772507;
        @AttrRes
        public static final int counterTextAppearance = 2130772506;
        @AttrRes
        public static final int cropAspectRatioX = 2130772255;
        @AttrRes
        public static final int cropAspectRatioY = 2130772256;
        @AttrRes
        public static final int cropAutoZoomEnabled = 2130772251;
        @AttrRes
        public static final int cropBackgroundColor = 2130772266;
        @AttrRes
        public static final int cropBorderCornerColor = 2130772263;
        @AttrRes
        public static final int cropBorderCornerLength = 2130772262;
        @AttrRes
        public static final int cropBorderCornerOffset = 2130772261;
        @AttrRes
        public static final int cropBorderCornerThickness = 2130772260;
        @AttrRes
        public static final int cropBorderLineColor = 2130772259;
        @AttrRes
        public static final int cropBorderLineThickness = 2130772258;
        @AttrRes
        public static final int cropFixAspectRatio = 2130772254;
        @AttrRes
        public static final int cropFlipHorizontally = 2130772278;
        @AttrRes
        public static final int cropFlipVertically = 2130772279;
        @AttrRes
        public static final int cropGuidelines = 2130772248;
        @AttrRes
        public static final int cropGuidelinesColor = 2130772265;
        @AttrRes
        public static final int cropGuidelinesThickness = 2130772264;
        @AttrRes
        public static final int cropInitialCropWindowPaddingRatio = 2130772257;
        @AttrRes
        public static final int cropMaxCropResultHeightPX = 2130772277;
        @AttrRes
        public static final int cropMaxCropResultWidthPX = 2130772276;
        @AttrRes
        public static final int cropMaxZoom = 2130772252;
        @AttrRes
        public static final int cropMinCropResultHeightPX = 2130772275;
        @AttrRes
        public static final int cropMinCropResultWidthPX = 2130772274;
        @AttrRes
        public static final int cropMinCropWindowHeight = 2130772273;
        @AttrRes
        public static final int cropMinCropWindowWidth = 2130772272;
        @AttrRes
        public static final int cropMultiTouchEnabled = 2130772253;
        @AttrRes
        public static final int cropSaveBitmapToInstanceState = 2130772269;
        @AttrRes
        public static final int cropScaleType = 2130772249;
        @AttrRes
        public static final int cropShape = 2130772250;
        @AttrRes
        public static final int cropShowCropOverlay = 2130772270;
        @AttrRes
        public static final int cropShowProgressBar = 2130772271;
        @AttrRes
        public static final int cropSnapRadius = 2130772267;
        @AttrRes
        public static final int cropTouchRadius = 2130772268;
        @AttrRes
        public static final int customNavigationLayout = 2130772044;
        @AttrRes
        public static final int cutLine = 2130772200;
        @AttrRes
        public static final int cutLineColor = 2130772199;
        @AttrRes
        public static final int cutLineWidth = 2130772198;
        @AttrRes
        public static final int defaultQueryHint = 2130772406;
        @AttrRes
        public static final int dhDrawable1 = 2130772295;
        @AttrRes
        public static final int dhDrawable2 = 2130772296;
        @AttrRes
        public static final int dhDrawable3 = 2130772297;
        @AttrRes
        public static final int dialogPreferredPadding = 2130772120;
        @AttrRes
        public static final int dialogTheme = 2130772119;
        @AttrRes
        public static final int displayOptions = 2130772034;
        @AttrRes
        public static final int divider = 2130772040;
        @AttrRes
        public static final int dividerDrawable = 2130772322;
        @AttrRes
        public static final int dividerDrawableHorizontal = 2130772323;
        @AttrRes
        public static final int dividerDrawableVertical = 2130772324;
        @AttrRes
        public static final int dividerHorizontal = 2130772133;
        @AttrRes
        public static final int dividerPadding = 2130772360;
        @AttrRes
        public static final int dividerVertical = 2130772132;
        @AttrRes
        public static final int drEditHint = 2130772286;
        @AttrRes
        public static final int drEditIcon = 2130772283;
        @AttrRes
        public static final int drEditInputType = 2130772285;
        @AttrRes
        public static final int drEditMaxLength = 2130772284;
        @AttrRes
        public static final int drawableSize = 2130772289;
        @AttrRes
        public static final int drawerArrowStyle = 2130771969;
        @AttrRes
        public static final int dropDownListPaddingBottom = 2130772387;
        @AttrRes
        public static final int dropDownListViewStyle = 2130772151;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772123;
        @AttrRes
        public static final int editTextBackground = 2130772140;
        @AttrRes
        public static final int editTextColor = 2130772139;
        @AttrRes
        public static final int editTextStyle = 2130772182;
        @AttrRes
        public static final int elevation = 2130772057;
        @AttrRes
        public static final int errorEnabled = 2130772502;
        @AttrRes
        public static final int errorTextAppearance = 2130772503;
        @AttrRes
        public static final int evp_autoFullscreen = 2130772312;
        @AttrRes
        public static final int evp_autoPlay = 2130772309;
        @AttrRes
        public static final int evp_bottomText = 2130772304;
        @AttrRes
        public static final int evp_customLabelText = 2130772301;
        @AttrRes
        public static final int evp_disableControls = 2130772310;
        @AttrRes
        public static final int evp_hideControlsOnPlay = 2130772308;
        @AttrRes
        public static final int evp_leftAction = 2130772299;
        @AttrRes
        public static final int evp_loop = 2130772313;
        @AttrRes
        public static final int evp_pauseDrawable = 2130772307;
        @AttrRes
        public static final int evp_playDrawable = 2130772306;
        @AttrRes
        public static final int evp_restartDrawable = 2130772305;
        @AttrRes
        public static final int evp_retryText = 2130772302;
        @AttrRes
        public static final int evp_rightAction = 2130772300;
        @AttrRes
        public static final int evp_source = 2130772298;
        @AttrRes
        public static final int evp_submitText = 2130772303;
        @AttrRes
        public static final int evp_themeColor = 2130772311;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130772061;
        @AttrRes
        public static final int expanded = 2130772068;
        @AttrRes
        public static final int expandedTitleGravity = 2130772233;
        @AttrRes
        public static final int expandedTitleMargin = 2130772220;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130772224;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130772223;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130772221;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130772222;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130772225;
        @AttrRes
        public static final int fabSize = 2130772339;
        @AttrRes
        public static final int fgvBackColor = 2130772351;
        @AttrRes
        public static final int fgvBallSpeed = 2130772350;
        @AttrRes
        public static final int fgvBlockHorizontalNum = 2130772349;
        @AttrRes
        public static final int fgvBottomTextSize = 2130772348;
        @AttrRes
        public static final int fgvLeftColor = 2130772352;
        @AttrRes
        public static final int fgvMaskBottomText = 2130772346;
        @AttrRes
        public static final int fgvMaskTopText = 2130772345;
        @AttrRes
        public static final int fgvMiddleColor = 2130772353;
        @AttrRes
        public static final int fgvRightColor = 2130772354;
        @AttrRes
        public static final int fgvTextGameOver = 2130772357;
        @AttrRes
        public static final int fgvTextLoading = 2130772355;
        @AttrRes
        public static final int fgvTextLoadingFinished = 2130772356;
        @AttrRes
        public static final int fgvTopTextSize = 2130772347;
        @AttrRes
        public static final int fitsView = 2130772444;
        @AttrRes
        public static final int flexDirection = 2130772317;
        @AttrRes
        public static final int flexWrap = 2130772318;
        @AttrRes
        public static final int foregroundInsidePadding = 2130772344;
        @AttrRes
        public static final int gapBetweenBars = 2130772290;
        @AttrRes
        public static final int goIcon = 2130772408;
        @AttrRes
        public static final int headerLayout = 2130772383;
        @AttrRes
        public static final int height = 2130771970;
        @AttrRes
        public static final int hideArrow = 2130772385;
        @AttrRes
        public static final int hideOnContentScroll = 2130772050;
        @AttrRes
        public static final int hintAnimationEnabled = 2130772508;
        @AttrRes
        public static final int hintEnabled = 2130772501;
        @AttrRes
        public static final int hintTextAppearance = 2130772500;
        @AttrRes
        public static final int homeAsUpIndicator = 2130772125;
        @AttrRes
        public static final int homeLayout = 2130772045;
        @AttrRes
        public static final int horizontalSpace = 2130772194;
        @AttrRes
        public static final int horizontalSpacing = 2130772315;
        @AttrRes
        public static final int icon = 2130772038;
        @AttrRes
        public static final int iconifiedByDefault = 2130772404;
        @AttrRes
        public static final int imageButtonStyle = 2130772141;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130772047;
        @AttrRes
        public static final int initialActivityCount = 2130772060;
        @AttrRes
        public static final int insetForeground = 2130772401;
        @AttrRes
        public static final int ios = 2130772449;
        @AttrRes
        public static final int isLightTheme = 2130771971;
        @AttrRes
        public static final int itemBackground = 2130772381;
        @AttrRes
        public static final int itemIconTint = 2130772379;
        @AttrRes
        public static final int itemPadding = 2130772049;
        @AttrRes
        public static final int itemTextAppearance = 2130772382;
        @AttrRes
        public static final int itemTextColor = 2130772380;
        @AttrRes
        public static final int justifyContent = 2130772319;
        @AttrRes
        public static final int keylines = 2130772240;
        /**
         * The ksw fields span 2130772451 through 2130772471. Sorting by name scatters them
         * relative to their values, so kswThumbColor (2130772452) is declared well after
         * kswAnimationDuration (2130772466).
         */
        @AttrRes
        public static final int kswAnimationDuration = 2130772466;
        @AttrRes
        public static final int kswAutoAdjustTextPosition = 2130772471;
        @AttrRes
        public static final int kswBackColor = 2130772463;
        @AttrRes
        public static final int kswBackDrawable = 2130772462;
        @AttrRes
        public static final int kswBackMeasureRatio = 2130772465;
        @AttrRes
        public static final int kswBackRadius = 2130772461;
        @AttrRes
        public static final int kswFadeBack = 2130772464;
        @AttrRes
        public static final int kswTextMarginH = 2130772470;
        @AttrRes
        public static final int kswTextOff = 2130772469;
        @AttrRes
        public static final int kswTextOn = 2130772468;
        @AttrRes
        public static final int kswThumbColor = 2130772452;
        @AttrRes
        public static final int kswThumbDrawable = 2130772451;
        @AttrRes
        public static final int kswThumbHeight = 2130772459;
        @AttrRes
        public static final int kswThumbMargin = 2130772453;
        @AttrRes
        public static final int kswThumbMarginBottom = 2130772455;
        @AttrRes
        public static final int kswThumbMarginLeft = 2130772456;
        @AttrRes
        public static final int kswThumbMarginRight = 2130772457;
        @AttrRes
        public static final int kswThumbMarginTop = 2130772454;
        @AttrRes
        public static final int kswThumbRadius = 2130772460;
        @AttrRes
        public static final int kswThumbWidth = 2130772458;
        @AttrRes
        public static final int kswTintColor = 2130772467;
        @AttrRes
        public static final int layout = 2130772403;
        @AttrRes
        public static final int layoutManager = 2130772397;
        @AttrRes
        public static final int layout_alignSelf = 2130772332;
        @AttrRes
        public static final int layout_anchor = 2130772243;
        @AttrRes
        public static final int layout_anchorGravity = 2130772245;
        @AttrRes
        public static final int layout_behavior = 2130772242;
        @AttrRes
        public static final int layout_collapseMode = 2130772235;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772236;
        /**
         * The layout_constraint fields that follow take consecutive values in name order, from
         * 2130771972 here up to 2130772000 for layout_constraintVertical_bias. The first block of
         * the attr range, 2130771968 through 2130772000, is all constraint-related apart from
         * drawerArrowStyle, height and isLightTheme, which also fall inside it.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130771972;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130771973;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130771974;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130771975;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130771976;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130771977;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130771978;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130771979;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130771980;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130771981;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130771982;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130771983;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130771984;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130771985;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130771986;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130771987;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130771988;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130771989;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130771990;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130771991;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130771992;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130771993;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130771994;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130771995;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130771996;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130771997;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130771998;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130771999;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130772000;
    }
}

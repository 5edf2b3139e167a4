package net.alvinor.base;
import android.support.annotation.ColorRes;

/**
 * Holds resource IDs as compile-time constants. Every field is static final with a literal
 * initializer, so javac copies the value into each class that reads it. Code built against one set
 * of numbers keeps those numbers until it is recompiled, even if this file changes. These
 * constants can be used where Java demands a constant expression, such as annotation arguments and
 * switch case labels.
 */
public final class R2 {

    /**
     * The lowercase nested class name lets callers write R2.color.name, which mirrors the resource
     * type. Only static members are declared here, so nothing in this class needs an instance.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131689815;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131689816;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131689817;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131689818;
        @ColorRes
        public static final int abc_color_highlight_material = 2131689819;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131689820;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131689821;
        /**
         * The IDs are not in name order. This one is 2131689473, while its neighbours above run
         * from 2131689815 to 2131689821. Do not work out one ID from the ones next to it, and do
         * not assume that sorting by name also sorts by value.
         */
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131689473;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131689822;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131689823;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131689824;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131689825;
        @ColorRes
        public static final int abc_search_url_text = 2131689826;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131689474;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131689475;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131689476;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131689827;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131689828;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131689829;
        @ColorRes
        public static final int abc_tint_default = 2131689830;
        @ColorRes
        public static final int abc_tint_edittext = 2131689831;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131689832;
        @ColorRes
        public static final int abc_tint_spinner = 2131689833;
        @ColorRes
        public static final int abc_tint_switch_thumb = 2131689834;
        @ColorRes
        public static final int abc_tint_switch_track = 2131689835;
        @ColorRes
        public static final int accent_material_dark = 2131689477;
        @ColorRes
        public static final int accent_material_light = 2131689478;
        @ColorRes
        public static final int album_ColorPrimary = 2131689479;
        @ColorRes
        public static final int album_ColorPrimaryBlack = 2131689480;
        @ColorRes
        public static final int album_ColorPrimaryDark = 2131689481;
        @ColorRes
        public static final int album_ErrorLoad = 2131689482;
        @ColorRes
        public static final int album_FontDark = 2131689483;
        @ColorRes
        public static final int album_FontHint = 2131689484;
        @ColorRes
        public static final int album_FontLight = 2131689485;
        @ColorRes
        public static final int album_IconDark = 2131689486;
        @ColorRes
        public static final int album_ItemLayer = 2131689487;
        @ColorRes
        public static final int album_SheetBackground = 2131689488;
        @ColorRes
        public static final int album_Transparent = 2131689489;
        @ColorRes
        public static final int album_White = 2131689490;
        @ColorRes
        public static final int album_WhiteGray = 2131689491;
        @ColorRes
        public static final int aliceblue = 2131689492;
        @ColorRes
        public static final int antiquewhite = 2131689493;
        @ColorRes
        public static final int app_bar = 2131689494;
        @ColorRes
        public static final int aqua = 2131689495;
        @ColorRes
        public static final int aquamarine = 2131689496;
        @ColorRes
        public static final int azure = 2131689497;
        @ColorRes
        public static final int background_floating_material_dark = 2131689498;
        @ColorRes
        public static final int background_floating_material_light = 2131689499;
        @ColorRes
        public static final int background_material_dark = 2131689500;
        @ColorRes
        public static final int background_material_light = 2131689501;
        @ColorRes
        public static final int bar_color = 2131689502;
        @ColorRes
        public static final int beige = 2131689503;
        @ColorRes
        public static final int bisque = 2131689504;
        @ColorRes
        public static final int black = 2131689505;
        @ColorRes
        public static final int blanchedalmond = 2131689506;
        @ColorRes
        public static final int blue = 2131689507;
        @ColorRes
        public static final int blueviolet = 2131689508;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131689509;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131689510;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131689511;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131689512;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131689513;
        @ColorRes
        public static final int bright_foreground_material_light = 2131689514;
        @ColorRes
        public static final int brown = 2131689515;
        @ColorRes
        public static final int burlywood = 2131689516;
        @ColorRes
        public static final int button_material_dark = 2131689517;
        @ColorRes
        public static final int button_material_light = 2131689518;
        @ColorRes
        public static final int cadetblue = 2131689519;
        @ColorRes
        public static final int cardview_dark_background = 2131689520;
        @ColorRes
        public static final int cardview_light_background = 2131689521;
        @ColorRes
        public static final int cardview_shadow_end_color = 2131689522;
        @ColorRes
        public static final int cardview_shadow_start_color = 2131689523;
        @ColorRes
        public static final int chartreuse = 2131689524;
        @ColorRes
        public static final int chocolate = 2131689525;
        @ColorRes
        public static final int code_content = 2131689526;
        @ColorRes
        public static final int code_content_background = 2131689527;
        @ColorRes
        public static final int code_num = 2131689528;
        @ColorRes
        public static final int code_num_background = 2131689529;
        @ColorRes
        public static final int colorPrimary = 2131689530;
        @ColorRes
        public static final int color_text_primary = 2131689531;
        @ColorRes
        public static final int color_text_secondary = 2131689532;
        @ColorRes
        public static final int contents_text = 2131689533;
        @ColorRes
        public static final int coral = 2131689534;
        @ColorRes
        public static final int cornflowerblue = 2131689535;
        @ColorRes
        public static final int cornsilk = 2131689536;
        @ColorRes
        public static final int crimson = 2131689537;
        @ColorRes
        public static final int cyan = 2131689538;
        @ColorRes
        public static final int dark_green = 2131689539;
        @ColorRes
        public static final int darkblue = 2131689540;
        @ColorRes
        public static final int darkcyan = 2131689541;
        @ColorRes
        public static final int darkgoldenrod = 2131689542;
        /**
         * The gray and grey spellings are separate fields with different IDs: 2131689543 here and
         * 2131689545 below. Comparing IDs will never treat them as the same entry, even if both
         * resolve to the same color. Switching a reference from one spelling to the other changes
         * which resource is loaded.
         */
        @ColorRes
        public static final int darkgray = 2131689543;
        @ColorRes
        public static final int darkgreen = 2131689544;
        @ColorRes
        public static final int darkgrey = 2131689545;
        @ColorRes
        public static final int darkkhaki = 2131689546;
        @ColorRes
        public static final int darkmagenta = 2131689547;
        @ColorRes
        public static final int darkolivegreen = 2131689548;
        @ColorRes
        public static final int darkorange = 2131689549;
        @ColorRes
        public static final int darkorchid = 2131689550;
        @ColorRes
        public static final int darkred = 2131689551;
        @ColorRes
        public static final int darksalmon = 2131689552;
        @ColorRes
        public static final int darkseagreen = 2131689553;
        @ColorRes
        public static final int darkslateblue = 2131689554;
        @ColorRes
        public static final int darkslategray = 2131689555;
        @ColorRes
        public static final int darkslategrey = 2131689556;
        @ColorRes
        public static final int darkturquoise = 2131689557;
        @ColorRes
        public static final int darkviolet = 2131689558;
        @ColorRes
        public static final int deeppink = 2131689559;
        @ColorRes
        public static final int deepskyblue = 2131689560;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131689561;
        /**
         * This value, 2131689836, falls in the high group near the end of the range, apart from
         * the other design_* entries around 2131689561 to 2131689571. Keep the number as written
         * when moving or sorting lines. The position of a line has no effect on its value, and
         * only the literal counts.
         */
        @ColorRes
        public static final int design_error = 2131689836;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131689562;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131689563;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131689564;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131689565;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131689566;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131689567;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131689568;
        @ColorRes
        public static final int design_snackbar_background_color = 2131689569;
        @ColorRes
        public static final int design_textinput_error_color_dark = 2131689570;
        @ColorRes
        public static final int design_textinput_error_color_light = 2131689571;
        @ColorRes
        public static final int design_tint_password_toggle = 2131689837;
        @ColorRes
        public static final int dialog_theme = 2131689572;
        @ColorRes
        public static final int diff_add_background = 2131689573;
        @ColorRes
        public static final int diff_del_background = 2131689574;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131689575;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131689576;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131689577;
        @ColorRes
        public static final int dim_foreground_material_light = 2131689578;
        @ColorRes
        public static final int dimgray = 2131689579;
        @ColorRes
        public static final int dimgrey = 2131689580;
        @ColorRes
        public static final int dodgerblue = 2131689581;
        @ColorRes
        public static final int encode_view = 2131689582;
        @ColorRes
        public static final int firebrick = 2131689583;
        @ColorRes
        public static final int floralwhite = 2131689584;
        @ColorRes
        public static final int foreground_material_dark = 2131689585;
        @ColorRes
        public static final int foreground_material_light = 2131689586;
        @ColorRes
        public static final int forestgreen = 2131689587;
        @ColorRes
        public static final int form_caption_text = 2131689588;
        @ColorRes
        public static final int fuchsia = 2131689589;
        /**
         * The characters after the prefix in these names are part of the identifier only. The int
         * stored in each field is still just a resource ID, in the same range as every other
         * entry, and carries no color of its own.
         */
        @ColorRes
        public static final int fyt_25c4a5 = 2131689590;
        @ColorRes
        public static final int fyt_b0b0b0 = 2131689591;
        @ColorRes
        public static final int fyt_black = 2131689592;
        @ColorRes
        public static final int fyt_black_1E2939 = 2131689593;
        @ColorRes
        public static final int fyt_f8f8f8 = 2131689594;
        @ColorRes
        public static final int fyt_ff8230 = 2131689595;
        @ColorRes
        public static final int fyt_green = 2131689596;
        @ColorRes
        public static final int fyt_green_63 = 2131689597;
        @ColorRes
        public static final int fyt_green_b1eee2 = 2131689598;
        @ColorRes
        public static final int fyt_green_b1eee3 = 2131689599;
        @ColorRes
        public static final int fyt_green_light = 2131689600;
        @ColorRes
        public static final int fyt_green_light_e9f8f5 = 2131689601;
        @ColorRes
        public static final int fyt_grey = 2131689602;
        @ColorRes
        public static final int fyt_grey_2 = 2131689603;
        @ColorRes
        public static final int fyt_grey_4 = 2131689604;
        @ColorRes
        public static final int fyt_grey_bg = 2131689605;
        @ColorRes
        public static final int fyt_grey_bg_2 = 2131689606;
        @ColorRes
        public static final int fyt_grey_cccccc = 2131689607;
        @ColorRes
        public static final int fyt_grey_line = 2131689608;
        @ColorRes
        public static final int fyt_orange = 2131689609;
        @ColorRes
        public static final int fyt_orange_2 = 2131689610;
        @ColorRes
        public static final int fyt_orange_FFA164 = 2131689611;
        @ColorRes
        public static final int fyt_orange_ff9547 = 2131689612;
        @ColorRes
        public static final int fyt_orange_ffa37b = 2131689613;
        @ColorRes
        public static final int fyt_yellow_ff = 2131689614;
        @ColorRes
        public static final int fyt_yellow_ffd07e = 2131689615;
        @ColorRes
        public static final int gainsboro = 2131689616;
        @ColorRes
        public static final int ghostwhite = 2131689617;
        @ColorRes
        public static final int gold = 2131689618;
        @ColorRes
        public static final int goldenrod = 2131689619;
        @ColorRes
        public static final int gray = 2131689620;
        @ColorRes
        public static final int green = 2131689621;
        @ColorRes
        public static final int greenyellow = 2131689622;
        @ColorRes
        public static final int grey = 2131689623;
        @ColorRes
        public static final int help_button_view = 2131689624;
        @ColorRes
        public static final int help_view = 2131689625;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131689626;
        @ColorRes
        public static final int highlighted_text_material_light = 2131689627;
        @ColorRes
        public static final int holo_blue = 2131689628;
        @ColorRes
        public static final int honeydew = 2131689629;
        @ColorRes
        public static final int hotpink = 2131689630;
        @ColorRes
        public static final int indianred = 2131689631;
        @ColorRes
        public static final int indigo = 2131689632;
        @ColorRes
        public static final int interspace = 2131689633;
        @ColorRes
        public static final int ivory = 2131689634;
        @ColorRes
        public static final int khaki = 2131689635;
        /**
         * This entry sits in the high group at 2131689838, while the other ksw_md_* entries run
         * from 2131689636 to 2131689642. Entries that share a prefix do not share a contiguous
         * sub-range, so code must not treat a prefix as a block of IDs.
         */
        @ColorRes
        public static final int ksw_md_back_color = 2131689838;
        @ColorRes
        public static final int ksw_md_ripple_checked = 2131689636;
        @ColorRes
        public static final int ksw_md_ripple_normal = 2131689637;
        @ColorRes
        public static final int ksw_md_solid_checked = 2131689638;
        @ColorRes
        public static final int ksw_md_solid_checked_disable = 2131689639;
        @ColorRes
        public static final int ksw_md_solid_disable = 2131689640;
        @ColorRes
        public static final int ksw_md_solid_normal = 2131689641;
        @ColorRes
        public static final int ksw_md_solid_shadow = 2131689642;
        @ColorRes
        public static final int lavender = 2131689643;
        @ColorRes
        public static final int lavenderblush = 2131689644;
        @ColorRes
        public static final int lawngreen = 2131689645;
        @ColorRes
        public static final int lemonchiffon = 2131689646;
        @ColorRes
        public static final int light_gray = 2131689647;
        @ColorRes
        public static final int lightblue = 2131689648;
        @ColorRes
        public static final int lightcoral = 2131689649;
        @ColorRes
        public static final int lightcyan = 2131689650;
        @ColorRes
        public static final int lightgoldenrodyellow = 2131689651;
        @ColorRes
        public static final int lightgray = 2131689652;
        @ColorRes
        public static final int lightgreen = 2131689653;
        @ColorRes
        public static final int lightgrey = 2131689654;
        @ColorRes
        public static final int lightpink = 2131689655;
        @ColorRes
        public static final int lightsalmon = 2131689656;
        @ColorRes
        public static final int lightseagreen = 2131689657;
        @ColorRes
        public static final int lightskyblue = 2131689658;
        @ColorRes
        public static final int lightslategray = 2131689659;
        @ColorRes
        public static final int lightslategrey = 2131689660;
        @ColorRes
        public static final int lightsteelblue = 2131689661;
        @ColorRes
        public static final int lightyellow = 2131689662;
        @ColorRes
        public static final int lime = 2131689663;
        @ColorRes
        public static final int limegreen = 2131689664;
        @ColorRes
        public static final int line_color = 2131689665;
        @ColorRes
        public static final int linen = 2131689666;
        @ColorRes
        public static final int magenta = 2131689667;
        @ColorRes
        public static final int maroon = 2131689668;
        @ColorRes
        public static final int material_blue_grey_800 = 2131689669;
        @ColorRes
        public static final int material_blue_grey_900 = 2131689670;
        @ColorRes
        public static final int material_blue_grey_950 = 2131689671;
        @ColorRes
        public static final int material_deep_teal_200 = 2131689672;
        @ColorRes
        public static final int material_deep_teal_500 = 2131689673;
        @ColorRes
        public static final int material_grey_100 = 2131689674;
        @ColorRes
        public static final int material_grey_300 = 2131689675;
        @ColorRes
        public static final int material_grey_50 = 2131689676;
        @ColorRes
        public static final int material_grey_600 = 2131689677;
        @ColorRes
        public static final int material_grey_800 = 2131689678;
        @ColorRes
        public static final int material_grey_850 = 2131689679;
        @ColorRes
        public static final int material_grey_900 = 2131689680;
        @ColorRes
        public static final int mediumaquamarine = 2131689681;
        @ColorRes
        public static final int mediumblue = 2131689682;
        @ColorRes
        public static final int mediumorchid = 2131689683;
        @ColorRes
        public static final int mediumpurple = 2131689684;
        @ColorRes
        public static final int mediumseagreen = 2131689685;
        @ColorRes
        public static final int mediumslateblue = 2131689686;
        @ColorRes
        public static final int mediumspringgreen = 2131689687;
        @ColorRes
        public static final int mediumturquoise = 2131689688;
        @ColorRes
        public static final int mediumvioletred = 2131689689;
        @ColorRes
        public static final int midnightblue = 2131689690;
        @ColorRes
        public static final int mintcream = 2131689691;
        @ColorRes
        public static final int mistyrose = 2131689692;
        @ColorRes
        public static final int moccasin = 2131689693;
        @ColorRes
        public static final int navajowhite = 2131689694;
        @ColorRes
        public static final int navy = 2131689695;
        @ColorRes
        public static final int note = 2131689696;
        /**
         * This is the smallest value in the table, 2131689472. The largest is 2131689841, on
         * switch_thumb_material_light. The block spans 2131689841 - 2131689472 + 1 = 370 values.
         * The class declares 370 fields, so every number in the range is used exactly once, with
         * no gaps or repeats. If a field is added by hand with a number already taken, two names
         * will share one ID and one resource will silently shadow the other at lookup.
         */
        @ColorRes
        public static final int notification_action_color_filter = 2131689472;
        @ColorRes
        public static final int notification_icon_bg_color = 2131689697;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131689698;
        @ColorRes
        public static final int oldlace = 2131689699;
        @ColorRes
        public static final int olive = 2131689700;
        @ColorRes
        public static final int olivedrab = 2131689701;
        @ColorRes
        public static final int orange = 2131689702;
        @ColorRes
        public static final int orangered = 2131689703;
        @ColorRes
        public static final int orchid = 2131689704;
        @ColorRes
        public static final int page_bg = 2131689705;
        @ColorRes
        public static final int palegoldenrod = 2131689706;
        @ColorRes
        public static final int palegreen = 2131689707;
        @ColorRes
        public static final int paleturquoise = 2131689708;
        @ColorRes
        public static final int palevioletred = 2131689709;
        @ColorRes
        public static final int papayawhip = 2131689710;
        @ColorRes
        public static final int peachpuff = 2131689711;
        @ColorRes
        public static final int peru = 2131689712;
        @ColorRes
        public static final int pickerview_bgColor_default = 2131689713;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 2131689714;
        @ColorRes
        public static final int pickerview_bg_topbar = 2131689715;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2131689716;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2131689717;
        @ColorRes
        public static final int pickerview_topbar_title = 2131689718;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2131689719;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2131689720;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2131689721;
        @ColorRes
        public static final int pink = 2131689722;
        @ColorRes
        public static final int plum = 2131689723;
        @ColorRes
        public static final int possible_result_points = 2131689724;
        @ColorRes
        public static final int powderblue = 2131689725;
        @ColorRes
        public static final int primary_dark_material_dark = 2131689726;
        @ColorRes
        public static final int primary_dark_material_light = 2131689727;
        @ColorRes
        public static final int primary_material_dark = 2131689728;
        @ColorRes
        public static final int primary_material_light = 2131689729;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131689730;
        @ColorRes
        public static final int primary_text_default_material_light = 2131689731;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131689732;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131689733;
        @ColorRes
        public static final int province_line_border = 2131689734;
        @ColorRes
        public static final int purple = 2131689735;
        @ColorRes
        public static final int red = 2131689736;
        @ColorRes
        public static final int result_image_border = 2131689737;
        @ColorRes
        public static final int result_minor_text = 2131689738;
        @ColorRes
        public static final int result_points = 2131689739;
        @ColorRes
        public static final int result_text = 2131689740;
        @ColorRes
        public static final int result_view = 2131689741;
        @ColorRes
        public static final int ripple_material_dark = 2131689742;
        @ColorRes
        public static final int ripple_material_light = 2131689743;
        @ColorRes
        public static final int rosybrown = 2131689744;
        @ColorRes
        public static final int royalblue = 2131689745;
        @ColorRes
        public static final int saddlebrown = 2131689746;
        @ColorRes
        public static final int salmon = 2131689747;
        @ColorRes
        public static final int sandybrown = 2131689748;
        @ColorRes
        public static final int sbc_header_text = 2131689749;
        @ColorRes
        public static final int sbc_header_view = 2131689750;
        @ColorRes
        public static final int sbc_layout_view = 2131689751;
        @ColorRes
        public static final int sbc_list_item = 2131689752;
        @ColorRes
        public static final int sbc_page_number_text = 2131689753;
        @ColorRes
        public static final int sbc_snippet_text = 2131689754;
        @ColorRes
        public static final int seagreen = 2131689755;
        @ColorRes
        public static final int seashell = 2131689756;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131689757;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131689758;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131689759;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131689760;
        /**
         * This is another value from the high group, 2131689839. Because the block is fully
         * packed, every number from 2131689472 to 2131689841 already belongs to some field. A new
         * entry therefore needs a number outside this range, not one taken from the middle.
         */
        @ColorRes
        public static final int select_text_blue_or_black = 2131689839;
        @ColorRes
        public static final int share_text = 2131689761;
        @ColorRes
        public static final int share_view = 2131689762;
        @ColorRes
        public static final int sienna = 2131689763;
        @ColorRes
        public static final int silver = 2131689764;
        @ColorRes
        public static final int skyblue = 2131689765;
        @ColorRes
        public static final int slateblue = 2131689766;
        @ColorRes
        public static final int slategray = 2131689767;
        @ColorRes
        public static final int slategrey = 2131689768;
        @ColorRes
        public static final int snow = 2131689769;
        @ColorRes
        public static final int springgreen = 2131689770;
        @ColorRes
        public static final int status_text = 2131689771;
        @ColorRes
        public static final int status_view = 2131689772;
        @ColorRes
        public static final int steelblue = 2131689773;
        @ColorRes
        public static final int subtitle_color = 2131689774;
        @ColorRes
        public static final int subtitle_color_2 = 2131689775;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131689776;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131689777;
        /**
         * The two switch_thumb_material fields hold 2131689840 and 2131689841, the top of the
         * range. The switch_thumb_normal and switch_thumb_disabled fields nearby sit much lower,
         * at 2131689776 to 2131689779. Matching name prefixes say nothing about how close the IDs
         * are.
         */
        @ColorRes
        public static final int switch_thumb_material_dark = 2131689840;
        @ColorRes
        public static final int switch_thumb_material_light = 2131689841;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131689778;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131689779;
        @ColorRes
        public static final int tab_bar_bg = 2131689780;
        @ColorRes
        public static final int tan = 2131689781;
        @ColorRes
        public static final int teal = 2131689782;
        @ColorRes
        public static final int thistle = 2131689783;
        @ColorRes
        public static final int title_button_press = 2131689784;
        @ColorRes
        public static final int title_color = 2131689785;
        @ColorRes
        public static final int tomato = 2131689786;
        @ColorRes
        public static final int translucence = 2131689787;
        @ColorRes
        public static final int translucence_20 = 2131689788;
        @ColorRes
        public static final int transparent = 2131689789;
        @ColorRes
        public static final int turquoise = 2131689790;
        @ColorRes
        public static final int umeng_socialize_color_group = 2131689791;
        @ColorRes
        public static final int umeng_socialize_comments_bg = 2131689792;
        @ColorRes
        public static final int umeng_socialize_divider = 2131689793;
        @ColorRes
        public static final int umeng_socialize_edit_bg = 2131689794;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 2131689795;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 2131689796;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 2131689797;
        @ColorRes
        public static final int umeng_socialize_shareactivity = 2131689798;
        @ColorRes
        public static final int umeng_socialize_shareactivitydefault = 2131689799;
        @ColorRes
        public static final int umeng_socialize_text_friends_list = 2131689800;
        @ColorRes
        public static final int umeng_socialize_text_share_content = 2131689801;
        @ColorRes
        public static final int umeng_socialize_text_time = 2131689802;
        @ColorRes
        public static final int umeng_socialize_text_title = 2131689803;
        @ColorRes
        public static final int umeng_socialize_text_ucenter = 2131689804;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 2131689805;
        @ColorRes
        public static final int umeng_socialize_web_bg = 2131689806;
        @ColorRes
        public static final int viewfinder_frame = 2131689807;
        @ColorRes
        public static final int viewfinder_laser = 2131689808;
        @ColorRes
        public static final int viewfinder_mask = 2131689809;
        @ColorRes
        public static final int violet = 2131689810;
        @ColorRes
        public static final int wheat = 2131689811;
        @ColorRes
        public static final int white = 2131689812;
        @ColorRes
        public static final int whitesmoke = 2131689813;
        /**
         * This last field in name order holds 2131689814, not the largest value. A loop or check
         * that takes the final declared field as the upper bound of the range would miss 27 IDs,
         * from 2131689815 to 2131689841.
         */
        @ColorRes
        public static final int yellow = 2131689814;
    }
}

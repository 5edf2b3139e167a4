/*
 * Provides fixed int resource ids for strings, integers, view ids, drawables, dimensions, colors,
 * booleans and attributes, with one nested class per resource kind, so a reference reads like
 * R2.dimen.dp_10. Every field is a public static final int set from a literal, which makes it a
 * compile-time constant: javac copies the number into each class that uses it, and those classes
 * keep the old number until they are recompiled. Each field's annotation tells Android lint which
 * kind of resource the int names. Nothing is computed at run time, and no field can be reassigned.
 */
package net.alvinor.base;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * 类中包含了一些android support 库的资源id常量
 */
public final class R2 {
    /**
     * String resource ids, the kind taken by Resources.getString or TextView.setText(int). If a
     * value here stops matching the id the resource build assigned, that lookup returns some other
     * string or throws Resources.NotFoundException. Source order is not numeric order. The lowest
     * value is screenSize at 2131361792, further down, and callers look fields up by name, so
     * their position in this class carries no meaning.
     */
    public static final class string {
        @StringRes
        public static final int hello = 2131361880;
        @StringRes
        public static final int abc_action_bar_home_description = 2131361793;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131361794;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131361795;
        @StringRes
        public static final int abc_action_bar_up_description = 2131361796;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131361797;
        @StringRes
        public static final int abc_action_mode_done = 2131361798;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131361799;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131361800;
        @StringRes
        public static final int abc_capital_off = 2131361801;
        @StringRes
        public static final int abc_capital_on = 2131361802;
        /**
         * The value jumps here from 2131361802 on the line above to 2131361852. The
         * abc_font_family_* entries form their own run, 2131361852 to 2131361863, apart from the
         * other abc_ strings.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2131361852;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131361853;
        @StringRes
        public static final int abc_font_family_button_material = 2131361854;
        @StringRes
        public static final int abc_font_family_caption_material = 2131361855;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131361856;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131361857;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131361858;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131361859;
        @StringRes
        public static final int abc_font_family_headline_material = 2131361860;
        @StringRes
        public static final int abc_font_family_menu_material = 2131361861;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131361862;
        @StringRes
        public static final int abc_font_family_title_material = 2131361863;
        /**
         * The ids resume at 2131361803, one past abc_capital_on, so the font-family run above is a
         * separate range and not a continuation of it.
         */
        @StringRes
        public static final int abc_search_hint = 2131361803;
        @StringRes
        public static final int abc_searchview_description_clear = 2131361804;
        @StringRes
        public static final int abc_searchview_description_query = 2131361805;
        @StringRes
        public static final int abc_searchview_description_search = 2131361806;
        @StringRes
        public static final int abc_searchview_description_submit = 2131361807;
        @StringRes
        public static final int abc_searchview_description_voice = 2131361808;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131361809;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131361810;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131361811;
        @StringRes
        public static final int search_menu_title = 2131361812;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131361813;
        /**
         * screenSize holds the lowest string id in this class, 2131361792 (0x7f0a0000). Every
         * other string value here is above it, and the extra spaces before the literal do not
         * change the value.
         */
        @StringRes
        public static final int screenSize=     2131361792;
        /**
         * app_name (2131361848), collapse (2131361849), expand (2131361850) and
         * loading_default_messsage (2131361851) sit between the end of the album_ run at
         * 2131361847 and the start of the font-family run at 2131361852.
         */
        @StringRes
        public static final int app_name = 2131361848;
        @StringRes
        public static final int load_end = 2131361814;
        @StringRes
        public static final int load_failed = 2131361815;
        @StringRes
        public static final int loading = 2131361816;
        @StringRes
        public static final int loading_default_messsage = 2131361851;
        @StringRes
        public static final int pickerview_cancel = 2131361817;
        @StringRes
        public static final int pickerview_day = 2131361818;
        @StringRes
        public static final int pickerview_hours = 2131361819;
        @StringRes
        public static final int pickerview_minutes = 2131361820;
        @StringRes
        public static final int pickerview_month = 2131361821;
        @StringRes
        public static final int pickerview_seconds = 2131361822;
        @StringRes
        public static final int pickerview_submit = 2131361823;
        @StringRes
        public static final int pickerview_year = 2131361824;
        /**
         * The album_ strings run 2131361825 to 2131361847 in alphabetical order. For example,
         * album_all_images is 2131361825 and album_all_images_videos is 2131361826.
         */
        @StringRes
        public static final int album_all_images = 2131361825;
        @StringRes
        public static final int album_all_images_videos =2131361826;
        @StringRes
        public static final int album_all_videos =2131361827;
        @StringRes
        public static final int album_camera_image_capture = 2131361828;
        @StringRes
        public static final int album_camera_video_capture = 2131361829;
        @StringRes
        public static final int album_check = 2131361830;
        @StringRes
        public static final int album_check_album_little = 2131361831;
        @StringRes
        public static final int album_check_image_little = 2131361832;
        @StringRes
        public static final int album_check_video_little = 2131361833;
        @StringRes
        public static final int album_dialog_sure = 2131361834;
        @StringRes
        public static final int album_item_unavailable = 2131361835;
        @StringRes
        public static final int album_menu_camera_image = 2131361836;
        @StringRes
        public static final int album_menu_camera_video = 2131361837;
        @StringRes
        public static final int album_menu_finish = 2131361838;
        @StringRes
        public static final int album_not_found_album = 2131361839;
        @StringRes
        public static final int album_not_found_image = 2131361840;
        @StringRes
        public static final int album_not_found_video = 2131361841;
        @StringRes
        public static final int album_permission_camera_image_failed_hint =2131361842;
        @StringRes
        public static final int album_permission_camera_video_failed_hint = 2131361843;
        @StringRes
        public static final int album_permission_storage_failed_hint = 2131361844;
        @StringRes
        public static final int album_take_file_unavailable = 2131361845;
        @StringRes
        public static final int album_title = 2131361846;
        @StringRes
        public static final int album_title_permission_failed = 2131361847;
        /**
         * The numbering continues at 2131361864, right after abc_font_family_title_material at
         * 2131361863. From here to the end of the class, values rise by one per line in
         * alphabetical order.
         */
        @StringRes
        public static final int android_animations_lib_name = 2131361864;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131361865;
        @StringRes
        public static final int bottom_sheet_behavior = 2131361866;
        @StringRes
        public static final int camera_permission_confirmation = 2131361867;
        @StringRes
        public static final int camera_permission_not_granted = 2131361868;
        @StringRes
        public static final int character_counter_pattern = 2131361869;
        @StringRes
        public static final int collapse = 2131361849;
        /**
         * crop_image_menu_crop also exists in the id and drawable classes with different values:
         * 2131361871 here, 2131755368 in id and 2130837738 in drawable. The nested class you pick
         * decides which resource you get, and mixing them up still compiles.
         */
        @StringRes
        public static final int crop_image_activity_title = 2131361870;
        @StringRes
        public static final int crop_image_menu_crop = 2131361871;
        @StringRes
        public static final int crop_image_menu_flip = 2131361872;
        @StringRes
        public static final int crop_image_menu_flip_horizontally = 2131361873;
        @StringRes
        public static final int crop_image_menu_flip_vertically = 2131361874;
        @StringRes
        public static final int crop_image_menu_rotate_left = 2131361875;
        @StringRes
        public static final int crop_image_menu_rotate_right = 2131361876;
        @StringRes
        public static final int dots = 2131361877;
        /**
         * Within this alphabetical run, hello at 2131361880 falls between evp_submit (2131361879)
         * and net_err (2131361881). It is declared first in the class but sits here by value,
         * which shows that values follow the name order of the run and not the declaration order.
         */
        @StringRes
        public static final int evp_retry = 2131361878;
        @StringRes
        public static final int evp_submit = 2131361879;
        @StringRes
        public static final int expand = 2131361850;
        @StringRes
        public static final int net_err = 2131361881;
        @StringRes
        public static final int password_toggle_content_description = 2131361882;
        @StringRes
        public static final int path_password_eye = 2131361883;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2131361884;
        @StringRes
        public static final int path_password_eye_mask_visible = 2131361885;
        @StringRes
        public static final int path_password_strike_through = 2131361886;
        @StringRes
        public static final int pay_result_callback_msg = 2131361887;
        @StringRes
        public static final int pick_image_intent_chooser_title = 2131361888;
        @StringRes
        public static final int show_all = 2131361889;
        @StringRes
        public static final int stub_line_content = 2131361890;
        @StringRes
        public static final int stub_line_num = 2131361891;
        @StringRes
        public static final int umeng_example_home_btn_plus = 2131361892;
        @StringRes
        public static final int umeng_socialize_cancel_btn_str = 2131361893;
        @StringRes
        public static final int umeng_socialize_content_hint = 2131361894;
        @StringRes
        public static final int umeng_socialize_female = 2131361895;
        @StringRes
        public static final int umeng_socialize_mail = 2131361896;
        @StringRes
        public static final int umeng_socialize_male = 2131361897;
        @StringRes
        public static final int umeng_socialize_send_btn_str = 2131361898;
        @StringRes
        public static final int umeng_socialize_share = 2131361899;
        @StringRes
        public static final int umeng_socialize_sina = 2131361900;
        @StringRes
        public static final int umeng_socialize_sms = 2131361901;
        @StringRes
        public static final int umeng_socialize_text_add_custom_platform = 2131361902;
        @StringRes
        public static final int umeng_socialize_text_alipay_key = 2131361903;
        @StringRes
        public static final int umeng_socialize_text_dingding_key = 2131361904;
        @StringRes
        public static final int umeng_socialize_text_douban_key = 2131361905;
        @StringRes
        public static final int umeng_socialize_text_dropbox_key = 2131361906;
        @StringRes
        public static final int umeng_socialize_text_evernote_key = 2131361907;
        @StringRes
        public static final int umeng_socialize_text_facebook_key = 2131361908;
        @StringRes
        public static final int umeng_socialize_text_facebookmessager_key = 2131361909;
        @StringRes
        public static final int umeng_socialize_text_flickr_key = 2131361910;
        @StringRes
        public static final int umeng_socialize_text_foursquare_key = 2131361911;
        @StringRes
        public static final int umeng_socialize_text_googleplus_key = 2131361912;
        @StringRes
        public static final int umeng_socialize_text_instagram_key = 2131361913;
        @StringRes
        public static final int umeng_socialize_text_kakao_key = 2131361914;
        @StringRes
        public static final int umeng_socialize_text_laiwangdynamic_key = 2131361915;
        @StringRes
        public static final int umeng_socialize_text_line_key = 2131361916;
        @StringRes
        public static final int umeng_socialize_text_linkedin_key = 2131361917;
        @StringRes
        public static final int umeng_socialize_text_more_key = 2131361918;
        @StringRes
        public static final int umeng_socialize_text_pinterest_key = 2131361919;
        @StringRes
        public static final int umeng_socialize_text_pocket_key = 2131361920;
        @StringRes
        public static final int umeng_socialize_text_qq_key = 2131361921;
        @StringRes
        public static final int umeng_socialize_text_qq_zone_key = 2131361922;
        @StringRes
        public static final int umeng_socialize_text_renren_key = 2131361923;
        @StringRes
        public static final int umeng_socialize_text_sina_key = 2131361924;
        @StringRes
        public static final int umeng_socialize_text_tencent_key = 2131361925;
        @StringRes
        public static final int umeng_socialize_text_tumblr_key = 2131361926;
        @StringRes
        public static final int umeng_socialize_text_twitter_key = 2131361927;
        @StringRes
        public static final int umeng_socialize_text_vkontakte_key = 2131361928;
        @StringRes
        public static final int umeng_socialize_text_waitting_share = 2131361929;
        @StringRes
        public static final int umeng_socialize_text_weixin_circle_key = 2131361930;
        @StringRes
        public static final int umeng_socialize_text_weixin_fav_key = 2131361931;
        @StringRes
        public static final int umeng_socialize_text_weixin_key = 2131361932;
        @StringRes
        public static final int umeng_socialize_text_wenxin_fav = 2131361933;
        @StringRes
        public static final int umeng_socialize_text_whatsapp_key = 2131361934;
        @StringRes
        public static final int umeng_socialize_text_ydnote_key = 2131361935;
        @StringRes
        public static final int umeng_socialize_text_yixin_key = 2131361936;
        /**
         * 2131361937 is the highest string id in this class. Any id added here has to equal the
         * number the resource build assigns for that name. Nothing in this file checks that.
         */
        @StringRes
        public static final int umeng_socialize_text_yixincircle_key = 2131361937;
    }
    /**
     * Integer resource ids for Resources.getInteger. The ten values run from 2131623936 to
     * 2131623945, one per line in source order.
     */
    public static final class integer{

        /**
         * design_snackbar_text_max_lines opens the run at 2131623936. Unlike the string class,
         * declaration order and numeric order match here.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131623936;
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131623937;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131623938;
        @IntegerRes
        public static final int animation_default_duration = 2131623939;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131623940;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131623941;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131623942;
        @IntegerRes
        public static final int hide_password_duration = 2131623943;
        @IntegerRes
        public static final int show_password_duration = 2131623944;
        /**
         * status_bar_notification_info_maxnum closes the run at 2131623945, the tenth consecutive
         * id after 2131623936.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131623945;
    }
    /**
     * Ids of the kind taken by findViewById and by View.setTag(int, Object) or View.getTag(int).
     * IdRes is not among the imports at the top of the file, so every annotation in this class is
     * written with its full package name.
     */
    public static final class id {
        /**
         * The values run from 2131755008 (this field) to 2131755368 (crop_image_menu_crop). The
         * spread is only 360, so every id in this class shares the same upper 16 bits, 0x7f10.
         */
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131755008;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131755009;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131755010;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131755011;
        /**
         * The names keep their original capitalisation, as in CropOverlayView and CropProgressBar.
         * Only the name matters for lookup, so they are used exactly as written.
         */
        @android.support.annotation.IdRes
        public static final int CropOverlayView = 2131755210;
        @android.support.annotation.IdRes
        public static final int CropProgressBar = 2131755211;
        @android.support.annotation.IdRes
        public static final int FixedBehind = 2131755056;
        @android.support.annotation.IdRes
        public static final int FixedFront = 2131755057;
        @android.support.annotation.IdRes
        public static final int ImageView_image = 2131755209;
        @android.support.annotation.IdRes
        public static final int MatchLayout = 2131755058;
        @android.support.annotation.IdRes
        public static final int Scale = 2131755059;
        @android.support.annotation.IdRes
        public static final int Translate = 2131755060;
        /**
         * action0 is 2131755292, well above action_bar at 2131755170 on the next line. Neighbours
         * by name are not neighbours by value in this class.
         */
        @android.support.annotation.IdRes
        public static final int action0 = 2131755292;
        @android.support.annotation.IdRes
        public static final int action_bar = 2131755170;
        @android.support.annotation.IdRes
        public static final int action_bar_activity_content = 2131755012;
        @android.support.annotation.IdRes
        public static final int action_bar_container = 2131755169;
        @android.support.annotation.IdRes
        public static final int action_bar_root = 2131755165;
        @android.support.annotation.IdRes
        public static final int action_bar_spinner = 2131755013;
        @android.support.annotation.IdRes
        public static final int action_bar_subtitle = 2131755136;
        @android.support.annotation.IdRes
        public static final int action_bar_title = 2131755135;
        @android.support.annotation.IdRes
        public static final int action_container = 2131755289;
        @android.support.annotation.IdRes
        public static final int action_context_bar = 2131755171;
        @android.support.annotation.IdRes
        public static final int action_divider = 2131755296;
        @android.support.annotation.IdRes
        public static final int action_image = 2131755290;
        @android.support.annotation.IdRes
        public static final int action_menu_divider = 2131755014;
        @android.support.annotation.IdRes
        public static final int action_menu_presenter = 2131755015;
        @android.support.annotation.IdRes
        public static final int action_mode_bar = 2131755167;
        @android.support.annotation.IdRes
        public static final int action_mode_bar_stub = 2131755166;
        @android.support.annotation.IdRes
        public static final int action_mode_close_button = 2131755137;
        @android.support.annotation.IdRes
        public static final int action_text = 2131755291;
        @android.support.annotation.IdRes
        public static final int actions = 2131755305;
        @android.support.annotation.IdRes
        public static final int activity_chooser_view_content = 2131755138;
        /**
         * add is 2131755075 and falls in a low block of ids (2131755047 to 2131755134) that also
         * holds parent, wrap, all, none and the gravity-style names such as left, right and
         * center.
         */
        @android.support.annotation.IdRes
        public static final int add = 2131755075;
        @android.support.annotation.IdRes
        public static final int album_image_load_tag = 2131755016;
        @android.support.annotation.IdRes
        public static final int album_menu_camera_image = 2131755361;
        @android.support.annotation.IdRes
        public static final int album_menu_camera_video = 2131755362;
        @android.support.annotation.IdRes
        public static final int album_menu_finish = 2131755360;
        @android.support.annotation.IdRes
        public static final int album_root_frame_layout = 2131755187;
        @android.support.annotation.IdRes
        public static final int alertTitle = 2131755158;
        @android.support.annotation.IdRes
        public static final int all = 2131755052;
        @android.support.annotation.IdRes
        public static final int always = 2131755128;
        @android.support.annotation.IdRes
        public static final int app_bar_layout = 2131755194;
        @android.support.annotation.IdRes
        public static final int auto = 2131755082;
        @android.support.annotation.IdRes
        public static final int auto_focus = 2131755017;
        @android.support.annotation.IdRes
        public static final int baseline = 2131755121;
        @android.support.annotation.IdRes
        public static final int basic = 2131755053;
        @android.support.annotation.IdRes
        public static final int beginning = 2131755123;
        @android.support.annotation.IdRes
        public static final int bottom = 2131755083;
        @android.support.annotation.IdRes
        public static final int bottom_root = 2131755190;
        @android.support.annotation.IdRes
        public static final int btnCancel = 2131755261;
        @android.support.annotation.IdRes
        public static final int btnPlayPause = 2131755249;
        @android.support.annotation.IdRes
        public static final int btnRestart = 2131755247;
        @android.support.annotation.IdRes
        public static final int btnRetry = 2131755248;
        @android.support.annotation.IdRes
        public static final int btnSubmit = 2131755251;
        @android.support.annotation.IdRes
        public static final int btn_camera_image = 2131755199;
        @android.support.annotation.IdRes
        public static final int btn_camera_video = 2131755200;
        @android.support.annotation.IdRes
        public static final int btn_dispose = 2131755334;
        @android.support.annotation.IdRes
        public static final int btn_enter_time = 2131755228;
        @android.support.annotation.IdRes
        public static final int btn_preview = 2131755197;
        @android.support.annotation.IdRes
        public static final int btn_switch_dir = 2131755196;
        @android.support.annotation.IdRes
        public static final int btn_update = 2131755240;
        @android.support.annotation.IdRes
        public static final int button = 2131755212;
        @android.support.annotation.IdRes
        public static final int buttonPanel = 2131755145;
        @android.support.annotation.IdRes
        public static final int cancel_action = 2131755293;
        @android.support.annotation.IdRes
        public static final int cb_album_check = 2131755192;
        /**
         * center (2131755084), center_horizontal (2131755085) and center_vertical (2131755086) are
         * consecutive. In the same block, bottom is 2131755083 and end is 2131755087.
         */
        @android.support.annotation.IdRes
        public static final int center = 2131755084;
        @android.support.annotation.IdRes
        public static final int centerCrop = 2131755102;
        @android.support.annotation.IdRes
        public static final int centerInside = 2131755103;
        @android.support.annotation.IdRes
        public static final int center_horizontal = 2131755085;
        @android.support.annotation.IdRes
        public static final int center_vertical = 2131755086;
        @android.support.annotation.IdRes
        public static final int chains = 2131755054;
        @android.support.annotation.IdRes
        public static final int checkbox = 2131755161;
        @android.support.annotation.IdRes
        public static final int chronometer = 2131755301;
        @android.support.annotation.IdRes
        public static final int circular = 2131755126;
        @android.support.annotation.IdRes
        public static final int clip_horizontal = 2131755095;
        @android.support.annotation.IdRes
        public static final int clip_vertical = 2131755096;
        @android.support.annotation.IdRes
        public static final int collapseActionView = 2131755129;
        @android.support.annotation.IdRes
        public static final int column = 2131755111;
        @android.support.annotation.IdRes
        public static final int column_reverse = 2131755112;
        @android.support.annotation.IdRes
        public static final int contentPanel = 2131755148;
        @android.support.annotation.IdRes
        public static final int content_container = 2131755275;
        @android.support.annotation.IdRes
        public static final int cropImageView = 2131755208;
        /**
         * The crop_image_menu_* view ids run from 2131755363 to 2131755368 in an order unrelated
         * to their names. For example, rotate_left is 2131755363 and crop is 2131755368, the
         * highest id in this class.
         */
        @android.support.annotation.IdRes
        public static final int crop_image_menu_crop = 2131755368;
        @android.support.annotation.IdRes
        public static final int crop_image_menu_flip = 2131755365;
        @android.support.annotation.IdRes
        public static final int crop_image_menu_flip_horizontally = 2131755366;
        @android.support.annotation.IdRes
        public static final int crop_image_menu_flip_vertically = 2131755367;
        @android.support.annotation.IdRes
        public static final int crop_image_menu_rotate_left = 2131755363;
        @android.support.annotation.IdRes
        public static final int crop_image_menu_rotate_right = 2131755364;
        @android.support.annotation.IdRes
        public static final int custom = 2131755155;
        @android.support.annotation.IdRes
        public static final int customLabel = 2131755109;
        @android.support.annotation.IdRes
        public static final int customPanel = 2131755154;
        @android.support.annotation.IdRes
        public static final int dataBinding = 2131755018;
        @android.support.annotation.IdRes
        public static final int day = 2131755321;
        @android.support.annotation.IdRes
        public static final int decode = 2131755019;
        @android.support.annotation.IdRes
        public static final int decode_failed = 2131755020;
        @android.support.annotation.IdRes
        public static final int decode_succeeded = 2131755021;
        @android.support.annotation.IdRes
        public static final int decor_content_parent = 2131755168;
        @android.support.annotation.IdRes
        public static final int default_activity_button = 2131755141;
        @android.support.annotation.IdRes
        public static final int design_bottom_sheet = 2131755216;
        @android.support.annotation.IdRes
        public static final int design_menu_item_action_area = 2131755223;
        @android.support.annotation.IdRes
        public static final int design_menu_item_action_area_stub = 2131755222;
        @android.support.annotation.IdRes
        public static final int design_menu_item_text = 2131755221;
        @android.support.annotation.IdRes
        public static final int design_navigation_view = 2131755220;
        @android.support.annotation.IdRes
        public static final int disableHome = 2131755064;
        @android.support.annotation.IdRes
        public static final int dredit_edittext = 2131755242;
        @android.support.annotation.IdRes
        public static final int dredit_guanbi = 2131755243;
        @android.support.annotation.IdRes
        public static final int dredit_icon = 2131755241;
        @android.support.annotation.IdRes
        public static final int duration = 2131755246;
        @android.support.annotation.IdRes
        public static final int edit_query = 2131755172;
        @android.support.annotation.IdRes
        public static final int empty_list = 2131755259;
        @android.support.annotation.IdRes
        public static final int encode_failed = 2131755022;
        @android.support.annotation.IdRes
        public static final int encode_succeeded = 2131755023;
        @android.support.annotation.IdRes
        public static final int end = 2131755087;
        @android.support.annotation.IdRes
        public static final int end_padder = 2131755311;
        @android.support.annotation.IdRes
        public static final int enterAlways = 2131755070;
        @android.support.annotation.IdRes
        public static final int enterAlwaysCollapsed = 2131755071;
        @android.support.annotation.IdRes
        public static final int exitUntilCollapsed = 2131755072;
        @android.support.annotation.IdRes
        public static final int expand_activities_button = 2131755139;
        @android.support.annotation.IdRes
        public static final int expanded_menu = 2131755160;
        @android.support.annotation.IdRes
        public static final int fill = 2131755097;
        @android.support.annotation.IdRes
        public static final int fill_horizontal = 2131755098;
        @android.support.annotation.IdRes
        public static final int fill_vertical = 2131755088;
        @android.support.annotation.IdRes
        public static final int fitCenter = 2131755104;
        @android.support.annotation.IdRes
        public static final int fixed = 2131755133;
        @android.support.annotation.IdRes
        public static final int flex_end = 2131755117;
        @android.support.annotation.IdRes
        public static final int flex_start = 2131755118;
        @android.support.annotation.IdRes
        public static final int ftv_close = 2131755235;
        @android.support.annotation.IdRes
        public static final int home = 2131755024;
        @android.support.annotation.IdRes
        public static final int homeAsUp = 2131755065;
        @android.support.annotation.IdRes
        public static final int horizontal = 2131755127;
        @android.support.annotation.IdRes
        public static final int hour = 2131755322;
        @android.support.annotation.IdRes
        public static final int ic_back = 2131755282;
        /**
         * icon also appears in drawable as 2130837658 and in attr as 2130772038. Each of the three
         * names a different kind of resource, so R2.id.icon cannot stand in for either of the
         * others.
         */
        @android.support.annotation.IdRes
        public static final int icon = 2131755143;
        @android.support.annotation.IdRes
        public static final int icon_group = 2131755306;
        @android.support.annotation.IdRes
        public static final int ifRoom = 2131755130;
        @android.support.annotation.IdRes
        public static final int image = 2131755140;
        @android.support.annotation.IdRes
        public static final int image_manipulations_activity_surface_view = 2131755253;
        @android.support.annotation.IdRes
        public static final int info = 2131755302;
        @android.support.annotation.IdRes
        public static final int item_touch_helper_previous_elevation = 2131755025;
        @android.support.annotation.IdRes
        public static final int item_type = 2131755026;
        @android.support.annotation.IdRes
        public static final int itv_ic = 2131755264;
        @android.support.annotation.IdRes
        public static final int iv_album_content_button = 2131755202;
        @android.support.annotation.IdRes
        public static final int iv_album_content_image = 2131755203;
        @android.support.annotation.IdRes
        public static final int iv_cover = 2131755234;
        @android.support.annotation.IdRes
        public static final int iv_gallery_preview_image = 2131755205;
        @android.support.annotation.IdRes
        public static final int iv_head = 2131755332;
        @android.support.annotation.IdRes
        public static final int iv_icon = 2131755271;
        @android.support.annotation.IdRes
        public static final int iv_meituan_pull_down = 2131755351;
        @android.support.annotation.IdRes
        public static final int iv_meituan_release_refreshing = 2131755352;
        @android.support.annotation.IdRes
        public static final int iv_navigation = 2131755283;
        @android.support.annotation.IdRes
        public static final int iv_normal_refresh_footer_chrysanthemum = 2131755348;
        @android.support.annotation.IdRes
        public static final int iv_normal_refresh_header_arrow = 2131755354;
        @android.support.annotation.IdRes
        public static final int iv_normal_refresh_header_chrysanthemum = 2131755355;
        @android.support.annotation.IdRes
        public static final int lLayout_main = 2131755281;
        @android.support.annotation.IdRes
        public static final int labelBottom = 2131755250;
        @android.support.annotation.IdRes
        public static final int labelCustom = 2131755252;
        @android.support.annotation.IdRes
        public static final int largeLabel = 2131755214;
        @android.support.annotation.IdRes
        public static final int launch_product_query = 2131755027;
        @android.support.annotation.IdRes
        public static final int layout_album_check = 2131755204;
        @android.support.annotation.IdRes
        public static final int layout_layer = 2131755201;
        @android.support.annotation.IdRes
        public static final int left = 2131755089;
        @android.support.annotation.IdRes
        public static final int line1 = 2131755307;
        @android.support.annotation.IdRes
        public static final int line3 = 2131755309;
        @android.support.annotation.IdRes
        public static final int listMode = 2131755061;
        @android.support.annotation.IdRes
        public static final int list_item = 2131755142;
        @android.support.annotation.IdRes
        public static final int listview = 2131755258;
        @android.support.annotation.IdRes
        public static final int ll_date = 2131755229;
        @android.support.annotation.IdRes
        public static final int ll_line_footer = 2131755269;
        @android.support.annotation.IdRes
        public static final int load_more_load_end_view = 2131755330;
        @android.support.annotation.IdRes
        public static final int load_more_load_fail_view = 2131755328;
        @android.support.annotation.IdRes
        public static final int load_more_loading_view = 2131755325;
        @android.support.annotation.IdRes
        public static final int loading_progress = 2131755326;
        @android.support.annotation.IdRes
        public static final int loading_text = 2131755327;
        @android.support.annotation.IdRes
        public static final int loading_tv_message = 2131755286;
        @android.support.annotation.IdRes
        public static final int loading_view = 2131755285;
        @android.support.annotation.IdRes
        public static final int m_progressBar = 2131755239;
        /**
         * masked (2131755359) and visible (2131755358) are close by value even though they are far
         * apart in this list.
         */
        @android.support.annotation.IdRes
        public static final int masked = 2131755359;
        @android.support.annotation.IdRes
        public static final int media_actions = 2131755295;
        @android.support.annotation.IdRes
        public static final int meiTuanView = 2131755350;
        @android.support.annotation.IdRes
        public static final int middle = 2131755124;
        @android.support.annotation.IdRes
        public static final int min = 2131755323;
        @android.support.annotation.IdRes
        public static final int mini = 2131755125;
        @android.support.annotation.IdRes
        public static final int month = 2131755320;
        @android.support.annotation.IdRes
        public static final int moocView = 2131755353;
        @android.support.annotation.IdRes
        public static final int multiply = 2131755076;
        @android.support.annotation.IdRes
        public static final int navigation_header_container = 2131755219;
        @android.support.annotation.IdRes
        public static final int navigation_view = 2131755186;
        @android.support.annotation.IdRes
        public static final int never = 2131755131;
        @android.support.annotation.IdRes
        public static final int none = 2131755055;
        @android.support.annotation.IdRes
        public static final int normal = 2131755062;
        @android.support.annotation.IdRes
        public static final int notification_background = 2131755303;
        @android.support.annotation.IdRes
        public static final int notification_main_column = 2131755298;
        @android.support.annotation.IdRes
        public static final int notification_main_column_container = 2131755297;
        @android.support.annotation.IdRes
        public static final int nowrap = 2131755115;
        @android.support.annotation.IdRes
        public static final int off = 2131755099;
        @android.support.annotation.IdRes
        public static final int on = 2131755100;
        @android.support.annotation.IdRes
        public static final int onAttachStateChangeListener = 2131755028;
        @android.support.annotation.IdRes
        public static final int onDateChanged = 2131755029;
        @android.support.annotation.IdRes
        public static final int onTouch = 2131755101;
        @android.support.annotation.IdRes
        public static final int options1 = 2131755315;
        @android.support.annotation.IdRes
        public static final int options2 = 2131755316;
        @android.support.annotation.IdRes
        public static final int options3 = 2131755317;
        @android.support.annotation.IdRes
        public static final int optionspicker = 2131755314;
        @android.support.annotation.IdRes
        public static final int outmost_container = 2131755274;
        @android.support.annotation.IdRes
        public static final int oval = 2131755105;
        @android.support.annotation.IdRes
        public static final int packed = 2131755050;
        @android.support.annotation.IdRes
        public static final int parallax = 2131755093;
        @android.support.annotation.IdRes
        public static final int parent = 2131755047;
        @android.support.annotation.IdRes
        public static final int parentPanel = 2131755147;
        @android.support.annotation.IdRes
        public static final int pin = 2131755094;
        @android.support.annotation.IdRes
        public static final int player = 2131755185;
        @android.support.annotation.IdRes
        public static final int popup_line = 2131755273;
        @android.support.annotation.IdRes
        public static final int position = 2131755245;
        @android.support.annotation.IdRes
        public static final int preview_view = 2131755287;
        @android.support.annotation.IdRes
        public static final int progress_bar_parent = 2131755347;
        @android.support.annotation.IdRes
        public static final int progress_circular = 2131755030;
        @android.support.annotation.IdRes
        public static final int progress_horizontal = 2131755031;
        @android.support.annotation.IdRes
        public static final int quit = 2131755032;
        @android.support.annotation.IdRes
        public static final int radio = 2131755163;
        @android.support.annotation.IdRes
        public static final int rb_gallery_preview_check = 2131755206;
        @android.support.annotation.IdRes
        public static final int rectangle = 2131755106;
        @android.support.annotation.IdRes
        public static final int restart = 2131755107;
        @android.support.annotation.IdRes
        public static final int restart_preview = 2131755033;
        @android.support.annotation.IdRes
        public static final int retry = 2131755108;
        @android.support.annotation.IdRes
        public static final int return_scan_result = 2131755034;
        @android.support.annotation.IdRes
        public static final int right = 2131755090;
        @android.support.annotation.IdRes
        public static final int right_icon = 2131755304;
        @android.support.annotation.IdRes
        public static final int right_side = 2131755299;
        @android.support.annotation.IdRes
        public static final int rl_cover = 2131755233;
        @android.support.annotation.IdRes
        public static final int rl_semester = 2131755263;
        @android.support.annotation.IdRes
        public static final int rlayout_frist = 2131755331;
        @android.support.annotation.IdRes
        public static final int row = 2131755113;
        @android.support.annotation.IdRes
        public static final int row_reverse = 2131755114;
        @android.support.annotation.IdRes
        public static final int rv_code_content = 2131755276;
        @android.support.annotation.IdRes
        public static final int rv_content_list = 2131755193;
        @android.support.annotation.IdRes
        public static final int rv_topbar = 2131755260;
        @android.support.annotation.IdRes
        public static final int screen = 2131755077;
        @android.support.annotation.IdRes
        public static final int scroll = 2131755073;
        @android.support.annotation.IdRes
        public static final int scrollIndicatorDown = 2131755153;
        @android.support.annotation.IdRes
        public static final int scrollIndicatorUp = 2131755149;
        @android.support.annotation.IdRes
        public static final int scrollView = 2131755150;
        @android.support.annotation.IdRes
        public static final int scrollable = 2131755134;
        @android.support.annotation.IdRes
        public static final int search_badge = 2131755174;
        @android.support.annotation.IdRes
        public static final int search_bar = 2131755173;
        @android.support.annotation.IdRes
        public static final int search_book_contents_failed = 2131755035;
        @android.support.annotation.IdRes
        public static final int search_book_contents_succeeded = 2131755036;
        @android.support.annotation.IdRes
        public static final int search_button = 2131755175;
        @android.support.annotation.IdRes
        public static final int search_close_btn = 2131755180;
        @android.support.annotation.IdRes
        public static final int search_edit_frame = 2131755176;
        @android.support.annotation.IdRes
        public static final int search_go_btn = 2131755182;
        @android.support.annotation.IdRes
        public static final int search_mag_icon = 2131755177;
        @android.support.annotation.IdRes
        public static final int search_plate = 2131755178;
        @android.support.annotation.IdRes
        public static final int search_src_text = 2131755179;
        @android.support.annotation.IdRes
        public static final int search_voice_btn = 2131755183;
        @android.support.annotation.IdRes
        public static final int second = 2131755324;
        @android.support.annotation.IdRes
        public static final int seeker = 2131755244;
        @android.support.annotation.IdRes
        public static final int select_dialog_listview = 2131755184;
        @android.support.annotation.IdRes
        public static final int shortcut = 2131755162;
        @android.support.annotation.IdRes
        public static final int showCustom = 2131755066;
        @android.support.annotation.IdRes
        public static final int showHome = 2131755067;
        @android.support.annotation.IdRes
        public static final int showTitle = 2131755068;
        @android.support.annotation.IdRes
        public static final int smallLabel = 2131755213;
        @android.support.annotation.IdRes
        public static final int snackbar_action = 2131755218;
        @android.support.annotation.IdRes
        public static final int snackbar_text = 2131755217;
        @android.support.annotation.IdRes
        public static final int snap = 2131755074;
        @android.support.annotation.IdRes
        public static final int socialize_image_view = 2131755335;
        @android.support.annotation.IdRes
        public static final int socialize_text_view = 2131755336;
        @android.support.annotation.IdRes
        public static final int space_around = 2131755119;
        @android.support.annotation.IdRes
        public static final int space_between = 2131755120;
        @android.support.annotation.IdRes
        public static final int spacer = 2131755146;
        @android.support.annotation.IdRes
        public static final int split_action_bar = 2131755037;
        @android.support.annotation.IdRes
        public static final int spread = 2131755048;
        @android.support.annotation.IdRes
        public static final int spread_inside = 2131755051;
        @android.support.annotation.IdRes
        public static final int src_atop = 2131755078;
        @android.support.annotation.IdRes
        public static final int src_in = 2131755079;
        @android.support.annotation.IdRes
        public static final int src_over = 2131755080;
        @android.support.annotation.IdRes
        public static final int start = 2131755091;
        @android.support.annotation.IdRes
        public static final int status_bar_latest_event_content = 2131755294;
        /**
         * status_view also appears in the color class as 2131689772. The id here, 2131755195,
         * names a view, not a color.
         */
        @android.support.annotation.IdRes
        public static final int status_view = 2131755195;
        @android.support.annotation.IdRes
        public static final int stickinessRefreshView = 2131755357;
        @android.support.annotation.IdRes
        public static final int stretch = 2131755122;
        @android.support.annotation.IdRes
        public static final int submenuarrow = 2131755164;
        @android.support.annotation.IdRes
        public static final int submit = 2131755110;
        @android.support.annotation.IdRes
        public static final int submit_area = 2131755181;
        @android.support.annotation.IdRes
        public static final int sv_main = 2131755280;
        @android.support.annotation.IdRes
        public static final int tabLayout = 2131755313;
        @android.support.annotation.IdRes
        public static final int tabMode = 2131755063;
        @android.support.annotation.IdRes
        public static final int test_iv = 2131755338;
        @android.support.annotation.IdRes
        public static final int text = 2131755310;
        @android.support.annotation.IdRes
        public static final int text2 = 2131755308;
        @android.support.annotation.IdRes
        public static final int textSpacerNoButtons = 2131755152;
        @android.support.annotation.IdRes
        public static final int textSpacerNoTitle = 2131755151;
        @android.support.annotation.IdRes
        public static final int textWatcher = 2131755038;
        @android.support.annotation.IdRes
        public static final int text_input_password_toggle = 2131755224;
        @android.support.annotation.IdRes
        public static final int text_view_spinner = 2131755337;
        @android.support.annotation.IdRes
        public static final int textinput_counter = 2131755039;
        @android.support.annotation.IdRes
        public static final int textinput_error = 2131755040;
        @android.support.annotation.IdRes
        public static final int time = 2131755300;
        @android.support.annotation.IdRes
        public static final int timepicker = 2131755318;
        /**
         * title is also an attribute id, 0x7f01003e in attr. This one, 2131755144, is meant for
         * view lookups only.
         */
        @android.support.annotation.IdRes
        public static final int title = 2131755144;
        @android.support.annotation.IdRes
        public static final int titleDividerNoCustom = 2131755159;
        @android.support.annotation.IdRes
        public static final int title_template = 2131755157;
        @android.support.annotation.IdRes
        public static final int toolbar = 2131755189;
        @android.support.annotation.IdRes
        public static final int top = 2131755092;
        @android.support.annotation.IdRes
        public static final int topPanel = 2131755156;
        @android.support.annotation.IdRes
        public static final int touch_outside = 2131755215;
        @android.support.annotation.IdRes
        public static final int transition_current_scene = 2131755041;
        @android.support.annotation.IdRes
        public static final int transition_scene_layoutid_cache = 2131755042;
        @android.support.annotation.IdRes
        public static final int tvTitle = 2131755262;
        @android.support.annotation.IdRes
        public static final int tv_app_name = 2131755236;
        @android.support.annotation.IdRes
        public static final int tv_cancel = 2131755227;
        @android.support.annotation.IdRes
        public static final int tv_content = 2131755238;
        @android.support.annotation.IdRes
        public static final int tv_duration = 2131755191;
        @android.support.annotation.IdRes
        public static final int tv_entet_exit = 2131755226;
        @android.support.annotation.IdRes
        public static final int tv_gallery_preview_title = 2131755207;
        @android.support.annotation.IdRes
        public static final int tv_line_content = 2131755267;
        @android.support.annotation.IdRes
        public static final int tv_line_diff = 2131755266;
        @android.support.annotation.IdRes
        public static final int tv_line_num = 2131755268;
        @android.support.annotation.IdRes
        public static final int tv_menu = 2131755284;
        @android.support.annotation.IdRes
        public static final int tv_message = 2131755198;
        @android.support.annotation.IdRes
        public static final int tv_name = 2131755265;
        @android.support.annotation.IdRes
        public static final int tv_no_load_more = 2131755270;
        @android.support.annotation.IdRes
        public static final int tv_normal_refresh_footer_status = 2131755349;
        @android.support.annotation.IdRes
        public static final int tv_normal_refresh_header_status = 2131755356;
        @android.support.annotation.IdRes
        public static final int tv_prompt = 2131755329;
        @android.support.annotation.IdRes
        public static final int tv_tag1 = 2131755333;
        @android.support.annotation.IdRes
        public static final int tv_text = 2131755272;
        @android.support.annotation.IdRes
        public static final int tv_title = 2131755225;
        @android.support.annotation.IdRes
        public static final int txtResult = 2131755339;
        @android.support.annotation.IdRes
        public static final int umeng_back = 2131755342;
        @android.support.annotation.IdRes
        public static final int umeng_share_btn = 2131755343;
        @android.support.annotation.IdRes
        public static final int umeng_socialize_follow = 2131755344;
        @android.support.annotation.IdRes
        public static final int umeng_socialize_follow_check = 2131755345;
        @android.support.annotation.IdRes
        public static final int umeng_socialize_titlebar = 2131755340;
        @android.support.annotation.IdRes
        public static final int umeng_title = 2131755341;
        @android.support.annotation.IdRes
        public static final int up = 2131755043;
        @android.support.annotation.IdRes
        public static final int useLogo = 2131755069;
        @android.support.annotation.IdRes
        public static final int v_camera = 2131755254;
        @android.support.annotation.IdRes
        public static final int v_focusIndex = 2131755255;
        @android.support.annotation.IdRes
        public static final int v_line = 2131755256;
        @android.support.annotation.IdRes
        public static final int v_refresh = 2131755257;
        @android.support.annotation.IdRes
        public static final int v_scroll = 2131755237;
        @android.support.annotation.IdRes
        public static final int v_shadow_bottom_content = 2131755279;
        @android.support.annotation.IdRes
        public static final int v_shadow_bottom_line = 2131755278;
        @android.support.annotation.IdRes
        public static final int v_shadow_right = 2131755277;
        @android.support.annotation.IdRes
        public static final int viewPager = 2131755312;
        @android.support.annotation.IdRes
        public static final int view_offset_helper = 2131755044;
        @android.support.annotation.IdRes
        public static final int view_pager = 2131755188;
        @android.support.annotation.IdRes
        public static final int viewfinder_view = 2131755288;
        @android.support.annotation.IdRes
        public static final int visible = 2131755358;
        @android.support.annotation.IdRes
        public static final int webView = 2131755346;
        @android.support.annotation.IdRes
        public static final int withText = 2131755132;
        @android.support.annotation.IdRes
        public static final int wrap = 2131755049;
        @android.support.annotation.IdRes
        public static final int wrap_content = 2131755081;
        @android.support.annotation.IdRes
        public static final int wrap_reverse = 2131755116;
        @android.support.annotation.IdRes
        public static final int wv_one = 2131755230;
        @android.support.annotation.IdRes
        public static final int wv_three = 2131755232;
        @android.support.annotation.IdRes
        public static final int wv_two = 2131755231;
        @android.support.annotation.IdRes
        public static final int year = 2131755319;
        @android.support.annotation.IdRes
        public static final int zxt_tag_vdb = 2131755045;
        /**
         * zxt_tag_vh is last in source at 2131755046 but near the bottom of the numeric range. The
         * highest id is crop_image_menu_crop at 2131755368.
         */
        @android.support.annotation.IdRes
        public static final int zxt_tag_vh = 2131755046;
    }
    /**
     * Drawable resource ids, the kind taken by ContextCompat.getDrawable or
     * ImageView.setImageResource. The entries come in two source blocks, but by value they
     * interleave as one alphabetical sequence from 2130837504 upward.
     */
    public static final class drawable {
        /**
         * _tcgb holds the lowest drawable id, 2130837504 (0x7f020000). The abc_ block further down
         * starts one above it, at 2130837505.
         */
        @DrawableRes public static final int _tcgb = 2130837504;
        @DrawableRes public static final int arrow = 2130837597;
        @DrawableRes public static final int bg_line_gray_with = 2130837603;
        @DrawableRes public static final int bg_orange_line_orange = 2130837604;
        @DrawableRes public static final int bg_radius_orange_360 = 2130837605;
        @DrawableRes public static final int bg_radius_red = 2130837606;
        @DrawableRes public static final int bg_with_line_orange = 2130837607;
        @DrawableRes public static final int common_25c4a5 = 2130837610;
        @DrawableRes public static final int common_25c4a5_8 = 2130837611;
        @DrawableRes public static final int common_b0b0b0 = 2130837612;
        @DrawableRes public static final int common_b0b0b0_8 = 2130837613;
        @DrawableRes public static final int common_black_bt = 2130837614;
        @DrawableRes public static final int common_button = 2130837615;
        @DrawableRes public static final int common_button_hollow_white = 2130837616;
        @DrawableRes public static final int common_button_orange = 2130837617;
        @DrawableRes public static final int common_cccccc = 2130837618;
        @DrawableRes public static final int common_d5f7f0 = 2130837619;
        @DrawableRes public static final int common_e9f8f5_30 = 2130837620;
        @DrawableRes public static final int common_e9f8f5_8 = 2130837621;
        @DrawableRes public static final int common_f2_e6 = 2130837622;
        @DrawableRes public static final int common_f2_padd0 = 2130837623;
        @DrawableRes public static final int common_ffefe4 = 2130837624;
        @DrawableRes public static final int common_white_1 = 2130837625;
        @DrawableRes public static final int common_white_8 = 2130837626;
        @DrawableRes public static final int common_white_grey_0 = 2130837627;
        @DrawableRes public static final int common_white_pad25c4a5 = 2130837628;
        @DrawableRes public static final int common_white_pad25c4a5_0 = 2130837629;
        @DrawableRes public static final int common_white_pad25c4a5_30 = 2130837630;
        @DrawableRes public static final int drop_down_shadow = 2130837642;
        @DrawableRes public static final int fao = 2130837646;
        @DrawableRes public static final int fap = 2130837647;
        @DrawableRes public static final int ic_arrow_drop_down_black_24dp = 2130837651;
        @DrawableRes public static final int ic_close = 2130837652;
        @DrawableRes public static final int ic_loading_green = 2130837653;
        @DrawableRes public static final int ic_menu_back = 2130837654;
        @DrawableRes public static final int ic_placeholder = 2130837655;
        @DrawableRes public static final int ic_s_notnet = 2130837656;
        @DrawableRes public static final int ic_update_app = 2130837657;
        @DrawableRes public static final int icon = 2130837658;
        @DrawableRes public static final int left_radius_bule = 2130837660;
        @DrawableRes public static final int left_radius_white = 2130837661;
        @DrawableRes public static final int popup_bg = 2130837673;
        @DrawableRes public static final int popup_bottom = 2130837674;
        @DrawableRes public static final int popup_bottom_pressed = 2130837675;
        @DrawableRes public static final int popup_middle = 2130837676;
        @DrawableRes public static final int popup_middle_pressed = 2130837677;
        @DrawableRes public static final int popup_top = 2130837678;
        @DrawableRes public static final int popup_top_pressed = 2130837679;
        @DrawableRes public static final int progerssbar = 2130837680;
        @DrawableRes public static final int progressbar_circle = 2130837681;
        @DrawableRes public static final int radius_blue = 2130837682;
        @DrawableRes public static final int radius_blue_2 = 2130837683;
        @DrawableRes public static final int radius_d5e0f0 = 2130837684;
        @DrawableRes public static final int radius_e3eefc = 2130837685;
        @DrawableRes public static final int right_radius_bule = 2130837686;
        @DrawableRes public static final int right_radius_white = 2130837687;
        @DrawableRes public static final int ripple_default = 2130837688;
        @DrawableRes public static final int sample_footer_loading = 2130837689;
        @DrawableRes public static final int sample_footer_loading_progress = 2130837690;
        @DrawableRes public static final int shadow_bottom_content = 2130837693;
        @DrawableRes public static final int shadow_bottom_line = 2130837694;
        @DrawableRes public static final int shadow_right = 2130837695;
        @DrawableRes public static final int shape_f2f2f2 = 2130837697;
        @DrawableRes public static final int shape_gray = 2130837698;
        @DrawableRes public static final int shape_orange = 2130837699;
        @DrawableRes public static final int shape_radius_25c4a5 = 2130837700;
        @DrawableRes public static final int shape_radius_blue = 2130837701;
        @DrawableRes public static final int shape_radius_blue_5 = 2130837702;
        @DrawableRes public static final int shape_radius_edge_blue = 2130837703;
        @DrawableRes public static final int shape_radius_edge_gary = 2130837704;
        @DrawableRes public static final int shape_radius_edge_oranger = 2130837705;
        @DrawableRes public static final int shape_radius_edge_white = 2130837706;
        @DrawableRes public static final int shape_radius_gray = 2130837707;
        @DrawableRes public static final int shape_radius_gray_child = 2130837708;
        @DrawableRes public static final int shape_radius_white = 2130837709;
        @DrawableRes public static final int shape_round_25_left = 2130837710;
        @DrawableRes public static final int shape_round_25_right = 2130837711;
        @DrawableRes public static final int shape_round_blank_25 = 2130837712;
        @DrawableRes public static final int shape_round_with_25 = 2130837713;
        @DrawableRes public static final int shape_round_with_gray = 2130837714;
        @DrawableRes public static final int shape_round_with_orange = 2130837715;
        @DrawableRes public static final int shape_rounded_wireframe_white = 2130837716;
        @DrawableRes public static final int shape_with_orange_radius_8 = 2130837717;
        @DrawableRes public static final int spinner_drawable = 2130837718;
        @DrawableRes public static final int stat_notify_error = 2130837719;
        @DrawableRes public static final int wheel_bg = 2130837736;
        @DrawableRes public static final int wheel_val = 2130837737;
        /**
         * The second source block restarts at 2130837505 and fills the gaps left by the first. For
         * example, arrow (2130837597, first block) lies between animation_audio_play (2130837596)
         * and audio_play_1 (2130837598), both in this block.
         */
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;
        @DrawableRes public static final int abc_action_bar_item_background_material = 2130837506;
        @DrawableRes public static final int abc_btn_borderless_material = 2130837507;
        @DrawableRes public static final int abc_btn_check_material = 2130837508;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2130837509;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2130837510;
        @DrawableRes public static final int abc_btn_colored_material = 2130837511;
        @DrawableRes public static final int abc_btn_default_mtrl_shape = 2130837512;
        @DrawableRes public static final int abc_btn_radio_material = 2130837513;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2130837514;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2130837515;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837516;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837517;
        @DrawableRes public static final int abc_cab_background_internal_bg = 2130837518;
        @DrawableRes public static final int abc_cab_background_top_material = 2130837519;
        @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2130837520;
        @DrawableRes public static final int abc_control_background_material = 2130837521;
        @DrawableRes public static final int abc_dialog_material_background = 2130837522;
        @DrawableRes public static final int abc_edit_text_material = 2130837523;
        @DrawableRes public static final int abc_ic_ab_back_material = 2130837524;
        @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2130837525;
        @DrawableRes public static final int abc_ic_clear_material = 2130837526;
        @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837527;
        @DrawableRes public static final int abc_ic_go_search_api_material = 2130837528;
        @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837529;
        @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2130837530;
        @DrawableRes public static final int abc_ic_menu_overflow_material = 2130837531;
        @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837532;
        @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837533;
        @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2130837534;
        @DrawableRes public static final int abc_ic_search_api_material = 2130837535;
        @DrawableRes public static final int abc_ic_star_black_16dp = 2130837536;
        @DrawableRes public static final int abc_ic_star_black_36dp = 2130837537;
        @DrawableRes public static final int abc_ic_star_black_48dp = 2130837538;
        @DrawableRes public static final int abc_ic_star_half_black_16dp = 2130837539;
        @DrawableRes public static final int abc_ic_star_half_black_36dp = 2130837540;
        @DrawableRes public static final int abc_ic_star_half_black_48dp = 2130837541;
        @DrawableRes public static final int abc_ic_voice_search_api_material = 2130837542;
        @DrawableRes public static final int abc_item_background_holo_dark = 2130837543;
        @DrawableRes public static final int abc_item_background_holo_light = 2130837544;
        @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2130837545;
        @DrawableRes public static final int abc_list_focused_holo = 2130837546;
        @DrawableRes public static final int abc_list_longpressed_holo = 2130837547;
        @DrawableRes public static final int abc_list_pressed_holo_dark = 2130837548;
        @DrawableRes public static final int abc_list_pressed_holo_light = 2130837549;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2130837550;
        @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2130837551;
        @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2130837552;
        @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2130837553;
        @DrawableRes public static final int abc_list_selector_holo_dark = 2130837554;
        @DrawableRes public static final int abc_list_selector_holo_light = 2130837555;
        @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837556;
        @DrawableRes public static final int abc_popup_background_mtrl_mult = 2130837557;
        @DrawableRes public static final int abc_ratingbar_indicator_material = 2130837558;
        @DrawableRes public static final int abc_ratingbar_material = 2130837559;
        @DrawableRes public static final int abc_ratingbar_small_material = 2130837560;
        @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2130837561;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837562;
        @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837563;
        @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2130837564;
        @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2130837565;
        @DrawableRes public static final int abc_seekbar_thumb_material = 2130837566;
        @DrawableRes public static final int abc_seekbar_tick_mark_material = 2130837567;
        @DrawableRes public static final int abc_seekbar_track_material = 2130837568;
        @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2130837569;
        @DrawableRes public static final int abc_spinner_textfield_background_material = 2130837570;
        @DrawableRes public static final int abc_switch_thumb_material = 2130837571;
        @DrawableRes public static final int abc_switch_track_mtrl_alpha = 2130837572;
        @DrawableRes public static final int abc_tab_indicator_material = 2130837573;
        @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2130837574;
        @DrawableRes public static final int abc_text_cursor_material = 2130837575;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark = 2130837576;
        @DrawableRes public static final int abc_text_select_handle_left_mtrl_light = 2130837577;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark = 2130837578;
        @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light = 2130837579;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark = 2130837580;
        @DrawableRes public static final int abc_text_select_handle_right_mtrl_light = 2130837581;
        @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2130837582;
        @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2130837583;
        @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2130837584;
        @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2130837585;
        @DrawableRes public static final int abc_textfield_search_material = 2130837586;
        @DrawableRes public static final int abc_vector_test = 2130837587;
        @DrawableRes public static final int album_abc_spinner_white = 2130837588;
        @DrawableRes public static final int album_ic_add_photo_white = 2130837589;
        @DrawableRes public static final int album_ic_back_white = 2130837590;
        @DrawableRes public static final int album_ic_done_white = 2130837591;
        @DrawableRes public static final int album_ic_eye_white = 2130837592;
        @DrawableRes public static final int album_ic_image_camera_white = 2130837593;
        @DrawableRes public static final int album_ic_video_camera_white = 2130837594;
        @DrawableRes public static final int album_tag_video_white = 2130837595;
        @DrawableRes public static final int animation_audio_play = 2130837596;
        @DrawableRes public static final int audio_play_1 = 2130837598;
        @DrawableRes public static final int audio_play_2 = 2130837599;
        @DrawableRes public static final int audio_play_3 = 2130837600;
        @DrawableRes public static final int avd_hide_password = 2130837601;
        /**
         * avd_hide_password_1 to _3 and avd_show_password_1 to _3 take 2130837741 to 2130837746,
         * far from their base names avd_hide_password (2130837601) and avd_show_password
         * (2130837602). A suffix on a name says nothing about where its value lies.
         */
        @DrawableRes public static final int avd_hide_password_1 = 2130837741;
        @DrawableRes public static final int avd_hide_password_2 = 2130837742;
        @DrawableRes public static final int avd_hide_password_3 = 2130837743;
        @DrawableRes public static final int avd_show_password = 2130837602;
        @DrawableRes public static final int avd_show_password_1 = 2130837744;
        @DrawableRes public static final int avd_show_password_2 = 2130837745;
        @DrawableRes public static final int avd_show_password_3 = 2130837746;
        @DrawableRes public static final int bga_refresh_loding = 2130837608;
        @DrawableRes public static final int camera_focus = 2130837609;
        /**
         * crop_image_menu_crop is 2130837738, while crop_image_menu_crop_stub on the next line is
         * 2130837631. The two are separate drawables with unrelated ids.
         */
        @DrawableRes public static final int crop_image_menu_crop = 2130837738;
        @DrawableRes public static final int crop_image_menu_crop_stub = 2130837631;
        @DrawableRes public static final int crop_image_menu_flip = 2130837632;
        @DrawableRes public static final int crop_image_menu_rotate_left = 2130837633;
        @DrawableRes public static final int crop_image_menu_rotate_right = 2130837634;
        @DrawableRes public static final int denglu_guanbi = 2130837635;
        @DrawableRes public static final int design_bottom_navigation_item_background = 2130837636;
        @DrawableRes public static final int design_fab_background = 2130837637;
        @DrawableRes public static final int design_ic_visibility = 2130837638;
        @DrawableRes public static final int design_ic_visibility_off = 2130837639;
        @DrawableRes public static final int design_password_eye = 2130837640;
        @DrawableRes public static final int design_snackbar_background = 2130837641;
        @DrawableRes public static final int evp_action_pause = 2130837643;
        @DrawableRes public static final int evp_action_play = 2130837644;
        @DrawableRes public static final int evp_action_restart = 2130837645;
        @DrawableRes public static final int fyt_no_network = 2130837648;
        @DrawableRes public static final int fyt_no_network_img = 2130837649;
        @DrawableRes public static final int gradient_white = 2130837650;
        @DrawableRes public static final int ksw_md_thumb = 2130837659;
        @DrawableRes public static final int navigation_empty_icon = 2130837662;
        @DrawableRes public static final int notification_action_background = 2130837663;
        @DrawableRes public static final int notification_bg = 2130837664;
        @DrawableRes public static final int notification_bg_low = 2130837665;
        @DrawableRes public static final int notification_bg_low_normal = 2130837666;
        @DrawableRes public static final int notification_bg_low_pressed = 2130837667;
        @DrawableRes public static final int notification_bg_normal = 2130837668;
        @DrawableRes public static final int notification_bg_normal_pressed = 2130837669;
        @DrawableRes public static final int notification_icon_background = 2130837670;
        /**
         * notification_template_icon_bg (2130837739) and notification_template_icon_low_bg
         * (2130837740) sit in the same high group as the numbered avd_ entries, above the rest of
         * the notification_ drawables, which run 2130837663 to 2130837672.
         */
        @DrawableRes public static final int notification_template_icon_bg = 2130837739;
        @DrawableRes public static final int notification_template_icon_low_bg = 2130837740;
        @DrawableRes public static final int notification_tile_bg = 2130837671;
        @DrawableRes public static final int notify_panel_notification_icon_bg = 2130837672;
        @DrawableRes public static final int selector = 2130837691;
        @DrawableRes public static final int selector_pickerview_btn = 2130837692;
        @DrawableRes public static final int shape_bg_with_gray_e6e6e6 = 2130837696;
        @DrawableRes public static final int umeng_socialize_back_icon = 2130837720;
        @DrawableRes public static final int umeng_socialize_btn_bg = 2130837721;
        @DrawableRes public static final int umeng_socialize_copy = 2130837722;
        @DrawableRes public static final int umeng_socialize_copyurl = 2130837723;
        @DrawableRes public static final int umeng_socialize_delete = 2130837724;
        @DrawableRes public static final int umeng_socialize_edit_bg = 2130837725;
        @DrawableRes public static final int umeng_socialize_fav = 2130837726;
        @DrawableRes public static final int umeng_socialize_menu_default = 2130837727;
        @DrawableRes public static final int umeng_socialize_more = 2130837728;
        @DrawableRes public static final int umeng_socialize_qq = 2130837729;
        @DrawableRes public static final int umeng_socialize_qzone = 2130837730;
        @DrawableRes public static final int umeng_socialize_share_music = 2130837731;
        @DrawableRes public static final int umeng_socialize_share_video = 2130837732;
        @DrawableRes public static final int umeng_socialize_share_web = 2130837733;
        @DrawableRes public static final int umeng_socialize_wechat = 2130837734;
        /**
         * This last entry, 2130837735, is not the highest drawable id. avd_show_password_3 at
         * 2130837746 is.
         */
        @DrawableRes public static final int umeng_socialize_wxcircle = 2130837735;
    }

    /**
     * Dimension resource ids for Resources.getDimension, getDimensionPixelSize and
     * getDimensionPixelOffset. The literals switch between decimal and hex more than once, but
     * that is only how the number is written: 0x7f090000 and 2131296256 are the same int. Every
     * value lies in 2131296256 to 2131298153, so all share the upper 16 bits 0x7f09.
     */
    public static final class dimen {
        /**
         * The abc_ entries at the top of the class are not sorted by value. For example,
         * abc_action_bar_default_height_material is 2131297917, while its neighbour
         * abc_action_bar_stacked_max_height is 2131298006.
         */
        @DimenRes public static final int abc_disabled_alpha_material_dark = 2131298026;
        @DimenRes public static final int abc_disabled_alpha_material_light = 2131298027;
        @DimenRes public static final int abc_action_bar_default_height_material = 2131297917;
        @DimenRes public static final int abc_action_bar_stacked_max_height = 2131298006;
        @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 2131298004;
        @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material = 2131298008;
        @DimenRes public static final int abc_action_bar_subtitle_top_margin_material = 2131298009;
        @DimenRes public static final int abc_action_button_min_height_material = 2131298010;
        @DimenRes public static final int abc_action_button_min_width_material = 2131298011;
        @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 2131298003;
        @DimenRes public static final int abc_action_button_min_width_overflow_material = 2131298012;
        @DimenRes public static final int abc_action_bar_default_padding_end_material = 2131297939;
        @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 2131298005;
        @DimenRes public static final int abc_action_bar_progress_bar_size = 2131297918;
        @DimenRes public static final int abc_action_bar_elevation_material = 2131298002;
        @DimenRes public static final int abc_action_bar_default_padding_start_material = 2131297940;
        @DimenRes public static final int abc_action_bar_stacked_tab_max_width = 2131298007;
        @DimenRes public static final int abc_action_bar_content_inset_with_nav = 2131297938;
        @DimenRes public static final int abc_action_bar_content_inset_material = 2131297937;
        @DimenRes public static final int abc_control_padding_material = 2131298020;
        @DimenRes public static final int abc_dropdownitem_text_padding_left = 2131298029;
        @DimenRes public static final int abc_alert_dialog_button_bar_height = 2131297916;
        @DimenRes public static final int abc_control_inset_material = 2131298019;
        @DimenRes public static final int abc_button_padding_horizontal_material = 2131298015;
        @DimenRes public static final int abc_button_padding_vertical_material = 2131298016;
        @DimenRes public static final int abc_button_inset_vertical_material = 2131298014;
        @DimenRes public static final int abc_button_inset_horizontal_material = 2131298013;
        @DimenRes public static final int abc_dialog_min_width_major = 2131297926;
        @DimenRes public static final int abc_dialog_min_width_minor = 2131297927;
        @DimenRes public static final int abc_config_prefDialogWidth = 2131297921;
        @DimenRes public static final int abc_control_corner_material = 2131298018;
        @DimenRes public static final int abc_cascading_menus_min_smallest_width = 2131298017;
        @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons = 2131298021;
        @DimenRes public static final int abc_dialog_list_padding_top_no_title = 2131298022;
        @DimenRes public static final int abc_dialog_fixed_height_major = 2131297922;
        @DimenRes public static final int abc_dialog_fixed_width_minor = 2131297925;
        @DimenRes public static final int abc_dialog_fixed_height_minor = 2131297923;
        @DimenRes public static final int abc_dialog_padding_material = 2131298023;
        @DimenRes public static final int abc_dropdownitem_icon_width = 2131298028;
        @DimenRes public static final int abc_dialog_padding_top_material = 2131298024;
        @DimenRes public static final int abc_dialog_fixed_width_major = 2131297924;
        @DimenRes public static final int abc_dialog_title_divider_material = 2131298025;
        @DimenRes public static final int abc_list_item_padding_horizontal_material = 2131298035;
        @DimenRes public static final int abc_edit_text_inset_bottom_material = 2131298031;
        @DimenRes public static final int abc_edit_text_inset_top_material = 2131298033;
        @DimenRes public static final int abc_panel_menu_list_width = 2131298036;
        @DimenRes public static final int abc_dropdownitem_text_padding_right = 2131298030;
        @DimenRes public static final int abc_edit_text_inset_horizontal_material = 2131298032;
        @DimenRes public static final int abc_progress_bar_height_material = 2131298037;
        @DimenRes public static final int abc_search_view_preferred_height = 2131298038;
        @DimenRes public static final int abc_floating_window_z = 2131298034;

        /**
         * The literals switch to hex here. 0x7f0906f7 is 2131296256 + 1783 = 2131298039, exactly
         * one above abc_search_view_preferred_height (2131298038) just above, so the change in
         * notation breaks no sequence.
         */
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f0906f7;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f0906f8;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f0906f9;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f0906fa;
        /**
         * abc_switch_padding is 0x7f09069e, that is 2131297950, which is 92 below
         * abc_select_dialog_padding_start_material (0x7f0906fa). It belongs to an earlier run
         * alongside the notification_ dimens near 2131297949.
         */
        @DimenRes
        public static final int abc_switch_padding = 0x7f09069e;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f0906fb;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f0906fc;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f0906fd;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f0906fe;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f0906ff;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f090700;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f090701;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f090702;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f090703;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f090704;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f090705;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f090706;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f090707;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f090708;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f090709;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f09067f;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f09070a;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f090680;
        /**
         * The album_ dimens get consecutive ids in text sort order, not numeric order: album_dp_1
         * is 0x7f09070b, album_dp_10 is 0x7f09070c and album_dp_100 is 0x7f09070d, while
         * album_dp_2 only comes at 0x7f09070f.
         */
        @DimenRes
        public static final int album_dp_1 = 0x7f09070b;
        @DimenRes
        public static final int album_dp_10 = 0x7f09070c;
        @DimenRes
        public static final int album_dp_100 = 0x7f09070d;
        @DimenRes
        public static final int album_dp_15 = 0x7f09070e;
        @DimenRes
        public static final int album_dp_2 = 0x7f09070f;
        @DimenRes
        public static final int album_dp_200 = 0x7f090710;
        @DimenRes
        public static final int album_dp_4 = 0x7f090711;
        @DimenRes
        public static final int album_dp_50 = 0x7f090712;
        @DimenRes
        public static final int album_dp_6 = 0x7f090713;
        @DimenRes
        public static final int album_dp_80 = 0x7f090714;
        @DimenRes
        public static final int album_sp_14 = 0x7f090715;
        @DimenRes
        public static final int album_sp_16 = 0x7f090716;
        @DimenRes
        public static final int album_sp_18 = 0x7f090717;
        @DimenRes
        public static final int album_sp_20 = 0x7f090718;
        @DimenRes
        public static final int alphabet_size = 0x7f090719;
        @DimenRes
        public static final int btn_padding_1 = 0x7f0906a2;
        @DimenRes
        public static final int btn_padding_2 = 0x7f0906a3;
        @DimenRes
        public static final int btn_padding_3 = 0x7f0906a4;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f09071a;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f09071b;
        @DimenRes
        public static final int cardview_default_radius = 0x7f09071c;
        @DimenRes
        public static final int def_height = 0x7f09071d;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f09071e;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f09071f;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f090720;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f090721;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f090722;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f090723;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f090724;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f090725;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f090726;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f090727;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f090728;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f090729;
        @DimenRes
        public static final int design_fab_border_width = 0x7f09072a;
        @DimenRes
        public static final int design_fab_elevation = 0x7f09072b;
        @DimenRes
        public static final int design_fab_image_size = 0x7f09072c;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f09072d;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f09072e;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f09072f;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f090730;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f090731;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f090732;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f090695;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f090733;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f090734;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f090696;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f090697;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f090735;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f090698;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f090699;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f09069a;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f090736;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f090737;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f09069b;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f090738;
        @DimenRes
        public static final int design_tab_max_width = 0x7f090739;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f09069c;
        @DimenRes
        public static final int design_tab_text_size = 0x7f09073a;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f09073b;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f09073c;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f09073d;
        /**
         * dp_1 holds the lowest dimen id, 0x7f090000. The dp_ names are numbered in text order
         * (dp_1, dp_10, dp_100, dp_101, ...), so the id of dp_N cannot be worked out from N. Look
         * it up by name.
         */
        @DimenRes
        public static final int dp_1 = 0x7f090000;
        @DimenRes
        public static final int dp_10 = 0x7f090001;
        @DimenRes
        public static final int dp_100 = 0x7f090002;
        @DimenRes
        public static final int dp_101 = 0x7f090003;
        @DimenRes
        public static final int dp_102 = 0x7f090004;
        @DimenRes
        public static final int dp_103 = 0x7f090005;
        @DimenRes
        public static final int dp_104 = 0x7f090006;
        @DimenRes
        public static final int dp_105 = 0x7f090007;
        @DimenRes
        public static final int dp_106 = 0x7f090008;
        @DimenRes
        public static final int dp_107 = 0x7f090009;
        @DimenRes
        public static final int dp_108 = 0x7f09000a;
        @DimenRes
        public static final int dp_109 = 0x7f09000b;
        /**
         * dp_11 is 0x7f09000c, one past dp_109 (0x7f09000b). Text order puts all of dp_100 to
         * dp_109 between dp_10 and dp_11.
         */
        @DimenRes
        public static final int dp_11 = 0x7f09000c;
        @DimenRes
        public static final int dp_110 = 0x7f09000d;
        @DimenRes
        public static final int dp_111 = 0x7f09000e;
        @DimenRes
        public static final int dp_112 = 0x7f09000f;
        @DimenRes
        public static final int dp_113 = 0x7f090010;
        @DimenRes
        public static final int dp_114 = 0x7f090011;
        @DimenRes
        public static final int dp_115 = 0x7f090012;
        @DimenRes
        public static final int dp_116 = 0x7f090013;
        @DimenRes
        public static final int dp_117 = 0x7f090014;
        @DimenRes
        public static final int dp_118 = 0x7f090015;
        @DimenRes
        public static final int dp_119 = 0x7f090016;
        @DimenRes
        public static final int dp_12 = 0x7f090017;
        @DimenRes
        public static final int dp_120 = 0x7f090018;
        @DimenRes
        public static final int dp_121 = 0x7f090019;
        @DimenRes
        public static final int dp_122 = 0x7f09001a;
        @DimenRes
        public static final int dp_123 = 0x7f09001b;
        @DimenRes
        public static final int dp_124 = 0x7f09001c;
        @DimenRes
        public static final int dp_125 = 0x7f09001d;
        @DimenRes
        public static final int dp_126 = 0x7f09001e;
        @DimenRes
        public static final int dp_127 = 0x7f09001f;
        @DimenRes
        public static final int dp_128 = 0x7f090020;
        @DimenRes
        public static final int dp_129 = 0x7f090021;
        @DimenRes
        public static final int dp_13 = 0x7f090022;
        @DimenRes
        public static final int dp_130 = 0x7f090023;
        @DimenRes
        public static final int dp_131 = 0x7f090024;
        @DimenRes
        public static final int dp_132 = 0x7f090025;
        @DimenRes
        public static final int dp_133 = 0x7f090026;
        @DimenRes
        public static final int dp_134 = 0x7f090027;
        @DimenRes
        public static final int dp_135 = 0x7f090028;
        @DimenRes
        public static final int dp_136 = 0x7f090029;
        @DimenRes
        public static final int dp_137 = 0x7f09002a;
        @DimenRes
        public static final int dp_138 = 0x7f09002b;
        @DimenRes
        public static final int dp_139 = 0x7f09002c;
        @DimenRes
        public static final int dp_14 = 0x7f09002d;
        @DimenRes
        public static final int dp_140 = 0x7f09002e;
        @DimenRes
        public static final int dp_141 = 0x7f09002f;
        @DimenRes
        public static final int dp_142 = 0x7f090030;
        @DimenRes
        public static final int dp_143 = 0x7f090031;
        @DimenRes
        public static final int dp_144 = 0x7f090032;
        @DimenRes
        public static final int dp_145 = 0x7f090033;
        @DimenRes
        public static final int dp_146 = 0x7f090034;
        @DimenRes
        public static final int dp_147 = 0x7f090035;
        @DimenRes
        public static final int dp_148 = 0x7f090036;
        @DimenRes
        public static final int dp_149 = 0x7f090037;
        @DimenRes
        public static final int dp_15 = 0x7f090038;
        @DimenRes
        public static final int dp_150 = 0x7f090039;
        @DimenRes
        public static final int dp_151 = 0x7f09003a;
        @DimenRes
        public static final int dp_152 = 0x7f09003b;
        @DimenRes
        public static final int dp_153 = 0x7f09003c;
        @DimenRes
        public static final int dp_154 = 0x7f09003d;
        @DimenRes
        public static final int dp_155 = 0x7f09003e;
        @DimenRes
        public static final int dp_156 = 0x7f09003f;
        @DimenRes
        public static final int dp_157 = 0x7f090040;
        @DimenRes
        public static final int dp_158 = 0x7f090041;
        @DimenRes
        public static final int dp_159 = 0x7f090042;
        @DimenRes
        public static final int dp_16 = 0x7f090043;
        @DimenRes
        public static final int dp_160 = 0x7f090044;
        @DimenRes
        public static final int dp_161 = 0x7f090045;
        @DimenRes
        public static final int dp_162 = 0x7f090046;
        @DimenRes
        public static final int dp_163 = 0x7f090047;
        @DimenRes
        public static final int dp_164 = 0x7f090048;
        @DimenRes
        public static final int dp_165 = 0x7f090049;
        @DimenRes
        public static final int dp_166 = 0x7f09004a;
        @DimenRes
        public static final int dp_167 = 0x7f09004b;
        @DimenRes
        public static final int dp_168 = 0x7f09004c;
        @DimenRes
        public static final int dp_169 = 0x7f09004d;
        @DimenRes
        public static final int dp_17 = 0x7f09004e;
        @DimenRes
        public static final int dp_170 = 0x7f09004f;
        @DimenRes
        public static final int dp_171 = 0x7f090050;
        @DimenRes
        public static final int dp_172 = 0x7f090051;
        @DimenRes
        public static final int dp_173 = 0x7f090052;
        @DimenRes
        public static final int dp_174 = 0x7f090053;
        @DimenRes
        public static final int dp_175 = 0x7f090054;
        @DimenRes
        public static final int dp_176 = 0x7f090055;
        @DimenRes
        public static final int dp_177 = 0x7f090056;
        @DimenRes
        public static final int dp_178 = 0x7f090057;
        @DimenRes
        public static final int dp_179 = 0x7f090058;
        @DimenRes
        public static final int dp_18 = 0x7f090059;
        @DimenRes
        public static final int dp_180 = 0x7f09005a;
        @DimenRes
        public static final int dp_181 = 0x7f09005b;
        @DimenRes
        public static final int dp_182 = 0x7f09005c;
        @DimenRes
        public static final int dp_183 = 0x7f09005d;
        @DimenRes
        public static final int dp_184 = 0x7f09005e;
        @DimenRes
        public static final int dp_185 = 0x7f09005f;
        @DimenRes
        public static final int dp_186 = 0x7f090060;
        @DimenRes
        public static final int dp_187 = 0x7f090061;
        @DimenRes
        public static final int dp_188 = 0x7f090062;
        @DimenRes
        public static final int dp_189 = 0x7f090063;
        @DimenRes
        public static final int dp_19 = 0x7f090064;
        @DimenRes
        public static final int dp_190 = 0x7f090065;
        @DimenRes
        public static final int dp_191 = 0x7f090066;
        @DimenRes
        public static final int dp_192 = 0x7f090067;
        @DimenRes
        public static final int dp_193 = 0x7f090068;
        @DimenRes
        public static final int dp_194 = 0x7f090069;
        @DimenRes
        public static final int dp_195 = 0x7f09006a;
        @DimenRes
        public static final int dp_196 = 0x7f09006b;
        @DimenRes
        public static final int dp_197 = 0x7f09006c;
        @DimenRes
        public static final int dp_198 = 0x7f09006d;
        @DimenRes
        public static final int dp_199 = 0x7f09006e;
        /**
         * dp_2 is 0x7f09006f. It comes only after every name starting with 1 up to dp_199 at
         * 0x7f09006e, which takes 111 ids.
         */
        @DimenRes
        public static final int dp_2 = 0x7f09006f;
        @DimenRes
        public static final int dp_20 = 0x7f090070;
        @DimenRes
        public static final int dp_200 = 0x7f090071;
        @DimenRes
        public static final int dp_201 = 0x7f090072;
        @DimenRes
        public static final int dp_202 = 0x7f090073;
        @DimenRes
        public static final int dp_203 = 0x7f090074;
        @DimenRes
        public static final int dp_204 = 0x7f090075;
        @DimenRes
        public static final int dp_205 = 0x7f090076;
        @DimenRes
        public static final int dp_206 = 0x7f090077;
        @DimenRes
        public static final int dp_207 = 0x7f090078;
        @DimenRes
        public static final int dp_208 = 0x7f090079;
        @DimenRes
        public static final int dp_209 = 0x7f09007a;
        @DimenRes
        public static final int dp_21 = 0x7f09007b;
        @DimenRes
        public static final int dp_210 = 0x7f09007c;
        @DimenRes
        public static final int dp_211 = 0x7f09007d;
        @DimenRes
        public static final int dp_212 = 0x7f09007e;
        @DimenRes
        public static final int dp_213 = 0x7f09007f;
        @DimenRes
        public static final int dp_214 = 0x7f090080;
        @DimenRes
        public static final int dp_215 = 0x7f090081;
        @DimenRes
        public static final int dp_216 = 0x7f090082;
        @DimenRes
        public static final int dp_217 = 0x7f090083;
        @DimenRes
        public static final int dp_218 = 0x7f090084;
        @DimenRes
        public static final int dp_219 = 0x7f090085;
        @DimenRes
        public static final int dp_22 = 0x7f090086;
        @DimenRes
        public static final int dp_220 = 0x7f090087;
        @DimenRes
        public static final int dp_221 = 0x7f090088;
        @DimenRes
        public static final int dp_222 = 0x7f090089;
        @DimenRes
        public static final int dp_223 = 0x7f09008a;
        @DimenRes
        public static final int dp_224 = 0x7f09008b;
        @DimenRes
        public static final int dp_225 = 0x7f09008c;
        @DimenRes
        public static final int dp_226 = 0x7f09008d;
        @DimenRes
        public static final int dp_227 = 0x7f09008e;
        @DimenRes
        public static final int dp_228 = 0x7f09008f;
        @DimenRes
        public static final int dp_229 = 0x7f090090;
        @DimenRes
        public static final int dp_23 = 0x7f090091;
        @DimenRes
        public static final int dp_230 = 0x7f090092;
        @DimenRes
        public static final int dp_231 = 0x7f090093;
        @DimenRes
        public static final int dp_232 = 0x7f090094;
        @DimenRes
        public static final int dp_233 = 0x7f090095;
        @DimenRes
        public static final int dp_234 = 0x7f090096;
        @DimenRes
        public static final int dp_235 = 0x7f090097;
        @DimenRes
        public static final int dp_236 = 0x7f090098;
        @DimenRes
        public static final int dp_237 = 0x7f090099;
        @DimenRes
        public static final int dp_238 = 0x7f09009a;
        @DimenRes
        public static final int dp_239 = 0x7f09009b;
        @DimenRes
        public static final int dp_24 = 0x7f09009c;
        @DimenRes
        public static final int dp_240 = 0x7f09009d;
        @DimenRes
        public static final int dp_241 = 0x7f09009e;
        @DimenRes
        public static final int dp_242 = 0x7f09009f;
        @DimenRes
        public static final int dp_243 = 0x7f0900a0;
        @DimenRes
        public static final int dp_244 = 0x7f0900a1;
        @DimenRes
        public static final int dp_245 = 0x7f0900a2;
        @DimenRes
        public static final int dp_246 = 0x7f0900a3;
        @DimenRes
        public static final int dp_247 = 0x7f0900a4;
        @DimenRes
        public static final int dp_248 = 0x7f0900a5;
        @DimenRes
        public static final int dp_249 = 0x7f0900a6;
        @DimenRes
        public static final int dp_25 = 0x7f0900a7;
        @DimenRes
        public static final int dp_250 = 0x7f0900a8;
        @DimenRes
        public static final int dp_251 = 0x7f0900a9;
        @DimenRes
        public static final int dp_252 = 0x7f0900aa;
        @DimenRes
        public static final int dp_253 = 0x7f0900ab;
        @DimenRes
        public static final int dp_254 = 0x7f0900ac;
        @DimenRes
        public static final int dp_255 = 0x7f0900ad;
        @DimenRes
        public static final int dp_256 = 0x7f0900ae;
        @DimenRes
        public static final int dp_257 = 0x7f0900af;
        @DimenRes
        public static final int dp_258 = 0x7f0900b0;
        @DimenRes
        public static final int dp_259 = 0x7f0900b1;
        @DimenRes
        public static final int dp_26 = 0x7f0900b2;
        @DimenRes
        public static final int dp_260 = 0x7f0900b3;
        @DimenRes
        public static final int dp_261 = 0x7f0900b4;
        @DimenRes
        public static final int dp_262 = 0x7f0900b5;
        @DimenRes
        public static final int dp_263 = 0x7f0900b6;
        @DimenRes
        public static final int dp_264 = 0x7f0900b7;
        @DimenRes
        public static final int dp_265 = 0x7f0900b8;
        @DimenRes
        public static final int dp_266 = 0x7f0900b9;
        @DimenRes
        public static final int dp_267 = 0x7f0900ba;
        @DimenRes
        public static final int dp_268 = 0x7f0900bb;
        @DimenRes
        public static final int dp_269 = 0x7f0900bc;
        @DimenRes
        public static final int dp_27 = 0x7f0900bd;
        @DimenRes
        public static final int dp_270 = 0x7f0900be;
        @DimenRes
        public static final int dp_271 = 0x7f0900bf;
        @DimenRes
        public static final int dp_272 = 0x7f0900c0;
        @DimenRes
        public static final int dp_273 = 0x7f0900c1;
        @DimenRes
        public static final int dp_274 = 0x7f0900c2;
        @DimenRes
        public static final int dp_275 = 0x7f0900c3;
        @DimenRes
        public static final int dp_276 = 0x7f0900c4;
        @DimenRes
        public static final int dp_277 = 0x7f0900c5;
        @DimenRes
        public static final int dp_278 = 0x7f0900c6;
        @DimenRes
        public static final int dp_279 = 0x7f0900c7;
        @DimenRes
        public static final int dp_28 = 0x7f0900c8;
        @DimenRes
        public static final int dp_280 = 0x7f0900c9;
        @DimenRes
        public static final int dp_281 = 0x7f0900ca;
        @DimenRes
        public static final int dp_282 = 0x7f0900cb;
        @DimenRes
        public static final int dp_283 = 0x7f0900cc;
        @DimenRes
        public static final int dp_284 = 0x7f0900cd;
        @DimenRes
        public static final int dp_285 = 0x7f0900ce;
        @DimenRes
        public static final int dp_286 = 0x7f0900cf;
        @DimenRes
        public static final int dp_287 = 0x7f0900d0;
        @DimenRes
        public static final int dp_288 = 0x7f0900d1;
        @DimenRes
        public static final int dp_289 = 0x7f0900d2;
        @DimenRes
        public static final int dp_29 = 0x7f0900d3;
        @DimenRes
        public static final int dp_290 = 0x7f0900d4;
        @DimenRes
        public static final int dp_291 = 0x7f0900d5;
        @DimenRes
        public static final int dp_292 = 0x7f0900d6;
        @DimenRes
        public static final int dp_293 = 0x7f0900d7;
        @DimenRes
        public static final int dp_294 = 0x7f0900d8;
        @DimenRes
        public static final int dp_295 = 0x7f0900d9;
        @DimenRes
        public static final int dp_296 = 0x7f0900da;
        @DimenRes
        public static final int dp_297 = 0x7f0900db;
        @DimenRes
        public static final int dp_298 = 0x7f0900dc;
        @DimenRes
        public static final int dp_299 = 0x7f0900dd;
        /**
         * dp_3 is 0x7f0900de, right after dp_299 at 0x7f0900dd. The same pattern holds for each
         * leading digit.
         */
        @DimenRes
        public static final int dp_3 = 0x7f0900de;
        @DimenRes
        public static final int dp_30 = 0x7f0900df;
        @DimenRes
        public static final int dp_300 = 0x7f0900e0;
        @DimenRes
        public static final int dp_301 = 0x7f0900e1;
        @DimenRes
        public static final int dp_302 = 0x7f0900e2;
        @DimenRes
        public static final int dp_303 = 0x7f0900e3;
        @DimenRes
        public static final int dp_304 = 0x7f0900e4;
        @DimenRes
        public static final int dp_305 = 0x7f0900e5;
        @DimenRes
        public static final int dp_306 = 0x7f0900e6;
        @DimenRes
        public static final int dp_307 = 0x7f0900e7;
        @DimenRes
        public static final int dp_308 = 0x7f0900e8;
        @DimenRes
        public static final int dp_309 = 0x7f0900e9;
        @DimenRes
        public static final int dp_31 = 0x7f0900ea;
        @DimenRes
        public static final int dp_310 = 0x7f0900eb;
        @DimenRes
        public static final int dp_311 = 0x7f0900ec;
        @DimenRes
        public static final int dp_312 = 0x7f0900ed;
        @DimenRes
        public static final int dp_313 = 0x7f0900ee;
        @DimenRes
        public static final int dp_314 = 0x7f0900ef;
        @DimenRes
        public static final int dp_315 = 0x7f0900f0;
        @DimenRes
        public static final int dp_316 = 0x7f0900f1;
        @DimenRes
        public static final int dp_317 = 0x7f0900f2;
        @DimenRes
        public static final int dp_318 = 0x7f0900f3;
        @DimenRes
        public static final int dp_319 = 0x7f0900f4;
        @DimenRes
        public static final int dp_32 = 0x7f0900f5;
        @DimenRes
        public static final int dp_320 = 0x7f0900f6;
        @DimenRes
        public static final int dp_321 = 0x7f0900f7;
        @DimenRes
        public static final int dp_322 = 0x7f0900f8;
        @DimenRes
        public static final int dp_323 = 0x7f0900f9;
        @DimenRes
        public static final int dp_324 = 0x7f0900fa;
        @DimenRes
        public static final int dp_325 = 0x7f0900fb;
        @DimenRes
        public static final int dp_326 = 0x7f0900fc;
        @DimenRes
        public static final int dp_327 = 0x7f0900fd;
        @DimenRes
        public static final int dp_328 = 0x7f0900fe;
        @DimenRes
        public static final int dp_329 = 0x7f0900ff;
        @DimenRes
        public static final int dp_33 = 0x7f090100;
        @DimenRes
        public static final int dp_330 = 0x7f090101;
        @DimenRes
        public static final int dp_331 = 0x7f090102;
        @DimenRes
        public static final int dp_332 = 0x7f090103;
        @DimenRes
        public static final int dp_333 = 0x7f090104;
        @DimenRes
        public static final int dp_334 = 0x7f090105;
        @DimenRes
        public static final int dp_335 = 0x7f090106;
        @DimenRes
        public static final int dp_336 = 0x7f090107;
        @DimenRes
        public static final int dp_337 = 0x7f090108;
        @DimenRes
        public static final int dp_338 = 0x7f090109;
        @DimenRes
        public static final int dp_339 = 0x7f09010a;
        @DimenRes
        public static final int dp_34 = 0x7f09010b;
        @DimenRes
        public static final int dp_340 = 0x7f09010c;
        @DimenRes
        public static final int dp_341 = 0x7f09010d;
        @DimenRes
        public static final int dp_342 = 0x7f09010e;
        @DimenRes
        public static final int dp_343 = 0x7f09010f;
        @DimenRes
        public static final int dp_344 = 0x7f090110;
        @DimenRes
        public static final int dp_345 = 0x7f090111;
        @DimenRes
        public static final int dp_346 = 0x7f090112;
        @DimenRes
        public static final int dp_347 = 0x7f090113;
        /**
         * The literals return to decimal here. dp_347 above is 0x7f090113 = 2131296256 + 275 =
         * 2131296531, and dp_348 is 2131296532, one more, so the sequence is unbroken.
         */
        @DimenRes public static final int dp_348 = 2131296532;
        @DimenRes public static final int dp_349 = 2131296533;
        @DimenRes public static final int dp_35 = 2131296534;
        @DimenRes public static final int dp_350 = 2131296535;
        @DimenRes public static final int dp_351 = 2131296536;
        @DimenRes public static final int dp_352 = 2131296537;
        @DimenRes public static final int dp_353 = 2131296538;
        @DimenRes public static final int dp_354 = 2131296539;
        @DimenRes public static final int dp_355 = 2131296540;
        @DimenRes public static final int dp_356 = 2131296541;
        @DimenRes public static final int dp_357 = 2131296542;
        @DimenRes public static final int dp_358 = 2131296543;
        @DimenRes public static final int dp_359 = 2131296544;
        @DimenRes public static final int dp_36 = 2131296545;
        @DimenRes public static final int dp_360 = 2131296546;
        @DimenRes public static final int dp_361 = 2131296547;
        @DimenRes public static final int dp_362 = 2131296548;
        @DimenRes public static final int dp_363 = 2131296549;
        @DimenRes public static final int dp_364 = 2131296550;
        @DimenRes public static final int dp_365 = 2131296551;
        @DimenRes public static final int dp_366 = 2131296552;
        @DimenRes public static final int dp_367 = 2131296553;
        @DimenRes public static final int dp_368 = 2131296554;
        @DimenRes public static final int dp_369 = 2131296555;
        @DimenRes public static final int dp_37 = 2131296556;
        @DimenRes public static final int dp_370 = 2131296557;
        @DimenRes public static final int dp_371 = 2131296558;
        @DimenRes public static final int dp_372 = 2131296559;
        @DimenRes public static final int dp_373 = 2131296560;
        @DimenRes public static final int dp_374 = 2131296561;
        @DimenRes public static final int dp_375 = 2131296562;
        @DimenRes public static final int dp_376 = 2131296563;
        @DimenRes public static final int dp_377 = 2131296564;
        @DimenRes public static final int dp_378 = 2131296565;
        @DimenRes public static final int dp_379 = 2131296566;
        @DimenRes public static final int dp_38 = 2131296567;
        @DimenRes public static final int dp_380 = 2131296568;
        @DimenRes public static final int dp_381 = 2131296569;
        @DimenRes public static final int dp_382 = 2131296570;
        @DimenRes public static final int dp_383 = 2131296571;
        @DimenRes public static final int dp_384 = 2131296572;
        @DimenRes public static final int dp_385 = 2131296573;
        @DimenRes public static final int dp_386 = 2131296574;
        @DimenRes public static final int dp_387 = 2131296575;
        @DimenRes public static final int dp_388 = 2131296576;
        @DimenRes public static final int dp_389 = 2131296577;
        @DimenRes public static final int dp_39 = 2131296578;
        @DimenRes public static final int dp_390 = 2131296579;
        @DimenRes public static final int dp_391 = 2131296580;
        @DimenRes public static final int dp_392 = 2131296581;
        @DimenRes public static final int dp_393 = 2131296582;
        @DimenRes public static final int dp_394 = 2131296583;
        @DimenRes public static final int dp_395 = 2131296584;
        @DimenRes public static final int dp_396 = 2131296585;
        @DimenRes public static final int dp_397 = 2131296586;
        @DimenRes public static final int dp_398 = 2131296587;
        @DimenRes public static final int dp_399 = 2131296588;
        /**
         * dp_4 is 2131296589, one past dp_399 (2131296588), after all names beginning with 3.
         */
        @DimenRes public static final int dp_4 = 2131296589;
        @DimenRes public static final int dp_40 = 2131296590;
        @DimenRes public static final int dp_400 = 2131296591;
        @DimenRes public static final int dp_401 = 2131296592;
        @DimenRes public static final int dp_402 = 2131296593;
        @DimenRes public static final int dp_403 = 2131296594;
        @DimenRes public static final int dp_404 = 2131296595;
        @DimenRes public static final int dp_405 = 2131296596;
        @DimenRes public static final int dp_406 = 2131296597;
        @DimenRes public static final int dp_407 = 2131296598;
        @DimenRes public static final int dp_408 = 2131296599;
        @DimenRes public static final int dp_409 = 2131296600;
        @DimenRes public static final int dp_41 = 2131296601;
        @DimenRes public static final int dp_410 = 2131296602;
        @DimenRes public static final int dp_411 = 2131296603;
        @DimenRes public static final int dp_412 = 2131296604;
        @DimenRes public static final int dp_413 = 2131296605;
        @DimenRes public static final int dp_414 = 2131296606;
        @DimenRes public static final int dp_415 = 2131296607;
        @DimenRes public static final int dp_416 = 2131296608;
        @DimenRes public static final int dp_417 = 2131296609;
        @DimenRes public static final int dp_418 = 2131296610;
        @DimenRes public static final int dp_419 = 2131296611;
        @DimenRes public static final int dp_42 = 2131296612;
        @DimenRes public static final int dp_420 = 2131296613;
        @DimenRes public static final int dp_421 = 2131296614;
        @DimenRes public static final int dp_422 = 2131296615;
        @DimenRes public static final int dp_423 = 2131296616;
        @DimenRes public static final int dp_424 = 2131296617;
        @DimenRes public static final int dp_425 = 2131296618;
        @DimenRes public static final int dp_426 = 2131296619;
        @DimenRes public static final int dp_427 = 2131296620;
        @DimenRes public static final int dp_428 = 2131296621;
        @DimenRes public static final int dp_429 = 2131296622;
        @DimenRes public static final int dp_43 = 2131296623;
        @DimenRes public static final int dp_430 = 2131296624;
        @DimenRes public static final int dp_431 = 2131296625;
        @DimenRes public static final int dp_432 = 2131296626;
        @DimenRes public static final int dp_433 = 2131296627;
        @DimenRes public static final int dp_434 = 2131296628;
        @DimenRes public static final int dp_435 = 2131296629;
        @DimenRes public static final int dp_436 = 2131296630;
        @DimenRes public static final int dp_437 = 2131296631;
        @DimenRes public static final int dp_438 = 2131296632;
        @DimenRes public static final int dp_439 = 2131296633;
        @DimenRes public static final int dp_44 = 2131296634;
        @DimenRes public static final int dp_440 = 2131296635;
        @DimenRes public static final int dp_441 = 2131296636;
        @DimenRes public static final int dp_442 = 2131296637;
        @DimenRes public static final int dp_443 = 2131296638;
        @DimenRes public static final int dp_444 = 2131296639;
        @DimenRes public static final int dp_445 = 2131296640;
        @DimenRes public static final int dp_446 = 2131296641;
        @DimenRes public static final int dp_447 = 2131296642;
        @DimenRes public static final int dp_448 = 2131296643;
        @DimenRes public static final int dp_449 = 2131296644;
        @DimenRes public static final int dp_45 = 2131296645;
        @DimenRes public static final int dp_450 = 2131296646;
        @DimenRes public static final int dp_451 = 2131296647;
        @DimenRes public static final int dp_452 = 2131296648;
        @DimenRes public static final int dp_453 = 2131296649;
        @DimenRes public static final int dp_454 = 2131296650;
        @DimenRes public static final int dp_455 = 2131296651;
        @DimenRes public static final int dp_456 = 2131296652;
        @DimenRes public static final int dp_457 = 2131296653;
        @DimenRes public static final int dp_458 = 2131296654;
        @DimenRes public static final int dp_459 = 2131296655;
        @DimenRes public static final int dp_46 = 2131296656;
        @DimenRes public static final int dp_460 = 2131296657;
        @DimenRes public static final int dp_461 = 2131296658;
        @DimenRes public static final int dp_462 = 2131296659;
        @DimenRes public static final int dp_463 = 2131296660;
        @DimenRes public static final int dp_464 = 2131296661;
        @DimenRes public static final int dp_465 = 2131296662;
        @DimenRes public static final int dp_466 = 2131296663;
        @DimenRes public static final int dp_467 = 2131296664;
        @DimenRes public static final int dp_468 = 2131296665;
        @DimenRes public static final int dp_469 = 2131296666;
        @DimenRes public static final int dp_47 = 2131296667;
        @DimenRes public static final int dp_470 = 2131296668;
        @DimenRes public static final int dp_471 = 2131296669;
        @DimenRes public static final int dp_472 = 2131296670;
        @DimenRes public static final int dp_473 = 2131296671;
        @DimenRes public static final int dp_474 = 2131296672;
        @DimenRes public static final int dp_475 = 2131296673;
        @DimenRes public static final int dp_476 = 2131296674;
        @DimenRes public static final int dp_477 = 2131296675;
        @DimenRes public static final int dp_478 = 2131296676;
        @DimenRes public static final int dp_479 = 2131296677;
        @DimenRes public static final int dp_48 = 2131296678;
        @DimenRes public static final int dp_480 = 2131296679;
        @DimenRes public static final int dp_481 = 2131296680;
        @DimenRes public static final int dp_482 = 2131296681;
        @DimenRes public static final int dp_483 = 2131296682;
        @DimenRes public static final int dp_484 = 2131296683;
        @DimenRes public static final int dp_485 = 2131296684;
        @DimenRes public static final int dp_486 = 2131296685;
        @DimenRes public static final int dp_487 = 2131296686;
        @DimenRes public static final int dp_488 = 2131296687;
        @DimenRes public static final int dp_489 = 2131296688;
        @DimenRes public static final int dp_49 = 2131296689;
        @DimenRes public static final int dp_490 = 2131296690;
        @DimenRes public static final int dp_491 = 2131296691;
        @DimenRes public static final int dp_492 = 2131296692;
        @DimenRes public static final int dp_493 = 2131296693;
        @DimenRes public static final int dp_494 = 2131296694;
        @DimenRes public static final int dp_495 = 2131296695;
        @DimenRes public static final int dp_496 = 2131296696;
        @DimenRes public static final int dp_497 = 2131296697;
        @DimenRes public static final int dp_498 = 2131296698;
        @DimenRes public static final int dp_499 = 2131296699;
        /**
         * dp_5 is 2131296700, directly after dp_499 (2131296699).
         */
        @DimenRes public static final int dp_5 = 2131296700;
        @DimenRes public static final int dp_50 = 2131296701;
        @DimenRes public static final int dp_500 = 2131296702;
        @DimenRes public static final int dp_501 = 2131296703;
        @DimenRes public static final int dp_502 = 2131296704;
        @DimenRes public static final int dp_503 = 2131296705;
        @DimenRes public static final int dp_504 = 2131296706;
        @DimenRes public static final int dp_505 = 2131296707;
        @DimenRes public static final int dp_506 = 2131296708;
        @DimenRes public static final int dp_507 = 2131296709;
        @DimenRes public static final int dp_508 = 2131296710;
        @DimenRes public static final int dp_509 = 2131296711;
        @DimenRes public static final int dp_51 = 2131296712;
        @DimenRes public static final int dp_510 = 2131296713;
        @DimenRes public static final int dp_511 = 2131296714;
        @DimenRes public static final int dp_512 = 2131296715;
        @DimenRes public static final int dp_513 = 2131296716;
        @DimenRes public static final int dp_514 = 2131296717;
        @DimenRes public static final int dp_515 = 2131296718;
        @DimenRes public static final int dp_516 = 2131296719;
        @DimenRes public static final int dp_517 = 2131296720;
        @DimenRes public static final int dp_518 = 2131296721;
        @DimenRes public static final int dp_519 = 2131296722;
        @DimenRes public static final int dp_52 = 2131296723;
        @DimenRes public static final int dp_520 = 2131296724;
        @DimenRes public static final int dp_521 = 2131296725;
        @DimenRes public static final int dp_522 = 2131296726;
        @DimenRes public static final int dp_523 = 2131296727;
        @DimenRes public static final int dp_524 = 2131296728;
        @DimenRes public static final int dp_525 = 2131296729;
        @DimenRes public static final int dp_526 = 2131296730;
        @DimenRes public static final int dp_527 = 2131296731;
        @DimenRes public static final int dp_528 = 2131296732;
        @DimenRes public static final int dp_529 = 2131296733;
        @DimenRes public static final int dp_53 = 2131296734;
        @DimenRes public static final int dp_530 = 2131296735;
        @DimenRes public static final int dp_531 = 2131296736;
        @DimenRes public static final int dp_532 = 2131296737;
        @DimenRes public static final int dp_533 = 2131296738;
        @DimenRes public static final int dp_534 = 2131296739;
        @DimenRes public static final int dp_535 = 2131296740;
        @DimenRes public static final int dp_536 = 2131296741;
        @DimenRes public static final int dp_537 = 2131296742;
        @DimenRes public static final int dp_538 = 2131296743;
        @DimenRes public static final int dp_539 = 2131296744;
        @DimenRes public static final int dp_54 = 2131296745;
        @DimenRes public static final int dp_540 = 2131296746;
        @DimenRes public static final int dp_541 = 2131296747;
        @DimenRes public static final int dp_542 = 2131296748;
        @DimenRes public static final int dp_543 = 2131296749;
        @DimenRes public static final int dp_544 = 2131296750;
        @DimenRes public static final int dp_545 = 2131296751;
        @DimenRes public static final int dp_546 = 2131296752;
        @DimenRes public static final int dp_547 = 2131296753;
        @DimenRes public static final int dp_548 = 2131296754;
        @DimenRes public static final int dp_549 = 2131296755;
        @DimenRes public static final int dp_55 = 2131296756;
        @DimenRes public static final int dp_550 = 2131296757;
        @DimenRes public static final int dp_551 = 2131296758;
        @DimenRes public static final int dp_552 = 2131296759;
        @DimenRes public static final int dp_553 = 2131296760;
        @DimenRes public static final int dp_554 = 2131296761;
        @DimenRes public static final int dp_555 = 2131296762;
        @DimenRes public static final int dp_556 = 2131296763;
        @DimenRes public static final int dp_557 = 2131296764;
        @DimenRes public static final int dp_558 = 2131296765;
        @DimenRes public static final int dp_559 = 2131296766;
        @DimenRes public static final int dp_56 = 2131296767;
        @DimenRes public static final int dp_560 = 2131296768;
        @DimenRes public static final int dp_561 = 2131296769;
        @DimenRes public static final int dp_562 = 2131296770;
        @DimenRes public static final int dp_563 = 2131296771;
        @DimenRes public static final int dp_564 = 2131296772;
        @DimenRes public static final int dp_565 = 2131296773;
        @DimenRes public static final int dp_566 = 2131296774;
        @DimenRes public static final int dp_567 = 2131296775;
        @DimenRes public static final int dp_568 = 2131296776;
        @DimenRes public static final int dp_569 = 2131296777;
        @DimenRes public static final int dp_57 = 2131296778;
        @DimenRes public static final int dp_570 = 2131296779;
        @DimenRes public static final int dp_571 = 2131296780;
        @DimenRes public static final int dp_572 = 2131296781;
        @DimenRes public static final int dp_573 = 2131296782;
        @DimenRes public static final int dp_574 = 2131296783;
        @DimenRes public static final int dp_575 = 2131296784;
        @DimenRes public static final int dp_576 = 2131296785;
        @DimenRes public static final int dp_577 = 2131296786;
        @DimenRes public static final int dp_578 = 2131296787;
        @DimenRes public static final int dp_579 = 2131296788;
        @DimenRes public static final int dp_58 = 2131296789;
        @DimenRes public static final int dp_580 = 2131296790;
        @DimenRes public static final int dp_581 = 2131296791;
        @DimenRes public static final int dp_582 = 2131296792;
        @DimenRes public static final int dp_583 = 2131296793;
        @DimenRes public static final int dp_584 = 2131296794;
        @DimenRes public static final int dp_585 = 2131296795;
        @DimenRes public static final int dp_586 = 2131296796;
        @DimenRes public static final int dp_587 = 2131296797;
        @DimenRes public static final int dp_588 = 2131296798;
        @DimenRes public static final int dp_589 = 2131296799;
        @DimenRes public static final int dp_59 = 2131296800;
        @DimenRes public static final int dp_590 = 2131296801;
        @DimenRes public static final int dp_591 = 2131296802;
        @DimenRes public static final int dp_592 = 2131296803;
        @DimenRes public static final int dp_593 = 2131296804;
        @DimenRes public static final int dp_594 = 2131296805;
        @DimenRes public static final int dp_595 = 2131296806;
        @DimenRes public static final int dp_596 = 2131296807;
        @DimenRes public static final int dp_597 = 2131296808;
        @DimenRes public static final int dp_598 = 2131296809;
        @DimenRes public static final int dp_599 = 2131296810;
        /**
         * dp_6 is 2131296811, directly after dp_599 (2131296810).
         */
        @DimenRes public static final int dp_6 = 2131296811;
        @DimenRes public static final int dp_60 = 2131296812;
        @DimenRes public static final int dp_600 = 2131296813;
        @DimenRes public static final int dp_601 = 2131296814;
        @DimenRes public static final int dp_602 = 2131296815;
        @DimenRes public static final int dp_603 = 2131296816;
        @DimenRes public static final int dp_604 = 2131296817;
        @DimenRes public static final int dp_605 = 2131296818;
        @DimenRes public static final int dp_606 = 2131296819;
        @DimenRes public static final int dp_607 = 2131296820;
        @DimenRes public static final int dp_608 = 2131296821;
        @DimenRes public static final int dp_609 = 2131296822;
        @DimenRes public static final int dp_61 = 2131296823;
        @DimenRes public static final int dp_610 = 2131296824;
        @DimenRes public static final int dp_611 = 2131296825;
        @DimenRes public static final int dp_612 = 2131296826;
        @DimenRes public static final int dp_613 = 2131296827;
        @DimenRes public static final int dp_614 = 2131296828;
        @DimenRes public static final int dp_615 = 2131296829;
        @DimenRes public static final int dp_616 = 2131296830;
        @DimenRes public static final int dp_617 = 2131296831;
        @DimenRes public static final int dp_618 = 2131296832;
        @DimenRes public static final int dp_619 = 2131296833;
        @DimenRes public static final int dp_62 = 2131296834;
        @DimenRes public static final int dp_620 = 2131296835;
        @DimenRes public static final int dp_621 = 2131296836;
        @DimenRes public static final int dp_622 = 2131296837;
        @DimenRes public static final int dp_623 = 2131296838;
        @DimenRes public static final int dp_624 = 2131296839;
        @DimenRes public static final int dp_625 = 2131296840;
        @DimenRes public static final int dp_626 = 2131296841;
        @DimenRes public static final int dp_627 = 2131296842;
        @DimenRes public static final int dp_628 = 2131296843;
        @DimenRes public static final int dp_629 = 2131296844;
        @DimenRes public static final int dp_63 = 2131296845;
        @DimenRes public static final int dp_630 = 2131296846;
        @DimenRes public static final int dp_631 = 2131296847;
        @DimenRes public static final int dp_632 = 2131296848;
        @DimenRes public static final int dp_633 = 2131296849;
        @DimenRes public static final int dp_634 = 2131296850;
        @DimenRes public static final int dp_635 = 2131296851;
        @DimenRes public static final int dp_636 = 2131296852;
        @DimenRes public static final int dp_637 = 2131296853;
        @DimenRes public static final int dp_638 = 2131296854;
        @DimenRes public static final int dp_639 = 2131296855;
        @DimenRes public static final int dp_64 = 2131296856;
        @DimenRes public static final int dp_640 = 2131296857;
        @DimenRes public static final int dp_641 = 2131296858;
        @DimenRes public static final int dp_642 = 2131296859;
        @DimenRes public static final int dp_643 = 2131296860;
        @DimenRes public static final int dp_644 = 2131296861;
        @DimenRes public static final int dp_645 = 2131296862;
        @DimenRes public static final int dp_646 = 2131296863;
        @DimenRes public static final int dp_647 = 2131296864;
        @DimenRes public static final int dp_648 = 2131296865;
        @DimenRes public static final int dp_649 = 2131296866;
        @DimenRes public static final int dp_65 = 2131296867;
        @DimenRes public static final int dp_650 = 2131296868;
        @DimenRes public static final int dp_651 = 2131296869;
        @DimenRes public static final int dp_652 = 2131296870;
        @DimenRes public static final int dp_653 = 2131296871;
        @DimenRes public static final int dp_654 = 2131296872;
        @DimenRes public static final int dp_655 = 2131296873;
        @DimenRes public static final int dp_656 = 2131296874;
        @DimenRes public static final int dp_657 = 2131296875;
        @DimenRes public static final int dp_658 = 2131296876;
        @DimenRes public static final int dp_659 = 2131296877;
        @DimenRes public static final int dp_66 = 2131296878;
        @DimenRes public static final int dp_660 = 2131296879;
        @DimenRes public static final int dp_661 = 2131296880;
        @DimenRes public static final int dp_662 = 2131296881;
        @DimenRes public static final int dp_663 = 2131296882;
        @DimenRes public static final int dp_664 = 2131296883;
        @DimenRes public static final int dp_665 = 2131296884;
        @DimenRes public static final int dp_666 = 2131296885;
        @DimenRes public static final int dp_667 = 2131296886;
        @DimenRes public static final int dp_668 = 2131296887;
        @DimenRes public static final int dp_669 = 2131296888;
        @DimenRes public static final int dp_67 = 2131296889;
        @DimenRes public static final int dp_670 = 2131296890;
        @DimenRes public static final int dp_671 = 2131296891;
        @DimenRes public static final int dp_672 = 2131296892;
        @DimenRes public static final int dp_673 = 2131296893;
        @DimenRes public static final int dp_674 = 2131296894;
        @DimenRes public static final int dp_675 = 2131296895;
        @DimenRes public static final int dp_676 = 2131296896;
        @DimenRes public static final int dp_677 = 2131296897;
        @DimenRes public static final int dp_678 = 2131296898;
        @DimenRes public static final int dp_679 = 2131296899;
        @DimenRes public static final int dp_68 = 2131296900;
        @DimenRes public static final int dp_680 = 2131296901;
        @DimenRes public static final int dp_681 = 2131296902;
        @DimenRes public static final int dp_682 = 2131296903;
        @DimenRes public static final int dp_683 = 2131296904;
        @DimenRes public static final int dp_684 = 2131296905;
        @DimenRes public static final int dp_685 = 2131296906;
        @DimenRes public static final int dp_686 = 2131296907;
        @DimenRes public static final int dp_687 = 2131296908;
        @DimenRes public static final int dp_688 = 2131296909;
        @DimenRes public static final int dp_689 = 2131296910;
        @DimenRes public static final int dp_69 = 2131296911;
        @DimenRes public static final int dp_690 = 2131296912;
        @DimenRes public static final int dp_691 = 2131296913;
        @DimenRes public static final int dp_692 = 2131296914;

		@DimenRes
		public static final int dp_693 = 2131296915;

		@DimenRes
		public static final int dp_694 = 2131296916;

		@DimenRes
		public static final int dp_695 = 2131296917;

		@DimenRes
		public static final int dp_696 = 2131296918;

		@DimenRes
		public static final int dp_697 = 2131296919;

		@DimenRes
		public static final int dp_698 = 2131296920;

		@DimenRes
		public static final int dp_699 = 2131296921;

		/**
		 * dp_7 is 2131296922, directly after dp_699 (2131296921). The change in indentation and
		 * blank lines around here has no effect on the values.
		 */
		@DimenRes
		public static final int dp_7 = 2131296922;

		@DimenRes
		public static final int dp_70 = 2131296923;

		@DimenRes
		public static final int dp_700 = 2131296924;

		@DimenRes
		public static final int dp_701 = 2131296925;

		@DimenRes
		public static final int dp_702 = 2131296926;

		@DimenRes
		public static final int dp_703 = 2131296927;

		@DimenRes
		public static final int dp_704 = 2131296928;

		@DimenRes
		public static final int dp_705 = 2131296929;

		@DimenRes
		public static final int dp_706 = 2131296930;

		@DimenRes
		public static final int dp_707 = 2131296931;

		@DimenRes
		public static final int dp_708 = 2131296932;

		@DimenRes
		public static final int dp_709 = 2131296933;

		@DimenRes
		public static final int dp_71 = 2131296934;

		@DimenRes
		public static final int dp_710 = 2131296935;

		@DimenRes
		public static final int dp_711 = 2131296936;

		@DimenRes
		public static final int dp_712 = 2131296937;

		@DimenRes
		public static final int dp_713 = 2131296938;

		@DimenRes
		public static final int dp_714 = 2131296939;

		@DimenRes
		public static final int dp_715 = 2131296940;

		@DimenRes
		public static final int dp_716 = 2131296941;

		@DimenRes
		public static final int dp_717 = 2131296942;

		@DimenRes
		public static final int dp_718 = 2131296943;

		@DimenRes
		public static final int dp_719 = 2131296944;

		@DimenRes
		public static final int dp_72 = 2131296945;

		@DimenRes
		public static final int dp_720 = 2131296946;

		@DimenRes
		public static final int dp_721 = 2131296947;

		@DimenRes
		public static final int dp_722 = 2131296948;

		@DimenRes
		public static final int dp_723 = 2131296949;

		@DimenRes
		public static final int dp_724 = 2131296950;

		@DimenRes
		public static final int dp_725 = 2131296951;

		@DimenRes
		public static final int dp_726 = 2131296952;

		@DimenRes
		public static final int dp_727 = 2131296953;

		@DimenRes
		public static final int dp_728 = 2131296954;

		@DimenRes
		public static final int dp_729 = 2131296955;

		@DimenRes
		public static final int dp_73 = 2131296956;

		@DimenRes
		public static final int dp_730 = 2131296957;

		@DimenRes
		public static final int dp_731 = 2131296958;

		@DimenRes
		public static final int dp_732 = 2131296959;

		@DimenRes
		public static final int dp_733 = 2131296960;

		@DimenRes
		public static final int dp_734 = 2131296961;

		@DimenRes
		public static final int dp_735 = 2131296962;

		@DimenRes
		public static final int dp_736 = 2131296963;

		@DimenRes
		public static final int dp_737 = 2131296964;

		@DimenRes
		public static final int dp_738 = 2131296965;

		@DimenRes
		public static final int dp_739 = 2131296966;

		@DimenRes
		public static final int dp_74 = 2131296967;

		@DimenRes
		public static final int dp_740 = 2131296968;

		@DimenRes
		public static final int dp_741 = 2131296969;

		@DimenRes
		public static final int dp_742 = 2131296970;

		@DimenRes
		public static final int dp_743 = 2131296971;

		@DimenRes
		public static final int dp_744 = 2131296972;

		@DimenRes
		public static final int dp_745 = 2131296973;

		@DimenRes
		public static final int dp_746 = 2131296974;

		@DimenRes
		public static final int dp_747 = 2131296975;

		@DimenRes
		public static final int dp_748 = 2131296976;

		@DimenRes
		public static final int dp_749 = 2131296977;

		@DimenRes
		public static final int dp_75 = 2131296978;

		@DimenRes
		public static final int dp_750 = 2131296979;

		@DimenRes
		public static final int dp_751 = 2131296980;

		@DimenRes
		public static final int dp_752 = 2131296981;

		@DimenRes
		public static final int dp_753 = 2131296982;

		@DimenRes
		public static final int dp_754 = 2131296983;

		@DimenRes
		public static final int dp_755 = 2131296984;

		@DimenRes
		public static final int dp_756 = 2131296985;

		@DimenRes
		public static final int dp_757 = 2131296986;

		@DimenRes
		public static final int dp_758 = 2131296987;

		@DimenRes
		public static final int dp_759 = 2131296988;

		@DimenRes
		public static final int dp_76 = 2131296989;

		@DimenRes
		public static final int dp_760 = 2131296990;

		@DimenRes
		public static final int dp_761 = 2131296991;

		@DimenRes
		public static final int dp_762 = 2131296992;

		@DimenRes
		public static final int dp_763 = 2131296993;

		@DimenRes
		public static final int dp_764 = 2131296994;

		@DimenRes
		public static final int dp_765 = 2131296995;

		@DimenRes
		public static final int dp_766 = 2131296996;

		@DimenRes
		public static final int dp_767 = 2131296997;

		@DimenRes
		public static final int dp_768 = 2131296998;

		@DimenRes
		public static final int dp_769 = 2131296999;

		@DimenRes
		public static final int dp_77 = 2131297000;

		@DimenRes
		public static final int dp_770 = 2131297001;

		@DimenRes
		public static final int dp_771 = 2131297002;

		@DimenRes
		public static final int dp_772 = 2131297003;

		@DimenRes
		public static final int dp_773 = 2131297004;

		@DimenRes
		public static final int dp_774 = 2131297005;

		@DimenRes
		public static final int dp_775 = 2131297006;

		@DimenRes
		public static final int dp_776 = 2131297007;

		@DimenRes
		public static final int dp_777 = 2131297008;

		@DimenRes
		public static final int dp_778 = 2131297009;

		@DimenRes
		public static final int dp_779 = 2131297010;

		@DimenRes
		public static final int dp_78 = 2131297011;

		@DimenRes
		public static final int dp_780 = 2131297012;

		@DimenRes
		public static final int dp_781 = 2131297013;

		@DimenRes
		public static final int dp_782 = 2131297014;

		@DimenRes
		public static final int dp_783 = 2131297015;

		@DimenRes
		public static final int dp_784 = 2131297016;

		@DimenRes
		public static final int dp_785 = 2131297017;

		@DimenRes
		public static final int dp_786 = 2131297018;

		@DimenRes
		public static final int dp_787 = 2131297019;

		@DimenRes
		public static final int dp_788 = 2131297020;

		@DimenRes
		public static final int dp_789 = 2131297021;

		@DimenRes
		public static final int dp_79 = 2131297022;

		@DimenRes
		public static final int dp_790 = 2131297023;

		@DimenRes
		public static final int dp_791 = 2131297024;

		@DimenRes
		public static final int dp_792 = 2131297025;

		@DimenRes
		public static final int dp_793 = 2131297026;

		@DimenRes
		public static final int dp_794 = 2131297027;

		@DimenRes
		public static final int dp_795 = 2131297028;

		@DimenRes
		public static final int dp_796 = 2131297029;

		@DimenRes
		public static final int dp_797 = 2131297030;

		@DimenRes
		public static final int dp_798 = 2131297031;

		@DimenRes
		public static final int dp_799 = 2131297032;

		/**
		 * dp_8 is 2131297033. The largest dp_ name, dp_800, follows at 2131297035, and dp_81 comes
		 * right after it at 2131297036.
		 */
		@DimenRes
		public static final int dp_8 = 2131297033;

		@DimenRes
		public static final int dp_80 = 2131297034;

		@DimenRes
		public static final int dp_800 = 2131297035;

		@DimenRes
		public static final int dp_81 = 2131297036;

		@DimenRes
		public static final int dp_82 = 2131297037;

		@DimenRes
		public static final int dp_83 = 2131297038;

		@DimenRes
		public static final int dp_84 = 2131297039;

		@DimenRes
		public static final int dp_85 = 2131297040;

		@DimenRes
		public static final int dp_86 = 2131297041;

		@DimenRes
		public static final int dp_87 = 2131297042;

		@DimenRes
		public static final int dp_88 = 2131297043;

		@DimenRes
		public static final int dp_89 = 2131297044;

		/**
		 * dp_9 is 2131297045. The dp_9x names follow and end with dp_99 at 2131297055.
		 */
		@DimenRes
		public static final int dp_9 = 2131297045;

		@DimenRes
		public static final int dp_90 = 2131297046;

		@DimenRes
		public static final int dp_91 = 2131297047;

		@DimenRes
		public static final int dp_92 = 2131297048;

		@DimenRes
		public static final int dp_93 = 2131297049;

		@DimenRes
		public static final int dp_94 = 2131297050;

		@DimenRes
		public static final int dp_95 = 2131297051;

		@DimenRes
		public static final int dp_96 = 2131297052;

		@DimenRes
		public static final int dp_97 = 2131297053;

		@DimenRes
		public static final int dp_98 = 2131297054;

		@DimenRes
		public static final int dp_99 = 2131297055;

		/**
		 * dp_line falls alphabetically between dp_99 and dp_n1, but its value is 2131297957, one
		 * below font_100 (2131297958), in a later run of ids. So it is not part of the dp_
		 * sequence.
		 */
		@DimenRes
		public static final int dp_line = 2131297957;

		/**
		 * dp_n1 is 2131297056, one past dp_99 (2131297055). The dp_n names continue the same count
		 * and are also numbered in text order: dp_n1, dp_n10, dp_n100, and so on.
		 */
		@DimenRes
		public static final int dp_n1 = 2131297056;

		@DimenRes
		public static final int dp_n10 = 2131297057;

		@DimenRes
		public static final int dp_n100 = 2131297058;

		@DimenRes
		public static final int dp_n101 = 2131297059;

		@DimenRes
		public static final int dp_n102 = 2131297060;

		@DimenRes
		public static final int dp_n103 = 2131297061;

		@DimenRes
		public static final int dp_n104 = 2131297062;

		@DimenRes
		public static final int dp_n105 = 2131297063;

		@DimenRes
		public static final int dp_n106 = 2131297064;

		@DimenRes
		public static final int dp_n107 = 2131297065;

		@DimenRes
		public static final int dp_n108 = 2131297066;

		@DimenRes
		public static final int dp_n109 = 2131297067;

		@DimenRes
		public static final int dp_n11 = 2131297068;

		@DimenRes
		public static final int dp_n110 = 2131297069;

		@DimenRes
		public static final int dp_n111 = 2131297070;

		@DimenRes
		public static final int dp_n112 = 2131297071;

		@DimenRes
		public static final int dp_n113 = 2131297072;

		@DimenRes
		public static final int dp_n114 = 2131297073;

		@DimenRes
		public static final int dp_n115 = 2131297074;

		@DimenRes
		public static final int dp_n116 = 2131297075;

		@DimenRes
		public static final int dp_n117 = 2131297076;

		@DimenRes
		public static final int dp_n118 = 2131297077;

		@DimenRes
		public static final int dp_n119 = 2131297078;

		@DimenRes
		public static final int dp_n12 = 2131297079;

		@DimenRes
		public static final int dp_n120 = 2131297080;

		@DimenRes
		public static final int dp_n121 = 2131297081;

		@DimenRes
		public static final int dp_n122 = 2131297082;

		@DimenRes
		public static final int dp_n123 = 2131297083;

		@DimenRes
		public static final int dp_n124 = 2131297084;

		@DimenRes
		public static final int dp_n125 = 2131297085;

		@DimenRes
		public static final int dp_n126 = 2131297086;

		@DimenRes
		public static final int dp_n127 = 2131297087;

		@DimenRes
		public static final int dp_n128 = 2131297088;

		@DimenRes
		public static final int dp_n129 = 2131297089;

		@DimenRes
		public static final int dp_n13 = 2131297090;

		@DimenRes
		public static final int dp_n130 = 2131297091;

		@DimenRes
		public static final int dp_n131 = 2131297092;

		@DimenRes
		public static final int dp_n132 = 2131297093;

		@DimenRes
		public static final int dp_n133 = 2131297094;

		@DimenRes
		public static final int dp_n134 = 2131297095;

		@DimenRes
		public static final int dp_n135 = 2131297096;

		@DimenRes
		public static final int dp_n136 = 2131297097;

		@DimenRes
		public static final int dp_n137 = 2131297098;

		@DimenRes
		public static final int dp_n138 = 2131297099;

		@DimenRes
		public static final int dp_n139 = 2131297100;

		@DimenRes
		public static final int dp_n14 = 2131297101;

		@DimenRes
		public static final int dp_n140 = 2131297102;

		@DimenRes
		public static final int dp_n141 = 2131297103;

		@DimenRes
		public static final int dp_n142 = 2131297104;

		@DimenRes
		public static final int dp_n143 = 2131297105;

		@DimenRes
		public static final int dp_n144 = 2131297106;

		@DimenRes
		public static final int dp_n145 = 2131297107;

		@DimenRes
		public static final int dp_n146 = 2131297108;

		@DimenRes
		public static final int dp_n147 = 2131297109;

		@DimenRes
		public static final int dp_n148 = 2131297110;

		@DimenRes
		public static final int dp_n149 = 2131297111;

		@DimenRes
		public static final int dp_n15 = 2131297112;

		@DimenRes
		public static final int dp_n150 = 2131297113;

		@DimenRes
		public static final int dp_n151 = 2131297114;

		@DimenRes
		public static final int dp_n152 = 2131297115;

		@DimenRes
		public static final int dp_n153 = 2131297116;

		@DimenRes
		public static final int dp_n154 = 2131297117;

		@DimenRes
		public static final int dp_n155 = 2131297118;

		@DimenRes
		public static final int dp_n156 = 2131297119;

		@DimenRes
		public static final int dp_n157 = 2131297120;

		@DimenRes
		public static final int dp_n158 = 2131297121;

		@DimenRes
		public static final int dp_n159 = 2131297122;

		@DimenRes
		public static final int dp_n16 = 2131297123;

		@DimenRes
		public static final int dp_n160 = 2131297124;

		@DimenRes
		public static final int dp_n161 = 2131297125;

		@DimenRes
		public static final int dp_n162 = 2131297126;

		@DimenRes
		public static final int dp_n163 = 2131297127;

		@DimenRes
		public static final int dp_n164 = 2131297128;

		@DimenRes
		public static final int dp_n165 = 2131297129;

		@DimenRes
		public static final int dp_n166 = 2131297130;

		@DimenRes
		public static final int dp_n167 = 2131297131;

		@DimenRes
		public static final int dp_n168 = 2131297132;

		@DimenRes
		public static final int dp_n169 = 2131297133;

		@DimenRes
		public static final int dp_n17 = 2131297134;

		@DimenRes
		public static final int dp_n170 = 2131297135;

		@DimenRes
		public static final int dp_n171 = 2131297136;

		@DimenRes
		public static final int dp_n172 = 2131297137;

		@DimenRes
		public static final int dp_n173 = 2131297138;

		@DimenRes
		public static final int dp_n174 = 2131297139;

		@DimenRes
		public static final int dp_n175 = 2131297140;

		@DimenRes
		public static final int dp_n176 = 2131297141;

		@DimenRes
		public static final int dp_n177 = 2131297142;

		@DimenRes
		public static final int dp_n178 = 2131297143;

		@DimenRes
		public static final int dp_n179 = 2131297144;

		@DimenRes
		public static final int dp_n18 = 2131297145;

		@DimenRes
		public static final int dp_n180 = 2131297146;

		@DimenRes
		public static final int dp_n181 = 2131297147;

		@DimenRes
		public static final int dp_n182 = 2131297148;

		@DimenRes
		public static final int dp_n183 = 2131297149;

		@DimenRes
		public static final int dp_n184 = 2131297150;

		@DimenRes
		public static final int dp_n185 = 2131297151;

		@DimenRes
		public static final int dp_n186 = 2131297152;

		@DimenRes
		public static final int dp_n187 = 2131297153;

		@DimenRes
		public static final int dp_n188 = 2131297154;

		@DimenRes
		public static final int dp_n189 = 2131297155;

		@DimenRes
		public static final int dp_n19 = 2131297156;

		@DimenRes
		public static final int dp_n190 = 2131297157;

		@DimenRes
		public static final int dp_n191 = 2131297158;

		@DimenRes
		public static final int dp_n192 = 2131297159;

		@DimenRes
		public static final int dp_n193 = 2131297160;

		@DimenRes
		public static final int dp_n194 = 2131297161;

		@DimenRes
		public static final int dp_n195 = 2131297162;

		@DimenRes
		public static final int dp_n196 = 2131297163;

		@DimenRes
		public static final int dp_n197 = 2131297164;

		@DimenRes
		public static final int dp_n198 = 2131297165;

		@DimenRes
		public static final int dp_n199 = 2131297166;

		/**
		 * dp_n2 is 2131297167, directly after dp_n199 (2131297166).
		 */
		@DimenRes
		public static final int dp_n2 = 2131297167;

		@DimenRes
		public static final int dp_n20 = 2131297168;

		@DimenRes
		public static final int dp_n200 = 2131297169;

		@DimenRes
		public static final int dp_n201 = 2131297170;

		@DimenRes
		public static final int dp_n202 = 2131297171;

		@DimenRes
		public static final int dp_n203 = 2131297172;

		@DimenRes
		public static final int dp_n204 = 2131297173;

		@DimenRes
		public static final int dp_n205 = 2131297174;

		@DimenRes
		public static final int dp_n206 = 2131297175;

		@DimenRes
		public static final int dp_n207 = 2131297176;

		@DimenRes
		public static final int dp_n208 = 2131297177;

		@DimenRes
		public static final int dp_n209 = 2131297178;

		@DimenRes
		public static final int dp_n21 = 2131297179;

		@DimenRes
		public static final int dp_n210 = 2131297180;

		@DimenRes
		public static final int dp_n211 = 2131297181;

		@DimenRes
		public static final int dp_n212 = 2131297182;

		@DimenRes
		public static final int dp_n213 = 2131297183;

		@DimenRes
		public static final int dp_n214 = 2131297184;

		@DimenRes
		public static final int dp_n215 = 2131297185;

		@DimenRes
		public static final int dp_n216 = 2131297186;

		@DimenRes
		public static final int dp_n217 = 2131297187;

		@DimenRes
		public static final int dp_n218 = 2131297188;

		@DimenRes
		public static final int dp_n219 = 2131297189;

		@DimenRes
		public static final int dp_n22 = 2131297190;

		@DimenRes
		public static final int dp_n220 = 2131297191;

		@DimenRes
		public static final int dp_n221 = 2131297192;

		@DimenRes
		public static final int dp_n222 = 2131297193;

		@DimenRes
		public static final int dp_n223 = 2131297194;

		@DimenRes
		public static final int dp_n224 = 2131297195;

		@DimenRes
		public static final int dp_n225 = 2131297196;

		@DimenRes
		public static final int dp_n226 = 2131297197;

		@DimenRes
		public static final int dp_n227 = 2131297198;

		@DimenRes
		public static final int dp_n228 = 2131297199;

		@DimenRes
		public static final int dp_n229 = 2131297200;

		@DimenRes
		public static final int dp_n23 = 2131297201;

		@DimenRes
		public static final int dp_n230 = 2131297202;

		@DimenRes
		public static final int dp_n231 = 2131297203;

		@DimenRes
		public static final int dp_n232 = 2131297204;

		@DimenRes
		public static final int dp_n233 = 2131297205;

		@DimenRes
		public static final int dp_n234 = 2131297206;

		@DimenRes
		public static final int dp_n235 = 2131297207;

		@DimenRes
		public static final int dp_n236 = 2131297208;

		@DimenRes
		public static final int dp_n237 = 2131297209;

		@DimenRes
		public static final int dp_n238 = 2131297210;

		@DimenRes
		public static final int dp_n239 = 2131297211;

		@DimenRes
		public static final int dp_n24 = 2131297212;

		@DimenRes
		public static final int dp_n240 = 2131297213;

		@DimenRes
		public static final int dp_n241 = 2131297214;

		@DimenRes
		public static final int dp_n242 = 2131297215;

		@DimenRes
		public static final int dp_n243 = 2131297216;

		@DimenRes
		public static final int dp_n244 = 2131297217;

		@DimenRes
		public static final int dp_n245 = 2131297218;

		@DimenRes
		public static final int dp_n246 = 2131297219;

		@DimenRes
		public static final int dp_n247 = 2131297220;

		@DimenRes
		public static final int dp_n248 = 2131297221;

		@DimenRes
		public static final int dp_n249 = 2131297222;

		@DimenRes
		public static final int dp_n25 = 2131297223;

		@DimenRes
		public static final int dp_n250 = 2131297224;

		@DimenRes
		public static final int dp_n251 = 2131297225;

		@DimenRes
		public static final int dp_n252 = 2131297226;

		@DimenRes
		public static final int dp_n253 = 2131297227;

		@DimenRes
		public static final int dp_n254 = 2131297228;

		@DimenRes
		public static final int dp_n255 = 2131297229;

		@DimenRes
		public static final int dp_n256 = 2131297230;

		@DimenRes
		public static final int dp_n257 = 2131297231;

		@DimenRes
		public static final int dp_n258 = 2131297232;

		@DimenRes
		public static final int dp_n259 = 2131297233;

		@DimenRes
		public static final int dp_n26 = 2131297234;

		@DimenRes
		public static final int dp_n260 = 2131297235;

		@DimenRes
		public static final int dp_n261 = 2131297236;

		@DimenRes
		public static final int dp_n262 = 2131297237;

		@DimenRes
		public static final int dp_n263 = 2131297238;

		@DimenRes
		public static final int dp_n264 = 2131297239;

		@DimenRes
		public static final int dp_n265 = 2131297240;

		@DimenRes
		public static final int dp_n266 = 2131297241;

		@DimenRes
		public static final int dp_n267 = 2131297242;

		@DimenRes
		public static final int dp_n268 = 2131297243;

		@DimenRes
		public static final int dp_n269 = 2131297244;

		@DimenRes
		public static final int dp_n27 = 2131297245;

		@DimenRes
		public static final int dp_n270 = 2131297246;

		@DimenRes
		public static final int dp_n271 = 2131297247;

		@DimenRes
		public static final int dp_n272 = 2131297248;

		@DimenRes
		public static final int dp_n273 = 2131297249;

		@DimenRes
		public static final int dp_n274 = 2131297250;

		@DimenRes
		public static final int dp_n275 = 2131297251;

		@DimenRes
		public static final int dp_n276 = 2131297252;

		@DimenRes
		public static final int dp_n277 = 2131297253;

		@DimenRes
		public static final int dp_n278 = 2131297254;

		@DimenRes
		public static final int dp_n279 = 2131297255;

		@DimenRes
		public static final int dp_n28 = 2131297256;

		@DimenRes
		public static final int dp_n280 = 2131297257;

		@DimenRes
		public static final int dp_n281 = 2131297258;

		@DimenRes
		public static final int dp_n282 = 2131297259;

		@DimenRes
		public static final int dp_n283 = 2131297260;

		@DimenRes
		public static final int dp_n284 = 2131297261;

		@DimenRes
		public static final int dp_n285 = 2131297262;

		@DimenRes
		public static final int dp_n286 = 2131297263;

		@DimenRes
		public static final int dp_n287 = 2131297264;

		@DimenRes
		public static final int dp_n288 = 2131297265;

		@DimenRes
		public static final int dp_n289 = 2131297266;

		@DimenRes
		public static final int dp_n29 = 2131297267;

		@DimenRes
		public static final int dp_n290 = 2131297268;

		@DimenRes
		public static final int dp_n291 = 2131297269;

		@DimenRes
		public static final int dp_n292 = 2131297270;

		@DimenRes
		public static final int dp_n293 = 2131297271;

		@DimenRes
		public static final int dp_n294 = 2131297272;

		@DimenRes
		public static final int dp_n295 = 2131297273;

		@DimenRes
		public static final int dp_n296 = 2131297274;

		@DimenRes
		public static final int dp_n297 = 2131297275;

		@DimenRes
		public static final int dp_n298 = 2131297276;

		@DimenRes
		public static final int dp_n299 = 2131297277;

		/**
		 * dp_n3 is 2131297278, directly after dp_n299 (2131297277).
		 */
		@DimenRes
		public static final int dp_n3 = 2131297278;

		@DimenRes
		public static final int dp_n30 = 2131297279;

		@DimenRes
		public static final int dp_n300 = 2131297280;

		@DimenRes
		public static final int dp_n301 = 2131297281;

		@DimenRes
		public static final int dp_n302 = 2131297282;

		@DimenRes
		public static final int dp_n303 = 2131297283;

		@DimenRes
		public static final int dp_n304 = 2131297284;

		@DimenRes
		public static final int dp_n305 = 2131297285;

		@DimenRes
		public static final int dp_n306 = 2131297286;
        @DimenRes
        public static final int dp_n307 = 2131297287;
        @DimenRes
        public static final int dp_n308 = 2131297288;
        @DimenRes
        public static final int dp_n309 = 2131297289;
        @DimenRes
        public static final int dp_n31 = 2131297290;
        @DimenRes
        public static final int dp_n310 = 2131297291;
        @DimenRes
        public static final int dp_n311 = 2131297292;
        @DimenRes
        public static final int dp_n312 = 2131297293;
        @DimenRes
        public static final int dp_n313 = 2131297294;
        @DimenRes
        public static final int dp_n314 = 2131297295;
        @DimenRes
        public static final int dp_n315 = 2131297296;
        @DimenRes
        public static final int dp_n316 = 2131297297;
        @DimenRes
        public static final int dp_n317 = 2131297298;
        @DimenRes
        public static final int dp_n318 = 2131297299;
        @DimenRes
        public static final int dp_n319 = 2131297300;
        @DimenRes
        public static final int dp_n32 = 2131297301;
        @DimenRes
        public static final int dp_n320 = 2131297302;
        @DimenRes
        public static final int dp_n321 = 2131297303;
        @DimenRes
        public static final int dp_n322 = 2131297304;
        @DimenRes
        public static final int dp_n323 = 2131297305;
        @DimenRes
        public static final int dp_n324 = 2131297306;
        @DimenRes
        public static final int dp_n325 = 2131297307;
        @DimenRes
        public static final int dp_n326 = 2131297308;
        @DimenRes
        public static final int dp_n327 = 2131297309;
        @DimenRes
        public static final int dp_n328 = 2131297310;
        @DimenRes
        public static final int dp_n329 = 2131297311;
        @DimenRes
        public static final int dp_n33 = 2131297312;
        @DimenRes
        public static final int dp_n330 = 2131297313;
        @DimenRes
        public static final int dp_n331 = 2131297314;
        @DimenRes
        public static final int dp_n332 = 2131297315;
        @DimenRes
        public static final int dp_n333 = 2131297316;
        @DimenRes
        public static final int dp_n334 = 2131297317;
        @DimenRes
        public static final int dp_n335 = 2131297318;
        @DimenRes
        public static final int dp_n336 = 2131297319;
        @DimenRes
        public static final int dp_n337 = 2131297320;
        @DimenRes
        public static final int dp_n338 = 2131297321;
        @DimenRes
        public static final int dp_n339 = 2131297322;
        @DimenRes
        public static final int dp_n34 = 2131297323;
        @DimenRes
        public static final int dp_n340 = 2131297324;
        @DimenRes
        public static final int dp_n341 = 2131297325;
        @DimenRes
        public static final int dp_n342 = 2131297326;
        @DimenRes
        public static final int dp_n343 = 2131297327;
        @DimenRes
        public static final int dp_n344 = 2131297328;
        @DimenRes
        public static final int dp_n345 = 2131297329;
        @DimenRes
        public static final int dp_n346 = 2131297330;
        @DimenRes
        public static final int dp_n347 = 2131297331;
        @DimenRes
        public static final int dp_n348 = 2131297332;
        @DimenRes
        public static final int dp_n349 = 2131297333;
        @DimenRes
        public static final int dp_n35 = 2131297334;
        @DimenRes
        public static final int dp_n350 = 2131297335;
        @DimenRes
        public static final int dp_n351 = 2131297336;
        @DimenRes
        public static final int dp_n352 = 2131297337;
        @DimenRes
        public static final int dp_n353 = 2131297338;
        @DimenRes
        public static final int dp_n354 = 2131297339;
        @DimenRes
        public static final int dp_n355 = 2131297340;
        @DimenRes
        public static final int dp_n356 = 2131297341;
        @DimenRes
        public static final int dp_n357 = 2131297342;
        @DimenRes
        public static final int dp_n358 = 2131297343;
        @DimenRes
        public static final int dp_n359 = 2131297344;
        @DimenRes
        public static final int dp_n36 = 2131297345;
        @DimenRes
        public static final int dp_n360 = 2131297346;
        @DimenRes
        public static final int dp_n361 = 2131297347;
        @DimenRes
        public static final int dp_n362 = 2131297348;
        @DimenRes
        public static final int dp_n363 = 2131297349;
        @DimenRes
        public static final int dp_n364 = 2131297350;
        @DimenRes
        public static final int dp_n365 = 2131297351;
        @DimenRes
        public static final int dp_n366 = 2131297352;
        @DimenRes
        public static final int dp_n367 = 2131297353;
        @DimenRes
        public static final int dp_n368 = 2131297354;
        @DimenRes
        public static final int dp_n369 = 2131297355;
        @DimenRes
        public static final int dp_n37 = 2131297356;
        @DimenRes
        public static final int dp_n370 = 2131297357;
        @DimenRes
        public static final int dp_n371 = 2131297358;
        @DimenRes
        public static final int dp_n372 = 2131297359;
        @DimenRes
        public static final int dp_n373 = 2131297360;
        @DimenRes
        public static final int dp_n374 = 2131297361;
        @DimenRes
        public static final int dp_n375 = 2131297362;
        @DimenRes
        public static final int dp_n376 = 2131297363;
        @DimenRes
        public static final int dp_n377 = 2131297364;
        @DimenRes
        public static final int dp_n378 = 2131297365;
        @DimenRes
        public static final int dp_n379 = 2131297366;
        @DimenRes
        public static final int dp_n38 = 2131297367;
        @DimenRes
        public static final int dp_n380 = 2131297368;
        @DimenRes
        public static final int dp_n381 = 2131297369;
        @DimenRes
        public static final int dp_n382 = 2131297370;
        @DimenRes
        public static final int dp_n383 = 2131297371;
        @DimenRes
        public static final int dp_n384 = 2131297372;
        @DimenRes
        public static final int dp_n385 = 2131297373;
        @DimenRes
        public static final int dp_n386 = 2131297374;
        @DimenRes
        public static final int dp_n387 = 2131297375;
        @DimenRes
        public static final int dp_n388 = 2131297376;
        @DimenRes
        public static final int dp_n389 = 2131297377;
        @DimenRes
        public static final int dp_n39 = 2131297378;
        @DimenRes
        public static final int dp_n390 = 2131297379;
        @DimenRes
        public static final int dp_n391 = 2131297380;
        @DimenRes
        public static final int dp_n392 = 2131297381;
        @DimenRes
        public static final int dp_n393 = 2131297382;
        @DimenRes
        public static final int dp_n394 = 2131297383;
        @DimenRes
        public static final int dp_n395 = 2131297384;
        @DimenRes
        public static final int dp_n396 = 2131297385;
        @DimenRes
        public static final int dp_n397 = 2131297386;
        @DimenRes
        public static final int dp_n398 = 2131297387;
        @DimenRes
        public static final int dp_n399 = 2131297388;
        /**
         * dp_n4 is 2131297389, directly after dp_n399 (2131297388).
         */
        @DimenRes
        public static final int dp_n4 = 2131297389;
        @DimenRes
        public static final int dp_n40 = 2131297390;
        @DimenRes
        public static final int dp_n400 = 2131297391;
        @DimenRes
        public static final int dp_n401 = 2131297392;
        @DimenRes
        public static final int dp_n402 = 2131297393;
        @DimenRes
        public static final int dp_n403 = 2131297394;
        @DimenRes
        public static final int dp_n404 = 2131297395;
        @DimenRes
        public static final int dp_n405 = 2131297396;
        @DimenRes
        public static final int dp_n406 = 2131297397;
        @DimenRes
        public static final int dp_n407 = 2131297398;
        @DimenRes
        public static final int dp_n408 = 2131297399;
        @DimenRes
        public static final int dp_n409 = 2131297400;
        @DimenRes
        public static final int dp_n41 = 2131297401;
        @DimenRes
        public static final int dp_n410 = 2131297402;
        @DimenRes
        public static final int dp_n411 = 2131297403;
        @DimenRes
        public static final int dp_n412 = 2131297404;
        @DimenRes
        public static final int dp_n413 = 2131297405;
        @DimenRes
        public static final int dp_n414 = 2131297406;
        @DimenRes
        public static final int dp_n415 = 2131297407;
        @DimenRes
        public static final int dp_n416 = 2131297408;
        @DimenRes
        public static final int dp_n417 = 2131297409;
        @DimenRes
        public static final int dp_n418 = 2131297410;
        @DimenRes
        public static final int dp_n419 = 2131297411;
        @DimenRes
        public static final int dp_n42 = 2131297412;
        @DimenRes
        public static final int dp_n420 = 2131297413;
        @DimenRes
        public static final int dp_n421 = 2131297414;
        @DimenRes
        public static final int dp_n422 = 2131297415;
        @DimenRes
        public static final int dp_n423 = 2131297416;
        @DimenRes
        public static final int dp_n424 = 2131297417;
        @DimenRes
        public static final int dp_n425 = 2131297418;
        @DimenRes
        public static final int dp_n426 = 2131297419;
        @DimenRes
        public static final int dp_n427 = 2131297420;
        @DimenRes
        public static final int dp_n428 = 2131297421;
        @DimenRes
        public static final int dp_n429 = 2131297422;
        @DimenRes
        public static final int dp_n43 = 2131297423;
        @DimenRes
        public static final int dp_n430 = 2131297424;
        @DimenRes
        public static final int dp_n431 = 2131297425;
        @DimenRes
        public static final int dp_n432 = 2131297426;
        @DimenRes
        public static final int dp_n433 = 2131297427;
        @DimenRes
        public static final int dp_n434 = 2131297428;
        @DimenRes
        public static final int dp_n435 = 2131297429;
        @DimenRes
        public static final int dp_n436 = 2131297430;
        @DimenRes
        public static final int dp_n437 = 2131297431;
        @DimenRes
        public static final int dp_n438 = 2131297432;
        @DimenRes
        public static final int dp_n439 = 2131297433;
        @DimenRes
        public static final int dp_n44 = 2131297434;
        @DimenRes
        public static final int dp_n440 = 2131297435;
        @DimenRes
        public static final int dp_n441 = 2131297436;
        @DimenRes
        public static final int dp_n442 = 2131297437;
        @DimenRes
        public static final int dp_n443 = 2131297438;
        @DimenRes
        public static final int dp_n444 = 2131297439;
        @DimenRes
        public static final int dp_n445 = 2131297440;
        @DimenRes
        public static final int dp_n446 = 2131297441;
        @DimenRes
        public static final int dp_n447 = 2131297442;
        @DimenRes
        public static final int dp_n448 = 2131297443;
        @DimenRes
        public static final int dp_n449 = 2131297444;
        @DimenRes
        public static final int dp_n45 = 2131297445;
        @DimenRes
        public static final int dp_n450 = 2131297446;
        @DimenRes
        public static final int dp_n451 = 2131297447;
        @DimenRes
        public static final int dp_n452 = 2131297448;
        @DimenRes
        public static final int dp_n453 = 2131297449;
        @DimenRes
        public static final int dp_n454 = 2131297450;
        @DimenRes
        public static final int dp_n455 = 2131297451;
        @DimenRes
        public static final int dp_n456 = 2131297452;
        @DimenRes
        public static final int dp_n457 = 2131297453;
        @DimenRes
        public static final int dp_n458 = 2131297454;
        @DimenRes
        public static final int dp_n459 = 2131297455;
        @DimenRes
        public static final int dp_n46 = 2131297456;
        @DimenRes
        public static final int dp_n460 = 2131297457;
        @DimenRes
        public static final int dp_n461 = 2131297458;
        @DimenRes
        public static final int dp_n462 = 2131297459;
        @DimenRes
        public static final int dp_n463 = 2131297460;
        @DimenRes
        public static final int dp_n464 = 2131297461;
        @DimenRes
        public static final int dp_n465 = 2131297462;
        @DimenRes
        public static final int dp_n466 = 2131297463;
        @DimenRes
        public static final int dp_n467 = 2131297464;
        @DimenRes
        public static final int dp_n468 = 2131297465;
        @DimenRes
        public static final int dp_n469 = 2131297466;
        @DimenRes
        public static final int dp_n47 = 2131297467;
        @DimenRes
        public static final int dp_n470 = 2131297468;
        @DimenRes
        public static final int dp_n471 = 2131297469;
        @DimenRes
        public static final int dp_n472 = 2131297470;
        @DimenRes
        public static final int dp_n473 = 2131297471;
        @DimenRes
        public static final int dp_n474 = 2131297472;
        @DimenRes
        public static final int dp_n475 = 2131297473;
        @DimenRes
        public static final int dp_n476 = 2131297474;
        @DimenRes
        public static final int dp_n477 = 2131297475;
        @DimenRes
        public static final int dp_n478 = 2131297476;
        @DimenRes
        public static final int dp_n479 = 2131297477;
        @DimenRes
        public static final int dp_n48 = 2131297478;
        @DimenRes
        public static final int dp_n480 = 2131297479;
        @DimenRes
        public static final int dp_n481 = 2131297480;
        @DimenRes
        public static final int dp_n482 = 2131297481;
        @DimenRes
        public static final int dp_n483 = 2131297482;
        @DimenRes
        public static final int dp_n484 = 2131297483;
        @DimenRes
        public static final int dp_n485 = 2131297484;
        @DimenRes
        public static final int dp_n486 = 2131297485;
        @DimenRes
        public static final int dp_n487 = 2131297486;
        @DimenRes
        public static final int dp_n488 = 2131297487;
        @DimenRes
        public static final int dp_n489 = 2131297488;
        @DimenRes
        public static final int dp_n49 = 2131297489;
        @DimenRes
        public static final int dp_n490 = 2131297490;
        @DimenRes
        public static final int dp_n491 = 2131297491;
        @DimenRes
        public static final int dp_n492 = 2131297492;
        @DimenRes
        public static final int dp_n493 = 2131297493;
        @DimenRes
        public static final int dp_n494 = 2131297494;
        @DimenRes
        public static final int dp_n495 = 2131297495;
        @DimenRes
        public static final int dp_n496 = 2131297496;
        @DimenRes
        public static final int dp_n497 = 2131297497;
        @DimenRes
        public static final int dp_n498 = 2131297498;
        @DimenRes
        public static final int dp_n499 = 2131297499;
        /**
         * dp_n5 is 2131297500, directly after dp_n499 (2131297499).
         */
        @DimenRes
        public static final int dp_n5 = 2131297500;
        @DimenRes
        public static final int dp_n50 = 2131297501;
        @DimenRes
        public static final int dp_n500 = 2131297502;
        @DimenRes
        public static final int dp_n501 = 2131297503;
        @DimenRes
        public static final int dp_n502 = 2131297504;
        @DimenRes
        public static final int dp_n503 = 2131297505;
        @DimenRes
        public static final int dp_n504 = 2131297506;
        @DimenRes
        public static final int dp_n505 = 2131297507;
        @DimenRes
        public static final int dp_n506 = 2131297508;
        @DimenRes
        public static final int dp_n507 = 2131297509;
        @DimenRes
        public static final int dp_n508 = 2131297510;
        @DimenRes
        public static final int dp_n509 = 2131297511;
        @DimenRes
        public static final int dp_n51 = 2131297512;
        @DimenRes
        public static final int dp_n510 = 2131297513;
        @DimenRes
        public static final int dp_n511 = 2131297514;
        @DimenRes
        public static final int dp_n512 = 2131297515;
        @DimenRes
        public static final int dp_n513 = 2131297516;
        @DimenRes
        public static final int dp_n514 = 2131297517;
        @DimenRes
        public static final int dp_n515 = 2131297518;
        @DimenRes
        public static final int dp_n516 = 2131297519;
        @DimenRes
        public static final int dp_n517 = 2131297520;
        @DimenRes
        public static final int dp_n518 = 2131297521;
        @DimenRes
        public static final int dp_n519 = 2131297522;
        @DimenRes
        public static final int dp_n52 = 2131297523;
        @DimenRes
        public static final int dp_n520 = 2131297524;
        @DimenRes
        public static final int dp_n521 = 2131297525;
        @DimenRes
        public static final int dp_n522 = 2131297526;
        @DimenRes
        public static final int dp_n523 = 2131297527;
        @DimenRes
        public static final int dp_n524 = 2131297528;
        @DimenRes
        public static final int dp_n525 = 2131297529;
        @DimenRes
        public static final int dp_n526 = 2131297530;
        @DimenRes
        public static final int dp_n527 = 2131297531;
        @DimenRes
        public static final int dp_n528 = 2131297532;
        @DimenRes
        public static final int dp_n529 = 2131297533;
        @DimenRes
        public static final int dp_n53 = 2131297534;
        @DimenRes
        public static final int dp_n530 = 2131297535;
        @DimenRes
        public static final int dp_n531 = 2131297536;
        @DimenRes
        public static final int dp_n532 = 2131297537;
        @DimenRes
        public static final int dp_n533 = 2131297538;
        @DimenRes
        public static final int dp_n534 = 2131297539;
        @DimenRes
        public static final int dp_n535 = 2131297540;
        @DimenRes
        public static final int dp_n536 = 2131297541;
        @DimenRes
        public static final int dp_n537 = 2131297542;
        @DimenRes
        public static final int dp_n538 = 2131297543;
        @DimenRes
        public static final int dp_n539 = 2131297544;
        @DimenRes
        public static final int dp_n54 = 2131297545;
        @DimenRes
        public static final int dp_n540 = 2131297546;
        @DimenRes
        public static final int dp_n541 = 2131297547;
        @DimenRes
        public static final int dp_n542 = 2131297548;
        @DimenRes
        public static final int dp_n543 = 2131297549;
        @DimenRes
        public static final int dp_n544 = 2131297550;
        @DimenRes
        public static final int dp_n545 = 2131297551;
        @DimenRes
        public static final int dp_n546 = 2131297552;
        @DimenRes
        public static final int dp_n547 = 2131297553;
        @DimenRes
        public static final int dp_n548 = 2131297554;
        @DimenRes
        public static final int dp_n549 = 2131297555;
        @DimenRes
        public static final int dp_n55 = 2131297556;
        @DimenRes
        public static final int dp_n550 = 2131297557;
        @DimenRes
        public static final int dp_n551 = 2131297558;
        @DimenRes
        public static final int dp_n552 = 2131297559;
        @DimenRes
        public static final int dp_n553 = 2131297560;
        @DimenRes
        public static final int dp_n554 = 2131297561;
        @DimenRes
        public static final int dp_n555 = 2131297562;
        @DimenRes
        public static final int dp_n556 = 2131297563;
        @DimenRes
        public static final int dp_n557 = 2131297564;
        @DimenRes
        public static final int dp_n558 = 2131297565;
        @DimenRes
        public static final int dp_n559 = 2131297566;
        @DimenRes
        public static final int dp_n56 = 2131297567;
        @DimenRes
        public static final int dp_n560 = 2131297568;
        @DimenRes
        public static final int dp_n561 = 2131297569;
        @DimenRes
        public static final int dp_n562 = 2131297570;
        @DimenRes
        public static final int dp_n563 = 2131297571;
        @DimenRes
        public static final int dp_n564 = 2131297572;
        @DimenRes
        public static final int dp_n565 = 2131297573;
        @DimenRes
        public static final int dp_n566 = 2131297574;
        @DimenRes
        public static final int dp_n567 = 2131297575;
        @DimenRes
        public static final int dp_n568 = 2131297576;
        @DimenRes
        public static final int dp_n569 = 2131297577;
        @DimenRes
        public static final int dp_n57 = 2131297578;
        @DimenRes
        public static final int dp_n570 = 2131297579;
        @DimenRes
        public static final int dp_n571 = 2131297580;
        @DimenRes
        public static final int dp_n572 = 2131297581;
        @DimenRes
        public static final int dp_n573 = 2131297582;
        @DimenRes
        public static final int dp_n574 = 2131297583;
        @DimenRes
        public static final int dp_n575 = 2131297584;
        @DimenRes
        public static final int dp_n576 = 2131297585;
        @DimenRes
        public static final int dp_n577 = 2131297586;
        @DimenRes
        public static final int dp_n578 = 2131297587;
        @DimenRes
        public static final int dp_n579 = 2131297588;
        @DimenRes
        public static final int dp_n58 = 2131297589;
        @DimenRes
        public static final int dp_n580 = 2131297590;
        @DimenRes
        public static final int dp_n581 = 2131297591;
        @DimenRes
        public static final int dp_n582 = 2131297592;
        @DimenRes
        public static final int dp_n583 = 2131297593;
        @DimenRes
        public static final int dp_n584 = 2131297594;
        @DimenRes
        public static final int dp_n585 = 2131297595;
        @DimenRes
        public static final int dp_n586 = 2131297596;
        @DimenRes
        public static final int dp_n587 = 2131297597;
        @DimenRes
        public static final int dp_n588 = 2131297598;
        @DimenRes
        public static final int dp_n589 = 2131297599;
        @DimenRes
        public static final int dp_n59 = 2131297600;
        @DimenRes
        public static final int dp_n590 = 2131297601;
        @DimenRes
        public static final int dp_n591 = 2131297602;
        @DimenRes
        public static final int dp_n592 = 2131297603;
        @DimenRes
        public static final int dp_n593 = 2131297604;
        @DimenRes
        public static final int dp_n594 = 2131297605;
        @DimenRes
        public static final int dp_n595 = 2131297606;
        @DimenRes
        public static final int dp_n596 = 2131297607;
        @DimenRes
        public static final int dp_n597 = 2131297608;
        @DimenRes
        public static final int dp_n598 = 2131297609;
        @DimenRes
        public static final int dp_n599 = 2131297610;
        /**
         * dp_n6 is 2131297611, directly after dp_n599 (2131297610).
         */
        @DimenRes
        public static final int dp_n6 = 2131297611;
        @DimenRes
        public static final int dp_n60 = 2131297612;
        @DimenRes
        public static final int dp_n600 = 2131297613;
        @DimenRes
        public static final int dp_n601 = 2131297614;
        @DimenRes
        public static final int dp_n602 = 2131297615;
        @DimenRes
        public static final int dp_n603 = 2131297616;
        @DimenRes
        public static final int dp_n604 = 2131297617;
        @DimenRes
        public static final int dp_n605 = 2131297618;
        @DimenRes
        public static final int dp_n606 = 2131297619;
        @DimenRes
        public static final int dp_n607 = 2131297620;
        @DimenRes
        public static final int dp_n608 = 2131297621;
        @DimenRes
        public static final int dp_n609 = 2131297622;
        @DimenRes
        public static final int dp_n61 = 2131297623;
        @DimenRes
        public static final int dp_n610 = 2131297624;
        @DimenRes
        public static final int dp_n611 = 2131297625;
        @DimenRes
        public static final int dp_n612 = 2131297626;
        @DimenRes
        public static final int dp_n613 = 2131297627;
        @DimenRes
        public static final int dp_n614 = 2131297628;
        @DimenRes
        public static final int dp_n615 = 2131297629;
        @DimenRes
        public static final int dp_n616 = 2131297630;
        @DimenRes
        public static final int dp_n617 = 2131297631;
        @DimenRes
        public static final int dp_n618 = 2131297632;
        @DimenRes
        public static final int dp_n619 = 2131297633;
        @DimenRes
        public static final int dp_n62 = 2131297634;
        @DimenRes
        public static final int dp_n620 = 2131297635;
        @DimenRes
        public static final int dp_n621 = 2131297636;
        @DimenRes
        public static final int dp_n622 = 2131297637;
        @DimenRes
        public static final int dp_n623 = 2131297638;
        @DimenRes
        public static final int dp_n624 = 2131297639;
        @DimenRes
        public static final int dp_n625 = 2131297640;
        @DimenRes
        public static final int dp_n626 = 2131297641;
        @DimenRes
        public static final int dp_n627 = 2131297642;
        @DimenRes
        public static final int dp_n628 = 2131297643;
        @DimenRes
        public static final int dp_n629 = 2131297644;
        @DimenRes
        public static final int dp_n63 = 2131297645;
        @DimenRes
        public static final int dp_n630 = 2131297646;
        @DimenRes
        public static final int dp_n631 = 2131297647;
        @DimenRes
        public static final int dp_n632 = 2131297648;
        @DimenRes
        public static final int dp_n633 = 2131297649;
        @DimenRes
        public static final int dp_n634 = 2131297650;
        @DimenRes
        public static final int dp_n635 = 2131297651;
        @DimenRes
        public static final int dp_n636 = 2131297652;
        @DimenRes
        public static final int dp_n637 = 2131297653;
        @DimenRes
        public static final int dp_n638 = 2131297654;
        @DimenRes
        public static final int dp_n639 = 2131297655;

        @DimenRes
        public static final int dp_n64 = 2131297656;
        @DimenRes
        public static final int dp_n640 = 2131297657;
        @DimenRes
        public static final int dp_n641 = 2131297658;
        @DimenRes
        public static final int dp_n642 = 2131297659;
        @DimenRes
        public static final int dp_n643 = 2131297660;
        @DimenRes
        public static final int dp_n644 = 2131297661;
        @DimenRes
        public static final int dp_n645 = 2131297662;
        @DimenRes
        public static final int dp_n646 = 2131297663;
        @DimenRes
        public static final int dp_n647 = 2131297664;
        @DimenRes
        public static final int dp_n648 = 2131297665;
        @DimenRes
        public static final int dp_n649 = 2131297666;
        @DimenRes
        public static final int dp_n65 = 2131297667;
        @DimenRes
        public static final int dp_n650 = 2131297668;
        @DimenRes
        public static final int dp_n651 = 2131297669;
        @DimenRes
        public static final int dp_n652 = 2131297670;
        @DimenRes
        public static final int dp_n653 = 2131297671;
        @DimenRes
        public static final int dp_n654 = 2131297672;
        @DimenRes
        public static final int dp_n655 = 2131297673;
        @DimenRes
        public static final int dp_n656 = 2131297674;
        @DimenRes
        public static final int dp_n657 = 2131297675;
        @DimenRes
        public static final int dp_n658 = 2131297676;
        @DimenRes
        public static final int dp_n659 = 2131297677;
        @DimenRes
        public static final int dp_n66 = 2131297678;
        @DimenRes
        public static final int dp_n660 = 2131297679;
        @DimenRes
        public static final int dp_n661 = 2131297680;
        @DimenRes
        public static final int dp_n662 = 2131297681;
        @DimenRes
        public static final int dp_n663 = 2131297682;
        @DimenRes
        public static final int dp_n664 = 2131297683;
        @DimenRes
        public static final int dp_n665 = 2131297684;
        @DimenRes
        public static final int dp_n666 = 2131297685;
        @DimenRes
        public static final int dp_n667 = 2131297686;
        @DimenRes
        public static final int dp_n668 = 2131297687;
        @DimenRes
        public static final int dp_n669 = 2131297688;
        @DimenRes
        public static final int dp_n67 = 2131297689;
        @DimenRes
        public static final int dp_n670 = 2131297690;
        @DimenRes
        public static final int dp_n671 = 2131297691;
        @DimenRes
        public static final int dp_n672 = 2131297692;
        @DimenRes
        public static final int dp_n673 = 2131297693;
        @DimenRes
        public static final int dp_n674 = 2131297694;
        @DimenRes
        public static final int dp_n675 = 2131297695;
        @DimenRes
        public static final int dp_n676 = 2131297696;
        @DimenRes
        public static final int dp_n677 = 2131297697;
        @DimenRes
        public static final int dp_n678 = 2131297698;
        @DimenRes
        public static final int dp_n679 = 2131297699;
        @DimenRes
        public static final int dp_n68 = 2131297700;
        @DimenRes
        public static final int dp_n680 = 2131297701;
        @DimenRes
        public static final int dp_n681 = 2131297702;
        @DimenRes
        public static final int dp_n682 = 2131297703;
        @DimenRes
        public static final int dp_n683 = 2131297704;
        @DimenRes
        public static final int dp_n684 = 2131297705;
        @DimenRes
        public static final int dp_n685 = 2131297706;
        @DimenRes
        public static final int dp_n686 = 2131297707;
        @DimenRes
        public static final int dp_n687 = 2131297708;
        @DimenRes
        public static final int dp_n688 = 2131297709;
        @DimenRes
        public static final int dp_n689 = 2131297710;
        @DimenRes
        public static final int dp_n69 = 2131297711;
        @DimenRes
        public static final int dp_n690 = 2131297712;
        @DimenRes
        public static final int dp_n691 = 2131297713;
        @DimenRes
        public static final int dp_n692 = 2131297714;
        @DimenRes
        public static final int dp_n693 = 2131297715;
        @DimenRes
        public static final int dp_n694 = 2131297716;
        @DimenRes
        public static final int dp_n695 = 2131297717;
        @DimenRes
        public static final int dp_n696 = 2131297718;
        @DimenRes
        public static final int dp_n697 = 2131297719;
        @DimenRes
        public static final int dp_n698 = 2131297720;
        @DimenRes
        public static final int dp_n699 = 2131297721;
        /**
         * dp_n7 is 2131297722, directly after dp_n699 (2131297721).
         */
        @DimenRes
        public static final int dp_n7 = 2131297722;
        @DimenRes
        public static final int dp_n70 = 2131297723;
        @DimenRes
        public static final int dp_n700 = 2131297724;
        @DimenRes
        public static final int dp_n701 = 2131297725;
        @DimenRes
        public static final int dp_n702 = 2131297726;
        @DimenRes
        public static final int dp_n703 = 2131297727;
        @DimenRes
        public static final int dp_n704 = 2131297728;
        @DimenRes
        public static final int dp_n705 = 2131297729;
        @DimenRes
        public static final int dp_n706 = 2131297730;
        @DimenRes
        public static final int dp_n707 = 2131297731;
        @DimenRes
        public static final int dp_n708 = 2131297732;
        @DimenRes
        public static final int dp_n709 = 2131297733;
        @DimenRes
        public static final int dp_n71 = 2131297734;
        @DimenRes
        public static final int dp_n710 = 2131297735;
        @DimenRes
        public static final int dp_n711 = 2131297736;
        @DimenRes
        public static final int dp_n712 = 2131297737;
        @DimenRes
        public static final int dp_n713 = 2131297738;
        @DimenRes
        public static final int dp_n714 = 2131297739;
        @DimenRes
        public static final int dp_n715 = 2131297740;
        @DimenRes
        public static final int dp_n716 = 2131297741;
        @DimenRes
        public static final int dp_n717 = 2131297742;
        @DimenRes
        public static final int dp_n718 = 2131297743;
        @DimenRes
        public static final int dp_n719 = 2131297744;
        @DimenRes
        public static final int dp_n72 = 2131297745;
        @DimenRes
        public static final int dp_n720 = 2131297746;
        @DimenRes
        public static final int dp_n721 = 2131297747;
        @DimenRes
        public static final int dp_n722 = 2131297748;
        @DimenRes
        public static final int dp_n723 = 2131297749;
        @DimenRes
        public static final int dp_n724 = 2131297750;
        @DimenRes
        public static final int dp_n725 = 2131297751;
        @DimenRes
        public static final int dp_n726 = 2131297752;
        @DimenRes
        public static final int dp_n727 = 2131297753;
        @DimenRes
        public static final int dp_n728 = 2131297754;
        @DimenRes
        public static final int dp_n729 = 2131297755;
        @DimenRes
        public static final int dp_n73 = 2131297756;
        @DimenRes
        public static final int dp_n730 = 2131297757;
        @DimenRes
        public static final int dp_n731 = 2131297758;
        @DimenRes
        public static final int dp_n732 = 2131297759;
        @DimenRes
        public static final int dp_n733 = 2131297760;
        @DimenRes
        public static final int dp_n734 = 2131297761;
        @DimenRes
        public static final int dp_n735 = 2131297762;
        @DimenRes
        public static final int dp_n736 = 2131297763;
        @DimenRes
        public static final int dp_n737 = 2131297764;
        @DimenRes
        public static final int dp_n738 = 2131297765;
        @DimenRes
        public static final int dp_n739 = 2131297766;
        @DimenRes
        public static final int dp_n74 = 2131297767;
        @DimenRes
        public static final int dp_n740 = 2131297768;
        @DimenRes
        public static final int dp_n741 = 2131297769;
        @DimenRes
        public static final int dp_n742 = 2131297770;
        @DimenRes
        public static final int dp_n743 = 2131297771;
        @DimenRes
        public static final int dp_n744 = 2131297772;
        @DimenRes
        public static final int dp_n745 = 2131297773;
        @DimenRes
        public static final int dp_n746 = 2131297774;
        @DimenRes
        public static final int dp_n747 = 2131297775;
        @DimenRes
        public static final int dp_n748 = 2131297776;
        @DimenRes
        public static final int dp_n749 = 2131297777;
        @DimenRes
        public static final int dp_n75 = 2131297778;
        @DimenRes
        public static final int dp_n750 = 2131297779;
        @DimenRes
        public static final int dp_n751 = 2131297780;
        @DimenRes
        public static final int dp_n752 = 2131297781;
        @DimenRes
        public static final int dp_n753 = 2131297782;
        @DimenRes
        public static final int dp_n754 = 2131297783;
        @DimenRes
        public static final int dp_n755 = 2131297784;
        @DimenRes
        public static final int dp_n756 = 2131297785;
        @DimenRes
        public static final int dp_n757 = 2131297786;
        @DimenRes
        public static final int dp_n758 = 2131297787;
        @DimenRes
        public static final int dp_n759 = 2131297788;
        @DimenRes
        public static final int dp_n76 = 2131297789;
        @DimenRes
        public static final int dp_n760 = 2131297790;
        @DimenRes
        public static final int dp_n761 = 2131297791;
        @DimenRes
        public static final int dp_n762 = 2131297792;
        @DimenRes
        public static final int dp_n763 = 2131297793;
        @DimenRes
        public static final int dp_n764 = 2131297794;
        @DimenRes
        public static final int dp_n765 = 2131297795;
        @DimenRes
        public static final int dp_n766 = 2131297796;
        @DimenRes
        public static final int dp_n767 = 2131297797;
        @DimenRes
        public static final int dp_n768 = 2131297798;
        @DimenRes
        public static final int dp_n769 = 2131297799;
        @DimenRes
        public static final int dp_n77 = 2131297800;
        @DimenRes
        public static final int dp_n770 = 2131297801;
        @DimenRes
        public static final int dp_n771 = 2131297802;
        @DimenRes
        public static final int dp_n772 = 2131297803;
        @DimenRes
        public static final int dp_n773 = 2131297804;
        @DimenRes
        public static final int dp_n774 = 2131297805;
        @DimenRes
        public static final int dp_n775 = 2131297806;
        @DimenRes
        public static final int dp_n776 = 2131297807;
        @DimenRes
        public static final int dp_n777 = 2131297808;
        @DimenRes
        public static final int dp_n778 = 2131297809;
        @DimenRes
        public static final int dp_n779 = 2131297810;
        @DimenRes
        public static final int dp_n78 = 2131297811;
        @DimenRes
        public static final int dp_n780 = 2131297812;
        @DimenRes
        public static final int dp_n781 = 2131297813;
        @DimenRes
        public static final int dp_n782 = 2131297814;
        @DimenRes
        public static final int dp_n783 = 2131297815;
        @DimenRes
        public static final int dp_n784 = 2131297816;
        @DimenRes
        public static final int dp_n785 = 2131297817;
        @DimenRes
        public static final int dp_n786 = 2131297818;
        @DimenRes
        public static final int dp_n787 = 2131297819;
        @DimenRes
        public static final int dp_n788 = 2131297820;
        @DimenRes
        public static final int dp_n789 = 2131297821;
        @DimenRes
        public static final int dp_n79 = 2131297822;
        @DimenRes
        public static final int dp_n790 = 2131297823;
        @DimenRes
        public static final int dp_n791 = 2131297824;
        @DimenRes
        public static final int dp_n792 = 2131297825;
        @DimenRes
        public static final int dp_n793 = 2131297826;
        @DimenRes
        public static final int dp_n794 = 2131297827;
        @DimenRes
        public static final int dp_n795 = 2131297828;
        @DimenRes
        public static final int dp_n796 = 2131297829;
        @DimenRes
        public static final int dp_n797 = 2131297830;
        @DimenRes
        public static final int dp_n798 = 2131297831;
        @DimenRes
        public static final int dp_n799 = 2131297832;
        /**
         * dp_n8 is 2131297833. The largest dp_n name, dp_n800, follows at 2131297835.
         */
        @DimenRes
        public static final int dp_n8 = 2131297833;
        @DimenRes
        public static final int dp_n80 = 2131297834;
        @DimenRes
        public static final int dp_n800 = 2131297835;
        @DimenRes
        public static final int dp_n81 = 2131297836;
        @DimenRes
        public static final int dp_n82 = 2131297837;
        @DimenRes
        public static final int dp_n83 = 2131297838;
        @DimenRes
        public static final int dp_n84 = 2131297839;
        @DimenRes
        public static final int dp_n85 = 2131297840;
        @DimenRes
        public static final int dp_n86 = 2131297841;
        @DimenRes
        public static final int dp_n87 = 2131297842;
        @DimenRes
        public static final int dp_n88 = 2131297843;
        @DimenRes
        public static final int dp_n89 = 2131297844;
        /**
         * dp_n9 is 2131297845, and the run ends with dp_n99 at 2131297855.
         */
        @DimenRes
        public static final int dp_n9 = 2131297845;
        @DimenRes
        public static final int dp_n90 = 2131297846;
        @DimenRes
        public static final int dp_n91 = 2131297847;
        @DimenRes
        public static final int dp_n92 = 2131297848;
        @DimenRes
        public static final int dp_n93 = 2131297849;
        @DimenRes
        public static final int dp_n94 = 2131297850;
        @DimenRes
        public static final int dp_n95 = 2131297851;
        @DimenRes
        public static final int dp_n96 = 2131297852;
        @DimenRes
        public static final int dp_n97 = 2131297853;
        @DimenRes
        public static final int dp_n98 = 2131297854;
        @DimenRes
        public static final int dp_n99 = 2131297855;
        /**
         * The evp_ dimens run 2131297928 to 2131297936. They are not adjacent to dp_n99
         * (2131297855): font_1 to font_9 and the abc_ entries starting at 2131297916 fill the gap.
         */
        @DimenRes
        public static final int evp_button_size = 2131297928;
        @DimenRes
        public static final int evp_content_inset = 2131297929;
        @DimenRes
        public static final int evp_content_inset_half = 2131297930;
        @DimenRes
        public static final int evp_content_inset_iconbuttons = 2131297931;
        @DimenRes
        public static final int evp_content_inset_less = 2131297932;
        @DimenRes
        public static final int evp_negative_inset_large = 2131297933;
        @DimenRes
        public static final int evp_negative_inset_small = 2131297934;
        @DimenRes
        public static final int evp_text_size_medium = 2131297935;
        @DimenRes
        public static final int evp_text_size_small = 2131297936;
        /**
         * font_1 is 2131297856, one past dp_n99. font_1 to font_60 form a run in text order, but
         * font_100 is not in it, so font_10 (2131297857) is followed directly by font_11
         * (2131297858).
         */
        @DimenRes
        public static final int font_1 = 2131297856;
        @DimenRes
        public static final int font_10 = 2131297857;
        /**
         * font_100 is 2131297958, in the later run that also holds font_61 to font_99. It sits one
         * above dp_line (2131297957).
         */
        @DimenRes
        public static final int font_100 = 2131297958;
        @DimenRes
        public static final int font_11 = 2131297858;
        @DimenRes
        public static final int font_12 = 2131297859;
        @DimenRes
        public static final int font_13 = 2131297860;
        @DimenRes
        public static final int font_14 = 2131297861;
        @DimenRes
        public static final int font_15 = 2131297862;
        @DimenRes
        public static final int font_16 = 2131297863;
        @DimenRes
        public static final int font_17 = 2131297864;
        @DimenRes
        public static final int font_18 = 2131297865;
        @DimenRes
        public static final int font_19 = 2131297866;
        @DimenRes
        public static final int font_2 = 2131297867;
        @DimenRes
        public static final int font_20 = 2131297868;
        @DimenRes
        public static final int font_21 = 2131297869;
        @DimenRes
        public static final int font_22 = 2131297870;
        @DimenRes
        public static final int font_23 = 2131297871;
        @DimenRes
        public static final int font_24 = 2131297872;
        @DimenRes
        public static final int font_25 = 2131297873;
        @DimenRes
        public static final int font_26 = 2131297874;
        @DimenRes
        public static final int font_27 = 2131297875;
        @DimenRes
        public static final int font_28 = 2131297876;
        @DimenRes
        public static final int font_29 = 2131297877;
        @DimenRes
        public static final int font_3 = 2131297878;
        @DimenRes
        public static final int font_30 = 2131297879;
        @DimenRes
        public static final int font_31 = 2131297880;
        @DimenRes
        public static final int font_32 = 2131297881;
        @DimenRes
        public static final int font_33 = 2131297882;
        @DimenRes
        public static final int font_34 = 2131297883;
        @DimenRes
        public static final int font_35 = 2131297884;
        @DimenRes
        public static final int font_36 = 2131297885;
        @DimenRes
        public static final int font_37 = 2131297886;
        @DimenRes
        public static final int font_38 = 2131297887;
        @DimenRes
        public static final int font_39 = 2131297888;
        @DimenRes
        public static final int font_4 = 2131297889;
        @DimenRes
        public static final int font_40 = 2131297890;
        @DimenRes
        public static final int font_41 = 2131297891;
        @DimenRes
        public static final int font_42 = 2131297892;
        @DimenRes
        public static final int font_43 = 2131297893;
        @DimenRes
        public static final int font_44 = 2131297894;
        @DimenRes
        public static final int font_45 = 2131297895;
        @DimenRes
        public static final int font_46 = 2131297896;
        @DimenRes
        public static final int font_47 = 2131297897;
        @DimenRes
        public static final int font_48 = 2131297898;
        @DimenRes
        public static final int font_49 = 2131297899;
        @DimenRes
        public static final int font_5 = 2131297900;
        @DimenRes
        public static final int font_50 = 2131297901;
        @DimenRes
        public static final int font_51 = 2131297902;
        @DimenRes
        public static final int font_52 = 2131297903;
        @DimenRes
        public static final int font_53 = 2131297904;
        @DimenRes
        public static final int font_54 = 2131297905;
        @DimenRes
        public static final int font_55 = 2131297906;
        @DimenRes
        public static final int font_56 = 2131297907;
        @DimenRes
        public static final int font_57 = 2131297908;
        @DimenRes
        public static final int font_58 = 2131297909;
        @DimenRes
        public static final int font_59 = 2131297910;
        @DimenRes
        public static final int font_6 = 2131297911;
        @DimenRes
        public static final int font_60 = 2131297912;
        /**
         * font_61 is 2131297959, well away from font_60 (2131297912). font_61 to font_99 take
         * 2131297959 to 2131297997 in order, so a font_ id cannot be assumed to follow its numeric
         * neighbour.
         */
        @DimenRes
        public static final int font_61 = 2131297959;
        @DimenRes
        public static final int font_62 = 2131297960;
        @DimenRes
        public static final int font_63 = 2131297961;
        @DimenRes
        public static final int font_64 = 2131297962;
        @DimenRes
        public static final int font_65 = 2131297963;
        @DimenRes
        public static final int font_66 = 2131297964;
        @DimenRes
        public static final int font_67 = 2131297965;
        @DimenRes
        public static final int font_68 = 2131297966;
        @DimenRes
        public static final int font_69 = 2131297967;
        /**
         * font_7 (2131297913), font_8 (2131297914) and font_9 (2131297915) belong to the first
         * run. That is why they come right after font_60 at 2131297912.
         */
        @DimenRes
        public static final int font_7 = 2131297913;
        @DimenRes
        public static final int font_70 = 2131297968;
        @DimenRes
        public static final int font_71 = 2131297969;
        @DimenRes
        public static final int font_72 = 2131297970;
        @DimenRes
        public static final int font_73 = 2131297971;
        @DimenRes
        public static final int font_74 = 2131297972;
        @DimenRes
        public static final int font_75 = 2131297973;
        @DimenRes
        public static final int font_76 = 2131297974;
        @DimenRes
        public static final int font_77 = 2131297975;
        @DimenRes
        public static final int font_78 = 2131297976;
        @DimenRes
        public static final int font_79 = 2131297977;
        @DimenRes
        public static final int font_8 = 2131297914;
        @DimenRes
        public static final int font_80 = 2131297978;
        @DimenRes
        public static final int font_81 = 2131297979;
        @DimenRes
        public static final int font_82 = 2131297980;
        @DimenRes
        public static final int font_83 = 2131297981;
        @DimenRes
        public static final int font_84 = 2131297982;
        @DimenRes
        public static final int font_85 = 2131297983;
        @DimenRes
        public static final int font_86 = 2131297984;
        @DimenRes
        public static final int font_87 = 2131297985;
        @DimenRes
        public static final int font_88 = 2131297986;
        @DimenRes
        public static final int font_89 = 2131297987;
        @DimenRes
        public static final int font_9 = 2131297915;
        @DimenRes
        public static final int font_90 = 2131297988;
        @DimenRes
        public static final int font_91 = 2131297989;
        @DimenRes
        public static final int font_92 = 2131297990;
        @DimenRes
        public static final int font_93 = 2131297991;
        @DimenRes
        public static final int font_94 = 2131297992;
        @DimenRes
        public static final int font_95 = 2131297993;
        @DimenRes
        public static final int font_96 = 2131297994;
        @DimenRes
        public static final int font_97 = 2131297995;
        @DimenRes
        public static final int font_98 = 2131297996;
        @DimenRes
        public static final int font_99 = 2131297997;
        /**
         * fyt_text_1 (2131297998) continues straight on from font_99 (2131297997). fyt_text_2,
         * screen_pading and view_interspace follow, up to 2131298001.
         */
        @DimenRes
        public static final int fyt_text_1 = 2131297998;
        @DimenRes
        public static final int fyt_text_2 = 2131297999;
        /**
         * highlight_alpha_material_colored is 2131298110, which is one above
         * disabled_alpha_material_light's hex 0x7f09073d (2131296256 + 1853 = 2131298109). From
         * here on the values are decimal and keep counting up.
         */
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131298110;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131298111;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131298112;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131298113;
        @DimenRes
        public static final int hint_alpha_material_light = 2131298114;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131298115;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131298116;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131298117;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131298118;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131298119;
        @DimenRes
        public static final int ksw_md_thumb_ripple_size = 2131298120;
        @DimenRes
        public static final int ksw_md_thumb_shadow_inset = 2131298121;
        @DimenRes
        public static final int ksw_md_thumb_shadow_inset_bottom = 2131298122;
        @DimenRes
        public static final int ksw_md_thumb_shadow_inset_top = 2131298123;
        @DimenRes
        public static final int ksw_md_thumb_shadow_offset = 2131298124;
        @DimenRes
        public static final int ksw_md_thumb_shadow_size = 2131298125;
        @DimenRes
        public static final int ksw_md_thumb_solid_inset = 2131298126;
        @DimenRes
        public static final int ksw_md_thumb_solid_size = 2131298127;
        @DimenRes
        public static final int line_height = 2131298128;
        @DimenRes
        public static final int line_num_width = 2131298129;
        @DimenRes
        public static final int line_text_size = 2131298130;
        @DimenRes
        public static final int notification_action_icon_size = 2131298131;
        @DimenRes
        public static final int notification_action_text_size = 2131298132;
        @DimenRes
        public static final int notification_big_circle_margin = 2131298133;
        /**
         * notification_content_margin_start (2131297951) and the next two listed at 2131297952 and
         * 2131297953 come from the earlier run near abc_switch_padding, as does
         * notification_right_side_padding_top at 2131297949. The other notification_ dimens sit at
         * 2131298131 to 2131298141.
         */
        @DimenRes
        public static final int notification_content_margin_start = 2131297951;
        @DimenRes
        public static final int notification_large_icon_height = 2131298134;
        @DimenRes
        public static final int notification_large_icon_width = 2131298135;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131297952;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131297953;
        @DimenRes
        public static final int notification_right_icon_size = 2131298136;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131297949;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131298137;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131298138;
        @DimenRes
        public static final int notification_subtext_size = 2131298139;
        @DimenRes
        public static final int notification_top_pad = 2131298140;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131298141;
        @DimenRes
        public static final int one_and_a_half_grid_unit = 2131298142;
        @DimenRes
        public static final int pickerview_textsize = 2131298143;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131298144;
        @DimenRes
        public static final int pickerview_topbar_height = 2131298145;
        @DimenRes
        public static final int pickerview_topbar_padding = 2131298146;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 2131298147;
        @DimenRes
        public static final int screen_pading = 2131298000;
        @DimenRes
        public static final int sp_12 = 2131298148;
        @DimenRes
        public static final int sp_14 = 2131298149;
        @DimenRes
        public static final int sp_16 = 2131298150;
        @DimenRes
        public static final int three_grid_unit = 2131298151;
        @DimenRes
        public static final int umeng_socialize_pad_window_height = 2131298152;
        @DimenRes
        public static final int umeng_socialize_pad_window_width = 2131298153;
        /**
         * view_interspace is 2131298001. The highest dimen id in this class is two fields up, at
         * 2131298153.
         */
        @DimenRes
        public static final int view_interspace = 2131298001;
    }

    /**
     * Color resource ids, the kind taken by ContextCompat.getColor. Values range from 2131689472
     * to 2131689841 and share the upper 16 bits 0x7f0f. A main alphabetical run from 2131689473
     * (abc_input_method_navigation_guard) to 2131689814 (yellow) is followed by a second run from
     * 2131689815.
     */
    public static final class color {
        /**
         * This first entry is in the second run: abc_background_cache_hint_selector_material_dark
         * starts it at 2131689815, and the abc_ entries continue through abc_tint_switch_track at
         * 2131689835.
         */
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
         * abc_input_method_navigation_guard, at 2131689473, opens the main run, even though the
         * abc_ entries around it belong to the second run.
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
        /**
         * colorPrimary is also an attr, at 2130772159. This color id names a color value, while
         * the attr id names a theme attribute that must be resolved first, so the two are not
         * interchangeable.
         */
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
         * design_error (2131689836) and design_tint_password_toggle (2131689837) are in the second
         * run, unlike the other design_ colors, which sit between 2131689561 and 2131689571.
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
         * ksw_md_back_color is 2131689838 in the second run, while the remaining ksw_md_ colors
         * run from 2131689636 to 2131689642.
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
         * notification_action_color_filter holds the lowest color id, 2131689472 (0x7f0f0000).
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
        /**
         * status_view here is a color id (2131689772). R2.id.status_view is a separate view id,
         * 2131755195.
         */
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
         * switch_thumb_material_dark (2131689840) and _light (2131689841) are the highest color
         * ids. They belong to the second run, away from the other switch_thumb_ entries near
         * 2131689776.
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
         * yellow, at 2131689814, ends the main alphabetical run. The next id, 2131689815, belongs
         * to the first abc_ entry of this class.
         */
        @ColorRes
        public static final int yellow = 2131689814;
    }
    /**
     * Boolean resource ids for Resources.getBoolean. There are five consecutive values, from
     * 2131492864 to 2131492868, in source order.
     */
    public static final class bool {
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

    /**
     * Attribute ids. These name theme or style attributes, not resources that hold a value, so
     * they go to calls such as Theme.resolveAttribute or as indexes into obtainStyledAttributes.
     * Passing one to getString or getColor is the wrong kind of id.
     */
    public static final class attr {
        /**
         * actionBarDivider is 2130772099. Source order here is alphabetical by name, but values
         * are not. For example, actionBarPopupTheme on a later line is lower, at 2130772093.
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
         * constraintSet holds the lowest attr id, 2130771968 (0x7f010000). drawerArrowStyle
         * (2130771969) and height (2130771970) follow it directly.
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
        /**
         * icon as an attr (2130772038) is distinct from R2.id.icon and R2.drawable.icon. Only this
         * one belongs in attribute lookups.
         */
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
         * The layout_constraint* attrs run 2130771972 to 2130772000 in alphabetical order and
         * continue past the switch to hex below.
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
        /**
         * The literals switch to hex here. 0x7f010021 is 2130771968 + 33 = 2130772001, one above
         * layout_constraintVertical_bias's 2130772000, so the sequence carries on across the
         * notation change.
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

        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f010117;

        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f010026;

        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f010027;

        /**
         * layout_flexBasisPercent (0x7f01016b), layout_flexGrow (0x7f010169) and layout_flexShrink
         * (0x7f01016a) are close in value, but their order by value differs from their order by
         * name.
         */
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
         * The srl attrs fall into two groups. srlAccentColor and several others sit low, from
         * 0x7f010030 to 0x7f01003c, while entries such as srlDragRate and srlEnableRefresh sit
         * from 0x7f0101c0 to 0x7f0101d9.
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

        /**
         * theme is 0x7f01023f, one above paddingEnd (0x7f01023e).
         */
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

        /**
         * title as an attr is 0x7f01003e, near the low srl attrs and unrelated to R2.id.title
         * (2131755144).
         */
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

        @AttrRes
        public static final int titleMargins = 0x7f01022c;

        @AttrRes
        public static final int titleTextAppearance = 0x7f010225;

        @AttrRes
        public static final int titleTextColor = 0x7f010234;

        @AttrRes
        public static final int titleTextStyle = 0x7f010044;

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

        @AttrRes
        public static final int wshAccentColor = 0x7f010243;

        @AttrRes
        public static final int wshPrimaryColor = 0x7f010242;

        @AttrRes
        public static final int wshShadowColor = 0x7f010244;

        /**
         * wshShadowRadius, 0x7f010245, closes the class but is not the highest attr.
         * pickerview_lineSpacingMultiplier at 0x7f01024b (2130771968 + 587 = 2130772555) is.
         */
        @AttrRes
        public static final int wshShadowRadius = 0x7f010245;

    }
}

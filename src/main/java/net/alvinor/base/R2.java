package net.alvinor.base;

import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * 类中包含了一些android support 库的资源id常量
 */
public final class R2 {
    /**
     * Each constant must equal the id the built resource table gives the same name, because
     * nothing here reads that table. If resources are added, removed or renamed, the ids can
     * shift, and a stale value here still compiles but resolves to a different string or fails to
     * resolve at runtime.
     */
    public static final class string {
        /**
         * The constants are not ordered by value, so their order in this class carries no meaning.
         * This one is 2131361880, which is 0x7F0A0058: entry 0x58 (88) of the 0x7F0A block.
         */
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
         * This is the lowest string id, 2131361792 = 0x7F0A0000 (entry 0). The strings here cover
         * every entry from 0x7F0A0000 up to 0x7F0A0091 (2131361937) exactly once. A new string
         * must take an id that is actually assigned, not just the next free number in this list.
         */
        @StringRes
        public static final int screenSize=     2131361792;
        /**
         * app_name, collapse, expand and loading_default_messsage (2131361848 to 2131361851) sit
         * between the album block and abc_font_family_*, so the value order differs from the order
         * in this class. Check a new value against the whole list, not just its neighbours.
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
         * These fields are static final ints with constant initializers, so javac copies the value
         * into every class that reads them. After a value changes here, those callers must be
         * recompiled, or they keep the old number.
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
        /**
         * The umeng_socialize_* ids run without gaps from 2131361893 to 2131361937 in this order.
         * Inserting or removing one of those resources would change the ids of every later entry
         * in that range.
         */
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
        @StringRes
        public static final int umeng_socialize_text_yixincircle_key = 2131361937;
    }
    public static final class integer{

        /**
         * First entry of the integer block (offset 0). The rest follow in declaration order up to
         * status_bar_notification_info_maxnum at offset 9 (2131623945).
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
         * Highest integer id. Any integer resource added after it must use the id the resource
         * table gives it, which need not be 2131623946.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131623945;
    }
}

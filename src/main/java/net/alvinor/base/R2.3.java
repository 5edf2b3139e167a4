package net.alvinor.base;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds resource ids as compile-time constants, grouped by resource type in nested classes.
 * Because every field is static final with a literal value, each can appear where Java requires a
 * constant expression, such as an annotation argument or a switch case label. A field that is not
 * final could not appear there.
 */
public final class R2 {
    public static final class drawable {
        /**
         * The Java compiler copies the value of a static final int with a literal initializer into
         * every class that reads it. Changing a number here has no effect on code compiled earlier
         * until that code is compiled again. Until then it keeps the old value.
         */
        @DrawableRes public static final int _tcgb = 2130837504;
        /**
         * Each value has to equal the id the build assigns to the drawable of the same name. A
         * wrong number does not fail at compile time. It shows as a different image at runtime, or
         * as Resources.NotFoundException when nothing has that id.
         */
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
         * From here the fields are not in name order. Some, such as the password animation frames
         * further down, are also not in numeric order. Lookups go by field name and the number it
         * holds, so declaration order has no effect, and a new entry can go anywhere in the class.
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
         * This value lies above every value in the block above it and breaks the numeric run of
         * its neighbours. That is allowed: only the pairing of name and number matters, not the
         * sequence.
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
         * The plain and the stub crop entries hold unrelated numbers. Keep each paired with its
         * own name rather than assuming adjacent names have adjacent ids.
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
         * Like the password frames, these two notification entries sit in the high range of the
         * drawable ids, away from their neighbours by name. Copy the values as they are rather
         * than renumbering them to follow the list.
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
        @DrawableRes public static final int umeng_socialize_wxcircle = 2130837735;
    }

    public static final class dimen {
        /**
         * These values come from a separate range from the drawable ids above, so a value taken
         * from one nested class never names a resource in the other. Keep new entries in the range
         * of their own type.
         */
        @DimenRes public static final int abc_disabled_alpha_material_dark = 2131298026;
        @DimenRes public static final int abc_disabled_alpha_material_light = 2131298027;
        /**
         * The order here is neither alphabetical nor numeric. Entries of the same group, such as
         * the action bar entries, are scattered through the list. Look a field up by name, not by
         * position, and do not rely on neighbouring lines having neighbouring values.
         */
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
        /**
         * The field name keeps its mixed case because the field name must match the resource name
         * exactly. Renaming the field alone breaks every reference that uses it, and the id no
         * longer lines up with a resource of that name.
         */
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
        /**
         * Adding a dimension means adding both a field here and a number that matches the id the
         * build assigns. Readers in other classes pick up the new constant only after they are
         * compiled again.
         */
        @DimenRes public static final int abc_floating_window_z = 2131298034;
    }
}

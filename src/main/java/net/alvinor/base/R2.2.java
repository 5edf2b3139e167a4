package net.alvinor.base;

/**
 * Holds resource ids as public static final int fields, so every use is a compile-time constant.
 * Java copies such constants into each class that reads them. Changing a value here has no effect
 * on other classes until they are recompiled.
 */
public final class R2 {
    /**
     * Every field in this nested class is a constant, so callers can use it as a switch case label
     * or an annotation argument. A switch that lists two of these ids needs them to hold different
     * values, or it will not compile.
     */
    public static final class id {
        /**
         * The annotation is written with its full package name, so the file needs no import. Lint
         * checks use it to flag an id passed where another kind of resource int is expected.
         * Fields are sorted by name, not by value, so a new entry's value cannot be taken from its
         * neighbours.
         */
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131755008;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131755009;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131755010;
        @android.support.annotation.IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131755011;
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
        @android.support.annotation.IdRes
        public static final int action0 = 2131755292;
        /**
         * Values are not contiguous across the alphabet. For example, action_bar is 2131755170
         * while the entry above it, action0, is 2131755292. Gaps and ordering here carry no
         * meaning a caller can rely on.
         */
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
        @android.support.annotation.IdRes
        public static final int icon = 2131755143;
        @android.support.annotation.IdRes
        public static final int icon_group = 2131755306;
        @android.support.annotation.IdRes
        public static final int ifRoom = 2131755130;
        /**
         * This is a separate id from ImageView_image (2131755209) and iv_gallery_preview_image
         * (2131755205). image itself is 2131755140, so the similar names do not share a value.
         */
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
        /**
         * options1, options2 and options3 hold the consecutive values 2131755315, 2131755316 and
         * 2131755317. Any code that steps from one to the next by adding 1 depends on this exact
         * run staying unbroken.
         */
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
        /**
         * restart (2131755107), restart_preview (2131755033) and btnRestart (2131755247) are three
         * distinct ids. The same holds for retry (2131755108) and btnRetry (2131755248). Renaming
         * one to match another would merge them.
         */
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
        /**
         * scrollView (2131755150), v_scroll (2131755237) and sv_main (2131755280) are distinct
         * values. A lookup written against one will not find a view declared with another.
         */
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
        /**
         * text (2131755310), text2 (2131755308) and tv_text (2131755272) are three separate ids.
         * text2 is numerically below text even though it sorts after it.
         */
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
         * title (2131755144), tvTitle (2131755262) and tv_title (2131755225) differ only in
         * spelling but are three separate constants. Each must match the id written in the layout
         * that uses it.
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
        /**
         * viewPager is 2131755312 and view_pager is 2131755188. They are separate ids, and code
         * must use the one whose spelling matches the layout being searched.
         */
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
        /**
         * wv_one is 2131755230, wv_two is 2131755231 and wv_three is 2131755232. Because the
         * fields are in name order, wv_three is declared before wv_two despite its higher value.
         */
        @android.support.annotation.IdRes
        public static final int wv_one = 2131755230;
        @android.support.annotation.IdRes
        public static final int wv_three = 2131755232;
        @android.support.annotation.IdRes
        public static final int wv_two = 2131755231;
        /**
         * year through second hold consecutive values: year 2131755319, month 2131755320, day
         * 2131755321, hour 2131755322, min 2131755323 and second 2131755324. Their declaration
         * order here is alphabetical and does not follow that numeric sequence.
         */
        @android.support.annotation.IdRes
        public static final int year = 2131755319;
        @android.support.annotation.IdRes
        public static final int zxt_tag_vdb = 2131755045;
        @android.support.annotation.IdRes
        public static final int zxt_tag_vh = 2131755046;
    }
}

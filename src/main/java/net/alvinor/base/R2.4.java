package net.alvinor.base;

import android.support.annotation.DimenRes;

/**
 * Holds resource IDs as compile-time constants, grouped by resource type in nested classes. Each
 * field is `static final int` with a literal value, so code that reads it gets the number copied
 * in when it is compiled. A caller built against an older value keeps using that old number until
 * it is recompiled. Because the values are constants, they can also appear in annotation arguments
 * and `switch` case labels.
 */
public final class R2 {

    /**
     * Only dimension IDs live here. The fields are sorted by name, not by value, so a field's
     * position says nothing about how its ID compares with its neighbours.
     */
    public static final class dimen {

        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f0906f7;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f0906f8;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f0906f9;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f0906fa;
        /**
         * This ID, 0x7f09069e, is lower than both neighbours (0x7f0906fa above, 0x7f0906fb below).
         * IDs are not ordered by name, so code must never step from one ID to the next by adding
         * 1.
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
        /**
         * Another entry that breaks the running sequence: 0x7f09067f sits between 0x7f090709 and
         * 0x7f09070a. Look up each ID by its own field, never by its offset from another field.
         */
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f09067f;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f09070a;
        /**
         * Same case as the toolbar subtitle entry above. 0x7f090680 is far below the surrounding
         * values, so no range check over this group can use the lowest and highest IDs as bounds.
         */
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f090680;
        /**
         * The `album_` entries form a set apart from the plain `dp_` ones. album_dp_10 is
         * 0x7f09070c while dp_10 is 0x7f090001, so two fields with the same suffix are different
         * resources and are not interchangeable IDs.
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
        /**
         * The `album_sp_` entries share one run of values with `album_dp_` (0x7f090715 follows
         * 0x7f090714). The prefix does not split them into separate ID ranges.
         */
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
        /**
         * The three `btn_padding_` IDs are consecutive (0x7f0906a2 to 0x7f0906a4), but they sit
         * well away from the `abc_` and `album_` values around them by name.
         */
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
        /**
         * 0x7f090695 here, between 0x7f090732 and 0x7f090733, is another value out of step with
         * name order. Several `design_snackbar_` and `design_tab_` entries below do the same.
         */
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
         * The `dp_` run starts the value range at 0x7f090000 and numbers upward in name order, not
         * numeric order. dp_1 is 0x7f090000, dp_10 is 0x7f090001 and dp_100 is 0x7f090002.
         */
        @DimenRes
        public static final int dp_1 = 0x7f090000;
        /**
         * Because names sort as text, dp_10 through dp_19 come before dp_2 in this list. dp_10 is
         * 0x7f090001 while dp_2 is 0x7f09006f, 110 positions later.
         */
        @DimenRes
        public static final int dp_10 = 0x7f090001;
        /**
         * No rule turns the number in a name into its ID. dp_100 is 0x7f090002, not 0x7f090000
         * plus 99. Computing an ID from a size in the name selects an unrelated resource.
         */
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
         * dp_2 is 0x7f09006f and dp_20 right after it is 0x7f090070. Single-digit names land
         * wherever their text sorts, so the ID gap to dp_1 is 0x6f here.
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
         * dp_3 is 0x7f0900de, again placed by text order after dp_299 (0x7f0900dd) and before
         * dp_30 (0x7f0900df).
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
        /**
         * From dp_33 on, the value carries into the next byte: dp_329 is 0x7f0900ff and dp_33 is
         * 0x7f090100. Treat each value as a whole `int` and never split it by byte.
         */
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
        /**
         * dp_347 (0x7f090113) is the highest `dp_` entry in this list. No dp_35 or later field
         * exists here, so referring to one does not compile.
         */
        @DimenRes
        public static final int dp_347 = 0x7f090113;
    }

}

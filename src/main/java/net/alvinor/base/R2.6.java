package net.alvinor.base;
import android.support.annotation.DimenRes;

/**
 * Holds the dimension resource IDs as static final int fields with constant initializers. These
 * are compile-time constants, so Java copies each value into every class that reads it. If these
 * numbers change, every user must be recompiled, or it keeps the old ID. Being constants, they are
 * also valid where Java requires a constant expression, such as annotation arguments and switch
 * case labels.
 */
public final class R2 {
	public static final class dimen {

		/**
		 * Each value is an opaque resource ID, not a size. Resolve it through the Android resource
		 * system, for example Resources.getDimension or getDimensionPixelSize, to get the
		 * measurement. Passing the int itself as a pixel count gives a meaningless number, about
		 * two billion here. IDs in this class lie between 2131296915 and 2131297957 and are unique
		 * within it. Comparing two of them only tests identity, not which dimension is larger.
		 */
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
		 * Fields are listed, and numbered, in string order of their names, not in numeric order of
		 * the suffix. dp_7 (2131296922), dp_70 (2131296923) and dp_700 (2131296924) are
		 * consecutive, so "7" sorts before "70", and "70" before "700". Arithmetic such as "dp_7 +
		 * 1" yields dp_70, not a field named dp_8.
		 */
		@DimenRes
		public static final int dp_7 = 2131296922;

		@DimenRes
		public static final int dp_70 = 2131296923;

		/**
		 * Values here increase by exactly one per field in declaration order, apart from dp_line.
		 * Keep any edit in step with that ordering and the resource set it mirrors. A field whose
		 * number no longer matches its name resolves to a different dimension, and no compile
		 * error shows it.
		 */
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
		 * dp_8 comes only after dp_799, at 2131297033, because of the string ordering. From dp_7
		 * at 2131296922 it is 111 entries later. Adding or removing any name that sorts between
		 * them shifts every later value in this class.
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
		 * This value does not continue the run of consecutive IDs around it. dp_99 is 2131297055
		 * and dp_n1 is 2131297056, while dp_line is 2131297957, 902 above dp_99. Code must
		 * therefore never derive one ID by adding an offset to a neighbour's ID or by iterating
		 * over a numeric range. Always refer to each dimension by its own field.
		 */
		@DimenRes
		public static final int dp_line = 2131297957;

		/**
		 * The dp_n names follow the same string ordering as the dp_ names. dp_n1, dp_n10, dp_n100
		 * are 2131297056, 2131297057, 2131297058. This run starts exactly one above dp_99 and
		 * increases by one per field up to dp_n306.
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
		 * dp_n2 is 2131297167, 111 entries after dp_n1. All dp_n1xx names sort between dp_n1 and
		 * dp_n2, the same pattern as dp_7 and dp_8.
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

		/**
		 * Last field of the dimen class, at 2131297286. The dp_n run covers 231 consecutive IDs,
		 * from 2131297056 for dp_n1 through this one. Any further name sorting after dp_n306 would
		 * take the next value, 2131297287, and would shift nothing above it.
		 */
		@DimenRes
		public static final int dp_n306 = 2131297286;
	}

}

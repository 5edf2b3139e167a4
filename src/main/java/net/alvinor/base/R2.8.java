package net.alvinor.base;

import android.support.annotation.DimenRes;

/**
 * Resource ids as compile-time int constants, grouped by resource type. Because every field is
 * static final with a literal value, callers can use them where Java requires a constant
 * expression, such as annotation arguments and switch case labels. A plain int field that is not
 * final would fail to compile there.
 */
public final class R2 {
    /**
     * Holds only dimension resource ids. Each int is a handle, not a size. Pass it to
     * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset to get the size for
     * the current display. Using the raw int as a pixel count gives a meaningless value around two
     * billion.
     */
    public static final class dimen {
        @DimenRes
        public static final int dp_n638 = 2131297654;
        @DimenRes
        public static final int dp_n639 = 2131297655;

        /**
         * Fields are sorted by name as text, not as numbers, so dp_n64 comes after dp_n639. Across
         * the dp_n block the ids rise by one per field in this text order: dp_n638 is 2131297654
         * and dp_n64 is 2131297656. Reordering fields does not change any value.
         */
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
         * dp_n7 comes after dp_n699 and before dp_n70 because of text ordering. Its id,
         * 2131297722, carries on by one from dp_n699's 2131297721.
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
         * dp_n8 follows dp_n799 in text order, and its id, 2131297833, is one more than dp_n799's.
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
         * dp_n9 is 2131297845, one more than dp_n89. Text ordering places it here, not after
         * dp_n8.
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
         * The evp_ ids, 2131297928 to 2131297936, are higher than font_1's 2131297856 even though
         * they come earlier in the listing. Sorting by name and sorting by id give different
         * orders.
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
         * font_1 through font_9 and font_10 through font_60 share one consecutive run, 2131297856
         * to 2131297915, numbered in name order. font_100 and font_61 to font_99 are not part of
         * it.
         */
        @DimenRes
        public static final int font_1 = 2131297856;
        @DimenRes
        public static final int font_10 = 2131297857;
        /**
         * font_100 sorts between font_10 and font_11 by name, but its id, 2131297958, belongs to
         * the later block that starts at font_61. Neither the names nor the ids here follow
         * numeric order.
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
        /**
         * font_2 is 2131297867, one more than font_19, because font_2 sorts after font_19 as text.
         */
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
         * font_61 through font_100 take ids 2131297958 to 2131297997. font_60 is 2131297912, so
         * the ids jump by 46 at this point. Never work out one font id from another, for example
         * by adding 1 to font_60. Look each one up by name.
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
         * fyt_text_1 and fyt_text_2, 2131297998 and 2131297999, directly follow font_99's
         * 2131297997. They are not next to the font_ ids that share their position in the listing.
         */
        @DimenRes
        public static final int fyt_text_1 = 2131297998;
        @DimenRes
        public static final int fyt_text_2 = 2131297999;
        /**
         * From here the ids jump to 2131298110. Fields that sit next to each other in this class
         * can be far apart in id value.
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
        /**
         * These three item_touch_helper_ ids are consecutive, 2131298117 to 2131298119. Code
         * should still read each one by name and not by offset.
         */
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
         * notification_content_margin_start is 2131297951, well below its neighbours, which are in
         * the 2131298130s. Ids do not follow the alphabetical order of the names.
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
        /**
         * notification_right_side_padding_top is 2131297949, lower than every other notification_
         * id in this class. An id's position says nothing about the resource it names.
         */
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
        /**
         * screen_pading is 2131298000, lower than the pickerview_ ids above it and the sp_ ids
         * below it. Use the name as spelled, since renaming the field breaks every caller that
         * refers to it.
         */
        @DimenRes
        public static final int screen_pading = 2131298000;
        /**
         * sp_12, sp_14 and sp_16 are ids like every other field here. The numbers in their names
         * are not values that code can read.
         */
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
         * view_interspace is 2131298001, the last id of the lower run that ends with screen_pading
         * at 2131298000. It sits last only because of name order.
         */
        @DimenRes
        public static final int view_interspace = 2131298001;
    }

}

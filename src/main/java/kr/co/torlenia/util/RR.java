/*
 * Declares six separate groups of int indices, one nested class per group, and nothing else: no
 * fields hold state and no code runs. In each group the values count up from 0 in the order the
 * names are listed, and the last name, MAX_IMAGE, equals the number of entries before it, so a
 * group's values fit an array sized by its own MAX_IMAGE. The groups do not share a numbering: 0
 * is board_x in image, card00 in card, allin000 in ani, grade000 in common, asi000 in game and
 * adbut in menu, so a bare int only has meaning together with its group. A value is fixed only by
 * its place in the listing, so adding, removing or reordering a name shifts every later number in
 * that group and its MAX_IMAGE.
 */
package kr.co.torlenia.util;

/**
 * Only nests the six index groups, so every reference is written through a group, as in
 * RR.menu.map for 57 or RR.card.MAX_IMAGE for 53. Each member is a static final int with a literal
 * initializer, which makes it a compile-time constant: Java copies the number into each class that
 * reads it and allows it as a switch case label. As a result, an edited value takes effect only in
 * classes that are compiled again after the edit, and a class compiled earlier keeps the old
 * number.
 */
public final class RR {
	/**
	 * Covers 147 entries numbered 0 to 146; touch000 (146) is the highest valid index and
	 * MAX_IMAGE (147) is one past it.
	 */
	public static final class image {
		/**
		 * Opens the count at 0, so each value in this group equals the number of names listed
		 * above it; line, for example, has 56 names above it and holds 56.
		 */
		public static final int board_x = 0;
		public static final int eatnum = 1;
		/**
		 * fitnum00 to fitnum10 are eleven consecutive values, 2 to 12, so fitnum00 + k reaches
		 * fitnum k for k from 0 to 10; fitnum00 + 7 is 9, which is fitnum07, while k = 11 would
		 * give 13, which is already itempop000.
		 */
		public static final int fitnum00 = 2;
		public static final int fitnum01 = 3;
		public static final int fitnum02 = 4;
		public static final int fitnum03 = 5;
		public static final int fitnum04 = 6;
		public static final int fitnum05 = 7;
		public static final int fitnum06 = 8;
		public static final int fitnum07 = 9;
		public static final int fitnum08 = 10;
		public static final int fitnum09 = 11;
		public static final int fitnum10 = 12;
		/**
		 * itempop000 to itempop042 are 43 consecutive values, 13 to 55; itempop000 + 42 is 55,
		 * which is itempop042, and one step further is 56, which is line rather than another
		 * itempop entry.
		 */
		public static final int itempop000 = 13;
		public static final int itempop001 = 14;
		public static final int itempop002 = 15;
		public static final int itempop003 = 16;
		public static final int itempop004 = 17;
		public static final int itempop005 = 18;
		public static final int itempop006 = 19;
		public static final int itempop007 = 20;
		public static final int itempop008 = 21;
		public static final int itempop009 = 22;
		public static final int itempop010 = 23;
		public static final int itempop011 = 24;
		public static final int itempop012 = 25;
		public static final int itempop013 = 26;
		public static final int itempop014 = 27;
		public static final int itempop015 = 28;
		public static final int itempop016 = 29;
		public static final int itempop017 = 30;
		public static final int itempop018 = 31;
		public static final int itempop019 = 32;
		public static final int itempop020 = 33;
		public static final int itempop021 = 34;
		public static final int itempop022 = 35;
		public static final int itempop023 = 36;
		public static final int itempop024 = 37;
		public static final int itempop025 = 38;
		public static final int itempop026 = 39;
		public static final int itempop027 = 40;
		public static final int itempop028 = 41;
		public static final int itempop029 = 42;
		public static final int itempop030 = 43;
		public static final int itempop031 = 44;
		public static final int itempop032 = 45;
		public static final int itempop033 = 46;
		public static final int itempop034 = 47;
		public static final int itempop035 = 48;
		public static final int itempop036 = 49;
		public static final int itempop037 = 50;
		public static final int itempop038 = 51;
		public static final int itempop039 = 52;
		public static final int itempop040 = 53;
		public static final int itempop041 = 54;
		public static final int itempop042 = 55;
		public static final int line = 56;
		/**
		 * load000 and mainmenu015 sit alone between runs; their digits are part of the name and do
		 * not match the values 57 and 58.
		 */
		public static final int load000 = 57;
		public static final int mainmenu015 = 58;
		public static final int mask000 = 59;
		/**
		 * Two runs sit back to back here: minipop000 to minipop012 hold 60 to 72 (13 entries) and
		 * minipop2000 to minipop2022 hold 73 to 95 (23 entries). minipop012 is 72 and minipop2000
		 * is 73, so a loop that starts at minipop000 has to stop after 13 steps or it walks into
		 * the second run.
		 */
		public static final int minipop000 = 60;
		public static final int minipop001 = 61;
		public static final int minipop002 = 62;
		public static final int minipop003 = 63;
		public static final int minipop004 = 64;
		public static final int minipop005 = 65;
		public static final int minipop006 = 66;
		public static final int minipop007 = 67;
		public static final int minipop008 = 68;
		public static final int minipop009 = 69;
		public static final int minipop010 = 70;
		public static final int minipop011 = 71;
		public static final int minipop012 = 72;
		public static final int minipop2000 = 73;
		public static final int minipop2001 = 74;
		public static final int minipop2002 = 75;
		public static final int minipop2003 = 76;
		public static final int minipop2004 = 77;
		public static final int minipop2005 = 78;
		public static final int minipop2006 = 79;
		public static final int minipop2007 = 80;
		public static final int minipop2008 = 81;
		public static final int minipop2009 = 82;
		public static final int minipop2010 = 83;
		public static final int minipop2011 = 84;
		public static final int minipop2012 = 85;
		public static final int minipop2013 = 86;
		public static final int minipop2014 = 87;
		public static final int minipop2015 = 88;
		public static final int minipop2016 = 89;
		public static final int minipop2017 = 90;
		public static final int minipop2018 = 91;
		public static final int minipop2019 = 92;
		public static final int minipop2020 = 93;
		public static final int minipop2021 = 94;
		public static final int minipop2022 = 95;
		public static final int mode_t00 = 96;
		public static final int mode_t01 = 97;
		/**
		 * num000 to num028 are 29 consecutive values, 98 to 126, so num000 + k gives num k for k
		 * from 0 to 28; num000 + 28 is 126, and the next value, 127, is page.
		 */
		public static final int num000 = 98;
		public static final int num001 = 99;
		public static final int num002 = 100;
		public static final int num003 = 101;
		public static final int num004 = 102;
		public static final int num005 = 103;
		public static final int num006 = 104;
		public static final int num007 = 105;
		public static final int num008 = 106;
		public static final int num009 = 107;
		public static final int num010 = 108;
		public static final int num011 = 109;
		public static final int num012 = 110;
		public static final int num013 = 111;
		public static final int num014 = 112;
		public static final int num015 = 113;
		public static final int num016 = 114;
		public static final int num017 = 115;
		public static final int num018 = 116;
		public static final int num019 = 117;
		public static final int num020 = 118;
		public static final int num021 = 119;
		public static final int num022 = 120;
		public static final int num023 = 121;
		public static final int num024 = 122;
		public static final int num025 = 123;
		public static final int num026 = 124;
		public static final int num027 = 125;
		public static final int num028 = 126;
		public static final int page = 127;
		/**
		 * pop000, poptext000, poptext001 and the two p_mode entries take 128 to 132 in listing
		 * order; p_mode010 is 131 and p_mode011 is 132, so their digits do not match their values
		 * either.
		 */
		public static final int pop000 = 128;
		public static final int poptext000 = 129;
		public static final int poptext001 = 130;
		public static final int p_mode010 = 131;
		public static final int p_mode011 = 132;
		/**
		 * quotes000 to quotes006 are seven consecutive values, 133 to 139, and quotes000 + 6 is
		 * quotes006.
		 */
		public static final int quotes000 = 133;
		public static final int quotes001 = 134;
		public static final int quotes002 = 135;
		public static final int quotes003 = 136;
		public static final int quotes004 = 137;
		public static final int quotes005 = 138;
		public static final int quotes006 = 139;
		/**
		 * shade000 to shade005 are six consecutive values, 140 to 145, leaving touch000 as the one
		 * entry after them.
		 */
		public static final int shade000 = 140;
		public static final int shade001 = 141;
		public static final int shade002 = 142;
		public static final int shade003 = 143;
		public static final int shade004 = 144;
		public static final int shade005 = 145;
		public static final int touch000 = 146;
		/**
		 * Holds one more than touch000. A name added anywhere in this group must raise this count
		 * too, or an array sized by it ends one slot short of the new last index.
		 */
		public static final int MAX_IMAGE = 147;
	}
	/**
	 * Covers 53 entries numbered 0 to 52, with MAX_IMAGE at 53.
	 */
	public static final class card {
		/**
		 * card00 to card51 each hold the number in their name, 0 to 51, so card00 + k is card k
		 * over that range; card00 + 51 is 51, which is card51.
		 */
		public static final int card00 = 0;
		public static final int card01 = 1;
		public static final int card02 = 2;
		public static final int card03 = 3;
		public static final int card04 = 4;
		public static final int card05 = 5;
		public static final int card06 = 6;
		public static final int card07 = 7;
		public static final int card08 = 8;
		public static final int card09 = 9;
		public static final int card10 = 10;
		public static final int card11 = 11;
		public static final int card12 = 12;
		public static final int card13 = 13;
		public static final int card14 = 14;
		public static final int card15 = 15;
		public static final int card16 = 16;
		public static final int card17 = 17;
		public static final int card18 = 18;
		public static final int card19 = 19;
		public static final int card20 = 20;
		public static final int card21 = 21;
		public static final int card22 = 22;
		public static final int card23 = 23;
		public static final int card24 = 24;
		public static final int card25 = 25;
		public static final int card26 = 26;
		public static final int card27 = 27;
		public static final int card28 = 28;
		public static final int card29 = 29;
		public static final int card30 = 30;
		public static final int card31 = 31;
		public static final int card32 = 32;
		public static final int card33 = 33;
		public static final int card34 = 34;
		public static final int card35 = 35;
		public static final int card36 = 36;
		public static final int card37 = 37;
		public static final int card38 = 38;
		public static final int card39 = 39;
		public static final int card40 = 40;
		public static final int card41 = 41;
		public static final int card42 = 42;
		public static final int card43 = 43;
		public static final int card44 = 44;
		public static final int card45 = 45;
		public static final int card46 = 46;
		public static final int card47 = 47;
		public static final int card48 = 48;
		public static final int card49 = 49;
		public static final int card50 = 50;
		public static final int card51 = 51;
		/**
		 * Holds 52, one after card51, so for this entry the digits in the name and the stored
		 * value differ; code that needs this index should use the constant and not the number in
		 * its name.
		 */
		public static final int card53 = 52;
		/**
		 * One past card53 (52); it counts all 53 names above it.
		 */
		public static final int MAX_IMAGE = 53;
	}
	/**
	 * Largest group, 247 entries numbered 0 to 246, made of short runs that share a name stem and
	 * differ only in a suffix.
	 */
	public static final class ani {
		/**
		 * allin000 to allin005 hold 0 to 5, so allin000 + k is allin k for k from 0 to 5.
		 */
		public static final int allin000 = 0;
		public static final int allin001 = 1;
		public static final int allin002 = 2;
		public static final int allin003 = 3;
		public static final int allin004 = 4;
		public static final int allin005 = 5;
		/**
		 * bling_01 to bling_07 hold 6 to 12 and start their suffix at 01, so bling_01 + (n - 1) is
		 * bling_n; n = 7 gives 12. The following bling_fm01 to bling_fm03 continue straight on at
		 * 13 to 15.
		 */
		public static final int bling_01 = 6;
		public static final int bling_02 = 7;
		public static final int bling_03 = 8;
		public static final int bling_04 = 9;
		public static final int bling_05 = 10;
		public static final int bling_06 = 11;
		public static final int bling_07 = 12;
		public static final int bling_fm01 = 13;
		public static final int bling_fm02 = 14;
		public static final int bling_fm03 = 15;
		/**
		 * boom_01 to boom_10 are ten consecutive values, 16 to 25; boom_01 + 9 is 25, which is
		 * boom_10.
		 */
		public static final int boom_01 = 16;
		public static final int boom_02 = 17;
		public static final int boom_03 = 18;
		public static final int boom_04 = 19;
		public static final int boom_05 = 20;
		public static final int boom_06 = 21;
		public static final int boom_07 = 22;
		public static final int boom_08 = 23;
		public static final int boom_09 = 24;
		public static final int boom_10 = 25;
		/**
		 * chodan_01 to chodan_06 hold 26 to 31 and chungdan_01 to chungdan_06 hold 32 to 37, so
		 * the two six-entry runs sit exactly six apart: chodan_01 + 6 is chungdan_01.
		 */
		public static final int chodan_01 = 26;
		public static final int chodan_02 = 27;
		public static final int chodan_03 = 28;
		public static final int chodan_04 = 29;
		public static final int chodan_05 = 30;
		public static final int chodan_06 = 31;
		public static final int chungdan_01 = 32;
		public static final int chungdan_02 = 33;
		public static final int chungdan_03 = 34;
		public static final int chungdan_04 = 35;
		public static final int chungdan_05 = 36;
		public static final int chungdan_06 = 37;
		public static final int clean_01 = 38;
		public static final int clean_02 = 39;
		public static final int clean_03 = 40;
		public static final int clean_04 = 41;
		public static final int clean_05 = 42;
		public static final int clean_06 = 43;
		public static final int clean_07 = 44;
		public static final int ddack_01 = 45;
		public static final int ddack_02 = 46;
		public static final int ddack_03 = 47;
		/**
		 * The suffix jumps from 04 to 10 but the values do not: fukmuk_04 is 52 and fukmuk_10 is
		 * 53. So fukmuk_00 + 10 is 58, which is fuk_01, not fukmuk_10; to reach fukmuk_10 from
		 * fukmuk_00 add 5.
		 */
		public static final int fukmuk_00 = 48;
		public static final int fukmuk_01 = 49;
		public static final int fukmuk_02 = 50;
		public static final int fukmuk_03 = 51;
		public static final int fukmuk_04 = 52;
		public static final int fukmuk_10 = 53;
		public static final int fukmuk_11 = 54;
		public static final int fukmuk_12 = 55;
		public static final int fukmuk_13 = 56;
		public static final int fukmuk_14 = 57;
		public static final int fuk_01 = 58;
		public static final int fuk_02 = 59;
		public static final int fuk_03 = 60;
		/**
		 * The go runs do not share one length: go1 to go3 have four entries each and go4 to go9
		 * have six each. Their first entries are therefore 61, 65, 69, 73, 79, 85, 91, 97 and 103,
		 * a step of 4 and then of 6, so no single stride from go1_01 reaches every goN_01.
		 */
		public static final int go1_01 = 61;
		public static final int go1_02 = 62;
		public static final int go1_03 = 63;
		public static final int go1_04 = 64;
		public static final int go2_01 = 65;
		public static final int go2_02 = 66;
		public static final int go2_03 = 67;
		public static final int go2_04 = 68;
		public static final int go3_01 = 69;
		public static final int go3_02 = 70;
		public static final int go3_03 = 71;
		public static final int go3_04 = 72;
		public static final int go4_01 = 73;
		public static final int go4_02 = 74;
		public static final int go4_03 = 75;
		public static final int go4_04 = 76;
		public static final int go4_05 = 77;
		public static final int go4_06 = 78;
		public static final int go5_01 = 79;
		public static final int go5_02 = 80;
		public static final int go5_03 = 81;
		public static final int go5_04 = 82;
		public static final int go5_05 = 83;
		public static final int go5_06 = 84;
		public static final int go6_01 = 85;
		public static final int go6_02 = 86;
		public static final int go6_03 = 87;
		public static final int go6_04 = 88;
		public static final int go6_05 = 89;
		public static final int go6_06 = 90;
		public static final int go7_01 = 91;
		public static final int go7_02 = 92;
		public static final int go7_03 = 93;
		public static final int go7_04 = 94;
		public static final int go7_05 = 95;
		public static final int go7_06 = 96;
		public static final int go8_01 = 97;
		public static final int go8_02 = 98;
		public static final int go8_03 = 99;
		public static final int go8_04 = 100;
		public static final int go8_05 = 101;
		public static final int go8_06 = 102;
		public static final int go9_01 = 103;
		public static final int go9_02 = 104;
		public static final int go9_03 = 105;
		public static final int go9_04 = 106;
		public static final int go9_05 = 107;
		public static final int go9_06 = 108;
		/**
		 * Five runs with related stems follow in listing order: godoribb 109 to 112, godorib 113
		 * to 114, godoris 115 to 118, godorit 119 to 121 and godori 122 to 127, each a different
		 * length.
		 */
		public static final int godoribb_01 = 109;
		public static final int godoribb_02 = 110;
		public static final int godoribb_03 = 111;
		public static final int godoribb_04 = 112;
		public static final int godorib_01 = 113;
		public static final int godorib_02 = 114;
		public static final int godoris_01 = 115;
		public static final int godoris_02 = 116;
		public static final int godoris_03 = 117;
		public static final int godoris_04 = 118;
		public static final int godorit_01 = 119;
		public static final int godorit_02 = 120;
		public static final int godorit_03 = 121;
		public static final int godori_01 = 122;
		public static final int godori_02 = 123;
		public static final int godori_03 = 124;
		public static final int godori_04 = 125;
		public static final int godori_05 = 126;
		public static final int godori_06 = 127;
		/**
		 * go_t00 to go_t03 hold 128 to 131 and start their suffix at 00, unlike the goN runs above
		 * them, which start at 01.
		 */
		public static final int go_t00 = 128;
		public static final int go_t01 = 129;
		public static final int go_t02 = 130;
		public static final int go_t03 = 131;
		/**
		 * Each gwang stem has two interleaved name series: gwang3_001 and gwang3_002 hold 132 and
		 * 133, then gwang3_01 to gwang3_03 hold 134 to 136. The same shape repeats for gwang4 (137
		 * to 138, then 139 to 142) and gwang5 (143 to 145, then 146 to 150).
		 */
		public static final int gwang3_001 = 132;
		public static final int gwang3_002 = 133;
		public static final int gwang3_01 = 134;
		public static final int gwang3_02 = 135;
		public static final int gwang3_03 = 136;
		public static final int gwang4_001 = 137;
		public static final int gwang4_002 = 138;
		public static final int gwang4_01 = 139;
		public static final int gwang4_02 = 140;
		public static final int gwang4_03 = 141;
		public static final int gwang4_04 = 142;
		public static final int gwang5_001 = 143;
		public static final int gwang5_002 = 144;
		public static final int gwang5_003 = 145;
		public static final int gwang5_01 = 146;
		public static final int gwang5_02 = 147;
		public static final int gwang5_03 = 148;
		public static final int gwang5_04 = 149;
		public static final int gwang5_05 = 150;
		public static final int hongdan_01 = 151;
		public static final int hongdan_02 = 152;
		public static final int hongdan_03 = 153;
		public static final int hongdan_04 = 154;
		public static final int hongdan_05 = 155;
		public static final int hongdan_06 = 156;
		/**
		 * item000 to item004 hold 157 to 161, so item000 + k is item k for k from 0 to 4.
		 */
		public static final int item000 = 157;
		public static final int item001 = 158;
		public static final int item002 = 159;
		public static final int item003 = 160;
		public static final int item004 = 161;
		public static final int jafukmuk_00 = 162;
		public static final int jafukmuk_01 = 163;
		public static final int jafukmuk_02 = 164;
		public static final int jafukmuk_03 = 165;
		public static final int jafukmuk_04 = 166;
		public static final int jafukmuk_05 = 167;
		public static final int kiss_01 = 168;
		public static final int kiss_02 = 169;
		public static final int kiss_03 = 170;
		public static final int kiss_04 = 171;
		public static final int kiss_05 = 172;
		/**
		 * mission000 to mission005 hold 173 to 178, missione_01 to missione_03 hold 179 to 181,
		 * and missions_m and missions_s take 182 and 183.
		 */
		public static final int mission000 = 173;
		public static final int mission001 = 174;
		public static final int mission002 = 175;
		public static final int mission003 = 176;
		public static final int mission004 = 177;
		public static final int mission005 = 178;
		public static final int missione_01 = 179;
		public static final int missione_02 = 180;
		public static final int missione_03 = 181;
		public static final int missions_m = 182;
		public static final int missions_s = 183;
		public static final int nagari_01 = 184;
		public static final int nagari_02 = 185;
		public static final int nagari_03 = 186;
		public static final int palssa000 = 187;
		public static final int palssa001 = 188;
		public static final int palssa002 = 189;
		public static final int palssa003 = 190;
		public static final int smoke_01 = 191;
		public static final int smoke_02 = 192;
		public static final int specialm000 = 193;
		public static final int specialm001 = 194;
		public static final int star_01 = 195;
		public static final int star_02 = 196;
		public static final int star_03 = 197;
		public static final int star_04 = 198;
		public static final int star_05 = 199;
		public static final int star_06 = 200;
		public static final int star_07 = 201;
		public static final int stom_01 = 202;
		public static final int stom_02 = 203;
		public static final int stop01 = 204;
		public static final int stop02 = 205;
		public static final int stop03 = 206;
		public static final int stop04 = 207;
		public static final int stop05 = 208;
		public static final int stop06 = 209;
		/**
		 * Four symbol runs follow one another: symbol_000 to symbol_014 hold 210 to 224 (15
		 * entries), symbol_b00 to symbol_b03 hold 225 to 228, symbol_p00 to symbol_p02 hold 229 to
		 * 231, and symbol_t000 to symbol_t011 hold 232 to 243 (12 entries).
		 */
		public static final int symbol_000 = 210;
		public static final int symbol_001 = 211;
		public static final int symbol_002 = 212;
		public static final int symbol_003 = 213;
		public static final int symbol_004 = 214;
		public static final int symbol_005 = 215;
		public static final int symbol_006 = 216;
		public static final int symbol_007 = 217;
		public static final int symbol_008 = 218;
		public static final int symbol_009 = 219;
		public static final int symbol_010 = 220;
		public static final int symbol_011 = 221;
		public static final int symbol_012 = 222;
		public static final int symbol_013 = 223;
		public static final int symbol_014 = 224;
		public static final int symbol_b00 = 225;
		public static final int symbol_b01 = 226;
		public static final int symbol_b02 = 227;
		public static final int symbol_b03 = 228;
		public static final int symbol_p00 = 229;
		public static final int symbol_p01 = 230;
		public static final int symbol_p02 = 231;
		public static final int symbol_t000 = 232;
		public static final int symbol_t001 = 233;
		public static final int symbol_t002 = 234;
		public static final int symbol_t003 = 235;
		public static final int symbol_t004 = 236;
		public static final int symbol_t005 = 237;
		public static final int symbol_t006 = 238;
		public static final int symbol_t007 = 239;
		public static final int symbol_t008 = 240;
		public static final int symbol_t009 = 241;
		public static final int symbol_t010 = 242;
		public static final int symbol_t011 = 243;
		public static final int warning_01 = 244;
		public static final int warning_02 = 245;
		public static final int warning_03 = 246;
		/**
		 * Holds one more than warning_03 (246) and has to rise with any name added to this group.
		 */
		public static final int MAX_IMAGE = 247;
	}
	/**
	 * Covers 20 entries numbered 0 to 19, with MAX_IMAGE at 20.
	 */
	public static final class common {
		public static final int grade000 = 0;
		public static final int grade001 = 1;
		public static final int grade002 = 2;
		public static final int load0 = 3;
		public static final int load1 = 4;
		/**
		 * logo000 to logo012 are thirteen consecutive values, 5 to 17; logo000 + 12 is 17, which
		 * is logo012, and the next value, 18, is title.
		 */
		public static final int logo000 = 5;
		public static final int logo001 = 6;
		public static final int logo002 = 7;
		public static final int logo003 = 8;
		public static final int logo004 = 9;
		public static final int logo005 = 10;
		public static final int logo006 = 11;
		public static final int logo007 = 12;
		public static final int logo008 = 13;
		public static final int logo009 = 14;
		public static final int logo010 = 15;
		public static final int logo011 = 16;
		public static final int logo012 = 17;
		public static final int title = 18;
		public static final int touch = 19;
		/**
		 * One past touch (19); it counts every name in this group.
		 */
		public static final int MAX_IMAGE = 20;
	}
	/**
	 * Covers 123 entries numbered 0 to 122, with MAX_IMAGE at 123.
	 */
	public static final class game {
		/**
		 * asi000 to asi009 hold 0 to 9 and si000 to si009 further down hold 107 to 116; the
		 * suffixes match but the values sit 107 apart, so asi000 + k and si000 + k name the same
		 * suffix k for k from 0 to 9.
		 */
		public static final int asi000 = 0;
		public static final int asi001 = 1;
		public static final int asi002 = 2;
		public static final int asi003 = 3;
		public static final int asi004 = 4;
		public static final int asi005 = 5;
		public static final int asi006 = 6;
		public static final int asi007 = 7;
		public static final int asi008 = 8;
		public static final int asi009 = 9;
		/**
		 * box000 to box011 hold 10 to 21 (12 entries) and boxtext000 to boxtext024 follow at 22 to
		 * 46 (25 entries), so box011 + 1 is boxtext000.
		 */
		public static final int box000 = 10;
		public static final int box001 = 11;
		public static final int box002 = 12;
		public static final int box003 = 13;
		public static final int box004 = 14;
		public static final int box005 = 15;
		public static final int box006 = 16;
		public static final int box007 = 17;
		public static final int box008 = 18;
		public static final int box009 = 19;
		public static final int box010 = 20;
		public static final int box011 = 21;
		public static final int boxtext000 = 22;
		public static final int boxtext001 = 23;
		public static final int boxtext002 = 24;
		public static final int boxtext003 = 25;
		public static final int boxtext004 = 26;
		public static final int boxtext005 = 27;
		public static final int boxtext006 = 28;
		public static final int boxtext007 = 29;
		public static final int boxtext008 = 30;
		public static final int boxtext009 = 31;
		public static final int boxtext010 = 32;
		public static final int boxtext011 = 33;
		public static final int boxtext012 = 34;
		public static final int boxtext013 = 35;
		public static final int boxtext014 = 36;
		public static final int boxtext015 = 37;
		public static final int boxtext016 = 38;
		public static final int boxtext017 = 39;
		public static final int boxtext018 = 40;
		public static final int boxtext019 = 41;
		public static final int boxtext020 = 42;
		public static final int boxtext021 = 43;
		public static final int boxtext022 = 44;
		public static final int boxtext023 = 45;
		public static final int boxtext024 = 46;
		/**
		 * button000 to button003 hold 47 to 50, then chak_00 takes 51 and check000 to check004
		 * hold 52 to 56.
		 */
		public static final int button000 = 47;
		public static final int button001 = 48;
		public static final int button002 = 49;
		public static final int button003 = 50;
		public static final int chak_00 = 51;
		public static final int check000 = 52;
		public static final int check001 = 53;
		public static final int check002 = 54;
		public static final int check003 = 55;
		public static final int check004 = 56;
		public static final int gameboard = 57;
		public static final int gohasi01 = 58;
		/**
		 * jumsu000 to jumsu002 hold 59 to 61, jumsutype000 and jumsutype001 hold 62 and 63, and
		 * mark000 to mark004 hold 64 to 68.
		 */
		public static final int jumsu000 = 59;
		public static final int jumsu001 = 60;
		public static final int jumsu002 = 61;
		public static final int jumsutype000 = 62;
		public static final int jumsutype001 = 63;
		public static final int mark000 = 64;
		public static final int mark001 = 65;
		public static final int mark002 = 66;
		public static final int mark003 = 67;
		public static final int mark004 = 68;
		public static final int ment000 = 69;
		public static final int ment001 = 70;
		public static final int ment002 = 71;
		public static final int ment003 = 72;
		public static final int ment004 = 73;
		public static final int ment005 = 74;
		public static final int ment006 = 75;
		public static final int ment007 = 76;
		public static final int ment008 = 77;
		public static final int ment009 = 78;
		public static final int ment010 = 79;
		public static final int mode000 = 80;
		public static final int mode001 = 81;
		public static final int mode002 = 82;
		/**
		 * quest000 to quest023 are 24 consecutive values, 83 to 106; quest000 + 23 is 106, and one
		 * step further is si000 (107).
		 */
		public static final int quest000 = 83;
		public static final int quest001 = 84;
		public static final int quest002 = 85;
		public static final int quest003 = 86;
		public static final int quest004 = 87;
		public static final int quest005 = 88;
		public static final int quest006 = 89;
		public static final int quest007 = 90;
		public static final int quest008 = 91;
		public static final int quest009 = 92;
		public static final int quest010 = 93;
		public static final int quest011 = 94;
		public static final int quest012 = 95;
		public static final int quest013 = 96;
		public static final int quest014 = 97;
		public static final int quest015 = 98;
		public static final int quest016 = 99;
		public static final int quest017 = 100;
		public static final int quest018 = 101;
		public static final int quest019 = 102;
		public static final int quest020 = 103;
		public static final int quest021 = 104;
		public static final int quest022 = 105;
		public static final int quest023 = 106;
		public static final int si000 = 107;
		public static final int si001 = 108;
		public static final int si002 = 109;
		public static final int si003 = 110;
		public static final int si004 = 111;
		public static final int si005 = 112;
		public static final int si006 = 113;
		public static final int si007 = 114;
		public static final int si008 = 115;
		public static final int si009 = 116;
		/**
		 * st000 to st005 hold 117 to 122; st005 is the last index in this group.
		 */
		public static final int st000 = 117;
		public static final int st001 = 118;
		public static final int st002 = 119;
		public static final int st003 = 120;
		public static final int st004 = 121;
		public static final int st005 = 122;
		/**
		 * One past st005 (122); it counts every name in this group.
		 */
		public static final int MAX_IMAGE = 123;
	}
	/**
	 * Covers 94 entries numbered 0 to 93, with MAX_IMAGE at 94.
	 */
	public static final class menu {
		public static final int adbut = 0;
		public static final int allin = 1;
		public static final int back = 2;
		public static final int bar00 = 3;
		public static final int bar01 = 4;
		public static final int bg = 5;
		/**
		 * bt_words00 to bt_words04 hold 6 to 10, five entries, while the popbt_words run further
		 * down has six; the two are separate runs, not one series.
		 */
		public static final int bt_words00 = 6;
		public static final int bt_words01 = 7;
		public static final int bt_words02 = 8;
		public static final int bt_words03 = 9;
		public static final int bt_words04 = 10;
		public static final int button = 11;
		/**
		 * char00 to char14 hold 12 to 26 and ch_face00 to ch_face14 hold 29 to 43. Both runs have
		 * fifteen entries and sit 17 apart, so char00 + k and ch_face00 + k carry the same suffix
		 * k for k from 0 to 14; char14 is 26 and ch_face14 is 43.
		 */
		public static final int char00 = 12;
		public static final int char01 = 13;
		public static final int char02 = 14;
		public static final int char03 = 15;
		public static final int char04 = 16;
		public static final int char05 = 17;
		public static final int char06 = 18;
		public static final int char07 = 19;
		public static final int char08 = 20;
		public static final int char09 = 21;
		public static final int char10 = 22;
		public static final int char11 = 23;
		public static final int char12 = 24;
		public static final int char13 = 25;
		public static final int char14 = 26;
		public static final int chk = 27;
		public static final int chkbox = 28;
		public static final int ch_face00 = 29;
		public static final int ch_face01 = 30;
		public static final int ch_face02 = 31;
		public static final int ch_face03 = 32;
		public static final int ch_face04 = 33;
		public static final int ch_face05 = 34;
		public static final int ch_face06 = 35;
		public static final int ch_face07 = 36;
		public static final int ch_face08 = 37;
		public static final int ch_face09 = 38;
		public static final int ch_face10 = 39;
		public static final int ch_face11 = 40;
		public static final int ch_face12 = 41;
		public static final int ch_face13 = 42;
		public static final int ch_face14 = 43;
		public static final int ch_lvb = 44;
		public static final int dsf = 45;
		public static final int ggbt = 46;
		public static final int ggbtg = 47;
		public static final int grade = 48;
		public static final int HS = 49;
		public static final int HSR = 50;
		/**
		 * icon00 to icon05 hold 51 to 56, so icon00 + k is icon k for k from 0 to 5, and the next
		 * value, 57, is map.
		 */
		public static final int icon00 = 51;
		public static final int icon01 = 52;
		public static final int icon02 = 53;
		public static final int icon03 = 54;
		public static final int icon04 = 55;
		public static final int icon05 = 56;
		public static final int map = 57;
		/**
		 * moregame00 to moregame04 hold 58 to 62 and opt00 to opt09 hold 63 to 72, so moregame04 +
		 * 1 is opt00.
		 */
		public static final int moregame00 = 58;
		public static final int moregame01 = 59;
		public static final int moregame02 = 60;
		public static final int moregame03 = 61;
		public static final int moregame04 = 62;
		public static final int opt00 = 63;
		public static final int opt01 = 64;
		public static final int opt02 = 65;
		public static final int opt03 = 66;
		public static final int opt04 = 67;
		public static final int opt05 = 68;
		public static final int opt06 = 69;
		public static final int opt07 = 70;
		public static final int opt08 = 71;
		public static final int opt09 = 72;
		public static final int popbg = 73;
		/**
		 * Three runs with similar names follow: popbt00 and popbt01 hold 74 and 75, popbt_words00
		 * to popbt_words05 hold 76 to 81, and popword0 to popword6 hold 82 to 88 with one-digit
		 * suffixes.
		 */
		public static final int popbt00 = 74;
		public static final int popbt01 = 75;
		public static final int popbt_words00 = 76;
		public static final int popbt_words01 = 77;
		public static final int popbt_words02 = 78;
		public static final int popbt_words03 = 79;
		public static final int popbt_words04 = 80;
		public static final int popbt_words05 = 81;
		public static final int popword0 = 82;
		public static final int popword1 = 83;
		public static final int popword2 = 84;
		public static final int popword3 = 85;
		public static final int popword4 = 86;
		public static final int popword5 = 87;
		public static final int popword6 = 88;
		public static final int qqwe = 89;
		public static final int sstar = 90;
		public static final int star = 91;
		public static final int start = 92;
		public static final int tbar = 93;
		/**
		 * One past tbar (93); an array sized by it has one slot for each of the 94 names in this
		 * group.
		 */
		public static final int MAX_IMAGE = 94;
	}
}

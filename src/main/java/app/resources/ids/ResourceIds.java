/*
 * Holds constant int arrays of resource ids, one per static field; the class is abstract and has
 * no instance members, so it serves only as a holder. Every array is in ascending numeric order,
 * which Android's obtainStyledAttributes requires of any attribute array passed to it, so a new id
 * must go at its sorted position. Many values recur across arrays, and inserting or removing an
 * entry shifts the index of every later entry.
 */
package app.resources.ids;

// Styleable attribute id arrays.
public abstract class ResourceIds {

     /**
      * Nine ids at indices 0 to 8. 16842964 also opens STYLE_IDS_DIALOG, and 2130969172 also sits
      * in STYLE_IDS_DIALOG and STYLE_IDS_EDIT.
      */
     public static final int[] STYLE_IDS_ITEM = {
          16842964,
          16843919,
          16844096,
          2130969172,
          2130969208,
          2130969668,
          2130969669,
          2130969670,
          2130970204
     };

     /**
      * Three consecutive ids, 2130969660 to 2130969662, so index 1 holds 2130969661.
      */
     public static final int[] STYLE_IDS_TAB = {
          2130969660,
          2130969661,
          2130969662
     };

     /**
      * Twenty-eight ids. The run from 2130968680 skips 2130968686, so index 7 holds 2130968685 and
      * index 8 holds 2130968687.
      */
     public static final int[] STYLE_IDS_TEXT = {
          2130968657,
          2130968670,
          2130968680,
          2130968681,
          2130968682,
          2130968683,
          2130968684,
          2130968685,
          2130968687,
          2130968688,
          2130968689,
          2130968690,
          2130968691,
          2130968692,
          2130968693,
          2130968694,
          2130968695,
          2130968696,
          2130968697,
          2130969454,
          2130969455,
          2130969585,
          2130969761,
          2130969765,
          2130969880,
          2130969884,
          2130970473,
          2130970474
     };

     /**
      * Twenty-five ids. Its first five values also open STYLE_IDS_SCROLL, and the two arrays part
      * at index 5, with 2130968709 here against 2130969055 there.
      */
     public static final int[] STYLE_IDS_PANEL = {
          16843039,
          16843040,
          16843840,
          2130968678,
          2130968708,
          2130968709,
          2130968710,
          2130968711,
          2130968712,
          2130968713,
          2130968715,
          2130968716,
          2130968717,
          2130968718,
          2130969327,
          2130969699,
          2130969700,
          2130969701,
          2130969910,
          2130969912,
          2130969913,
          2130969917,
          2130970100,
          2130970111,
          2130970124
     };

     /**
      * Eleven consecutive ids from 2130968783, so index i holds 2130968783 plus i; index 4, for
      * example, gives 2130968787.
      */
     public static final int[] STYLE_IDS_BUTTON = {
          2130968783,
          2130968784,
          2130968785,
          2130968786,
          2130968787,
          2130968788,
          2130968789,
          2130968790,
          2130968791,
          2130968792,
          2130968793
     };

     /**
      * Forty-two ids, the largest array after STYLE_IDS_THEME. 16842804 at index 0 also appears in
      * STYLE_IDS_GRID and STYLE_IDS_MISC.
      */
     public static final int[] STYLE_IDS_VIEW = {
          16842804,
          16842901,
          16842904,
          16842923,
          16843039,
          16843087,
          16843237,
          2130968849,
          2130968850,
          2130968854,
          2130968855,
          2130968858,
          2130968859,
          2130968860,
          2130968862,
          2130968863,
          2130968864,
          2130968865,
          2130968866,
          2130968867,
          2130968868,
          2130968873,
          2130968874,
          2130968875,
          2130968877,
          2130968893,
          2130968894,
          2130968895,
          2130968896,
          2130968897,
          2130968898,
          2130968899,
          2130969191,
          2130969436,
          2130969490,
          2130969496,
          2130970051,
          2130970100,
          2130970111,
          2130970130,
          2130970337,
          2130970352
     };

     /**
      * Two ids at indices 0 and 1.
      */
     public static final int[] STYLE_IDS_ICON = {
          2130968889,
          2130968892
     };

     /**
      * Its middle value, 2130969733, is the only entry of STYLE_IDS_FOCUS.
      */
     public static final int[] STYLE_IDS_LIST = {
          2130968890,
          2130969733,
          2130970097
     };

     /**
      * Two consecutive ids, 2130969598 and 2130969599.
      */
     public static final int[] STYLE_IDS_SPINNER = {
          2130969598,
          2130969599
     };

     /**
      * Index 0 holds 2130968706, the only entry of STYLE_IDS_CHIP, so both arrays read the same
      * value at index 0.
      */
     public static final int[] STYLE_IDS_SEEKBAR = {
          2130968706,
          2130968707
     };

     public static final int[] STYLE_IDS_CHIP = {
          2130968706
     };

     /**
      * Three ids, two eight-digit values before one ten-digit value.
      */
     public static final int[] STYLE_IDS_CARD = {
          16843017,
          16843264,
          2130969320
     };

     /**
      * Seven ids; the last four, 2130970151 to 2130970154, are consecutive.
      */
     public static final int[] STYLE_IDS_MENU = {
          16843296,
          16843916,
          2130969162,
          2130970151,
          2130970152,
          2130970153,
          2130970154
     };

     /**
      * Twenty-four ids. Indices 2 to 5 hold 16843191 to 16843194, the same four values that open
      * STYLE_IDS_TOOLBAR.
      */
     public static final int[] STYLE_IDS_DIALOG = {
          16842964,
          16843014,
          16843191,
          16843192,
          16843193,
          16843194,
          16843237,
          2130968678,
          2130968679,
          2130969062,
          2130969172,
          2130969489,
          2130969491,
          2130969493,
          2130969494,
          2130969497,
          2130969498,
          2130969901,
          2130970051,
          2130970100,
          2130970111,
          2130970207,
          2130970208,
          2130970411
     };

     /**
      * Six ids. Its first two values and 2130969531 also appear in STYLE_IDS_CHECK, which differs
      * at index 2 and adds 2130970096 and 2130970158.
      */
     public static final int[] STYLE_IDS_SWITCH = {
          16842766,
          16843027,
          2130968767,
          2130969531,
          2130970100,
          2130970111
     };

     /**
      * Eight ids. Because 2130970096 comes first, the shared pair 2130970100 and 2130970111 sits
      * at indices 5 and 6 here but at 4 and 5 in STYLE_IDS_SWITCH.
      */
     public static final int[] STYLE_IDS_CHECK = {
          16842766,
          16843027,
          2130968847,
          2130969531,
          2130970096,
          2130970100,
          2130970111,
          2130970158
     };

     /**
      * Eleven ids with two consecutive runs, 2130969095 to 2130969098 and 2130970512 to
      * 2130970514.
      */
     public static final int[] STYLE_IDS_RADIO = {
          16843277,
          2130968678,
          2130969095,
          2130969096,
          2130969097,
          2130969098,
          2130969876,
          2130970022,
          2130970512,
          2130970513,
          2130970514
     };

     /**
      * Ten ids; four eight-digit values precede six ten-digit ones.
      */
     public static final int[] STYLE_IDS_TOOLBAR = {
          16843191,
          16843192,
          16843193,
          16843194,
          2130969542,
          2130969556,
          2130969557,
          2130969564,
          2130969565,
          2130969570
     };

     /**
      * Eleven ids. The values at indices 5 and 10, 2130968770 and 2130970467, are the two entries
      * of STYLE_IDS_BADGE.
      */
     public static final int[] STYLE_IDS_FAB = {
          16843015,
          2130968759,
          2130968761,
          2130968763,
          2130968764,
          2130968770,
          2130968839,
          2130968856,
          2130969195,
          2130969203,
          2130970467
     };

     /**
      * Five ids at indices 0 to 4.
      */
     public static final int[] STYLE_IDS_TABS = {
          2130969134,
          2130969136,
          2130969137,
          2130969139,
          2130969587
     };

     /**
      * Both entries also appear in STYLE_IDS_FAB, and 2130970467 is the only entry of
      * STYLE_IDS_LOGO.
      */
     public static final int[] STYLE_IDS_BADGE = {
          2130968770,
          2130970467
     };

     /**
      * This pair recurs, in the same order, in nine other arrays, from STYLE_IDS_PANEL through
      * STYLE_IDS_THEME.
      */
     public static final int[] STYLE_IDS_CHROME = {
          2130970100,
          2130970111
     };

     /**
      * Two ids at indices 0 and 1.
      */
     public static final int[] STYLE_IDS_HEADER = {
          2130969090,
          2130970206
     };

     /**
      * Five ids. 16844159 at index 2 and 2130969673 at index 4 are also the last two entries of
      * STYLE_IDS_GRID.
      */
     public static final int[] STYLE_IDS_FOOTER = {
          16843958,
          16844144,
          16844159,
          2130969316,
          2130969673
     };

     /**
      * Three ids. Index 0 holds 16842804, shared with STYLE_IDS_VIEW and STYLE_IDS_MISC.
      */
     public static final int[] STYLE_IDS_GRID = {
          16842804,
          16844159,
          2130969673
     };

     /**
      * Five ids at indices 0 to 4.
      */
     public static final int[] STYLE_IDS_ANIM = {
          2130969693,
          2130969695,
          2130969869,
          2130970217,
          2130970395
     };

     /**
      * A single id, equal to index 1 of STYLE_IDS_LIST.
      */
     public static final int[] STYLE_IDS_FOCUS = {
          2130969733
     };

     /**
      * A single id that appears in no other array here.
      */
     public static final int[] STYLE_IDS_HINT = {
          2130968714
     };

     /**
      * Ten ids from 2130969057 to 2130969067. 2130969062 is absent here but present in
      * STYLE_IDS_DIALOG, so index 5 holds 2130969063.
      */
     public static final int[] STYLE_IDS_SHEET = {
          2130969057,
          2130969058,
          2130969059,
          2130969060,
          2130969061,
          2130969063,
          2130969064,
          2130969065,
          2130969066,
          2130969067
     };

     /**
      * Eleven ids; the run 2130969043 to 2130969049 fills indices 0 to 6.
      */
     public static final int[] STYLE_IDS_PROGRESS = {
          2130969043,
          2130969044,
          2130969045,
          2130969046,
          2130969047,
          2130969048,
          2130969049,
          2130970100,
          2130970111,
          2130970207,
          2130970208
     };

     /**
      * Eight ids, the first five matching the start of STYLE_IDS_PANEL.
      */
     public static final int[] STYLE_IDS_SCROLL = {
          16843039,
          16843040,
          16843840,
          2130968678,
          2130968708,
          2130969055,
          2130970100,
          2130970111
     };

     /**
      * Ten ids; one eight-digit value precedes nine ten-digit ones.
      */
     public static final int[] STYLE_IDS_EDIT = {
          16843039,
          2130968613,
          2130968644,
          2130968675,
          2130968678,
          2130968679,
          2130969172,
          2130969759,
          2130970100,
          2130970111
     };

     /**
      * A single id at index 0.
      */
     public static final int[] STYLE_IDS_SPLASH = {
          2130970496
     };

     /**
      * A single id, also found in STYLE_IDS_FAB and STYLE_IDS_BADGE.
      */
     public static final int[] STYLE_IDS_LOGO = {
          2130970467
     };

     /**
      * Twenty-seven ids. The run 2130970242 to 2130970263 fills indices 0 to 21, and 2130970264
      * and 2130970267 are skipped, so index 22 holds 2130970265 and index 26 holds 2130970270.
      */
     public static final int[] STYLE_IDS_COLOR = {
          2130970242,
          2130970243,
          2130970244,
          2130970245,
          2130970246,
          2130970247,
          2130970248,
          2130970249,
          2130970250,
          2130970251,
          2130970252,
          2130970253,
          2130970254,
          2130970255,
          2130970256,
          2130970257,
          2130970258,
          2130970259,
          2130970260,
          2130970261,
          2130970262,
          2130970263,
          2130970265,
          2130970266,
          2130970268,
          2130970269,
          2130970270
     };

     /**
      * A single id at index 0.
      */
     public static final int[] STYLE_IDS_FONT = {
          2130970342
     };

     /**
      * Seventy-five ids, the largest array here; seven eight-digit values come first, followed by
      * sixty-eight ten-digit ones.
      */
     public static final int[] STYLE_IDS_THEME = {
          16842766,
          16842906,
          16843039,
          16843071,
          16843088,
          16843095,
          16843098,
          2130968730,
          2130968731,
          2130968732,
          2130968733,
          2130968734,
          2130968735,
          2130968736,
          2130968737,
          2130968738,
          2130968739,
          2130968740,
          2130969068,
          2130969069,
          2130969070,
          2130969071,
          2130969072,
          2130969073,
          2130969077,
          2130969078,
          2130969180,
          2130969181,
          2130969182,
          2130969183,
          2130969184,
          2130969185,
          2130969186,
          2130969187,
          2130969196,
          2130969197,
          2130969198,
          2130969199,
          2130969200,
          2130969201,
          2130969204,
          2130969205,
          2130969214,
          2130969402,
          2130969403,
          2130969404,
          2130969405,
          2130969443,
          2130969444,
          2130969445,
          2130969446,
          2130969447,
          2130969921,
          2130969922,
          2130969923,
          2130969924,
          2130969925,
          2130969943,
          2130969944,
          2130969945,
          2130969996,
          2130969997,
          2130969998,
          2130970100,
          2130970111,
          2130970185,
          2130970186,
          2130970187,
          2130970188,
          2130970189,
          2130970190,
          2130970191,
          2130970224,
          2130970225,
          2130970226
     };

     /**
      * Three ids; 16842804 at index 0 is shared with STYLE_IDS_VIEW and STYLE_IDS_GRID.
      */
     public static final int[] STYLE_IDS_MISC = {
          16842804,
          2130969189,
          2130969190
     };
}

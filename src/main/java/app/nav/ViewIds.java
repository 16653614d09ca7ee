/*
 * Gives each of 871 names a fixed int value, so other code can refer to an identifier by name
 * instead of by number. Most fields are compile-time constants with their hex value written on the
 * declaration. Seven are blank finals that stay unset until the static block at the end of the
 * class assigns them, so their values exist only once the class has been initialized. Declarations
 * run in code-point order of their names, and the values rise strictly with that order, so no two
 * fields share a value and a name's neighbors show where its value must fall.
 */
package app.nav;

/**
 * Holds only static final int fields and one static initializer, so callers read values as
 * ViewIds.name and never need an instance. Being final stops subclassing. With no constructor
 * declared, Java still supplies a public no-argument one, so new ViewIds() compiles but gives an
 * object with no state of its own. Every value shares the upper half 0x7f09 and runs from
 * 0x7f090001 up to 0x7f090459. The top byte 0x7f keeps the sign bit clear, so each value is a
 * positive int; for example, 0x7f090001 is 2131296257 in decimal.
 */
public final class ViewIds {
	/**
	 * Names sort by Java char code, so uppercase-led names, which have lower code points, come
	 * first. BOTTOM_END precedes BOTTOM_START because 'E' is below 'S', and the lower value
	 * 0x7f090001 goes with the earlier name. A field like this one is a constant variable: other
	 * classes that read it get the number compiled into their own code, so changing a value here
	 * has no effect on such a reader until that reader is rebuilt too.
	 */
	public static final int BOTTOM_END               = 0x7f090001;
	public static final int BOTTOM_START             = 0x7f090002;
	/**
	 * The four names sharing this prefix sort among themselves by suffix (databinding, dragging,
	 * swiping, viewholder) and take the consecutive values 0x7f090003 to 0x7f090006. They are
	 * plain ints with nothing at the type level tying them together, so code treating them as a
	 * family has to list them by name.
	 */
	public static final int BaseQuickAdapter_databinding_support = 0x7f090003;
	public static final int BaseQuickAdapter_dragging_support = 0x7f090004;
	public static final int BaseQuickAdapter_swiping_support = 0x7f090005;
	public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;
	/**
	 * The value jumps from 0x7f090006 on the line above to 0x7f090009 here, so the numbers are not
	 * a dense sequence. The class declares 871 fields, but the span from 0x7f090001 to 0x7f090459
	 * covers 1113 values. An array sized by that span, or a loop over it, would visit numbers that
	 * no field here holds.
	 */
	public static final int FixedBehind              = 0x7f090009;
	public static final int FixedFront               = 0x7f09000a;
	public static final int Full                     = 0x7f09000b;
	public static final int Half                     = 0x7f09000c;
	public static final int MatchLayout              = 0x7f09000e;
	public static final int NO_DEBUG                 = 0x7f09000f;
	/**
	 * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x7f090011 to 0x7f090013 in the alphabetical
	 * order of their suffixes. Taking the largest of the three by numeric comparison yields
	 * SHOW_PROGRESS purely because of spelling.
	 */
	public static final int SHOW_ALL                 = 0x7f090011;
	public static final int SHOW_PATH                = 0x7f090012;
	public static final int SHOW_PROGRESS            = 0x7f090013;
	/**
	 * Java names are case sensitive, so Scale here and scale further down are two separate fields
	 * with unrelated values, 0x7f090015 and 0x7f090315. Any lookup that folds case would merge
	 * them and return the wrong number for one of the two spellings.
	 */
	public static final int Scale                    = 0x7f090015;
	public static final int TOP_END                  = 0x7f090016;
	public static final int TOP_START                = 0x7f090017;
	public static final int Translate                = 0x7f090018;
	/**
	 * A leading underscore places this name after every uppercase-led name and before every
	 * lowercase-led one, because '_' (0x5F) lies between 'Z' (0x5A) and 'a' (0x61). Its value
	 * 0x7f090019 sits between Translate at 0x7f090018 and accelerate at 0x7f09001a, which matches
	 * that character order.
	 */
	public static final int _ll_temp                 = 0x7f090019;
	public static final int accelerate               = 0x7f09001a;
	public static final int accessibility_action_clickable_span = 0x7f09001b;
	/**
	 * The 32 numbered constants in this run, with suffixes 0 through 31, are sorted as text, not
	 * as numbers, so adding a suffix to a base does not give its value. Traced through the
	 * listing: _0 is 0x7f09001c and _1 is 0x7f09001d, but _10 comes next at 0x7f09001e, and _2
	 * appears only after _19, at 0x7f090028. Code that needs the constant for index n has to map
	 * each index to its field explicitly.
	 */
	public static final int accessibility_custom_action_0 = 0x7f09001c;
	public static final int accessibility_custom_action_1 = 0x7f09001d;
	public static final int accessibility_custom_action_10 = 0x7f09001e;
	public static final int accessibility_custom_action_11 = 0x7f09001f;
	public static final int accessibility_custom_action_12 = 0x7f090020;
	public static final int accessibility_custom_action_13 = 0x7f090021;
	public static final int accessibility_custom_action_14 = 0x7f090022;
	public static final int accessibility_custom_action_15 = 0x7f090023;
	public static final int accessibility_custom_action_16 = 0x7f090024;
	public static final int accessibility_custom_action_17 = 0x7f090025;
	public static final int accessibility_custom_action_18 = 0x7f090026;
	public static final int accessibility_custom_action_19 = 0x7f090027;
	/**
	 * Text order resumes with '2' after all ten '1x' suffixes. The run continues the same way: _3
	 * lands at 0x7f090033 after _29, and _30 and _31 come before _4.
	 */
	public static final int accessibility_custom_action_2 = 0x7f090028;
	public static final int accessibility_custom_action_20 = 0x7f090029;
	public static final int accessibility_custom_action_21 = 0x7f09002a;
	public static final int accessibility_custom_action_22 = 0x7f09002b;
	public static final int accessibility_custom_action_23 = 0x7f09002c;
	public static final int accessibility_custom_action_24 = 0x7f09002d;
	public static final int accessibility_custom_action_25 = 0x7f09002e;
	public static final int accessibility_custom_action_26 = 0x7f09002f;
	public static final int accessibility_custom_action_27 = 0x7f090030;
	public static final int accessibility_custom_action_28 = 0x7f090031;
	public static final int accessibility_custom_action_29 = 0x7f090032;
	public static final int accessibility_custom_action_3 = 0x7f090033;
	public static final int accessibility_custom_action_30 = 0x7f090034;
	public static final int accessibility_custom_action_31 = 0x7f090035;
	public static final int accessibility_custom_action_4 = 0x7f090036;
	public static final int accessibility_custom_action_5 = 0x7f090037;
	public static final int accessibility_custom_action_6 = 0x7f090038;
	public static final int accessibility_custom_action_7 = 0x7f090039;
	public static final int accessibility_custom_action_8 = 0x7f09003a;
	/**
	 * The run ends with _9 at 0x7f09003b. That makes 0x7f09001c to 0x7f09003b a block of exactly
	 * 32 values, one per suffix from 0 to 31, with no other field inside it. So a range test on
	 * those two bounds matches exactly these 32 constants, while 0x7f09001b just below belongs to
	 * accessibility_action_clickable_span.
	 */
	public static final int accessibility_custom_action_9 = 0x7f09003b;
	public static final int account_recycler_view    = 0x7f09003c;
	public static final int action                   = 0x7f09003d;
	/**
	 * A name that is a prefix of another sorts first, so action precedes action0, and the digit
	 * '0' (0x30) is below '_' (0x5F), so both precede action_bar. Their values 0x7f09003d,
	 * 0x7f09003e and 0x7f09003f follow the same order.
	 */
	public static final int action0                  = 0x7f09003e;
	public static final int action_bar               = 0x7f09003f;
	public static final int action_bar_activity_content = 0x7f090040;
	public static final int action_bar_container     = 0x7f090041;
	public static final int action_bar_root          = 0x7f090042;
	public static final int action_bar_spinner       = 0x7f090043;
	public static final int action_bar_subtitle      = 0x7f090044;
	public static final int action_bar_title         = 0x7f090045;
	public static final int action_container         = 0x7f090046;
	public static final int action_context_bar       = 0x7f090047;
	public static final int action_divider           = 0x7f090048;
	public static final int action_image             = 0x7f090049;
	public static final int action_menu_divider      = 0x7f09004a;
	public static final int action_menu_presenter    = 0x7f09004b;
	public static final int action_mode_bar          = 0x7f09004c;
	public static final int action_mode_bar_stub     = 0x7f09004d;
	public static final int action_mode_close_button = 0x7f09004e;
	public static final int action_text              = 0x7f09004f;
	public static final int actions                  = 0x7f090050;
	public static final int activity_chooser_view_content = 0x7f090051;
	public static final int add                      = 0x7f090053;
	public static final int address_text             = 0x7f090054;
	public static final int ai_order_venue_filter    = 0x7f090055;
	public static final int alertTitle               = 0x7f090056;
	public static final int aligned                  = 0x7f090057;
	public static final int all_venue_filter         = 0x7f090059;
	public static final int allsize_textview         = 0x7f09005a;
	public static final int always                   = 0x7f09005b;
	public static final int animateToEnd             = 0x7f09005c;
	public static final int animateToStart           = 0x7f09005d;
	public static final int animation_view           = 0x7f09005e;
	public static final int appListLayout            = 0x7f09005f;
	public static final int app_bar                  = 0x7f090060;
	public static final int apply                    = 0x7f090061;
	public static final int appsize_textview         = 0x7f090062;
	public static final int arc                      = 0x7f090063;
	public static final int asConfigured             = 0x7f090064;
	public static final int async                    = 0x7f090065;
	public static final int attachPopupContainer     = 0x7f090066;
	public static final int authList                 = 0x7f090067;
	public static final int auto                     = 0x7f090068;
	public static final int autoComplete             = 0x7f090069;
	public static final int autoCompleteToEnd        = 0x7f09006a;
	public static final int autoCompleteToStart      = 0x7f09006b;
	public static final int avatar                   = 0x7f09006c;
	/**
	 * back_btn, back_btn_1 and back_btn_2 hold three distinct consecutive values, 0x7f09006d to
	 * 0x7f09006f. The suffixed names are separate fields and do not alias the plain one, so code
	 * matching any of the three has to compare against all three.
	 */
	public static final int back_btn                 = 0x7f09006d;
	public static final int back_btn_1               = 0x7f09006e;
	public static final int back_btn_2               = 0x7f09006f;
	public static final int background_image         = 0x7f090070;
	public static final int banner                   = 0x7f090071;
	public static final int bannerLayout             = 0x7f090072;
	public static final int barrier                  = 0x7f090077;
	public static final int baseline                 = 0x7f090078;
	public static final int beginning                = 0x7f09007a;
	public static final int bg_alpha                 = 0x7f09007b;
	public static final int bg_auth                  = 0x7f09007c;
	public static final int bg_payment_code_image    = 0x7f09007d;
	public static final int bindedApp                = 0x7f09007e;
	public static final int blocking                 = 0x7f09007f;
	public static final int book_icon                = 0x7f090080;
	public static final int bottom                   = 0x7f090081;
	public static final int bottomPopupContainer     = 0x7f090082;
	/**
	 * This is a blank final: it has no initializer here, so it is not a constant expression, and
	 * Java requires the static block at the end of the class to assign it exactly once. Its value
	 * 0x7f090083 is read from the field at run time, which triggers initialization of this class
	 * on first use. Java accepts only constant expressions as switch case labels, so this field
	 * cannot be used as one.
	 */
	public static final int bottomViewPaymentCode;
	public static final int bottom_line              = 0x7f090084;
	/**
	 * bottom_menu_A through bottom_menu_D are blank finals like the field above and get 0x7f090085
	 * to 0x7f090088 from the static block. Those values sit strictly between bottom_line at
	 * 0x7f090084 and bottom_navigation_view at 0x7f090089, so the ascending order of the class
	 * holds even though the numbers are not written on these lines. No unused value remains
	 * between those two neighbors.
	 */
	public static final int bottom_menu_A;
	public static final int bottom_menu_B;
	public static final int bottom_menu_C;
	public static final int bottom_menu_D;
	public static final int bottom_navigation_view   = 0x7f090089;
	public static final int bounce                   = 0x7f09008a;
	public static final int btNumber                 = 0x7f09008b;
	public static final int btn_back                 = 0x7f09008c;
	public static final int btn_next                 = 0x7f090090;
	public static final int btn_save                 = 0x7f090092;
	public static final int business_hour            = 0x7f090094;
	public static final int buttonDeadlineH          = 0x7f090095;
	public static final int buttonPanel              = 0x7f090096;
	/**
	 * Six cancel-named fields run from 0x7f090098 to 0x7f09009d, one per spelling. Close spellings
	 * such as cancel_btn and cancel_button hold different values, 0x7f09009b and 0x7f09009c, so
	 * swapping one for the other compiles cleanly but refers to a different identifier.
	 */
	public static final int cancel                   = 0x7f090098;
	public static final int cancel_action            = 0x7f090099;
	public static final int cancel_bg                = 0x7f09009a;
	public static final int cancel_btn               = 0x7f09009b;
	public static final int cancel_button            = 0x7f09009c;
	public static final int cancel_imageview         = 0x7f09009d;
	public static final int cardView                 = 0x7f09009e;
	/**
	 * cardView at 0x7f09009e and card_view at 0x7f0900a3 are different identifiers despite naming
	 * the same words. The same holds further down for recyclerView and recycler_view,
	 * refreshLayout and refresh_layout, and tool_bar and toolbar. The compiler cannot catch a
	 * mix-up between such pairs, since both sides are plain ints.
	 */
	public static final int card_view                = 0x7f0900a3;
	public static final int card_view_container      = 0x7f0900a4;
	public static final int cards                    = 0x7f0900a5;
	public static final int caution_text             = 0x7f0900a6;
	public static final int cb_remind                = 0x7f0900a7;
	public static final int cc                       = 0x7f0900a8;
	public static final int center                   = 0x7f0900a9;
	public static final int centerCrop               = 0x7f0900aa;
	public static final int centerPopupContainer     = 0x7f0900ab;
	public static final int chain                    = 0x7f0900ae;
	public static final int checkNetStatus           = 0x7f0900b1;
	public static final int check_view               = 0x7f0900b2;
	public static final int checkbox                 = 0x7f0900b3;
	public static final int checked                  = 0x7f0900b4;
	public static final int chip                     = 0x7f0900b5;
	/**
	 * chip1 to chip3 take 0x7f0900b6 to 0x7f0900b8, right after the plain chip at 0x7f0900b5, so
	 * in this short run chipN equals chip plus N. The pattern holds only because no other name
	 * sorts between them.
	 */
	public static final int chip1                    = 0x7f0900b6;
	public static final int chip2                    = 0x7f0900b7;
	public static final int chip3                    = 0x7f0900b8;
	public static final int chip_group               = 0x7f0900b9;
	public static final int chronometer              = 0x7f0900ba;
	public static final int circle_center            = 0x7f0900bc;
	public static final int clear_text               = 0x7f0900be;
	public static final int clockwise                = 0x7f0900c1;
	public static final int close                    = 0x7f0900c2;
	public static final int closeClick               = 0x7f0900c3;
	public static final int codeBarLayout            = 0x7f0900c4;
	public static final int codeDetailContainer      = 0x7f0900c5;
	public static final int codeLayoutContainer      = 0x7f0900c6;
	public static final int codenoticetext           = 0x7f0900c7;
	public static final int coderolllable            = 0x7f0900c8;
	public static final int collapseActionView       = 0x7f0900c9;
	/**
	 * collect_btn_1 and collect_btn_2 at 0x7f0900ca and 0x7f0900cb are adjacent, as are
	 * share_btn_1 and share_btn_2 later at 0x7f09033f and 0x7f090340. In each pair the _2 value is
	 * the _1 value plus one.
	 */
	public static final int collect_btn_1            = 0x7f0900ca;
	public static final int collect_btn_2            = 0x7f0900cb;
	public static final int collections              = 0x7f0900cc;
	public static final int confirm_button           = 0x7f0900cd;
	public static final int container                = 0x7f0900ce;
	public static final int containerCodeContent     = 0x7f0900cf;
	/**
	 * content, contentPanel, content_layout and content_textview rise from 0x7f0900d0 to
	 * 0x7f0900d3. contentPanel sorts before content_layout because 'P' (0x50) is below '_' (0x5F);
	 * the same rule puts camelCase names ahead of underscored ones with the same stem throughout
	 * the class.
	 */
	public static final int content                  = 0x7f0900d0;
	public static final int contentPanel             = 0x7f0900d1;
	public static final int content_layout           = 0x7f0900d2;
	public static final int content_textview         = 0x7f0900d3;
	public static final int contiguous               = 0x7f0900d4;
	public static final int coordinator              = 0x7f0900d5;
	public static final int coordinator_layout       = 0x7f0900d6;
	public static final int cos                      = 0x7f0900d7;
	public static final int counterclockwise         = 0x7f0900d8;
	public static final int custom                   = 0x7f0900da;
	public static final int customPanel              = 0x7f0900db;
	public static final int custom_title_layout      = 0x7f0900dc;
	public static final int cut                      = 0x7f0900dd;
	public static final int dataBinding              = 0x7f0900de;
	public static final int date_picker_actions      = 0x7f0900df;
	public static final int dec_line                 = 0x7f0900e2;
	public static final int decelerate               = 0x7f0900e3;
	public static final int decelerateAndComplete    = 0x7f0900e4;
	public static final int decor_content_parent     = 0x7f0900e5;
	public static final int default_activity_button  = 0x7f0900e7;
	public static final int deltaRelative            = 0x7f0900e8;
	public static final int department               = 0x7f0900e9;
	public static final int describe                 = 0x7f0900eb;
	public static final int design_bottom_sheet      = 0x7f0900ec;
	public static final int design_menu_item_action_area = 0x7f0900ed;
	public static final int design_menu_item_action_area_stub = 0x7f0900ee;
	public static final int design_menu_item_text    = 0x7f0900ef;
	public static final int design_navigation_view   = 0x7f0900f0;
	public static final int dialog_button            = 0x7f0900f7;
	public static final int dialog_payexplain_content = 0x7f0900f8;
	public static final int disableHome              = 0x7f0900fb;
	public static final int disjoint                 = 0x7f0900fe;
	public static final int distance_text            = 0x7f0900ff;
	public static final int divider                  = 0x7f090100;
	public static final int dividing_view            = 0x7f090101;
	/**
	 * dot_1 to dot_9 occupy the unbroken block 0x7f090102 to 0x7f09010a, so here dot_n equals
	 * 0x7f090101 plus n; for example, dot_5 is 0x7f090106. The formula rests on every suffix being
	 * a single digit, since single digits sort as text in numeric order.
	 */
	public static final int dot_1                    = 0x7f090102;
	public static final int dot_2                    = 0x7f090103;
	public static final int dot_3                    = 0x7f090104;
	public static final int dot_4                    = 0x7f090105;
	public static final int dot_5                    = 0x7f090106;
	public static final int dot_6                    = 0x7f090107;
	public static final int dot_7                    = 0x7f090108;
	public static final int dot_8                    = 0x7f090109;
	public static final int dot_9                    = 0x7f09010a;
	public static final int download_info_progress   = 0x7f09010b;
	/**
	 * The six drag directions rise from 0x7f09010c to 0x7f090111 in alphabetical order: dragDown,
	 * dragEnd, dragLeft, dragRight, dragStart, dragUp. Numeric order says nothing about geometry:
	 * dragLeft and dragRight are neighbors, while dragUp and dragDown are five apart.
	 */
	public static final int dragDown                 = 0x7f09010c;
	public static final int dragEnd                  = 0x7f09010d;
	public static final int dragLeft                 = 0x7f09010e;
	public static final int dragRight                = 0x7f09010f;
	public static final int dragStart                = 0x7f090110;
	public static final int dragUp                   = 0x7f090111;
	public static final int drawerContentContainer   = 0x7f090112;
	public static final int drawerLayout             = 0x7f090113;
	public static final int dropdown_menu            = 0x7f090114;
	/**
	 * easeIn, easeInOut and easeOut at 0x7f090115 to 0x7f090117 follow the prefix rule again:
	 * easeIn is a prefix of easeInOut, so it sorts first and gets the lower number.
	 */
	public static final int easeIn                   = 0x7f090115;
	public static final int easeInOut                = 0x7f090116;
	public static final int easeOut                  = 0x7f090117;
	public static final int edit_query               = 0x7f090118;
	public static final int elastic                  = 0x7f090119;
	public static final int enable_service_text      = 0x7f09011a;
	public static final int end                      = 0x7f09011b;
	/**
	 * endTimePicker here and startTimePicker at 0x7f090368 sit far apart because they sort under
	 * different first letters. Related fields are grouped only by spelling.
	 */
	public static final int endTimePicker            = 0x7f09011c;
	public static final int endToStart               = 0x7f09011d;
	public static final int end_padder               = 0x7f09011e;
	public static final int ensureGetVerifyCode      = 0x7f09011f;
	public static final int et                       = 0x7f090122;
	public static final int et_input                 = 0x7f090123;
	public static final int et_mobile                = 0x7f090124;
	public static final int expand_activities_button = 0x7f090128;
	public static final int expanded_menu            = 0x7f090129;
	public static final int fade                     = 0x7f09012a;
	public static final int fill                     = 0x7f09012b;
	public static final int filled                   = 0x7f09012e;
	public static final int fitCenter                = 0x7f090130;
	public static final int fitXY                    = 0x7f090132;
	public static final int fixed                    = 0x7f090133;
	public static final int flip                     = 0x7f090135;
	public static final int floating                 = 0x7f090136;
	public static final int forever                  = 0x7f090137;
	public static final int fragment_container_view_tag = 0x7f090138;
	public static final int fullPopupContainer       = 0x7f090139;
	public static final int gesture_lock_view        = 0x7f09013b;
	public static final int ghost_view               = 0x7f09013c;
	public static final int ghost_view_holder        = 0x7f09013d;
	public static final int glide_custom_view_target_tag = 0x7f09013e;
	public static final int gone                     = 0x7f09013f;
	public static final int goto_detail              = 0x7f090140;
	public static final int gray_button              = 0x7f090143;
	public static final int group_divider            = 0x7f090144;
	public static final int guideline                = 0x7f090151;
	public static final int gv_pass                  = 0x7f090152;
	public static final int hallWebView              = 0x7f090153;
	public static final int hallWebViewRefreshLayout = 0x7f090154;
	public static final int head_img                 = 0x7f090155;
	public static final int head_img_goto_more       = 0x7f090156;
	public static final int head_more                = 0x7f090157;
	public static final int head_title               = 0x7f090158;
	public static final int header_title             = 0x7f090159;
	public static final int hms_message_text         = 0x7f09015b;
	public static final int hms_progress_bar         = 0x7f09015c;
	public static final int hms_progress_text        = 0x7f09015d;
	public static final int home                     = 0x7f09015e;
	public static final int homeAsUp                 = 0x7f09015f;
	/**
	 * The homepage_main and homepage_orders icon and text fields pair up on consecutive values,
	 * 0x7f090160 to 0x7f090163, with each icon one below its text because 'i' sorts before 't'.
	 * layout_homepage_main and layout_homepage_orders, at 0x7f0901c7 and 0x7f0901c8, repeat the
	 * same words but sort under layout, far from these four.
	 */
	public static final int homepage_main_icon       = 0x7f090160;
	public static final int homepage_main_text       = 0x7f090161;
	public static final int homepage_orders_icon     = 0x7f090162;
	public static final int homepage_orders_text     = 0x7f090163;
	public static final int honorRequest             = 0x7f090164;
	public static final int horiBG                   = 0x7f090165;
	public static final int horiBG2                  = 0x7f090166;
	public static final int horizontal               = 0x7f090167;
	public static final int hw_message               = 0x7f090168;
	public static final int hw_token                 = 0x7f090169;
	public static final int icon                     = 0x7f09016a;
	public static final int icon_frame               = 0x7f09016c;
	public static final int icon_group               = 0x7f09016d;
	public static final int icon_pay                 = 0x7f09016f;
	public static final int ifRoom                   = 0x7f090172;
	public static final int ignore                   = 0x7f090173;
	public static final int ignoreRequest            = 0x7f090174;
	public static final int imag_cardback            = 0x7f090175;
	public static final int imag_cardlogo            = 0x7f090176;
	public static final int imag_webclose            = 0x7f090179;
	public static final int image                    = 0x7f09017a;
	public static final int image_tts_set            = 0x7f09017c;
	public static final int imgRestBusiness          = 0x7f09017d;
	public static final int img_QRBack               = 0x7f09017e;
	public static final int img_update_apk_row       = 0x7f090180;
	public static final int immersion_fits_layout_overlap = 0x7f090181;
	public static final int immersion_navigation_bar_view = 0x7f090182;
	public static final int immersion_status_bar_view = 0x7f090183;
	public static final int info                     = 0x7f090188;
	public static final int invisible                = 0x7f090189;
	public static final int inward                   = 0x7f09018a;
	public static final int italic                   = 0x7f09018b;
	public static final int item_center_picture      = 0x7f09018c;
	/**
	 * item_code_iv1 to item_code_iv6 form the unbroken block 0x7f09018d to 0x7f090192, so
	 * item_code_ivN is 0x7f09018c plus N; for example, item_code_iv4 is 0x7f090190. 0x7f09018c
	 * itself belongs to item_center_picture on the line above, so a range check starting one too
	 * low would wrongly include it.
	 */
	public static final int item_code_iv1            = 0x7f09018d;
	public static final int item_code_iv2            = 0x7f09018e;
	public static final int item_code_iv3            = 0x7f09018f;
	public static final int item_code_iv4            = 0x7f090190;
	public static final int item_code_iv5            = 0x7f090191;
	public static final int item_code_iv6            = 0x7f090192;
	public static final int item_file_introduce      = 0x7f090193;
	public static final int item_file_name           = 0x7f090194;
	public static final int item_file_origin         = 0x7f090195;
	public static final int item_file_time           = 0x7f090196;
	public static final int item_image               = 0x7f09019a;
	public static final int item_image_big           = 0x7f09019b;
	/**
	 * item_image_one, item_image_three and item_image_two rise in that spelling order, at
	 * 0x7f09019c, 0x7f09019d and 0x7f09019e, so the value for three is below the value for two.
	 * Sorting these fields by value does not give one, two, three.
	 */
	public static final int item_image_one           = 0x7f09019c;
	public static final int item_image_three         = 0x7f09019d;
	public static final int item_image_two           = 0x7f09019e;
	public static final int item_title_content       = 0x7f0901a5;
	public static final int item_touch_helper_previous_elevation = 0x7f0901a6;
	public static final int ivCodeRestFlag           = 0x7f0901a7;
	public static final int ivQrCodeBackGround       = 0x7f0901a8;
	public static final int iv_alilogo               = 0x7f0901a9;
	/**
	 * In this stretch each _checked field is followed by its _unchecked partner one value higher,
	 * for example 0x7f0901aa and 0x7f0901ab, and the same holds for the two later such pairs.
	 * Because the partners are adjacent, only an exact comparison tells a checked field from its
	 * unchecked twin.
	 */
	public static final int iv_alipay_checked        = 0x7f0901aa;
	public static final int iv_alipay_unchecked      = 0x7f0901ab;
	public static final int iv_barcode               = 0x7f0901ac;
	public static final int iv_close                 = 0x7f0901ad;
	public static final int iv_gift                  = 0x7f0901ae;
	public static final int iv_icbclogo              = 0x7f0901af;
	public static final int iv_icbcpay_checked       = 0x7f0901b0;
	public static final int iv_icbcpay_unchecked     = 0x7f0901b1;
	public static final int iv_image                 = 0x7f0901b2;
	public static final int iv_left                  = 0x7f0901b3;
	public static final int iv_qrcode                = 0x7f0901b4;
	public static final int iv_right                 = 0x7f0901b5;
	public static final int iv_shopicon              = 0x7f0901b6;
	public static final int iv_tab_red               = 0x7f0901b7;
	public static final int iv_wxpay_checked         = 0x7f0901b8;
	public static final int iv_wxpay_unchecked       = 0x7f0901b9;
	public static final int jumpToEnd                = 0x7f0901ba;
	public static final int jumpToStart              = 0x7f0901bb;
	public static final int labeled                  = 0x7f0901bc;
	/**
	 * layerOne_Avatar, layerOne_name and layerOne_number come before layer_1 because 'O' (0x4F) is
	 * below '_'. Within those three, uppercase 'A' sorts ahead of lowercase 'n', which is why
	 * Avatar precedes name. The values 0x7f0901be to 0x7f0901c1 follow that order.
	 */
	public static final int layerOne_Avatar          = 0x7f0901be;
	public static final int layerOne_name            = 0x7f0901bf;
	public static final int layerOne_number          = 0x7f0901c0;
	public static final int layer_1                  = 0x7f0901c1;
	public static final int layout                   = 0x7f0901c2;
	public static final int layout_homepage_main     = 0x7f0901c7;
	public static final int layout_homepage_orders   = 0x7f0901c8;
	public static final int layout_pro               = 0x7f0901ca;
	public static final int layout_titlebar          = 0x7f0901d6;
	public static final int left                     = 0x7f0901d7;
	public static final int leftGuideline            = 0x7f0901d8;
	public static final int leftToRight              = 0x7f0901d9;
	public static final int line                     = 0x7f0901da;
	public static final int line1                    = 0x7f0901db;
	public static final int line3                    = 0x7f0901dc;
	/**
	 * line, line1, line3 and line_1 to line_4 are seven separate fields from 0x7f0901da to
	 * 0x7f0901e0. line1 and line_1 are distinct, at 0x7f0901db and 0x7f0901dd. line_N equals
	 * 0x7f0901dc plus N only within the four underscored names.
	 */
	public static final int line_1                   = 0x7f0901dd;
	public static final int line_2                   = 0x7f0901de;
	public static final int line_3                   = 0x7f0901df;
	public static final int line_4                   = 0x7f0901e0;
	public static final int linear                   = 0x7f0901e1;
	public static final int linear_person            = 0x7f0901e3;
	public static final int linear_time              = 0x7f0901e4;
	public static final int listMode                 = 0x7f0901e7;
	public static final int list_item                = 0x7f0901e8;
	public static final int list_title               = 0x7f0901f1;
	/**
	 * The six ll_ fields, ll_custom through ll_timeout, hold 0x7f0901f2 to 0x7f0901f7 in
	 * alphabetical order, with no other field between them.
	 */
	public static final int ll_custom                = 0x7f0901f2;
	public static final int ll_empty                 = 0x7f0901f3;
	public static final int ll_error                 = 0x7f0901f4;
	public static final int ll_loading               = 0x7f0901f5;
	public static final int ll_placeholder           = 0x7f0901f6;
	public static final int ll_timeout               = 0x7f0901f7;
	public static final int loadSchoolInfoCancel     = 0x7f0901f8;
	public static final int loadSchoolInfoCancelProgressBar = 0x7f0901f9;
	/**
	 * The four load_more_ fields take 0x7f0901fa to 0x7f0901fd in the order complete, end, fail,
	 * loading, again by spelling; loading sorts last because 'l' is above 'f'.
	 */
	public static final int load_more_load_complete_view = 0x7f0901fa;
	public static final int load_more_load_end_view  = 0x7f0901fb;
	public static final int load_more_load_fail_view = 0x7f0901fc;
	public static final int load_more_loading_view  = 0x7f0901fd;
	public static final int loading                  = 0x7f0901fe;
	public static final int loading_progress         = 0x7f0901ff;
	/**
	 * loading_text at 0x7f090200 and loading_txt at 0x7f090201 are distinct identifiers one apart.
	 * A reference written with the other spelling compiles and points at the neighboring value
	 * instead of failing.
	 */
	public static final int loading_text             = 0x7f090200;
	public static final int loading_txt              = 0x7f090201;
	public static final int loading_zju              = 0x7f090202;
	public static final int loadview                 = 0x7f090203;
	public static final int lottie_layer_name        = 0x7f090205;
	public static final int lv                       = 0x7f090206;
	/**
	 * Another blank final, given 0x7f090207 by the static block. That is the only value between
	 * the field declared just above, at 0x7f090206, and mainContent at 0x7f090208. Like the other
	 * blank finals, Java rejects it as a switch case label, and a read from another class goes
	 * through this class at run time.
	 */
	public static final int mainBottomViewZJU;
	public static final int mainContent              = 0x7f090208;
	public static final int mainHallAppClassifyContainer = 0x7f090209;
	public static final int mainHallAppListRecycleView = 0x7f09020a;
	public static final int mainHallCommonAppContainer = 0x7f09020b;
	public static final int mainHallContainer        = 0x7f09020c;
	public static final int mainHallEdit             = 0x7f09020d;
	public static final int mainHallRvCommonApps     = 0x7f09020e;
	public static final int mainHallTabLayout        = 0x7f09020f;
	public static final int mainHallViewPager        = 0x7f090210;
	public static final int mainHomeContainer        = 0x7f090211;
	public static final int mainHomeLocation         = 0x7f090212;
	public static final int mainHomeToolBar          = 0x7f090213;
	public static final int mainHomeWeather          = 0x7f090214;
	public static final int mainMeHeadBanner         = 0x7f090215;
	public static final int mainMeLine1              = 0x7f090216;
	public static final int mainMeLine2              = 0x7f090217;
	/**
	 * mainMeRestCoupon, mainMeRestIntegration and mainMeRestMoney are each followed by a matching
	 * Unit field one value higher: 0x7f090218 and 0x7f090219, 0x7f09021a and 0x7f09021b,
	 * 0x7f09021c and 0x7f09021d. Appending Unit sorts a name right after its stem when no other
	 * name shares that stem.
	 */
	public static final int mainMeRestCoupon         = 0x7f090218;
	public static final int mainMeRestCouponUnit     = 0x7f090219;
	public static final int mainMeRestIntegration    = 0x7f09021a;
	public static final int mainMeRestIntegrationUnit = 0x7f09021b;
	public static final int mainMeRestMoney          = 0x7f09021c;
	public static final int mainMeRestMoneyUnit      = 0x7f09021d;
	public static final int mainMessageContainer     = 0x7f09021e;
	public static final int mainMessageHeadLineContainer = 0x7f09021f;
	public static final int mainMessageMessageDivider = 0x7f090220;
	public static final int mainMessageMessageLookDetail = 0x7f090221;
	public static final int mainMessageMessageRecycleView = 0x7f090222;
	public static final int mainMessageMessageTitle  = 0x7f090223;
	public static final int mainMessageNotifyRecyclerView = 0x7f090224;
	public static final int mainMessageTabLayout     = 0x7f090225;
	public static final int mainMessageViewPager     = 0x7f090226;
	public static final int mainSearch               = 0x7f090227;
	/**
	 * A blank final set to 0x7f090228 in the static block, between mainSearch at 0x7f090227 and
	 * main_home_notice_oval at 0x7f090229. Its uppercase 'V' places it ahead of every main_ name,
	 * since 'V' (0x56) is below '_'.
	 */
	public static final int mainViewPagerZJU;
	public static final int main_home_notice_oval    = 0x7f090229;
	public static final int main_home_notice_sendTime = 0x7f09022a;
	public static final int main_home_notice_title   = 0x7f09022b;
	public static final int main_news_title          = 0x7f09022c;
	public static final int main_title               = 0x7f09022d;
	public static final int masked                   = 0x7f090231;
	public static final int match_parent             = 0x7f090232;
	public static final int material_clock_display   = 0x7f090233;
	public static final int material_clock_face      = 0x7f090234;
	public static final int material_clock_hand      = 0x7f090235;
	public static final int material_clock_period_am_button = 0x7f090236;
	public static final int material_clock_period_pm_button = 0x7f090237;
	public static final int material_clock_period_toggle = 0x7f090238;
	public static final int material_hour_text_input = 0x7f090239;
	public static final int material_hour_tv         = 0x7f09023a;
	public static final int material_label           = 0x7f09023b;
	public static final int material_minute_text_input = 0x7f09023c;
	public static final int material_minute_tv       = 0x7f09023d;
	public static final int material_textinput_timepicker = 0x7f09023e;
	/**
	 * The material_timepicker_ fields rise from 0x7f09023f to 0x7f090244 by suffix, so
	 * cancel_button sits below ok_button only because of spelling.
	 */
	public static final int material_timepicker_cancel_button = 0x7f09023f;
	public static final int material_timepicker_container = 0x7f090240;
	public static final int material_timepicker_edit_text = 0x7f090241;
	public static final int material_timepicker_mode_button = 0x7f090242;
	public static final int material_timepicker_ok_button = 0x7f090243;
	public static final int material_timepicker_view = 0x7f090244;
	public static final int material_value_index     = 0x7f090245;
	public static final int media_actions            = 0x7f090246;
	public static final int menu_title               = 0x7f090247;
	public static final int menu_web_icon            = 0x7f090248;
	public static final int menu_web_title           = 0x7f090249;
	public static final int message                  = 0x7f09024a;
	public static final int messageLayout            = 0x7f09024b;
	public static final int messageText              = 0x7f09024c;
	public static final int mi_text                  = 0x7f09024d;
	public static final int middle                   = 0x7f09024e;
	public static final int mini                     = 0x7f09024f;
	public static final int month_grid               = 0x7f090250;
	public static final int month_navigation_bar     = 0x7f090251;
	public static final int month_navigation_fragment_toggle = 0x7f090252;
	public static final int month_navigation_next    = 0x7f090253;
	public static final int month_navigation_previous = 0x7f090254;
	public static final int month_title              = 0x7f090255;
	public static final int moreMenuButton           = 0x7f090256;
	public static final int moreMenuButtonClickRect  = 0x7f090257;
	public static final int motion_base              = 0x7f090258;
	public static final int mtrl_anchor_parent       = 0x7f090259;
	public static final int mtrl_calendar_day_selector_frame = 0x7f09025a;
	public static final int mtrl_calendar_days_of_week = 0x7f09025b;
	public static final int mtrl_calendar_frame      = 0x7f09025c;
	public static final int mtrl_calendar_main_pane  = 0x7f09025d;
	public static final int mtrl_calendar_months     = 0x7f09025e;
	public static final int mtrl_calendar_selection_frame = 0x7f09025f;
	public static final int mtrl_calendar_text_input_frame = 0x7f090260;
	public static final int mtrl_calendar_year_selector_frame = 0x7f090261;
	public static final int mtrl_card_checked_layer_id = 0x7f090262;
	public static final int mtrl_child_content_container = 0x7f090263;
	public static final int mtrl_internal_children_alpha_tag = 0x7f090264;
	public static final int mtrl_motion_snapshot_view = 0x7f090265;
	public static final int mtrl_picker_fullscreen   = 0x7f090266;
	public static final int mtrl_picker_header       = 0x7f090267;
	public static final int mtrl_picker_header_selection_text = 0x7f090268;
	public static final int mtrl_picker_header_title_and_selection = 0x7f090269;
	public static final int mtrl_picker_header_toggle = 0x7f09026a;
	public static final int mtrl_picker_text_input_date = 0x7f09026b;
	public static final int mtrl_picker_text_input_range_end = 0x7f09026c;
	public static final int mtrl_picker_text_input_range_start = 0x7f09026d;
	public static final int mtrl_picker_title_text   = 0x7f09026e;
	public static final int mtrl_view_tag_bottom_padding = 0x7f09026f;
	public static final int multiply                 = 0x7f090270;
	public static final int name                     = 0x7f090271;
	public static final int name_layout              = 0x7f090272;
	public static final int name_textview            = 0x7f090273;
	/**
	 * The four navigation_bar_item_ fields at 0x7f090274 to 0x7f090277 run icon_view,
	 * labels_group, large_label_view, small_label_view, so the large and small label fields are
	 * adjacent values.
	 */
	public static final int navigation_bar_item_icon_view = 0x7f090274;
	public static final int navigation_bar_item_labels_group = 0x7f090275;
	public static final int navigation_bar_item_large_label_view = 0x7f090276;
	public static final int navigation_bar_item_small_label_view = 0x7f090277;
	public static final int navigation_header_container = 0x7f090278;
	/**
	 * negativeBtn and negativeLayout, at 0x7f090279 and 0x7f09027a, have counterparts positiveBtn
	 * and positiveLayout at 0x7f0902b4 and 0x7f0902b5. The gap is 0x3b for both pairs, but only
	 * because nothing sorts between Btn and Layout in either pair. The constants themselves
	 * promise no fixed offset.
	 */
	public static final int negativeBtn              = 0x7f090279;
	public static final int negativeLayout           = 0x7f09027a;
	public static final int nestedScroll             = 0x7f09027b;
	public static final int never                    = 0x7f09027c;
	public static final int newsLayout               = 0x7f09027d;
	public static final int news_recycler_view       = 0x7f09027e;
	public static final int none                     = 0x7f090280;
	public static final int normal                   = 0x7f090281;
	public static final int noticeDetailWebView      = 0x7f090282;
	public static final int noticeLayout             = 0x7f090283;
	public static final int noticeTitle              = 0x7f090284;
	public static final int noticeType               = 0x7f090285;
	public static final int notice_recycler_view     = 0x7f090286;
	public static final int notification_background  = 0x7f090287;
	public static final int notification_main_column = 0x7f090288;
	public static final int notification_main_column_container = 0x7f090289;
	/**
	 * off at 0x7f09028a sorts before on at 0x7f09028b because 'f' is below 'n'. Both are large
	 * positive ints, so comparing either one with zero tells nothing about which it is.
	 */
	public static final int off                      = 0x7f09028a;
	public static final int on                       = 0x7f09028b;
	public static final int onAttachStateChangeListener = 0x7f09028c;
	public static final int onDateChanged            = 0x7f09028d;
	public static final int orange_button            = 0x7f09028e;
	public static final int order_date               = 0x7f09028f;
	public static final int order_number             = 0x7f090290;
	public static final int order_type               = 0x7f090291;
	public static final int outline                  = 0x7f090292;
	public static final int outward                  = 0x7f090293;
	public static final int oval                     = 0x7f090294;
	public static final int packed                   = 0x7f090295;
	public static final int pager                    = 0x7f090296;
	public static final int parallax                 = 0x7f090297;
	public static final int parent                   = 0x7f090298;
	public static final int parentPanel              = 0x7f090299;
	public static final int parentRelative           = 0x7f09029a;
	public static final int parent_matrix            = 0x7f09029b;
	public static final int password_toggle          = 0x7f09029c;
	public static final int path                     = 0x7f09029d;
	public static final int pathRelative             = 0x7f09029e;
	public static final int pay_View                 = 0x7f09029f;
	public static final int pay_notice_text          = 0x7f0902a0;
	public static final int pay_result               = 0x7f0902a1;
	/**
	 * paymentCodeComponents, paymentCodeContainer, paymentCodeToolBar and paymentCodeView are
	 * consecutive at 0x7f0902a2 to 0x7f0902a5. bottomViewPaymentCode, which ends in the same
	 * words, is the blank final at 0x7f090083 near the top, so a search by the common prefix finds
	 * these four but not that one.
	 */
	public static final int paymentCodeComponents    = 0x7f0902a2;
	public static final int paymentCodeContainer     = 0x7f0902a3;
	public static final int paymentCodeToolBar       = 0x7f0902a4;
	public static final int paymentCodeView          = 0x7f0902a5;
	public static final int paymentExplain           = 0x7f0902a6;
	public static final int pb                       = 0x7f0902a7;
	public static final int percent                  = 0x7f0902a9;
	public static final int permissionIcon           = 0x7f0902aa;
	public static final int permissionText           = 0x7f0902ab;
	public static final int permissionsLayout        = 0x7f0902ac;
	public static final int phone_icon               = 0x7f0902ad;
	public static final int photoViewContainer       = 0x7f0902ae;
	public static final int pin                      = 0x7f0902af;
	public static final int placeholderView          = 0x7f0902b0;
	public static final int position                 = 0x7f0902b1;
	public static final int position_icon            = 0x7f0902b2;
	public static final int position_text            = 0x7f0902b3;
	public static final int positiveBtn              = 0x7f0902b4;
	public static final int positiveLayout           = 0x7f0902b5;
	public static final int postLayout               = 0x7f0902b6;
	public static final int price_text               = 0x7f0902b7;
	public static final int price_venue_filter       = 0x7f0902b8;
	/**
	 * progress_bar, progress_circular, progress_horizontal and progressbar are four fields,
	 * 0x7f0902ba to 0x7f0902bd. progressbar without the underscore comes last because '_' (0x5F)
	 * is below 'b' (0x62).
	 */
	public static final int progress_bar             = 0x7f0902ba;
	public static final int progress_circular        = 0x7f0902bb;
	public static final int progress_horizontal      = 0x7f0902bc;
	public static final int progressbar              = 0x7f0902bd;
	public static final int qrContainer              = 0x7f0902be;
	public static final int radial                   = 0x7f0902c0;
	public static final int radio                    = 0x7f0902c1;
	public static final int radioButton              = 0x7f0902c2;
	public static final int read_message_btn         = 0x7f0902c6;
	public static final int rectangle                = 0x7f0902cd;
	public static final int rectangles               = 0x7f0902ce;
	public static final int recyclerView             = 0x7f0902cf;
	public static final int recycler_view            = 0x7f0902d0;
	public static final int refreshLayout            = 0x7f0902d1;
	public static final int refresh_layout           = 0x7f0902d2;
	public static final int rela_ivqrcode            = 0x7f0902d3;
	public static final int restart                  = 0x7f0902d4;
	public static final int reverse                  = 0x7f0902d5;
	public static final int reverseSawtooth          = 0x7f0902d6;
	public static final int right                    = 0x7f0902d7;
	public static final int rightGuideline           = 0x7f0902d8;
	public static final int rightToLeft              = 0x7f0902d9;
	public static final int right_icon               = 0x7f0902da;
	public static final int right_side               = 0x7f0902db;
	public static final int ring                     = 0x7f0902dc;
	public static final int rl_alipay                = 0x7f0902dd;
	public static final int rl_icbcpay               = 0x7f0902de;
	public static final int rl_notice                = 0x7f0902df;
	public static final int rl_orderdetial           = 0x7f0902e0;
	public static final int rl_shopinfo              = 0x7f0902e1;
	public static final int rl_wxpay                 = 0x7f0902e2;
	public static final int root_view                = 0x7f0902e3;
	public static final int rounded                  = 0x7f0902e4;
	public static final int row_index_key            = 0x7f0902f1;
	public static final int s_v                      = 0x7f090311;
	public static final int save_non_transition_alpha = 0x7f090312;
	public static final int save_overlay_view        = 0x7f090313;
	public static final int sawtooth                 = 0x7f090314;
	public static final int scale                    = 0x7f090315;
	public static final int screen                   = 0x7f09031b;
	public static final int scrollIndicatorDown      = 0x7f09031d;
	public static final int scrollIndicatorUp        = 0x7f09031e;
	public static final int scrollView               = 0x7f09031f;
	public static final int scroll_layout            = 0x7f090320;
	public static final int scrollable               = 0x7f090321;
	/**
	 * The five searchBar fields from 0x7f090322 to 0x7f090326 come before every search_ field
	 * because 'B' is below '_'. searchBarDynamicApp is a prefix of the next two names, so it takes
	 * the lowest of the three DynamicApp values.
	 */
	public static final int searchBarDynamicApp      = 0x7f090322;
	public static final int searchBarDynamicAppIcon  = 0x7f090323;
	public static final int searchBarDynamicAppWeather = 0x7f090324;
	public static final int searchBarNotDoThing      = 0x7f090325;
	public static final int searchBarSearch          = 0x7f090326;
	/**
	 * The twelve search_ fields fill 0x7f090327 to 0x7f090332 without a break, so a range test on
	 * those two bounds matches exactly these names.
	 */
	public static final int search_badge             = 0x7f090327;
	public static final int search_bar               = 0x7f090328;
	public static final int search_button            = 0x7f090329;
	public static final int search_close_btn         = 0x7f09032a;
	public static final int search_edit_frame        = 0x7f09032b;
	public static final int search_go_btn            = 0x7f09032c;
	public static final int search_icon              = 0x7f09032d;
	public static final int search_mag_icon          = 0x7f09032e;
	public static final int search_plate             = 0x7f09032f;
	public static final int search_src_text          = 0x7f090330;
	public static final int search_view              = 0x7f090331;
	public static final int search_voice_btn         = 0x7f090332;
	public static final int seekbar                  = 0x7f090334;
	public static final int seekbar_value            = 0x7f090335;
	public static final int select_dialog_listview   = 0x7f090338;
	public static final int selected                 = 0x7f09033a;
	public static final int selection_type           = 0x7f09033b;
	public static final int setting_icon             = 0x7f09033c;
	public static final int setting_recycler_view    = 0x7f09033d;
	public static final int setting_title            = 0x7f09033e;
	public static final int share_btn_1              = 0x7f09033f;
	public static final int share_btn_2              = 0x7f090340;
	public static final int shortcut                 = 0x7f090341;
	public static final int showCustom               = 0x7f090342;
	public static final int showHome                 = 0x7f090343;
	public static final int showTitle                = 0x7f090344;
	public static final int sin                      = 0x7f090345;
	public static final int size_layout              = 0x7f090346;
	public static final int slide                    = 0x7f090348;
	public static final int small_gesture_view       = 0x7f09034a;
	public static final int snackbar_action          = 0x7f09034b;
	public static final int snackbar_text            = 0x7f09034c;
	public static final int sname                    = 0x7f09034d;
	public static final int sno                      = 0x7f090350;
	public static final int spacer                   = 0x7f090351;
	public static final int special_effects_controller_view_tag = 0x7f090352;
	public static final int spinner                  = 0x7f090353;
	public static final int spline                   = 0x7f090354;
	public static final int split_action_bar         = 0x7f090355;
	public static final int spread                   = 0x7f090357;
	public static final int spread_inside            = 0x7f090358;
	public static final int square                   = 0x7f090359;
	public static final int src_atop                 = 0x7f09035a;
	public static final int src_in                   = 0x7f09035b;
	public static final int src_over                 = 0x7f09035c;
	/**
	 * The five srl_classics_ fields run from 0x7f09035d to 0x7f090361, arrow through update.
	 * srl_tag follows at 0x7f090362 because 'c' is below 't'.
	 */
	public static final int srl_classics_arrow       = 0x7f09035d;
	public static final int srl_classics_center      = 0x7f09035e;
	public static final int srl_classics_progress    = 0x7f09035f;
	public static final int srl_classics_title       = 0x7f090360;
	public static final int srl_classics_update      = 0x7f090361;
	public static final int srl_tag                  = 0x7f090362;
	/**
	 * start, startHorizontal, startTimePicker, startToEnd and startVertical rise from 0x7f090366
	 * to 0x7f09036a. endToStart and startToEnd mirror each other only by name, with values
	 * 0x7f09011d and 0x7f090369.
	 */
	public static final int standard                 = 0x7f090365;
	public static final int start                    = 0x7f090366;
	public static final int startHorizontal          = 0x7f090367;
	public static final int startTimePicker          = 0x7f090368;
	public static final int startToEnd               = 0x7f090369;
	public static final int startVertical            = 0x7f09036a;
	public static final int state_tv                 = 0x7f09036b;
	public static final int staticLayout             = 0x7f09036c;
	public static final int staticPostLayout         = 0x7f09036d;
	public static final int status_bar_latest_event_content = 0x7f09036e;
	public static final int stop                     = 0x7f09036f;
	public static final int stretch                  = 0x7f090370;
	public static final int sub_address_text         = 0x7f090371;
	public static final int sub_item_list            = 0x7f090372;
	public static final int submenuarrow             = 0x7f090373;
	public static final int submit_area              = 0x7f090374;
	public static final int sweep                    = 0x7f090375;
	public static final int switchWidget             = 0x7f090376;
	public static final int tabMode                  = 0x7f090377;
	public static final int tab_item                 = 0x7f090378;
	public static final int tab_item_text            = 0x7f090379;
	public static final int tab_layout               = 0x7f09037a;
	/**
	 * The thirteen tag_ fields form the unbroken block 0x7f09037e to 0x7f09038a, from
	 * tag_accessibility_actions to tag_window_insets_animation_callback. tab_layout at 0x7f09037a
	 * is close but outside the block, since tab_ sorts ahead of tag_ ('b' is below 'g').
	 */
	public static final int tag_accessibility_actions = 0x7f09037e;
	public static final int tag_accessibility_clickable_spans = 0x7f09037f;
	public static final int tag_accessibility_heading = 0x7f090380;
	public static final int tag_accessibility_pane_title = 0x7f090381;
	public static final int tag_on_apply_window_listener = 0x7f090382;
	public static final int tag_on_receive_content_listener = 0x7f090383;
	public static final int tag_on_receive_content_mime_types = 0x7f090384;
	public static final int tag_screen_reader_focusable = 0x7f090385;
	public static final int tag_state_description    = 0x7f090386;
	public static final int tag_transition_group     = 0x7f090387;
	public static final int tag_unhandled_key_event_manager = 0x7f090388;
	public static final int tag_unhandled_key_listeners = 0x7f090389;
	public static final int tag_window_insets_animation_callback = 0x7f09038a;
	/**
	 * The four test_ fields occupy 0x7f09039d to 0x7f0903a0. The checkbox pair sorts before the
	 * radiobutton pair, and within each pair the android_ name precedes the app_ name because 'n'
	 * is below 'p'.
	 */
	public static final int test_checkbox_android_button_tint = 0x7f09039d;
	public static final int test_checkbox_app_button_tint = 0x7f09039e;
	public static final int test_radiobutton_android_button_tint = 0x7f09039f;
	public static final int test_radiobutton_app_button_tint = 0x7f0903a0;
	public static final int text                     = 0x7f0903a1;
	public static final int text2                    = 0x7f0903a2;
	public static final int textRestBusinessCount    = 0x7f0903a4;
	public static final int textSpacerNoButtons      = 0x7f0903a5;
	public static final int textSpacerNoTitle        = 0x7f0903a6;
	public static final int textWatcher              = 0x7f0903a9;
	/**
	 * text_input_end_icon, text_input_error_icon and text_input_start_icon, at 0x7f0903ac to
	 * 0x7f0903ae, form a different group from the six textinput_ fields at 0x7f0903b5 to
	 * 0x7f0903ba. The underscored spelling sorts first because '_' is below 'i', and the two
	 * groups never share a value.
	 */
	public static final int text_input_end_icon      = 0x7f0903ac;
	public static final int text_input_error_icon    = 0x7f0903ad;
	public static final int text_input_start_icon    = 0x7f0903ae;
	public static final int textinput_counter        = 0x7f0903b5;
	public static final int textinput_error          = 0x7f0903b6;
	public static final int textinput_helper_text    = 0x7f0903b7;
	public static final int textinput_placeholder    = 0x7f0903b8;
	public static final int textinput_prefix_text    = 0x7f0903b9;
	public static final int textinput_suffix_text    = 0x7f0903ba;
	public static final int third_app_dl_progress_text = 0x7f0903bc;
	public static final int third_app_dl_progressbar = 0x7f0903bd;
	public static final int third_app_warn_text      = 0x7f0903be;
	public static final int time                     = 0x7f0903bf;
	/**
	 * title, titleDividerNoCustom, title_template, title_text and title_update_apk hold five
	 * separate values. title_text at 0x7f0903c4 is four above title at 0x7f0903c0, so using one in
	 * place of the other refers to a different identifier.
	 */
	public static final int title                    = 0x7f0903c0;
	public static final int titleDividerNoCustom     = 0x7f0903c1;
	public static final int title_template           = 0x7f0903c3;
	public static final int title_text               = 0x7f0903c4;
	public static final int title_update_apk         = 0x7f0903c5;
	public static final int toBindCard               = 0x7f0903c6;
	public static final int toUnLost                 = 0x7f0903c7;
	/**
	 * tool_bar at 0x7f0903c9 and toolbar at 0x7f0903ca differ by one, with the underscored
	 * spelling first. Both exist, so renaming a reference from one to the other changes the value
	 * a caller gets instead of breaking the build.
	 */
	public static final int tool_bar                 = 0x7f0903c9;
	public static final int toolbar                  = 0x7f0903ca;
	public static final int top                      = 0x7f0903cb;
	public static final int topNullView              = 0x7f0903cc;
	public static final int topPanel                 = 0x7f0903cd;
	public static final int touch_outside            = 0x7f0903ce;
	public static final int transition_current_scene = 0x7f0903d1;
	public static final int transition_layout_save   = 0x7f0903d2;
	public static final int transition_position      = 0x7f0903d3;
	public static final int transition_scene_layoutid_cache = 0x7f0903d4;
	public static final int transition_transform     = 0x7f0903d5;
	public static final int triangle                 = 0x7f0903d6;
	/**
	 * The eight tts_ fields rise from 0x7f0903d7 to 0x7f0903de in spelling order, so tts_pause
	 * comes before tts_play and tts_resume, and tts_radioCloud precedes tts_rediogroup because 'a'
	 * is below 'e'. Their values carry no sequence beyond spelling.
	 */
	public static final int tts_btn_person_select    = 0x7f0903d7;
	public static final int tts_cancel               = 0x7f0903d8;
	public static final int tts_pause                = 0x7f0903d9;
	public static final int tts_play                 = 0x7f0903da;
	public static final int tts_radioCloud           = 0x7f0903db;
	public static final int tts_rediogroup           = 0x7f0903dc;
	public static final int tts_resume               = 0x7f0903dd;
	public static final int tts_text                 = 0x7f0903de;
	public static final int tv_bankcard              = 0x7f0903df;
	public static final int tv_bankdesc              = 0x7f0903e0;
	public static final int tv_barcode               = 0x7f0903e1;
	public static final int tv_bottomline            = 0x7f0903e2;
	public static final int tv_cancel                = 0x7f0903e3;
	public static final int tv_confirm               = 0x7f0903e4;
	public static final int tv_content               = 0x7f0903e5;
	public static final int tv_contentScroll         = 0x7f0903e6;
	public static final int tv_continue              = 0x7f0903e7;
	public static final int tv_data                  = 0x7f0903e8;
	public static final int tv_date                  = 0x7f0903e9;
	public static final int tv_empty                 = 0x7f0903ea;
	public static final int tv_firstline             = 0x7f0903eb;
	public static final int tv_forget                = 0x7f0903ec;
	public static final int tv_huawei                = 0x7f0903ed;
	public static final int tv_isSupport             = 0x7f0903ee;
	public static final int tv_notice                = 0x7f0903ef;
	public static final int tv_orderamount           = 0x7f0903f0;
	public static final int tv_pager_indicator       = 0x7f0903f1;
	/**
	 * tv_pass1 to tv_pass6 hold 0x7f0903f2 to 0x7f0903f7, so tv_passN is 0x7f0903f1 plus N; for
	 * example, tv_pass3 is 0x7f0903f4. tv_passText follows at 0x7f0903f8 because digits (0x31 to
	 * 0x36) sort below 'T' (0x54). 0x7f0903f1 itself belongs to tv_pager_indicator, so a range
	 * built from the formula must start at N equal to 1.
	 */
	public static final int tv_pass1                 = 0x7f0903f2;
	public static final int tv_pass2                 = 0x7f0903f3;
	public static final int tv_pass3                 = 0x7f0903f4;
	public static final int tv_pass4                 = 0x7f0903f5;
	public static final int tv_pass5                 = 0x7f0903f6;
	public static final int tv_pass6                 = 0x7f0903f7;
	public static final int tv_passText              = 0x7f0903f8;
	public static final int tv_progress              = 0x7f0903f9;
	public static final int tv_prompt                = 0x7f0903fa;
	public static final int tv_refresh               = 0x7f0903fb;
	public static final int tv_remind_time           = 0x7f0903fc;
	public static final int tv_result                = 0x7f0903fd;
	public static final int tv_save                  = 0x7f0903fe;
	public static final int tv_secondline            = 0x7f0903ff;
	public static final int tv_set                   = 0x7f090400;
	public static final int tv_shopname              = 0x7f090401;
	public static final int tv_step                  = 0x7f090402;
	public static final int tv_step_number           = 0x7f090403;
	public static final int tv_subtitle              = 0x7f090404;
	public static final int tv_tab_title             = 0x7f090405;
	public static final int tv_text                  = 0x7f090406;
	public static final int tv_thirdline             = 0x7f090407;
	public static final int tv_title                 = 0x7f090408;
	public static final int unchecked                = 0x7f090409;
	public static final int uniform                  = 0x7f09040a;
	public static final int unlabeled                = 0x7f09040b;
	public static final int up                       = 0x7f09040c;
	/**
	 * update_apk_detail, title_update_apk at 0x7f0903c5 and img_update_apk_row at 0x7f090180 share
	 * words but sort under different first letters. The three are therefore scattered across the
	 * class, and only a search for the shared words finds them together.
	 */
	public static final int update_apk_detail        = 0x7f09040d;
	public static final int useLogo                  = 0x7f09040f;
	public static final int use_password_btn         = 0x7f090412;
	/**
	 * The thirteen venue_ fields fill 0x7f090413 to 0x7f09041f without a break. Fields with venue
	 * later in the name, such as all_venue_filter at 0x7f090059 and price_venue_filter at
	 * 0x7f0902b8, sort by their first word and fall outside that block.
	 */
	public static final int venue_describe_text      = 0x7f090413;
	public static final int venue_image              = 0x7f090414;
	public static final int venue_list               = 0x7f090415;
	public static final int venue_list_view_pager    = 0x7f090416;
	public static final int venue_name               = 0x7f090417;
	public static final int venue_rating             = 0x7f090418;
	public static final int venue_rating_text        = 0x7f090419;
	public static final int venue_text               = 0x7f09041a;
	public static final int venue_title              = 0x7f09041b;
	public static final int venue_type               = 0x7f09041c;
	public static final int venue_type_list          = 0x7f09041d;
	public static final int venue_type_tab           = 0x7f09041e;
	public static final int venue_type_text          = 0x7f09041f;
	public static final int version_layout           = 0x7f090420;
	public static final int version_textview         = 0x7f090421;
	/**
	 * The five versionchecklib_ fields run from 0x7f090422 to 0x7f090426 and follow version_layout
	 * and version_textview because '_' is below 'c'. Inside the group, the two failed_dialog names
	 * come first, then loading_dialog_cancel, then the two version_dialog names.
	 */
	public static final int versionchecklib_failed_dialog_cancel = 0x7f090422;
	public static final int versionchecklib_failed_dialog_retry = 0x7f090423;
	public static final int versionchecklib_loading_dialog_cancel = 0x7f090424;
	public static final int versionchecklib_version_dialog_cancel = 0x7f090425;
	public static final int versionchecklib_version_dialog_commit = 0x7f090426;
	public static final int vertical                 = 0x7f090427;
	public static final int view_animate             = 0x7f090429;
	public static final int view_offset_helper       = 0x7f09042c;
	public static final int view_pager               = 0x7f09042d;
	public static final int view_split               = 0x7f09042e;
	/**
	 * The three view_tree_ fields take 0x7f09042f to 0x7f090431, following view_split at
	 * 0x7f09042e, since 't' sorts after 's'.
	 */
	public static final int view_tree_lifecycle_owner = 0x7f09042f;
	public static final int view_tree_saved_state_registry_owner = 0x7f090430;
	public static final int view_tree_view_model_store_owner = 0x7f090431;
	public static final int visible                  = 0x7f090432;
	public static final int visible_removing_fragment_view_tag = 0x7f090433;
	public static final int vv_divider               = 0x7f090434;
	/**
	 * warning_text at 0x7f090435 and warnint_text at 0x7f090436 are separate adjacent fields,
	 * ordered because 'g' sorts below 't'. Both names compile, so writing one for the other
	 * silently selects the neighboring value.
	 */
	public static final int warning_text             = 0x7f090435;
	public static final int warnint_text             = 0x7f090436;
	public static final int webMainActivityTitleLayout = 0x7f090438;
	public static final int webView                  = 0x7f090439;
	public static final int webViewContainer         = 0x7f09043a;
	public static final int webViewPagerTitle        = 0x7f09043c;
	public static final int webViewRefreshLayout     = 0x7f09043d;
	public static final int webViewToolBar           = 0x7f09043e;
	public static final int webjs_img_icon           = 0x7f09043f;
	public static final int webjs_txt_code           = 0x7f090440;
	public static final int webjs_txt_detail         = 0x7f090441;
	public static final int webjs_txt_title          = 0x7f090442;
	public static final int withText                 = 0x7f090443;
	public static final int withinBounds             = 0x7f090444;
	public static final int wrap                     = 0x7f090445;
	public static final int wrap_content             = 0x7f090446;
	public static final int wv                       = 0x7f090447;
	public static final int xiaomi                   = 0x7f090448;
	/**
	 * xpopup_divider, xpopup_divider1 and xpopup_divider2 are three values, 0x7f090449 to
	 * 0x7f09044b. The unnumbered name is a prefix of the other two and takes the lowest value, as
	 * with action and action0.
	 */
	public static final int xpopup_divider           = 0x7f090449;
	public static final int xpopup_divider1          = 0x7f09044a;
	public static final int xpopup_divider2          = 0x7f09044b;
	public static final int zero_corner_chip         = 0x7f09044c;
	/**
	 * The thirteen zxing_ fields close the class as the unbroken block 0x7f09044d to 0x7f090459.
	 * zxing_viewfinder_view holds the largest value declared here, 0x7f090459, which is the upper
	 * end of the 1113-value span worked out at FixedBehind.
	 */
	public static final int zxing_back_button        = 0x7f09044d;
	public static final int zxing_barcode_scanner    = 0x7f09044e;
	public static final int zxing_barcode_surface    = 0x7f09044f;
	public static final int zxing_camera_closed      = 0x7f090450;
	public static final int zxing_camera_error       = 0x7f090451;
	public static final int zxing_decode             = 0x7f090452;
	public static final int zxing_decode_failed      = 0x7f090453;
	public static final int zxing_decode_succeeded   = 0x7f090454;
	public static final int zxing_possible_result_points = 0x7f090455;
	public static final int zxing_preview_failed     = 0x7f090456;
	public static final int zxing_prewiew_size_ready = 0x7f090457;
	public static final int zxing_status_view        = 0x7f090458;
	public static final int zxing_viewfinder_view    = 0x7f090459;

	static {
		// 0x7f090083 is the only value between bottomPopupContainer at 0x7f090082 and bottom_line
		// at 0x7f090084, which matches where this field's name sorts among the declarations.
		bottomViewPaymentCode = 0x7f090083;
		// bottom_menu_A takes 0x7f090085, right after bottom_line at 0x7f090084. B, C and D follow
		// one apart, so each letter's value is 0x7f090085 plus its distance from A; for example, C
		// is 0x7f090087.
		bottom_menu_A = 0x7f090085;
		bottom_menu_B = 0x7f090086;
		bottom_menu_C = 0x7f090087;
		bottom_menu_D = 0x7f090088;
		// 0x7f090207 sits between the field sorted just before mainBottomViewZJU, at 0x7f090206,
		// and mainContent at 0x7f090208.
		mainBottomViewZJU = 0x7f090207;
		// 0x7f090228 lies between mainSearch at 0x7f090227 and main_home_notice_oval at
		// 0x7f090229. No line in this block reads another field, so the order of the seven
		// assignments carries no meaning and any of them can be moved within the block without
		// effect.
		mainViewPagerZJU = 0x7f090228;
	}
}

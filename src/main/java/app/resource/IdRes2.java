/*
 * Holds a flat table of int identifiers as public static final fields, so other code can refer to
 * each one by name rather than by its number. Most fields have a literal initializer and are
 * therefore constant variables that javac copies into every class that reads them. The rest are
 * declared blank and get their values in the static block at the bottom. There are no methods and
 * no instance fields, so the only ordering rule is the JVM's: the static block finishes before any
 * blank field can be read, and it runs at most once per class loader.
 */
package app.resource;

/**
 * Declared final, so no subclass can exist. No constructor is written, so the compiler supplies a
 * public no-argument one; instances can be created but carry no state. Every member is static and
 * is read through the class name.
 */
public final class IdRes2  {
    /**
     * The initializer is a literal, so this is a compile-time constant. A caller compiled against
     * IdRes2.BOTTOM_END stores 2131296257 in its own bytecode, and changing the number here has no
     * effect on that caller until it is recompiled too. The values sit close to Integer.MAX_VALUE:
     * 2131296257 + 2131296258 = 4262592515, which exceeds 2147483647 and wraps to a negative int.
     * Adding two ids therefore never yields another meaningful id.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * These four names run from 2131296259 to 2131296262 without a gap, but the run stops there:
     * FixedBehind below is 2131296265, three past the last of them. An id here cannot be reached
     * from another by adding an offset.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    public static final int FixedBehind = 2131296265;
    public static final int FixedFront = 2131296266;
    public static final int Full = 2131296267;
    public static final int Half = 2131296268;
    public static final int MatchLayout = 2131296270;
    public static final int NO_DEBUG = 2131296271;
    public static final int SHOW_ALL = 2131296273;
    public static final int SHOW_PATH = 2131296274;
    public static final int SHOW_PROGRESS = 2131296275;
    /**
     * Scale (2131296277) and scale (2131297045) differ only in the case of the first letter. Java
     * treats them as separate fields with unrelated values, so a slip in case still compiles and
     * silently selects the other id.
     */
    public static final int Scale = 2131296277;
    public static final int TOP_END = 2131296278;
    public static final int TOP_START = 2131296279;
    public static final int Translate = 2131296280;
    public static final int _ll_temp = 2131296281;
    public static final int accelerate = 2131296282;
    public static final int accessibility_action_clickable_span = 2131296283;
    /**
     * The numeric suffix does not drive the value; ids follow the text order of the names. So _1
     * is 2131296285, _10 is 2131296286 and _2 jumps to 2131296296. A loop computing
     * accessibility_custom_action_0 + n gets the _10 id when n is 2. Code that needs the n-th
     * action has to pick the field by name or keep its own table of these values.
     */
    public static final int accessibility_custom_action_0 = 2131296284;
    public static final int accessibility_custom_action_1 = 2131296285;
    public static final int accessibility_custom_action_10 = 2131296286;
    public static final int accessibility_custom_action_11 = 2131296287;
    public static final int accessibility_custom_action_12 = 2131296288;
    public static final int accessibility_custom_action_13 = 2131296289;
    public static final int accessibility_custom_action_14 = 2131296290;
    public static final int accessibility_custom_action_15 = 2131296291;
    public static final int accessibility_custom_action_16 = 2131296292;
    public static final int accessibility_custom_action_17 = 2131296293;
    public static final int accessibility_custom_action_18 = 2131296294;
    public static final int accessibility_custom_action_19 = 2131296295;
    public static final int accessibility_custom_action_2 = 2131296296;
    public static final int accessibility_custom_action_20 = 2131296297;
    public static final int accessibility_custom_action_21 = 2131296298;
    public static final int accessibility_custom_action_22 = 2131296299;
    public static final int accessibility_custom_action_23 = 2131296300;
    public static final int accessibility_custom_action_24 = 2131296301;
    public static final int accessibility_custom_action_25 = 2131296302;
    public static final int accessibility_custom_action_26 = 2131296303;
    public static final int accessibility_custom_action_27 = 2131296304;
    public static final int accessibility_custom_action_28 = 2131296305;
    public static final int accessibility_custom_action_29 = 2131296306;
    public static final int accessibility_custom_action_3 = 2131296307;
    public static final int accessibility_custom_action_30 = 2131296308;
    public static final int accessibility_custom_action_31 = 2131296309;
    public static final int accessibility_custom_action_4 = 2131296310;
    public static final int accessibility_custom_action_5 = 2131296311;
    public static final int accessibility_custom_action_6 = 2131296312;
    public static final int accessibility_custom_action_7 = 2131296313;
    public static final int accessibility_custom_action_8 = 2131296314;
    public static final int accessibility_custom_action_9 = 2131296315;
    /**
     * action0 is 2131296318, three past accessibility_custom_action_9 at 2131296315, which is
     * another point where the sequence is not contiguous.
     */
    public static final int action0 = 2131296318;
    public static final int action_bar = 2131296319;
    public static final int action_bar_activity_content = 2131296320;
    public static final int action_bar_container = 2131296321;
    public static final int action_bar_root = 2131296322;
    public static final int action_bar_spinner = 2131296323;
    public static final int action_bar_subtitle = 2131296324;
    public static final int action_bar_title = 2131296325;
    public static final int action_container = 2131296326;
    public static final int action_context_bar = 2131296327;
    public static final int action_divider = 2131296328;
    public static final int action_image = 2131296329;
    public static final int action_menu_divider = 2131296330;
    public static final int action_menu_presenter = 2131296331;
    public static final int action_mode_bar = 2131296332;
    public static final int action_mode_bar_stub = 2131296333;
    public static final int action_mode_close_button = 2131296334;
    public static final int action_text = 2131296335;
    public static final int actions = 2131296336;
    public static final int activity_chooser_view_content = 2131296337;
    public static final int add = 2131296339;
    public static final int address_text = 2131296340;
    public static final int ai_order_venue_filter = 2131296341;
    public static final int alertTitle = 2131296342;
    public static final int aligned = 2131296343;
    public static final int all_venue_filter = 2131296345;
    public static final int always = 2131296347;
    public static final int animateToEnd = 2131296348;
    public static final int animateToStart = 2131296349;
    public static final int animation_view = 2131296350;
    public static final int app_bar = 2131296352;
    public static final int arc = 2131296355;
    public static final int asConfigured = 2131296356;
    public static final int async = 2131296357;
    public static final int attachPopupContainer = 2131296358;
    public static final int auto = 2131296360;
    public static final int autoComplete = 2131296361;
    public static final int autoCompleteToEnd = 2131296362;
    public static final int autoCompleteToStart = 2131296363;
    public static final int back_btn = 2131296365;
    public static final int back_btn_1 = 2131296366;
    public static final int back_btn_2 = 2131296367;
    public static final int background_image = 2131296368;
    public static final int barrier = 2131296375;
    public static final int baseline = 2131296376;
    public static final int beginning = 2131296378;
    public static final int blocking = 2131296383;
    public static final int book_icon = 2131296384;
    public static final int bottom = 2131296385;
    public static final int bottomPopupContainer = 2131296386;
    public static final int bottom_line = 2131296388;
    public static final int bottom_navigation_view = 2131296393;
    /**
     * Blank final with no initializer; the static block sets it to 2131296395. Reading it triggers
     * class initialization, and the value is fetched at run time instead of being copied into the
     * caller. It also cannot appear as a switch case label, which needs a constant expression.
     * Code that dispatches on these ids has to test it with if/else.
     */
    public static final int btNumber;
    /**
     * Declaration order is not value order. bounce is 2131296394, one below btNumber's 2131296395,
     * even though btNumber is listed first, and btn_back at 2131296396 comes right after. Any
     * search that assumes the list is sorted by value would misplace btNumber.
     */
    public static final int bounce = 2131296394;
    public static final int btn_back = 2131296396;
    public static final int btn_next = 2131296400;
    public static final int btn_save = 2131296402;
    public static final int business_hour = 2131296404;
    /**
     * Set to 2131296405 in the static block, exactly between business_hour at 2131296404 and
     * buttonPanel at 2131296406, so here value order and declaration order agree.
     */
    public static final int buttonDeadlineH;
    public static final int buttonPanel = 2131296406;
    public static final int cancel = 2131296408;
    public static final int cancel_action = 2131296409;
    /**
     * cancel (2131296408), cancel_action (2131296409), cancel_btn (2131296411) and cancel_button
     * (2131296412) are four distinct ids. An equality test between any two of them is false, so
     * the near-identical names must be chosen exactly.
     */
    public static final int cancel_btn = 2131296411;
    public static final int cancel_button = 2131296412;
    public static final int card_view = 2131296419;
    public static final int caution_text = 2131296422;
    public static final int cb_remind = 2131296423;
    public static final int cc = 2131296424;
    public static final int center = 2131296425;
    public static final int centerCrop = 2131296426;
    public static final int centerPopupContainer = 2131296427;
    public static final int chain = 2131296430;
    public static final int check_view = 2131296434;
    public static final int checkbox = 2131296435;
    public static final int checked = 2131296436;
    public static final int chip = 2131296437;
    public static final int chip1 = 2131296438;
    public static final int chip2 = 2131296439;
    public static final int chip3 = 2131296440;
    public static final int chip_group = 2131296441;
    public static final int chronometer = 2131296442;
    public static final int circle_center = 2131296444;
    public static final int clear_text = 2131296446;
    public static final int clockwise = 2131296449;
    public static final int collapseActionView = 2131296457;
    public static final int collect_btn_1 = 2131296458;
    public static final int collect_btn_2 = 2131296459;
    public static final int confirm_button = 2131296461;
    public static final int container = 2131296462;
    public static final int content = 2131296464;
    public static final int contentPanel = 2131296465;
    public static final int contiguous = 2131296468;
    /**
     * coordinator (2131296469) and coordinator_layout (2131296470) are separate ids one apart;
     * they are not aliases of each other.
     */
    public static final int coordinator = 2131296469;
    public static final int coordinator_layout = 2131296470;
    public static final int cos = 2131296471;
    public static final int counterclockwise = 2131296472;
    public static final int custom = 2131296474;
    public static final int customPanel = 2131296475;
    public static final int custom_title_layout = 2131296476;
    public static final int cut = 2131296477;
    public static final int dataBinding = 2131296478;
    public static final int date_picker_actions = 2131296479;
    public static final int decelerate = 2131296483;
    public static final int decelerateAndComplete = 2131296484;
    public static final int decor_content_parent = 2131296485;
    public static final int default_activity_button = 2131296487;
    public static final int deltaRelative = 2131296488;
    public static final int design_bottom_sheet = 2131296492;
    public static final int design_menu_item_action_area = 2131296493;
    public static final int design_menu_item_action_area_stub = 2131296494;
    public static final int design_menu_item_text = 2131296495;
    public static final int design_navigation_view = 2131296496;
    public static final int dialog_button = 2131296503;
    public static final int disableHome = 2131296507;
    public static final int disjoint = 2131296510;
    public static final int distance_text = 2131296511;
    public static final int dot_1 = 2131296514;
    public static final int dot_2 = 2131296515;
    public static final int dot_3 = 2131296516;
    public static final int dot_4 = 2131296517;
    public static final int dot_5 = 2131296518;
    public static final int dot_6 = 2131296519;
    public static final int dot_7 = 2131296520;
    public static final int dot_8 = 2131296521;
    public static final int dot_9 = 2131296522;
    public static final int dragDown = 2131296524;
    public static final int dragEnd = 2131296525;
    public static final int dragLeft = 2131296526;
    public static final int dragRight = 2131296527;
    public static final int dragStart = 2131296528;
    public static final int dragUp = 2131296529;
    public static final int drawerContentContainer = 2131296530;
    public static final int drawerLayout = 2131296531;
    public static final int dropdown_menu = 2131296532;
    public static final int easeIn = 2131296533;
    public static final int easeInOut = 2131296534;
    public static final int easeOut = 2131296535;
    public static final int edit_query = 2131296536;
    public static final int elastic = 2131296537;
    public static final int end = 2131296539;
    public static final int endToStart = 2131296541;
    public static final int end_padder = 2131296542;
    /**
     * Blank final assigned 2131296543, just after end_padder at 2131296542. Code reading it sees
     * the value the static block set when this class was initialized, not a copy taken when that
     * code was compiled.
     */
    public static final int ensureGetVerifyCode;
    public static final int et = 2131296546;
    /**
     * et_input and et_mobile are assigned 2131296547 and 2131296548 in the static block, directly
     * after et at 2131296546. The three look like one run by value, but only et is a compile-time
     * constant.
     */
    public static final int et_input;
    public static final int et_mobile;
    public static final int expand_activities_button = 2131296552;
    public static final int expanded_menu = 2131296553;
    public static final int fade = 2131296554;
    public static final int fill = 2131296555;
    public static final int filled = 2131296558;
    public static final int fitCenter = 2131296560;
    public static final int fitXY = 2131296562;
    public static final int fixed = 2131296563;
    public static final int flip = 2131296565;
    public static final int floating = 2131296566;
    public static final int forever = 2131296567;
    public static final int fragment_container_view_tag = 2131296568;
    public static final int fullPopupContainer = 2131296569;
    public static final int gesture_lock_view = 2131296571;
    public static final int ghost_view = 2131296572;
    public static final int ghost_view_holder = 2131296573;
    public static final int glide_custom_view_target_tag = 2131296574;
    public static final int gone = 2131296575;
    public static final int gray_button = 2131296579;
    public static final int group_divider = 2131296580;
    public static final int guideline = 2131296593;
    /**
     * gv_pass (2131296594) and hallWebView (2131296595) are set in the static block, while
     * hallWebViewRefreshLayout at 2131296596 is a constant. So neighbouring ids can differ in
     * whether they may be used as case labels.
     */
    public static final int gv_pass;
    public static final int hallWebView;
    public static final int hallWebViewRefreshLayout = 2131296596;
    public static final int header_title = 2131296601;
    public static final int home = 2131296606;
    public static final int homeAsUp = 2131296607;
    public static final int homepage_main_icon = 2131296608;
    public static final int homepage_main_text = 2131296609;
    public static final int homepage_orders_icon = 2131296610;
    public static final int homepage_orders_text = 2131296611;
    public static final int honorRequest = 2131296612;
    public static final int horizontal = 2131296615;
    public static final int icon = 2131296618;
    public static final int icon_frame = 2131296620;
    public static final int icon_group = 2131296621;
    public static final int ifRoom = 2131296626;
    public static final int ignore = 2131296627;
    public static final int ignoreRequest = 2131296628;
    /**
     * image is 2131296634 and imag_webclose below it is 2131296633, so here value order is the
     * reverse of declaration order. Both are assigned in the static block, and nothing reads
     * either field between those two assignments.
     */
    public static final int image;
    public static final int imag_webclose;
    public static final int image_tts_set = 2131296636;
    public static final int img_update_apk_row = 2131296640;
    public static final int immersion_fits_layout_overlap = 2131296641;
    public static final int immersion_navigation_bar_view = 2131296642;
    public static final int immersion_status_bar_view = 2131296643;
    public static final int info = 2131296648;
    public static final int invisible = 2131296649;
    public static final int inward = 2131296650;
    public static final int italic = 2131296651;
    /**
     * The suffixes 1 to 6 are single digits, so text order matches numeric order and the values
     * run from 2131296653 to 2131296658 without gaps. With these values item_code_ivN equals
     * item_code_iv1 + N - 1. The next field, item_touch_helper_previous_elevation, is 2131296678,
     * twenty past item_code_iv6.
     */
    public static final int item_code_iv1 = 2131296653;
    public static final int item_code_iv2 = 2131296654;
    public static final int item_code_iv3 = 2131296655;
    public static final int item_code_iv4 = 2131296656;
    public static final int item_code_iv5 = 2131296657;
    public static final int item_code_iv6 = 2131296658;
    public static final int item_touch_helper_previous_elevation = 2131296678;
    public static final int iv_alilogo = 2131296681;
    public static final int iv_alipay_checked = 2131296682;
    public static final int iv_alipay_unchecked = 2131296683;
    /**
     * Assigned 2131296685 in the static block, between iv_alipay_unchecked at 2131296683 and
     * iv_gift at 2131296686.
     */
    public static final int iv_close;
    public static final int iv_gift = 2131296686;
    public static final int iv_icbclogo = 2131296687;
    public static final int iv_icbcpay_checked = 2131296688;
    public static final int iv_icbcpay_unchecked = 2131296689;
    public static final int iv_image = 2131296690;
    public static final int iv_left = 2131296691;
    public static final int iv_right = 2131296693;
    public static final int iv_shopicon = 2131296694;
    public static final int iv_wxpay_checked = 2131296696;
    public static final int iv_wxpay_unchecked = 2131296697;
    public static final int jumpToEnd = 2131296698;
    public static final int jumpToStart = 2131296699;
    public static final int labeled = 2131296700;
    public static final int layout = 2131296706;
    public static final int layout_homepage_main = 2131296711;
    public static final int layout_homepage_orders = 2131296712;
    public static final int layout_pro = 2131296714;
    public static final int layout_titlebar = 2131296726;
    public static final int left = 2131296727;
    public static final int leftToRight = 2131296729;
    public static final int line = 2131296730;
    /**
     * line1 is 2131296731 and line3 is the very next value, 2131296732, so adjacent values do not
     * imply adjacent numeric suffixes. line_1 to line_4 then run from 2131296733 to 2131296736.
     */
    public static final int line1 = 2131296731;
    public static final int line3 = 2131296732;
    public static final int line_1 = 2131296733;
    public static final int line_2 = 2131296734;
    public static final int line_3 = 2131296735;
    public static final int line_4 = 2131296736;
    public static final int linear = 2131296737;
    public static final int listMode = 2131296743;
    public static final int list_item = 2131296744;
    public static final int list_title = 2131296753;
    public static final int ll_custom = 2131296754;
    public static final int ll_empty = 2131296755;
    public static final int ll_error = 2131296756;
    public static final int ll_loading = 2131296757;
    public static final int ll_placeholder = 2131296758;
    public static final int ll_timeout = 2131296759;
    public static final int loadSchoolInfoCancel = 2131296760;
    public static final int loadSchoolInfoCancelProgressBar = 2131296761;
    public static final int load_more_load_complete_view = 2131296762;
    public static final int load_more_load_end_view = 2131296763;
    public static final int load_more_load_fail_view = 2131296764;
    public static final int load_more_loading_view = 2131296765;
    public static final int loading = 2131296766;
    public static final int loading_progress = 2131296767;
    public static final int loading_text = 2131296768;
    /**
     * loading_text (2131296768) and loading_txt (2131296769) are distinct ids one apart. The
     * second is a blank final set in the static block, so the two differ both in value and in
     * whether a switch can use them.
     */
    public static final int loading_txt;
    public static final int loading_zju = 2131296770;
    public static final int loadview = 2131296771;
    public static final int lottie_layer_name = 2131296773;
    public static final int lv = 2131296774;
    public static final int main_title = 2131296813;
    public static final int masked = 2131296817;
    public static final int match_parent = 2131296818;
    public static final int material_clock_display = 2131296819;
    public static final int material_clock_face = 2131296820;
    public static final int material_clock_hand = 2131296821;
    public static final int material_clock_period_am_button = 2131296822;
    public static final int material_clock_period_pm_button = 2131296823;
    public static final int material_clock_period_toggle = 2131296824;
    public static final int material_hour_text_input = 2131296825;
    public static final int material_hour_tv = 2131296826;
    public static final int material_label = 2131296827;
    public static final int material_minute_text_input = 2131296828;
    public static final int material_minute_tv = 2131296829;
    public static final int material_textinput_timepicker = 2131296830;
    public static final int material_timepicker_cancel_button = 2131296831;
    public static final int material_timepicker_container = 2131296832;
    public static final int material_timepicker_edit_text = 2131296833;
    public static final int material_timepicker_mode_button = 2131296834;
    public static final int material_timepicker_ok_button = 2131296835;
    public static final int material_timepicker_view = 2131296836;
    public static final int material_value_index = 2131296837;
    public static final int media_actions = 2131296838;
    public static final int menu_title = 2131296839;
    public static final int menu_web_icon = 2131296840;
    public static final int menu_web_title = 2131296841;
    public static final int message = 2131296842;
    public static final int messageText = 2131296844;
    public static final int middle = 2131296846;
    public static final int mini = 2131296847;
    public static final int month_grid = 2131296848;
    public static final int month_navigation_bar = 2131296849;
    public static final int month_navigation_fragment_toggle = 2131296850;
    public static final int month_navigation_next = 2131296851;
    public static final int month_navigation_previous = 2131296852;
    public static final int month_title = 2131296853;
    public static final int motion_base = 2131296856;
    public static final int mtrl_anchor_parent = 2131296857;
    public static final int mtrl_calendar_day_selector_frame = 2131296858;
    public static final int mtrl_calendar_days_of_week = 2131296859;
    public static final int mtrl_calendar_frame = 2131296860;
    public static final int mtrl_calendar_main_pane = 2131296861;
    public static final int mtrl_calendar_months = 2131296862;
    public static final int mtrl_calendar_selection_frame = 2131296863;
    public static final int mtrl_calendar_text_input_frame = 2131296864;
    public static final int mtrl_calendar_year_selector_frame = 2131296865;
    public static final int mtrl_card_checked_layer_id = 2131296866;
    public static final int mtrl_child_content_container = 2131296867;
    public static final int mtrl_internal_children_alpha_tag = 2131296868;
    public static final int mtrl_motion_snapshot_view = 2131296869;
    public static final int mtrl_picker_fullscreen = 2131296870;
    public static final int mtrl_picker_header = 2131296871;
    public static final int mtrl_picker_header_selection_text = 2131296872;
    public static final int mtrl_picker_header_title_and_selection = 2131296873;
    public static final int mtrl_picker_header_toggle = 2131296874;
    public static final int mtrl_picker_text_input_date = 2131296875;
    public static final int mtrl_picker_text_input_range_end = 2131296876;
    public static final int mtrl_picker_text_input_range_start = 2131296877;
    public static final int mtrl_picker_title_text = 2131296878;
    public static final int mtrl_view_tag_bottom_padding = 2131296879;
    public static final int multiply = 2131296880;
    public static final int navigation_bar_item_icon_view = 2131296884;
    public static final int navigation_bar_item_labels_group = 2131296885;
    public static final int navigation_bar_item_large_label_view = 2131296886;
    public static final int navigation_bar_item_small_label_view = 2131296887;
    public static final int navigation_header_container = 2131296888;
    public static final int negativeBtn = 2131296889;
    public static final int negativeLayout = 2131296890;
    /**
     * Set to 2131296891 in the static block, just before never at 2131296892. Like the other blank
     * finals, it is read at run time after class initialization.
     */
    public static final int nestedScroll;
    public static final int never = 2131296892;
    public static final int none = 2131296896;
    public static final int normal = 2131296897;
    /**
     * noticeDetailWebView is 2131296898 and noticeTitle is 2131296900; the two are not
     * consecutive, and both come from the static block.
     */
    public static final int noticeDetailWebView;
    public static final int noticeTitle;
    public static final int notification_background = 2131296903;
    public static final int notification_main_column = 2131296904;
    public static final int notification_main_column_container = 2131296905;
    public static final int off = 2131296906;
    public static final int on = 2131296907;
    public static final int onAttachStateChangeListener = 2131296908;
    public static final int onDateChanged = 2131296909;
    public static final int orange_button = 2131296910;
    public static final int order_date = 2131296911;
    public static final int order_number = 2131296912;
    public static final int order_type = 2131296913;
    public static final int outline = 2131296914;
    public static final int outward = 2131296915;
    public static final int oval = 2131296916;
    public static final int packed = 2131296917;
    public static final int pager = 2131296918;
    public static final int parallax = 2131296919;
    public static final int parent = 2131296920;
    public static final int parentPanel = 2131296921;
    public static final int parentRelative = 2131296922;
    public static final int parent_matrix = 2131296923;
    public static final int password_toggle = 2131296924;
    public static final int path = 2131296925;
    public static final int pathRelative = 2131296926;
    /**
     * pay_View gets 2131296927 in the static block, while pay_result keeps the constant
     * 2131296929. The two pay fields differ by 2 and differ in kind.
     */
    public static final int pay_View;
    public static final int pay_result = 2131296929;
    public static final int pb = 2131296935;
    public static final int percent = 2131296937;
    public static final int permissionIcon = 2131296938;
    public static final int permissionText = 2131296939;
    public static final int permissionsLayout = 2131296940;
    public static final int phone_icon = 2131296941;
    public static final int photoViewContainer = 2131296942;
    public static final int pin = 2131296943;
    public static final int placeholderView = 2131296944;
    public static final int position = 2131296945;
    public static final int position_icon = 2131296946;
    public static final int position_text = 2131296947;
    public static final int positiveBtn = 2131296948;
    public static final int positiveLayout = 2131296949;
    public static final int postLayout = 2131296950;
    public static final int price_text = 2131296951;
    public static final int price_venue_filter = 2131296952;
    public static final int progress_bar = 2131296954;
    public static final int progress_circular = 2131296955;
    public static final int progress_horizontal = 2131296956;
    public static final int radial = 2131296960;
    public static final int radio = 2131296961;
    public static final int read_message_btn = 2131296966;
    public static final int rectangle = 2131296973;
    public static final int rectangles = 2131296974;
    /**
     * recyclerView (2131296975) and recycler_view (2131296976) are separate ids one apart, so
     * comparing one against the other is always false.
     */
    public static final int recyclerView = 2131296975;
    public static final int recycler_view = 2131296976;
    /**
     * refreshLayout is blank and set to 2131296977, while refresh_layout on the next line is the
     * constant 2131296978. Only refresh_layout can serve as a switch case label.
     */
    public static final int refreshLayout;
    public static final int refresh_layout = 2131296978;
    public static final int restart = 2131296980;
    public static final int reverse = 2131296981;
    public static final int reverseSawtooth = 2131296982;
    public static final int right = 2131296983;
    public static final int rightToLeft = 2131296985;
    public static final int right_icon = 2131296986;
    public static final int right_side = 2131296987;
    public static final int ring = 2131296988;
    public static final int rl_alipay = 2131296989;
    public static final int rl_icbcpay = 2131296990;
    public static final int rl_orderdetial = 2131296992;
    public static final int rl_shopinfo = 2131296993;
    public static final int rl_wxpay = 2131296994;
    public static final int root_view = 2131296995;
    public static final int rounded = 2131296996;
    public static final int row_index_key = 2131297009;
    public static final int save_non_transition_alpha = 2131297042;
    public static final int save_overlay_view = 2131297043;
    public static final int sawtooth = 2131297044;
    public static final int scale = 2131297045;
    public static final int screen = 2131297051;
    public static final int scrollIndicatorDown = 2131297053;
    public static final int scrollIndicatorUp = 2131297054;
    public static final int scrollView = 2131297055;
    public static final int scrollable = 2131297057;
    public static final int search_badge = 2131297063;
    public static final int search_bar = 2131297064;
    public static final int search_button = 2131297065;
    public static final int search_close_btn = 2131297066;
    public static final int search_edit_frame = 2131297067;
    public static final int search_go_btn = 2131297068;
    public static final int search_icon = 2131297069;
    public static final int search_mag_icon = 2131297070;
    public static final int search_plate = 2131297071;
    public static final int search_src_text = 2131297072;
    public static final int search_view = 2131297073;
    public static final int search_voice_btn = 2131297074;
    public static final int seekbar = 2131297076;
    public static final int seekbar_value = 2131297077;
    public static final int select_dialog_listview = 2131297080;
    public static final int selected = 2131297082;
    public static final int selection_type = 2131297083;
    public static final int setting_icon = 2131297084;
    public static final int setting_recycler_view = 2131297085;
    public static final int setting_title = 2131297086;
    public static final int share_btn_1 = 2131297087;
    public static final int share_btn_2 = 2131297088;
    public static final int shortcut = 2131297089;
    public static final int showCustom = 2131297090;
    public static final int showHome = 2131297091;
    public static final int showTitle = 2131297092;
    public static final int sin = 2131297093;
    public static final int slide = 2131297096;
    public static final int small_gesture_view = 2131297098;
    public static final int snackbar_action = 2131297099;
    public static final int snackbar_text = 2131297100;
    public static final int spacer = 2131297105;
    public static final int special_effects_controller_view_tag = 2131297106;
    public static final int spinner = 2131297107;
    public static final int spline = 2131297108;
    public static final int split_action_bar = 2131297109;
    public static final int spread = 2131297111;
    public static final int spread_inside = 2131297112;
    public static final int square = 2131297113;
    public static final int src_atop = 2131297114;
    public static final int src_in = 2131297115;
    public static final int src_over = 2131297116;
    public static final int srl_classics_arrow = 2131297117;
    public static final int srl_classics_center = 2131297118;
    public static final int srl_classics_progress = 2131297119;
    public static final int srl_classics_title = 2131297120;
    public static final int srl_classics_update = 2131297121;
    public static final int srl_tag = 2131297122;
    public static final int standard = 2131297125;
    public static final int start = 2131297126;
    public static final int startHorizontal = 2131297127;
    public static final int startToEnd = 2131297129;
    public static final int startVertical = 2131297130;
    public static final int state_tv = 2131297131;
    public static final int staticLayout = 2131297132;
    public static final int staticPostLayout = 2131297133;
    public static final int status_bar_latest_event_content = 2131297134;
    public static final int stop = 2131297135;
    public static final int stretch = 2131297136;
    public static final int sub_address_text = 2131297137;
    public static final int sub_item_list = 2131297138;
    public static final int submenuarrow = 2131297139;
    public static final int submit_area = 2131297140;
    public static final int sweep = 2131297141;
    public static final int switchWidget = 2131297142;
    public static final int tabMode = 2131297143;
    public static final int tab_item = 2131297144;
    public static final int tab_item_text = 2131297145;
    public static final int tab_layout = 2131297146;
    /**
     * The tag_ fields from tag_accessibility_actions to tag_window_insets_animation_callback take
     * 2131297150 to 2131297162, one step apart in declaration order.
     */
    public static final int tag_accessibility_actions = 2131297150;
    public static final int tag_accessibility_clickable_spans = 2131297151;
    public static final int tag_accessibility_heading = 2131297152;
    public static final int tag_accessibility_pane_title = 2131297153;
    public static final int tag_on_apply_window_listener = 2131297154;
    public static final int tag_on_receive_content_listener = 2131297155;
    public static final int tag_on_receive_content_mime_types = 2131297156;
    public static final int tag_screen_reader_focusable = 2131297157;
    public static final int tag_state_description = 2131297158;
    public static final int tag_transition_group = 2131297159;
    public static final int tag_unhandled_key_event_manager = 2131297160;
    public static final int tag_unhandled_key_listeners = 2131297161;
    public static final int tag_window_insets_animation_callback = 2131297162;
    public static final int test_checkbox_android_button_tint = 2131297181;
    public static final int test_checkbox_app_button_tint = 2131297182;
    public static final int test_radiobutton_android_button_tint = 2131297183;
    public static final int test_radiobutton_app_button_tint = 2131297184;
    public static final int text = 2131297185;
    public static final int text2 = 2131297186;
    public static final int textSpacerNoButtons = 2131297189;
    public static final int textSpacerNoTitle = 2131297190;
    public static final int textWatcher = 2131297193;
    public static final int text_input_end_icon = 2131297196;
    public static final int text_input_error_icon = 2131297197;
    public static final int text_input_start_icon = 2131297198;
    public static final int textinput_counter = 2131297205;
    public static final int textinput_error = 2131297206;
    public static final int textinput_helper_text = 2131297207;
    public static final int textinput_placeholder = 2131297208;
    public static final int textinput_prefix_text = 2131297209;
    public static final int textinput_suffix_text = 2131297210;
    public static final int time = 2131297215;
    public static final int title = 2131297216;
    public static final int titleDividerNoCustom = 2131297217;
    public static final int title_template = 2131297219;
    public static final int title_text = 2131297220;
    public static final int title_update_apk = 2131297221;
    /**
     * tool_bar is 2131297225 and toolbar is 2131297226: two separate ids whose names differ by one
     * underscore.
     */
    public static final int tool_bar = 2131297225;
    public static final int toolbar = 2131297226;
    public static final int top = 2131297227;
    public static final int topPanel = 2131297229;
    public static final int touch_outside = 2131297230;
    public static final int transition_current_scene = 2131297233;
    public static final int transition_layout_save = 2131297234;
    public static final int transition_position = 2131297235;
    public static final int transition_scene_layoutid_cache = 2131297236;
    public static final int transition_transform = 2131297237;
    public static final int triangle = 2131297238;
    public static final int tts_btn_person_select = 2131297239;
    public static final int tts_cancel = 2131297240;
    public static final int tts_pause = 2131297241;
    public static final int tts_play = 2131297242;
    public static final int tts_radioCloud = 2131297243;
    public static final int tts_rediogroup = 2131297244;
    public static final int tts_resume = 2131297245;
    public static final int tts_text = 2131297246;
    public static final int tv_bottomline = 2131297250;
    /**
     * tv_cancel through tv_continue receive 2131297251 to 2131297255 in the static block, one
     * apart and in declaration order, right after the constant tv_bottomline at 2131297250.
     */
    public static final int tv_cancel;
    public static final int tv_confirm;
    public static final int tv_content;
    public static final int tv_contentScroll;
    public static final int tv_continue;
    public static final int tv_data = 2131297256;
    public static final int tv_date = 2131297257;
    public static final int tv_empty = 2131297258;
    public static final int tv_firstline = 2131297259;
    public static final int tv_forget;
    public static final int tv_isSupport = 2131297262;
    public static final int tv_orderamount = 2131297264;
    public static final int tv_pager_indicator = 2131297265;
    /**
     * The six tv_passN fields are assigned 2131297266 to 2131297271, so with these values tv_passN
     * equals tv_pass1 + N - 1, and tv_passText follows at 2131297272. That relation rests only on
     * the numbers written in the static block. Changing any of them breaks code that derives these
     * ids arithmetically instead of naming them.
     */
    public static final int tv_pass1;
    public static final int tv_pass2;
    public static final int tv_pass3;
    public static final int tv_pass4;
    public static final int tv_pass5;
    public static final int tv_pass6;
    public static final int tv_passText;
    public static final int tv_progress = 2131297273;
    public static final int tv_prompt = 2131297274;
    public static final int tv_remind_time = 2131297276;
    public static final int tv_result;
    public static final int tv_save = 2131297278;
    public static final int tv_secondline = 2131297279;
    public static final int tv_set = 2131297280;
    public static final int tv_shopname = 2131297281;
    public static final int tv_step = 2131297282;
    public static final int tv_step_number = 2131297283;
    public static final int tv_subtitle;
    public static final int tv_text = 2131297286;
    public static final int tv_thirdline = 2131297287;
    /**
     * Set to 2131297288, between tv_thirdline at 2131297287 and unchecked at 2131297289.
     */
    public static final int tv_title;
    public static final int unchecked = 2131297289;
    public static final int uniform = 2131297290;
    public static final int unlabeled = 2131297291;
    public static final int up = 2131297292;
    public static final int update_apk_detail = 2131297293;
    public static final int useLogo = 2131297295;
    public static final int use_password_btn = 2131297298;
    public static final int venue_describe_text = 2131297299;
    public static final int venue_image = 2131297300;
    public static final int venue_list = 2131297301;
    public static final int venue_list_view_pager = 2131297302;
    public static final int venue_name = 2131297303;
    public static final int venue_rating = 2131297304;
    public static final int venue_rating_text = 2131297305;
    public static final int venue_text = 2131297306;
    public static final int venue_title = 2131297307;
    public static final int venue_type = 2131297308;
    public static final int venue_type_list = 2131297309;
    public static final int venue_type_tab = 2131297310;
    public static final int venue_type_text = 2131297311;
    /**
     * The five versionchecklib_ fields take 2131297314 to 2131297318, consecutive and in
     * declaration order.
     */
    public static final int versionchecklib_failed_dialog_cancel = 2131297314;
    public static final int versionchecklib_failed_dialog_retry = 2131297315;
    public static final int versionchecklib_loading_dialog_cancel = 2131297316;
    public static final int versionchecklib_version_dialog_cancel = 2131297317;
    public static final int versionchecklib_version_dialog_commit = 2131297318;
    public static final int vertical = 2131297319;
    public static final int view_animate = 2131297321;
    public static final int view_offset_helper = 2131297324;
    public static final int view_pager = 2131297325;
    public static final int view_split = 2131297326;
    public static final int view_tree_lifecycle_owner = 2131297327;
    public static final int view_tree_saved_state_registry_owner = 2131297328;
    public static final int view_tree_view_model_store_owner = 2131297329;
    public static final int visible = 2131297330;
    public static final int visible_removing_fragment_view_tag = 2131297331;
    public static final int vv_divider = 2131297332;
    /**
     * The web fields mix both kinds. webMainActivityTitleLayout, webView and webViewContainer get
     * 2131297336, 2131297337 and 2131297338 in the static block. webViewPagerTitle and
     * webViewRefreshLayout are the constants 2131297340 and 2131297341. webViewToolBar goes back
     * to the static block at 2131297342.
     */
    public static final int webMainActivityTitleLayout;
    public static final int webView;
    public static final int webViewContainer;
    public static final int webViewPagerTitle = 2131297340;
    public static final int webViewRefreshLayout = 2131297341;
    public static final int webViewToolBar;
    /**
     * webjs_img_icon, webjs_txt_code, webjs_txt_detail and webjs_txt_title take 2131297343 to
     * 2131297346 in that order, and withText follows as the constant 2131297347.
     */
    public static final int webjs_img_icon;
    public static final int webjs_txt_code;
    public static final int webjs_txt_detail;
    public static final int webjs_txt_title;
    public static final int withText = 2131297347;
    public static final int withinBounds = 2131297348;
    public static final int wrap = 2131297349;
    public static final int wrap_content = 2131297350;
    public static final int wv = 2131297351;
    public static final int xpopup_divider = 2131297353;
    public static final int xpopup_divider1 = 2131297354;
    public static final int xpopup_divider2 = 2131297355;
    public static final int zero_corner_chip = 2131297356;
    /**
     * The zxing_ fields close the table with the largest values, up to zxing_viewfinder_view at
     * 2131297369. That leaves 16186278 of headroom below Integer.MAX_VALUE.
     */
    public static final int zxing_back_button = 2131297357;
    public static final int zxing_barcode_scanner = 2131297358;
    public static final int zxing_barcode_surface = 2131297359;
    public static final int zxing_camera_closed = 2131297360;
    public static final int zxing_camera_error = 2131297361;
    public static final int zxing_decode = 2131297362;
    public static final int zxing_decode_failed = 2131297363;
    public static final int zxing_decode_succeeded = 2131297364;
    public static final int zxing_possible_result_points = 2131297365;
    public static final int zxing_preview_failed = 2131297366;
    public static final int zxing_prewiew_size_ready = 2131297367;
    public static final int zxing_status_view = 2131297368;
    public static final int zxing_viewfinder_view = 2131297369;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // Under Java's definite-assignment rules, each blank final above must be assigned exactly
        // once here. Dropping an assignment or adding a second one is a compile-time error, so a
        // new blank field needs exactly one new line in this block. The block runs once, when the
        // JVM initializes the class on the first read of one of these fields. Reading a
        // literal-initialized field does not trigger it by itself, because that value is already
        // inlined.
        btNumber = 2131296395;
        buttonDeadlineH = 2131296405;
        ensureGetVerifyCode = 2131296543;
        et_input = 2131296547;
        et_mobile = 2131296548;
        gv_pass = 2131296594;
        hallWebView = 2131296595;
        // imag_webclose is assigned before image, which follows their numeric order (2131296633,
        // then 2131296634) rather than their declaration order above.
        imag_webclose = 2131296633;
        image = 2131296634;
        iv_close = 2131296685;
        loading_txt = 2131296769;
        nestedScroll = 2131296891;
        noticeDetailWebView = 2131296898;
        noticeTitle = 2131296900;
        pay_View = 2131296927;
        refreshLayout = 2131296977;
        tv_cancel = 2131297251;
        tv_confirm = 2131297252;
        tv_content = 2131297253;
        tv_contentScroll = 2131297254;
        tv_continue = 2131297255;
        tv_forget = 2131297260;
        tv_pass1 = 2131297266;
        tv_pass2 = 2131297267;
        tv_pass3 = 2131297268;
        tv_pass4 = 2131297269;
        tv_pass5 = 2131297270;
        tv_pass6 = 2131297271;
        tv_passText = 2131297272;
        tv_result = 2131297277;
        tv_subtitle = 2131297284;
        tv_title = 2131297288;
        webMainActivityTitleLayout = 2131297336;
        webView = 2131297337;
        webViewContainer = 2131297338;
        webViewToolBar = 2131297342;
        webjs_img_icon = 2131297343;
        webjs_txt_code = 2131297344;
        webjs_txt_detail = 2131297345;
        // Last assignment in the block. Once it completes, class initialization finishes and every
        // blank field keeps its value for the life of the class loader.
        webjs_txt_title = 2131297346;
    }
}

/*
 * Maps layout names to int ids through public static final fields that other code reads as
 * LayoutIds.name. Most fields have a literal initializer, which makes each a constant variable
 * whose value javac copies into every class that reads it. The thirteen blank finals near the top
 * get their values only when the static block at the end runs during class initialization. Nothing
 * is computed: each value is written out once, and the class has no methods.
 */
package app.ids;

/**
 * Declared final and holding only static fields, so there is no instance state; every id is
 * reached through the class name, and the class cannot be subclassed.
 */
public final class LayoutIds {
        /**
         * Blank final: it is not a constant expression, so it cannot appear as a switch case label
         * or as an annotation element value, and reading it initializes LayoutIds first, which
         * runs the static block.
         */
        public static final int fragment_main_home_page;
        public static final int fragment_main_orders;
        public static final int fragment_null_module;
        public static final int activity_venue_booking_main;
        public static final int activity_venue_detail;
        public static final int fragment_venue_list;
        /**
         * Its value 2131493021 is set only in the static block below; to change it, edit that
         * assignment, because a blank final may be assigned only once and adding an initializer
         * here as well would not compile.
         */
        public static final int item_list_footer;
        public static final int item_venue_list;
        public static final int item_venue_type;
        public static final int item_venue_main_tab;
        public static final int fragment_venue_order_list;
        public static final int item_venue_order_tab;
        public static final int item_venue_order_list;
        /**
         * From here on each field has a literal initializer and so is a constant variable: a
         * reader such as int id = LayoutIds.layout_alert_load_school_info_dialog; gets 2131493035
         * compiled into its own class file, and that read does not initialize LayoutIds.
         */
        public static final int layout_alert_load_school_info_dialog = 2131493035;
        public static final int layout_animate = 2131493036;
        public static final int layout_biometric_prompt_dialog = 2131493037;
        public static final int layout_custom = 2131493038;
        public static final int layout_custom_error = 2131493039;
        /**
         * Values need not be consecutive: layout_custom_error is 2131493039 and layout_empty is
         * 2131493042, so an id cannot be derived by adding an offset to a neighbour's value; read
         * each field by name.
         */
        public static final int layout_empty = 2131493042;
        public static final int layout_error = 2131493043;
        public static final int layout_loading = 2131493049;
        public static final int layout_lottie_empty = 2131493050;
        public static final int layout_lottie_loading = 2131493051;
        public static final int layout_placeholder = 2131493054;
        /**
         * Changing a literal such as 2131493057 here has no effect on classes compiled earlier
         * against this one; they keep the old inlined number until they are recompiled too.
         */
        public static final int layout_timeout = 2131493057;
        public static final int layout_web_error_401_or_connect_refuesd = 2131493059;
        public static final int layout_web_error_404 = 2131493060;
        public static final int layout_web_error_500 = 2131493061;
        public static final int layout_web_error_no_network = 2131493062;
        public static final int layout_web_error_time_out = 2131493063;
        public static final int layout_web_error_unknown = 2131493064;
        public static final int layout_webroute_error = 2131493065;

        /**
         * Within this group the values rise by one in declaration order, from 2131492864 for
         * _xpopup_adapter_text to 2131492879 for _xpopup_partshadow_popup_view.
         */
        public static final int _xpopup_adapter_text = 2131492864;

        public static final int _xpopup_adapter_text_match = 2131492865;

        public static final int _xpopup_attach_impl_list = 2131492866;
        public static final int _xpopup_attach_popup_view = 2131492867;
        public static final int _xpopup_bottom_impl_list = 2131492868;
        public static final int _xpopup_bottom_popup_view = 2131492869;
        public static final int _xpopup_center_impl_confirm = 2131492870;
        public static final int _xpopup_center_impl_list = 2131492871;
        public static final int _xpopup_center_impl_loading = 2131492872;
        public static final int _xpopup_center_popup_view = 2131492873;
        public static final int _xpopup_divider = 2131492874;
        public static final int _xpopup_drawer_popup_view = 2131492875;
        public static final int _xpopup_fullscreen_popup_view = 2131492876;
        public static final int _xpopup_image_viewer_popup_view = 2131492877;
        public static final int _xpopup_part_shadow_popup_view = 2131492878;
        public static final int _xpopup_partshadow_popup_view = 2131492879;

        /**
         * This group follows straight on from the previous one: _xpopup_partshadow_popup_view is
         * 2131492879 and abc_action_bar_title_item is 2131492880, running up to 2131492907 for
         * abc_tooltip.
         */
        public static final int abc_action_bar_title_item = 2131492880;
        public static final int abc_action_bar_up_container = 2131492881;
        public static final int abc_action_menu_item_layout = 2131492882;
        public static final int abc_action_menu_layout = 2131492883;
        public static final int abc_action_mode_bar = 2131492884;
        public static final int abc_action_mode_close_item_material = 2131492885;
        public static final int abc_activity_chooser_view = 2131492886;
        public static final int abc_activity_chooser_view_list_item = 2131492887;
        public static final int abc_alert_dialog_button_bar_material = 2131492888;
        public static final int abc_alert_dialog_material = 2131492889;
        public static final int abc_alert_dialog_title_material = 2131492890;
        public static final int abc_cascading_menu_item_layout = 2131492891;
        public static final int abc_dialog_title_material = 2131492892;
        public static final int abc_expanded_menu_layout = 2131492893;
        public static final int abc_list_menu_item_checkbox = 2131492894;
        public static final int abc_list_menu_item_icon = 2131492895;
        public static final int abc_list_menu_item_layout = 2131492896;
        public static final int abc_list_menu_item_radio = 2131492897;
        public static final int abc_popup_menu_header_item_layout = 2131492898;
        public static final int abc_popup_menu_item_layout = 2131492899;
        public static final int abc_screen_content_include = 2131492900;
        public static final int abc_screen_simple = 2131492901;
        public static final int abc_screen_simple_overlay_action_mode = 2131492902;
        public static final int abc_screen_toolbar = 2131492903;
        public static final int abc_search_dropdown_item_icons_2line = 2131492904;
        public static final int abc_search_view = 2131492905;
        public static final int abc_select_dialog_material = 2131492906;
        public static final int abc_tooltip = 2131492907;

        /**
         * A switch over these literal ids compiles only while its case values stay distinct, since
         * duplicate case labels are a compile error; no two values declared in this class are
         * equal.
         */
        public static final int brvah_quick_view_load_more = 2131492950;

        public static final int custom_dialog = 2131492953;
        /**
         * The design_ fields run from 2131492954 to 2131492968 with no gaps, fifteen values for
         * fifteen declarations, in declaration order.
         */
        public static final int design_bottom_navigation_item = 2131492954;
        public static final int design_bottom_sheet_dialog = 2131492955;
        public static final int design_layout_snackbar = 2131492956;
        public static final int design_layout_snackbar_include = 2131492957;
        public static final int design_layout_tab_icon = 2131492958;
        public static final int design_layout_tab_text = 2131492959;
        public static final int design_menu_item_action_area = 2131492960;
        public static final int design_navigation_item = 2131492961;
        public static final int design_navigation_item_header = 2131492962;
        public static final int design_navigation_item_separator = 2131492963;
        public static final int design_navigation_item_subheader = 2131492964;
        public static final int design_navigation_menu = 2131492965;
        public static final int design_navigation_menu_item = 2131492966;
        public static final int design_text_input_end_icon = 2131492967;
        public static final int design_text_input_start_icon = 2131492968;

        /**
         * These two stand outside any prefix group; their values, 2131492977 and 2131493013, lie
         * between the design_ run and the material_ run.
         */
        public static final int expand_button = 2131492977;
        public static final int image_frame = 2131493013;

        /**
         * The material_ fields span 2131493077 to 2131493090, fourteen consecutive values matching
         * the fourteen declarations.
         */
        public static final int material_chip_input_combo = 2131493077;
        public static final int material_clock_display = 2131493078;
        public static final int material_clock_display_divider = 2131493079;
        public static final int material_clock_period_toggle = 2131493080;
        public static final int material_clock_period_toggle_land = 2131493081;
        public static final int material_clockface_textview = 2131493082;
        public static final int material_clockface_view = 2131493083;
        public static final int material_radial_view_group = 2131493084;
        public static final int material_textinput_timepicker = 2131493085;
        public static final int material_time_chip = 2131493086;
        public static final int material_time_input = 2131493087;
        public static final int material_timepicker = 2131493088;
        public static final int material_timepicker_dialog = 2131493089;
        public static final int material_timepicker_textinput_display = 2131493090;

        /**
         * The mtrl_ run starts at 2131493094, four above material_timepicker_textinput_display,
         * then climbs by one per field to 2131493122 for its twenty-nine entries.
         */
        public static final int mtrl_alert_dialog = 2131493094;
        public static final int mtrl_alert_dialog_actions = 2131493095;
        public static final int mtrl_alert_dialog_title = 2131493096;
        public static final int mtrl_alert_select_dialog_item = 2131493097;
        public static final int mtrl_alert_select_dialog_multichoice = 2131493098;
        public static final int mtrl_alert_select_dialog_singlechoice = 2131493099;
        public static final int mtrl_calendar_day = 2131493100;
        public static final int mtrl_calendar_day_of_week = 2131493101;
        public static final int mtrl_calendar_days_of_week = 2131493102;
        public static final int mtrl_calendar_horizontal = 2131493103;
        public static final int mtrl_calendar_month = 2131493104;
        public static final int mtrl_calendar_month_labeled = 2131493105;
        public static final int mtrl_calendar_month_navigation = 2131493106;
        public static final int mtrl_calendar_months = 2131493107;
        public static final int mtrl_calendar_vertical = 2131493108;
        public static final int mtrl_calendar_year = 2131493109;
        public static final int mtrl_layout_snackbar = 2131493110;
        public static final int mtrl_layout_snackbar_include = 2131493111;
        public static final int mtrl_navigation_rail_item = 2131493112;
        public static final int mtrl_picker_actions = 2131493113;
        public static final int mtrl_picker_dialog = 2131493114;
        public static final int mtrl_picker_fullscreen = 2131493115;
        public static final int mtrl_picker_header_dialog = 2131493116;
        public static final int mtrl_picker_header_fullscreen = 2131493117;
        public static final int mtrl_picker_header_selection_text = 2131493118;
        public static final int mtrl_picker_header_title_text = 2131493119;
        public static final int mtrl_picker_header_toggle = 2131493120;
        public static final int mtrl_picker_text_input_date = 2131493121;
        public static final int mtrl_picker_text_input_date_range = 2131493122;

        /**
         * The notification_ ids occupy 2131493129 through 2131493143, one per declaration in
         * order.
         */
        public static final int notification_action = 2131493129;
        public static final int notification_action_tombstone = 2131493130;
        public static final int notification_media_action = 2131493131;
        public static final int notification_media_cancel_action = 2131493132;
        public static final int notification_template_big_media = 2131493133;
        public static final int notification_template_big_media_custom = 2131493134;
        public static final int notification_template_big_media_narrow = 2131493135;
        public static final int notification_template_big_media_narrow_custom = 2131493136;
        public static final int notification_template_custom_big = 2131493137;
        public static final int notification_template_icon_group = 2131493138;
        public static final int notification_template_lines_media = 2131493139;
        public static final int notification_template_media = 2131493140;
        public static final int notification_template_media_custom = 2131493141;
        public static final int notification_template_part_chronometer = 2131493142;
        public static final int notification_template_part_time = 2131493143;

        public static final int permissionx_default_dialog_layout = 2131493150;
        public static final int permissionx_permission_item = 2131493151;

        /**
         * The preference_ fields cover 2131493153 to 2131493168 in declaration order; like every
         * literal-initialized field here, each can be used as a case label.
         */
        public static final int preference = 2131493153;
        public static final int preference_category = 2131493154;
        public static final int preference_category_material = 2131493155;
        public static final int preference_dialog_edittext = 2131493156;
        public static final int preference_dropdown = 2131493157;
        public static final int preference_dropdown_material = 2131493158;
        public static final int preference_information = 2131493159;
        public static final int preference_information_material = 2131493160;
        public static final int preference_list_fragment = 2131493161;
        public static final int preference_material = 2131493162;
        public static final int preference_recyclerview = 2131493163;
        public static final int preference_widget_checkbox = 2131493164;
        public static final int preference_widget_seekbar = 2131493165;
        public static final int preference_widget_seekbar_material = 2131493166;
        public static final int preference_widget_switch = 2131493167;
        public static final int preference_widget_switch_compat = 2131493168;

        /**
         * From select_dialog_item_material at 2131493172 to support_simple_spinner_dropdown_item
         * at 2131493180 the values rise in declaration order, with a gap after 2131493174.
         */
        public static final int select_dialog_item_material = 2131493172;
        public static final int select_dialog_multichoice_material = 2131493173;
        public static final int select_dialog_singlechoice_material = 2131493174;
        public static final int srl_classics_footer = 2131493178;
        public static final int srl_classics_header = 2131493179;
        public static final int support_simple_spinner_dropdown_item = 2131493180;
        /**
         * The test_ and text_view_ fields continue the run from 2131493181 to 2131493195 without
         * gaps.
         */
        public static final int test_action_chip = 2131493181;
        public static final int test_chip_zero_corner_radius = 2131493182;
        public static final int test_design_checkbox = 2131493183;
        public static final int test_design_radiobutton = 2131493184;
        public static final int test_navigation_bar_item_layout = 2131493185;
        public static final int test_reflow_chipgroup = 2131493186;
        public static final int test_toolbar = 2131493187;
        public static final int test_toolbar_custom_background = 2131493188;
        public static final int test_toolbar_elevation = 2131493189;
        public static final int test_toolbar_surface = 2131493190;
        public static final int text_view_with_line_height_from_appearance = 2131493191;
        public static final int text_view_with_line_height_from_layout = 2131493192;
        public static final int text_view_with_line_height_from_style = 2131493193;
        public static final int text_view_with_theme_line_height = 2131493194;
        public static final int text_view_without_line_height = 2131493195;

        /**
         * view_security_code at 2131493226, xp_dialog_fragment_fingerprint at 2131493229 and the
         * zxing_ pair at 2131493230 and 2131493231 are the highest values declared in this class.
         */
        public static final int view_security_code = 2131493226;
        public static final int xp_dialog_fragment_fingerprint = 2131493229;
        public static final int zxing_barcode_scanner = 2131493230;
        public static final int zxing_capture = 2131493231;
        /**
         * The last entries break value order: ttsdemo at 2131493196 is below zxing_capture at
         * 2131493231, and activity_environment at 2131492913 is lower still, so the list is not
         * sorted by value.
         */
        public static final int ttsdemo = 2131493196;
        /**
         * activity_environment and activity_main_voice keep literal initializers and are therefore
         * inlined into their readers, unlike activity_venue_booking_main and
         * activity_venue_detail, which are assigned in the static block.
         */
        public static final int activity_environment = 2131492913;
        public static final int activity_main_voice = 2131492923;

        // assigned here, so these ids are not inlined as compile-time constants
        static {
                // Runs once, when LayoutIds is first initialized; it must assign each of the
                // thirteen blank finals exactly once or compilation fails. The assignment order
                // differs from the declaration order, which does no harm because no assignment
                // reads another field.
                activity_venue_booking_main = 2131492939;
                activity_venue_detail = 2131492940;
                // The fragment_ values set here, 2131492987, 2131492988, 2131492992, 2131493006
                // and 2131493007, are not consecutive, so each one is written out in full.
                fragment_main_home_page = 2131492987;
                fragment_main_orders = 2131492988;
                fragment_null_module = 2131492992;
                fragment_venue_list = 2131493006;
                fragment_venue_order_list = 2131493007;
                item_list_footer = 2131493021;
                item_venue_list = 2131493030;
                item_venue_main_tab = 2131493031;
                item_venue_order_list = 2131493032;
                item_venue_order_tab = 2131493033;
                // item_venue_type receives 2131493034, the last of the item_venue_ run from
                // 2131493030 to 2131493034; because readers fetch this value at run time, changing
                // it here reaches them without recompiling them.
                item_venue_type = 2131493034;
        }
}

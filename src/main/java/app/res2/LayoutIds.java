/*
 * Holds integer IDs for layouts, one static final int field per layout name, read through the
 * class name.
 */
package app.res2;

/**
 * Every member is a static field and there are no methods. Values rise with declaration order
 * apart from search_bar_fragment, and no two fields share a value, so each value maps back to
 * exactly one name.
 */
public final class LayoutIds {

    /**
     * Declared blank final and assigned in the static initializer, so unlike every other field
     * here it is not a compile-time constant. The compiler does not inline it into callers, it
     * cannot serve as a switch case label, and its value is read when LayoutIds is initialized.
     */
    public static final int search_bar_fragment;

    static {
        // 0x7f0c0133 falls in the gap between preference_widget_switch_compat (0x7f0c0130) and
        // select_dialog_item_material (0x7f0c0134), so it matches no other value in the class.
        search_bar_fragment = 0x7f0c0133;
    }

    /**
     * Each field initialized with a literal, like this one, is a constant variable, so referencing
     * classes compile the number into their own code. Changing a value here reaches those classes
     * only after they are recompiled too.
     */
    public static final int _xpopup_adapter_text = 0x7f0c0000;

    public static final int _xpopup_adapter_text_match = 0x7f0c0001;

    public static final int _xpopup_attach_impl_list = 0x7f0c0002;

    public static final int _xpopup_attach_popup_view = 0x7f0c0003;

    public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

    public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

    public static final int _xpopup_center_impl_confirm = 0x7f0c0006;

    public static final int _xpopup_center_impl_list = 0x7f0c0007;

    public static final int _xpopup_center_impl_loading = 0x7f0c0008;

    public static final int _xpopup_center_popup_view = 0x7f0c0009;

    public static final int _xpopup_divider = 0x7f0c000a;

    public static final int _xpopup_drawer_popup_view = 0x7f0c000b;

    public static final int _xpopup_fullscreen_popup_view = 0x7f0c000c;

    public static final int _xpopup_image_viewer_popup_view = 0x7f0c000d;

    public static final int _xpopup_part_shadow_popup_view = 0x7f0c000e;

    public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

    /**
     * The abc_ entries run without gaps from 0x7f0c0010 to 0x7f0c002b, following straight on from
     * the sixteen _xpopup_ values 0x7f0c0000 to 0x7f0c000f.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0010;

    public static final int abc_action_bar_up_container = 0x7f0c0011;

    public static final int abc_action_menu_item_layout = 0x7f0c0012;

    public static final int abc_action_menu_layout = 0x7f0c0013;

    public static final int abc_action_mode_bar = 0x7f0c0014;

    public static final int abc_action_mode_close_item_material = 0x7f0c0015;

    public static final int abc_activity_chooser_view = 0x7f0c0016;

    public static final int abc_activity_chooser_view_list_item = 0x7f0c0017;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0018;

    public static final int abc_alert_dialog_material = 0x7f0c0019;

    public static final int abc_alert_dialog_title_material = 0x7f0c001a;

    public static final int abc_cascading_menu_item_layout = 0x7f0c001b;

    public static final int abc_dialog_title_material = 0x7f0c001c;

    public static final int abc_expanded_menu_layout = 0x7f0c001d;

    public static final int abc_list_menu_item_checkbox = 0x7f0c001e;

    public static final int abc_list_menu_item_icon = 0x7f0c001f;

    public static final int abc_list_menu_item_layout = 0x7f0c0020;

    public static final int abc_list_menu_item_radio = 0x7f0c0021;

    public static final int abc_popup_menu_header_item_layout = 0x7f0c0022;

    public static final int abc_popup_menu_item_layout = 0x7f0c0023;

    public static final int abc_screen_content_include = 0x7f0c0024;

    public static final int abc_screen_simple = 0x7f0c0025;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0026;

    public static final int abc_screen_toolbar = 0x7f0c0027;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0028;

    public static final int abc_search_view = 0x7f0c0029;

    public static final int abc_select_dialog_material = 0x7f0c002a;

    public static final int abc_tooltip = 0x7f0c002b;

    /**
     * Values jump here from 0x7f0c002b to 0x7f0c0031, and further gaps follow, for example
     * 0x7f0c003b to 0x7f0c0056. A value therefore cannot be worked out from a field's position, so
     * code should read the field itself.
     */
    public static final int activity_environment = 0x7f0c0031;

    public static final int activity_main_voice = 0x7f0c003b;

    public static final int brvah_quick_view_load_more = 0x7f0c0056;

    public static final int custom_dialog = 0x7f0c0059;

    /**
     * The design_ entries are consecutive, fifteen values from 0x7f0c005a to 0x7f0c0068, matching
     * the fifteen fields declared in this run.
     */
    public static final int design_bottom_navigation_item = 0x7f0c005a;

    public static final int design_bottom_sheet_dialog = 0x7f0c005b;

    public static final int design_layout_snackbar = 0x7f0c005c;

    public static final int design_layout_snackbar_include = 0x7f0c005d;

    public static final int design_layout_tab_icon = 0x7f0c005e;

    public static final int design_layout_tab_text = 0x7f0c005f;

    public static final int design_menu_item_action_area = 0x7f0c0060;

    public static final int design_navigation_item = 0x7f0c0061;

    public static final int design_navigation_item_header = 0x7f0c0062;

    public static final int design_navigation_item_separator = 0x7f0c0063;

    public static final int design_navigation_item_subheader = 0x7f0c0064;

    public static final int design_navigation_menu = 0x7f0c0065;

    public static final int design_navigation_menu_item = 0x7f0c0066;

    public static final int design_text_input_end_icon = 0x7f0c0067;

    public static final int design_text_input_start_icon = 0x7f0c0068;

    public static final int expand_button = 0x7f0c0071;

    public static final int image_frame = 0x7f0c0095;

    public static final int layout_alert_load_school_info_dialog = 0x7f0c00ab;

    public static final int layout_animate = 0x7f0c00ac;

    public static final int layout_biometric_prompt_dialog = 0x7f0c00ad;

    public static final int layout_custom = 0x7f0c00ae;

    public static final int layout_custom_error = 0x7f0c00af;

    public static final int layout_empty = 0x7f0c00b2;

    public static final int layout_error = 0x7f0c00b3;

    public static final int layout_loading = 0x7f0c00b9;

    public static final int layout_lottie_empty = 0x7f0c00ba;

    public static final int layout_lottie_loading = 0x7f0c00bb;

    public static final int layout_placeholder = 0x7f0c00be;

    public static final int layout_timeout = 0x7f0c00c1;

    public static final int layout_web_error_401_or_connect_refuesd = 0x7f0c00c3;

    public static final int layout_web_error_404 = 0x7f0c00c4;

    public static final int layout_web_error_500 = 0x7f0c00c5;

    public static final int layout_web_error_no_network = 0x7f0c00c6;

    public static final int layout_web_error_time_out = 0x7f0c00c7;

    public static final int layout_web_error_unknown = 0x7f0c00c8;

    public static final int layout_webroute_error = 0x7f0c00c9;

    /**
     * The material_ entries run consecutively from 0x7f0c00d5 to 0x7f0c00e2, fourteen fields.
     * After a gap of three values, the mtrl_ entries begin at 0x7f0c00e6.
     */
    public static final int material_chip_input_combo = 0x7f0c00d5;

    public static final int material_clock_display = 0x7f0c00d6;

    public static final int material_clock_display_divider = 0x7f0c00d7;

    public static final int material_clock_period_toggle = 0x7f0c00d8;

    public static final int material_clock_period_toggle_land = 0x7f0c00d9;

    public static final int material_clockface_textview = 0x7f0c00da;

    public static final int material_clockface_view = 0x7f0c00db;

    public static final int material_radial_view_group = 0x7f0c00dc;

    public static final int material_textinput_timepicker = 0x7f0c00dd;

    public static final int material_time_chip = 0x7f0c00de;

    public static final int material_time_input = 0x7f0c00df;

    public static final int material_timepicker = 0x7f0c00e0;

    public static final int material_timepicker_dialog = 0x7f0c00e1;

    public static final int material_timepicker_textinput_display = 0x7f0c00e2;

    /**
     * The mtrl_ values skip 0x7f0c00f8, which lies between mtrl_layout_snackbar_include
     * (0x7f0c00f7) and mtrl_picker_actions (0x7f0c00f9).
     */
    public static final int mtrl_alert_dialog = 0x7f0c00e6;

    public static final int mtrl_alert_dialog_actions = 0x7f0c00e7;

    public static final int mtrl_alert_dialog_title = 0x7f0c00e8;

    public static final int mtrl_alert_select_dialog_item = 0x7f0c00e9;

    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c00ea;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c00eb;

    public static final int mtrl_calendar_day = 0x7f0c00ec;

    public static final int mtrl_calendar_day_of_week = 0x7f0c00ed;

    public static final int mtrl_calendar_days_of_week = 0x7f0c00ee;

    public static final int mtrl_calendar_horizontal = 0x7f0c00ef;

    public static final int mtrl_calendar_month = 0x7f0c00f0;

    public static final int mtrl_calendar_month_labeled = 0x7f0c00f1;

    public static final int mtrl_calendar_month_navigation = 0x7f0c00f2;

    public static final int mtrl_calendar_months = 0x7f0c00f3;

    public static final int mtrl_calendar_vertical = 0x7f0c00f4;

    public static final int mtrl_calendar_year = 0x7f0c00f5;

    public static final int mtrl_layout_snackbar = 0x7f0c00f6;

    public static final int mtrl_layout_snackbar_include = 0x7f0c00f7;

    public static final int mtrl_picker_actions = 0x7f0c00f9;

    public static final int mtrl_picker_dialog = 0x7f0c00fa;

    public static final int mtrl_picker_fullscreen = 0x7f0c00fb;

    public static final int mtrl_picker_header_dialog = 0x7f0c00fc;

    public static final int mtrl_picker_header_fullscreen = 0x7f0c00fd;

    public static final int mtrl_picker_header_selection_text = 0x7f0c00fe;

    public static final int mtrl_picker_header_title_text = 0x7f0c00ff;

    public static final int mtrl_picker_header_toggle = 0x7f0c0100;

    public static final int mtrl_picker_text_input_date = 0x7f0c0101;

    public static final int mtrl_picker_text_input_date_range = 0x7f0c0102;

    /**
     * The notification_ entries fill 0x7f0c0109 to 0x7f0c0117 with no gap, fifteen values for
     * fifteen fields.
     */
    public static final int notification_action = 0x7f0c0109;

    public static final int notification_action_tombstone = 0x7f0c010a;

    public static final int notification_media_action = 0x7f0c010b;

    public static final int notification_media_cancel_action = 0x7f0c010c;

    public static final int notification_template_big_media = 0x7f0c010d;

    public static final int notification_template_big_media_custom = 0x7f0c010e;

    public static final int notification_template_big_media_narrow = 0x7f0c010f;

    public static final int notification_template_big_media_narrow_custom = 0x7f0c0110;

    public static final int notification_template_custom_big = 0x7f0c0111;

    public static final int notification_template_icon_group = 0x7f0c0112;

    public static final int notification_template_lines_media = 0x7f0c0113;

    public static final int notification_template_media = 0x7f0c0114;

    public static final int notification_template_media_custom = 0x7f0c0115;

    public static final int notification_template_part_chronometer = 0x7f0c0116;

    public static final int notification_template_part_time = 0x7f0c0117;

    public static final int permissionx_default_dialog_layout = 0x7f0c011e;

    public static final int permissionx_permission_item = 0x7f0c011f;

    /**
     * The preference_ entries fill 0x7f0c0121 to 0x7f0c0130 with no gap, sixteen values for
     * sixteen fields, and stop just before the two unused values below search_bar_fragment.
     */
    public static final int preference = 0x7f0c0121;

    public static final int preference_category = 0x7f0c0122;

    public static final int preference_category_material = 0x7f0c0123;

    public static final int preference_dialog_edittext = 0x7f0c0124;

    public static final int preference_dropdown = 0x7f0c0125;

    public static final int preference_dropdown_material = 0x7f0c0126;

    public static final int preference_information = 0x7f0c0127;

    public static final int preference_information_material = 0x7f0c0128;

    public static final int preference_list_fragment = 0x7f0c0129;

    public static final int preference_material = 0x7f0c012a;

    public static final int preference_recyclerview = 0x7f0c012b;

    public static final int preference_widget_checkbox = 0x7f0c012c;

    public static final int preference_widget_seekbar = 0x7f0c012d;

    public static final int preference_widget_seekbar_material = 0x7f0c012e;

    public static final int preference_widget_switch = 0x7f0c012f;

    public static final int preference_widget_switch_compat = 0x7f0c0130;

    /**
     * The select_dialog_ entries resume at 0x7f0c0134, directly after the value 0x7f0c0133 that
     * the static block assigns to search_bar_fragment.
     */
    public static final int select_dialog_item_material = 0x7f0c0134;

    public static final int select_dialog_multichoice_material = 0x7f0c0135;

    public static final int select_dialog_singlechoice_material = 0x7f0c0136;

    public static final int srl_classics_footer = 0x7f0c013a;

    public static final int srl_classics_header = 0x7f0c013b;

    public static final int support_simple_spinner_dropdown_item = 0x7f0c013c;

    /**
     * The test_ entries run from 0x7f0c013d but skip 0x7f0c0141, which lies between
     * test_design_radiobutton (0x7f0c0140) and test_reflow_chipgroup (0x7f0c0142).
     */
    public static final int test_action_chip = 0x7f0c013d;

    public static final int test_chip_zero_corner_radius = 0x7f0c013e;

    public static final int test_design_checkbox = 0x7f0c013f;

    public static final int test_design_radiobutton = 0x7f0c0140;

    public static final int test_reflow_chipgroup = 0x7f0c0142;

    public static final int test_toolbar = 0x7f0c0143;

    public static final int test_toolbar_custom_background = 0x7f0c0144;

    public static final int test_toolbar_elevation = 0x7f0c0145;

    public static final int test_toolbar_surface = 0x7f0c0146;

    public static final int text_view_with_line_height_from_appearance = 0x7f0c0147;

    public static final int text_view_with_line_height_from_layout = 0x7f0c0148;

    public static final int text_view_with_line_height_from_style = 0x7f0c0149;

    public static final int text_view_with_theme_line_height = 0x7f0c014a;

    public static final int text_view_without_line_height = 0x7f0c014b;

    public static final int ttsdemo = 0x7f0c014c;

    /**
     * After ttsdemo at 0x7f0c014c the values jump to 0x7f0c016a. The closing zxing_ fields end at
     * 0x7f0c016f, the highest value in the class.
     */
    public static final int view_security_code = 0x7f0c016a;

    public static final int xp_dialog_fragment_fingerprint = 0x7f0c016d;

    public static final int zxing_barcode_scanner = 0x7f0c016e;

    public static final int zxing_capture = 0x7f0c016f;
}

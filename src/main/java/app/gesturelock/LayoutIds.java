package app.gesturelock;

/**
 * LayoutIds（R.layout 中的布局资源 ID）
 */
public final class LayoutIds {
    /** R.layout.activity_gesture_lock */
    public static final int activity_gesture_lock = R.layout.activity_gesture_lock;
    /** R.layout.activity_environment */
    public static final int activity_environment = R.layout.activity_environment;
    /** R.layout.activity_main_voice */
    public static final int activity_main_voice = R.layout.activity_main_voice;
    /** R.layout.brvah_quick_view_load_more */
    public static final int brvah_quick_view_load_more = R.layout.brvah_quick_view_load_more;
    /** R.layout.custom_dialog */
    public static final int custom_dialog = R.layout.custom_dialog;
    /** R.layout.design_bottom_navigation_item */
    public static final int design_bottom_navigation_item = R.layout.design_bottom_navigation_item;
    /** R.layout.design_bottom_sheet_dialog */
    public static final int design_bottom_sheet_dialog = R.layout.design_bottom_sheet_dialog;
    /** R.layout.design_layout_snackbar */
    public static final int design_layout_snackbar = R.layout.design_layout_snackbar;
    /** R.layout.design_layout_snackbar_include */
    public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
    /** R.layout.design_layout_tab_icon */
    public static final int design_layout_tab_icon = R.layout.design_layout_tab_icon;
    /** R.layout.design_layout_tab_text */
    public static final int design_layout_tab_text = R.layout.design_layout_tab_text;
    /** R.layout.design_menu_item_action_area */
    public static final int design_menu_item_action_area = R.layout.design_menu_item_action_area;
    /** R.layout.design_navigation_item */
    public static final int design_navigation_item = R.layout.design_navigation_item;
    /** R.layout.design_navigation_item_header */
    public static final int design_navigation_item_header = R.layout.design_navigation_item_header;
    /** R.layout.design_navigation_item_separator */
    public static final int design_navigation_item_separator = R.layout.design_navigation_item_separator;
    /** R.layout.design_navigation_item_subheader */
    public static final int design_navigation_item_subheader = R.layout.design_navigation_item_subheader;
    /** R.layout.design_navigation_menu */
    public static final int design_navigation_menu = R.layout.design_navigation_menu;
    /** R.layout.design_navigation_menu_item */
    public static final int design_navigation_menu_item = R.layout.design_navigation_menu_item;
    /** R.layout.design_text_input_end_icon */
    public static final int design_text_input_end_icon = R.layout.design_text_input_end_icon;
    /** R.layout.design_text_input_start_icon */
    public static final int design_text_input_start_icon = R.layout.design_text_input_start_icon;
    /** R.layout.expand_button */
    public static final int expand_button = R.layout.expand_button;
    /** R.layout.image_frame */
    public static final int image_frame = R.layout.image_frame;
    /** R.layout.layout_alert_load_school_info_dialog */
    public static final int layout_alert_load_school_info_dialog = R.layout.layout_alert_load_school_info_dialog;
    /** R.layout.layout_animate */
    public static final int layout_animate = R.layout.layout_animate;
    /** R.layout.layout_biometric_prompt_dialog */
    public static final int layout_biometric_prompt_dialog = R.layout.layout_biometric_prompt_dialog;
    /** R.layout.layout_custom */
    public static final int layout_custom = R.layout.layout_custom;
    /** R.layout.layout_custom_error */
    public static final int layout_custom_error = R.layout.layout_custom_error;
    /** R.layout.layout_empty */
    public static final int layout_empty = R.layout.layout_empty;
    /** R.layout.layout_error */
    public static final int layout_error = R.layout.layout_error;
    /** R.layout.layout_loading */
    public static final int layout_loading = R.layout.layout_loading;
    /** R.layout.layout_lottie_empty */
    public static final int layout_lottie_empty = R.layout.layout_lottie_empty;
    /** R.layout.layout_lottie_loading */
    public static final int layout_lottie_loading = R.layout.layout_lottie_loading;
    /** R.layout.layout_placeholder */
    public static final int layout_placeholder = R.layout.layout_placeholder;
    /** R.layout.layout_timeout */
    public static final int layout_timeout = R.layout.layout_timeout;
    /** R.layout.layout_web_error_401_or_connect_refuesd */
    public static final int layout_web_error_401_or_connect_refuesd = R.layout.layout_web_error_401_or_connect_refuesd;
    /** R.layout.layout_web_error_404 */
    public static final int layout_web_error_404 = R.layout.layout_web_error_404;
    /** R.layout.layout_web_error_500 */
    public static final int layout_web_error_500 = R.layout.layout_web_error_500;
    /** R.layout.layout_web_error_no_network */
    public static final int layout_web_error_no_network = R.layout.layout_web_error_no_network;
    /** R.layout.layout_web_error_time_out */
    public static final int layout_web_error_time_out = R.layout.layout_web_error_time_out;
    /** R.layout.layout_web_error_unknown */
    public static final int layout_web_error_unknown = R.layout.layout_web_error_unknown;
    /** R.layout.layout_webroute_error */
    public static final int layout_webroute_error = R.layout.layout_webroute_error;
    /** R.layout.material_chip_input_combo */
    public static final int material_chip_input_combo = R.layout.material_chip_input_combo;
    /** R.layout.material_clock_display */
    public static final int material_clock_display = R.layout.material_clock_display;
    /** R.layout.material_clock_display_divider */
    public static final int material_clock_display_divider = R.layout.material_clock_display_divider;
    /** R.layout.material_clock_period_toggle */
    public static final int material_clock_period_toggle = R.layout.material_clock_period_toggle;
    /** R.layout.material_clock_period_toggle_land */
    public static final int material_clock_period_toggle_land = R.layout.material_clock_period_toggle_land;
    /** R.layout.material_clockface_textview */
    public static final int material_clockface_textview = R.layout.material_clockface_textview;
    /** R.layout.material_clockface_view */
    public static final int material_clockface_view = R.layout.material_clockface_view;
    /** R.layout.material_radial_view_group */
    public static final int material_radial_view_group = R.layout.material_radial_view_group;
    /** R.layout.material_textinput_timepicker */
    public static final int material_textinput_timepicker = R.layout.material_textinput_timepicker;
    /** R.layout.material_time_chip */
    public static final int material_time_chip = R.layout.material_time_chip;
    /** R.layout.material_time_input */
    public static final int material_time_input = R.layout.material_time_input;
    /** R.layout.material_timepicker */
    public static final int material_timepicker = R.layout.material_timepicker;
    /** R.layout.material_timepicker_dialog */
    public static final int material_timepicker_dialog = R.layout.material_timepicker_dialog;
    /** R.layout.material_timepicker_textinput_display */
    public static final int material_timepicker_textinput_display = R.layout.material_timepicker_textinput_display;
    /** R.layout.mtrl_alert_dialog */
    public static final int mtrl_alert_dialog = R.layout.mtrl_alert_dialog;
    /** R.layout.mtrl_alert_dialog_actions */
    public static final int mtrl_alert_dialog_actions = R.layout.mtrl_alert_dialog_actions;
    /** R.layout.mtrl_alert_dialog_title */
    public static final int mtrl_alert_dialog_title = R.layout.mtrl_alert_dialog_title;
    /** R.layout.mtrl_alert_select_dialog_item */
    public static final int mtrl_alert_select_dialog_item = R.layout.mtrl_alert_select_dialog_item;
    /** R.layout.mtrl_alert_select_dialog_multichoice */
    public static final int mtrl_alert_select_dialog_multichoice = R.layout.mtrl_alert_select_dialog_multichoice;
    /** R.layout.mtrl_alert_select_dialog_singlechoice */
    public static final int mtrl_alert_select_dialog_singlechoice = R.layout.mtrl_alert_select_dialog_singlechoice;
    /** R.layout.mtrl_calendar_day */
    public static final int mtrl_calendar_day = R.layout.mtrl_calendar_day;
    /** R.layout.mtrl_calendar_day_of_week */
    public static final int mtrl_calendar_day_of_week = R.layout.mtrl_calendar_day_of_week;
    /** R.layout.mtrl_calendar_days_of_week */
    public static final int mtrl_calendar_days_of_week = R.layout.mtrl_calendar_days_of_week;
    /** R.layout.mtrl_calendar_horizontal */
    public static final int mtrl_calendar_horizontal = R.layout.mtrl_calendar_horizontal;
    /** R.layout.mtrl_calendar_month */
    public static final int mtrl_calendar_month = R.layout.mtrl_calendar_month;
    /** R.layout.mtrl_calendar_month_labeled */
    public static final int mtrl_calendar_month_labeled = R.layout.mtrl_calendar_month_labeled;
    /** R.layout.mtrl_calendar_month_navigation */
    public static final int mtrl_calendar_month_navigation = R.layout.mtrl_calendar_month_navigation;
    /** R.layout.mtrl_calendar_months */
    public static final int mtrl_calendar_months = R.layout.mtrl_calendar_months;
    /** R.layout.mtrl_calendar_vertical */
    public static final int mtrl_calendar_vertical = R.layout.mtrl_calendar_vertical;
    /** R.layout.mtrl_calendar_year */
    public static final int mtrl_calendar_year = R.layout.mtrl_calendar_year;
    /** R.layout.mtrl_layout_snackbar */
    public static final int mtrl_layout_snackbar = R.layout.mtrl_layout_snackbar;
    /** R.layout.mtrl_layout_snackbar_include */
    public static final int mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;
    /** R.layout.mtrl_navigation_rail_item */
    public static final int mtrl_navigation_rail_item = R.layout.mtrl_navigation_rail_item;
    /** R.layout.mtrl_picker_actions */
    public static final int mtrl_picker_actions = R.layout.mtrl_picker_actions;
    /** R.layout.mtrl_picker_dialog */
    public static final int mtrl_picker_dialog = R.layout.mtrl_picker_dialog;
    /** R.layout.mtrl_picker_fullscreen */
    public static final int mtrl_picker_fullscreen = R.layout.mtrl_picker_fullscreen;
    /** R.layout.mtrl_picker_header_dialog */
    public static final int mtrl_picker_header_dialog = R.layout.mtrl_picker_header_dialog;
    /** R.layout.mtrl_picker_header_fullscreen */
    public static final int mtrl_picker_header_fullscreen = R.layout.mtrl_picker_header_fullscreen;
    /** R.layout.mtrl_picker_header_selection_text */
    public static final int mtrl_picker_header_selection_text = R.layout.mtrl_picker_header_selection_text;
    /** R.layout.mtrl_picker_header_title_text */
    public static final int mtrl_picker_header_title_text = R.layout.mtrl_picker_header_title_text;
    /** R.layout.mtrl_picker_header_toggle */
    public static final int mtrl_picker_header_toggle = R.layout.mtrl_picker_header_toggle;
    /** R.layout.mtrl_picker_text_input_date */
    public static final int mtrl_picker_text_input_date = R.layout.mtrl_picker_text_input_date;
    /** R.layout.mtrl_picker_text_input_date_range */
    public static final int mtrl_picker_text_input_date_range = R.layout.mtrl_picker_text_input_date_range;
    /** R.layout.notification_action */
    public static final int notification_action = R.layout.notification_action;
    /** R.layout.notification_action_tombstone */
    public static final int notification_action_tombstone = R.layout.notification_action_tombstone;
    /** R.layout.notification_media_action */
    public static final int notification_media_action = R.layout.notification_media_action;
    /** R.layout.notification_media_cancel_action */
    public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;
    /** R.layout.notification_template_big_media */
    public static final int notification_template_big_media = R.layout.notification_template_big_media;
    /** R.layout.notification_template_big_media_custom */
    public static final int notification_template_big_media_custom = R.layout.notification_template_big_media_custom;
    /** R.layout.notification_template_big_media_narrow */
    public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;
    /** R.layout.notification_template_big_media_narrow_custom */
    public static final int notification_template_big_media_narrow_custom = R.layout.notification_template_big_media_narrow_custom;
    /** R.layout.notification_template_custom_big */
    public static final int notification_template_custom_big = R.layout.notification_template_custom_big;
    /** R.layout.notification_template_icon_group */
    public static final int notification_template_icon_group = R.layout.notification_template_icon_group;
    /** R.layout.notification_template_lines_media */
    public static final int notification_template_lines_media = R.layout.notification_template_lines_media;
    /** R.layout.notification_template_media */
    public static final int notification_template_media = R.layout.notification_template_media;
    /** R.layout.notification_template_media_custom */
    public static final int notification_template_media_custom = R.layout.notification_template_media_custom;
    /** R.layout.notification_template_part_chronometer */
    public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
    /** R.layout.notification_template_part_time */
    public static final int notification_template_part_time = R.layout.notification_template_part_time;
    /** R.layout.permissionx_default_dialog_layout */
    public static final int permissionx_default_dialog_layout = R.layout.permissionx_default_dialog_layout;
    /** R.layout.permissionx_permission_item */
    public static final int permissionx_permission_item = R.layout.permissionx_permission_item;
    /** R.layout.preference */
    public static final int preference = R.layout.preference;
    /** R.layout.preference_category */
    public static final int preference_category = R.layout.preference_category;
    /** R.layout.preference_category_material */
    public static final int preference_category_material = R.layout.preference_category_material;
    /** R.layout.preference_dialog_edittext */
    public static final int preference_dialog_edittext = R.layout.preference_dialog_edittext;
    /** R.layout.preference_dropdown */
    public static final int preference_dropdown = R.layout.preference_dropdown;
    /** R.layout.preference_dropdown_material */
    public static final int preference_dropdown_material = R.layout.preference_dropdown_material;
    /** R.layout.preference_information */
    public static final int preference_information = R.layout.preference_information;
    /** R.layout.preference_information_material */
    public static final int preference_information_material = R.layout.preference_information_material;
    /** R.layout.preference_list_fragment */
    public static final int preference_list_fragment = R.layout.preference_list_fragment;
    /** R.layout.preference_material */
    public static final int preference_material = R.layout.preference_material;
    /** R.layout.preference_recyclerview */
    public static final int preference_recyclerview = R.layout.preference_recyclerview;
    /** R.layout.preference_widget_checkbox */
    public static final int preference_widget_checkbox = R.layout.preference_widget_checkbox;
    /** R.layout.preference_widget_seekbar */
    public static final int preference_widget_seekbar = R.layout.preference_widget_seekbar;
    /** R.layout.preference_widget_seekbar_material */
    public static final int preference_widget_seekbar_material = R.layout.preference_widget_seekbar_material;
    /** R.layout.preference_widget_switch */
    public static final int preference_widget_switch = R.layout.preference_widget_switch;
    /** R.layout.preference_widget_switch_compat */
    public static final int preference_widget_switch_compat = R.layout.preference_widget_switch_compat;
    /** R.layout.select_dialog_item_material */
    public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
    /** R.layout.select_dialog_multichoice_material */
    public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
    /** R.layout.select_dialog_singlechoice_material */
    public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
    /** R.layout.srl_classics_footer */
    public static final int srl_classics_footer = R.layout.srl_classics_footer;
    /** R.layout.srl_classics_header */
    public static final int srl_classics_header = R.layout.srl_classics_header;
    /** R.layout.support_simple_spinner_dropdown_item */
    public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
    /** R.layout.test_action_chip */
    public static final int test_action_chip = R.layout.test_action_chip;
    /** R.layout.test_chip_zero_corner_radius */
    public static final int test_chip_zero_corner_radius = R.layout.test_chip_zero_corner_radius;
    /** R.layout.test_design_checkbox */
    public static final int test_design_checkbox = R.layout.test_design_checkbox;
    /** R.layout.test_design_radiobutton */
    public static final int test_design_radiobutton = R.layout.test_design_radiobutton;
    /** R.layout.test_navigation_bar_item_layout */
    public static final int test_navigation_bar_item_layout = R.layout.test_navigation_bar_item_layout;
    /** R.layout.test_reflow_chipgroup */
    public static final int test_reflow_chipgroup = R.layout.test_reflow_chipgroup;
    /** R.layout.test_toolbar */
    public static final int test_toolbar = R.layout.test_toolbar;
    /** R.layout.test_toolbar_custom_background */
    public static final int test_toolbar_custom_background = R.layout.test_toolbar_custom_background;
    /** R.layout.test_toolbar_elevation */
    public static final int test_toolbar_elevation = R.layout.test_toolbar_elevation;
    /** R.layout.test_toolbar_surface */
    public static final int test_toolbar_surface = R.layout.test_toolbar_surface;
    /** R.layout.text_view_with_line_height_from_appearance */
    public static final int text_view_with_line_height_from_appearance = R.layout.text_view_with_line_height_from_appearance;
    /** R.layout.text_view_with_line_height_from_layout */
    public static final int text_view_with_line_height_from_layout = R.layout.text_view_with_line_height_from_layout;
    /** R.layout.text_view_with_line_height_from_style */
    public static final int text_view_with_line_height_from_style = R.layout.text_view_with_line_height_from_style;
    /** R.layout.text_view_with_theme_line_height */
    public static final int text_view_with_theme_line_height = R.layout.text_view_with_theme_line_height;
    /** R.layout.text_view_without_line_height */
    public static final int text_view_without_line_height = R.layout.text_view_without_line_height;
    /** R.layout.ttsdemo */
    public static final int ttsdemo = R.layout.ttsdemo;
    /** R.layout.view_security_code */
    public static final int view_security_code = R.layout.view_security_code;
    /** R.layout.xp_dialog_fragment_fingerprint */
    public static final int xp_dialog_fragment_fingerprint = R.layout.xp_dialog_fragment_fingerprint;
    /** R.layout.zxing_barcode_scanner */
    public static final int zxing_barcode_scanner = R.layout.zxing_barcode_scanner;
    /** R.layout.zxing_capture */
    public static final int zxing_capture = R.layout.zxing_capture;
    /** R.layout._xpopup_adapter_text */
    public static final int _xpopup_adapter_text = R.layout._xpopup_adapter_text;
    /** R.layout._xpopup_adapter_text_match */
    public static final int _xpopup_adapter_text_match = R.layout._xpopup_adapter_text_match;
    /** R.layout._xpopup_attach_impl_list */
    public static final int _xpopup_attach_impl_list = R.layout._xpopup_attach_impl_list;
    /** R.layout._xpopup_attach_popup_view */
    public static final int _xpopup_attach_popup_view = R.layout._xpopup_attach_popup_view;
    /** R.layout._xpopup_bottom_impl_list */
    public static final int _xpopup_bottom_impl_list = R.layout._xpopup_bottom_impl_list;
    /** R.layout._xpopup_bottom_popup_view */
    public static final int _xpopup_bottom_popup_view = R.layout._xpopup_bottom_popup_view;
    /** R.layout._xpopup_center_impl_confirm */
    public static final int _xpopup_center_impl_confirm = R.layout._xpopup_center_impl_confirm;
    /** R.layout._xpopup_center_impl_list */
    public static final int _xpopup_center_impl_list = R.layout._xpopup_center_impl_list;
    /** R.layout._xpopup_center_impl_loading */
    public static final int _xpopup_center_impl_loading = R.layout._xpopup_center_impl_loading;
    /** R.layout._xpopup_center_popup_view */
    public static final int _xpopup_center_popup_view = R.layout._xpopup_center_popup_view;
    /** R.layout._xpopup_divider */
    public static final int _xpopup_divider = R.layout._xpopup_divider;
    /** R.layout._xpopup_drawer_popup_view */
    public static final int _xpopup_drawer_popup_view = R.layout._xpopup_drawer_popup_view;
    /** R.layout._xpopup_fullscreen_popup_view */
    public static final int _xpopup_fullscreen_popup_view = R.layout._xpopup_fullscreen_popup_view;
    /** R.layout._xpopup_image_viewer_popup_view */
    public static final int _xpopup_image_viewer_popup_view = R.layout._xpopup_image_viewer_popup_view;
    /** R.layout._xpopup_part_shadow_popup_view */
    public static final int _xpopup_part_shadow_popup_view = R.layout._xpopup_part_shadow_popup_view;
    /** R.layout._xpopup_partshadow_popup_view */
    public static final int _xpopup_partshadow_popup_view = R.layout._xpopup_partshadow_popup_view;
    /** R.layout.abc_action_bar_title_item */
    public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    /** R.layout.abc_action_bar_up_container */
    public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
    /** R.layout.abc_action_menu_item_layout */
    public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    /** R.layout.abc_action_menu_layout */
    public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    /** R.layout.abc_action_mode_bar */
    public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
    /** R.layout.abc_action_mode_close_item_material */
    public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
    /** R.layout.abc_activity_chooser_view */
    public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    /** R.layout.abc_activity_chooser_view_list_item */
    public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    /** R.layout.abc_alert_dialog_button_bar_material */
    public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
    /** R.layout.abc_alert_dialog_material */
    public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
    /** R.layout.abc_alert_dialog_title_material */
    public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
    /** R.layout.abc_cascading_menu_item_layout */
    public static final int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;
    /** R.layout.abc_dialog_title_material */
    public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    /** R.layout.abc_expanded_menu_layout */
    public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    /** R.layout.abc_list_menu_item_checkbox */
    public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    /** R.layout.abc_list_menu_item_icon */
    public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    /** R.layout.abc_list_menu_item_layout */
    public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    /** R.layout.abc_list_menu_item_radio */
    public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    /** R.layout.abc_popup_menu_header_item_layout */
    public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
    /** R.layout.abc_popup_menu_item_layout */
    public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    /** R.layout.abc_screen_content_include */
    public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
    /** R.layout.abc_screen_simple */
    public static final int abc_screen_simple = R.layout.abc_screen_simple;
    /** R.layout.abc_screen_simple_overlay_action_mode */
    public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
    /** R.layout.abc_screen_toolbar */
    public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    /** R.layout.abc_search_dropdown_item_icons_2line */
    public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    /** R.layout.abc_search_view */
    public static final int abc_search_view = R.layout.abc_search_view;
    /** R.layout.abc_select_dialog_material */
    public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
    /** R.layout.abc_tooltip */
    public static final int abc_tooltip = R.layout.abc_tooltip;
}

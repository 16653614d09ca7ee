/*
 * Holds one public static final int per named string, used as the identifier passed to lookups
 * such as getString; TtsManager reads app_id from here to build its initialization argument. Each
 * field is a compile-time constant, so any class reading it gets the number built in and must be
 * rebuilt if a value here changes. Values rise with the alphabetical order of the names in runs
 * with gaps between them, so no value can be derived from its neighbour.
 */
package app.res3;

/**
 * Final and without instance fields, so it serves only as a namespace for the constants.
 */
public final class StringIds {
    /**
     * The abc_ names form one unbroken run of twenty-seven values, 2131820544 through 2131820570.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * A gap of forty-three after 2131820570; the numbers between the two belong to no name here.
     */
    public static final int android_animations_lib_name = 2131820613;
    /**
     * TtsManager.init passes this to getString and prefixes the result with appid= before creating
     * the speech utility. The string stored under this identifier is therefore the value the
     * speech service receives.
     */
    public static final int app_id = 2131820622;
    public static final int app_name = 2131820623;
    /**
     * Nine values separate app_name at 2131820623 from app_version at 2131820632.
     */
    public static final int app_version = 2131820632;
    public static final int appbar_scrolling_view_behavior = 2131820633;
    /**
     * The two banner_ names are adjacent, 2131820639 and 2131820640, and sit ten below
     * bottom_sheet_behavior at 2131820650.
     */
    public static final int banner_adapter_null_error = 2131820639;
    public static final int banner_adapter_use_error = 2131820640;
    public static final int bottom_sheet_behavior = 2131820650;
    public static final int bottomsheet_action_expand_halfway = 2131820651;
    /**
     * The four brvah_ names are adjacent, 2131820652 to 2131820655, continuing directly from
     * bottomsheet_action_expand_halfway at 2131820651.
     */
    public static final int brvah_load_complete = 2131820652;
    public static final int brvah_load_end = 2131820653;
    public static final int brvah_load_failed = 2131820654;
    public static final int brvah_loading = 2131820655;
    /**
     * A gap of four after brvah_loading; the three character_counter_ names then occupy 2131820659
     * to 2131820661.
     */
    public static final int character_counter_content_description = 2131820659;
    public static final int character_counter_overflowed_content_description = 2131820660;
    public static final int character_counter_pattern = 2131820661;
    public static final int chip_text = 2131820664;
    public static final int clear_text_end_icon_content_description = 2131820665;
    /**
     * click_me_to_retry at 2131820666 is followed by a gap of five before the two debug_ names.
     */
    public static final int click_me_to_retry = 2131820666;
    public static final int debug_activity_databinding_warning = 2131820671;
    public static final int debug_fragment_databinding_warning = 2131820672;
    public static final int define_zxingandroidembedded = 2131820673;
    public static final int error_icon_content_description = 2131820680;
    public static final int exposed_dropdown_menu_content_description = 2131820682;
    public static final int fab_transformation_scrim_behavior = 2131820683;
    public static final int fab_transformation_sheet_behavior = 2131820684;
    /**
     * fine_no_data at 2131820685 follows the fab_ pair directly, then a gap of twenty-seven leads
     * to hide_bottom_view_on_scroll_behavior.
     */
    public static final int fine_no_data = 2131820685;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820712;
    /**
     * icon_content_description at 2131820743 is thirty-one above 2131820712, and the two
     * indicator_ names follow at 2131820744 and 2131820745.
     */
    public static final int icon_content_description = 2131820743;
    public static final int indicator_color_error = 2131820744;
    public static final int indicator_null_error = 2131820745;
    public static final int item_view_role_description = 2131820752;
    /**
     * The nine library_zxingandroidembedded_ names form one unbroken run, 2131820756 to
     * 2131820764.
     */
    public static final int library_zxingandroidembedded_author = 2131820756;
    public static final int library_zxingandroidembedded_authorWebsite = 2131820757;
    public static final int library_zxingandroidembedded_isOpenSource = 2131820758;
    public static final int library_zxingandroidembedded_libraryDescription = 2131820759;
    public static final int library_zxingandroidembedded_libraryName = 2131820760;
    public static final int library_zxingandroidembedded_libraryVersion = 2131820761;
    public static final int library_zxingandroidembedded_libraryWebsite = 2131820762;
    public static final int library_zxingandroidembedded_licenseId = 2131820763;
    public static final int library_zxingandroidembedded_repositoryLink = 2131820764;
    /**
     * This has the same name as LayoutIds.material_clock_display_divider but a different value:
     * 2131820809 here against 2131493079 there. Qualify it with the class name, since the two are
     * not interchangeable.
     */
    public static final int material_clock_display_divider = 2131820809;
    public static final int material_clock_toggle_content_description = 2131820810;
    public static final int material_hour_selection = 2131820811;
    public static final int material_hour_suffix = 2131820812;
    public static final int material_minute_selection = 2131820813;
    public static final int material_minute_suffix = 2131820814;
    /**
     * 2131820815 to 2131820819 are skipped between material_minute_suffix and this name.
     */
    public static final int material_slider_range_end = 2131820820;
    public static final int material_slider_range_start = 2131820821;
    public static final int material_timepicker_am = 2131820822;
    public static final int material_timepicker_clock_mode_description = 2131820823;
    public static final int material_timepicker_hour = 2131820824;
    public static final int material_timepicker_minute = 2131820825;
    public static final int material_timepicker_pm = 2131820826;
    public static final int material_timepicker_select_time = 2131820827;
    public static final int material_timepicker_text_input_mode_description = 2131820828;
    public static final int mtrl_badge_numberless_content_description = 2131820829;
    public static final int mtrl_chip_close_icon_content_description = 2131820830;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820831;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820832;
    /**
     * From mtrl_badge_numberless_content_description at 2131820829 to
     * mtrl_picker_toggle_to_year_selection at 2131820863 the values run without a break,
     * thirty-five names.
     */
    public static final int mtrl_picker_a11y_next_month = 2131820833;
    public static final int mtrl_picker_a11y_prev_month = 2131820834;
    public static final int mtrl_picker_announce_current_selection = 2131820835;
    public static final int mtrl_picker_cancel = 2131820836;
    public static final int mtrl_picker_confirm = 2131820837;
    public static final int mtrl_picker_date_header_selected = 2131820838;
    public static final int mtrl_picker_date_header_title = 2131820839;
    public static final int mtrl_picker_date_header_unselected = 2131820840;
    public static final int mtrl_picker_day_of_week_column_header = 2131820841;
    public static final int mtrl_picker_invalid_format = 2131820842;
    public static final int mtrl_picker_invalid_format_example = 2131820843;
    public static final int mtrl_picker_invalid_format_use = 2131820844;
    public static final int mtrl_picker_invalid_range = 2131820845;
    public static final int mtrl_picker_navigate_to_year_description = 2131820846;
    public static final int mtrl_picker_out_of_range = 2131820847;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820848;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820849;
    public static final int mtrl_picker_range_header_selected = 2131820850;
    public static final int mtrl_picker_range_header_title = 2131820851;
    public static final int mtrl_picker_range_header_unselected = 2131820852;
    public static final int mtrl_picker_save = 2131820853;
    public static final int mtrl_picker_text_input_date_hint = 2131820854;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820855;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820856;
    public static final int mtrl_picker_text_input_day_abbr = 2131820857;
    public static final int mtrl_picker_text_input_month_abbr = 2131820858;
    public static final int mtrl_picker_text_input_year_abbr = 2131820859;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820860;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820861;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820862;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820863;
    /**
     * network_not_good at 2131820865 skips 2131820864, and the password and path_ names follow
     * after a further gap of four.
     */
    public static final int network_not_good = 2131820865;
    public static final int password_toggle_content_description = 2131820869;
    public static final int path_password_eye = 2131820870;
    public static final int path_password_eye_mask_strike_through = 2131820871;
    public static final int path_password_eye_mask_visible = 2131820872;
    public static final int path_password_strike_through = 2131820873;
    /**
     * The five permissionx_ names and the two pref_ names form one run, 2131820895 to 2131820901.
     */
    public static final int permissionx_access_background_location = 2131820895;
    public static final int permissionx_manage_external_storage = 2131820896;
    public static final int permissionx_request_install_packages = 2131820897;
    public static final int permissionx_system_alert_window = 2131820898;
    public static final int permissionx_write_settings = 2131820899;
    /**
     * pref_key_iat_show and pref_title_iat_show are separate constants one apart, 2131820900 and
     * 2131820901; mixing them up still compiles.
     */
    public static final int pref_key_iat_show = 2131820900;
    public static final int pref_title_iat_show = 2131820901;
    /**
     * The rationale pair sits at 2131820910 and 2131820911, then a gap of forty-six leads to
     * search_menu_title.
     */
    public static final int rationale_ask = 2131820910;
    public static final int rationale_ask_again = 2131820911;
    public static final int search_menu_title = 2131820957;
    /**
     * The seventeen srl_ names are contiguous, 2131820990 to 2131821006, so the header and footer
     * names sit in one run, not two.
     */
    public static final int srl_component_falsify = 2131820990;
    public static final int srl_content_empty = 2131820991;
    public static final int srl_footer_failed = 2131820992;
    public static final int srl_footer_finish = 2131820993;
    public static final int srl_footer_loading = 2131820994;
    public static final int srl_footer_nothing = 2131820995;
    public static final int srl_footer_pulling = 2131820996;
    public static final int srl_footer_refreshing = 2131820997;
    public static final int srl_footer_release = 2131820998;
    public static final int srl_header_failed = 2131820999;
    public static final int srl_header_finish = 2131821000;
    public static final int srl_header_loading = 2131821001;
    public static final int srl_header_pulling = 2131821002;
    public static final int srl_header_refreshing = 2131821003;
    public static final int srl_header_release = 2131821004;
    public static final int srl_header_secondary = 2131821005;
    public static final int srl_header_update = 2131821006;
    /**
     * status_bar_notification_info_overflow at 2131821008 skips 2131821007.
     */
    public static final int status_bar_notification_info_overflow = 2131821008;
    /**
     * The seven text_ names run unbroken from 2131821014 to 2131821020.
     */
    public static final int text_cn_sentence = 2131821014;
    public static final int text_cn_syllable = 2131821015;
    public static final int text_cn_word = 2131821016;
    public static final int text_en_sentence = 2131821017;
    public static final int text_en_word = 2131821018;
    public static final int text_tts_source = 2131821019;
    public static final int text_tts_source_en = 2131821020;
    public static final int title_settings_dialog = 2131821022;
    /**
     * title_settings_dialog and this name sit one apart at 2131821022 and 2131821023, with
     * tts_toast_format next at 2131821024.
     */
    public static final int tray__authority = 2131821023;
    public static final int tts_toast_format = 2131821024;
    /**
     * A gap of fifty-seven after 2131821024, then the xpopup_ and zxing_ names run together to the
     * table's end at 2131821087.
     */
    public static final int xpopup_cancel = 2131821081;
    public static final int xpopup_ok = 2131821082;
    public static final int xpopup_save = 2131821083;
    /**
     * zxing_app_name is distinct from app_name at 2131820623, and each resolves to its own value.
     */
    public static final int zxing_app_name = 2131821084;
    public static final int zxing_button_ok = 2131821085;
    public static final int zxing_msg_camera_framework_bug = 2131821086;
    public static final int zxing_msg_default_status = 2131821087;

    /**
     * Public no-argument constructor that initializes nothing; the constants are reached through
     * the class name.
     */
    public StringIds() {
    }
}

/*
 * Holds integer IDs for string resources. Each ID is a public static final int marked @StringRes,
 * so lint flags an ID passed where another resource kind is expected. Most fields get literal
 * values. Seven are blank finals that the static initializer fills in, which keeps those seven
 * from being inlined into callers. Fields are listed in character order of their names, and their
 * values rise in that same order, with gaps between groups.
 */
package app.res.ids;

import androidx.annotation.StringRes;

/**
 * 字符串资源 ID
 */
public final class StringResIds {
    /**
     * A static final with a literal initializer is a compile-time constant, so each reading class
     * has the number compiled into it. Changing a value here does not reach callers until they are
     * recompiled too.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2131820544;
    /**
     * The abc_ run is contiguous: 2131820570 - 2131820544 + 1 = 27 values for the 27 abc_ fields,
     * so no value inside this group is skipped.
     */
    @StringRes
    public static final int abc_action_bar_up_description = 2131820545;
    @StringRes
    public static final int abc_action_menu_overflow_description = 2131820546;
    @StringRes
    public static final int abc_action_mode_done = 2131820547;
    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    @StringRes
    public static final int abc_activitychooserview_choose_application = 2131820549;
    @StringRes
    public static final int abc_capital_off = 2131820550;
    @StringRes
    public static final int abc_capital_on = 2131820551;
    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    @StringRes
    public static final int abc_menu_function_shortcut_label = 2131820556;
    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    @StringRes
    public static final int abc_menu_space_shortcut_label = 2131820559;
    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    @StringRes
    public static final int abc_prepend_shortcut_label = 2131820561;
    @StringRes
    public static final int abc_search_hint = 2131820562;
    @StringRes
    public static final int abc_searchview_description_clear = 2131820563;
    @StringRes
    public static final int abc_searchview_description_query = 2131820564;
    @StringRes
    public static final int abc_searchview_description_search = 2131820565;
    @StringRes
    public static final int abc_searchview_description_submit = 2131820566;
    @StringRes
    public static final int abc_searchview_description_voice = 2131820567;
    @StringRes
    public static final int abc_shareactionprovider_share_with = 2131820568;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    @StringRes
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The jump from 2131820570 to 2131820613 is 43, so IDs are not dense across groups. Never
     * derive one constant from another by adding an offset; always use the named field.
     */
    @StringRes
    public static final int android_animations_lib_name = 2131820613;
    @StringRes
    public static final int app_id = 2131820622;
    @StringRes
    public static final int app_name = 2131820623;
    @StringRes
    public static final int app_version = 2131820632;
    /**
     * appbar_ comes after app_version because '_' sorts before 'b'. The same rule puts
     * bottom_sheet_behavior before bottomsheet_ and pref_title_ before preference_.
     */
    @StringRes
    public static final int appbar_scrolling_view_behavior = 2131820633;
    @StringRes
    public static final int banner_adapter_null_error = 2131820639;
    @StringRes
    public static final int banner_adapter_use_error = 2131820640;
    /**
     * The nine biometric_dialog_ fields take nine consecutive values, 2131820641 to 2131820649, so
     * this block is also gap-free.
     */
    @StringRes
    public static final int biometric_dialog_cancel = 2131820641;
    @StringRes
    public static final int biometric_dialog_state_error = 2131820642;
    @StringRes
    public static final int biometric_dialog_state_error_enable_process = 2131820643;
    @StringRes
    public static final int biometric_dialog_state_failed = 2131820644;
    @StringRes
    public static final int biometric_dialog_state_normal = 2131820645;
    @StringRes
    public static final int biometric_dialog_state_succeeded = 2131820646;
    @StringRes
    public static final int biometric_dialog_subtitle = 2131820647;
    @StringRes
    public static final int biometric_dialog_title = 2131820648;
    @StringRes
    public static final int biometric_dialog_use_password = 2131820649;
    @StringRes
    public static final int bottom_sheet_behavior = 2131820650;
    @StringRes
    public static final int bottomsheet_action_expand_halfway = 2131820651;
    /**
     * brvah_load_ names come before brvah_loading because '_' precedes 'i'. Their values,
     * 2131820652 to 2131820655, rise in that same order.
     */
    @StringRes
    public static final int brvah_load_complete = 2131820652;
    @StringRes
    public static final int brvah_load_end = 2131820653;
    @StringRes
    public static final int brvah_load_failed = 2131820654;
    @StringRes
    public static final int brvah_loading = 2131820655;
    @StringRes
    public static final int character_counter_content_description = 2131820659;
    @StringRes
    public static final int character_counter_overflowed_content_description = 2131820660;
    @StringRes
    public static final int character_counter_pattern = 2131820661;
    @StringRes
    public static final int chip_text = 2131820664;
    @StringRes
    public static final int clear_text_end_icon_content_description = 2131820665;
    @StringRes
    public static final int click_me_to_retry = 2131820666;
    /**
     * This field has no initializer, so it is a blank final and not a constant expression. Readers
     * fetch it at run time instead of inlining it. It cannot be used as a switch case label or an
     * annotation argument. The class does not compile unless the static block assigns it exactly
     * once.
     */
    @StringRes
    public static final int code_below_three_warning_content;
    @StringRes
    public static final int code_below_three_warning_title;
    /**
     * copy resumes at 2131820670 after click_me_to_retry at 2131820666. The two blank finals above
     * receive 2131820668 and 2131820669 from the static block, so the ascending order still holds
     * across them.
     */
    @StringRes
    public static final int copy = 2131820670;
    @StringRes
    public static final int debug_activity_databinding_warning = 2131820671;
    @StringRes
    public static final int debug_fragment_databinding_warning = 2131820672;
    @StringRes
    public static final int define_zxingandroidembedded = 2131820673;
    @StringRes
    public static final int error_icon_content_description = 2131820680;
    @StringRes
    public static final int expand_button_title = 2131820681;
    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2131820682;
    @StringRes
    public static final int fab_transformation_scrim_behavior = 2131820683;
    @StringRes
    public static final int fab_transformation_sheet_behavior = 2131820684;
    @StringRes
    public static final int fine_no_data = 2131820685;
    /**
     * Values jump by 27 here, from 2131820685 to 2131820712, and then by 31 to
     * icon_content_description, so neighbouring names need not have neighbouring IDs.
     */
    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2131820712;
    @StringRes
    public static final int icon_content_description = 2131820743;
    @StringRes
    public static final int indicator_color_error = 2131820744;
    @StringRes
    public static final int indicator_null_error = 2131820745;
    @StringRes
    public static final int item_view_role_description = 2131820752;
    /**
     * The nine library_zxingandroidembedded_ fields fill 2131820756 to 2131820764 without gaps.
     * Mixed-case names are kept as they are, and author sorts before authorWebsite because a
     * shorter prefix comes first.
     */
    @StringRes
    public static final int library_zxingandroidembedded_author = 2131820756;
    @StringRes
    public static final int library_zxingandroidembedded_authorWebsite = 2131820757;
    @StringRes
    public static final int library_zxingandroidembedded_isOpenSource = 2131820758;
    @StringRes
    public static final int library_zxingandroidembedded_libraryDescription = 2131820759;
    @StringRes
    public static final int library_zxingandroidembedded_libraryName = 2131820760;
    @StringRes
    public static final int library_zxingandroidembedded_libraryVersion = 2131820761;
    @StringRes
    public static final int library_zxingandroidembedded_libraryWebsite = 2131820762;
    @StringRes
    public static final int library_zxingandroidembedded_licenseId = 2131820763;
    @StringRes
    public static final int library_zxingandroidembedded_repositoryLink = 2131820764;
    /**
     * material_ splits into two runs: 2131820809 to 2131820814, then a gap of six, then 2131820820
     * to 2131820828 starting at the slider entries.
     */
    @StringRes
    public static final int material_clock_display_divider = 2131820809;
    @StringRes
    public static final int material_clock_toggle_content_description = 2131820810;
    @StringRes
    public static final int material_hour_selection = 2131820811;
    @StringRes
    public static final int material_hour_suffix = 2131820812;
    @StringRes
    public static final int material_minute_selection = 2131820813;
    @StringRes
    public static final int material_minute_suffix = 2131820814;
    @StringRes
    public static final int material_slider_range_end = 2131820820;
    @StringRes
    public static final int material_slider_range_start = 2131820821;
    @StringRes
    public static final int material_timepicker_am = 2131820822;
    @StringRes
    public static final int material_timepicker_clock_mode_description = 2131820823;
    @StringRes
    public static final int material_timepicker_hour = 2131820824;
    @StringRes
    public static final int material_timepicker_minute = 2131820825;
    @StringRes
    public static final int material_timepicker_pm = 2131820826;
    @StringRes
    public static final int material_timepicker_select_time = 2131820827;
    @StringRes
    public static final int material_timepicker_text_input_mode_description = 2131820828;
    /**
     * The mtrl_ block is the largest contiguous run: 2131820863 - 2131820829 + 1 = 35 values for
     * its 35 fields.
     */
    @StringRes
    public static final int mtrl_badge_numberless_content_description = 2131820829;
    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2131820830;
    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820831;
    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820832;
    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2131820833;
    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2131820834;
    @StringRes
    public static final int mtrl_picker_announce_current_selection = 2131820835;
    @StringRes
    public static final int mtrl_picker_cancel = 2131820836;
    @StringRes
    public static final int mtrl_picker_confirm = 2131820837;
    @StringRes
    public static final int mtrl_picker_date_header_selected = 2131820838;
    @StringRes
    public static final int mtrl_picker_date_header_title = 2131820839;
    @StringRes
    public static final int mtrl_picker_date_header_unselected = 2131820840;
    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2131820841;
    @StringRes
    public static final int mtrl_picker_invalid_format = 2131820842;
    @StringRes
    public static final int mtrl_picker_invalid_format_example = 2131820843;
    @StringRes
    public static final int mtrl_picker_invalid_format_use = 2131820844;
    @StringRes
    public static final int mtrl_picker_invalid_range = 2131820845;
    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2131820846;
    @StringRes
    public static final int mtrl_picker_out_of_range = 2131820847;
    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 2131820848;
    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 2131820849;
    @StringRes
    public static final int mtrl_picker_range_header_selected = 2131820850;
    @StringRes
    public static final int mtrl_picker_range_header_title = 2131820851;
    @StringRes
    public static final int mtrl_picker_range_header_unselected = 2131820852;
    @StringRes
    public static final int mtrl_picker_save = 2131820853;
    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2131820854;
    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820855;
    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820856;
    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2131820857;
    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2131820858;
    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2131820859;
    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820860;
    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2131820861;
    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820862;
    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2131820863;
    /**
     * network_not_good (2131820865) and not_set (2131820867) are two apart, so even names next to
     * each other can skip a value.
     */
    @StringRes
    public static final int network_not_good = 2131820865;
    @StringRes
    public static final int not_set = 2131820867;
    @StringRes
    public static final int password_toggle_content_description = 2131820869;
    @StringRes
    public static final int path_password_eye = 2131820870;
    @StringRes
    public static final int path_password_eye_mask_strike_through = 2131820871;
    @StringRes
    public static final int path_password_eye_mask_visible = 2131820872;
    @StringRes
    public static final int path_password_strike_through = 2131820873;
    /**
     * pay_code_refresh comes before payment_code_ because '_' sorts before 'm'. Its value,
     * 2131820878, is below the payment_code_ values, which start at 2131820882.
     */
    @StringRes
    public static final int pay_code_refresh = 2131820878;
    @StringRes
    public static final int payment_code_allowcontent = 2131820882;
    @StringRes
    public static final int payment_code_allowtitle = 2131820883;
    @StringRes
    public static final int payment_code_nopasscontent = 2131820884;
    @StringRes
    public static final int payment_code_nopassresoncontent = 2131820885;
    @StringRes
    public static final int payment_code_nopassresontitle = 2131820886;
    @StringRes
    public static final int payment_code_nopasstitle = 2131820887;
    /**
     * These five payment_code_rich_ and payment_code_warning_ fields are blank finals. The static
     * block gives them 2131820888 to 2131820892, which exactly fills the space between
     * payment_code_nopasstitle at 2131820887 and payment_explain at 2131820893.
     */
    @StringRes
    public static final int payment_code_rich_confirm;
    @StringRes
    public static final int payment_code_rich_content;
    @StringRes
    public static final int payment_code_rich_title;
    @StringRes
    public static final int payment_code_warning_cancel;
    @StringRes
    public static final int payment_code_warning_confirm;
    @StringRes
    public static final int payment_explain = 2131820893;
    /**
     * The five permissionx_ fields take consecutive values, 2131820895 to 2131820899.
     */
    @StringRes
    public static final int permissionx_access_background_location = 2131820895;
    @StringRes
    public static final int permissionx_manage_external_storage = 2131820896;
    @StringRes
    public static final int permissionx_request_install_packages = 2131820897;
    @StringRes
    public static final int permissionx_system_alert_window = 2131820898;
    @StringRes
    public static final int permissionx_write_settings = 2131820899;
    /**
     * pref_key_iat_show and pref_title_iat_show sit at 2131820900 and 2131820901.
     * preference_copied follows at 2131820902 because '_' sorts before 'e'.
     */
    @StringRes
    public static final int pref_key_iat_show = 2131820900;
    @StringRes
    public static final int pref_title_iat_show = 2131820901;
    @StringRes
    public static final int preference_copied = 2131820902;
    @StringRes
    public static final int rationale_ask = 2131820910;
    @StringRes
    public static final int rationale_ask_again = 2131820911;
    /**
     * search_menu_title, at 2131820957, sits 46 above rationale_ask_again at 2131820911, the
     * widest gap between neighbours in this class.
     */
    @StringRes
    public static final int search_menu_title = 2131820957;
    /**
     * The 17 srl_ fields take 2131820990 through 2131821006, a gap-free run since 2131821006 -
     * 2131820990 + 1 = 17. The footer names precede the header names by character order.
     */
    @StringRes
    public static final int srl_component_falsify = 2131820990;
    @StringRes
    public static final int srl_content_empty = 2131820991;
    @StringRes
    public static final int srl_footer_failed = 2131820992;
    @StringRes
    public static final int srl_footer_finish = 2131820993;
    @StringRes
    public static final int srl_footer_loading = 2131820994;
    @StringRes
    public static final int srl_footer_nothing = 2131820995;
    @StringRes
    public static final int srl_footer_pulling = 2131820996;
    @StringRes
    public static final int srl_footer_refreshing = 2131820997;
    @StringRes
    public static final int srl_footer_release = 2131820998;
    @StringRes
    public static final int srl_header_failed = 2131820999;
    @StringRes
    public static final int srl_header_finish = 2131821000;
    @StringRes
    public static final int srl_header_loading = 2131821001;
    @StringRes
    public static final int srl_header_pulling = 2131821002;
    @StringRes
    public static final int srl_header_refreshing = 2131821003;
    @StringRes
    public static final int srl_header_release = 2131821004;
    @StringRes
    public static final int srl_header_secondary = 2131821005;
    @StringRes
    public static final int srl_header_update = 2131821006;
    @StringRes
    public static final int status_bar_notification_info_overflow = 2131821008;
    @StringRes
    public static final int summary_collapsed_preference_list = 2131821012;
    /**
     * The seven text_ fields take consecutive values, 2131821014 to 2131821020. The cn_ names come
     * before en_, and en_ before tts_.
     */
    @StringRes
    public static final int text_cn_sentence = 2131821014;
    @StringRes
    public static final int text_cn_syllable = 2131821015;
    @StringRes
    public static final int text_cn_word = 2131821016;
    @StringRes
    public static final int text_en_sentence = 2131821017;
    @StringRes
    public static final int text_en_word = 2131821018;
    @StringRes
    public static final int text_tts_source = 2131821019;
    @StringRes
    public static final int text_tts_source_en = 2131821020;
    @StringRes
    public static final int title_settings_dialog = 2131821022;
    /**
     * tray__ keeps its double underscore. It sorts between title_ and tts_ because 'r' falls
     * between 'i' and 't'.
     */
    @StringRes
    public static final int tray__authority = 2131821023;
    @StringRes
    public static final int tts_toast_format = 2131821024;
    /**
     * v7_preference_off starts 35 above tts_toast_format at 2131821024, and v7_preference_on
     * follows at 2131821060.
     */
    @StringRes
    public static final int v7_preference_off = 2131821059;
    @StringRes
    public static final int v7_preference_on = 2131821060;
    /**
     * The xpopup_ fields take 2131821081 to 2131821083, in the name order cancel, ok, save.
     */
    @StringRes
    public static final int xpopup_cancel = 2131821081;
    @StringRes
    public static final int xpopup_ok = 2131821082;
    @StringRes
    public static final int xpopup_save = 2131821083;
    /**
     * The zxing_ fields close the class with the highest values, 2131821084 to 2131821087, so
     * values still rise with name order right to the end.
     */
    @StringRes
    public static final int zxing_app_name = 2131821084;
    @StringRes
    public static final int zxing_button_ok = 2131821085;
    @StringRes
    public static final int zxing_msg_camera_framework_bug = 2131821086;
    @StringRes
    public static final int zxing_msg_default_status = 2131821087;

    static {
        // This block runs once, when StringResIds is initialized. Reading a blank final triggers
        // that initialization; reading a literal constant does not, because the literal is already
        // inlined. The code_below_three_warning_ pair gets 2131820668 and 2131820669 here, in
        // field order.
        code_below_three_warning_content = 2131820668;
        code_below_three_warning_title = 2131820669;
        // The payment_code_ blank finals get consecutive values 2131820888 to 2131820892 in their
        // name order: rich_confirm, rich_content, rich_title, warning_cancel, warning_confirm.
        payment_code_rich_confirm = 2131820888;
        payment_code_rich_content = 2131820889;
        payment_code_rich_title = 2131820890;
        payment_code_warning_cancel = 2131820891;
        payment_code_warning_confirm = 2131820892;
    }
}

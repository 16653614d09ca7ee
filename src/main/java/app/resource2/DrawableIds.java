/*
 * Holds named int values as public static final fields of one final class with no methods, so
 * callers read the fields directly. Most fields get their value in the declaration and are
 * compile-time constants, which the Java compiler copies into any code that uses them. The four
 * guidance_cauc_element fields are blank finals set in the static block. They are read from this
 * class at run time and cannot serve as switch case labels.
 */
package app.resource2;

public final class DrawableIds {
	public static final int arrow_back_white = 2131623936;
	public static final int bg_create_group = 2131623939;
	public static final int btn_bg_short = 2131623940;
	public static final int btn_submit_bg = 2131623941;
	public static final int cb_normal_plan = 2131623942;
	public static final int cb_selected_plan = 2131623943;
	/**
	 * Blank final that gets 2131623944 from the static block below; compilation fails if that
	 * block leaves it unassigned or assigns it twice.
	 */
	public static final int guidance_cauc_element1;
	public static final int guidance_cauc_element2;
	public static final int guidance_cauc_element3;
	public static final int guidance_cauc_element4;
	public static final int home_question_mark = 2131623948;
	public static final int home_statistical = 2131623949;
	public static final int ic_hxyx_launcher = 2131623950;
	public static final int ic_launcher = 2131623951;
	public static final int ic_launcher_round = 2131623952;
	public static final int ic_pay_close = 2131623953;
	public static final int ic_pay_del0 = 2131623954;
	public static final int ic_pay_del1 = 2131623955;
	public static final int icon_all_sports = 2131623957;
	public static final int icon_back = 2131623958;
	public static final int icon_back_1 = 2131623959;
	public static final int icon_badminten = 2131623960;
	public static final int icon_billiards = 2131623961;
	public static final int icon_book = 2131623962;
	public static final int icon_collect = 2131623963;
	public static final int icon_football = 2131623966;
	public static final int icon_list_item_arrow = 2131623968;
	public static final int icon_main_home = 2131623970;
	public static final int icon_main_home_selected = 2131623971;
	public static final int icon_main_orders = 2131623972;
	public static final int icon_main_orders_selected = 2131623973;
	public static final int icon_message_small = 2131623975;
	public static final int icon_phone = 2131623976;
	public static final int icon_position = 2131623977;
	public static final int icon_right_arrow = 2131623978;
	/**
	 * Values jump from 2131623978 to 2131624005 here, so neighbouring names do not always have
	 * neighbouring values.
	 */
	public static final int icon_search_small = 2131624005;
	public static final int icon_share = 2131624006;
	public static final int icon_star_empty = 2131624007;
	public static final int icon_swimming = 2131624008;
	public static final int icon_venue_right_arrow = 2131624009;
	public static final int icon_warning = 2131624010;
	public static final int logo = 2131624028;
	public static final int settle_accounts_bt_bg = 2131624029;
	public static final int splash_qhm = 2131624030;
	public static final int sport = 2131624031;

	static {
		// Values 2131623944 to 2131623947 fill the gap between cb_selected_plan (2131623943) and
		// home_question_mark (2131623948), so every value in this class stays distinct.
		guidance_cauc_element1 = 2131623944;
		guidance_cauc_element2 = 2131623945;
		guidance_cauc_element3 = 2131623946;
		guidance_cauc_element4 = 2131623947;
	}
}

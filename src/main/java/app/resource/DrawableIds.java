/*
 * Gives drawable images int identifiers through public static final fields that callers read by
 * name, with no methods or mutable state. Two fields, ic_pay_del0 and ic_pay_del1, are blank
 * finals set in the static block, and all others are constants.
 */
package app.resource;

/**
 * Values rise in declaration order but with gaps, for example arrow_back_white is 2131623936 and
 * then bg_create_group is 2131623939, so no id can be derived from a neighbour's.
 */
public final class DrawableIds {
  public static final int arrow_back_white = 2131623936;

  public static final int bg_create_group = 2131623939;

  public static final int btn_bg_short = 2131623940;

  public static final int btn_submit_bg = 2131623941;

  public static final int cb_normal_plan = 2131623942;

  public static final int cb_selected_plan = 2131623943;

  public static final int home_question_mark = 2131623948;

  public static final int home_statistical = 2131623949;

  public static final int ic_launcher = 2131623951;

  public static final int ic_launcher_round = 2131623952;

  public static final int ic_pay_close = 2131623953;

  /**
   * This field has no initializer, so it is not a constant variable: it cannot be a switch case
   * label or an annotation value, and other classes read it at run time.
   */
  public static final int ic_pay_del0;

  public static final int ic_pay_del1;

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

  public static final int icon_search_small = 2131624005;

  public static final int icon_share = 2131624006;

  public static final int icon_star_empty = 2131624007;

  public static final int icon_swimming = 2131624008;

  public static final int icon_venue_right_arrow = 2131624009;

  public static final int icon_warning = 2131624010;

  public static final int logo = 2131624028;

  public static final int settle_accounts_bt_bg = 2131624029;

  public static final int sport = 2131624031;

  static {
    // These fill 2131623954 and 2131623955, between ic_pay_close at 2131623953 and icon_all_sports
    // at 2131623957.
    ic_pay_del0 = 2131623954;
    ic_pay_del1 = 2131623955;
  }
}

/*
 * Keeps icon ids as public static final int fields that other code reads through IconIds. Fields
 * given a literal initializer are constant variables that javac copies into each class that reads
 * them, so a changed value reaches those readers only when they are recompiled. The nine blank
 * finals get their values from the static block when the class is first initialized.
 */
package app.ids;

/**
 * 所有图标id
 */
public final class IconIds {

        /**
         * Blank final, so it is not a constant expression and cannot serve as a switch case label.
         */
        public static final int icon_all_sports;
        public static final int icon_back = 2131623958;
        public static final int icon_back_1 = 2131623959;
        public static final int icon_badminten;
        public static final int icon_billiards;
        public static final int icon_book = 2131623962;
        public static final int icon_collect = 2131623963;
        public static final int icon_football;
        public static final int icon_main_home;
        public static final int icon_main_home_selected;
        public static final int icon_main_orders;
        public static final int icon_main_orders_selected;
        public static final int icon_message_small = 2131623975;
        public static final int icon_phone = 2131623976;
        public static final int icon_position = 2131623977;
        public static final int icon_right_arrow = 2131623978;
        public static final int icon_search_small = 2131624005;
        public static final int icon_share = 2131624006;
        public static final int icon_star_empty = 2131624007;
        public static final int icon_swimming;
        public static final int icon_venue_right_arrow = 2131624009;
        public static final int icon_warning = 2131624010;

        // assigned here, so these ids are not inlined as compile-time constants
        static {
                // Each of the nine blank finals must be assigned exactly once in this block;
                // dropping or repeating an assignment fails compilation.
                icon_all_sports = 2131623957;
                icon_badminten = 2131623960;
                icon_billiards = 2131623961;
                icon_football = 2131623966;
                icon_main_home = 2131623970;
                icon_main_home_selected = 2131623971;
                icon_main_orders = 2131623972;
                icon_main_orders_selected = 2131623973;
                icon_swimming = 2131624008;
        }

}

package app.home;

/**
 * The main screen's menu repository; the menu itself is cached by MenuModel.
 */
public class MenuRepository {
}

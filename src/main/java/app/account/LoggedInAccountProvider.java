package app.account;

/**
 * The account set-up of the general app (UserPrefs.isLazyLoad): see {@link AccountProvider}.
 */
public class LoggedInAccountProvider extends AccountProvider {
}

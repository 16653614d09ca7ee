package app.account;

/**
 * The account set-up of a school build (not the general app): see {@link AccountProvider}.
 */
public class GuestAccountProvider extends AccountProvider {
}

package app.resources;

/**
 * The client the language files (/config/...) are fetched with: the chosen school's host and the
 * user's token, as MobileGroupClient.
 */
public class TokenOnlyClient extends MobileGroupClient {
    private static TokenOnlyClient instance;

    public static synchronized TokenOnlyClient getInstance() {
        if (instance == null) {
            instance = new TokenOnlyClient();
        }
        return instance;
    }

    public static <T> T createService(Class<T> service) {
        return getInstance().getRetrofit(service).create(service);
    }
}

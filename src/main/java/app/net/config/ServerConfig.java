/*
 * Supplies the server's auth token and base URL.
 */
package app.net.config;

public interface ServerConfig {
    String getToken();

    String getBaseUrl();
}

/*
 * Holds a single mutable static base URL string shared across the process.
 */
package app.view.common;

public class GlobalConfig {
    public static String baseUrl = "";

}

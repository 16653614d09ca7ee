/*
 * Plain holder for an account's name, code and URL strings.
 */
package app.model.info;

public class AccountInfo {
    public String name;
    public String code;
    public String url;
}

package com.brameza.mobilegroup.huixinyixiaowebview.bean;

/** An error page that the page asks for: icon URL, title, error code and detail text. */
public class PageErrorResult {
    public String icon = "";
    public String title;
    public String code;
    public String detail;

    /** Error codes a page reports, with the text shown for them. */
    public enum WebViewJSError {
        NETWORK("-1", "网络错误"),
        AUTH("401", "未授权"),
        FORBIDDEN("403", "禁止访问"),
        NOT_FOUND("404", "页面不存在"),
        SERVER("500", "服务器错误");

        public final String code;
        public final String text;

        WebViewJSError(String code, String text) {
            this.code = code;
            this.text = text;
        }

        /** The text of a known code, else the code itself. */
        public static String getName(String code) {
            for (WebViewJSError error : values()) {
                if (error.code.equals(code)) {
                    return error.text;
                }
            }
            return code == null ? "" : code;
        }
    }
}

package app.main.modules.webview;

import app.main.modules.webview.bridge.error.WebErrorType;
import app.model.info.AccountInfo;

/** What a web page's clients report to the screen that shows it. */
public interface WebPageListener {
    void onPageFinished(String url);

    /** A page started loading (url), or loading ended without a page (null). */
    void onUrlLoaded(String url);

    void onEvent(WebErrorType errorType);

    void setTitle(String title);

    void onAccountInfo(AccountInfo event);
}

/*
 * Receives a URL, a view and a BaseModel through one callback method.
 */
package app.model.base;

import android.view.View;

public interface ImageLoadCallback {
    void onLoadComplete(String url, View view, BaseModel data);
}

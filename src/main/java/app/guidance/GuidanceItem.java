/*
 * Serializable value that holds an id resource plus title and description text, filled in by the
 * guidance providers' getItems methods.
 */
package app.guidance;

import androidx.annotation.IdRes;

import java.io.Serializable;

public class GuidanceItem implements Serializable {

    @IdRes
    public int resId;

    public String title;

    public String description;

    public GuidanceItem(String url, @IdRes int resId, String title,String description) {
        this.resId = resId ;
        this.title = title;
        this.description = description;
    }


}

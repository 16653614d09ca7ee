package app.mobile.core.message.notify;

import app.model.base.BaseModel;

/**
 * One notice row; viewType picks its row view: 0 title only, 1 one picture, 2 centered picture.
 */
public class NotifyItemModel extends BaseModel {
    public int viewType;
    public String title;
    public String imageUrl;
    public String publishTime;
    public String department;
}

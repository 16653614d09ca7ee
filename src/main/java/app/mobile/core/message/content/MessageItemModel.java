package app.mobile.core.message.content;

import app.model.base.BaseModel;

/** One message of the message page. */
public class MessageItemModel extends BaseModel {
    public String title;
    public String content;
    public String createTime;
}

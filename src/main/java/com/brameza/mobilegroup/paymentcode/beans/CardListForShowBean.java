/*
 * Plain data holder for a card shown in a list: title, subtitle and integer type.
 */
package com.brameza.mobilegroup.paymentcode.beans;

import app.model.base.BaseModel;

public class CardListForShowBean extends BaseModel {
    public String title;
    public String subTitle;
    public int type;
}

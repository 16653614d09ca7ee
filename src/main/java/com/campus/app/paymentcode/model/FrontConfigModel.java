/*
 * Model for the front-config response, cached under get_front_config_key; getTClass hands Gson a
 * TypeToken type for GetFrontConfigBean, and FrontConfigListener is an empty interface that
 * callbacks cast to concrete listeners.
 */
package com.campus.app.paymentcode.model;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetFrontConfigBean;

import java.lang.reflect.Type;

public class FrontConfigModel extends MvvmBaseModel<GetFrontConfigBean> {


   public FrontConfigModel() {
      super("get_front_config_key");
   }

   @Override
   public Type getTClass() {
      return new TypeToken<GetFrontConfigBean>() {
      }.getType();
   }


   public interface FrontConfigListener {
   }
}

/*
 * Gson TypeToken capturing VipEquityImgBean so JSON can be deserialized into it.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import com.velvorix.ai.wssp.mvvm.model.VipEquityImgBean;

class VipEquityImgBeanType extends com.google.gson.reflect.TypeToken<VipEquityImgBean> {
    public VipEquityImgBeanType() {
    }
}

package com.velvorix.ai.wssp.mvvm.view.activity;

import com.velvorix.ai.wssp.mvvm.model.VipEquityImgBean;

class VipEquityImgBeanType extends u4.a_2<VipEquityImgBean> {
    public VipEquityImgBeanType() {
    }
}

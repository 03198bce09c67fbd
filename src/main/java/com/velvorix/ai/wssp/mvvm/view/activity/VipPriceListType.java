package com.velvorix.ai.wssp.mvvm.view.activity;

import com.velvorix.ai.wssp.mvvm.model.VipPriceModel;

import java.util.ArrayList;

class VipPriceListType extends u4.a_2<ArrayList<VipPriceModel>> {
    public VipPriceListType() {
    }
}

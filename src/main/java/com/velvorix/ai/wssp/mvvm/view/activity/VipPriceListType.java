/*
 * Gson TypeToken that keeps the generic ArrayList<VipPriceModel> type for deserializing a list.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import com.velvorix.ai.wssp.mvvm.model.VipPriceModel;

import java.util.ArrayList;

class VipPriceListType extends com.google.gson.reflect.TypeToken<ArrayList<VipPriceModel>> {
    public VipPriceListType() {
    }
}

/*
 * Gives Gson the generic type ArrayList<VipPriceModel> so the plan JSON parses into typed models.
 */
package app.callback;

import com.velvorix.ai.wssp.mvvm.model.VipPriceModel;

import java.util.ArrayList;

class VipPriceListType
extends com.google.gson.reflect.TypeToken<ArrayList<VipPriceModel>> {
    public VipPriceListType() {
    }
}

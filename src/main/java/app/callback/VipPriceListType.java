package app.callback;

import com.velvorix.ai.wssp.mvvm.model.VipPriceModel;

import java.util.ArrayList;

/**
 * Fixes the ArrayList<VipPriceModel> type used when case 0 parses jbviplist.
 */
class VipPriceListType
extends u4.a_2<ArrayList<VipPriceModel>> {
    public VipPriceListType() {
    }
}

/*
 * Captures List<BuyTimesPriceBean> as a runtime type so Gson can deserialize a stored JSON list.
 */
package app.device;

import app.gson.TypeToken;

import com.velvorix.ai.wssp.mvvm.model.BuyTimesPriceBean;

import java.util.List;

/**
 *
 * new BuyTimesPriceListType().type;
 */
class BuyTimesPriceListType extends TypeToken<List<BuyTimesPriceBean>> {
    public BuyTimesPriceListType() {
        super();
    }
}

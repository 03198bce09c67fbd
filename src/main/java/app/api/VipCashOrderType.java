package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.CashOrderResponse;

/**
 * Gson target type for a VIP cash order, used by BaseResponseDecoder mode 11.
 */
final class VipCashOrderType extends TypeToken<BaseResponse<CashOrderResponse>> {
}

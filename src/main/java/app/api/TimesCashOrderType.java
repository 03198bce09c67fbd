package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.CashOrderResponse;

/**
 * Gson target type for a times-package cash order, used by BaseResponseDecoder mode 18.
 */
final class TimesCashOrderType extends TypeToken<BaseResponse<CashOrderResponse>> {
}

/*
 * Gson target BaseResponse<VipPricesResponse>, used by BaseResponseDecoder mode 21.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.VipPricesResponse;

final class VipPricesType extends TypeToken<BaseResponse<VipPricesResponse>> {
}

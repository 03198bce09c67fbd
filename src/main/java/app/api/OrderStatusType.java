package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.OrderStatusResponse;

/**
 * Gson target type for an order's payment status, used by BaseResponseDecoder mode 13.
 */
final class OrderStatusType extends TypeToken<BaseResponse<OrderStatusResponse>> {
}

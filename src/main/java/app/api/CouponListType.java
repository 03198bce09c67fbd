package app.api;

import app.gson.TypeHolder;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.CouponResponse;

import java.util.List;

/**
 * Gson target type for a list of coupons, used by BaseResponseDecoder mode 9.
 */
final class CouponListType extends TypeHolder<BaseResponse<List<CouponResponse>>> {
}

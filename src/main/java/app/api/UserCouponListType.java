package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.CouponResponse;
import java.util.List;

/**
 * Gson target type for the user's coupon list, used by BaseResponseDecoder mode 15.
 */
final class UserCouponListType extends TypeToken<BaseResponse<List<CouponResponse>>> {
}

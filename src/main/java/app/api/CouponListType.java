/*
 * Gson target BaseResponse<List<CouponResponse>>, used by BaseResponseDecoder mode 9.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.CouponResponse;

import java.util.List;

final class CouponListType extends TypeToken<BaseResponse<List<CouponResponse>>> {
}

/*
 * Gson target BaseResponse<List<CouponResponse>>, used by BaseResponseDecoder mode 26; mode 9
 * shares this shape.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.CouponResponse;

import java.util.List;

final class CouponListAltType extends TypeToken<BaseResponse<List<CouponResponse>>> {
}

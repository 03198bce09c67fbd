/*
 * Gson target BaseResponse<BillCashResponse>, used by SimpleResponseDecoder mode 2.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.BillCashResponse;

final class BillCashType extends TypeToken<BaseResponse<BillCashResponse>> {
}

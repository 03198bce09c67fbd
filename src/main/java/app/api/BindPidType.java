/*
 * Gson target BaseResponse<BindPidResponse>, used by BaseResponseDecoder mode 23.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.BindPidResponse;

final class BindPidType extends TypeToken<BaseResponse<BindPidResponse>> {
}

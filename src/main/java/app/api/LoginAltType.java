/*
 * Gson target BaseResponse<LoginResponse>, used by BaseResponseDecoder mode 7.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;

final class LoginAltType extends TypeToken<BaseResponse<LoginResponse>> {
}

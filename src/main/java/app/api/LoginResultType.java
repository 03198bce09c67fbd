/*
 * Gson target BaseResponse<LoginResponse>, used by SimpleResponseDecoder mode 0.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;

final class LoginResultType extends TypeToken<BaseResponse<LoginResponse>> {
}

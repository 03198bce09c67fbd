/*
 * Gson target BaseResponse<UserRichResponse>, used by BaseResponseDecoder mode 3.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.UserRichResponse;

final class UserRichType extends TypeToken<BaseResponse<UserRichResponse>> {
}

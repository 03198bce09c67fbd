package app.api;

import app.gson.TypeHolder;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.UserRichResponse;

/**
 * Gson target type for UserRichResponse data, used by BaseResponseDecoder mode 3.
 */
final class UserRichType extends TypeHolder<BaseResponse<UserRichResponse>> {
}

package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.AppBootUpResponse;

/**
 * Gson target type for the boot-up configuration, used by BaseResponseDecoder mode 27.
 */
final class AppBootUpType extends TypeToken<BaseResponse<AppBootUpResponse>> {
}

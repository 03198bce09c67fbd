package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.CheckVersionResponse;

/**
 * Gson target type for the version check, used by SimpleResponseDecoder mode 1.
 */
final class CheckVersionType extends TypeToken<BaseResponse<CheckVersionResponse>> {
}

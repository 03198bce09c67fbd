package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;

/**
 * Gson target type with an untyped model (only rc is read), used by BaseResponseDecoder's default mode.
 */
final class DefaultObjectType extends TypeToken<BaseResponse<Object>> {
}

package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;

/**
 * Gson target type with an untyped model (only rc is read), used by SimpleResponseDecoder's default mode.
 */
final class UntypedBaseResponseType extends TypeToken<BaseResponse<Object>> {
}

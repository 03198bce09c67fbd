package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;

/**
 * Gson target type with an untyped model, used by BaseResponseDecoder mode 28 (no caller uses that mode).
 */
final class ObjectBaseResponseAltType extends TypeToken<BaseResponse<Object>> {
}

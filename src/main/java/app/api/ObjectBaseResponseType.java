/*
 * Gson target BaseResponse<Object>, used by BaseResponseDecoder mode 20.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;

final class ObjectBaseResponseType extends TypeToken<BaseResponse<Object>> {
}

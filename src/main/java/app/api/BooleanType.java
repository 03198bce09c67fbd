/*
 * Gson target BaseResponse<Boolean>, used by BaseResponseDecoder mode 24.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;

final class BooleanType extends TypeToken<BaseResponse<Boolean>> {
}

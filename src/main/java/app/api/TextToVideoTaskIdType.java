/*
 * Gson target BaseResponse<TextToVideoTaskIdResponse>, used by BaseResponseDecoder mode 14.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.TextToVideoTaskIdResponse;

final class TextToVideoTaskIdType extends TypeToken<BaseResponse<TextToVideoTaskIdResponse>> {
}

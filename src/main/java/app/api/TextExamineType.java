/*
 * Gson target BaseResponse<TextExamineResponse>, used by BaseResponseDecoder mode 22.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.TextExamineResponse;

final class TextExamineType extends TypeToken<BaseResponse<TextExamineResponse>> {
}

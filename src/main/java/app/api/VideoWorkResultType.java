/*
 * Gson target BaseResponse holding the nested VideoWorkResponse, used by BaseResponseDecoder mode
 * 8 for task queries.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.VideoWorkBaseResponse;

final class VideoWorkResultType extends TypeToken<BaseResponse<VideoWorkBaseResponse.VideoWorkResponse>> {
}

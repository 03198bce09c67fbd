/*
 * Gson target BaseResponse<VideoWorkBaseResponse>, used by BaseResponseDecoder mode 0.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.VideoWorkBaseResponse;

final class VideoWorkType extends TypeToken<BaseResponse<VideoWorkBaseResponse>> {
}

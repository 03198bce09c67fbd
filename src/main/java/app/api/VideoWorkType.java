package app.api;

import app.gson.TypeHolder;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.VideoWorkBaseResponse;

/**
 * Gson target type for VideoWorkBaseResponse data, used by BaseResponseDecoder mode 0.
 */
final class VideoWorkType extends TypeHolder<BaseResponse<VideoWorkBaseResponse>> {
}

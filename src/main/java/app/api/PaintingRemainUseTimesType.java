/*
 * Gson target BaseResponse<AiPaintingRemainUseTimesBean>, used by BaseResponseDecoder mode 1.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.AiPaintingRemainUseTimesBean;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;

final class PaintingRemainUseTimesType extends TypeToken<BaseResponse<AiPaintingRemainUseTimesBean>> {
}

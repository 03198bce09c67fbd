package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.BannerResponse;
import java.util.List;

/**
 * Gson target type for a banner list, used by BaseResponseDecoder mode 25 (no caller uses that mode).
 */
final class BannerListType extends TypeToken<BaseResponse<List<BannerResponse>>> {
}

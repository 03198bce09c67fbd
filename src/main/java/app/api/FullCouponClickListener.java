package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.CheckVersionResponse;

/**
 * Gson target type for the version check, used by SimpleResponseDecoder mode 1 (the name is the renamer's, not a listener).
 */
final class FullCouponClickListener extends TypeToken<BaseResponse<CheckVersionResponse>> {
}

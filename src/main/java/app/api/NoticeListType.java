package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.NoticeInfoResponse;
import java.util.List;

/**
 * Gson target type for the notice list, used by BaseResponseDecoder mode 5.
 */
final class NoticeListType extends TypeToken<BaseResponse<List<NoticeInfoResponse>>> {
}

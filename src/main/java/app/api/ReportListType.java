package app.api;

import app.gson.TypeHolder;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.ReportResponse;

import java.util.List;

/**
 * Gson target type for a list of reports, used by BaseResponseDecoder mode 12.
 */
final class ReportListType extends TypeHolder<BaseResponse<List<ReportResponse>>> {
}

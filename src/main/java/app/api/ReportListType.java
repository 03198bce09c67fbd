/*
 * Gson target BaseResponse<List<ReportResponse>>, used by BaseResponseDecoder mode 12.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.ReportResponse;

import java.util.List;

final class ReportListType extends TypeToken<BaseResponse<List<ReportResponse>>> {
}

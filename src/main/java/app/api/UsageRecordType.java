/*
 * Gson target BaseResponse<UsageRecordResponse>, used by BaseResponseDecoder mode 10.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.UsageRecordResponse;

final class UsageRecordType extends TypeToken<BaseResponse<UsageRecordResponse>> {
}

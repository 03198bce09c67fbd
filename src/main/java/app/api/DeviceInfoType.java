/*
 * Gson target BaseResponse<DeviceInfoResponse>, used by BaseResponseDecoder mode 6.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.DeviceInfoResponse;

final class DeviceInfoType extends TypeToken<BaseResponse<DeviceInfoResponse>> {
}

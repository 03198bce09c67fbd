package app.api;

import app.gson.TypeHolder;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.DeviceInfoResponse;

/**
 * Gson target type for DeviceInfoResponse data, used by BaseResponseDecoder mode 6.
 */
final class DeviceInfoType extends TypeHolder<BaseResponse<DeviceInfoResponse>> {
}

package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;

/**
 * Gson target type for the uploaded file's URL, used by BaseResponseDecoder mode 2.
 */
final class UploadUrlType extends TypeToken<BaseResponse<String>> {
}

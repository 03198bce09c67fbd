/*
 * Raw BaseResponse target with no type argument, used by BaseResponseDecoder mode 16.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;

final class PlainBaseResponseType extends TypeToken<BaseResponse> {
}

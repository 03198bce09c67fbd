/*
 * Raw BaseResponse target with no type argument, used by BaseResponseDecoder mode 17.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;

final class EmptyBaseResponseType extends TypeToken<BaseResponse> {
}

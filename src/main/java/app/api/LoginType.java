/*
 * Gson target BaseResponse<LoginResponse>, used by BaseResponseDecoder mode 4; this class is not
 * final.
 */
package app.api;

import app.gson.TypeToken;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;

class LoginType extends TypeToken<BaseResponse<LoginResponse>> {
	LoginType() {
		
	}
}

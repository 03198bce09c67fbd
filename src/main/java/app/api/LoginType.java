package app.api;

import app.gson.TypeHolder;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;

/**
 * Gson target type for login data, used by BaseResponseDecoder mode 4.
 */
class LoginType extends TypeHolder<BaseResponse<LoginResponse>> {
	LoginType() {
		
	}
}

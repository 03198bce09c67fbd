package app.viewmodel;

import androidx.lifecycle.q_2;
import androidx.lifecycle.w_2;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.lifecycle.ViewModels;
import app.ui.BaseViewModel;
import app.util.RxUtil;
import com.velvorix.ai.wssp.base.BaseActivity;
import java.util.HashMap;
import okhttp3.ResponseBody;

/**
 * Issues the redeem-code, VIP-status and user-info requests. Each result goes to a ListCallback,
 * and the last constructor argument picks the branch: 2 here, 1 for VIP status, 0 for user info.
 */
public final class VipViewModel extends BaseViewModel {

    public final w_2 codeResult = new w_2();

    public final w_2 statusResult = new w_2();

    public final w_2 infoResult = new w_2();

    public final void redeemCode(BaseActivity activity, String code) {
        // opertype is always sent as "1" from this method; only the code varies.
        HashMap mapOf = RxUtil.mapOf("yhqid", code, "opertype", "1");
        q6.c_2<ResponseBody> request = ApiClient.api().redeemCode(mapOf);
        q6.c_2 observable = new c7.q_2(request, new BaseResponseDecoder(26), 0).i(i7.f_2.b).a(s6.b_2.a());
        v1.a_2 converter = ViewModels.bindLifecycle(activity);
        ListCallback callback = new ListCallback(this, this, 2);
        q6.b_2 scope = (q6.b_2) converter.a;
        try {
            observable.e(new y5.d(scope, callback));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.wrapSubscribeError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    public final void loadVipStatus(q_2 owner, String ctime, String isVip) {
        HashMap mapOf = RxUtil.mapOf("ctime", ctime, "isvip", isVip);
        q6.c_2<ResponseBody> request = ApiClient.api().loadVipStatus(mapOf);
        q6.c_2 observable = new c7.q_2(request, new BaseResponseDecoder(9), 0).i(i7.f_2.b).a(s6.b_2.a());
        v1.a_2 converter = ViewModels.bindLifecycle(owner);
        ListCallback callback = new ListCallback(this, this, 1);
        q6.b_2 scope = (q6.b_2) converter.a;
        try {
            observable.e(new y5.d(scope, callback));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.wrapSubscribeError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    public final void loadUserInfo(q_2 owner) {
        // User info is requested with an empty parameter map.
        HashMap<String, Object> hashMap = new HashMap<>();
        q6.c_2<ResponseBody> request = ApiClient.api().loadUserInfo(hashMap);
        q6.c_2 observable = new c7.q_2(request, new BaseResponseDecoder(15), 0).i(i7.f_2.b).a(s6.b_2.a());
        v1.a_2 converter = ViewModels.bindLifecycle(owner);
        ListCallback callback = new ListCallback(this, this, 0);
        q6.b_2 scope = (q6.b_2) converter.a;
        try {
            observable.e(new y5.d(scope, callback));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.wrapSubscribeError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }
}

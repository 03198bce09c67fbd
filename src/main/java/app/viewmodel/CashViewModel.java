package app.viewmodel;

import androidx.lifecycle.q_2;
import androidx.lifecycle.w_2;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.lifecycle.ViewModels;
import app.ui.BaseViewModel;
import app.util.RxUtil;
import java.util.HashMap;
import okhttp3.ResponseBody;

/**
 * Cash order requests. Both methods route their results through CashOrderCallback.
 */
public final class CashViewModel extends BaseViewModel {

    public final w_2 cashOrder = new w_2();

    public final w_2 orderStatus = new w_2();

    public final w_2 billCash = new w_2();

    public final w_2 actionDone = new w_2();

    public final void loadCashOrder(q_2 owner, String orderId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The order id is sent under "crgid", the same key queryOrderStatus uses.
        hashMap.put("crgid", orderId);
        q6.c_2<ResponseBody> request = ApiClient.api().loadCashOrder(hashMap);
        q6.c_2 observable = new c7.q_2(request, new BaseResponseDecoder(13), 0).i(i7.f_2.b).a(s6.b_2.a());
        v1.a_2 converter = ViewModels.bindLifecycle(owner);
        // Type 1 sends this result to orderStatus, not cashOrder.
        CashOrderCallback callback = new CashOrderCallback(this, this, 1);
        q6.b_2 scope = (q6.b_2) converter.a;
        try {
            observable.e(new y5.d(scope, callback));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.wrapSubscribeError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    public final void queryOrderStatus(q_2 owner, String orderId, String status) {
        HashMap mapOf = RxUtil.mapOf("crgid", orderId, "status", status);
        q6.c_2<ResponseBody> request = ApiClient.api().queryOrderStatus(mapOf);
        q6.c_2 observable = new c7.q_2(request, new BaseResponseDecoder(29), 0).i(i7.f_2.b).a(s6.b_2.a());
        v1.a_2 converter = ViewModels.bindLifecycle(owner);
        // Type 2 only sets actionDone on success and ignores the model.
        CashOrderCallback callback = new CashOrderCallback(this, this, 2);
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

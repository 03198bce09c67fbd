/*
 * Handles taps on the purchase screen for times packages. Modes 0 and 1 set the activity's payWay
 * to "1" or "2" and refresh its display; any other mode places an order. Ordering requires a
 * login, which otherwise opens the login screen, and a selected price. It shows loading, builds
 * the order parameters and posts them through ApiClient. The response is decoded with
 * BaseResponseDecoder(18) on an IO thread and delivered on the main thread to a CashOrderCallback
 * bound to the activity's CashViewModel. The payWay written by modes 0 and 1 is read at order
 * time, so the last choice wins.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import com.velvorix.ai.wssp.base.BaseApplication;
import com.velvorix.ai.wssp.mvvm.view.activity.BuyTimesActivity;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.device.PrefsStore;
import app.util.RxUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.viewmodel.CashOrderCallback;
import app.viewmodel.CashViewModel;

public final class BuyTimesClickListener implements View.OnClickListener {
    public final int mode;
    public final BuyTimesActivity activity;

    public BuyTimesClickListener(BuyTimesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BuyTimesActivity buyTimesActivity = this.activity;
        switch (mode) {
            case 0: {
                // The field is what the order branch reads later as paytype; updatePayWay gets the
                // same literal.
                buyTimesActivity.payWay = "1";
                buyTimesActivity.updatePayWay("1");
                break;
            }

            case 1: {
                buyTimesActivity.payWay = "2";
                buyTimesActivity.updatePayWay("2");
                break;
            }

            default: {
                if (!PrefsStore.isLoggedIn(buyTimesActivity)) {
                    buyTimesActivity.startLoginActivity(); return;
                }
                // Without a selected price this returns before showLoading, so no loading
                // indicator is left behind.
                if (buyTimesActivity.selectedPrice == null) return;

                buyTimesActivity.showLoading();
                JSONObject extDataObj = new JSONObject();
                // If the JSON put fails, extStr stays "" and the order is still sent with an empty
                // extdata.
                String extStr = "";
                try {
                    // For example, if getCsnum() returns 10, extdata becomes {"csnum":10}.
                    extDataObj.put("csnum", buyTimesActivity.selectedPrice.getCsnum());
                    extStr = extDataObj.toString();
                } catch (JSONException e) {
                    e.getMessage();
                }
                CashViewModel viewModel = buyTimesActivity.billViewModel;
                String payWay = buyTimesActivity.payWay;
                String rmb = buyTimesActivity.selectedPrice.getRmb();
                // did and uid come from app-wide prefs with null defaults. SplashObserver's mode 2
                // writes the same "did" key.
                String did = PrefsStore.getString2(BaseApplication.appContext, "did", null);
                String uid = PrefsStore.getString2(BaseApplication.appContext, "uid", null);
                Observable request;
                // Only when both ids are empty is no order sent: the observable completes at once
                // without emitting anything. Having either id is enough to place the order.
                if (TextUtils.isEmpty(did) && TextUtils.isEmpty(uid)) {
                    ObservableOnSubscribe supplier = emitter -> emitter.onComplete();
                    request = Observable.create(supplier);
                } else {
                    // Sent fields: crgtype "2", paytype from the selection, rmb from the selected
                    // price, jb and orderid empty, ordertype "32", and the csnum JSON as extdata.
                    HashMap map = RxUtil.hashMapOf("crgtype", "2", "paytype", payWay);
                    map.put("rmb", rmb);
                    map.put("jb", "");
                    map.put("orderid", "");
                    map.put("ordername", "购买文生视频/图生视频次数包");
                    map.put("ordertype", "32");
                    map.put("extdata", extStr);
                    Observable<ResponseBody> call = ApiClient.getService().createOrder(map);
                    BaseResponseDecoder decoder = new BaseResponseDecoder(18);
                    // The network call and decoding run on the IO scheduler; results are observed
                    // on the main thread so the callback can update the UI.
                    request = call.map(decoder)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }
                // AutoDispose disposes the subscription at the lifecycle event matching the
                // activity's current state. A response arriving after that event is dropped.
                AutoDisposeConverter provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(buyTimesActivity));
                CashOrderCallback callback = new CashOrderCallback(viewModel, viewModel, 0);
                // A NullPointerException is rethrown as is, and any other Throwable is wrapped
                // into one through RxUtil, so subscribe failures surface only as
                // NullPointerException.
                try {
                    ((com.uber.autodispose.ObservableSubscribeProxy) request.as(provider)).subscribe(callback);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                break;
            }
        }
    }
}

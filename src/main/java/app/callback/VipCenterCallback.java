/*
 * Holds OpenVipActivity's reactions to its data and clicks in one class, acting as LiveData
 * Observer, list item and child click listener and succeeded-dialog listener, with each instance's
 * actionId picking its role. onChanged fills the activity's public fields from the plan list,
 * coupon list, order, order status and user-rich responses, and shows toasts or hides loading for
 * the other signals. The branches share those fields: selectedPrice comes from the chosen plan,
 * originalPrice and discountPrice come from the chosen coupon, and the confirm text and coupon
 * selection are rebuilt from the three whenever a plan or coupon changes.
 */
package app.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.CashOrderResponse;
import com.velvorix.ai.wssp.mvvm.model.CouponResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;
import com.velvorix.ai.wssp.mvvm.model.OrderStatusResponse;
import com.velvorix.ai.wssp.mvvm.model.UserRichResponse;
import com.velvorix.ai.wssp.mvvm.model.VipPriceModel;
import com.velvorix.ai.wssp.mvvm.model.VipPricesResponse;
import com.velvorix.ai.wssp.mvvm.model.event.CouponStatusEvent;
import com.velvorix.ai.wssp.mvvm.model.event.OpenVipSucceedEvent;
import com.velvorix.ai.wssp.mvvm.view.activity.OpenVipActivity;
import com.velvorix.ai.wssp.mvvm.view.adapter.VipCenterAdapter;

import app.device.PrefsStore;
import app.dialog.AgreeClickListener;
import app.dialog.FullCouponDialog;
import app.dialog.OpenSucceedClickListener;
import app.dialog.OpenSucceedDialog;
import app.listener.DeleteConfirmListener;
import app.pay.PayHelper;
import app.util.AppUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VipCenterCallback
implements Observer,
OpenSucceedClickListener,
OnItemClickListener,
OnItemChildClickListener,
AgreeClickListener {
    /**
     * Chooses the onChanged branch; a value with no case, such as 1, 6 or 7, reaches default and
     * is cast to UserRichResponse.
     */
    public final int actionId;
    public final OpenVipActivity openVipActivity;

    public VipCenterCallback(OpenVipActivity openVipActivity, int actionId) {
        this.actionId = actionId;
        this.openVipActivity = openVipActivity;
    }

    // actionId selects which LiveData value of the activity this instance handles
    @Override
    public void onChanged(Object value) {
        OpenVipActivity openVipActivity = this.openVipActivity;
        switch (this.actionId) {
            case 0: {
                VipPricesResponse response = (VipPricesResponse) value;
                // jbviplist carries the plans as a JSON array string; when it is null or empty,
                // parsing is skipped and vipPriceList keeps its old value.
                String jbviplist = response.getJbviplist();
                if (!TextUtils.isEmpty(jbviplist)) {
                    // VipPriceListType supplies the ArrayList<VipPriceModel> type, because with a
                    // raw List Gson would build maps instead of models.
                    List list = (List) new com.google.gson.Gson().fromJson(jbviplist, new VipPriceListType().getType());
                    // vipPriceList is assigned even when the parse yields null or an empty list,
                    // but only a non-empty result updates the adapter.
                    openVipActivity.vipPriceList = list;
                    if (list != null && !list.isEmpty()) {
                        // The first plan is preselected, and its time, viptype and price become
                        // the current choice that the coupon branch compares against.
                        VipPriceModel model = (VipPriceModel) openVipActivity.vipPriceList.get(0);
                        model.setSelected(true);
                        openVipActivity.selectedTime = model.getTime();
                        openVipActivity.selectedVipType = model.getViptype();
                        // parseDouble throws if rmb is not a decimal number, and the rest of this
                        // branch then does not run.
                        openVipActivity.selectedPrice = Double.parseDouble(model.getRmb());
                        model.getRmb();
                        openVipActivity.vipCenterAdapter.setNewInstance(openVipActivity.vipPriceList);
                    }
                }
                // User info is requested on every price response while logged in, whether or not
                // any plans were parsed.
                if (PrefsStore.isLoggedIn(openVipActivity)) {
                    openVipActivity.couponViewModel.loadUserInfo(openVipActivity);
                }
                return;
            }
            case 2: {
                ErrorBean errorBean = (ErrorBean) value;
                // The errorMsg toast appears only when handleErrorCode returns false.
                if (!openVipActivity.handleErrorCode(errorBean.getErrorCode())) {
                    AppUtil.showToast(openVipActivity, errorBean.getErrorMsg());
                }
                return;
            }
            case 3: {
                // Hides the loading indicator; cases 12 and 15 do the same for their own LiveData.
                AppUtil.hideLoading();
                return;
            }
            case 4: {
                List list = (List) value;
                // Only the first coupon of a non-empty list is used, and the coupon row is given a
                // one-item list holding it.
                if (list != null && list.size() > 0) {
                    openVipActivity.loginPrompted = true;
                    // A new extraList replaces the old one, so the coupon adapter is handed a
                    // fresh list object.
                    openVipActivity.extraList = new ArrayList<>();
                    openVipActivity.selectedCoupon = (CouponResponse) list.get(0);
                    // originalPrice is the amount the plan price must reach, and discountPrice is
                    // the amount taken off, as the comparison and subtraction below use them.
                    openVipActivity.originalPrice = Double.parseDouble(openVipActivity.selectedCoupon.getRmbtj());
                    openVipActivity.discountPrice = Double.parseDouble(openVipActivity.selectedCoupon.getRmb());
                    // Example: a 68 plan with rmbtj 50 and rmb 10 passes, selects the coupon and
                    // gives payPrice 58; a 30 plan with the same coupon fails and leaves it
                    // unselected.
                    if (openVipActivity.selectedPrice >= openVipActivity.originalPrice && openVipActivity.selectedPrice >= openVipActivity.discountPrice) {
                        openVipActivity.selectedCoupon.setSelected(true);
                        // The int cast drops the fraction, so 68.9 minus 10 shows as 58; the
                        // discount in the label is cut to an int the same way.
                        int payPrice = (int) (openVipActivity.selectedPrice - openVipActivity.discountPrice);
                        if (PrefsStore.isVip(openVipActivity.activity)) {
                            // vipType is the viptype from the last user-rich response. "4" gets a
                            // fixed label instead of a price.
                            if ("4".equals(openVipActivity.vipType)) {
                                openVipActivity.setConfirmText("\u6c38\u4e45\u4f1a\u5458");
                            } else {
                                openVipActivity.setConfirmText("\u4ee5" + payPrice + "\u5143\u7eed\u8d39\uff08\u4f18\u60e0" + (int) openVipActivity.discountPrice + "\u5143\uff09");
                            }
                        } else {
                            openVipActivity.setConfirmText("\u4ee5" + payPrice + "\u5143\u5f00\u901a\uff08\u4f18\u60e0" + (int) openVipActivity.discountPrice + "\u5143\uff09");
                        }
                    } else {
                        openVipActivity.selectedCoupon.setSelected(false);
                        // Here the label follows isvalidsvip in the stored user-rich data instead
                        // of isVip and vipType, and a null userRich counts as not valid.
                        LoginResponse.UserRichBean userRich = PrefsStore.getUserRich(openVipActivity.activity);
                        if (userRich != null && "1".equals(userRich.getIsvalidsvip())) {
                            openVipActivity.setConfirmText("\u7acb\u5373\u7eed\u8d39");
                        } else {
                            openVipActivity.setConfirmText("\u7acb\u5373\u5f00\u901a");
                        }
                    }
                    // The coupon is listed whether or not it qualifies, so an unselected coupon
                    // still shows in the row.
                    openVipActivity.extraList.add(openVipActivity.selectedCoupon);
                    // The plan cards show the price after this coupon while it is selected.
                    openVipActivity.vipCenterAdapter.selectedCoupon = openVipActivity.selectedCoupon;
                    openVipActivity.vipCenterAdapter.notifyDataSetChanged();
                    openVipActivity.binding.rvCoupon.setVisibility(View.VISIBLE);
                    openVipActivity.couponAdapter.setNewInstance(openVipActivity.extraList);
                    // createTime is set to the current time on each replacement of the coupon
                    // list.
                    openVipActivity.couponAdapter.createTime = System.currentTimeMillis();
                    return;
                }
                // A null or empty list clears selectedCoupon, so later plan taps skip coupon
                // pricing, and it hides the row; the confirm text keeps its last value.
                openVipActivity.loginPrompted = false;
                openVipActivity.extraList.clear();
                openVipActivity.selectedCoupon = null;
                VipCenterAdapter adapter = openVipActivity.vipCenterAdapter;
                adapter.selectedCoupon = null;
                adapter.notifyDataSetChanged();
                openVipActivity.binding.rvCoupon.setVisibility(View.GONE);
                return;
            }
            case 5: {
                List list = (List) value;
                // Scans for the first coupon with status 1 and cjsubtype 1101; the loop returns
                // after showing one FullCouponDialog, so at most one appears and the pendingFinish
                // check is skipped.
                if (list != null && list.size() > 0) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        CouponResponse coupon = (CouponResponse) iterator.next();
                        if (!"1".equals(coupon.getStatus()) || !"1101".equals(coupon.getCjsubtype())) continue;
                        String yhqid = coupon.getYhqid();
                        FullCouponDialog dialog = new FullCouponDialog();
                        Bundle bundle = new Bundle();
                        // The coupon is passed as a Parcelable under the key coupon.
                        bundle.putParcelable("coupon", coupon);
                        dialog.setArguments(bundle);
                        // The bottom-button handler is a DeleteConfirmListener built with this
                        // coupon's yhqid and action 22.
                        dialog.setOnClickBottomListener(new DeleteConfirmListener(openVipActivity, yhqid, 22));
                        dialog.show(openVipActivity.getSupportFragmentManager(), "FullCouponFragment");
                        return;
                    }
                }
                // With no matching coupon, pendingFinish decides whether the screen finishes.
                if (openVipActivity.pendingFinish) {
                    openVipActivity.finishAndRemoveFromStack();
                }
                return;
            }
            case 9: {
                CashOrderResponse response = (CashOrderResponse) value;
                // payType 1 sends orderstr4alipay with TYPE_ALIPAY, and payType 2 sends the
                // toString of the webchat params with TYPE_WECHAT; any other payType or a null
                // response does nothing.
                if ("1".equals(openVipActivity.payType)) {
                    if (response != null) {
                        String orderstr4alipay = response.getOrderstr4alipay();
                        // In both branches, the order's crgid is kept in orderId before the pay
                        // call.
                        openVipActivity.orderId = response.getCrgid();
                        PayHelper.getInstance(openVipActivity.activity).pay(PayHelper.TYPE_ALIPAY, orderstr4alipay);
                    }
                } else if ("2".equals(openVipActivity.payType) && response != null) {
                    openVipActivity.orderId = response.getCrgid();
                    // getOrderparams4webchat must return non-null here, because toString is called
                    // on it without a check.
                    CashOrderResponse.Orderparams4webchatBean orderparams4webchat = response.getOrderparams4webchat();
                    orderparams4webchat.toString();
                    PayHelper.getInstance(openVipActivity.activity).pay(PayHelper.TYPE_WECHAT, orderparams4webchat.toString());
                }
                return;
            }
            case 10: {
                AppUtil.showToast(openVipActivity, "\u606d\u559c\u60a8\uff0c\u9886\u53d6\u6210\u529f");
                // After a fixed toast, posts CouponStatusEvent with get on the default EventBus
                // for any subscriber.
                EventBus.getDefault().post(new CouponStatusEvent("get"));
                return;
            }
            case 11: {
                ErrorBean errorBean = (ErrorBean) value;
                // Unlike case 2, this branch and case 14 always show errorMsg without asking
                // handleErrorCode.
                AppUtil.showToast(openVipActivity, errorBean.getErrorMsg());
                return;
            }
            case 12: {
                AppUtil.hideLoading();
                return;
            }
            case 13: {
                OrderStatusResponse response = (OrderStatusResponse) value;
                // Status 0 and status 1 each show their own toast; any other value, null included,
                // falls through to the third toast at the end.
                String status = response.getStatus();
                if ("0".equals(status)) {
                    AppUtil.showToast(openVipActivity, "\u6b63\u5728\u5904\u7406\u4e2d,\u8bf7\u7a0d\u540e\u8fdb\u5165\u67e5\u770b");
                    return;
                }
                if ("1".equals(status)) {
                    AppUtil.showToast(openVipActivity, "\u652f\u4ed8\u6210\u529f");
                    // On status 1, reloads user-rich data when logged in, posts
                    // OpenVipSucceedEvent(true) and shows OpenSucceedDialog, whose click listener
                    // is a new instance of this class with actionId 8.
                    if (PrefsStore.isLoggedIn(openVipActivity)) {
                        openVipActivity.vipInfoViewModel.loadUserRich(openVipActivity);
                    }
                    EventBus.getDefault().post(new OpenVipSucceedEvent(true));
                    OpenSucceedDialog dialog = new OpenSucceedDialog();
                    dialog.setArguments(new Bundle());
                    dialog.setOnOpenSucceedClickListener(new VipCenterCallback(openVipActivity, 8));
                    dialog.show(openVipActivity.getSupportFragmentManager(), "OpenSucceedDialogFragment");
                    return;
                }
                AppUtil.showToast(openVipActivity, "\u652f\u4ed8\u5931\u8d25");
                return;
            }
            case 14: {
                ErrorBean errorBean = (ErrorBean) value;
                AppUtil.showToast(openVipActivity, errorBean.getErrorMsg());
                return;
            }
            case 15: {
                AppUtil.hideLoading();
                return;
            }
            default: {
                UserRichResponse response = (UserRichResponse) value;
                // Gson turns a null response into the text null, which is not empty, so that is
                // stored under user_rich too.
                String json = new com.google.gson.Gson().toJson(response);
                if (!TextUtils.isEmpty(json)) {
                    PrefsStore.putString(openVipActivity.activity, "user_rich", json);
                }
                if (response != null) {
                    // The vipType kept here is the value that the coupon labels in this class
                    // compare with 4.
                    openVipActivity.vipType = response.getViptype();
                    String viptime = response.getViptime();
                    // Keeps the first 10 characters, so a 19-character timestamp is cut down to
                    // its date part. One who has never been a member has no viptime.
                    if (viptime != null && viptime.length() > 10) {
                        viptime = viptime.substring(0, 10);
                    }
                    // PrefsStore.isVip picks the member labels, while vipType from this response
                    // chooses between the type 4 labels and the dated ones.
                    if (PrefsStore.isVip(openVipActivity.activity)) {
                        if ("4".equals(openVipActivity.vipType)) {
                            openVipActivity.binding.tvVipBtn.setText("\u6c38\u4e45\u514d\u8d39");
                            openVipActivity.binding.tvOpenStatus.setText("\u6c38\u4e45\u4f1a\u5458");
                            openVipActivity.binding.tvRenew1.setText("\u6c38\u4e45\u514d\u8d39");
                        } else {
                            openVipActivity.binding.tvVipBtn.setText("\u7acb\u5373\u7eed\u8d39");
                            // A null viptime appears as the text null, since string concatenation
                            // writes a null reference that way.
                            openVipActivity.binding.tvOpenStatus.setText("\u4f1a\u5458\u6709\u6548\u671f\u81f3 " + viptime);
                            openVipActivity.binding.tvRenew1.setText("\u7acb\u5373\u7eed\u8d39");
                        }
                    } else {
                        openVipActivity.binding.tvVipBtn.setText("\u7acb\u5373\u5f00\u901a");
                        openVipActivity.binding.tvOpenStatus.setText("\u6682\u65e0\u4f1a\u5458");
                        openVipActivity.binding.tvRenew1.setText("\u4f1a\u5458\u672a\u89e3\u9501");
                    }
                }
                // Login is checked apart from the response: when logged out, the status and renew
                // texts are overwritten with the non-member labels, even if the VIP branch set
                // others.
                if (PrefsStore.isLoggedIn(openVipActivity)) {
                    LoginResponse.UserInfoBean userInfo = PrefsStore.getUserInfo(openVipActivity.activity);
                    if (userInfo != null) {
                        String avatar = userInfo.getAvatar();
                        // Glide shows ic_unlogin_head while loading and on failure, crops the
                        // avatar to a circle and lets AUTOMATIC choose the disk caching.
                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(openVipActivity.activity)
                                .load(avatar).placeholder(R.mipmap.ic_unlogin_head).error(R.mipmap.ic_unlogin_head);
                        com.bumptech.glide.load.resource.bitmap.CircleCrop transformation = new com.bumptech.glide.load.resource.bitmap.CircleCrop();
                        request.apply(new com.bumptech.glide.request.RequestOptions().transform(transformation)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                                .into(openVipActivity.binding.ivHead);
                        // The numeric id is kept as a string in userId and shown in tvUserId after
                        // a fixed prefix.
                        openVipActivity.userId = String.valueOf(userInfo.getId());
                        openVipActivity.binding.tvUserId.setText("ID\uff1a" + openVipActivity.userId);
                    }
                } else {
                    openVipActivity.binding.ivHead.setImageResource(R.mipmap.ic_unlogin_head);
                    openVipActivity.binding.tvUserId.setText(openVipActivity.getResources().getString(R.string.not_login));
                    openVipActivity.binding.tvOpenStatus.setText("\u6682\u65e0\u4f1a\u5458");
                    openVipActivity.binding.tvRenew1.setText("\u4f1a\u5458\u672a\u89e3\u9501");
                }
                return;
            }
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        OpenVipActivity openVipActivity = this.openVipActivity;
        // Every child tap first makes the tapped coupon the selected one and loads its two prices
        // before checking which child it was, so a tap on another child still swaps the coupon.
        openVipActivity.selectedCoupon = (CouponResponse) baseQuickAdapter.getData().get(position);
        openVipActivity.originalPrice = Double.parseDouble(openVipActivity.selectedCoupon.getRmbtj());
        openVipActivity.discountPrice = Double.parseDouble(openVipActivity.selectedCoupon.getRmb());
        // Only iv_selected toggles: a selected coupon turns off, and an unselected one turns on
        // only if the plan price reaches both amounts; otherwise a toast names the threshold and
        // nothing changes.
        if (view.getId() == R.id.iv_selected) {
            int payPrice;
            if (openVipActivity.selectedCoupon.isSelected()) {
                // Turning a coupon off restores the undiscounted label; unlike case 4 of
                // onChanged, this uses isVip and vipType, not isvalidsvip.
                openVipActivity.selectedCoupon.setSelected(false);
                if (PrefsStore.isVip(openVipActivity.activity)) {
                    if ("4".equals(openVipActivity.vipType)) {
                        openVipActivity.setConfirmText("\u6c38\u4e45\u4f1a\u5458");
                    } else {
                        openVipActivity.setConfirmText("\u7acb\u5373\u7eed\u8d39");
                    }
                } else {
                    openVipActivity.setConfirmText("\u7acb\u5373\u5f00\u901a");
                }
            } else if (openVipActivity.selectedPrice < openVipActivity.originalPrice || openVipActivity.selectedPrice < openVipActivity.discountPrice) {
                // The threshold shown is originalPrice cut to an int, so 49.9 shows as 49.
                AppUtil.showToast(openVipActivity, "\u4f18\u60e0\u5238\u9700\u8981\u6ee1" + (int) openVipActivity.originalPrice + "\u5143\u624d\u80fd\u4f7f\u7528");
            } else {
                openVipActivity.selectedCoupon.setSelected(true);
                payPrice = (int) (openVipActivity.selectedPrice - openVipActivity.discountPrice);
                if (PrefsStore.isVip(openVipActivity.activity)) {
                    if ("4".equals(openVipActivity.vipType)) {
                        openVipActivity.setConfirmText("\u6c38\u4e45\u4f1a\u5458");
                    } else {
                        openVipActivity.setConfirmText("\u4ee5" + payPrice + "\u5143\u7eed\u8d39\uff08\u4f18\u60e0" + (int) openVipActivity.discountPrice + "\u5143\uff09");
                    }
                } else {
                    openVipActivity.setConfirmText("\u4ee5" + payPrice + "\u5143\u5f00\u901a\uff08\u4f18\u60e0" + (int) openVipActivity.discountPrice + "\u5143\uff09");
                }
            }
            // Both adapters redraw so the new selection state appears in the coupon row and the
            // plan cards.
            openVipActivity.couponAdapter.notifyDataSetChanged();
            // The plan cards show their price after the tapped coupon only while it is selected.
            openVipActivity.vipCenterAdapter.selectedCoupon = openVipActivity.selectedCoupon;
            openVipActivity.vipCenterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OpenVipActivity openVipActivity = this.openVipActivity;
        // The tapped plan becomes the current choice; the loop then marks only that position in
        // vipPriceList, which assumes the adapter's data and vipPriceList hold the same plans in
        // the same order.
        VipPriceModel model = (VipPriceModel) adapter.getData().get(position);
        openVipActivity.selectedTime = model.getTime();
        openVipActivity.selectedVipType = model.getViptype();
        openVipActivity.selectedPrice = Double.parseDouble(model.getRmb());
        model.getRmb();
        for (int index = 0; index < openVipActivity.vipPriceList.size(); index++) {
            if (index == position) {
                ((VipPriceModel) openVipActivity.vipPriceList.get(index)).setSelected(true);
            } else {
                ((VipPriceModel) openVipActivity.vipPriceList.get(index)).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        if (!"1".equals(openVipActivity.selectedVipType) && !"2".equals(openVipActivity.selectedVipType) && !"3".equals(openVipActivity.selectedVipType)) {
            "4".equals(openVipActivity.selectedVipType);
        }
        // With a coupon chosen, the check reruns against the new plan price, so a plan below the
        // threshold deselects the coupon and a qualifying plan reselects it, even if the user had
        // turned it off. Example: with rmbtj 50 and rmb 10, tapping a 30 plan deselects it, and
        // tapping a 68 plan selects it with payPrice 58.
        CouponResponse coupon = openVipActivity.selectedCoupon;
        if (coupon != null) {
            if (openVipActivity.selectedPrice >= openVipActivity.originalPrice && openVipActivity.selectedPrice >= openVipActivity.discountPrice) {
                coupon.setSelected(true);
                int payPrice = (int) (openVipActivity.selectedPrice - openVipActivity.discountPrice);
                if (PrefsStore.isVip(openVipActivity.activity)) {
                    if ("4".equals(openVipActivity.vipType)) {
                        openVipActivity.setConfirmText("\u6c38\u4e45\u4f1a\u5458");
                    } else {
                        openVipActivity.setConfirmText("\u4ee5" + payPrice + "\u5143\u7eed\u8d39\uff08\u4f18\u60e0" + (int) openVipActivity.discountPrice + "\u5143\uff09");
                    }
                } else {
                    openVipActivity.setConfirmText("\u4ee5" + payPrice + "\u5143\u5f00\u901a\uff08\u4f18\u60e0" + (int) openVipActivity.discountPrice + "\u5143\uff09");
                }
            } else {
                // Unlike case 4, this label uses isVip and vipType, not isvalidsvip.
                coupon.setSelected(false);
                if (PrefsStore.isVip(openVipActivity.activity)) {
                    if ("4".equals(openVipActivity.vipType)) {
                        openVipActivity.setConfirmText("\u6c38\u4e45\u4f1a\u5458");
                    } else {
                        openVipActivity.setConfirmText("\u7acb\u5373\u7eed\u8d39");
                    }
                } else {
                    openVipActivity.setConfirmText("\u7acb\u5373\u5f00\u901a");
                }
            }
            // Only the coupon list redraws here, since the plan list was redrawn above; without a
            // coupon, the confirm text is left as it was.
            openVipActivity.couponAdapter.notifyDataSetChanged();
        }
    }
}

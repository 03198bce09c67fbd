/*
 * Collects a report about an item: the user picks tags from a list parsed out of a JSON extra,
 * enters a phone number and an optional description, may attach pictures, then submits. initData
 * reads the wkId, reportType and reportStr extras and fills the tag adapter. onClick validates the
 * input and then either calls submitReport directly or starts one image upload per picked picture.
 * submitReport sends the form fields as a map through ApiClient, with results reaching the
 * ReportViewModel through a ReportCallback, and the view model's LiveData comes back through the
 * ReportObserver instances registered in initViews.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.viewbinding.ViewBindings;

import app.util.RxUtil;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtil;


import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.model.ReportResponse;
import com.velvorix.ai.wssp.mvvm.view.adapter.ReportTagAdapter;
import com.velvorix.ai.wssp.widget.FeedbackGridView;


import app.databinding.ReportBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.callback.InputLengthWatcher;
import app.callback.MediaPickerItemClickListener;
import app.callback.ReportObserver;

import adapter.PicAdapter;

import app.viewmodel.ReportCallback;
import app.viewmodel.ReportViewModel;

import okhttp3.ResponseBody;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.api.ImageTaskApi;


import app.device.UriFileCopier;


public class ReportActivity extends BaseActivity<ReportBinding> implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Parsed from the reportStr extra; stays null when that extra is empty or the JSON yields no
     * object.
     */
    public ReportResponse reportResponse;
    public List tagList = new ArrayList<>();
    /**
     * Must hold at least one entry for a submit to proceed; AppUtil.joinToString turns it into
     * stagIds at submit time.
     */
    public ArrayList selectedTags = new ArrayList<>();
    public ReportTagAdapter tagAdapter;
    public PicAdapter picAdapter;
    /**
     * Final and handed by reference to picAdapter.data, so appending here and notifying the
     * adapter is enough to show a new picture in the grid.
     */
    public final ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Replaced with a new empty list at the start of each submit that has pictures.
     */
    public ArrayList pendingUploads = new ArrayList<>();

    /**
     * These fields become the request map in submitReport; wkId and reportType are overwritten in
     * initData by getStringExtra, which yields null when the intent lacks the key.
     */
    public String wkId = "111111";
    public String btagId = "";
    public String stagIds = "";
    public String phone = "";
    public String desc = "";
    /**
     * Starts empty; submitReport sends whatever it holds at that moment under tpurls.
     */
    public String tpUrls = "";
    public String reportType = "1";
    public String reportStr;
    public ReportViewModel viewModel;

    @Override
    public final ReportBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_report, null, false);
        // Holds the id being looked up so a missing view can be reported by name
        int id = R.id.et_desc;
        // Fourteen child views must exist; only seven are passed to ReportBinding, while iv_tips,
        // tv_desc, tv_phone, tv_tag, tv_tips, tv_update_pic and view_bg are only checked for
        // presence.
        EditText etDesc = ViewBindings.findChildViewById(view, id);
        if (etDesc != null) {
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(view, id);
            if (etPhone != null) {
                id = R.id.iv_tips;
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.mGridView;
                    FeedbackGridView mGridView = ViewBindings.findChildViewById(view, id);
                    if (mGridView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.tv_desc;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tv_num;
                                TextView tvNum = ViewBindings.findChildViewById(view, id);
                                if (tvNum != null) {
                                    id = R.id.tv_phone;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_reason;
                                        TextView tvReason = ViewBindings.findChildViewById(view, id);
                                        if (tvReason != null) {
                                            id = R.id.tv_submit;
                                            TextView tvSubmit = ViewBindings.findChildViewById(view, id);
                                            if (tvSubmit != null) {
                                                id = R.id.tv_tag;
                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.tv_tips;
                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.tv_update_pic;
                                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.view_bg;
                                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                                // The root must be a LinearLayout for this cast to
                                                                // succeed.
                                                                return new ReportBinding((LinearLayout) view, etDesc,
                                                                        etPhone, mGridView, recyclerView, tvNum,
                                                                        tvReason, tvSubmit);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so the message names that view's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // NewInstanceFactory builds ReportViewModel with its no-argument constructor, and
        // ViewModelProvider returns the same instance on later calls for this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ReportViewModel.class);
        // Each of the four LiveData streams gets its own ReportObserver with a different integer,
        // 1 to 4; with this activity as lifecycle owner, delivery stops once it is destroyed.
        viewModel.uploadedImageUrl.observe(this, new ReportObserver(this, 1));
        viewModel.reportSubmitted.observe(this, new ReportObserver(this, 2));
        viewModel.requestDoneLiveData.observe(this, new ReportObserver(this, 3));
        viewModel.errorLiveData.observe(this, new ReportObserver(this, 4));
    }

    @Override
    public final void initData() {
        initToolbar("举报");
        // ROW direction with WRAP lays the tags left to right and moves them onto a new line when
        // a row runs out of width.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.recyclerView.setLayoutManager(flexboxLayoutManager);
        tagAdapter = new ReportTagAdapter();
        binding.recyclerView.setAdapter(tagAdapter);

        // The picture adapter is given this activity as its context directly through the field.
        picAdapter = new PicAdapter(0);
        picAdapter.context = this;
        binding.mGridView.setAdapter(picAdapter);
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");
        reportStr = getIntent().getStringExtra("reportStr");
        // Tags are loaded only from a non-empty reportStr; otherwise tagList stays the empty list
        // created with the field.
        if (!TextUtils.isEmpty(reportStr)) {
            // Gson returns null when the input holds no JSON value, hence the null check;
            // malformed JSON throws JsonSyntaxException instead.
            reportResponse = new Gson().fromJson(reportStr, ReportResponse.class);
            if (reportResponse != null) {
                // The parsed object supplies both btagid for the request and the reason label,
                // which is shown after a fixed prefix.
                btagId = reportResponse.getBtagid();
                binding.tvReason.setText("举报理由 " + reportResponse.getBtagname());
                tagList = reportResponse.getList();
                tagAdapter.setNewInstance(tagList);
            }
        }
    }

    @Override
    public final void initListeners() {
        binding.tvSubmit.setOnClickListener(this);
        binding.etDesc.addTextChangedListener(new InputLengthWatcher(this, 1));
        // Tag taps go to a ReportObserver built with 0, the same class that the LiveData observers
        // use with 1 to 4.
        tagAdapter.setOnItemClickListener(new ReportObserver(this, 0));
        binding.mGridView.setOnItemClickListener(new MediaPickerItemClickListener(this, 1));
    }

    @Override
    public void onClick(View view) {
        // Only tv_submit is handled. The checks run in the order tag selected, phone present,
        // phone format, and the first failure shows a toast and returns without sending anything.
        if (view.getId() == R.id.tv_submit) {
            if (selectedTags.isEmpty()) {
                AppUtil.showToast(this, "请至少选择一条举报标签");
                return;
            }
            // phone is assigned inside the condition, so the field keeps the typed text even when
            // a later check rejects it.
            if (TextUtils.isEmpty(phone = binding.etPhone.getText().toString())) {
                AppUtil.showToast(this, "请填写手机号");
                return;
            }
            // Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9:
            // "13812345678" matches as 138 plus eight digits, while "12812345678" fails on the 2
            // and a 10-digit input fails on length.
            if (!Pattern.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$", phone)) {
                AppUtil.showToast(this, "请填写有效的手机号");
                return;
            }
            desc = binding.etDesc.getText().toString();
            stagIds = AppUtil.joinToString(selectedTags);
            // With no pictures the form goes straight to submitReport; otherwise this method only
            // starts the uploads and does not call submitReport itself.
            if (picPaths.size() == 0) {
                submitReport();
            } else {
                pendingUploads = new ArrayList<>();
                for (String path : picPaths) {
                    // showLoading is called once per picture, just before that picture's upload
                    // starts.
                    showLoading();
                    ReportViewModel model = viewModel;
                    Observable<Object> upload = ImageTaskApi.uploadImage(path);
                    // AutoDispose binds the subscription to this activity's lifecycle and disposes
                    // it at the matching end event; subscribing from a click while resumed ends it
                    // at onPause.
                    AutoDisposeConverter<Object> scopeHolder = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
                    // ReportCallback gets the view model twice and a number: 2 here for uploads,
                    // and 1 in submitReport.
                    ReportCallback callback = new ReportCallback(model, model, 2);
                    try {
                        // The upload Observable is subscribed as returned, with no subscribeOn or
                        // observeOn added here.
                        upload.as(scopeHolder).subscribe(callback);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                }
            }
        }
    }

    public final void submitReport() {
        ReportViewModel model = viewModel;
        // RxUtil.hashMapOf seeds wkid and btagid, and the next five puts add the rest under the
        // server's key names, seven entries in all.
        HashMap map = RxUtil.hashMapOf("wkid", wkId, "btagid", btagId);
        map.put("stagids", stagIds);
        map.put("phone", phone);
        map.put("desp", desc);
        map.put("tpurls", tpUrls);
        map.put("reporttype", reportType);
        // The ResponseBody is mapped through BaseResponseDecoder before it reaches the callback.
        Observable<ResponseBody> request = ApiClient.getService().report(map);
        BaseResponseDecoder decoder = new BaseResponseDecoder(17);
        // Decode on the io scheduler, deliver on the main thread, bound to this activity's lifecycle
        Observable<Object> observable = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> scopeHolder = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        // Passed 1 here, where the upload subscriptions in onClick pass 2.
        ReportCallback callback = new ReportCallback(model, model, 1);
        try {
            observable.as(scopeHolder).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled, and only when an intent came back with it.
        if (requestCode == 100) {
            if (data != null) {
                Uri fullSizeUri = data.getData();
                // The picked content Uri is copied to a file, and that file path is what gets
                // stored and later passed to ImageTaskApi.uploadImage.
                String coverPath = UriFileCopier.copyUriToFile(this, fullSizeUri);
                picPaths.add(coverPath);
                // Assigning the same list keeps adapter and activity sharing it, and
                // notifyDataSetChanged redraws the whole grid.
                picAdapter.data = picPaths;
                picAdapter.notifyDataSetChanged();
            }
        }
    }
}

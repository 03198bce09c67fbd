package com.velvorix.ai.wssp.mvvm.view.activity;

import a8.RxUtil;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.RecyclerView;

import c2.AppUtil;

import app.rx.q_2;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.model.ReportResponse;
import com.velvorix.ai.wssp.mvvm.view.adapter.ReportTagAdapter;
import com.velvorix.ai.wssp.widget.FeedbackGridView;

import i7.f_2;

import j5.ReportBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.callback.InputLengthWatcher;
import app.callback.MediaPickerItemClickListener;
import app.callback.ReportObserver;

import m5.PicAdapter;

import app.viewmodel.HistoryCallback;
import app.viewmodel.HistoryViewModel;

import okhttp3.ResponseBody;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.api.ImageTaskApi;

import q6.c_2;

import app.device.UriFileCopier;

import z1.d;

/**
 * Report form: tags, a phone number, an optional description and pictures. It submits directly
 * when no picture is attached and otherwise uploads the pictures first.
 */
public class ReportActivity extends BaseActivity<ReportBinding> implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;

    public ReportResponse reportResponse;
    public List tagList = new ArrayList<>();
    public ArrayList selectedTags = new ArrayList<>();
    public ReportTagAdapter tagAdapter;
    public PicAdapter picAdapter;
    public final ArrayList<String> picPaths = new ArrayList<>();
    public ArrayList pendingUploads = new ArrayList<>();

    /**
     * These defaults are replaced in initData by intent extras. Intent.getStringExtra returns null
     * for a missing extra.
     */
    public String wkId = "111111";
    public String btagId = "";
    public String stagIds = "";
    public String phone = "";
    public String desc = "";
    public String tpUrls = "";
    public String reportType = "1";
    public String reportStr;
    public HistoryViewModel viewModel;

    @Override
    public final b1.a_2 createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_report, null, false);
        // Holds the id being looked up so a missing view can be reported by name
        int id = R.id.et_desc;
        EditText etDesc = (EditText) n4.a_2.e(view, id);
        if (etDesc != null) {
            id = R.id.et_phone;
            EditText etPhone = (EditText) n4.a_2.e(view, id);
            if (etPhone != null) {
                id = R.id.iv_tips;
                if ((ImageView) n4.a_2.e(view, id) != null) {
                    id = R.id.mGridView;
                    FeedbackGridView mGridView = (FeedbackGridView) n4.a_2.e(view, id);
                    if (mGridView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) n4.a_2.e(view, id);
                        if (recyclerView != null) {
                            id = R.id.tv_desc;
                            if ((TextView) n4.a_2.e(view, id) != null) {
                                id = R.id.tv_num;
                                TextView tvNum = (TextView) n4.a_2.e(view, id);
                                if (tvNum != null) {
                                    id = R.id.tv_phone;
                                    if ((TextView) n4.a_2.e(view, id) != null) {
                                        id = R.id.tv_reason;
                                        TextView tvReason = (TextView) n4.a_2.e(view, id);
                                        if (tvReason != null) {
                                            id = R.id.tv_submit;
                                            TextView tvSubmit = (TextView) n4.a_2.e(view, id);
                                            if (tvSubmit != null) {
                                                id = R.id.tv_tag;
                                                if ((TextView) n4.a_2.e(view, id) != null) {
                                                    id = R.id.tv_tips;
                                                    if ((TextView) n4.a_2.e(view, id) != null) {
                                                        id = R.id.tv_update_pic;
                                                        if ((TextView) n4.a_2.e(view, id) != null) {
                                                            id = R.id.view_bg;
                                                            if (n4.a_2.e(view, id) != null) {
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // viewModel is read by onClick and submitReport, so this must run before any submission.
        viewModel = (HistoryViewModel) new d(this, new l0_2()).s(HistoryViewModel.class);
        viewModel.uploadLiveData.d(this, new ReportObserver(this, 1));
        viewModel.reportLiveData.d(this, new ReportObserver(this, 2));
        viewModel.errorLiveData.d(this, new ReportObserver(this, 3));
        viewModel.loadingLiveData.d(this, new ReportObserver(this, 4));
    }

    @Override
    public final void initData() {
        initToolbar("举报");
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.d1(0);
        flexboxLayoutManager.e1();
        binding.recyclerView.setLayoutManager(flexboxLayoutManager);
        tagAdapter = new ReportTagAdapter();
        binding.recyclerView.setAdapter(tagAdapter);

        // context is set before the adapter is attached to the grid.
        picAdapter = new PicAdapter(0);
        picAdapter.context = this;
        binding.mGridView.setAdapter(picAdapter);
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");
        reportStr = getIntent().getStringExtra("reportStr");
        // Only a non-empty reportStr is parsed. Gson throws JsonSyntaxException on malformed JSON.
        if (!TextUtils.isEmpty(reportStr)) {
            reportResponse = new Gson().fromJson(reportStr, ReportResponse.class);
            if (reportResponse != null) {
                btagId = reportResponse.getBtagid();
                binding.tvReason.setText("举报理由 " + reportResponse.getBtagname());
                // tagList is replaced by the response's list, and the adapter is given that same
                // list.
                tagList = reportResponse.getList();
                tagAdapter.setNewInstance(tagList);
            }
        }
    }

    @Override
    public final void initListeners() {
        binding.tvSubmit.setOnClickListener(this);
        binding.etDesc.addTextChangedListener(new InputLengthWatcher(this, 1));
        tagAdapter.setOnItemClickListener(new ReportObserver(this, 0));
        binding.mGridView.setOnItemClickListener(new MediaPickerItemClickListener(this, 1));
    }

    @Override
    public void onClick(View view) {
        // Checks stop at the first failure, in this order: at least one tag, a non-empty phone,
        // then a phone matching the pattern.
        if (view.getId() == R.id.tv_submit) {
            if (selectedTags.isEmpty()) {
                com.bumptech.glide.c_2.p(this, "请至少选择一条举报标签");
                return;
            }
            if (TextUtils.isEmpty(phone = binding.etPhone.getText().toString())) {
                com.bumptech.glide.c_2.p(this, "请填写手机号");
                return;
            }
            // Exactly eleven digits: 1, then 3 to 9, then nine more. For example 13812345678
            // passes, and 12812345678 fails on its second digit.
            if (!Pattern.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$", phone)) {
                com.bumptech.glide.c_2.p(this, "请填写有效的手机号");
                return;
            }
            desc = binding.etDesc.getText().toString();
            // The selected tags are joined into the single value sent as "stagids".
            stagIds = AppUtil.joinToString(selectedTags);
            // With no pictures the report is sent now. Otherwise each picture is uploaded and this
            // method does not call submitReport.
            if (picPaths.size() == 0) {
                submitReport();
            } else {
                pendingUploads = new ArrayList<>();
                for (String path : picPaths) {
                    // showLoading runs once per picture, before that picture's upload is
                    // subscribed.
                    showLoading();
                    HistoryViewModel model = viewModel;
                    // One upload per path, in picPaths order, each subscribed separately.
                    c_2 upload = ImageTaskApi.uploadImage(path);
                    v1.a_2 scopeHolder = i1.a_2.J(this);
                    HistoryCallback callback = new HistoryCallback(model, model, 2);
                    q6.b_2 scope = (q6.b_2) scopeHolder.a;
                    try {
                        upload.e(new y5.d(scope, callback));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw RxUtil.wrapAsNullPointer(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                }
            }
        }
    }

    /**
     * Sends the report with the current field values. onClick calls it directly when no picture is
     * attached.
     */
    public final void submitReport() {
        HistoryViewModel model = viewModel;
        // Map keys are the request's field names and differ from the fields: desc is sent as
        // "desp", tpUrls as "tpurls".
        HashMap map = RxUtil.newHashMap("wkid", wkId, "btagid", btagId);
        map.put("stagids", stagIds);
        map.put("phone", phone);
        map.put("desp", desc);
        map.put("tpurls", tpUrls);
        map.put("reporttype", reportType);
        c_2<ResponseBody> request = ApiClient.getService().report(map);
        BaseResponseDecoder decoder = new BaseResponseDecoder(17);
        // Decode on the io scheduler, deliver on the main thread, bound to this activity's lifecycle
        c_2 observable = new q_2(request, decoder, 0).i(f_2.b).a(s6.b_2.a());
        v1.a_2 scopeHolder = i1.a_2.J(this);
        HistoryCallback callback = new HistoryCallback(model, model, 1);
        q6.b_2 scope = (q6.b_2) scopeHolder.a;
        try {
            observable.e(new y5.d(scope, callback));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.wrapAsNullPointer(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the picture pick. A null data, as on a cancelled pick, adds nothing.
        if (requestCode == 100) {
            if (data != null) {
                Uri fullSizeUri = data.getData();
                // The picked content URI is copied to a local file, and that file's path is what
                // gets uploaded later.
                String coverPath = UriFileCopier.copyUriToFile(this, fullSizeUri);
                picPaths.add(coverPath);
                // The adapter holds picPaths itself rather than a copy, so it sees every addition.
                // Picking the same picture twice lists it twice.
                picAdapter.dataList = picPaths;
                picAdapter.notifyDataSetChanged();
            }
        }
    }
}

/*
 * Collects a feedback category, message, contact phone and optional pictures, then sends them to
 * the server. initViews creates the FeedbackViewModel and registers four FeedbackCallback
 * observers, and initData fills the picture grid through PicAdapter. onActivityResult appends
 * chosen pictures to selectedUris, which the adapter shows. The submit click validates the input
 * and then either calls submitFeedback with empty image fields or uploads each picture through
 * ImageTaskApi. viewModel is set in initViews and must exist before any submit or upload, because
 * both subscribe callbacks bound to it.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import adapter.PicAdapter;

import app.api.ApiClient;
import app.api.ImageTaskApi;
import app.api.SimpleResponseDecoder;

import androidx.viewbinding.ViewBindings;

import app.callback.FeedbackCallback;
import app.callback.MediaPickerItemClickListener;

import app.util.AppUtil;
import com.hjq.shape.view.ShapeTextView;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.widget.FeedbackGridView;

import databinding.ActivityFeedbackBinding;

import app.device.UriFileCopier;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;


import okhttp3.ResponseBody;







import app.util.RxUtil;


import app.viewmodel.FeedbackViewModel;

/**
 * 功能模块：意见反馈页面
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> implements View.OnClickListener {
    /**
     * Assigned 0 in the static block; used as index 0 for the submitted observer and the grid
     * click listener.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Read from the contact field on each submit click, before validation.
     */
    public String phone;
    /**
     * Read from the message field on each submit click; an empty value stops the submit.
     */
    public String content;



    /**
     * The uploaded pictures' URLs: cleared on each submit, filled by FeedbackCallback.
     */
    public final ArrayList imagePaths = new ArrayList<>();
    /**
     * Built in initData, which must run before onActivityResult because that method writes
     * picAdapter.data.
     */
    public PicAdapter picAdapter;

    public FeedbackViewModel viewModel;
    //添加图片路径
    public final ArrayList<String> selectedUris = new ArrayList<>();

    /**
     * Starts at "1" because initData selects tvAdvise; onClick updates this value and the tab
     * highlight together.
     */
    public String feedbackType="1";// 1、建议  2、异常反馈  3、其他

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void initViews() {
        // NewInstanceFactory builds FeedbackViewModel with its no-argument constructor, and the
        // provider keeps one instance per activity scope.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(FeedbackViewModel.class);
        // Every observer is a FeedbackCallback on this activity; the index 0-3 tells it which
        // LiveData fired.
        viewModel.submitted.observe(this, new FeedbackCallback(this,DEFAULT_VALUE));
        viewModel.uploadedImageUrl.observe(this, new FeedbackCallback(this,1));
        viewModel.errorLiveData.observe(this, new FeedbackCallback(this,2));
        viewModel.requestDoneLiveData.observe(this, new FeedbackCallback(this,3));
    }

    @Override
    public final void initData() {
        initToolbar(getResources().getString(R.string.feedback));
        picAdapter=new PicAdapter(1);

        // The context is set before the grid receives the adapter, so it is in place before the
        // adapter builds any item view.
        picAdapter.context=this;
        binding.mGridView.setAdapter(picAdapter);
        // The initial highlight matches feedbackType "1".
        updateTabSelection(binding.tvAdvise);
    }

    @Override
    public final void initListeners() {
        binding.tvAdvise.setOnClickListener(this);
        binding.tvException.setOnClickListener(this);
        binding.tvOther.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        // One listener handles taps on every grid item; index 0 is passed to it.
        binding.mGridView.setOnItemClickListener(new MediaPickerItemClickListener(this,DEFAULT_VALUE));
    }

    @Override
    public final ActivityFeedbackBinding createBinding() {
        // Inflated with no parent and attachToRoot false; the root must be a LinearLayout for the
        // cast below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // Holds the ID last looked up, so after a break it names the view that was missing.
        int id;
        // 依次查找布局中的子视图，任一缺失则抛出异常
        missingId:
        {
            id = R.id.et_contact_way;
            EditText etContactWay = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etContactWay == null) {
                break missingId;
            }
            id = R.id.et_feedback_content;
            EditText etFeedbackContent = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etFeedbackContent == null) {
                break missingId;
            }
            id = R.id.mGridView;
            FeedbackGridView mGridView = (FeedbackGridView) ViewBindings.findChildViewById(rootView, id);
            if (mGridView == null) {
                break missingId;
            }
            id = R.id.tv_advise;
            TextView tvAdvise = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAdvise == null) {
                break missingId;
            }
            // tv_contact_way, tv_feedback_content, tv_feedback_type and tv_update_pic must exist
            // but are not passed to the binding.
            id = R.id.tv_contact_way;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_exception;
            TextView tvException = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvException == null) {
                break missingId;
            }
            id = R.id.tv_feedback_content;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_feedback_type;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_other;
            TextView tvOther = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            ShapeTextView tvSubmit = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.tv_update_pic;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new ActivityFeedbackBinding((LinearLayout) rootView, etContactWay, etFeedbackContent, mGridView,
                    tvAdvise, tvException, tvOther, tvSubmit);
        }
        // getResourceName gives the full "package:id/name" form, so the message names the layout
        // ID exactly.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 101:
                if (data != null) {
                    // Code 101 handles one URI: UriFileCopier copies it and its returned path is
                    // appended.
                    selectedUris.add(UriFileCopier.copyUriToFile(this,data.getData()));
                    // The adapter gets the same list object, so the later notify shows every path
                    // collected so far, old and new.
                    picAdapter.data=selectedUris;
                    picAdapter.notifyDataSetChanged();
                }
                break;
            // Code 100 reads ClipData, or the single data URI a picker returns for one picture.
            // The adapter is refreshed only when at least one URI was collected.
            case 100:
                if (data != null) {
                    List<Uri> uris = new ArrayList<>();
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri uri = data.getClipData().getItemAt(i).getUri();
                            uris.add(uri);
                        }
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                    if(!uris.isEmpty()) {
                        for (Uri uri : uris) {
                            selectedUris.add(UriFileCopier.copyUriToFile(this,uri));
                        }
                        picAdapter.data=selectedUris;
                        picAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Code 102 takes ready-made path strings from the extra and appends them as they are,
            // with no copy step.
            case 102:
                if (data != null) {
                    ArrayList<String> mResults = data.getStringArrayListExtra("extra_result_selection_path");
                    if (null != mResults) {
                        // A null list leaves selectedUris and the adapter untouched; duplicates
                        // are appended again.
                        selectedUris.addAll(mResults);
                        picAdapter.data=selectedUris;
                        picAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The tab whose ID matches is selected and the other two are cleared; a view with none of the
     * three IDs clears all three.
     */
    public final void updateTabSelection(TextView textView) {
        binding.tvAdvise.setSelected(textView.getId() == R.id.tv_advise);
        binding.tvException.setSelected(textView.getId() == R.id.tv_exception);
        binding.tvOther.setSelected(textView.getId() == R.id.tv_other);
    }




    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_advise) {
            updateTabSelection(binding.tvAdvise);
            feedbackType = "1";
        } else if (view.getId() == R.id.tv_exception) {
            updateTabSelection(binding.tvException);
            feedbackType = "2";
        } else if (view.getId() == R.id.tv_other) {
            updateTabSelection(binding.tvOther);
            feedbackType = "3";
        } else if (view.getId() == R.id.tv_submit) {
            // Both fields are read before any check, so the fields hold the latest input even when
            // validation fails.
            content = binding.etFeedbackContent.getText().toString();
            phone = binding.etContactWay.getText().toString();

            if (TextUtils.isEmpty(content)) {
                AppUtil.showToast(this,getResources().getString(R.string.toast_input_feedback));
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                AppUtil.showToast(this,getResources().getString(R.string.toast_input_phone));
                return;
            }
            // 11 digits, starting with 1 and then 3-9; "13812345678" passes, while "12812345678"
            // and the 10-digit "1381234567" fail.
            String checkPhone = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
            if (!Pattern.matches(checkPhone, phone)) {
                AppUtil.showToast(this,getResources().getString(R.string.toast_input_phone_invalid));
                return;
            }

            // With no pictures the three image fields go as empty strings, e.g. stype "2", tpurl1
            // "", tpurl2 "", tpurl3 "".
            if (selectedUris.isEmpty()) {
                submitFeedback(feedbackType, content, phone, "", "", "");
            } else {
                // 逐张上传已选择的图片
                imagePaths.clear();
                // Each picture gets its own upload and subscription, all using callback index 0;
                // this branch does not call submitFeedback itself.
                for (String uri : selectedUris) {
                    showLoading();
                    FeedbackViewModel feedbackViewModel = viewModel;
                    Observable<Object> observable = ImageTaskApi.uploadImage(uri);
                    // AutoDispose ties the subscription to this activity's lifecycle, so it is
                    // disposed when the matching lifecycle event arrives.
                    AutoDisposeConverter<Object> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
                    app.viewmodel.FeedbackCallback callback = new app.viewmodel.FeedbackCallback(feedbackViewModel, feedbackViewModel, 0);
                    // subscribe may rethrow a NullPointerException as it is; any other Throwable
                    // is wrapped into one by RxUtil before it propagates.
                    try {
                        observable.as(provider).subscribe(callback);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                }
            }
        }
    }

    /**
     * 提交意见反馈
     */
    public final void submitFeedback(String isbcType, String content,String telephone, String img1,String img2,String img3) {
        FeedbackViewModel feedbackViewModel = viewModel;
        // Sends stype, content, connect and tpurl1-tpurl3; for example type "1", content "app
        // crashes", phone "13812345678" and no pictures.
        HashMap map = RxUtil.hashMapOf("stype", isbcType, "content", content);
        map.put("connect", telephone);
        map.put("tpurl1", img1);
        map.put("tpurl2", img2);
        map.put("tpurl3", img3);
        Observable<ResponseBody> response = ApiClient.getService().submitFeedback(map);
        SimpleResponseDecoder decoder = new SimpleResponseDecoder(3);
        // The request and decoding run on the io scheduler; the callback receives the result on
        // the main thread.
        Observable<Object> observable = response.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        // Index 1 sets this submit callback apart from the picture-upload callbacks, which use
        // index 0.
        app.viewmodel.FeedbackCallback callback = new app.viewmodel.FeedbackCallback(feedbackViewModel, feedbackViewModel, 1);
        try {
            observable.as(provider).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }
}

/*
 * Gathers the login layout's views into final fields, so LoginActivity reaches each one directly
 * after a single lookup. Each field is assigned once in the constructor and never changes.
 * rootView is private, so the root is reached only through getRoot. The two Group fields control
 * the visibility of several views at once rather than being views the user sees.
 */
package app.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * View binding for the layout {@code activity_login}, in the form Android's view binding generates.
 * LoginActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class ActivityLoginBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    /**
     * The three ShapeEditText fields share a type, so only their names tell them apart.
     */
    @NonNull
    public final ShapeEditText etImgCode;

    @NonNull
    public final ShapeEditText etMsgCode;

    @NonNull
    public final ShapeEditText etPhone;

    /**
     * A ConstraintLayout Group is not drawn; setting its visibility changes every view it
     * references, so toggling groupImgCode shows or hides that whole set together.
     */
    @NonNull
    public final Group groupImgCode;

    @NonNull
    public final Group groupOther;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivImgCode;

    @NonNull
    public final LinearLayout llWxLogin;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvMsgCode;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final ShapeTextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTos;

    /**
     * The parameter order matches the field order. LoginActivity must pass the views in this
     * order, because two views of the same type, such as the ShapeEditTexts, would be swapped
     * silently if misordered.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ShapeEditText etImgCode, @NonNull ShapeEditText etMsgCode,
            @NonNull ShapeEditText etPhone, @NonNull Group groupImgCode, @NonNull Group groupOther,
            @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivImgCode,
            @NonNull LinearLayout llWxLogin, @NonNull TextView tvIntro,
            @NonNull TextView tvMsgCode, @NonNull TextView tvPrivacyPolicy,
            @NonNull ShapeTextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvTos) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.etImgCode = etImgCode;
        this.etMsgCode = etMsgCode;
        this.etPhone = etPhone;
        this.groupImgCode = groupImgCode;
        this.groupOther = groupOther;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivImgCode = ivImgCode;
        this.llWxLogin = llWxLogin;
        this.tvIntro = tvIntro;
        this.tvMsgCode = tvMsgCode;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvTos = tvTos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

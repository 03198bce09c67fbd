/*
 * Fixed references to the views of one inflated layout; the constructor only stores its arguments,
 * and callers read the child views through the public fields and the root through getRoot.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code activity_user_info}, in the form Android's view binding generates.
 * UserInfoActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class ActivityUserInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivWeChat;

    @NonNull
    public final TextView tvLogOut;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvWeChat;

    public ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etUserName, @NonNull ImageView ivPhone, @NonNull ImageView ivWeChat,
            @NonNull TextView tvLogOut, @NonNull TextView tvMobile, @NonNull TextView tvWeChat) {
        this.rootView = rootView;
        this.etUserName = etUserName;
        this.ivPhone = ivPhone;
        this.ivWeChat = ivWeChat;
        this.tvLogOut = tvLogOut;
        this.tvMobile = tvMobile;
        this.tvWeChat = tvWeChat;
    }

    /**
     * Returns ConstraintLayout rather than View, so no cast is needed.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

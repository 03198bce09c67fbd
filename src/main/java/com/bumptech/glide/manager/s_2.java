package com.bumptech.glide.manager;

import app.dialog.BottomListener;

/**
 * Not Glide API: the app's update-dialog listener, which R8 placed in Glide's package. MainActivity
 * builds it for {@link app.dialog.UpdateDialog}, and the dialog reads the fields: b whether the
 * update is forced, c the dialog itself, d the MainActivity.
 */
public final class s_2 implements BottomListener {
    public final boolean b;
    public final Object c;
    public final Object d;

    public s_2(Object activity, boolean force, Object dialog) {
        this.d = activity;
        this.b = force;
        this.c = dialog;
    }
}

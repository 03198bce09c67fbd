/*
 * Stand-in for the Matisse picker's resource ids (see MatisseActivity): the picker here is the
 * system one, so its theme is the platform's light theme.
 */
package com.zhihu.matisse;

public final class R {
    private R() {}

    public static final class style {
        public static int Matisse_Zhihu = android.R.style.Theme_Material_Light;

        private style() {}
    }
}

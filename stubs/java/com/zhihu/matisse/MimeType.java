/*
 * Stand-in for Matisse's MimeType (com.zhihu.android:matisse), which no registry here serves:
 * the image types an app may ask the picker for.
 */
package com.zhihu.matisse;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}

package com.google.android.material.textfield;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Not Material API: the app's download mapper, which R8 placed in this package.
 * VideoGenerateDetailActivity maps the downloaded video body through it on the io scheduler: the
 * body is written to path and the result is Boolean.TRUE. A write failure is thrown, so it reaches
 * the subscriber's onError.
 */
public final class i_2 implements Function<ResponseBody, Object> {
    public final String path;

    public i_2(String path) {
        this.path = path;
    }

    @Override
    public Object apply(ResponseBody body) throws Exception {
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(new File(path))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        }
        return Boolean.TRUE;
    }
}

package com.bumptech.glide;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

/**
 * Not Glide API: app helpers that R8 relocated into Glide's package (the response-body reader of
 * the decoders and the app's toast).
 */
public final class c_2 {

    private c_2() {}

    /** The whole body as UTF-8 text; the body is consumed. A read failure is thrown unchanged. */
    public static String n(ResponseBody body) {
        try {
            return new String(body.bytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw c_2.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Shows msg as a short toast. */
    public static void p(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

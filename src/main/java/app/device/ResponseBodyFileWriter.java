package app.device;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * The download mapper. VideoGenerateDetailActivity maps the downloaded video body through it on the io scheduler: the
 * body is written to path and the result is Boolean.TRUE. A write failure is thrown, so it reaches
 * the subscriber's onError.
 */
public final class ResponseBodyFileWriter implements Function<ResponseBody, Object> {
    public final String path;

    public ResponseBodyFileWriter(String path) {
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

package app.viewmodel;

import app.base.BaseCallback;
import app.device.FileUtils;
import okhttp3.ResponseBody;

/**
 * Writes the response body stream to filePath.
 */
public final class FileCheckCallback extends BaseCallback {
    public final LoginViewModel viewModel;
    public final String filePath;

    public FileCheckCallback(final LoginViewModel viewModel, final LoginViewModel loginViewModel, final String filePath) {
        super(loginViewModel);
        this.viewModel = viewModel;
        this.filePath = filePath;
    }

    @Override
    public final void onResult(final Object result) {
        // imgCodeSaved is set only when the write reports success. A failed write posts nothing
        // and does not go through errorLiveData.
        if (FileUtils.writeStreamToFile(((ResponseBody) result).byteStream(), this.filePath)) {
            this.viewModel.imgCodeSaved.postValue(Boolean.TRUE);
        }
    }
}

/*
 * Carries the requesting BaseActivity so a refusal handler can reach it later; the reference is
 * final and set once.
 */
package permission;

import com.velvorix.ai.wssp.base.BaseActivity;

/**
 * Holds the screen that asked for the storage permission; TypedDelegate.refuseStoragePermission
 * reads host to persist the refusal ("refuse_storage").
 */
public final class StoragePermissionHelper {
    public final BaseActivity host;

    public StoragePermissionHelper(BaseActivity host) {
        this.host = host;
    }
}

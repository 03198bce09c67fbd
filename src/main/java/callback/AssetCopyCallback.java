package callback;

/**
 * Listener slot of AssetCopier; the copier never calls it, so it declares nothing.
 */
public interface AssetCopyCallback {
}

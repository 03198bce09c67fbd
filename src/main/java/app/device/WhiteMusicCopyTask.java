package app.device;

/**
 * The background task that copies the bundled white-music assets. MainActivity runs it on a new
 * thread while white_music/whiteMusic.mp3 is missing from the app's files directory.
 */
public final class WhiteMusicCopyTask implements Runnable {
    public final AssetCopier copier;

    public WhiteMusicCopyTask(AssetCopier copier) {
        this.copier = copier;
    }

    @Override
    public void run() {
        // copyAssets writes below the files directory, so this fills FileUtils.whiteMusicDir.
        copier.copyAssets(copier.context, "white_music", "white_music");
    }
}

package androidx.emoji2.text;

import app.device.AssetCopier;

/**
 * Not emoji2 API: the app's background task that copies the bundled white-music assets, which R8
 * placed in this package. MainActivity runs it on a new thread while
 * white_music/whiteMusic.mp3 is missing from the app's files directory.
 */
public final class m_2 implements Runnable {
    public final AssetCopier copier;

    public m_2(AssetCopier copier) {
        this.copier = copier;
    }

    @Override
    public void run() {
        // copyAssets writes below the files directory, so this fills FileUtils.whiteMusicDir.
        copier.copyAssets(copier.context, "white_music", "white_music");
    }
}

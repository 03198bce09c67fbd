/*
 * Pairs a Handler bound to a chosen looper with an owner object and a kind tag, so code posting
 * through it can tell which owner it serves.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given looper that belongs to an owner; kind tells the owners apart (1 =
 * AssetCopier, whose copy thread reports through it). No message is handled here.
 */
public class MainThreadHandler extends Handler {

    public final Object owner;
    public final int kind;

    public MainThreadHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }
}

/*
 * Runs the whole app by hand inside Robolectric. The server address goes out through the
 * wssp.server system property, and the launcher activity is found by the same intent query a home
 * screen makes. Every activity the app then starts with an explicit component is built in turn,
 * and only the last one reached is reported, together with any dialog still showing. The port and
 * the first wait come from the port and seconds system properties, which default to 18080 and 3,
 * and the server is stopped even when a step throws.
 */
package com.velvorix.ai.wssp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;

/**
 * The start command (tools/start.sh): starts the replacement server, launches the app's launcher
 * activity as a launcher does, lets the main looper run, then prints the screen's texts and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        ReplacementServer server = ReplacementServer.start(Integer.getInteger("port", 18080));
        // Set before any activity is built, so code that reads wssp.server during start-up already
        // sees this server.
        System.setProperty("wssp.server", server.baseUrl());
        // A real device has an ANDROID_ID (the app sends it with its device info); Robolectric's has none.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60");
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launch, 0);
            // The first activity the query returns is used; with no launcher activity,
            // found.get(0) throws IndexOutOfBoundsException.
            launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
            // setup drives the activity through create, start, post-create, resume and visible, so
            // its window is attached before anything is read.
            Activity activity = Robolectric.buildActivity(first, launch).setup().get();
            // idleFor moves the paused main looper's clock forward by that many seconds and runs
            // every task that falls due in that span, delayed ones included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Integer.getInteger("seconds", 3)));
            // Follow the activities the app itself starts, as the system would.
            Intent next;
            // getNextStartedActivity removes one intent per call. The walk ends on an empty queue
            // or on an intent without a component, such as an implicit view intent. Earlier
            // activities are never finished.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(cls, next).setup().get();
                // Each later screen gets a fixed two seconds, not the seconds property.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
            System.out.println("On screen: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root, "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog may belong to an earlier activity, so only a dialog that is still
            // showing is printed and drawn.
            View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            if (dialogRoot != null) {
                System.out.println("Dialog over it:");
                printTexts(dialogRoot, "  ");
            }
            File png = new File("target/screen.png");
            writePng(root, dialogRoot, png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view, String indent) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // The walk is depth-first in child order, and the indent never grows, so the output is a
        // flat list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    private static void writePng(View root, View dialogRoot, File file) throws Exception {
        // createBitmap throws on a zero width or height, which a window that was never laid out
        // would give; the floor of 1 keeps a blank image possible.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled white first, so views with transparent backgrounds do not leave
        // transparent pixels.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialogRoot != null) {
            // Dims everything under the dialog with black at alpha 0x99, about 60 percent.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog: for a 1080×1920 root and a 900×600 dialog the shift is (90,
            // 660), and save and restore undo it afterwards.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        // Creates target when it is missing; the relative path resolves against the working
        // directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

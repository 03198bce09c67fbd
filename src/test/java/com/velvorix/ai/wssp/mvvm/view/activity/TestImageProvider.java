/*
 * picture writes a file of the given size into the cache's picked folder and registers the
 * provider under its authority once. It also hooks the content resolver so that opening the URI
 * streams that file. query then reports the file's name and length. Both paths find the file from
 * the URI's last segment, so each name must be unique within a test and must not contain a slash.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the part of the photo picker's provider in the feedback and report tests: each picked
 * picture is a content URI whose display name and bytes come from a file the test wrote.
 */
public class TestImageProvider extends ContentProvider {

    static final String AUTHORITY = "test.picker.images";

    /** Registers the provider and returns the content URI of a new picture named name. */
    static Uri picture(String name, int size) throws IOException {
        // The provider is created only if nothing answers the authority yet, so repeated pictures
        // share one provider.
        if (RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient(AUTHORITY) == null) {
            Robolectric.buildContentProvider(TestImageProvider.class).create(AUTHORITY);
        }
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            byte[] data = new byte[size];
            // Each byte depends on its position and the name's length, so pictures with names of
            // different lengths differ in content. For example, with shot.png (8 characters) byte
            // 1 is 31 + 8 = 39.
            for (int i = 0; i < size; i++) {
                data[i] = (byte) (i * 31 + name.length());
            }
            out.write(data);
        }
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + name);
        // The bytes come through the resolver's own stream (a ParcelFileDescriptor needs native
        // file descriptors the JVM does not open to Robolectric).
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file(uri));
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    private static File file(Uri uri) {
        return new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked"), uri.getLastPathSegment());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Answers with a single row of display name and size, whatever projection, selection or
        // order is asked for.
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE});
        cursor.addRow(new Object[] {uri.getLastPathSegment(), file(uri).length()});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI is typed as PNG, whatever bytes it holds.
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insert returns null, and delete and update report zero rows; the tests only read from
        // this provider.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

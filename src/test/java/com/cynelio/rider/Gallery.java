package com.cynelio.rider;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The device's photos in the job tests: images under content://media/picker/... as the system photo
 * picker hands them out (their type from this provider, their bytes from the content resolver), and
 * the picker's side of a pick: the answer to what an activity started for a result, as the rider's
 * choice.
 */
public class Gallery extends ContentProvider {
    private static final Map<String, byte[]> images = new HashMap<>();

    /** Puts an image of these bytes in the gallery and returns its Uri. */
    public static Uri add(String name, byte[] bytes) {
        Robolectric.setupContentProvider(Gallery.class, "media");
        images.put(name, bytes);
        Uri uri = Uri.parse("content://media/picker/0/" + name);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        return uri;
    }

    /** Answers the picker the activity started last with the chosen images; returns the picker's Intent. */
    public static Intent choose(Activity activity, Uri... chosen) {
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        ClipData clip = ClipData.newRawUri(null, chosen[0]);
        for (int i = 1; i < chosen.length; i++) {
            clip.addItem(new ClipData.Item(chosen[i]));
        }
        Intent result = new Intent().setData(chosen[0]);
        result.setClipData(clip);
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
        Screens.idle();
        return picker.intent;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return images.containsKey(uri.getLastPathSegment()) ? "image/png" : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

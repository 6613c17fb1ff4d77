/*
 * Serves only as a startup hook. Android creates declared content providers while the process
 * starts, before Application.onCreate, so onCreate initialises FragmentStrings and installs
 * ForegroundTracker with the provider's context. The provider holds no data: every data method
 * returns 0 or null.
 */
package app.base.sdk.splash.init;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.FragmentStrings;

/**
 * 初始化provider，用于初始化sdk
 */
public class InitProvider extends ContentProvider {

    public InitProvider() {
    }

    @Override
    public boolean onCreate() {
        FragmentStrings.init(getContext());
        checkEnabled("gocxcdquo", true);
        // Installing here starts lifecycle tracking before any activity is created, so the first
        // start is counted.
        ForegroundTracker.install(getContext());
        // Returning true reports that the provider loaded successfully.
        return true;
    }

    public static boolean checkEnabled(String key, boolean enabled) {
        return true;
    }

    /**
     * The provider stores nothing, so delete and update always report 0 affected rows, and query,
     * insert and getType return null.
     */
    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }
}

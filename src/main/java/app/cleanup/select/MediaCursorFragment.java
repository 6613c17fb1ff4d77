/*
 * Base fragment that loads media rows through a CursorLoader and keeps them current. loadData
 * registers a ContentObserver on getContentUri() and starts the loader. Every reported change
 * destroys and recreates the loader. Each finished load passes the cursor to the subclass's
 * bindCursor before the delete button and check-all state are refreshed. onDestroy tears down the
 * observer, the loader and any pending handler work.
 */
package app.cleanup.select;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import bririlia.sjhmxkg1.dto0.adt1.audit.model.FileItem;

import annotation.NonNull2;
import annotation.NullableParam;

public abstract class MediaCursorFragment extends MediaPermissionListFragment<FileItem> {

    /**
     * Must return the same id on every call, since it is used to start, match and destroy the one
     * loader.
     */
    public abstract int getLoaderId();

    public abstract Uri getContentUri();

    private LoaderManager loaderManager;
    private Handler handler2;
    private ContentResolver resolver;
    private ContentObserver observer;

    public abstract CursorLoader createCursorLoader();

    public abstract void bindCursor(Cursor cursor);

    private void startLoading() {
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(MediaCursorFragment.this);
        }
        // initLoader reuses an existing loader with this id instead of querying again, which is
        // why reload destroys it first.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NonNull2
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableParam Bundle args) {
                if (id == getLoaderId()) {
                    return createCursorLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @NonNull2 Loader<Cursor> loader, Cursor data) {
                bindCursor(data);
                updateDeleteButton();
                updateCheckAllState();
            }

            @Override
            public void onLoaderReset(@NonNull @NonNull2 Loader<Cursor> loader) {

            }
        });
    }

    @Override
    public boolean needsAllFilesAccess() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The observer goes first so no new change can schedule a reload while the loader is being
        // destroyed.
        if (observer != null && resolver != null) {
            resolver.unregisterContentObserver(observer);
            observer = null;
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (handler2 != null) {
            // Also drops any onChange dispatches already queued on this handler.
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void reload(){
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        startLoading();
    }

    // Reloads the cursor whenever the content behind getContentUri() changes.
    public void registerObserver() {
        if (observer != null) {
            return;
        }
        if (resolver == null) {
            // getActivity() must be non-null here, so this only works while the fragment is
            // attached.
            resolver = getActivity().getContentResolver();
        }
        // A Handler made this way uses the calling thread's Looper, so onChange and the reload it
        // triggers run on that thread.
        handler2 = new Handler();
        observer = new ContentObserver(handler2) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                reload();
            }
        };
        // Passing true means changes reported under descendant Uris also trigger a reload.
        resolver.registerContentObserver(getContentUri(), true, observer);
    }

    @Override
    public void loadData() {
        // The observer is registered first so a change during the initial query still triggers a
        // reload; calling loadData again adds no second observer.
        registerObserver();
        startLoading();
    }
}

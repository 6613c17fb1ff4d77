/*
 * Drives the media list fragments, the tab host and the image and video viewers against a small
 * SQLite content provider registered for the "media" authority. Each test grants or withholds a
 * media permission, inserts rows with makeMedia, and shows a fragment in a bare FragmentActivity.
 * It then polls the main looper until the adapter holds the expected rows. The checks cover
 * newest-first lists with one title row per day, selection counts and sizes, and deletes that must
 * reach both the store and the list. They also cover observer counts when a page is shown again,
 * the permission tip, and viewer positions after a delete.
 */
package app.cleanup.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.filescan.video.ImageViewerActivity;
import app.filescan.video.VideoScanActivity;
import app.main.module.feature.ui.scan.ScanTabsFragment;
import bririlia.sjhmxkg1.dto0.adt1.audit.model.FileItem;
import com.newscan.panoramic.R;

/** The file manager's media tabs over made MediaStore rows (a small SQLite provider under the "media" authority). */
@RunWith(RobolectricTestRunner.class)
public class MediaListJobsTest {

    /** Holds made media rows per kind (images, video, audio) and answers as MediaStore does. */
    public static class MadeMediaProvider extends ContentProvider {
        /**
         * An in-memory database (create with a null factory) that lives with the provider, so rows
         * inserted in a test stay for that test.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            // One table per media kind; the columns use MediaStore's column names.
            for (String kind : new String[]{"images", "video", "audio"}) {
                db.execSQL("CREATE TABLE " + kind + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                        + " date_added INTEGER, date_modified INTEGER, mime_type TEXT, _size INTEGER, duration INTEGER)");
            }
            return true;
        }

        private static String table(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            Cursor cursor = db.query(table(uri), projection, selection, args, null, null, sortOrder);
            // Ties the cursor to the query URI, so observers of that URI hear of later changes,
            // such as the notification delete sends.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the URI with the new row id appended, as MediaStore does for inserts.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int count = db.delete(table(uri), selection, args);
            // Observers of the URI are notified after each delete, even when no row matched.
            getContext().getContentResolver().notifyChange(uri, null);
            return count;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * A fixed noon in seconds since the epoch. Expected headers come from day(), which uses the
     * default locale and time zone, so the tests build them the same way the list would be
     * checked. DAY2_NOON is exactly 86,400 seconds later.
     */
    private static final long DAY1_NOON = 1_700_049_600L; // seconds
    private static final long DAY2_NOON = DAY1_NOON + 86_400L;

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // MediaStore URIs use the "media" authority, so queries for them reach MadeMediaProvider.
        Robolectric.setupContentProvider(MadeMediaProvider.class, "media");
        ShadowEnvironment.addExternalDir("sdcard"); // all-files access is asked of the primary external storage
    }

    /**
     * Each row gets _data under /sdcard/DCIM/ and a duration of 65,000 ms, which is 65 seconds and
     * shows as 01:05 in the video list.
     */
    private void makeMedia(Uri uri, String name, long modifiedSeconds, long size) {
        ContentValues values = new ContentValues();
        values.put("_data", "/sdcard/DCIM/" + name);
        values.put("_display_name", name);
        values.put("date_modified", modifiedSeconds);
        values.put("_size", size);
        values.put("duration", 65_000L);
        app.getContentResolver().insert(uri, values);
    }

    /**
     * Turns the seconds into milliseconds and formats them as yyyy-MM-dd, the form the title rows
     * are expected to carry.
     */
    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(seconds * 1000);
    }

    /**
     * Polls up to 200 rounds, each advancing the main looper 100 ms and sleeping 10 ms for
     * background loads. It fails with "timed out" if the condition never held.
     */
    private static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * commitNow adds the fragment to a new activity's content view at once, so its views exist
     * when show returns.
     */
    private <F extends Fragment> F show(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static List<String> rows(List<FileItem> items) {
        List<String> rows = new ArrayList<>();
        // Item type 1 is a day title row, written as "# " plus its title so expected lists read
        // like the screen.
        for (FileItem item : items) rows.add((item.getItemType() == 1 ? "# " : "") + item.title);
        return rows;
    }

    @Test
    public void videosAreListedNewestFirstGroupedByDay() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        makeMedia(videos, "morning.mp4", DAY1_NOON - 3600, 1000);
        makeMedia(videos, "evening.mp4", DAY2_NOON + 3600, 3000);
        makeMedia(videos, "empty.mp4", DAY2_NOON + 7200, 0);
        makeMedia(videos, "noon.mp4", DAY1_NOON, 2000);
        makeMedia(videos, "clip.final.mp4", DAY2_NOON, 4000);

        // Of five videos over two days, empty.mp4 (size 0) must not be listed. Days come newest
        // first, and within each day the newest video comes first. Titles lose only the last
        // extension, so clip.final.mp4 becomes clip.final.
        VideoListFragment fragment = show(VideoListFragment.newInstance());
        idleUntil(() -> fragment.getAdapter().getData().size() > 1);

        assertEquals(List.of("# " + day(DAY2_NOON), "evening", "clip.final", "# " + day(DAY1_NOON), "noon", "morning"),
                rows(fragment.getAdapter().getData()));
        assertEquals(2, fragment.headerCount);
        // Index 1 is the first video; its desc is the 65,000 ms duration written as mm:ss.
        assertEquals("01:05", fragment.getAdapter().getData().get(1).desc);
        assertEquals(View.GONE, fragment.findViewById(R.id.view_permission_tip).getVisibility());
        assertNotNull(((ImageView) fragment.findViewById(R.id.iv_all)).getDrawable()); // the check-all box shows
        shadowOf(Looper.getMainLooper()).idle(); // laid out on the default screen
        View header = fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        TextView date = header.findViewById(R.id.tv_title);
        // The title's drawn width plus an 8 px margin must end before tv_choose begins, so the
        // date does not run into it.
        assertTrue(date.getLeft() + date.getPaint().measureText(date.getText().toString()) + 8 < header.findViewById(R.id.tv_choose).getLeft()); // the date stands apart from "Select all"
    }

    @Test
    public void aSelectedImageIsDeletedFromTheStoreAndTheList() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        makeMedia(images, "keep.jpg", DAY1_NOON, 1000);
        makeMedia(images, "drop.jpg", DAY1_NOON + 60, 2000);

        ImageListFragment fragment = show(ImageListFragment.newInstance());
        // Two images on one day make three rows: one title and two images.
        idleUntil(() -> fragment.getAdapter().getData().size() == 3);
        RecyclerView list = fragment.recyclerView;
        layOut(list);
        // row 0 is the day's title, row 1 the newest image
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_yes).performClick();
        // Row 1 is drop.jpg, the newer image, so one selection with its 2000 bytes is counted.
        assertEquals(1, fragment.selectedCount);
        assertEquals(2000, fragment.totalSize);

        // btn_optimize opens a confirmation dialog, and tv_confirm in it runs the delete.
        fragment.findViewById(R.id.btn_optimize).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> fragment.getAdapter().getData().size() == 2);

        try (Cursor left = app.getContentResolver().query(images, new String[]{"_display_name"}, null, null, null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            assertEquals("keep.jpg", left.getString(0));
        }
        assertEquals(List.of("# " + day(DAY1_NOON), "keep"), rows(fragment.getAdapter().getData()));
        assertEquals(0, fragment.selectedCount);
        // After the delete nothing is selected, and the button must carry its plain label.
        assertEquals("一键删除", ((TextView) fragment.findViewById(R.id.btn_optimize)).getText().toString());
    }

    @Test
    public void theImagesPageShownAgainListensForStoreChangesAgain() throws InterruptedException {
        // Both permissions are granted because the pager is moved through the tabs up to the music
        // one.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        makeMedia(images, "first.jpg", DAY1_NOON, 1000);
        makeMedia(images, "second.jpg", DAY2_NOON, 2000);
        ShadowContentResolver store = shadowOf(app.getContentResolver());
        ScanTabsFragment tabs = show(ScanTabsFragment.newInstance());
        // The tab host's pages are child fragments; the first one is the images page.
        idleUntil(() -> !tabs.getChildFragmentManager().getFragments().isEmpty());
        ImageListFragment fragment = (ImageListFragment) tabs.getChildFragmentManager().getFragments().get(0);
        // Two images on two days make four rows: two titles and two images.
        idleUntil(() -> fragment.getAdapter().getData().size() == 4);
        // the page's own observer and its rows' cursor
        int listening = store.getContentObservers(images).size();

        // page by page to the music tab, which drops the images page, and back to the same page
        ViewPager2 pager = tabs.getView().findViewById(R.id.viewPager);
        // Each step gets a second of main-looper time so the pager settles before the next move.
        for (int page = 1; page <= 3; page++) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        idleUntil(() -> !fragment.isAdded());
        // Keeps the list object shown now; a different object after returning means the rows were
        // read again.
        List<FileItem> shown = fragment.getAdapter().getData();
        pager.setCurrentItem(0, false);
        idleUntil(() -> fragment.getAdapter().getData() != shown); // the page has read its rows again
        // Coming back must leave as many observers on the images URI as before, so showing the
        // page again neither drops nor doubles its registration.
        assertEquals(listening, store.getContentObservers(images).size());

        // iv_all selects every image before the delete is confirmed.
        fragment.findViewById(R.id.iv_all).performClick();
        fragment.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        List<String> empty = List.of("当前手机无图片文件"); // no day headers left
        // Polls like idleUntil but asserts separately, so a timeout reports the rows actually
        // shown.
        for (int i = 0; i < 200 && !rows(fragment.getAdapter().getData()).equals(empty); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(empty, rows(fragment.getAdapter().getData()));
    }

    @Test
    public void withoutTheMediaPermissionTheTipShowsAndNothingIsRead() {
        // No permission is granted, so the row exists in the store but must never reach the list.
        Uri audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        makeMedia(audio, "song.mp3", DAY1_NOON, 1000);

        AudioScanTabFragment fragment = show(AudioScanTabFragment.newInstance());
        idleUntil(() -> fragment.recyclerView.getVisibility() == View.GONE);

        // Once the list is hidden, the tip must show and the adapter must still be empty.
        assertEquals(View.VISIBLE, fragment.findViewById(R.id.view_permission_tip).getVisibility());
        assertTrue(fragment.getAdapter().getData().isEmpty());
    }

    @Test
    public void anInstalledAppIsSelectedInTheGridWithItsCheckBoxInItsCell() {
        // One other package is installed; the grid must then hold exactly one entry.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(app.getPackageManager()).installPackage(other);

        InstalledAppsFragment fragment = show(InstalledAppsFragment.newInstance());
        idleUntil(() -> fragment.getAdapter().getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idle(); // laid out on the default screen
        View cell = fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        cell.performClick();
        assertEquals(1, fragment.selectedCount);
        // The check box's right edge must lie within the cell's width.
        assertTrue(cell.findViewById(R.id.iv_yes).getRight() <= cell.getWidth()); // the check box shows in its grid cell
    }

    @Test
    public void theImageViewerStaysOnTheShownPictureWhenAnEarlierOneIsDeleted() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        makeMedia(images, "old.jpg", DAY1_NOON, 1000);
        makeMedia(images, "mid.jpg", DAY1_NOON + 60, 2000);
        makeMedia(images, "new.jpg", DAY1_NOON + 120, 3000);
        ImageListFragment fragment = show(ImageListFragment.newInstance());
        idleUntil(() -> fragment.getAdapter().getData().size() == 4);
        RecyclerView list = fragment.recyclerView;
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_yes).performClick(); // "new" ticked
        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // "mid" opened
        // peek leaves the intent queued; the viewer is built from it by hand.
        Intent open = shadowOf(fragment.getActivity()).peekNextStartedActivityForResult().intent;
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, open).setup().get();

        viewer.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Deleting the ticked new.jpg from the viewer leaves mid and old, and position must follow
        // the shown picture from second place to first.
        assertEquals(List.of("mid", "old"), rows(viewer.files));
        assertEquals("mid", viewer.files.get(viewer.position).title); // still the picture on screen
    }

    /** Lays the list out at 480x800, so its rows have holders to tap. */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /**
     * Taps the given adapter row, title rows included, and builds the video viewer from the intent
     * that is still queued.
     */
    private VideoScanActivity openViewer(VideoListFragment fragment, int row) {
        RecyclerView list = fragment.recyclerView;
        layOut(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent open = shadowOf(fragment.getActivity()).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(VideoScanActivity.class, open).setup().get();
    }

    /**
     * Takes the viewer's intent off the queue and returns RESULT_OK with no data, as leaving the
     * viewer would; the list must then reflect what was chosen there.
     */
    private void backToList(VideoListFragment fragment) {
        Intent open = shadowOf(fragment.getActivity()).getNextStartedActivityForResult().intent;
        shadowOf(fragment.getActivity()).receiveResult(open, Activity.RESULT_OK, null);
    }

    @Test
    public void aVideoChosenInTheViewerCountsInTheListAndIsDeletedThere() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        makeMedia(videos, "older.mp4", DAY1_NOON, 1000);
        makeMedia(videos, "newer.mp4", DAY1_NOON + 60, 2000);
        VideoListFragment fragment = show(VideoListFragment.newInstance());
        idleUntil(() -> fragment.getAdapter().getData().size() == 3);

        VideoScanActivity viewer = openViewer(fragment, 2);
        assertEquals(1, viewer.position); // the title row is dropped: "older" is the second of two videos
        // Before any choice, the label's count reads 0 chosen of 2 videos.
        assertEquals("删除 (0/2)", ((TextView) viewer.findViewById(R.id.btn_optimize)).getText().toString());
        // tv_choose ticks the shown video, older.mp4 with 1000 bytes, which the list must count
        // once the result comes back.
        viewer.findViewById(R.id.tv_choose).performClick();
        backToList(fragment);
        assertEquals(1, fragment.selectedCount);
        assertEquals(1000, fragment.totalSize);

        // Reopened on older.mp4, still ticked from before, so the confirmed delete removes it from
        // the store.
        viewer = openViewer(fragment, 2);
        viewer.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        try (Cursor left = app.getContentResolver().query(videos, new String[]{"_display_name"}, null, null, null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            assertEquals("newer.mp4", left.getString(0));
        }
        // After the delete, the label counts 0 of the one video left.
        assertEquals("删除 (0/1)", ((TextView) viewer.findViewById(R.id.btn_optimize)).getText().toString());

        backToList(fragment);
        // The list reloads to one title and newer, with nothing still selected.
        idleUntil(() -> fragment.getAdapter().getData().size() == 2);
        assertEquals(List.of("# " + day(DAY1_NOON), "newer"), rows(fragment.getAdapter().getData()));
        assertEquals(0, fragment.selectedCount);
    }
}

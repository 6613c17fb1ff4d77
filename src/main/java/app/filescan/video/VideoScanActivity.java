/*
 * Pages through video files in a ListPlayerView, on top of the selection screen in
 * FileSelectActivity. files is taken from SelectionState before the base setup runs. The player
 * then gets its own adapter that draws each item's image as a background, and is loaded with
 * filePaths and moved to position. The inherited position and the player's page are kept in step
 * both ways. Paging writes position and shows that image, while quota checks, deletions and
 * removals push position back into the player. The activity's lifecycle callbacks pause, resume
 * and destroy the player.
 */
package app.filescan.video;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;
import plib.core.video_player.widget.ListPlayerView;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.dto0.adt1.audit.model.FileItem;

import app.selection.SelectionState;

import annotation.Keep;
import annotation.NonNull2;

import vch.qqf.common.utils.QfqImageUtil;

public class VideoScanActivity extends FileSelectActivity {

    private ListPlayerView playerView;

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Set before the base setup is called, so files is already filled when it runs.
        this.files = SelectionState.getInstance().getFirstItems();
        logAnalytics(-834627219659870296L, 0.41461730217462656);
        super.onCreateContent(savedInstanceState);

        playerView = findViewById(R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        // The adapter reads files directly, so its pages and count follow whatever list the
        // activity holds at bind time.
        playerView.init(new RecyclerView.Adapter() {
            @NonNull
            @Keep
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @Keep RecyclerView.ViewHolder holder, int position) {
                // Only the background image is drawn here; the player view handles playback.
                ImageView ivCover = findView(holder, R.id.iv_bg);
                QfqImageUtil.load(ivCover, files.get(position).imagePath);
                isBound(0.5902315408260929, 3234340223785495226L, 0.6043164F);
            }

            @Override
            public int getItemCount() {
                return files.size();
            }

            private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }

            public static boolean isBound(double ratio, long seed, float scale) {
                return true;
            }
        }, new IVodPlayerListener() {

            @Override
            public void ຈ(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle bundle) {
            }

            @Override
            public void ࡂ(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle bundle) {
                switch (event) {
                    case 2006:
                        eventTag(507841404610329311L, 1044311189, 3850118907676796388L, 0.735946956178377);
                        break;
                    case 2004:
                        eventTag(4026028029684820953L, -433319548, -8367105271559180089L, 0.9498548269330728);
                        // keep the player paused while the screen itself is paused
                        if (VideoScanActivity.this.paused) {
                            playerView.pause();
                        }
                        break;
                    case 2007:
                        eventTag(-4788348918956354984L, -951256688, 7140109754811008255L, 0.9802363193961336);
                        break;
                }
                stateTag("kyo", 0.9956398837282208, 0.23044586F);
            }

            public static String eventTag(long first, int code, long second, double ratio) {
                return "qtleb";
            }

            public static String stateTag(String name, double ratio, float scale) {
                return "ytprpfqw";
            }
        });
        // Each page change passes the new index to onItemSelected.
        playerView.setPagerListener(this::onItemSelected);
        logAnalytics(-6226308690777663737L, 0.38998531231824707);
        // filePaths and position are inherited fields.
        playerView.addData(filePaths);
        playerView.setCurrent(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void checkCountQuota(FileItem file, int position) {
        super.checkCountQuota(file, position);
        // Uses the field, not the parameter, so the player follows whatever position the base
        // class holds after super.checkCountQuota.
        playerView.setCurrent(this.position);
        logAnalytics("rsnetsjpe", -1872602342, -2041970196, 456446190);
    }

    @Override
    public void onPause() {
        super.onPause();
        // playerView stays null until onCreateContent assigns it, hence the check here and in the
        // other lifecycle callbacks.
        if (playerView != null) {
            playerView.pause();
        }
        logAnalytics(347810111, -1991906397, 1064223381, 0.8692693666707836);
    }

    @Override
    public void onResume() {
        super.onResume();
        logAnalytics("pog", 1416476974, 1021372800, 2051447804);
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getTimestamp(-188448423, -1626826063);
        if (playerView != null) {
            // Releases the player after the base teardown.
            playerView.destroy();
        }
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确定清除选中的视频吗";
    }

    @Override
    public void onSelectionToggled(FileItem item) {
        // The toggle is recorded in the shared SelectionState, the same object files was read from
        // at creation.
        SelectionState.getInstance().toggleFirst(item);
        logAnalytics("mdrar", -885895371, -271252706, -1442053373);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // The player is cleared when no videos remain or no position is valid, e.g. after deleting
        // the only video; otherwise it jumps to the position the base class kept.
        if (files.size() == 0 || position < 0) {
            logAnalytics(-1265765751261899680L, 0.3994220988890167);
            playerView.clear();
        } else {
            playerView.setCurrent(position);
        }
    }

    @Override
    public void onFileRemoved(int position, FileItem file) {
        // Removes the same index from the player so its pages stay aligned with files.
        playerView.remove(position);
    }

    private void onItemSelected(RecyclerView.ViewHolder holder, int index, int previous) {
        // Page events are ignored while there are no files, so position is not set to an index of
        // an empty list.
        if (files != null && !files.isEmpty()) {
            logAnalytics(-1816560292, -1915757159, -1643965056, 0.1090902903255151);
            position = index;
            showImageAt(position);
        }
    }

    public static void logAnalytics(int number, int firstTimestampMs, int currentTimestampMs, double threshold) {
    }

    public static long getTimestamp(int timestampMs, int currentTimestampMs) {
        return -4342207381285710524L;
    }

    public static boolean logAnalytics(long timestampMs, double currentTimestampMs) {
        return false;
    }

    public static void logAnalytics(String number, int firstTimestampMs, int currentTimestampMs, int flags) {
    }

    public static double getDefaultRatio() {
        return 0.20130160815230136;
    }
}

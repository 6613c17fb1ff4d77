// Stand-in for the video player library's list player widget (plib.core.video_player is not served): a vertical
// pager (RecyclerView + PagerSnapHelper) over the caller's adapter, with one android.widget.VideoView on top that
// plays the file of the current page. Only the members that the app calls.
package plib.core.video_player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;

/**
 * Plays the current page's file in one VideoView laid over a snapping RecyclerView pager.
 * setCurrent is where a page change takes effect; the idle scroll listener calls it, and sends the
 * pager back to the current page when scrolling backwards is off. Playback callbacks reach the
 * listener as events 2004, 2006 and 2007, together with the current page's holder. remove and
 * clear keep current in line with paths, and reset it to -1 when its item goes.
 */
public class ListPlayerView extends FrameLayout implements IVodPlayer {

    /** Told when another item is shown. */
    public interface OnPagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int previous);
    }

    private final RecyclerView pager;
    private final VideoView videoView;
    private final List<String> paths = new ArrayList<>();
    private IVodPlayerListener playerListener;
    private OnPagerListener pagerListener;
    private boolean scrollPreviousEnable;
    private int current = -1;

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        pager.setLayoutManager(new LinearLayoutManager(context));
        new PagerSnapHelper().attachToRecyclerView(pager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> {
            videoView.start();
            playEvent(2004);
        });
        videoView.setOnCompletionListener(mp -> playEvent(2006));
        videoView.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) playEvent(2007);
            return false;
        });
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                int page = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (page == RecyclerView.NO_POSITION || page == current) return;
                if (page < current && !scrollPreviousEnable) {
                    recyclerView.scrollToPosition(current);
                    return;
                }
                setCurrent(page);
            }
        });
    }

    private void playEvent(int event) {
        if (playerListener != null) {
            playerListener.ࡂ(pager.findViewHolderForAdapterPosition(current), this, event, new Bundle());
        }
    }

    public void init(RecyclerView.Adapter adapter, IVodPlayerListener listener) {
        playerListener = listener;
        pager.setAdapter(adapter);
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void setPagerListener(OnPagerListener listener) {
        pagerListener = listener;
    }

    public void addData(List<String> data) {
        paths.addAll(data);
    }

    /** Shows the page, plays its file and tells the pager listener; an index outside the data is ignored. */
    public void setCurrent(int position) {
        if (position < 0 || position >= paths.size() || position == current) return;
        int previous = current;
        current = position;
        pager.scrollToPosition(position);
        videoView.setVideoPath(paths.get(position));
        if (pagerListener != null) {
            pagerListener.onPageSelected(pager.findViewHolderForAdapterPosition(position), position, previous);
        }
    }

    public void remove(int position) {
        if (position < 0 || position >= paths.size()) return;
        paths.remove(position);
        if (pager.getAdapter() != null) pager.getAdapter().notifyItemRemoved(position);
        if (position == current) {
            videoView.stopPlayback();
            current = -1;
        } else if (position < current) {
            current--;
        }
    }

    public void clear() {
        paths.clear();
        current = -1;
        videoView.stopPlayback();
        if (pager.getAdapter() != null) pager.getAdapter().notifyDataSetChanged();
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        if (current >= 0) videoView.start();
    }

    public void destroy() {
        videoView.stopPlayback();
    }
}

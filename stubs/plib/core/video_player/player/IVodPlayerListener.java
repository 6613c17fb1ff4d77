// Stand-in for the video player library's listener (plib.core.video_player is not served). The app implements it
// under these names: ࡂ gets the play events (2004 playing began, 2006 ended, 2007 buffering), ຈ the network status,
// which ListPlayerView, playing local files, never has.
package plib.core.video_player.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface IVodPlayerListener {

    void ຈ(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle bundle);

    void ࡂ(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle bundle);
}

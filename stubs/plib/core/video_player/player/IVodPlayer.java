// Stand-in for the video player library's player handle (plib.core.video_player is not served): ListPlayerView
// hands it to IVodPlayerListener; the app calls none of its members.
package plib.core.video_player.player;

public interface IVodPlayer {
}

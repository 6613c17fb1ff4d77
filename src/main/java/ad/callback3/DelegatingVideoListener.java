/*
 * Forwards each VideoStateListener call to a replaceable delegate and does nothing while none is
 * set. Each forwarding call sits inside a try/catch, so an Exception thrown by the delegate is
 * logged under one tag and never reaches the code that reported the video event. Errors are not
 * caught.
 */
package ad.callback3;

import device.battery.Logger;
import media.IntStrings;

public class DelegatingVideoListener implements VideoStateListener {
    /**
     * Public and unsynchronized, so it can also be assigned directly; null is valid and means
     * events are dropped.
     */
    public VideoStateListener delegate;

    public void setDelegate(VideoStateListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onVideoStart() {
        try {
            if (delegate != null) {
                delegate.onVideoStart();
            }
        } catch (Exception e) {
            // Appending an empty string makes a null exception message arrive at Logger as the
            // text "null" rather than as null.
            Logger.log("CustomMediaListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoPause() {
        try {
            if (delegate != null) {
                delegate.onVideoPause();
            }
        }catch (Exception e){
            Logger.log("CustomMediaListener",e.getMessage() + "");
        }
    }

    @Override
    public void onVideoReset() {
        try {
            if (delegate != null) {
                delegate.onVideoReset();
            }
        } catch (Exception e) {
            Logger.log("CustomMediaListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoEnd() {
        try {
            if (delegate != null) {
                delegate.onVideoEnd();
            }
        } catch (Exception e) {
            Logger.log("CustomMediaListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoCached() {
        try {
            if (delegate != null) {
                delegate.onVideoCached();
            }
        } catch (Exception e) {
            Logger.log("CustomMediaListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoInfo(IntStrings intStrings) {
        try {
            if (delegate != null) {
                delegate.onVideoInfo(intStrings);
            }
        } catch (Exception e) {
            Logger.log("CustomMediaListener", e.getMessage() + "");
        }
    }

    /**
     * Not part of VideoStateListener and not forwarded: progress values are discarded even when a
     * delegate is set.
     */
    public void onVideoProgress(long progress, long duration) {
    }
}

/*
 * Receives the outcome of one payment and defines a set of string key constants.
 * PayManager.notifyResult calls onResult once for each pending payment, passing a success flag, a
 * status string and a message that may be null. The keys are interface constants, which makes them
 * implicitly public, static and final. Each one is computed by StringDecoder.decode when the
 * interface is first initialised.
 */
package app.pay;


import codec.StringDecoder;
public interface PayCallback {

    /**
     * Called at most once per PayManager.pay call, because PayManager clears the callback right
     * after invoking it.
     */
    void onResult(boolean success, String status, String message);

    String keyStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyOrderId = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyAmount = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyPayUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyTradeNo = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyMerchant = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keySign = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyNonce = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyTimestamp = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyExtra = StringDecoder.decode(new byte[]{}, new byte[]{});

}

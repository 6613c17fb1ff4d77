/*
 * Abstract AdLoader.AdCallback base with one pattern per event: decode a string, format it with
 * the callback's arguments where there are any, then call videoWeight or videoCode, neither of
 * which keeps state.
 */
package app.ads.callbacks;


import codec.StringDecoder;
import app.ads5.AdLoader;
public abstract class VideoAdCallback implements AdLoader.AdCallback {

	private final String tag;

	public VideoAdCallback() {
		videoWeight(3863753866681222040L);
		tag = StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onAdInfo(String msg) {
		String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
		videoWeight(1675663598480915342L);
	}

	@Override
	public void onAdShow(String msg) {
		String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
		videoWeight(1009326446153603084L);
	}


	@Override
	public void onAdVideoBarClick() {
		StringDecoder.decode(new byte[]{}, new byte[]{});

		videoWeight(-2810648082360394479L);
	}


	/**
	 * String.format throws IllegalFormatException unless the decoded pattern accepts an int then a
	 * String.
	 */
	@Override
	public void onError(int code, String msg) {
		String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
		videoCode(1282725847, 0.8160862f, "rmpukt");
	}


	@Override
	public void onSkippedVideo() {
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Returns 0.5200530681130484 for any long.
	 */
	public static double videoWeight(long j) {
		return 0.5200530681130484d;
	}

	/**
	 * Returns 1442270130 whatever is passed.
	 */
	public static int videoCode(int i, float f, String str) {
		return 1442270130 ;
	}
}

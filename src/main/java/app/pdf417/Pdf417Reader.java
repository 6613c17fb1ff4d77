/*
 * Finds and decodes PDF417 symbols in an image. decodeAll gets candidate point sets from
 * MessageEvent.detect, passes each set with its width bounds to DeleteListener.decode, and wraps
 * the decoded text, bytes and points in an AdHelper carrying error-correction metadata. decode
 * collects every symbol and reports format or checksum failures as not-found. decodeOne takes only
 * the first result and lets those errors propagate. No state is held between calls, so reset does
 * nothing.
 */
package app.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import decoder.DeleteListener;

import barcode.AdHelper;
import barcode.AdReporter;
import barcode.FeedbackCallback;
import barcode.Point;
import common.NonNullMarker;
import detector.MessageEvent;
import detector.PDF417DetectorResult;
import multi.IntStrings;

public final class Pdf417Reader implements FeedbackCallback, IntStrings {

    @Override
    public AdHelper[] decode(AdReporter image) throws NotFoundException {
        return decode(image, null);
    }

    /**
     * @throws NotFoundException if no PDF 417 Code can be found
     */
    @Override
    public AdHelper[] decode(AdReporter image,
                            Map<DecodeHintType,?> hints) throws NotFoundException {
        try {
            return decodeAll(image, hints, true);
        } catch (FormatException|ChecksumException ignored) {
            // Format and checksum errors are translated to NotFoundException
            throw NotFoundException.getNotFoundInstance();
        }
    }

    @Override
    public AdHelper decodeOne(AdReporter image)
        throws NotFoundException, FormatException, ChecksumException {
        return decodeOne(image, null);
    }

    @Override
    public AdHelper decodeOne(AdReporter image, Map<DecodeHintType, ?> hints)
        throws NotFoundException, FormatException, ChecksumException {
        AdHelper[] results = decodeAll(image, hints, false);
        // Both an empty result array and a null first entry become NotFoundException, so this
        // method never returns null.
        if (results == null || results.length == 0 || results[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results[0];
    }

    @Override
    public void reset() {
        // nothing needs to be reset
    }

    private static AdHelper[] decodeAll(AdReporter image,
                                          Map<DecodeHintType,?> hints,
                                          boolean multiple)
      throws NotFoundException, FormatException, ChecksumException {
        List<AdHelper> results = new ArrayList<>();
        // The multiple flag is passed straight to detection. Each entry of getPoints is one
        // symbol's point array, and indices 4 to 7 of that array go to the decoder.
        PDF417DetectorResult detectorResult = MessageEvent.detect(image, hints, multiple);
        for (Point[] points : detectorResult.getPoints()) {
            // A failure on any symbol propagates out of the loop, so symbols already decoded in
            // this call are lost.
            NonNullMarker decoderResult = DeleteListener.decode(detectorResult.getBits(),
                    points[4],
                    points[5],
                    points[6],
                    points[7],
                    minWidth(points),
                    maxWidth(points));
            AdHelper result = new AdHelper(decoderResult.getText(),
                    decoderResult.getRawBytes(),
                    points,
                    BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getEcLevel());
            // The cast assumes the decoder's metadata is a Pdf417Metadata or null, and only
            // non-null metadata is attached.
            Pdf417Metadata pdf417Metadata = (Pdf417Metadata) decoderResult.getMetadata();
            if (pdf417Metadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417Metadata);
            }
            results.add(result);
        }
        return results.toArray(new AdHelper[results.size()]);
    }

    /**
     * Upper width bound: the largest horizontal distance across point pairs 0–4 and 1–5, and
     * across pairs 6–2 and 7–3 scaled by 17/18 in integer arithmetic (for example, 36 becomes
     * 36*17/18 = 34). A missing point gives 0, so it cannot raise the maximum.
     */
    private static int maxWidth(Point[] p) {
        return
            Math.max(
                Math.max(distanceOrZero(p[0], p[4]), distanceOrZero(p[6], p[2]) * 17 / 18),
                Math.max(distanceOrZero(p[1], p[5]), distanceOrZero(p[7], p[3]) * 17 / 18));
    }

    /**
     * Lower bound over the same pairs and scaling as maxWidth. A missing point in pair 0–4 or 1–5
     * gives Integer.MAX_VALUE, so that pair cannot lower the result.
     */
    private static int minWidth(Point[] p) {
        return
            Math.min(
                Math.min(distanceOrMax(p[0], p[4]), distanceOrMax(p[6], p[2]) * 17 / 18),
                Math.min(distanceOrMax(p[1], p[5]), distanceOrMax(p[7], p[3]) * 17 / 18));
    }

    // Returns the horizontal distance between a and b, or Integer.MAX_VALUE if either argument is null
    private static int distanceOrMax(Point a, Point b) {
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }

        int value = (int) Math.abs(a.getX() - b.getX());
        return value;
    }

    // Returns the horizontal distance between a and b, or 0 if either argument is null
    private static int distanceOrZero(Point a, Point b) {
        if (a == null || b == null) {
            return 0;
        } else {
            return (int) Math.abs(a.getX() - b.getX());
        }
    }

}

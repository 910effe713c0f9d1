/*
 * ZXing Reader for QR codes with two paths. With the PURE_BARCODE hint it treats the image as
 * holding only an axis-aligned symbol, measures the module size from the top-left finder pattern
 * and samples the module grid directly. Otherwise a Detector locates the symbol and supplies both
 * the grid and the pattern points. Either grid goes to the shared Decoder, and the decoded data
 * becomes a Result carrying byte segments, error-correction level and structured-append values as
 * metadata.
 */
package qrcode;

import app.util.TaggedHolder;

import barcode.BitGrid;
import barcode.DecodedData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.Detector;

import java.util.List;
import java.util.Map;

import support.FloatWindowBuilder;

public final class QrCodeReader implements Reader {
    /**
     * Shared empty array used as the points of a pure-barcode result, since that path records no
     * pattern positions.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder;

    public QrCodeReader() {
        this.decoder = new Decoder();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(TaggedHolder image, Map hints) throws FormatException, NotFoundException {
        DecodedData decoderResult;
        ResultPoint[] points;
        // When there are no hints, or the PURE_BARCODE key is absent, the detector path is taken.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitGrid bits = image.getBitMatrix();
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int width = bits.width;
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            // An image with no on bit has no corner points and so cannot contain a symbol.
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            int height = bits.height;
            int x = leftTopBlack[0];
            int y = leftTopBlack[1];
            boolean inBlack = true;
            int transitions = 0;

            // Walk diagonally from the top-left corner through the finder pattern
            for (; x < width && y < height; x++, y++) {
                // A finder pattern reads black, white, black, white, black over 1, 1, 3, 1 and 1
                // modules. The fifth colour change lands just past its outer edge, so x ends 7
                // modules beyond left.
                if (inBlack != bits.get(x, y)) {
                    if (++transitions == 5) {
                        break;
                    }

                    inBlack ^= true;
                }
            }

            // Reaching the image edge before five changes means no complete finder pattern was
            // crossed.
            if (x == width || y == height) {
                throw NotFoundException.getNotFoundInstance();
            }

            int left = leftTopBlack[0];
            // For example, a pattern 28 pixels across gives x - left = 28 and a module size of 4.0
            // pixels.
            float moduleSize = (x - left) / 7.0F;
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int right = rightBottomBlack[0];
            // The bottom-right on bit must lie strictly below and to the right of the top-left one
            // to bound a symbol.
            if (left >= right || top >= bottom) {
                throw NotFoundException.getNotFoundInstance();
            }

            int span = bottom - top;
            if (span != right - left) {
                // The symbol is assumed to be square
                right = left + span;
                // Widening the box to match the height must still fit inside the image.
                if (right >= width) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }

            // For example, left 10, right 93 and module size 4.0 give 84 / 4.0 = 21 modules. The
            // height is rounded the same way, and a module size larger than the box rounds to
            // zero.
            int matrixWidth = Math.round((right - left + 1) / moduleSize);
            int matrixHeight = Math.round((span + 1) / moduleSize);
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }

            if (matrixHeight != matrixWidth) {
                throw NotFoundException.getNotFoundInstance();
            }

            // Sample from the middle of each module
            int nudge = (int) (moduleSize / 2.0F);
            // nudge is half a module, truncated, so a 4.0 module moves each sample 2 pixels
            // towards the module centre.
            int sampleTop = top + nudge;
            int sampleLeft = left + nudge;
            // overRight is how far the last column's sample would land past the right edge. With
            // 21 modules, size 4.0, sampleLeft 12 and right 93, it is 80 + 12 - 93 = -1, so
            // nothing shifts. Up to half a module is absorbed by moving every sample left, and
            // more than that means the estimate is off.
            int overRight = (int) ((matrixWidth - 1) * moduleSize) + sampleLeft - right;
            if (overRight > 0) {
                if (overRight > nudge) {
                    throw NotFoundException.getNotFoundInstance();
                }

                sampleLeft -= overRight;
            }

            // The same correction is made vertically for the last row.
            int overBottom = (int) ((matrixHeight - 1) * moduleSize) + sampleTop - bottom;
            if (overBottom > 0) {
                if (overBottom > nudge) {
                    throw NotFoundException.getNotFoundInstance();
                }

                sampleTop -= overBottom;
            }

            BitGrid sampled = new BitGrid(matrixWidth, matrixHeight);

            // Each cell reads the single pixel at its scaled position, and cell (column, row) is
            // set when that pixel is on.
            for (int row = 0; row < matrixHeight; row++) {
                int sampleY = (int) (row * moduleSize) + sampleTop;

                for (int column = 0; column < matrixWidth; column++) {
                    if (bits.get((int) (column * moduleSize) + sampleLeft, sampleY)) {
                        sampled.set(column, row);
                    }
                }
            }

            decoderResult = this.decoder.decode(sampled, hints);
            points = NO_POINTS;
        } else {
            // The detector result carries a resampled grid and the positions of the patterns it
            // found, which become the result points.
            FloatWindowBuilder detectorResult = new Detector(image.getBitMatrix()).detect(hints);
            decoderResult = this.decoder.decode((BitGrid) detectorResult.bits, hints);
            points = (ResultPoint[]) detectorResult.points;
        }

        Result result;
        // Mirrored symbols: swap the bottom-left and top-right points
        if (decoderResult.other instanceof QRCodeDecoderMetaData && points.length >= 3) {
            ResultPoint point = points[0];
            points[0] = points[2];
            points[2] = point;
        }

        // The decoded text and raw bytes go into the result, and the optional fields below are
        // attached only when present.
        result = new Result((String) decoderResult.text, (byte[]) decoderResult.rawBytes, points, BarcodeFormat.QR_CODE);
        List byteSegments = (List) decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }

        String ecLevel = (String) decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        // The structured-append values are recorded only when both the parity and the sequence
        // number are non-negative.
        int parity = decoderResult.structuredAppendParity;
        if (parity >= 0) {
            int sequenceNumber = decoderResult.structuredAppendSequenceNumber;
            if (sequenceNumber >= 0) {
                result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, sequenceNumber);
                result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, parity);
            }
        }

        return result;
    }
}

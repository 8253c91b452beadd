package com.norbemex.supergood.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * This class uses the Google ZXING library to generate code images
 */
class QrCodeGenerator {

    /**
     * Given a string of content, find the most appropriate encoding to use
     *
     * @param contents String of data to generate the code from
     *                 <p>
     *                 Returns the encoding method, or null if no explicit encoding is needed
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        // Very crude at the moment
        for (int i = 0; i < contents.length(); i++) {
            // Any char above 0xFF does not fit in one ISO-8859-1 byte, so a single such char (for
            // example U+20AC) is enough to ask for UTF-8.
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        // Null means no CHARACTER_SET hint is added, so the writer keeps its default charset.
        return null;
    }

    /**
     * Given string source, encode to a bit matrix of `img_width`
     * by `img_height` size.
     *
     * @param contents             data to encode
     * @param img_width            width of resultant code
     * @param img_height           height of resultant code
     * @param errorCorrectionLevel The level of error correction
     * @param margin               frame of whitespace around the code
     * @return the encoded `BitMatrix`, or null if encoding failed
     */
    static BitMatrix encodeAsBitMatrix(String contents, int img_width, int img_height, ErrorCorrectionLevel errorCorrectionLevel, int margin) {

        // Check if no input is passed in
        if (contents == null) {
            return null;
        }

        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        // The map is always non-null past this point, so error correction and margin are always
        // passed to the writer, charset or not.
        if (hints == null) {
            hints = new EnumMap<>(EncodeHintType.class);
        }
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        hints.put(EncodeHintType.MARGIN, margin);

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

        BitMatrix result;
        try {
            // Both invalid arguments and writer failures become a null return, so callers must
            // check for null rather than catch.
            result = multiFormatWriter.encode(contents, BarcodeFormat.CODE_128, img_width, img_height, hints);
        } catch (IllegalArgumentException | WriterException iae) {
            // Encoding failed
            return null;
        }

        return result;

    }


    /**
     * Given string source, encode to a bitmap of `img_width`
     * by `img_height` size, with white padding.
     * <p>
     * Uses default error correction level
     *
     * @param contents             data to encode
     * @param logoDrawable         logo drawable to embed into the center of the code
     * @param img_width            width of resultant code
     * @param img_height           height of resultant code
     */
    static Bitmap encodeAsBitmap(String contents, Drawable logoDrawable, int img_width, int img_height) throws WriterException {
        // Defaults: error correction Q, margin 2, and padding kept.
        return encodeAsBitmap(contents, logoDrawable, img_width, img_height, ErrorCorrectionLevel.Q, 2, true);
    }

    /**
     * Given string source, encode to a bitmap of `img_width`
     * by `img_height` size.
     *
     * @param contents             data to encode
     * @param logoDrawable         logo drawable to embed into the center of the code
     * @param img_width            width of resultant code
     * @param img_height           height of resultant code
     * @param errorCorrectionLevel The level of error correction
     * @param margin               frame of whitespace around the code
     * @param isWithPadding        whether to keep the white padding around the code
     * @return the resulting `Bitmap`, or null if encoding failed
     */
    static Bitmap encodeAsBitmap(String contents, Drawable logoDrawable, int img_width, int img_height, ErrorCorrectionLevel errorCorrectionLevel, int margin, boolean isWithPadding) throws WriterException {

        // A null matrix from a failed encode is passed on, and the next overload turns it into a
        // null Bitmap.
        BitMatrix result = encodeAsBitMatrix(contents, img_width, img_height, errorCorrectionLevel, margin);
        return encodeAsBitmap(result, logoDrawable, isWithPadding, Color.BLACK, Color.WHITE);
    }

    /**
     * Generates a bitmap image representing a code from the given bitMatrix and embedding a logo
     * into the center of the code
     *
     * @param bitMatrix        encoded bit matrix of the code
     * @param logoDrawable     logo drawable to embed into the center of the code
     * @param isWithPadding    whether to keep the white padding around the code
     * @param trueColor        The color that will represent set bits in the output bitmap.
     * @param falseColor       The color that will represent unset bits in the output bitmap.
     * @return the resulting `Bitmap`, or null if bitMatrix is null
     */
    static Bitmap encodeAsBitmap(BitMatrix bitMatrix, Drawable logoDrawable, boolean isWithPadding, int trueColor, int falseColor) {

        if (bitMatrix == null) {
            return null;
        }


        int width;
        int height;

        // The actual array that holds the code pixels
        int[] pixels;

        // With padding, the whole matrix, margin included, is copied one to one.
        if (isWithPadding) {
            width = bitMatrix.getWidth();
            height = bitMatrix.getHeight();
            pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Rows are packed with no gaps, which is why setPixels below uses width as the
                // stride.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ?
                            trueColor : falseColor;
                }
            }
        } else {
            // Remove white space/padding around the image
            width = bitMatrix.getEnclosingRectangle()[2];
            // The rectangle holds left, top, width and height of the set bits, so this branch
            // crops the output to the bars alone.
            height = bitMatrix.getEnclosingRectangle()[3];
            int leftX = bitMatrix.getEnclosingRectangle()[0];
            int topY = bitMatrix.getEnclosingRectangle()[1];
            pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Output row y reads matrix row y + topY; with topY 3, output row 0 is matrix row
                // 3.
                int yOff = y + topY;
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Same shift on x: with leftX 10, output column 0 reads matrix column 10.
                    int xOff = x + leftX;
                    pixels[offset + x] = bitMatrix.get(xOff, yOff) ? trueColor : falseColor;
                }
            }
        }


        // ARGB_8888 stores the full 32-bit colour ints given as trueColor and falseColor.
        Bitmap bitmap = Bitmap.createScaledBitmap(Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888), width, height, false);

        Canvas canvas = new Canvas(bitmap);

        // The canvas draws into this same bitmap, so the pixels must be written before the logo is
        // drawn, or they would cover it.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);


        // Embed the logo image scaled down into the center of the code
        if (logoDrawable != null) {
            // The canvas is backed by the bitmap, so these match the bitmap's width and height.
            int qrCodeWidth = canvas.getWidth();
            int qrCodeHeight = canvas.getHeight();

            // Scale the logo down to a quarter of the code size
            int logoDrawableScaledWidth = qrCodeWidth / 4;
            int logoDrawableScaledHeight = qrCodeHeight / 4;
            // Integer division centres the logo. For 400x200 the logo is 100x50, placed at left
            // 150 and top 75.
            int left = (qrCodeWidth - logoDrawableScaledWidth) / 2;
            int top = (qrCodeHeight - logoDrawableScaledHeight) / 2;
            logoDrawable.setBounds(left, top, logoDrawableScaledWidth + left, logoDrawableScaledHeight + top);
            logoDrawable.draw(canvas);
        }

        return bitmap;

    }
}

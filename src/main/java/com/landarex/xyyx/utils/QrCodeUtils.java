/*
 * Renders text as a square, opaque, black-on-white QR code bitmap using ZXing.
 */
package com.landarex.xyyx.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtils {
    /**
     * 默认二维码尺寸
     */
    private static final int QRCODE_SIZE = 110;

    /**
     * 创建指定内容的二维码
     *
     * @param content 内容
     * @return 二维码
     */
    public static Bitmap createQrCode(String content) {
        return createQrCodeWithSize(content, QRCODE_SIZE);
    }

    /**
     * 创建指定内容的二维码
     *
     * @param content 内容
     * @param size    大小
     * @return 二维码
     */
    public static Bitmap createQrCodeWithSize(String content, int size) {
        // The hints select UTF-8 text, the highest error-correction level, and a one-module quiet
        // zone. The method returns null when ZXing cannot encode the content.
        try {
            //添加容错机制
            Hashtable<EncodeHintType, Object> hsGeneralParam = new Hashtable<>();
            hsGeneralParam.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hsGeneralParam.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hsGeneralParam.put(EncodeHintType.MARGIN, 1);

            BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(
                    content, BarcodeFormat.QR_CODE, size, size, hsGeneralParam);

            // Pixels are filled row by row at row * size + col, so with size 110, row 2 column 5
            // lands at 225. BitMatrix.get takes x before y, which is why it is called with (col,
            // row).
            int[] dataBuff = new int[size * size];
            for (int row = 0; row < size; row++) {
                for (int col = 0; col < size; col++) {
                    if (bitMatrix.get(col, row)) {
                        dataBuff[row * size + col] = 0xff000000;
                    } else {
                        dataBuff[row * size + col] = 0xffffffff;
                    }
                }
            }

            Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bmp.setPixels(dataBuff, 0, size, 0, 0, size, size);

            return bmp;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}

/*
 * Converts text to and from a "prefix=" plus Base64 form, and draws QR codes into bitmaps. The two
 * conversions are not exact inverses: textToContent expects bare text, while contentToText puts
 * the prefix back on its decoded output.
 */
package dev.qualeren.android.core.qr

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import timber.log.Timber

object QrUtils {
    const val PREFIX_PHONE = "DK"
    const val PREFIX_COMPLEX_SALE = "KS"

    /**
     * Strips "prefix=" if present, Base64-decodes the rest and puts "prefix=" back in front, so
     * "DK=YWJj" gives "DK=abc". Malformed Base64 makes decode throw IllegalArgumentException.
     */
    fun contentToText(content: String, prefix: String): String {
        return content.removePrefix("$prefix=")
            .toByteArray().let { Base64.decode(it, Base64.DEFAULT) }
            .toString(Charsets.UTF_8)
            .let { prefix + "=" + it }
    }

    /**
     * Base64.DEFAULT wraps long lines and appends a newline, so "abc" with DK gives "DK=YWJj"
     * followed by a line break.
     */
    fun textToContent(text: String, prefix: String): String {
        return prefix.plus("=").plus(
            Base64.encodeToString(
                text.toByteArray(Charsets.UTF_8),
                Base64.DEFAULT
            )
        )
    }

    fun qrCodeToBitmap(
        content: String,
        width: Int = 512,
        height: Int = 512
    ): Bitmap? {
        // Any failure, including a zxing encoding error, is logged and returned as null rather
        // than thrown.
        return try {
            val barcodeEncoder = QRCodeWriter()
            val bitmapMatrix = barcodeEncoder.encode(
                content,
                BarcodeFormat.QR_CODE,
                width,
                height
            )
            Bitmap.createBitmap(
                bitmapMatrix.width,
                bitmapMatrix.height,
                Bitmap.Config.ARGB_8888
            ).apply {
                for (x in 0 until bitmapMatrix.width) {
                    for (y in 0 until bitmapMatrix.height) {
                        // Set modules are black and the rest transparent, so whatever lies behind
                        // the image acts as the light background.
                        setPixel(x, y, if (bitmapMatrix.get(x, y)) Color.BLACK else Color.TRANSPARENT)
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.w(e, "Error! Generate QR code image failed!")
            null
        }
    }
}

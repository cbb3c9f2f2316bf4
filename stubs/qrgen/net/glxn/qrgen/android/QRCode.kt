// Stand-in for QRGen's Android QRCode (net.glxn.qrgen:android, JitPack only), written on zxing core:
// encodes the text as a real QR code bitmap with the hints, colours and size given.
package net.glxn.qrgen.android

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

class QRCode private constructor(private val text: String) {
    private val hints = mutableMapOf<EncodeHintType, Any>()
    private var onColor = 0xFF000000.toInt()
    private var offColor = 0xFFFFFFFF.toInt()
    private var width = 125
    private var height = 125

    fun withHint(hintType: EncodeHintType, value: Any) = apply { hints[hintType] = value }

    fun withColor(onColor: Int, offColor: Int) = apply { this.onColor = onColor; this.offColor = offColor }

    fun withSize(width: Int, height: Int) = apply { this.width = width; this.height = height }

    fun bitmap(): Bitmap {
        // A zxing WriterException from encoding is thrown as it is, where QRGen's bitmap() wraps
        // it in its QRGenerationException.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) onColor else offColor
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        @JvmStatic
        fun from(text: String) = QRCode(text)
    }
}

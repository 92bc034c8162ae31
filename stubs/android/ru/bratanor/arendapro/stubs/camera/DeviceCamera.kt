package ru.bratanor.arendapro.stubs.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stands in for the phone's back camera as CameraX drives it (an ImageCapture that saves the shot
 * as a JPEG file). A camera is a device, and CameraX has none under Robolectric: its
 * ProcessCameraProvider finds no camera implementation (camera-camera2 is not in the build) and no
 * camera device. takePicture writes a generated image, the time of the shot on a plain background,
 * to the file and reports it saved on the main thread, so that the screen's code after the shot
 * runs unchanged. The preview stays dark.
 */
object DeviceCamera {

    fun takePicture(file: File, onSaved: (File) -> Unit) {
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(60, 110, 90))
            drawText(SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US).format(Date()), 32f, 64f,
                Paint().apply { color = Color.WHITE; textSize = 40f })
        }
        // The file is written on the caller's thread, unlike CameraX, which saves it on a
        // background executor.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Handler(Looper.getMainLooper()).post { onSaved(file) }
    }
}

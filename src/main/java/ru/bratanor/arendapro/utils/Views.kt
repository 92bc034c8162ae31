package ru.bratanor.arendapro.utils

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import java.io.InputStream

/**
 * The extension form of screenWidthInPx(context).
 */
fun Context.screenWidthInPx(): Int = screenWidthInPx(this)

/**
 * The extension form of pxToDp(context, px).
 */
fun Context.pxToDp(px: Int): Int = pxToDp(this, px)

/**
 * Loads the image at url into the view.
 */
fun ImageView.loadImageNetwork(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun Context.dpToPx(dp: Float): Float {
    return dp * resources.displayMetrics.density
}

// Glide decodes SVG through androidsvg once this decoder is added to its registry.
private object SvgDecoder : ResourceDecoder<InputStream, PictureDrawable> {
    /**
     * Read and set only inside the lock in loadSvg.
     */
    var isRegistered = false
    /**
     * Accepts every stream. Glide consults it only when a PictureDrawable is asked for, as loadSvg
     * does.
     */
    override fun handles(source: InputStream, options: Options): Boolean = true
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<PictureDrawable> =
        SimpleResource(PictureDrawable(SVG.getFromInputStream(source).renderToPicture()))
}

/**
 * Loads the SVG image at url into the view; a picture is drawn in software.
 */
fun ImageView.loadSvg(url: String) {
    synchronized(SvgDecoder) {
        // Appended once per process; a second append would add the decoder to the registry again.
        if (!SvgDecoder.isRegistered) {
            Glide.get(context).registry.append(InputStream::class.java, PictureDrawable::class.java, SvgDecoder)
            SvgDecoder.isRegistered = true
        }
    }
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    // Through as(PictureDrawable), the load goes to SvgDecoder rather than to the bitmap decoders.
    Glide.with(this).`as`(PictureDrawable::class.java).load(url).into(this)
}

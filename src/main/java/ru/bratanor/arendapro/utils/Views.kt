package ru.bratanor.arendapro.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

fun Context.screenWidthInPx(): Int {
    return resources.displayMetrics.widthPixels
}

fun Context.pxToDp(px: Int): Int {
    return (px / resources.displayMetrics.density).toInt()
}

/**
 * Loads the image at url into the view.
 */
fun ImageView.loadImageNetwork(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun Context.dpToPx(dp: Float): Float {
    return dp * resources.displayMetrics.density
}

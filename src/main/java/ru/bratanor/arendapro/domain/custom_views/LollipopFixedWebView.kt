package ru.bratanor.arendapro.domain.custom_views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView of the article screens. Its fix is for Android 5.x, below this app's minimum SDK,
 * so here it is a plain WebView.
 */
class LollipopFixedWebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)

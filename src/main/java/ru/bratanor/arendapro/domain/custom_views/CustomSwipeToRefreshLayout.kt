package ru.bratanor.arendapro.domain.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The screens' pull-to-refresh container; it also serves as their loading spinner.
 */
class CustomSwipeToRefreshLayout(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs)

package ru.bratanor.arendapro.domain.ui.auto_registration

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.afollestad.materialdialogs.MaterialDialog
import java.util.Calendar
import ru.bratanor.arendapro.utils.getDayMonthYearCalendar

/**
 * The back stack of the controller, first entry first: the navigation library keeps its own
 * backQueue internal since 2.6, and hands out this copy instead.
 */
val NavController.backQueue: List<NavBackStackEntry>
    get() = currentBackStack.value

/**
 * The date picked in the dialog, in the form of the auto-registration fields: dd.MM.yyyy.
 */
fun MaterialDialog.datePickerAutoReg(date: Calendar): String = getDayMonthYearCalendar(date)

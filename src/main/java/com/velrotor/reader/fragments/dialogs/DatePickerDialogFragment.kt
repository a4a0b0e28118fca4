/*
 * Dialog for choosing a date within a min/max range, which setDates must supply before the dialog
 * is created. The range is saved to and restored from instance state, so a recreated dialog keeps
 * it. The picker opens on the max date. A picked date inside the range goes to the target
 * KioskGridFragment when that fragment has its archive enabled; a date outside the range only
 * shows a toast.
 */
package com.velrotor.reader.fragments.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.velrotor.reader.R
import com.velrotor.reader.ui.kioskcontent.KioskGridFragment
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** Picks an archive date between the first and last issue; the kiosk grid jumps to it. */
class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * All date handling uses the Europe/Copenhagen time zone, so the day shown and checked is that
     * zone's calendar day.
     */
    private val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Copenhagen"))
    private val RESTORE_MIN_DATE = "restore_min_date"
    private val RESTORE_MAX_DATE = "restore_max_date"
    var mMinDate: Date? = null
    var mMaxDate: Date? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (savedInstanceState != null) {
            mMinDate = savedInstanceState.getSerializable(RESTORE_MIN_DATE) as Date
            mMaxDate = savedInstanceState.getSerializable(RESTORE_MAX_DATE) as Date
        }
        calendar.time = mMaxDate!!
        val dialog = DatePickerDialog(requireContext(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = mMinDate!!.time
        dialog.datePicker.maxDate = mMaxDate!!.time
        return dialog
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Sets only year, month and day. The time of day left from earlier use of calendar stays,
        // at first the max date's time, and it enters the range check below.
        calendar[year, monthOfYear] = dayOfMonth
        if (mMaxDate!!.time >= calendar.time.time && mMinDate!!.time <= calendar.time.time) {
            val target = targetFragment
            if (target is KioskGridFragment && target.mArchiveEnable) {
                target.findProvisionalOnTheSelectedDate(calendar, true)
                target.mCalender.set(year, monthOfYear, dayOfMonth)
            }
        } else {
            Toast.makeText(context, R.string.unable_to_pick_date, Toast.LENGTH_LONG).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(RESTORE_MIN_DATE, mMinDate)
        outState.putSerializable(RESTORE_MAX_DATE, mMaxDate)
    }

    fun setDates(minDate: Date, maxDate: Date) {
        mMinDate = minDate
        mMaxDate = maxDate
    }
}

/*
 * Lets the user pick a year between the years of a stored earliest and latest date, then hands the
 * resulting calendar to a target KioskGridFragment when its archive is enabled. setDates must be
 * called before the dialog is created, because both dates are force-unwrapped there.
 * onSaveInstanceState keeps the dates so a recreated dialog can restore them. onDateSet is a
 * second path: it checks a full date against the same range and shows a toast when the date falls
 * outside it.
 */
package com.velrotor.reader.fragments.dialogs

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.Service
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.velrotor.reader.R
import com.velrotor.reader.ui.kioskcontent.KioskGridFragment
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class YearPickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    var yearPickerDialog: AlertDialog? = null
    /**
     * Shared by dialog creation and both result paths; after onCreateDialog it holds the earliest
     * date, which the OK handler relies on.
     */
    private var calendar = Calendar.getInstance()
    private val RESTORE_MIN_DATE = "restore_min_date"
    private val RESTORE_MAX_DATE = "restore_max_date"
    var mMinDate: Date? = null
    var mMaxDate: Date? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity?.getSystemService(Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val numberPicker = inflater.inflate(R.layout.archive_year_picker, null) as NumberPicker
        if (savedInstanceState != null) {
            mMinDate = savedInstanceState.getSerializable(RESTORE_MIN_DATE) as Date
            mMaxDate = savedInstanceState.getSerializable(RESTORE_MAX_DATE) as Date
        }
        // Fixing the time zone makes the year of each boundary date independent of the device's
        // zone, so a date close to midnight at a year's end gets the same year on every device.
        calendar.timeZone = TimeZone.getTimeZone("Europe/Copenhagen")

        //Sets MaxValue to the year of the latest date
        calendar.time = mMaxDate!!
        numberPicker.maxValue = calendar.get(Calendar.YEAR)

        //Sets value to the year of the latest date
        numberPicker.value = calendar.get(Calendar.YEAR)

        //Sets MinValue to the year of the earliest date
        calendar.time = mMinDate!!
        numberPicker.minValue = calendar.get(Calendar.YEAR)


        // The OK handler compares the picked year with the calendar's current year, which is the
        // earliest date's year set just above. Picking that year returns the exact earliest date,
        // so the result never lands before it. Any other year becomes 1 January at 00:00:00, since
        // month 0 is January.
        builder
                .setTitle(R.string.choose_a_year)
                .setView(numberPicker)
                .setPositiveButton(R.string.ok) { dialog, which ->
                    if (numberPicker.value == calendar.get(Calendar.YEAR)) {
                        //If the calendar's year is picked, use the exact min date
                        calendar.time = mMinDate
                    } else {
                        //Otherwise use the first day of the picked year
                        calendar.set(numberPicker.value, 0, 1, 0, 0, 0)
                    }

                    val target = targetFragment
                    if (target is KioskGridFragment) {
                        val kioskGridFragment = target as KioskGridFragment?
                        if (kioskGridFragment!!.mArchiveEnable) {
                            kioskGridFragment.findProvisionalOnTheSelectedDate(calendar, false)
                        }
                    }
                }
                .setNegativeButton(R.string.cancel) { id, _ -> }

        yearPickerDialog = builder.create()
        return yearPickerDialog!!
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Sets year, month and day while keeping the calendar's time of day; the check below
        // compares milliseconds and includes both ends of the range.
        calendar[year, monthOfYear] = dayOfMonth
        if (mMaxDate!!.time >= calendar.time.time && mMinDate!!.time <= calendar.time.time) {

            //Pass the selected date on to the kiosk grid
            val target = targetFragment
            if (target is KioskGridFragment) {
                val kioskGridFragment = target as KioskGridFragment?
                if (kioskGridFragment!!.mArchiveEnable) {
                    kioskGridFragment.findProvisionalOnTheSelectedDate(calendar, true)
                    kioskGridFragment.mCalender.set(year, monthOfYear, dayOfMonth)
                }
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

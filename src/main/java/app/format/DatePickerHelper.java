/*
 * Opens a system date picker preset to a given date and reports the chosen date back as a string
 * in one pattern. showDatePicker builds a single US-locale formatter from dateFormat and uses it
 * to parse the preset date. It hands that same formatter to the dialog's listener, which goes
 * through onDateSet, so the picked date is written back in the same pattern before reaching the
 * caller's handler.
 */
package app.format;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerHelper {

    /**
     * The pattern used both to read the preset date and to write the picked one; an instance never
     * changes it after construction.
     */
    public final String dateFormat;

    /** Falls back to "yyyy-MM-dd" when bit 0 of the mask is set. */
    public DatePickerHelper(String dateFormat, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of mask is set, the default pattern is used and the given one is ignored;
        // with mask 0 the given pattern is kept, and marker is not read.
        this((mask & 1) != 0 ? "yyyy-MM-dd" : dateFormat);
    }

    /** The default pattern, "yyyy-MM-dd". */
    public DatePickerHelper() {
        this(null, 1, null);
    }

    public DatePickerHelper(String dateFormat) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        this.dateFormat = dateFormat;
    }

    /**
     * The dialog reports a zero-based month, as Calendar uses, so it goes straight into
     * calendar.set; month 0 with "MM" formats as "01". The time of day stays at the current
     * moment, and patterns without time fields drop it.
     */
    public static final void onDateSet(SimpleDateFormat dateFormat, Function1 handler, DatePicker datePicker, int year, int month, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(dateFormat, "$dateFormat");
        Intrinsics.checkNotNullParameter(handler, "$handler");
        Intrinsics.checkNotNullParameter(datePicker, "<anonymous parameter 0>");
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        String dateTime = dateFormat.format(calendar.getTime()).toString();
        handler.invoke(dateTime);
    }

    public final void showDatePicker(String selectedDate, Context context, Function1<? super String, kotlin.Unit> handler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(handler, "handler");

        // Locale.US keeps digits and month names the same whatever the device locale, so strings
        // written by this helper parse back on the next call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.dateFormat, Locale.US);

        Calendar calendar = Calendar.getInstance();
        // A null selectedDate leaves the calendar at today. A string that doesn't match dateFormat
        // throws ParseException out of this method, and no dialog is shown.
        if (selectedDate != null) {
            Date initialDate;
            try {
                initialDate = simpleDateFormat.parse(selectedDate);
            } catch (ParseException e) {
                throw sneakyThrow(e);
            }
            if (initialDate != null) {
                Intrinsics.checkNotNullExpressionValue(initialDate, "initialDate");
                calendar.setTime(initialDate);
            }
        }

        // Calendar.MONTH is zero-based, which is what DatePickerDialog takes, so no offset is
        // applied.
        int initialYear = calendar.get(Calendar.YEAR);
        int initialMonth = calendar.get(Calendar.MONTH);
        int initialDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> onDateSet(simpleDateFormat, handler, view, year, month, dayOfMonth),
                initialYear, initialMonth, initialDay);

        datePickerDialog.show();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at run time, so the original exception is thrown as is; the return
        // type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}

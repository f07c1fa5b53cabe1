/*
 * Turns verification values into user-facing text from the app's string resources. documentLabel
 * maps a document type id to its localized label. formatTimeRemaining turns a UTC expiry timestamp
 * into a short "time left" phrase: it splits the gap from now into whole hours, minutes or seconds
 * and picks singular or plural resources for each. INSTANCE is the shared object callers use, and
 * neither method keeps state between calls.
 */
package app.format;

import android.content.Context;

import resources.VerificationStringIds;

import java.util.TimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizedFormatter {
    public static final LocalizedFormatter INSTANCE = new LocalizedFormatter();

    /**
     * Only four ids have labels; any other id comes back unchanged, so unknown document types
     * still show their raw id.
     */
    public final String documentLabel(String docId, Context context) {
        int stringRes;
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(context, "context");
        switch (docId) {
            case "proof-of-residency":
                stringRes = VerificationStringIds.metamap_label_proof_of_address;
                docId = context.getString(stringRes);
                break;
            case "driving-license":
                stringRes = VerificationStringIds.metamap_label_drivers_license;
                docId = context.getString(stringRes);
                break;
            case "national-id":
                stringRes = VerificationStringIds.metamap_label_national_id;
                docId = context.getString(stringRes);
                break;
            case "passport":
                stringRes = VerificationStringIds.metamap_label_passport;
                docId = context.getString(stringRes);
                break;
        }

        Intrinsics.checkNotNullExpressionValue(docId, "when (docId) {\n        N\u2026    docId\n        }\n    }");
        return docId;
    }

    /**
     * Returns null for a null timestamp, and "" once under a second remains or the expiry has
     * passed. Hours and minutes are joined by a space when both are at least one, a zero part is
     * left out, and seconds show only when no whole minute remains. E.g. 150 minutes gives the
     * plural hours and plural minutes strings, and 120 minutes gives only the hours string.
     */
    public final String formatTimeRemaining(final String expirationDateTimeEncoded, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (expirationDateTimeEncoded != null) {
            final Calendar currentCal = Calendar.getInstance();
            // 'Z' is matched as a literal letter, not read as a zone, so setting UTC is what makes
            // the parsed instant correct. A string that doesn't match the pattern throws
            // ParseException from this method.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date parsedTimestamp;
            try {
                parsedTimestamp = dateFormat.parse(expirationDateTimeEncoded);
            } catch (ParseException e) {
                throw sneakyThrow(e);
            }

            Calendar expirationDate = Calendar.getInstance();
            if (parsedTimestamp != null) {
                Intrinsics.checkNotNullExpressionValue(parsedTimestamp, "parsedTimestamp");
                expirationDate.setTime(parsedTimestamp);
            }

            // The TimeUnit conversions truncate toward zero, so 89 seconds left gives 1 minute and
            // partial units are dropped rather than rounded. A past expiry gives negative counts.
            long remainingMillis = parsedTimestamp.getTime() - currentCal.getTimeInMillis();
            long expirationParsedMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis);
            long expirationParsedSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis);
            // Splits total minutes into whole hours and the leftover minutes; e.g. 61 minutes
            // gives 1 and 1, which takes the singular hour plus singular minute branch.
            long hourRemaining = expirationParsedMinutes / 60;
            long minuteRemaining = expirationParsedMinutes % 60;
            String formatted;


            if (hourRemaining > 1L && minuteRemaining > 1L) {
                formatted = new StringBuilder().append(context.getResources().getString(VerificationStringIds.metamap_hours, hourRemaining)).append(' ').append(context.getResources().getString(VerificationStringIds.metamap_minutes, minuteRemaining)).toString();
            } else if (hourRemaining > 1L && minuteRemaining == 1L) {
                formatted = new StringBuilder().append(context.getResources().getString(VerificationStringIds.metamap_hours, hourRemaining)).append(' ').append(context.getResources().getString(VerificationStringIds.metamap_minute, minuteRemaining)).toString();
            } else if (hourRemaining == 1L && minuteRemaining > 1L) {
                formatted = new StringBuilder().append(context.getResources().getString(VerificationStringIds.metamap_hour, hourRemaining)).append(' ').append(context.getResources().getString(VerificationStringIds.metamap_minutes, minuteRemaining)).toString();
            } else if (hourRemaining == 1L && minuteRemaining == 1L) {
                formatted = new StringBuilder().append(context.getResources().getString(VerificationStringIds.metamap_hour, hourRemaining)).append(' ').append(context.getResources().getString(VerificationStringIds.metamap_minute, minuteRemaining)).toString();
            } else if (hourRemaining > 1L) {
                formatted = context.getResources().getString(VerificationStringIds.metamap_hours, hourRemaining);
            } else if (minuteRemaining > 1L) {
                // Here hours are always 0. Larger hours, and one hour with more than one minute,
                // were handled above, and negative totals leave a remainder of zero or less, so
                // the total minute count equals minuteRemaining.
                formatted = context.getResources().getString(VerificationStringIds.metamap_minutes, (int) expirationParsedMinutes);
            } else if (hourRemaining == 1L) {
                // Reached for 60 minutes up to just under 62, where the leftover minutes are 0,
                // e.g. 60 minutes gives the singular hour string alone.
                formatted = context.getResources().getString(VerificationStringIds.metamap_hour, hourRemaining);
            } else if (minuteRemaining == 1L) {
                // As above, hours are 0 here, so e.g. 1 minute 30 seconds shows only the singular
                // minute and drops the seconds.
                formatted = context.getResources().getString(VerificationStringIds.metamap_minute, (int) expirationParsedMinutes);
            } else {
                // E.g. 45 seconds left gives the seconds string with 45; zero or negative seconds
                // give "".
                formatted = expirationParsedSeconds >= 1L ? context.getResources().getString(VerificationStringIds.metamap_seconds, (int) expirationParsedSeconds) : "";
            }
            return formatted;
        } else {
            return null;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

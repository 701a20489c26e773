// Stand-in for Realm's Java runtime (no Realm 3 is served here, and its native core can't load on
// the JVM): in memory, with only the members that the SDK's code calls.
package io.realm.internal.android;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.realm.exceptions.RealmException;

public class JsonUtils {

    // Milliseconds since the epoch, plain or in the "/Date(1500)/" form, an optional time zone
    // offset after the number ignored.
    private static final Pattern MILLIS = Pattern.compile("^(?:/Date\\()?(-?\\d+)(?:[+-]\\d+)?(?:\\)/)?$");

    /**
     * Reads a JSON date string: milliseconds since the epoch, or an ISO 8601 date and time.
     * An empty string gives null.
     */
    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        Matcher matcher = MILLIS.matcher(date);
        if (matcher.matches()) {
            // A number too large for a long throws NumberFormatException here, while Realm wraps
            // it in a RealmException.
            return new Date(Long.parseLong(matcher.group(1)));
        }
        try {
            return ISO8601Utils.parse(date, new ParsePosition(0));
        } catch (ParseException e) {
            throw new RealmException(e.getMessage());
        }
    }
}

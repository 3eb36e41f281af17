package DalnoLin;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class Iso8601 {
	private static final String UTC_ID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
	private static final TimeZone UTC_ZONE = TimeZone
			.getTimeZone(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

	/**
	 * Returns the specified Date as a String in ISO8601 format without millisecond precision in the UTC time zone.
	 *
	 * @param date Date
	 * @return String
	 * @see Iso8601#format(Date, boolean, TimeZone)
	 */
	public static String format(Date date) {
		return format(date, false, UTC_ZONE);
	}

	/**
	 * Returns the specified Date as a String in ISO8601 format, with or without millisecond precision in the UTC time
	 * zone.
	 *
	 * @param date              Date
	 * @param useMilliseconds boolean
	 * @return String
	 * @see Iso8601#format(Date, boolean, TimeZone)
	 */
	public static String format(Date date, boolean useMilliseconds) {
		return format(date, useMilliseconds, UTC_ZONE);
	}

	/**
	 * Returns the specified Date as a String in ISO8601 format, with or without millisecond precision in the specified
	 * time zone.
	 *
	 * @param date            Date
	 * @param useMilliseconds boolean
	 * @param timeZone        TimeZone
	 * @return String
	 */
	public static String format(Date date, boolean useMilliseconds, TimeZone timeZone) {
		Calendar calendar = new GregorianCalendar(timeZone, Locale.US);
		calendar.setTime(date);
		int capacity = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").length()
				+ (useMilliseconds ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").length() : 0)
				+ (timeZone.getRawOffset() == 0 ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")
				: bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")).length();
		StringBuilder formatted = new StringBuilder(capacity);
		appendPadded(formatted, calendar.get(Calendar.YEAR),
				bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").length());
		formatted.append('-');
		appendPadded(formatted, calendar.get(Calendar.MONTH) + 1,
				bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").length());
		formatted.append('-');
		appendPadded(formatted, calendar.get(Calendar.DAY_OF_MONTH),
				bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").length());
		formatted.append('T');
		appendPadded(formatted, calendar.get(Calendar.HOUR_OF_DAY),
				bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").length());
		formatted.append(':');
		appendPadded(formatted, calendar.get(Calendar.MINUTE),
				bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").length());
		formatted.append(':');
		appendPadded(formatted, calendar.get(Calendar.SECOND),
				bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").length());
		if (useMilliseconds) {
			formatted.append('.');
			appendPadded(formatted, calendar.get(Calendar.MILLISECOND),
					bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").length());
		}
		int offset = timeZone.getOffset(calendar.getTimeInMillis());
		if (offset != 0) {
			int hours = Math.abs((offset / 60000) / 60);
			int minutes = Math.abs((offset / 60000) % 60);
			formatted.append(offset < 0 ? '-' : '+');
			appendPadded(formatted, hours,
					bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").length());
			formatted.append(':');
			appendPadded(formatted, minutes,
					bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").length());
		} else {
			formatted.append('Z');
		}
		return formatted.toString();
	}

	/**
	 * Returns the Date parsed from the specified string which should be in "yyyy-MM-dd'T'HH:mm:ss.SSSZ" or
	 * "yyyy-MM-dd'T'HH:mm:ssZ" format. The parsing starts at the index of the given ParsePosition, which is updated
	 * on success.
	 *
	 * <p><b>Warning:</b> This method does not parse arbitrary ISO8601 strings; it parses strings in the format output by
	 * {@link Iso8601#format(Date)}.
	 *
	 * @param value    String
	 * @param position ParsePosition
	 * @return Date
	 * @throws ParseException
	 */
	public static Date parse(String value, ParsePosition position) throws ParseException {
		Exception ex;
		try {
			int offset = position.getIndex();
			int year = parseDigits(value, offset, offset += 4);
			if (matchesAt(value, offset, '-'))
				offset++;
			int month = parseDigits(value, offset, offset += 2);
			if (matchesAt(value, offset, '-'))
				offset++;
			int day = parseDigits(value, offset, offset += 2);
			boolean hasTime = matchesAt(value, offset, 'T');
			if (!hasTime && (value.length() <= offset)) {
				Calendar calendar = new GregorianCalendar(year, month - 1, day);
				position.setIndex(offset);
				return calendar.getTime();
			}
			int hour = 0;
			int minutes = 0;
			int seconds = 0;
			int milliseconds = 0;
			if (hasTime) {
				hour = parseDigits(value, ++offset, offset += 2);
				if (matchesAt(value, offset, ':'))
					offset++;
				minutes = parseDigits(value, offset, offset += 2);
				if (matchesAt(value, offset, ':'))
					offset++;
				// second and milliseconds can be optional
				if (value.length() > offset) {
					char c = value.charAt(offset);
					if ((c != 'Z') && (c != '+') && (c != '-')) {
						seconds = parseDigits(value, offset, offset += 2);
						if (seconds > 59 && seconds < 63)
							seconds = 59; // truncate up to 3 leap seconds
						if (matchesAt(value, offset, '.')) {
							// assume at least one digit after the dot
							int next = skipDigits(value, ++offset + 1);
							int parseEndOffset = Math.min(next, offset + 3);  // max 3 char
							int fraction = parseDigits(value, offset, parseEndOffset);
							switch (parseEndOffset - offset) { // normalize to 3 digits ('S' can be > 3)
								case 1:
									milliseconds = fraction * 100;
									break;
								case 2:
									milliseconds = fraction * 10;
									break;
								default:
									milliseconds = fraction;
									break;
							}
							offset = next;
						}
					}
					// else no seconds present
				}
				// else no seconds present
			}
			TimeZone timezone = null;
			if (value.length() <= offset) {
				throw new IllegalArgumentException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
			}
			char marker = value.charAt(offset);
			switch (marker) {
				case 'Z':
					timezone = UTC_ZONE;
					offset++;
					break;
				case '+':
				case '-':
					String timezoneOffset = value.substring(offset);
					if (timezoneOffset.length() < 5) { // "HHmm"
						timezoneOffset += bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
					}
					offset += timezoneOffset.length();
					if (bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").equals(timezoneOffset)
							|| bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").equals(timezoneOffset)) {
						timezone = UTC_ZONE;
						break;
					}
					String id = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + timezoneOffset;
					timezone = TimeZone.getTimeZone(id);
					String act = timezone.getID();
					if (!act
							.equals(id) && !act.replace(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "")
							.equals(id)) {
						throw new IndexOutOfBoundsException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + id + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + timezone
								.getID());
					}
					break;
				default:
					throw new IndexOutOfBoundsException(
							bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + marker + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
			}
			Calendar calendar = new GregorianCalendar(timezone);
			calendar.setLenient(false);
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month - 1);
			calendar.set(Calendar.DAY_OF_MONTH, day);
			calendar.set(Calendar.HOUR_OF_DAY, hour);
			calendar.set(Calendar.MINUTE, minutes);
			calendar.set(Calendar.SECOND, seconds);
			calendar.set(Calendar.MILLISECOND, milliseconds);
			position.setIndex(offset);
			return calendar.getTime();
		} catch (IndexOutOfBoundsException e) {
			ex = e;
		} catch (NumberFormatException e) {
			ex = e;
		} catch (IllegalArgumentException e) {
			ex = e;
		}
		// Build a ParseException carrying the input and the original cause.
		String input = (value == null) ? null : "" + value + "";
		String message = ex.getMessage();
		if (message == null || message.isEmpty()) {
			message = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + ex.getClass().getName()
					+ bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
		}
		ParseException pe = new ParseException(
				bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + input + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + message, position.getIndex());
		pe.initCause(ex);
		throw pe;
	}

	/**
	 * Returns true if the specified index contains the specified character.
	 *
	 * @param value String
	 * @param index int
	 * @param ch    char
	 * @return boolean
	 */
	private static boolean matchesAt(String value, int index, char ch) {
		return index < value.length() && value.charAt(index) == ch;
	}

	/**
	 * Parse the numeric data between two offsets of the string.
	 *
	 * @param value the string to parse.
	 * @param from  the begin of the part to parse.
	 * @param to    the end of the part to parse.
	 * @return int the number parsed.
	 * @throws NumberFormatException if the parse was not successful.
	 */
	private static int parseDigits(String value, int from, int to) throws NumberFormatException {
		if ((from < 0) || (to > value.length()) || (from > to)) {
			throw new NumberFormatException(value);
		}
		int result = 0;
		int index = from;
		if (from < to) {
			int digit = Character.digit(value.charAt(index++), 10);
			if (digit < 0) {
				throw new NumberFormatException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + value.substring(from, to));
			}
			result = -digit;
		}
		while (index < to) {
			int digit = Character.digit(value.charAt(index++), 10);
			if (digit < 0) {
				throw new NumberFormatException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + value.substring(from, to));
			}
			result *= 10;
			result -= digit;
		}
		return -result;
	}

	private static void appendPadded(StringBuilder buf, int n, int pad) {
		String nstr = Integer.toString(n);
		for (int i = pad - nstr.length(); i > 0; i--) {
			buf.append('0');
		}
		buf.append(nstr);
	}

	private static int skipDigits(String s, int from) {
		for (int i = from; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c < '0' || c > '9') {
				return i;
			}
		}
		return s.length();
	}
}

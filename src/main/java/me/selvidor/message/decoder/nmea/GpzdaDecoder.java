/*
 * Decodes a ZDA sentence, split into fields, into a Gpzda result pairing a Date with the UTC time
 * from field 1; fields after index 4 are not read.
 */
package me.selvidor.message.decoder.nmea;

import com.quavavel.utils.Date;
import com.quavavel.utils.Time;
import com.quavavel.utils.formatter.NumberFormatter;
import com.quavavel.utils.formatter.TimeFormatter;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class GpzdaDecoder extends AsciiMessageDecoder {

	@Override
	public Message getMessage() {
		return SupportedMessages.ASCII.GPZDA;
	}

	@Override
	protected Gpzda onDecode(String[] msgValues) {
		// Indices 1 to 4 are read, so five entries are the minimum; shorter input returns null.
		if (msgValues.length < 5) return null;

		Time utcTime = TimeFormatter.parse(msgValues[1]);
		int day = NumberFormatter.parseInt(msgValues[2]);
		int month = NumberFormatter.parseInt(msgValues[3]);
		int year = NumberFormatter.parseInt(msgValues[4]);

		// Fields arrive as day, month and year at 2, 3 and 4, while Date takes year first, so the
		// order is reversed here.
		return new Gpzda(new Date(year, month, day), utcTime);
	}

	public static final class Gpzda extends MessageResult {

		public Date date;
		public Time utcTime;

		public Gpzda(Date date, Time utcTime) {
			this.date = date;
			this.utcTime = utcTime;

		}

		@Override
		public String toString() {
			return "Gpzda{" +
					"date=" + date +
					", utcTime=" + utcTime +
					'}';
		}
	}
}

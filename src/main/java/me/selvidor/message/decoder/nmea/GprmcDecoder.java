/*
 * Decodes an RMC sentence, split into fields, into a Gprmc result with date, time, validity,
 * position, speed, course and a signed magnetic value. onDecode reads indices 1 to 11, using
 * shared formatters for each text-to-value step and combining paired fields where a following
 * letter sets the hemisphere or sign. GnrmcDecoder inherits this parsing.
 */
package me.selvidor.message.decoder.nmea;

import com.quavavel.unit.converter.SpeedUnitConverter;
import com.quavavel.utils.Date;
import com.quavavel.utils.Time;
import com.quavavel.utils.formatter.BooleanFormatter;
import com.quavavel.utils.formatter.DateFormatter;
import com.quavavel.utils.formatter.LatLonFormatter;
import com.quavavel.utils.formatter.NumberFormatter;
import com.quavavel.utils.formatter.SignFormatter;
import com.quavavel.utils.formatter.TimeFormatter;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

/**
 * $GPRMC包:
 * $GPRMC,000002,A,7328.13230,N,4737.14957,E,0.147,182.41,170123,,D*7F
 */

public class GprmcDecoder extends AsciiMessageDecoder {

	@Override
	public Message getMessage() {
		return SupportedMessages.ASCII.GPRMC;
	}

	@Override
	protected Gprmc onDecode(String[] msgValues) {

		// Index 11 is the last read, so twelve entries are required; shorter input yields null.
		if (msgValues.length < 12) return null;

		Time utcTime = TimeFormatter.parse(msgValues[1]);
		// Validity comes from comparing the status field with "A", the value the sample above
		// carries.
		boolean posValid = BooleanFormatter.parse(msgValues[2], "A");
		double lat = LatLonFormatter.parseLatitude(msgValues[3], msgValues[4]);
		double lon = LatLonFormatter.parseLongitude(msgValues[5], msgValues[6]);
		// horzSpeed holds the result of knot2kms applied to field 7, not the raw field value.
		double horzSpeed = SpeedUnitConverter.knot2kms(NumberFormatter.parseDouble(msgValues[7]));
		double azimuth = NumberFormatter.parseDouble(msgValues[8]);
		// Date is parsed from field 9 alone; the time comes separately from field 1.
		Date date = DateFormatter.parseDate(msgValues[9]);
		// Field 10 is multiplied by the sign SignFormatter derives from field 11 compared with
		// "E".
		double magVer = NumberFormatter.parseDouble(msgValues[10]) * SignFormatter.parse(msgValues[11], "E");

		return new Gprmc(date, utcTime, posValid, lat, lon, horzSpeed, azimuth, magVer);
	}

	/**
	 * Final, with no no-argument constructor or setters, so values are supplied once through the
	 * constructor, though the fields stay public and writable.
	 */
	public static final class Gprmc extends MessageResult {

		public Date date;
		public Time utcTime;
		public boolean posValid;
		public double lat;
		public double lon;
		public double horzSpeed;
		public double azimuth;
		public double magVer;

		public Gprmc(Date date, Time utcTime, boolean posValid, double lat, double lon, double horzSpeed, double azimuth, double magVer) {
			this.date = date;
			this.utcTime = utcTime;
			this.posValid = posValid;
			this.lat = lat;
			this.lon = lon;
			this.horzSpeed = horzSpeed;
			this.azimuth = azimuth;
			this.magVer = magVer;
		}

		@Override
		public String toString() {
			return "Gprmc{" +
					"date=" + date +
					", utcTime=" + utcTime +
					", posValid=" + posValid +
					", lat=" + lat +
					", lon=" + lon +
					", horzSpeed=" + horzSpeed +
					", azimuth=" + azimuth +
					", magVer=" + magVer +
					'}';
		}
	}

}

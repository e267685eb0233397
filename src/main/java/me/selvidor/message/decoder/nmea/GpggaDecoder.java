/*
 * Turns a GGA sentence, already split into a field array, into a Gpgga result by reading fixed
 * indices through the shared formatters. onDecode rejects short arrays with null, parses each
 * field and hands the values to the all-field constructor. Gpgga fills itself in two steps: the
 * full set delegates to one set for time and quality fields and to setPosition for coordinates, so
 * either part can be updated alone. GnggaDecoder reuses this parsing.
 */
package me.selvidor.message.decoder.nmea;

import com.quavavel.utils.Time;
import com.quavavel.utils.formatter.LatLonFormatter;
import com.quavavel.utils.formatter.NumberFormatter;
import com.quavavel.utils.formatter.TimeFormatter;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class GpggaDecoder extends AsciiMessageDecoder<GpggaDecoder.Gpgga> {

	@Override
	public Message getMessage() {
		return SupportedMessages.ASCII.GPGGA;
	}

	@Override
	protected Gpgga onDecode(String[] msgValues) {
		// Index 14 is the last one read, so 15 entries are the minimum; a shorter array yields
		// null instead of an index exception.
		if (msgValues.length < 15) return null;

		Time utcTime = TimeFormatter.parse(msgValues[1]);

		// Each coordinate combines a value field with the hemisphere field after it, 2 with 3 and
		// 4 with 5.
		double lat = LatLonFormatter.parseLatitude(msgValues[2], msgValues[3]);
		double lon = LatLonFormatter.parseLongitude(msgValues[4], msgValues[5]);
		int diffType = NumberFormatter.parseInt(msgValues[6]);
		int sats = NumberFormatter.parseInt(msgValues[7]);
		double hdop = NumberFormatter.parseDouble(msgValues[8]);
		double alt = NumberFormatter.parseDouble(msgValues[9]);
		// Indices 10 and 12 are skipped; only undulation at 11 and age at 13 are read.
		double undulation = NumberFormatter.parseDouble(msgValues[11]);
		int age = NumberFormatter.parseInt(msgValues[13]);
		// Station id is stored as the raw field text without parsing.
		String stationId = msgValues[14];
		return new Gpgga(utcTime, lat, lon, alt, diffType, sats, hdop, undulation, age, stationId);
	}

	public static class Gpgga extends MessageResult {

		public Time utcTime;
		public double lat;
		public double lon;
		public double alt;
		public int diffType;
		public int sats;
		public double hdop;
		public double undulation;
		public int age;
		public String stationId;

		/**
		 * Leaves every field at its default, a null time and zeros, until one of the set methods
		 * runs.
		 */
		public Gpgga() {
		}

		public Gpgga(Time utcTime, double lat, double lon, double alt,
				int diffType, int sats, double hdop, double undulation, int age, String stationId) {
			set(utcTime, lat, lon, alt, diffType, sats, hdop, undulation, age, stationId);
		}

		public void set(Time utcTime, double lat, double lon, double alt,
				int diffType, int sats, double hdop, double undulation, int age, String stationId) {
			set(utcTime, diffType, sats, hdop, undulation, age, stationId);
			setPosition(lat, lon, alt);
		}

		/**
		 * Leaves lat, lon and alt untouched, so callers can refresh the status fields while
		 * keeping an earlier position.
		 */
		public void set(Time utcTime, int diffType, int sats, double hdop, double undulation, int age, String stationId) {
			this.utcTime = utcTime;
			this.diffType = diffType;
			this.sats = sats;
			this.hdop = hdop;
			this.undulation = undulation;
			this.age = age;
			this.stationId = stationId;
		}

		public void setPosition(double lat, double lon, double alt) {
			this.lat = lat;
			this.lon = lon;
			this.alt = alt;
		}

		@Override
		public String toString() {
			return "Gpgga{" +
					"utcTime=" + utcTime +
					", lat=" + lat +
					", lon=" + lon +
					", alt=" + alt +
					", diffType=" + diffType +
					", sats=" + sats +
					", hdop=" + hdop +
					", undulation=" + undulation +
					", age=" + age +
					", stationId=" + stationId +
					'}';
		}
	}
}

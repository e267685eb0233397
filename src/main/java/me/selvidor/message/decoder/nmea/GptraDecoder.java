/*
 * Decodes a TRA sentence, split into fields, into a Gptra result with time, heading, pitch, roll,
 * a solution status, a satellite count, an age and a station id. Gptra mirrors Gpgga's layout: the
 * full set routes the status fields to one set overload and the three angles to setPosition, so
 * either group can be replaced alone.
 */
package me.selvidor.message.decoder.nmea;

import com.quavavel.utils.Time;
import com.quavavel.utils.formatter.NumberFormatter;
import com.quavavel.utils.formatter.TimeFormatter;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

/**
 * $GPTRA包:
 * $GPTRA,021848.20,014.90,-000.42,+000.38,16,060,01.18,0450,*73
 */

public class GptraDecoder extends AsciiMessageDecoder<GptraDecoder.Gptra> {

	@Override
	public Message getMessage() {
		return SupportedMessages.ASCII.GPTRA;
	}

	@Override
	protected Gptra onDecode(String[] msgValues) {
		// Index 8 is the last read, so nine entries are needed; shorter input gives null.
		if (msgValues.length < 9) return null;

		Time utcTime = TimeFormatter.parse(msgValues[1]);
		// In the sample above the three angles come from "014.90", "-000.42" and "+000.38",
		// solStatus from "16", sats from "060", age from "01.18" and the station id from "0450".
		double heading = NumberFormatter.parseDouble(msgValues[2]);
		double pitch = NumberFormatter.parseDouble(msgValues[3]);
		double roll = NumberFormatter.parseDouble(msgValues[4]);
		int solStatus = NumberFormatter.parseInt(msgValues[5]);
		int sats = NumberFormatter.parseInt(msgValues[6]);
		double age = NumberFormatter.parseDouble(msgValues[7]);
		// Station id stays raw text; toString wraps it in single quotes.
		String stationId = msgValues[8];

		return new Gptra(utcTime, heading, pitch, roll, solStatus, sats, age, stationId);
	}

	public static class Gptra extends MessageResult {

		public Time utcTime;
		public double heading;
		/**
		 * Spelled picth; it receives the pitch parsed from field 3, and toString prints it under
		 * the same spelling.
		 */
		public double picth;
		public double roll;
		public int solStatus;
		public int sats;
		public double age;
		public String stationId;

		public Gptra() {
		}

		public Gptra(Time utcTime, double heading, double picth, double roll,
				int solStatus, int sats, double age, String stationId) {
			set(utcTime, heading, picth, roll, solStatus, sats, age, stationId);
		}

		public void set(Time utcTime, double heading, double picth, double roll,
				int solStatus, int sats, double age, String stationId) {
			set(utcTime, solStatus, sats, age, stationId);
			setPosition(heading, picth, roll);
		}

		/**
		 * Leaves the three angles untouched, so status fields can be refreshed on their own.
		 */
		public void set(Time utcTime, int solStatus, int sats,
				double age, String stationId) {
			this.utcTime = utcTime;
			this.solStatus = solStatus;
			this.sats = sats;
			this.age = age;
			this.stationId = stationId;
		}

		/**
		 * Despite the name, stores the heading, pitch and roll angles, not coordinates.
		 */
		public void setPosition(double heading, double picth, double roll) {
			this.heading = heading;
			this.picth = picth;
			this.roll = roll;
		}

		@Override
		public String toString() {
			return "Gptra{" +
					"utcTime=" + utcTime +
					", heading=" + heading +
					", picth=" + picth +
					", roll=" + roll +
					", solStatus=" + solStatus +
					", sats=" + sats +
					", age=" + age +
					", stationId='" + stationId + '\'' +
					'}';
		}
	}
}

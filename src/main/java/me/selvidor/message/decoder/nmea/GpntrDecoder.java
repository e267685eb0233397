/*
 * Reads an NTR sentence, split into fields, into a Gpntr result carrying the time, a differential
 * type, a distance with three further distance values and a station id. onDecode checks the
 * length, parses indices 1 to 7 in order and passes them straight to the constructor.
 */
package me.selvidor.message.decoder.nmea;

import com.quavavel.utils.Time;
import com.quavavel.utils.formatter.NumberFormatter;
import com.quavavel.utils.formatter.TimeFormatter;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class GpntrDecoder extends AsciiMessageDecoder<GpntrDecoder.Gpntr> {

	@Override
	protected Gpntr onDecode(String[] msgValues) {
		// Index 7 is the last field read, so at least eight entries are needed; shorter input
		// returns null.
		if (msgValues.length < 8) return null;

		Time utcTime = TimeFormatter.parse(msgValues[1]);
		int diffType = NumberFormatter.parseInt(msgValues[2]);
		// For the sample below this gives diffType -1 and distance 1561.540, then -1159.812,
		// 612.992 and 6.259 for the x, y and h values.
		double distance = NumberFormatter.parseDouble(msgValues[3]);
		double xFlatDistance = NumberFormatter.parseDouble(msgValues[4]);
		double yFlatDistance = NumberFormatter.parseDouble(msgValues[5]);
		double hFlatDistance = NumberFormatter.parseDouble(msgValues[6]);
		// Station id stays as raw text.
		String stationId = msgValues[7];

		return new Gpntr(utcTime, diffType, distance, xFlatDistance, yFlatDistance, hFlatDistance, stationId);
	}

	@Override
	public Message getMessage() {
		return SupportedMessages.ASCII.GPNTR;
	}

	/**
	 * $GPNTR包:
	 * $GPNTR,003136.80,-1,1561.540,-1159.812,612.992,6.259,7730*4a
	 */
	public static class Gpntr extends MessageResult {

		public Time utcTime;
		public int diffType;
		public double distance;
		public double xFlatDistance;
		public double yFlatDistance;
		public double hFlatDistance;
		public String stationId;

		/**
		 * Gpntr has no set method, so an instance from this constructor is filled only by
		 * assigning the public fields directly.
		 */
		public Gpntr() {
		}

		public Gpntr(Time utcTime, int diffType, double distance,
				double xFlatDistance, double yFlatDistance, double hFlatDistance, String stationId) {
			this.utcTime = utcTime;
			this.diffType = diffType;
			this.distance = distance;
			this.xFlatDistance = xFlatDistance;
			this.yFlatDistance = yFlatDistance;
			this.hFlatDistance = hFlatDistance;
			this.stationId = stationId;
		}

		@Override
		public String toString() {
			return "Gpntr{" +
					"utcTime=" + utcTime +
					", diffType=" + diffType +
					", distance=" + distance +
					", xFlatDistance=" + xFlatDistance +
					", yFlatDistance=" + yFlatDistance +
					", hFlatDistance=" + hFlatDistance +
					", stationId=" + stationId +
					'}';
		}
	}
}

/*
 * Decodes a YBM sentence, split into fields, into a final Gpybm result holding a text field sn,
 * time, position, ellipsoid height, heading, pitch and four speed values. Unlike the GGA and RMC
 * decoders, the time sits at index 2 and latitude and longitude are read as plain numbers with no
 * hemisphere fields, so any sign must be inside the number itself.
 */
package me.selvidor.message.decoder.nmea;

import com.quavavel.utils.Time;
import com.quavavel.utils.formatter.NumberFormatter;
import com.quavavel.utils.formatter.TimeFormatter;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class GpybmDecoder extends AsciiMessageDecoder<GpybmDecoder.Gpybm> {

	@Override
	protected Gpybm onDecode(String[] msgValues) {
		// Index 11 is the last read, so twelve entries are required; shorter input returns null.
		if (msgValues.length < 12) return null;

		// Field 1 is kept as raw text.
		String sn = msgValues[1];
		Time utcTime = TimeFormatter.parse(msgValues[2]);
		double lat = NumberFormatter.parseDouble(msgValues[3]);
		double lon = NumberFormatter.parseDouble(msgValues[4]);
		double elpHeight = NumberFormatter.parseDouble(msgValues[5]);
		double heading = NumberFormatter.parseDouble(msgValues[6]);
		double pitch = NumberFormatter.parseDouble(msgValues[7]);
		double speedNorth = NumberFormatter.parseDouble(msgValues[8]);
		double speedEast = NumberFormatter.parseDouble(msgValues[9]);
		double speedDown = NumberFormatter.parseDouble(msgValues[10]);
		// Ground speed is read from its own field, not computed from the north and east values.
		double speedGround = NumberFormatter.parseDouble(msgValues[11]);

		return new Gpybm(sn, utcTime, lat, lon, elpHeight, heading, pitch,
				speedNorth, speedEast , speedDown, speedGround);
	}

	@Override
	public Message getMessage() {
		return SupportedMessages.ASCII.GPYBM;
	}

	/**
	 * Final with only the all-fields constructor; values are set once there, though the public
	 * fields remain writable.
	 */
	public static final class Gpybm extends MessageResult {

		public String sn;
		public Time utcTime;
		public double lat;
		public double lon;
		public double elpHeight;
		public double heading;
		public double pitch;
		public double speedNorth;
		public double speedEast;
		public double speedDown;
		public double speedGround;

		public Gpybm(String sn, Time utcTime, double lat, double lon, double elpHeight, double heading,
				double pitch, double speedNorth, double speedEast, double speedDown, double speedGround) {
			this.sn = sn;
			this.utcTime = utcTime;
			this.lat = lat;
			this.lon = lon;
			this.elpHeight = elpHeight;
			this.heading = heading;
			this.pitch = pitch;
			this.speedNorth = speedNorth;
			this.speedEast = speedEast;
			this.speedDown = speedDown;
			this.speedGround = speedGround;
		}

		@Override
		public String toString() {
			return "Gpybm{" +
					"sn='" + sn + '\'' +
					", utcTime=" + utcTime +
					", lat=" + lat +
					", lon=" + lon +
					", elpHeight=" + elpHeight +
					", heading=" + heading +
					", pitch=" + pitch +
					", speedNorth=" + speedNorth +
					", speedEast=" + speedEast +
					", speedDown=" + speedDown +
					", speedGround=" + speedGround +
					'}';
		}
	}
}

/*
 * Parses a GST sentence, already split into fields, into a Gpgst result holding the time and seven
 * error statistics. onDecode checks the length, reads indices 1 to 8 in the order of the format
 * line below and builds the result through its constructor, which forwards to set.
 */
package me.selvidor.message.decoder.nmea;

import com.quavavel.utils.Time;
import com.quavavel.utils.formatter.NumberFormatter;
import com.quavavel.utils.formatter.TimeFormatter;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

//$GPGST,time, rms,smjrstd,smnrstd,orient,latstd,lonstd,hgtstd*cs<cr><lf>

public class GpgstDecoder extends AsciiMessageDecoder<GpgstDecoder.Gpgst>{

	@Override
	public Message getMessage() {
		return SupportedMessages.ASCII.GPGST;
	}

	@Override
	protected Gpgst onDecode(String[] msgValues) {
		// Index 8 is the last one read, so nine entries are required; anything shorter returns
		// null.
		if (msgValues.length < 9) return null;

		Time utcTime = TimeFormatter.parse(msgValues[1]);
		double rms = NumberFormatter.parseDouble(msgValues[2]);
		double smjrstd = NumberFormatter.parseDouble(msgValues[3]);
		double smnrstd = NumberFormatter.parseDouble(msgValues[4]);
		double orient = NumberFormatter.parseDouble(msgValues[5]);
		double latstd = NumberFormatter.parseDouble(msgValues[6]);
		double lonstd = NumberFormatter.parseDouble(msgValues[7]);
		// Field 8 goes into altstd although the format line calls it hgtstd.
		double altstd = NumberFormatter.parseDouble(msgValues[8]);
		return new Gpgst(utcTime, rms, smjrstd, smnrstd, orient, latstd, lonstd, altstd);
	}

	/**
	 * Unlike the other result classes here, it does not override toString, so printing it uses
	 * whatever MessageResult or Object provides.
	 */
	public static class Gpgst extends MessageResult {

		public Time utcTime;
		public double rms;
		public double smjrstd;
		public double smnrstd;
		public double orient;
 		public double latstd;
		public double lonstd;
		public double altstd;

		/**
		 * Leaves the time null and every statistic at zero until set is called.
		 */
		public Gpgst() {
		}

		public Gpgst(Time utcTime, double rms, double smjrstd, double smnrstd,
				double orient, double latstd, double lonstd, double altstd) {
			set(utcTime, rms, smjrstd, smnrstd, orient, latstd, lonstd, altstd);
		}

		/**
		 * Overwrites all eight fields, so one instance can be reused for successive sentences.
		 */
		public void set(Time utcTime, double rms, double smjrstd, double smnrstd,
				double orient, double latstd, double lonstd, double altstd) {
			this.utcTime = utcTime;
			this.rms = rms;
			this.smjrstd = smjrstd;
			this.smnrstd = smnrstd;
			this.orient = orient;
			this.latstd = latstd;
			this.lonstd = lonstd;
			this.altstd = altstd;
		}
	}
}

/*
 * Assembles satellites-in-view data that arrives spread over several numbered sentence parts. Each
 * call to onDecode parses one part's satellite blocks and appends them to the satellites list kept
 * on the decoder, which part 1 creates afresh. Only the call for the final part returns a Gsv
 * tagged as GPS with the gathered list; every other call returns null, so parts must reach the
 * same instance in order.
 */
package me.selvidor.message.decoder.nmea;

import com.quavavel.receiver.quavavel.satellite.GnssSystem;
import com.quavavel.receiver.quavavel.satellite.Satellite;
import com.quavavel.utils.TextUtils;
import com.quavavel.utils.formatter.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class GpgsvDecoder extends AsciiMessageDecoder<GpgsvDecoder.Gsv> {

	/**
	 * Null until a part numbered 1 arrives; the same list object goes into the returned Gsv, and a
	 * cycle that starts with part 1 swaps in a new list rather than writing into one already
	 * returned.
	 */
	List<Satellite> satellites;

	@Override
	public Message getMessage() {
		return SupportedMessages.ASCII.GPGSV;
	}

	@Override
	protected Gsv onDecode(String[] msgValues) {
		// A part must carry the header at indices 0 to 3; up to four satellite blocks follow at
		// indices 4 to 19.
		if (msgValues.length < 4) return null;

		// Field 1 is the part count and field 2 this part's number; field 3 is not read.
		int totalMsg = NumberFormatter.parseInt(msgValues[1]);
		int msgNo = NumberFormatter.parseInt(msgValues[2]);

		if (msgNo == 1) {
			satellites = new ArrayList<>();
		}
		// Parts seen before any part 1 are dropped, as there is no list to add to.
		if (satellites == null) return null;

		// Block i starts after offset 3 + 4i: for i = 1 the pre-increments read prn, elevation,
		// azimuth and SNR from indices 8 to 11, and the length check needs at least 12 entries.
		int satAttrLen = 4;
		for (int i = 0; i < 4; i++) {

			// satellite blocks follow the three header fields
			int offset = i * satAttrLen + 3;
			// A part with fewer than four satellites ends after its last full block.
			if (offset + satAttrLen >= msgValues.length) break;
			String prnAttr = msgValues[++offset];
			// An empty PRN field marks a blank block, and later blocks in this part are not read.
			if (TextUtils.isEmpty(prnAttr)) break;
			int prn = NumberFormatter.parseInt(prnAttr);
			int elev = NumberFormatter.parseInt(msgValues[++offset]);
			int azimuth = NumberFormatter.parseInt(msgValues[++offset]);
			int SNR = NumberFormatter.parseInt(msgValues[++offset]);

			Satellite sat = new Satellite(prn, elev, azimuth, SNR);
			satellites.add(sat);
		}

		// With totalMsg 3, parts 1 and 2 return null and part 3 returns every satellite gathered
		// from all three.
		if (totalMsg == msgNo) {
			return new Gsv(GnssSystem.GPS, satellites);
		}
		return null;
	}

	public static class Gsv extends MessageResult {

		public GnssSystem system;
		public List<Satellite> satellites;

		public Gsv(GnssSystem system, List<Satellite> satellites) {
			set(system, satellites);
		}

		public void set(GnssSystem system, List<Satellite> satellites) {
			this.system = system;
			this.satellites = satellites;
		}

		@Override
		public String toString() {
			return "Gsv{" +
					"system=" + system +
					", satellites=" + satellites +
					'}';
		}
	}
}

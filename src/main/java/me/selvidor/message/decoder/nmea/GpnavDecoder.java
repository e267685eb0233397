/*
 * Wraps a NAV sentence without interpreting any field: onDecode joins the whole array with
 * Arrays.toString, so fields a and b become the string "[a, b]", and no length check is made.
 */
package me.selvidor.message.decoder.nmea;

import java.util.Arrays;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class GpnavDecoder extends AsciiMessageDecoder<GpnavDecoder.Gpnav> {

	@Override
	public Message getMessage() {
		return SupportedMessages.ASCII.GPNAV;
	}

	@Override
	protected GpnavDecoder.Gpnav onDecode(String[] msgValues) {
		return new Gpnav(Arrays.toString(msgValues));
	}

	public static class Gpnav extends MessageResult {

		/**
		 * Package-private and set only by the constructor.
		 */
		String gpnav;

		public Gpnav(String gpnav) {
			this.gpnav = gpnav;
		}

		@Override
		public String toString() {
			return "Gpnav{" +
					"gpnav='" + gpnav + '\'' +
					'}';
		}
	}
}

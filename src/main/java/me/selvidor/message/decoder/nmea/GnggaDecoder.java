/*
 * Decodes GNGGA sentences with the parsing inherited from GpggaDecoder; only the reported message
 * type differs.
 */
package me.selvidor.message.decoder.nmea;

import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class GnggaDecoder extends GpggaDecoder {
	@Override
	public Message getMessage() {
		return SupportedMessages.ASCII.GNGGA;
	}
}

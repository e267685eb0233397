/*
 * Decodes GNRMC sentences with the parsing inherited from GprmcDecoder; only the reported message
 * type differs.
 */
package me.selvidor.message.decoder.nmea;

import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class GnrmcDecoder extends GprmcDecoder {


	@Override
	public Message getMessage() {
		return SupportedMessages.ASCII.GNRMC;
	}
}

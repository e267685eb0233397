/*
 * Packs a single float frequency into a 4-byte payload by writing its IEEE 754 bit pattern as an
 * int at offset 0.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class GGAUpdateM10 extends MReceiverBinaryMessage {
	
	public float frequency;
	
	public GGAUpdateM10(float frequency) {
		this.frequency = frequency;
	}

    @Override
    public byte[] getOriginalMessages() {

    	initMsgGenerateHelper(4);

    	put(0,Float.floatToIntBits(frequency));
    	
    	return getMessageBytes();
    }
}

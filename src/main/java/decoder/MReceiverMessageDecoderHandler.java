/*
 * Splits a stream buffer into binary frames and passes each complete, checksum-verified frame to
 * the decoder registered for it. onDecode skips bytes until one equals the first sync byte, then
 * matches the next two bytes against one of two header layouts. The first layout reads the id,
 * body length and type from the header and checks a CRC32. The second reads its own id and total
 * length and checks an XOR sum. The method returns how many leading bytes were consumed and stops
 * at the first frame that has not fully arrived.
 */
package decoder;

import com.quavavel.utils.check.CheckSum;
import com.quavavel.utils.converter.ByteConverter;

import decoder.log.MLogUtil;

import me.selvidor.log.Logger;
import me.selvidor.message.CoreMessageDecoder;
import me.selvidor.message.decoder.Crc32;
import me.selvidor.message.decoder.DecodeException;
import me.selvidor.message.decoder.MessageDecoder;

import message.MReceiverSupportedMessages;
import message.header.MReceiverBinaryMessageHeader;

public class MReceiverMessageDecoderHandler extends CoreMessageDecoder {
    private final Logger logger = Logger.getLogger(MReceiverMessageDecoderHandler.class.getSimpleName());

    public MReceiverMessageDecoderHandler(int bufferSize) {
        super(bufferSize);
    }

    public MReceiverMessageDecoderHandler() {
        this(8192);
    }

    @Override
    protected int onDecode(byte[] buffer, int length) {
        int index = 0;
        int executedLen = 0;
        while (index < length) {
            byte syncByte = buffer[index];
            if (syncByte == MReceiverSupportedMessages.BINARY_MESSAGE.header.sync1) {
                MReceiverBinaryMessageHeader binHead = (MReceiverBinaryMessageHeader) MReceiverSupportedMessages.BINARY_MESSAGE.header;
                MReceiverBinaryMessageHeader ecuHead = (MReceiverBinaryMessageHeader) MReceiverSupportedMessages.Ecu100_BINARY_MESSAGE.header;
                // Both following sync bytes must be present before they are read; otherwise
                // scanning stops and this byte is left for the next call.
                if (index + 3 > length) {
                    break;
                }
                byte sync2 = buffer[index + 1];
                byte sync3 = buffer[index + 2];
                //先判断解码头部是否与之匹配
                if (sync2 == binHead.sync2 && sync3 == binHead.sync3) {
                    // The whole fixed header must be present before the id, length and type fields
                    // at offsets 4, 12 and 17 from index are read.
                    int dataLen = MReceiverSupportedMessages.BINARY_MESSAGE.header.length + index;
                    if (dataLen > length) {
                        MLogUtil.v("dataLen11-", "" + length);
                        break;
                    }
                    byte[] intDataBytes = new byte[]{0, 0};
                    // The id is the unsigned 16-bit value at index+4 and index+5; the same
                    // two-byte buffer is then reused to read the body length at index+12.
                    System.arraycopy(buffer, index + 4, intDataBytes, 0, 2);
                    byte[] intDataBytesNew = new byte[]{intDataBytes[0], intDataBytes[1]};
                    int id = ByteConverter.bytes2unsignedShort(intDataBytesNew);
                    MLogUtil.v("id-", "" + id);
                    System.arraycopy(buffer, index + 12, intDataBytes, 0, 2);
                    int len = ByteConverter.bytes2unsignedShort(intDataBytes);
                    byte[] byteTypes = new byte[]{0};
                    System.arraycopy(buffer, index + 17, byteTypes, 0, 1);
                    int type = byteTypes[0];
                    MLogUtil.v("type-", "" + type);
                    logger.debug(String.format("Read msg:[dataLen:%d,index:%d, id:%d, len:%d]", length, index, id, len));
                    MLogUtil.v(String.format("Read msg:[dataLen:%d,index:%d, id:%d, len:%d]", length, index, id, len));
                    // The frame size is header length plus body length plus CRC length; a body
                    // length of 100, for example, means a frame of header + 100 + CRC bytes
                    // starting at index.
                    int realContentLen = binHead.length + len;
                    int realLen = realContentLen + MReceiverSupportedMessages.BINARY_MESSAGE.crcLength;
                    lastMaxMessageLength = Math.max(realLen, lastMaxMessageLength);
                    MLogUtil.v("msgLen-", "" + lastMaxMessageLength);
                    // An incomplete frame reaches the break below, which leaves its bytes
                    // unconsumed.
                    if (index + realLen <= length) {
                        MessageDecoder msgDecoder = null;
                        // Type 1 selects the decoder by message id, and types 3 and 5 each use one
                        // fixed key; any other type finds no decoder.
                        if (type == 0x01) {
                            msgDecoder = binaryDecoders.get(id);
                        } else if (type == 0x03) {
                            msgDecoder = binaryDecoders.get(0xfffffff6);
                        } else if (type == 0x05) {
                            msgDecoder = binaryDecoders.get(0xfffffff5);
                        }
                        if (msgDecoder != null) {
                            byte[] msgBytes = new byte[realLen];
                            System.arraycopy(buffer, index, msgBytes, 0, realLen);
                            if (Crc32.testMessage(msgBytes, binHead.bigEndian)) {
                                try {
                                    logger.debug(String.format("decoded msg:%d", id));
                                    MLogUtil.v(String.format("decoded msg:%d", id));
                                    msgDecoder.decode(msgBytes);
                                } catch (DecodeException e) {
                                    logger.debug(e.getMessage());
                                }
                            } else {
                                logger.debug("crc error");
                                MLogUtil.v("crc error");
                            }
                        }
                        // The frame is consumed whether it was decoded, failed its check or had no
                        // decoder, so scanning resumes right after it.
                        index += realLen;
                        executedLen += realLen;
                        continue;
                    }
                    break;
                } else if (sync2 == ecuHead.sync2 && sync3 == ecuHead.sync3) {
                    if (MReceiverSupportedMessages.Ecu100_BINARY_MESSAGE.header.length + index > length) {
                        break;
                    }
                    byte[] shortDataBytes = new byte[]{0, 0, 0, 0};
                    // The id is one signed byte, and its decoder is registered under the negated
                    // value.
                    int id = buffer[index + 3];
                    System.arraycopy(buffer, index + 4, shortDataBytes, 0, 2);
                    int commandLen = ByteConverter.bytes2int(shortDataBytes);
                    System.arraycopy(buffer, index + 6, shortDataBytes, 0, 2);
                    // These two bytes overwrite the front of the buffer used for commandLen while
                    // the back two stay zero; this length covers the whole frame, header included.
                    int len = ByteConverter.bytes2int(shortDataBytes);
                    int realLen = len;
                    // A length too small to hold the header can't describe a frame, so the three
                    // sync bytes are skipped and scanning continues.
                    if (realLen < 3 || realLen < MReceiverSupportedMessages.Ecu100_BINARY_MESSAGE.header.length) {
                        index += 3;
                        executedLen += 3;
                        continue;
                    }
                    lastMaxMessageLength = realLen;
                    if (index + realLen <= length) {
                        MessageDecoder msgDecoder = binaryDecoders.get(-id);
                        if (msgDecoder != null) {
                            byte[] msgBytes = new byte[realLen];
                            System.arraycopy(buffer, index, msgBytes, 0, realLen);
                            // the checksum byte is zeroed before computing the xor over the whole frame
                            byte localCrc = msgBytes[msgBytes.length - 3];
                            // msgBytes is a copy, so zeroing leaves buffer untouched, and the
                            // decoder receives the frame with that byte set to zero.
                            msgBytes[msgBytes.length - 3] = 0;
                            byte crc32Xor = CheckSum.xor(msgBytes, 0, msgBytes.length);
                            if (crc32Xor == localCrc) {
                                try {
                                    msgDecoder.decode(msgBytes);
                                } catch (DecodeException e) {
                                    logger.debug(e.getMessage());
                                    MLogUtil.v(e.getMessage());
                                }
                            } else {
                                logger.debug("crc error");
                                MLogUtil.v("crc error");
                            }
                        }
                        index += realLen;
                        executedLen += realLen;
                        continue;
                    }
                    break;
                }
                // sync1 matched but neither header did, so only this byte is skipped.
                index++;
                executedLen++;
            } else {
                index++;
                executedLen++;
            }
        }

        // executedLen rises in step with index, so the returned value is the offset where scanning
        // stopped; bytes from there on are a partial frame or were not reached.
        return executedLen;
    }
}

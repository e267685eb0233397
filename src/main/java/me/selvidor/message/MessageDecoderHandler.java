/*
 * Splits a raw receiver byte stream into frames and passes each frame to its registered decoder.
 * onDecode scans from the start of the data: a binary sync byte leads to a fixed header whose id
 * and body length give the frame size, an ASCII start byte leads to a header-text match and a
 * search for a two-byte terminator, and any other byte is dropped. The scan stops at the first
 * incomplete frame, and the returned count covers only the bytes before it.
 */
package me.selvidor.message;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.log.Logger;
import me.selvidor.message.decoder.Crc32;
import me.selvidor.message.decoder.DecodeException;
import me.selvidor.message.decoder.MessageDecoder;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.AsciiMessageHeader;
import me.selvidor.message.message.Message;
import me.selvidor.message.message.NovatelBinaryMessageHeader;

public class MessageDecoderHandler extends CoreMessageDecoder {
    private final Logger logger = Logger.getLogger(MessageDecoderHandler.class.getSimpleName());

    public MessageDecoderHandler(int buffSize) {
        super(buffSize);
    }

    public MessageDecoderHandler() {
        this(8192);
    }

    @SuppressWarnings("all")
    @Override
    protected int onDecode(byte[] data, int dataLen) {
        // Moves in step with index; the one path that moves index alone breaks out at once, so the
        // returned value is always the offset of the first byte left unconsumed.
        int executedLen = 0;
        for (int index = 0; index < dataLen; ) {
            byte b = data[index];
            if (b == SupportedMessages.BINARY_MESSAGE.header.sync1) {
                NovatelBinaryMessageHeader binHeader = (NovatelBinaryMessageHeader) SupportedMessages.BINARY_MESSAGE.header;
                // All three sync bytes must be present before they can be compared; otherwise the
                // scan stops and this sync1 byte stays unconsumed.
                if (index + 3 > dataLen) { //数据长度小于头部长度 结束
                    break;
                }
                // A sync1 byte that is not followed by sync2 and sync3 is dropped as a single
                // byte.
                if (data[index + 1] != binHeader.sync2 || data[index + 2] != binHeader.sync3) {
                    index += 1;
                    executedLen += 1;
                    continue;
                }
                // NOVATEL BINARY
                if (SupportedMessages.BINARY_MESSAGE.header.length + index > dataLen) {
                    // 长度不足, 返回前一条已处理的数据长度
                    break;
                }
                // Each copy overwrites only the first two positions, so the last two stay zero: id
                // comes from frame bytes 4-5 and len from bytes 8-9, both counted from index.
                byte[] intDataBytes = {0, 0, 0, 0};
                System.arraycopy(data, index + 4, intDataBytes, 0, 2);
                int id = ByteConverter.bytes2int(intDataBytes);
                System.arraycopy(data, index + 8, intDataBytes, 0, 2);
                int len = ByteConverter.bytes2int(intDataBytes);
                logger.debug(String.format("Read msg:[buffLen:%d,index:%d, id:%d, len:%d]", dataLen, index, id, len));

                // The whole frame is header plus body plus CRC; with a header length of 28, len 72
                // and crcLength 4, msgLen would be 104.
                int msgLen = binHeader.length + len + SupportedMessages.BINARY_MESSAGE.crcLength;
                // This is updated before the completeness check, so a frame that has not fully
                // arrived still raises the recorded maximum.
                lastMaxMessageLength = Math.max(msgLen, lastMaxMessageLength);

                logger.debug(String.format("lastMessageLen:%d", lastMaxMessageLength));

                if (index + msgLen > dataLen) {
                    //数据长度小于消息长度 等待后续数据
                    break;
                }

                // A frame whose id has no decoder is skipped whole by the advance below, with no
                // CRC check.
                MessageDecoder decoder = binaryDecoders.get(id);
                if (decoder != null) {// have type decoder
                    byte[] messageData = new byte[msgLen];
                    System.arraycopy(data, index, messageData, 0, messageData.length);
                    // testMessage receives the whole frame with its CRC and the framing header's
                    // byte-order flag; a failing frame is dropped at its full length, not one byte
                    // at a time.
                    if (!Crc32.testMessage(messageData, binHeader.bigEndian)) {//crc error
                        index += messageData.length;
                        executedLen += messageData.length;
                        logger.debug("crc error");
                        continue;
                    }
                    logger.debug(String.format("decoded msg:%d", id));
                    try {
                        decoder.decode(messageData);
                    } catch (DecodeException e) {
                        logger.debug(e.getMessage());
                    }
                }
                index += msgLen;
                executedLen += msgLen;
            } else if (b == SupportedMessages.ASCII_MESSAGE.header.sync1
                    || b == SupportedMessages.ASCII_QUAVAVEL_MESSAGE.header.sync1) {
                logger.debug("into ascii.");
                boolean readMessage = false; //是否加载消息
                boolean notEnoughData = false; //长度不足
                //ASCII 消息
                for (MessageDecoder decoder : asciiDecoders.values()) {
                    Message msg = decoder.getMessage();
                    AsciiMessageHeader ASCIIHeader = (AsciiMessageHeader) msg.header;
                    if (b == ASCIIHeader.F1) {
                        // The strict comparison needs at least one byte past the header; otherwise
                        // the data counts as short, though the remaining decoders are still tried.
                        if (ASCIIHeader.length + index < dataLen) {
                            byte[] headerBytes = new byte[ASCIIHeader.length];
                            System.arraycopy(data, index, headerBytes, 0, ASCIIHeader.length);
                            String msgHeader = new String(headerBytes);
                            logger.debug(String.format("Read ASCII message:[id:%s]", msgHeader));
                            // 比对消息头
                            if (ASCIIHeader.header.equals(msgHeader)) {
                                int endIdx = -1;
                                readMessage = true;
                                //获取消息长度
                                for (int i = index; i < dataLen - 1; i++) {
                                    if (data[i] == ASCIIHeader.FE2
                                            && data[i + 1] == ASCIIHeader.FE1) {
                                        endIdx = i;
                                        break;
                                    }
                                }
                                // There is no terminator yet, so the scan ends and the returned
                                // count stops before this frame.
                                if (endIdx == -1) {//长度不足
                                    notEnoughData = true;
                                    index = dataLen - 1;
                                    break;
                                }
                                // The length excludes the two terminator bytes; for a header at
                                // index 10 and FE2 at 40, msgLen is 30 and index moves to 40,
                                // leaving the terminator to later iterations.
                                int msgLen = endIdx - index;
                                logger.debug(String.format("Read ASCII message:[id:%s, len:%d]", msgHeader, msgLen));
                                byte[] msgBytes = new byte[msgLen];
                                System.arraycopy(data, index, msgBytes, 0, msgLen);
                                try {
                                    decoder.decode(msgBytes);
                                } catch (DecodeException e) {
                                    logger.debug(e.getMessage());
                                }
                                index += msgLen;
                                executedLen += msgLen;
                                break;
                            }
                        } else {
                            notEnoughData = true;
                        }
                    }
                }
                // A short header or a missing terminator ends the scan, even if another decoder
                // matched and decoded in this pass.
                if (notEnoughData) {
                    break;
                }
                // No header matched, so only this start byte is dropped and the scan resumes at
                // the next byte.
                if (!readMessage) {//没有读取到消息 继续循环
                    index++;
                    executedLen++;
                }
            } else {
                index++;
                executedLen++;
            }
        }
        return executedLen;
    }
}

/*
 * Rebuilds command frames from a byte stream, one character per cachePackage call, with dataOffset
 * as the parser state: two '$' header bytes, two command characters, a direction byte, a body
 * length byte, the body, an XOR checksum, then \r\n. Each accepted byte is also pushed into the
 * current CommandPackage, whose own index decides which field receives it, so the two counters
 * must advance in step. When \n arrives, data() rebuilds the frame and checkSum verifies it, and a
 * match sets decoded. The same CommandDecodeResult instance is returned on every call, so callers
 * must read its flags before they feed the next byte.
 */
package me.selvidor.message.decoder.command;

import com.quavavel.utils.Hex;
import com.quavavel.utils.converter.ByteConverter;

/**
 * 用于接收接收机返回信息
 */
public class CommandDecoder {
    /**
     * Parser state: 0 and 1 expect '$', 2 to 4 take the command and direction, 5 takes the length,
     * 6 the body, 7 the checksum, 8 the \r and 9 the \n.
     */
    private volatile int dataOffset;
    private volatile int m_iFormatType;
    /**
     * The frame being filled. A new instance replaces it at each first '$', so it stays null until
     * one has been seen.
     */
    public CommandPackage rpackage;

    /**
     * Reused on every call rather than allocated per byte; cachePackage overwrites its flags at
     * the start of each call.
     */
    private CommandDecodeResult decodeResult = new CommandDecodeResult();

    void reset() {
        this.dataOffset = 0;
    }

    void plus() {
        this.dataOffset++;
    }

    /**
     * 数据到达回调(每次到达一个字符)
     *
     * @param ch {char} 当前获得到的字符
     */
    public CommandDecodeResult cachePackage(char ch) {
        // Assume the byte is taken. Branches that drop it clear received, and only a valid \n sets
        // decoded.
        decodeResult.decoded = false;
        decodeResult.received = true;
        byte val = (byte) ch;
        switch (dataOffset) {
            case 0:
                if (ch == '$') {
                    //$	1	帧头①
                    rpackage = new CommandPackage();
                    this.m_iFormatType = 0;
                    rpackage.push(val);
                    this.plus();
                } else {
                    // The offset stays 0, so bytes keep being skipped until a '$' starts a frame.
                    decodeResult.received = false;
                    if (m_iFormatType == 0) {
                        m_iFormatType = 1;
                    }
                }
                break;
            case 1:
                if (ch == '$') {
                    //$	1	帧头②
                    rpackage.push(val);
                    this.plus();
                } else {
                    // A second byte that is not '$' abandons the frame, and the decoder goes back
                    // to hunting for the first header byte.
                    decodeResult.received = false;
                    reset();
                    rpackage.reset();
                }
                break;
            case 2:
                // 指令第一个字符
                rpackage.push(val);
                this.plus();
                break;
            case 3:
                // 指令第二个字符
                rpackage.push(val);
                this.plus();
                break;
            case 4:
                // 命令方向
                rpackage.push(val);
                plus();
                break;
            case 5:
                // 数据正文长度，长度为0时跳过数据正文
                int len = ByteConverter.byte2int((byte) ch);
                if (len >= 0) {
                    // Pushing the length byte makes the package store it as length and allocate a
                    // body of that size.
                    rpackage.push(val);
                    // With length 0 the offset advances twice, from 5 straight to 7, so the next
                    // byte is taken as the checksum.
                    if (ch == 0) {
                        plus();
                    }
                    plus();
                } else {
                    decodeResult.received = false;
                    reset();
                    rpackage.reset();
                }
                break;
            case 6:
                // 数据正文
                rpackage.push(val);
                // The package index is 6 plus the body bytes stored so far. For length 3 it
                // reaches 9 after the third body byte, 9 - 6 == 3, and the state moves on to the
                // checksum.
                if (rpackage.index - 6 == rpackage.length) plus();
                break;
            case 7:
                // 校验和
                rpackage.push(val);
                plus();
                break;
            case 8:
                // 帧尾 \r
                rpackage.push(val);
                // Any byte other than \r (13) discards the frame; the byte was already pushed, but
                // the package index is reset anyway.
                if (ch != 13) {
                    dataOffset = 0;
                    rpackage.reset();
                    decodeResult.received = false;
                } else {
                    plus();
                }
                break;
            case 9:
                // 帧尾 \n
                rpackage.push(val);
                // Only \n (10) leads to verification. In either case the state returns to 0, so
                // the next byte must be a new '$'.
                if (ch == 10) {
                    // data() returns the whole frame of length + 9 bytes, so len here is the frame
                    // length.
                    boolean bDataRight = checkSum(rpackage.data(), rpackage.data().length, rpackage.checkSum);
                    if (bDataRight) {
                        decodeResult.decoded = true;
                    }
                }
                reset();
                break;
            default:
                decodeResult.received = false;
        }
        // If the package index has run far past its frame size, restart it at 0.
        if (rpackage != null && rpackage.isOutRange()) {
            rpackage.reset();
        }
        return decodeResult;
    }

    /**
     * Compares the received checksum byte with an XOR taken over the frame minus its last three
     * bytes (checksum, \r, \n).
     */
    boolean checkSum(byte[] buffer, int len, byte checkNum) {
        boolean bReturn;
        // len - 3 drops the checksum, \r and \n, and getCheckSum also skips both '$' bytes. For a
        // 2-byte body (an 11-byte frame) it XORs indices 2 to 7: command, direction, length and
        // body.
        byte bSum = this.getCheckSum(buffer, len - 3);
        if (bSum == checkNum) {
            bReturn = true;
        } else {
            bReturn = false;
        }
        return bReturn;
    }

    private byte getCheckSum(byte[] buffer, int len) {
        int bSum = 0;
        // Starting at 2 leaves both '$' header bytes out of the sum.
        for (int i = 2; i < len; i++) {
            bSum ^= buffer[i];
        }
        return (byte) bSum;
    }


    /**
     * Fields of one frame. push stores each byte in the field chosen by index, which mirrors the
     * byte's position in the frame.
     */
    public static class CommandPackage {
        private byte head1;        //帧头 $
        private byte head2;        //帧头 $
        private byte firstCommand; //指令 第一个字符
        private byte secondCommand;//指令 第二个字符
        private byte direct;       //命令方向
        private byte[] bodyData;    //数据正文
        private byte checkSum;      //校验和
        private byte end1;          //结束位 \r
        private byte end2;          //结束位 \n
        /**
         * Body length taken from the length byte; data(), isOutRange and the command decoders all
         * depend on it.
         */
        public int length;

        /**
         * Frame position of the next byte: 0 to 5 are fixed fields, then the body, then the
         * checksum, \r and \n.
         */
        private volatile int index;

        public void push(byte value) {
            switch (index) {
                case 0:
                    head1 = value;
                    index++;
                    break;
                case 1:
                    head2 = value;
                    index++;
                    break;
                case 2:
                    firstCommand = value;
                    index++;
                    break;
                case 3:
                    secondCommand = value;
                    index++;
                    break;
                case 4:
                    direct = value;
                    index++;
                    break;
                case 5:
                    // A new body array is allocated for every frame, so an array returned earlier
                    // by bodyData() is not overwritten by later frames.
                    length = ByteConverter.byte2int(value);
                    bodyData = new byte[length];
                    index++;
                    break;
                default:
                    if (this.index - 6 < this.length) {
                        bodyData[index - 6] = value;
                        index++;
                    } else {
                        // Bytes after the body: diff 0 is the checksum, 1 is \r and 2 is \n. After
                        // the \n, index wraps to 0 for the next frame.
                        int diff = this.index - 6 - this.length;
                        switch (diff) {
                            case 0:
                                this.checkSum = value;
                                this.index++;
                                break;
                            case 1:
                                this.end1 = value;
                                this.index++;
                                break;
                            case 2:
                                this.end2 = value;
                                index = 0;
                                break;
                            default:
                                index = 0;
                                break;
                        }

                    }
                    break;
            }
        }

        public byte[] data() {
            // Six leading bytes and three trailing bytes around the body, so 9 plus length.
            byte[] eventCurr = new byte[length + 9];
            eventCurr[0] = head1;
            eventCurr[1] = head2;
            eventCurr[2] = firstCommand;
            eventCurr[3] = secondCommand;
            eventCurr[4] = direct;
            // Written back as a single byte, so only the low 8 bits of length survive the cast.
            eventCurr[5] = (byte) length;
            eventCurr[eventCurr.length - 3] = checkSum;
            eventCurr[eventCurr.length - 2] = end1;
            eventCurr[eventCurr.length - 1] = end2;
            System.arraycopy(bodyData, 0, eventCurr, 6, length);
            return eventCurr;
        }

        /**
         * True once index is more than length + 18.
         */
        boolean isOutRange() {
            return (index - 9) > (length + 9);
        }

        /**
         * 获取数据正文
         */
        public byte[] bodyData() {
            return this.bodyData;
        }


        /**
         * 重置
         */
        public void reset() {
            this.index = 0;
        }

        /**
         * The two command characters as a String, decoded with the platform default charset.
         */
        public String getId() {
            return new String(new byte[]{firstCommand, secondCommand});
        }

        @Override
        public String toString() {
            return Hex.toHexString(this.data(), true);
        }
    }

}

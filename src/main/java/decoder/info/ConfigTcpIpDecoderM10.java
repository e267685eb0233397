/*
 * Decodes a TCP/IP configuration reply into ConfigTcpIpM10 by walking the body with a running
 * offset. A common block of fixed-width fields is read first. Header version 4 then returns a V4
 * built from that block alone. Any other version also reads a count-prefixed list of 4-byte
 * message entries and returns a V3.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigTcpIpM10;
import message.msg.ConfigMsg;
import message.msg.IP;

public class ConfigTcpIpDecoderM10 extends MReceiverBinaryMessageDecoder<ConfigTcpIpM10> {
    @Override
    protected ConfigTcpIpM10 onDecode(BinaryMessageHeader header, byte[] body) {
        DecoderHelper helper = new DecoderHelper(body);
        int length = 0;
        int dataChannel = helper.getInt(length, 1);
        length += 1;
        int feedbackType = helper.getInt(length, 1);
        length += 1;
        int portType = helper.getInt(length, 1);
        length += 1;
        int baudRate = helper.getInt(length, 1);
        // baudRate is read from one byte but the step is 3, so the two bytes after it are skipped
        // and ipModel sits at offset 6.
        length += 3;
        int ipModel = helper.getInt(length, 1);
        length += 1;
        int ntripType = helper.getInt(length, 1);
        length += 1;
        // Four bytes are skipped here, which puts dataSourceCount at offset 12 and mountPoint at
        // offset 16.
        length += 4;
        long dataSourceCount = helper.getUInt(length, 4);
        length += 4;
        String mountPoint = helper.getString(length, 32);
        length += 32;
        IP ip = null;
        // An ipModel of 1 reads a 16-byte address, and any other value reads a 4-byte one. Both
        // reads start at offset 48.
        if (ipModel == 1) {
            ip = helper.getIP(length, 16);
        } else {
            ip = helper.getIP(length, 4);
        }
        // the address field always takes 16 bytes
        length += 16;
        long port = helper.getUInt(length, 4);
        length += 4;
        int enctyptType = helper.getInt(length, 1);
        length += 1;
        // Eighteen bytes after the encryption type are skipped, so the message count sits at
        // offset 87.
        length += 18;

        // ntripType is read for every version but is passed only to V3.
        if (header.version == 4) {
            return new ConfigTcpIpM10.V4(dataChannel,
                    feedbackType,
                    portType,
                    baudRate,
                    ipModel,
                    dataSourceCount,
                    mountPoint,
                    ip,
                    port,
                    enctyptType);
        } else {
            int msgCount = helper.getInt(length, 1);
            length += 1;
            Map<Integer, ConfigMsg> msgs = new HashMap<>();
            for (int i = 0; i < msgCount; i++) {
                // Entries are 4 bytes each, starting at offset 88: a 2-byte unsigned id, a 1-byte
                // value and a raw flag byte. For example, entry 2 starts at 96. The map is keyed
                // by entry index, not by msgId, so repeated ids are all kept.
                int offset = length + i * 4;
                int msgId = helper.getUShort(offset, 2);
                int msgValue = helper.getInt(offset + 2, 1);
                byte msgFlag = helper.getBytes(offset + 3, 1)[0];
                msgs.put(i, new ConfigMsg(msgId, msgValue, msgFlag));
            }
            return new ConfigTcpIpM10.V3(dataChannel,
                    feedbackType,
                    portType,
                    baudRate,
                    ipModel,
                    ntripType,
                    dataSourceCount,
                    mountPoint,
                    ip,
                    port,
                    enctyptType,
                    msgCount,
                    msgs);
        }
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_TCP_M10;
    }
}

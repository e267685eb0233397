/*
 * Decodes the same NTRIP client body layout as ConfigNtripClientDecoder and answers to the same
 * CONFIG_NTRIP_CLIENT message. It differs in two ways: the server address is parsed into an IP
 * object whose width depends on ipProtocol, and a trailing netType is read when the body is long
 * enough. The body length is stored in the result.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigNtripClientM10;
import message.msg.IP;

public class ConfigNtripClientDecoderM10 extends MReceiverBinaryMessageDecoder<ConfigNtripClientM10> {

    @Override
    protected ConfigNtripClientM10 onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        int ncNumber = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        int version = decoderHelper.getInt(2, 1);
        int encryptionEnable = decoderHelper.getInt(3, 1);
        int ipProtocol = decoderHelper.getInt(6, 1);
        String serverDomain = decoderHelper.getString(8, 32);
        // An ipProtocol of 0 reads a 4-byte address from bytes 40–43; any other value reads 16
        // bytes from 40–55. In both cases the port still starts at byte 56.
        IP serverIP = ipProtocol == 0 ?
                decoderHelper.getIP(40, 4) :
                decoderHelper.getIP(40, 16);
        long serverPort = decoderHelper.getUInt(56, 4);
        String userName = decoderHelper.getString(60, 16);
        String password = decoderHelper.getString(76, 16);
        String mountPoint = decoderHelper.getString(92, 32);
        int linkState = decoderHelper.getInt(124, 1);
        int length = messageBodyData.length;
        // netType is read from byte 128 only when the body has at least 129 bytes; a body of 128
        // bytes or fewer leaves it at 0.
        int netType = length > 128 ? decoderHelper.getInt(128, 1) : 0;

        return new ConfigNtripClientM10(length, ncNumber, enable, version, encryptionEnable,
                ipProtocol, serverDomain, serverIP, serverPort,
                userName, password, mountPoint, linkState, netType);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_NTRIP_CLIENT;
    }
}

/*
 * Decodes the network configuration body into ConfigNet. It holds a DHCP name, flags, four IPv4
 * values at 4 bytes each and IPv6 values at 16 bytes each. Both address families are read whatever
 * ipProtocol says.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigNet;
import message.msg.IP;

public class ConfigNetDecoder extends MReceiverBinaryMessageDecoder<ConfigNet> {

    @Override
    protected ConfigNet onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        String dhcpDn = decoderHelper.getString(0, 16);
        // Bytes 16–19 are skipped before the DHCP flag, and bytes 21–22 are skipped before
        // ipProtocol.
        int dhcpEnable = decoderHelper.getInt(20, 1);
        int ipProtocol = decoderHelper.getInt(23, 1);
        // The four IPv4 fields fill bytes 24–39 in order: address, mask, gateway and DNS.
        IP ipv4IpAddress = decoderHelper.getIP(24, 4);
        IP ipv4NetMask = decoderHelper.getIP(28, 4);
        IP ipv4Gateway = decoderHelper.getIP(32, 4);
        IP ipv4DNS = decoderHelper.getIP(36, 4);
        // Bytes 40–43 are skipped, and the IPv6 address takes bytes 44–59.
        IP ipv6IpAddress = decoderHelper.getIP(44, 16);
        // The IPv6 mask is a single byte, not an address, and bytes 61–63 are skipped before the
        // 16-byte gateway and DNS at 64–79 and 80–95.
        int ipv6NetMask = decoderHelper.getInt(60, 1);
        IP ipv6Gateway = decoderHelper.getIP(64, 16);
        IP ipv6DNS = decoderHelper.getIP(80, 16);

        return new ConfigNet(dhcpDn, dhcpEnable, ipProtocol,
                ipv4IpAddress, ipv4NetMask, ipv4Gateway, ipv4DNS,
                ipv6IpAddress, ipv6NetMask, ipv6Gateway, ipv6DNS);

    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_NET;
    }
}

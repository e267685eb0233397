/*
 * Encodes a network setup into a 96-byte body. A 16-byte DHCP text goes at 0 and the DHCP and
 * protocol flags at 20 and 23. Four 4-byte IPv4 addresses start at 24, and the IPv6 address,
 * prefix byte, gateway and DNS start at 44. Both address blocks are written whatever ipProtocol
 * says.
 */
package message.info;

import message.MReceiverBinaryMessage;
import message.msg.IP;

/**
 * 获取网络配置
 */
public class ConfigNet extends MReceiverBinaryMessage {
    public interface Status{
        int DHCP_ENABLE_OFF = 0;
        int DHCP_ENABLE_ON = 1;

        int IP_PROTPCOL_IPV4 = 0;
        int IP_PROTPCOL_IPV6 = 1;
    }

    public final String dhcpDn;
    public final int dhcpEnable;
    public final int ipProtocol;
    public final IP ipv4IpAddrress;
    public final IP ipv4NetMask;
    public final IP ipv4Gateway;
    public final IP ipv4DNS;
    public final IP ipv6IpAddress;
    public final int ipv6NetMask;
    public final IP ipv6Gateway;
    public final IP ipv6DNS;

    public ConfigNet(String dhcpDn, int dhcpEnable, int ipProtocol, IP ipv4IpAddrress, IP ipv4NetMask, IP ipv4Gateway, IP ipv4DNS, IP ipv6IpAddress, int ipv6NetMask, IP ipv6Gateway, IP ipv6DNS) {
        this.dhcpDn = dhcpDn;
        this.dhcpEnable = dhcpEnable;
        this.ipProtocol = ipProtocol;
        this.ipv4IpAddrress = ipv4IpAddrress;
        this.ipv4NetMask = ipv4NetMask;
        this.ipv4Gateway = ipv4Gateway;
        this.ipv4DNS = ipv4DNS;
        this.ipv6IpAddress = ipv6IpAddress;
        this.ipv6NetMask = ipv6NetMask;
        this.ipv6Gateway = ipv6Gateway;
        this.ipv6DNS = ipv6DNS;
    }

    @Override
    public byte[] getOriginalMessages() {
        initMsgGenerateHelper(96);
        put(0,16,dhcpDn);
        // Only 0 and 1 are encoded. Any other dhcpEnable or ipProtocol value leaves byte 20 or 23
        // unwritten.
        if(dhcpEnable==0){
            put(20,(byte)0x00);
        }else if(dhcpEnable==1){
            put(20,(byte)0x01);
        }
        if(ipProtocol==0){
            put(23,(byte) 0x00);
        }else if(ipProtocol==1){
            put(23,(byte)0x01);
        }
        // Each IP field is dereferenced, so a null IP object throws NullPointerException. All
        // eight addresses must be supplied even when only one protocol is in use.
        putIp(24,4,ipv4IpAddrress.ip);
        putIp(28,4,ipv4NetMask.ip);
        putIp(32,4,ipv4Gateway.ip);
        putIp(36,4,ipv4DNS.ip);

        // Bytes 40 to 43 are skipped, and the IPv6 block starts at 44.
        putIp(44,16,ipv6IpAddress.ip);
        // The cast keeps the low 8 bits, so a /64 prefix becomes 0x40 and 128 becomes 0x80.
        put(60,(byte)ipv6NetMask);
        putIp(64,16,ipv6Gateway.ip);
        putIp(80,16,ipv6DNS.ip);

        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "ConfigNet{" +
                "dhcpDn='" + dhcpDn + '\'' +
                ", dhcpEnable=" + dhcpEnable +
                ", ipProtocol=" + ipProtocol +
                ", ipv4IpAddrress=" + ipv4IpAddrress +
                ", ipv4NetMask=" + ipv4NetMask +
                ", ipv4Gateway=" + ipv4Gateway +
                ", ipv4DNS=" + ipv4DNS +
                ", ipv6IpAddress=" + ipv6IpAddress +
                ", ipv6NetMask=" + ipv6NetMask +
                ", ipv6Gateway=" + ipv6Gateway +
                ", ipv6DNS=" + ipv6DNS +
                '}';
    }
}

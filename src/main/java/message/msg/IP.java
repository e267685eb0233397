package message.msg;

import com.quavavel.utils.converter.ByteConverter;

/**
 * this class represent a ip address
 * eg: 常规：192.168.8.115
 * IPV6 eg:FE.80.00.00.00.00.00.00.00.BA.F7.5E.20.99.1A.6E
 * <p>
 * IPv4 bytes are stored in reverse order: the last byte becomes 192 and the one before it 168. For IPV6, we convert it to hex.
 */
public class IP {
    public byte[] ip;

    public IP(byte[] ip) {
        this.ip = ip;
    }

    /**
     * get ip segment
     * <p>
     * Eg:
     * if the origin address is like 192.168.3.149
     * so getSegment(1) will return 149,
     * getSegment(2) will return 3
     * getSegment(3) will return 168
     * getSegment(4) will return 192
     *
     * @param index start from 1
     * @return ip segment
     */
    public int getSegment(int index) {
        if (index >= 1 && index <= ip.length)
            return ByteConverter.byte2int(ip[index - 1]);
        return 0;
    }

    public String getSegmentInString(int index) {
        return String.valueOf(getSegment(index));
    }

    /**
     * get ip segment in hex
     * <p>
     * Eg:
     * if the origin address is like FE.80.00.00.00.00.00.00.00.BA.F7.5E.20.99.1A.6E
     * so getHexSegment(1) will return FE,
     * getHexSegment(2) will return 80
     *
     * @param index start from 1
     * @return ip segment
     */
    public String getHexSegment(int index) {
        if (index >= 1 && index <= ip.length)
            return ByteConverter.bytes2Hex(new byte[]{ip[index - 1]});
        return null;
    }

    /**
     * return the ip address
     *
     * @return the ip address
     */
    public String getAddress() {
        if (ip.length == 16)
            return getIpv6Address();
        StringBuilder s = new StringBuilder();
        s.append(getSegment(ip.length));
        for (int i = ip.length - 1; i > 0; i--) {
            s.append(".");
            s.append(getSegment(i));
        }
        return s.toString();
    }

    private String getIpv6Address() {
        StringBuilder s = new StringBuilder();
        s.append(getHexSegment(1));
        // A colon goes before every odd index from 3 on, making eight groups of two bytes with no
        // zero compression, e.g. "FE80:0000:...".
        for (int i = 2; i <= ip.length; i++) {
            if (i % 2 != 0)
                s.append(":");
            s.append(getHexSegment(i));
        }
        return s.toString();
    }

    @Override
    public String toString() {
        return getAddress();
    }
}

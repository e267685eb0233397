/*
 * Decodes the WiFi configuration message into a ConfigWifi, reading an access-point block and a
 * station block from fixed offsets; the header is not used.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigWifi;
import message.msg.IP;

/**
 * WiFi配置消息解码器
 */
public class ConfigWifiDecoder extends MReceiverBinaryMessageDecoder<ConfigWifi> {

    @Override
    protected ConfigWifi onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);

        String moduleType = decoderHelper.getString(0, 8);
        int rssi = decoderHelper.getInt(8, 1);
        int workMode = decoderHelper.getInt(9, 1);
        int netState = decoderHelper.getInt(10, 1);
        // The AP SSID and password are 16 bytes each at 12 and 32. The 4 bytes after each string,
        // at 28 and 48, are not read before the AP address at 52.
        String apSSID = decoderHelper.getString(12, 16);
        String apPassword = decoderHelper.getString(32, 16);
        // Addresses here are read as 4 bytes, with no protocol field deciding the width.
        IP apIP = decoderHelper.getIP(52, 4);
        int apEncryptionMode = decoderHelper.getInt(60, 1);
        // The station block repeats the AP spacing 52 bytes later: SSID at 64, password at 84, IP
        // at 104 and encryption mode at 112.
        String staSSID = decoderHelper.getString(64, 16);
        String staPassword = decoderHelper.getString(84, 16);
        IP staIP = decoderHelper.getIP(104, 4);
        int staEncryptionMode = decoderHelper.getInt(112, 1);
        int wifiEnable = decoderHelper.getInt(113, 1);

        return new ConfigWifi(moduleType, rssi, workMode, netState, apSSID, apPassword, apIP, apEncryptionMode,
                staSSID, staPassword, staIP, staEncryptionMode, wifiEnable);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_WIFI;
    }
}

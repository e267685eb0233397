/*
 * Decodes SDK authorization fields from a binary body whose first bytes are length prefixes. Bytes
 * 0-3 give the lengths of the device id, device type, app key and app secret, and byte 4 is the
 * encrypt flag. When the message header version is 2, bytes 5 and 6 add lengths for dsk and dss.
 * The strings then follow back to back from byte 8 in that order, each read at a running position
 * that advances by its length. Any other version leaves dsk and dss null.
 */
package me.selvidor.message.decoder.log.qxwz;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class QxwzSdkAuthorDecoder extends BinaryMessageDecoder<QxwzSdkAuthorDecoder.QxSdkAuthor> {
    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.QXWZSDKAUTHORB;
    }

    @Override
    protected QxSdkAuthor onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        int ver = msgHeader.version;
        int deviceIdLen = ByteConverter.byte2int(messageBodyData[0]);
        int deviceTypeLen = ByteConverter.byte2int(messageBodyData[1]);
        int appKeyLen = ByteConverter.byte2int(messageBodyData[2]);
        int appSecretLen = ByteConverter.byte2int(messageBodyData[3]);
        // Only a byte exactly equal to 1 counts as encrypted; any other value gives false.
        boolean encrypt = messageBodyData[4] == 1;
        int dskLen = 0;
        int dssLen = 0;
        // Only header version 2 reads the two extra lengths; with any other version they stay 0
        // and are never used.
        if (ver == 2) {
            dskLen = ByteConverter.byte2int(messageBodyData[5]);
            dssLen = ByteConverter.byte2int(messageBodyData[6]);
        }
        // Strings start at byte 8. With lengths 10, 4, 6 and 8, the device id spans bytes 8-17,
        // the device type 18-21, the app key 22-27, the app secret 28-35, and dsk would start at
        // 36.
        int pos = 8;
        String deviceId = ByteConverter.bytes2String(messageBodyData, pos, deviceIdLen);
        pos += deviceIdLen;
        String deviceType = ByteConverter.bytes2String(messageBodyData, pos, deviceTypeLen);
        pos += deviceTypeLen;
        String appKey = ByteConverter.bytes2String(messageBodyData, pos, appKeyLen);
        pos += appKeyLen;
        String appSecret = ByteConverter.bytes2String(messageBodyData, pos, appSecretLen);
        pos += appSecretLen;

        String dsk = null;
        String dss = null;
        // dss begins right after dsk, so dskLen must be correct for dss to land on its own bytes;
        // pos is not advanced past dss, since nothing follows it.
        if (ver == 2) {
            dsk = ByteConverter.bytes2String(messageBodyData, pos, dskLen);
            pos += dskLen;
            dss = ByteConverter.bytes2String(messageBodyData, pos, dssLen);
        }
        return new QxSdkAuthor(deviceId, deviceType, appKey, appSecret, dsk, dss, encrypt);
    }

    public static class QxSdkAuthor extends BinaryResult {
        public String deviceId;
        public String deviceType;
        public String appKey;
        public String appSecret;
        public String dsk;
        public String dss;
        public boolean encrypt;

        /**
         * Leaves dsk and dss null, matching what onDecode yields for a non-version-2 header.
         */
        public QxSdkAuthor(String deviceId, String deviceType, String appKey, String appSecret, boolean encrypt) {
            this.deviceId = deviceId;
            this.deviceType = deviceType;
            this.appKey = appKey;
            this.appSecret = appSecret;
            this.encrypt = encrypt;
        }

        public QxSdkAuthor(String deviceId, String deviceType, String appKey, String appSecret, String dsk, String dss, boolean encrypt) {
            this.deviceId = deviceId;
            this.deviceType = deviceType;
            this.appKey = appKey;
            this.appSecret = appSecret;
            this.dsk = dsk;
            this.dss = dss;
            this.encrypt = encrypt;
        }

        @Override
        public String toString() {
            return "QxSdkAuthor{" +
                    "deviceId='" + deviceId + '\'' +
                    ", deviceType='" + deviceType + '\'' +
                    ", appKey='" + appKey + '\'' +
                    ", appSecret='" + appSecret + '\'' +
                    ", dsk='" + dsk + '\'' +
                    ", dss='" + dss + '\'' +
                    ", encrypt=" + encrypt +
                    '}';
        }
    }
}

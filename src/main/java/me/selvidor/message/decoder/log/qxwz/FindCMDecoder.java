/*
 * Decodes a FindCM binary body into a FindCM snapshot. The fixed header holds a 4-byte status code
 * in bytes 0-3 and a version, which is 1 when the message header says version 1 and otherwise
 * comes from body byte 4. Byte 10 holds connection and upload flags, and byte 11 holds a count of
 * log-config entries. That many 12-byte entries follow from byte 12, then one capability-count
 * byte, then that many 11-byte capability entries. Each section's start is found by adding the
 * size of the section before it, so the reads must run in this order.
 */
package me.selvidor.message.decoder.log.qxwz;

import com.quavavel.qxwz.findcm.capability.ActivationMethod;
import com.quavavel.qxwz.findcm.capability.Capability;
import com.quavavel.qxwz.findcm.capability.CapabilityInfo;
import com.quavavel.utils.converter.ByteConverter;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class FindCMDecoder extends BinaryMessageDecoder<FindCMDecoder.FindCM> {
    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.FINDCMB;
    }

    @Override
    protected FindCM onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        // Scratch buffers shared by every read below; each copy overwrites them, so every value is
        // converted before the next copy into the same buffer.
        byte[] byte4 = new byte[4];
        byte[] byte8 = new byte[8];

        System.arraycopy(messageBodyData, 0, byte4, 0, byte4.length);
        int statusCode = ByteConverter.bytes2int(byte4);
        // A header version of 1 forces V1 without reading body byte 4; for any other header
        // version the body byte decides, so a version-2 header with byte 4 equal to 1 still yields
        // V1.
        final int findcmVer = msgHeader.version == 1 ? FindCMVersion.V1 : ByteConverter.byte2int(messageBodyData[4]);
        // Only indexes 0, 1, 2, 5, 6 and 7 of the flag array are read; indexes 3 and 4 are
        // ignored.
        boolean[] statusArr = ByteConverter.byte2booleans(messageBodyData[10]);
        boolean nosrConnected = statusArr[0];
        boolean lssrConnected = statusArr[1];
        boolean nssrConnected = statusArr[2];
        boolean isUploadOpened = statusArr[5];
        boolean isUploading = statusArr[6];
        // The flag is inverted: a set index 7 means auto upload is off.
        boolean isAutoUpload = !statusArr[7];

        int msgCount = ByteConverter.byte2int(messageBodyData[11]);

        List<LogConfig> messages = new ArrayList<>();

        // Each log-config entry is a 4-byte id at entry offset 0 and an 8-byte double period at
        // entry offset 4, with the remaining 4 bytes skipped.
        final int msgBlockSize = 12;
        int offset = 12;
        for (int i = 0;i < msgCount;i++) {
            System.arraycopy(messageBodyData, offset + msgBlockSize * i, byte4, 0, byte4.length);
            int msgId = ByteConverter.bytes2int(byte4);

            // This equals offset + 12*i + 4 only because offset and msgBlockSize are both 12; for
            // i = 1 the id is read from bytes 24-27 and the period from bytes 28-35, so changing
            // either constant alone would misplace the period.
            System.arraycopy(messageBodyData, msgBlockSize * i + msgBlockSize + 4, byte8, 0, byte8.length);
            double period = ByteConverter.bytes2double(byte8);

            LogConfig config = new LogConfig(msgId, period);
            messages.add(config);
        }

        // Moves past the log-config section, then the post-increment leaves offset on the first
        // capability entry; with msgCount 2, the count is read from byte 36 and capabilities start
        // at byte 37.
        offset += msgCount * msgBlockSize;
        int capCount = ByteConverter.byte2int(messageBodyData[offset++]);
        List<CapabilityInfo> capabilities = new ArrayList<>(capCount);

        // Each capability entry is an id byte, a state byte, an activation-method byte and an
        // 8-byte expiry at entry offsets 3-10.
        final int capBlockSize = 11;
        for (int i = 0;i < capCount;i++) {
            int capId = ByteConverter.byte2int(messageBodyData[capBlockSize * i + offset]);
            int capState = ByteConverter.byte2int(messageBodyData[capBlockSize * i + offset + 1]);
            int activationMethod = ByteConverter.byte2int(messageBodyData[offset + capBlockSize * i + 2]);

            System.arraycopy(messageBodyData, offset + capBlockSize * i + 3, byte8, 0, byte8.length);
            long expireTime = ByteConverter.bytes2long(byte8);
            // Only V2 expiry values are scaled, so a raw 1500 becomes 1500000; V1 values are kept
            // as read.
            if (FindCMVersion.V2 == findcmVer) {
                expireTime = expireTime * 1000;
            }
            CapabilityInfo cap = new CapabilityInfo(Capability.valueOf(capId), capState, ActivationMethod.valueOf(activationMethod), expireTime);
            capabilities.add(cap);
        }

        offset += capCount * capBlockSize;

        return new FindCM(findcmVer, statusCode, nosrConnected, lssrConnected, nssrConnected, isUploadOpened, isUploading, isAutoUpload, messages, capabilities);
    }

    public static class LogConfig {
        public int id;
        public double period;

        public LogConfig(int id, double period) {
            this.id = id;
            this.period = period;
        }

        @Override
        public String toString() {
            return "LogConfig{" +
                    "id=" + id +
                    ", period=" + period +
                    '}';
        }
    }

    /**
     * sdkVersion receives the FindCM version chosen in onDecode, and messages and capabilities are
     * the lists built there, in wire order.
     */
    public static class FindCM extends BinaryResult {
        public int sdkVersion;
        public int status;
        public boolean nosrConnected;
        public boolean lssrConnected;
        public boolean nssrConnected;
        public boolean uploadOpened;
        public boolean uploading;
        public boolean autoUploadMode;
        public List<LogConfig> messages;
        public List<CapabilityInfo> capabilities;

        public FindCM(int sdkVersion, int status, boolean nosrConnected, boolean lssrConnected, boolean nssrConnected, boolean uploadOpened, boolean uploading, boolean autoUploadMode, List<LogConfig> messages, List<CapabilityInfo> capabilities) {
            this.sdkVersion = sdkVersion;
            this.status = status;
            this.nosrConnected = nosrConnected;
            this.lssrConnected = lssrConnected;
            this.nssrConnected = nssrConnected;
            this.uploadOpened = uploadOpened;
            this.uploading = uploading;
            this.autoUploadMode = autoUploadMode;
            this.messages = messages;
            this.capabilities = capabilities;
        }

        @Override
        public String toString() {
            return "FindCM{" +
                    "sdkVersion=" + sdkVersion +
                    ", status=" + status +
                    ", nosrConnected=" + nosrConnected +
                    ", lssrConnected=" + lssrConnected +
                    ", nssrConnected=" + nssrConnected +
                    ", uploadOpened=" + uploadOpened +
                    ", uploading=" + uploading +
                    ", autoUploadMode=" + autoUploadMode +
                    ", messages=" + messages +
                    ", capabilities=" + capabilities +
                    '}';
        }
    }

    /**
     * Version values compared against the header version and body byte 4; V2 also selects expiry
     * scaling.
     */
    public interface FindCMVersion {
        int V1 = 1;
        int V2 = 2;
    }
}

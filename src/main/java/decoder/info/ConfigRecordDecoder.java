/*
 * Decodes the recording configuration message into one of two ConfigRecord forms chosen by the
 * header version. The common fields are read first, and version 4 builds a V4 from them alone. Any
 * other version also reads a sample interval and, for file type 5 only, a counted list of
 * per-message settings before building a V3.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigRecord;
import message.msg.ConfigMsg;

/**
 * 配置记录设置消息解码器
 */
@SuppressWarnings("ALL")
public class ConfigRecordDecoder extends MReceiverBinaryMessageDecoder<ConfigRecord> {

    @Override
    protected ConfigRecord onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        int recordNumber = decoderHelper.getInt(0, 1);
        int recordState = decoderHelper.getInt(1, 1);
        int workMode = decoderHelper.getInt(2, 1);
        int enable = decoderHelper.getInt(3, 1);
        int fileType = decoderHelper.getInt(4, 1);
        int loop = decoderHelper.getInt(5, 1);
        // The name takes bytes 8–23. Bytes 24–27 and 29 are not read, and byte 28 is used only
        // outside version 4.
        String recordName = decoderHelper.getString(8, 16);
        int intervalMode = decoderHelper.getInt(30, 1);
        int fileInterval = decoderHelper.getInt(31, 1);
        int storageSpace = decoderHelper.getInt(32, 4);

        if (msgHeader.version == 4) {
            return new ConfigRecord.V4(recordNumber, recordState, workMode, enable, fileType, loop, recordName,
                    intervalMode, fileInterval, storageSpace);
        } else {
            // The sample interval is read through getBytes and its first element rather than
            // getInt.
            int sampleInterval = decoderHelper.getBytes(28, 1)[0];

            // Only file type 5 carries the message list. Other file types use the V3 constructor
            // without a count and map.
            if (fileType == 5) {
                // The count is at 36, followed by 4-byte entries from 37. For i = 1 the id is at
                // 41, enable at 43 and interval at 44.
                int msgNumber = decoderHelper.getInt(36, 1);
                Map<Integer, ConfigMsg> messages = new HashMap<>();
                for (int i = 0; i < msgNumber; i++) {
                    int mId = decoderHelper.getUShort(i * 4 + 37, 2);
                    int mIdEnable = decoderHelper.getInt(i * 4 + 39, 1);
                    int mInterval = decoderHelper.getBytes(i * 4 + 40, 1)[0];
                    // Entries are keyed by position, so a count of 0 yields an empty map.
                    messages.put(i, new ConfigMsg(mId, mIdEnable, mInterval));
                }
                return new ConfigRecord.V3(recordNumber, recordState, workMode, enable, fileType, loop, recordName,
                        sampleInterval, intervalMode, fileInterval, storageSpace, msgNumber, messages);
            } else {
                return new ConfigRecord.V3(recordNumber, recordState, workMode, enable, fileType, loop, recordName,
                        sampleInterval, intervalMode, fileInterval, storageSpace);
            }
        }

    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_RECORD;
    }
}

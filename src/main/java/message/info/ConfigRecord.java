/*
 * Describes a receiver recording configuration in two payload layouts, V3 and V4, each building
 * its bytes in getOriginalMessages with the inherited helper: initMsgGenerateHelper sizes the
 * buffer, indexed put calls fill it, and getMessageBytes returns it. The base class keeps mutable
 * copies of the fields both layouts share, and every subclass constructor writes those copies
 * alongside its own final fields so that code holding a plain ConfigRecord reference can read
 * them. V3 can also append per-message entries taken from a map of ConfigMsg objects, while V4 has
 * a fixed 40-byte layout. The nested Status interface holds the codes that the if-chains translate
 * into bytes.
 */
package message.info;

import java.util.Map;

import message.MReceiverBinaryMessage;
import message.msg.ConfigMsg;

/**
 * 配置记录信息
 */
public class ConfigRecord extends MReceiverBinaryMessage {
    /**
     * Each subclass declares same-named final fields that hide these, so these are filled only
     * because the subclass constructors also assign through super; without those assignments they
     * would stay 0 and recordName null.
     */
    public int recordNumber, recordState, workMode, loop, enable;
    public String recordName;

    /**
     * V3配置记录信息
     */
    public static class V3 extends ConfigRecord {
        /**
         * Count of entries appended after the 36 fixed bytes; the two constructors without a map
         * leave it at 0 and messages at null, which keeps the payload to the fixed part.
         */
        public int msgNumber = 0;
        public final int recordNumber, recordState, workMode, enable, fileType, loop, sampleInterval, intervalMode, fileInterval, storageSpace;
        public final String recordName;
        /**
         * Read by key 0 through msgNumber-1 in getOriginalMessages, so the keys must be those
         * consecutive integers; Map.get returns null for an absent key, and the following getId
         * call would then throw.
         */
        public Map<Integer, ConfigMsg> messages;

        /**
         * @param recordNumber   记录号
         * @param recordState    状态
         * @param workMode       工作模式
         * @param enable         是否计划
         * @param fileType       文件类型
         * @param loop           是否循环存储
         * @param recordName     记录名
         * @param sampleInterval 采样间隔
         * @param intervalMode   间隔模式
         * @param fileInterval   文件间隔
         * @param storageSpace   存储空间
         */
        public V3(int recordNumber,
                  int recordState,
                  int workMode,
                  int enable,
                  int fileType,
                  int loop,
                  String recordName,
                  int sampleInterval,
                  int intervalMode,
                  int fileInterval,
                  int storageSpace) {
            // Each shared value is stored twice: once in the hiding final field read by this
            // class, once in the base field read through ConfigRecord references.
            this.recordNumber = recordNumber;
            super.recordNumber = recordNumber;
            this.recordState = recordState;
            super.recordState = recordState;
            this.workMode = workMode;
            super.workMode = workMode;
            this.enable = enable;
            super.enable = enable;
            this.fileType = fileType;
            this.loop = loop;
            super.loop = loop;
            this.recordName = recordName;
            super.recordName = recordName;
            this.sampleInterval = sampleInterval;
            this.intervalMode = intervalMode;
            this.fileInterval = fileInterval;
            this.storageSpace = storageSpace;
        }

        /**
         * Same as the full constructor with recordState fixed to RECORD_STATE_OFF; recordState is
         * never written into the payload, so it only affects what the fields and toString report.
         */
        public V3(int recordNumber,
                  int workMode,
                  int enable,
                  int fileType,
                  int loop,
                  String recordName,
                  int sampleInterval,
                  int intervalMode,
                  int fileInterval,
                  int storageSpace) {
            this(recordNumber,
                    Status.RECORD_STATE_OFF,
                    workMode,
                    enable,
                    fileType,
                    loop,
                    recordName,
                    sampleInterval,
                    intervalMode,
                    fileInterval,
                    storageSpace);
        }

        /**
         * Delegates the eleven scalar values to the full constructor, then attaches the message
         * list; msgNumber and messages are set after this(...) because the constructor call has to
         * come first.
         */
        public V3(int recordNumber,
                  int recordState,
                  int workMode,
                  int enable,
                  int fileType,
                  int loop,
                  String recordName,
                  int sampleInterval,
                  int intervalMode,
                  int fileInterval,
                  int storageSpace,
                  int msgNumber,
                  Map<Integer, ConfigMsg> messages) {
            this(recordNumber,
                    recordState,
                    workMode,
                    enable,
                    fileType,
                    loop,
                    recordName,
                    sampleInterval,
                    intervalMode,
                    fileInterval,
                    storageSpace);
            this.msgNumber = msgNumber;
            this.messages = messages;
        }

        /**
         * 获取配置记录参数
         *
         * @param recordNumber
         * @param workMode
         * @param enable
         * @param fileType
         * @param loop
         * @param recordName
         * @param sampleInterval
         * @param intervalMode
         * @param fileInterval
         * @param storageSpace
         * @param msgNumber
         * @param messages
         */
        public V3(int recordNumber,
                  int workMode,
                  int enable,
                  int fileType,
                  int loop,
                  String recordName,
                  int sampleInterval,
                  int intervalMode,
                  int fileInterval,
                  int storageSpace,
                  int msgNumber,
                  Map<Integer, ConfigMsg> messages) {
            // Goes through the ten-argument constructor, so recordState becomes RECORD_STATE_OFF
            // before msgNumber and messages are set.
            this(recordNumber,
                    workMode,
                    enable,
                    fileType,
                    loop,
                    recordName,
                    sampleInterval,
                    intervalMode,
                    fileInterval,
                    storageSpace);
            this.msgNumber = msgNumber;
            this.messages = messages;
        }

        @Override
        public byte[] getOriginalMessages() {
            // Buffer size depends only on msgNumber: one count byte plus four bytes per entry
            // follow the 36 fixed bytes, so msgNumber 3 gives 36 + 1 + 12 = 49. The space is
            // reserved even when fileType is not RTCM_32, and then the entry bytes are not filled.
            if (msgNumber == 0) {
                initMsgGenerateHelper(36);
            } else {
                initMsgGenerateHelper(36 + 1 + msgNumber * 4);
            }
            // Only record numbers 1 and 2 are written; RECORD_NUMBER_0 or any other value leaves
            // byte 0 unwritten. Byte 1 is not written by this method.
            if (recordNumber == Status.RECORD_NUMBER_1) {//记录号
                put(0, (byte) 1);
            } else if (recordNumber == Status.RECORD_NUMBER_2) {
                put(0, (byte) 2);
            }
            if (workMode == Status.WORK_MODE_DEFAULT) {//工作模式
                put(2, (byte) 0);
            } else if (workMode == Status.WORK_MODE_USERDEFINE) {
                put(2, (byte) 1);
            }
            if (enable == Status.ENABLE_OFF) {//是否计划
                put(3, (byte) 0);
            } else if (enable == Status.ENABLE_ON) {
                put(3, (byte) 1);
            }
            // FILE_TYPE_NMEA has the same value 5 as FILE_TYPE_RTCM_32, so an NMEA file type takes
            // the RTCM_32 branch here and gets the message list appended.
            if (fileType == Status.FILE_TYPE_CNB) {//文件类型
                put(4, (byte) 1);
            } else if (fileType == Status.FILE_TYPE_RINEX2_10) {
                put(4, (byte) 4);
            } else if (fileType == Status.FILE_TYPE_RINEX3_02) {
                put(4, (byte) 2);
            } else if (fileType == Status.FILE_TYPE_RINEX3_04) {
                put(4, (byte) 3);
            } else if (fileType == Status.FILE_TYPE_RTCM_32) {
                put(4, (byte) 5);
                // 消息个数及每条消息的ID、开关和间隔
                put(36, (byte) msgNumber);
                // Entry i occupies bytes 37+4i to 40+4i: a 16-bit ID at 37+4i, the on/off flag at
                // 39+4i and the interval at 40+4i. For i = 2 that is the ID at 45, the flag at 47
                // and the interval at 48, the last byte of a 49-byte buffer. The count at offset
                // 36 is cast to a byte and keeps only the low 8 bits of msgNumber.
                for (int i = 0; i < msgNumber; i++) {
                    ConfigMsg configMsg = getMsg(i);
                    put(37 + i * 4, (short) configMsg.getId());
                    // Only enable flags 0 and 1 are written; any other value leaves the flag byte
                    // unwritten.
                    if (configMsg.getIdEnable() == 0) {
                        put(39 + i * 4, (byte) 0);
                    } else if (configMsg.getIdEnable() == 1) {
                        put(39 + i * 4, (byte) 1);
                    }
                    // The interval is narrowed to one byte, so values above 255 lose their high
                    // bits.
                    put(40 + i * 4, (byte) configMsg.getInterval());
                }
            }
            if (loop == 0) {//是否循环存储
                put(5, (byte) 0);
            } else if (loop == 1) {
                put(5, (byte) 1);
            }
            // The name gets a 16-byte field at offsets 8 to 23.
            put(8, 16, recordName);
            // Narrowed to one byte: a sampleInterval of 300 is sent as 44 (300 - 256).
            put(28, (byte) sampleInterval);
            if (intervalMode == Status.INTERVAL_MODE_FIX) {
                put(30, (byte) 0);
            } else if (intervalMode == Status.INTERVAL_MODE_BY_TIME) {
                put(30, (byte) 1);
            }
            // Except for 15 minutes, which is sent as 0, each code equals its interval in hours
            // (1, 2, 4, 24); a value such as 3 matches no branch and leaves byte 31 unwritten.
            if (fileInterval == Status.FILE_INTERVAL_15MIN) {
                put(31, (byte) 0);
            } else if (fileInterval == Status.FILE_INTERVAL_1HOUR) {
                put(31, (byte) 1);
            } else if (fileInterval == Status.FILE_INTERVAL_2HOUR) {
                put(31, (byte) 2);
            } else if (fileInterval == Status.FILE_INTERVAL_4HOUR) {
                put(31, (byte) 4);
            } else if (fileInterval == Status.FILE_INTERVAL_24HOUR) {
                put(31, (byte) 24);
            }
            // Storage space is written as a whole int starting at offset 32, the last field of the
            // 36 fixed bytes.
            put(32, storageSpace);
            return getMessageBytes();
        }

        /**
         * Looks up by map key, not by position, and throws NullPointerException if messages was
         * never set.
         */
        public ConfigMsg getMsg(int num) {
            return messages.get(num);
        }

        @Override
        public String toString() {
            return "ConfigRecord{" +
                    "recordNumber=" + recordNumber +
                    ", recordState=" + recordState +
                    ", workMode=" + workMode +
                    ", enable=" + enable +
                    ", fileType=" + fileType +
                    ", loop=" + loop +
                    ", recordName='" + recordName + '\'' +
                    ", sampleInterval=" + sampleInterval +
                    ", intervalMode=" + intervalMode +
                    ", fileInterval=" + fileInterval +
                    ", storageSpace=" + storageSpace +
                    ", msgNumber=" + msgNumber +
                    ", messages=" + messages +
                    '}';
        }
    }

    /**
     * V4配置记录信息
     */
    public static class V4 extends ConfigRecord{
        /**
         * Same hiding scheme as V3, but without sampleInterval or a message list.
         */
        public final int recordNumber, recordState, workMode, enable, fileType, loop, intervalMode, fileInterval, storageSpace;
        public final String recordName;

        /**
         * @param recordNumber 记录号
         * @param workMode     工作模式
         * @param enable       是否计划
         * @param loop         是否循环存储
         * @param intervalMode 间隔模式
         * @param fileInterval 文件间隔
         * @param storageSpace 存储空间
         */
        public V4(int recordNumber, int workMode, int enable, int loop, int intervalMode, int fileInterval, int storageSpace) {
            // Fixes the state to RECORD_STATE_OFF, the file type to FILE_TYPE_NMEA and the name to
            // Status.RECORD_NAME.
            this(recordNumber,
                    Status.RECORD_STATE_OFF,
                    workMode,
                    enable,
                    Status.FILE_TYPE_NMEA,
                    loop,
                    Status.RECORD_NAME,
                    intervalMode,
                    fileInterval,
                    storageSpace);
        }

        public V4(int recordNumber, int recordState, int workMode, int enable, int fileType, int loop, String recordName, int intervalMode, int fileInterval, int storageSpace) {
            this.recordNumber = recordNumber;
            super.recordNumber = recordNumber;
            this.recordState = recordState;
            super.recordState = recordState;
            this.workMode = workMode;
            super.workMode = workMode;
            this.enable = enable;
            super.enable = enable;
            this.fileType = fileType;
            this.loop = loop;
            super.loop = loop;
            this.recordName = recordName;
            super.recordName = recordName;
            this.intervalMode = intervalMode;
            this.fileInterval = fileInterval;
            this.storageSpace = storageSpace;
        }

        @Override
        public byte[] getOriginalMessages() {
            // Fixed 40-byte payload; no field depends on a variable count.
            initMsgGenerateHelper(40);
            // The recordNumber field is not consulted, so any value passed to the constructor
            // produces byte 0 = 1.
            put(0, (byte) 1); //记录号固定为1
            // WORK_MODE_MANUAL and WORK_MODE_AUTO have the same values as WORK_MODE_DEFAULT and
            // WORK_MODE_USERDEFINE, so V3 and V4 send the same byte for the same int.
            if (workMode == Status.WORK_MODE_MANUAL) {//工作模式
                put(2, (byte) 0);
            } else if (workMode == Status.WORK_MODE_AUTO) {
                put(2, (byte) 1);
            }
            if (enable == Status.ENABLE_OFF) {//是否计划
                put(3, (byte) 0);
            } else if (enable == Status.ENABLE_ON) {
                put(3, (byte) 1);
            }
            if (fileType == Status.FILE_TYPE_CNB) {//文件类型
                put(4, (byte) 1);
            } else if (fileType == Status.FILE_TYPE_RINEX2_10) {
                put(4, (byte) 4);
            } else if (fileType == Status.FILE_TYPE_RINEX3_02) {
                put(4, (byte) 2);
            } else if (fileType == Status.FILE_TYPE_RINEX3_04) {
                put(4, (byte) 3);
            } else if (fileType == Status.FILE_TYPE_NMEA) {
                // Byte 5 here means NMEA, the same byte V3 sends for RTCM_32; no message list
                // follows in this layout.
                put(4, (byte) 5);
            }
            if (loop == 0) {//是否循环存储
                put(5, (byte) 0);
            } else if (loop == 1) {
                put(5, (byte) 1);
            }
            // Unlike V3, offset 28, the sample interval slot, is left unwritten; the other offsets
            // match V3.
            put(8, 16, recordName);
            if (intervalMode == Status.INTERVAL_MODE_FIX) {
                put(30, (byte) 0);
            } else if (intervalMode == Status.INTERVAL_MODE_BY_TIME) {
                put(30, (byte) 1);
            }
            if (fileInterval == Status.FILE_INTERVAL_15MIN) {
                put(31, (byte) 0);
            } else if (fileInterval == Status.FILE_INTERVAL_1HOUR) {
                put(31, (byte) 1);
            } else if (fileInterval == Status.FILE_INTERVAL_2HOUR) {
                put(31, (byte) 2);
            } else if (fileInterval == Status.FILE_INTERVAL_4HOUR) {
                put(31, (byte) 4);
            } else if (fileInterval == Status.FILE_INTERVAL_24HOUR) {
                put(31, (byte) 24);
            }
            // Bytes 36 to 39 of the 40-byte buffer are not written by this method.
            put(32, storageSpace);
            return getMessageBytes();
        }

        @Override
        public String toString() {
            return "V4{" +
                    "recordNumber=" + recordNumber +
                    ", recordState=" + recordState +
                    ", workMode=" + workMode +
                    ", enable=" + enable +
                    ", fileType=" + fileType +
                    ", loop=" + loop +
                    ", recordName='" + recordName + '\'' +
                    ", intervalMode=" + intervalMode +
                    ", fileInterval=" + fileInterval +
                    ", storageSpace=" + storageSpace +
                    '}';
        }
    }

    /**
     * Codes for both layouts share one interface, so several names carry the same value:
     * WORK_MODE_DEFAULT and WORK_MODE_MANUAL are 0, WORK_MODE_USERDEFINE and WORK_MODE_AUTO are 1,
     * FILE_TYPE_RTCM_32 and FILE_TYPE_NMEA are 5. LOOP_OFF and LOOP_ON equal the literals 0 and 1
     * that the serializers test loop against.
     */
    public interface Status {
        /**
         * 是否计划 OFF
         */
        int ENABLE_OFF = 0;
        /**
         * 是否计划 ON
         */
        int ENABLE_ON = 1;
        /**
         * 记录号 0
         */
        int RECORD_NUMBER_0 = 0;
        /**
         * 记录号 1
         */
        int RECORD_NUMBER_1 = 1;
        /**
         * 记录号 2
         */
        int RECORD_NUMBER_2 = 2;
        /**
         * 工作模式 默认
         */
        int WORK_MODE_DEFAULT = 0;
        /**
         * 工作模式 自定义
         */
        int WORK_MODE_USERDEFINE = 1;
        /**
         * 工作模式 手动
         */
        int WORK_MODE_MANUAL = 0;
        /**
         * 工作模式 自动
         */
        int WORK_MODE_AUTO = 1;
        /**
         * 文件类型 cnb
         */
        int FILE_TYPE_CNB = 1;
        /**
         * 文件类型 rinex 3.02
         */
        int FILE_TYPE_RINEX3_02 = 2;
        /**
         * 文件类型 rinex 3.04
         */
        int FILE_TYPE_RINEX3_04 = 3;
        /**
         * 文件类型 rinex 2.10
         */
        int FILE_TYPE_RINEX2_10 = 4;
        /**
         * 文件类型 RTCM_32
         */
        int FILE_TYPE_RTCM_32 = 5;
        /**
         * 文件类型 NMEA
         */
        int FILE_TYPE_NMEA = 5;
        /**
         * 是否循环存储 OFF
         */
        int LOOP_OFF = 0;
        /**
         * 是否循环存储 ON
         */
        int LOOP_ON = 1;
        /**
         * 记录文件名
         */
        String RECORD_NAME = "RECORD";
        /**
         * 记录状态 OFF
         */
        int RECORD_STATE_OFF = 0;
        /**
         * 记录状态 ON
         */
        int RECORD_STATE_ON = 1;
        /**
         * 间隔模式 固定
         */
        int INTERVAL_MODE_FIX = 0;
        /**
         * 间隔模式 按时间
         */
        int INTERVAL_MODE_BY_TIME = 1;
        /**
         * 文件间隔 15min
         */
        int FILE_INTERVAL_15MIN = 0;
        /**
         * 文件间隔 1hour
         */
        int FILE_INTERVAL_1HOUR = 1;
        /**
         * 文件间隔 2hour
         */
        int FILE_INTERVAL_2HOUR = 2;
        /**
         * 文件间隔 4hour
         */
        int FILE_INTERVAL_4HOUR = 4;
        /**
         * 文件间隔 24hour
         */
        int FILE_INTERVAL_24HOUR = 24;
    }
}

/*
 * Decodes a data-recording status body into an immutable DataRecord. Fields are read in sequence
 * from offset 0, with offsetIndex advanced by each field's width: a one-byte status, a one-byte
 * format, a float sample interval, an int file interval, a one-byte loop flag, two floats for
 * total and free space, then one byte each for record mode and error code.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class DataRecordDecoder extends BinaryMessageDecoder<DataRecordDecoder.DataRecord> {

    @Override
    protected DataRecord onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        // Field offsets, traced: status 0, format 1, sample interval 2 to 5, file interval 6 to 9,
        // loop flag 10, storage 11 to 14, free space 15 to 18, record mode 19, error code 20, so
        // the body needs at least 21 bytes.
        int offsetIndex = 0;
        //记录状态字
        int recordStatus = ByteConverter.byte2int(messageBodyData[offsetIndex]);
        offsetIndex += 1;

        //数据格式
        int dataFormat = ByteConverter.byte2int(messageBodyData[offsetIndex]);
        offsetIndex += 1;

        //采样率
        byte[] byteArray = new byte[4];
        // The same four-byte array is reused for each float and int below; every copy fills all
        // four bytes, so no earlier value carries over.
        System.arraycopy(messageBodyData, offsetIndex, byteArray, 0, 4);
        float sampleInterval = ByteConverter.bytes2float(byteArray);
        offsetIndex += 4;

        //文件时间间隔
        System.arraycopy(messageBodyData, offsetIndex, byteArray, 0, 4);
        int fileInterval = ByteConverter.bytes2int(byteArray);
        offsetIndex += 4;

        //启用循环存储
        int useLoop = ByteConverter.byte2int(messageBodyData[offsetIndex]);
        offsetIndex += 1;

        //存储空间容量
        System.arraycopy(messageBodyData, offsetIndex, byteArray, 0, 4);
        float storageSpace = ByteConverter.bytes2float(byteArray);
        offsetIndex += 4;

        //剩余容量
        System.arraycopy(messageBodyData, offsetIndex, byteArray, 0, 4);
        float freeSpace = ByteConverter.bytes2float(byteArray);
        offsetIndex += 4;

        //记录模式
        int recordMode = ByteConverter.byte2int(messageBodyData[offsetIndex]);
        offsetIndex += 1;

        //错误码
        int errCode = ByteConverter.byte2int(messageBodyData[offsetIndex]);
        offsetIndex += 16;

        // Arguments follow the constructor's order; swapping two floats or two ints would still
        // compile but mislabel the values.
        return new DataRecord(recordStatus, dataFormat, sampleInterval, fileInterval, useLoop, storageSpace, freeSpace, recordMode, errCode);
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.DATARECORD;
    }

    /**
     * All fields are final and set only by the constructor.
     */
    public static class DataRecord extends BinaryResult {
        /**
         * 返回记录状态字
         * 0:结果
         * 1:点位存储
         * 2:RAW
         * 3:事件
         * 4:IMU
         * 5:轨迹
         * 6:加密数据
         * 7:NMEA
         * <p>
         * 0:不存储
         * 1:存储
         */
        public final int recordStatus;

        /**
         * 范围：
         * 0:原始
         * 1:LCA
         * 2:内部格式
         * 3:RINEX内部
         */
        public final int dataFormat;

        /**
         * 采样率
         */
        public final float sampleInterval;

        /**
         * 文件时间间隔
         */
        public final int fileInterval;

        /**
         * 是否启用循环存储
         * 0:否
         * 1:是
         */
        public final int useLoop;

        /**
         * 存储空间容量
         */
        public final float storageSpace;

        /**
         * 剩余容量
         */
        public final float freeSpace;

        /**
         * 记录模式
         * 0:否
         * 1:LCA
         * 2:内部
         * 3:RINEX内部格式
         */
        public final int recordMode;

        /**
         * 错误码
         * 0:成功
         * 1:写入错误
         * 2:内存错误
         * 3:文件错误
         * 4:超出最大距离
         * 5:超出最大数量
         * 6:超出最大文件大小
         * 7:配置错误
         * 8:停止记录
         * 9:USB拔出
         */
        public final int errCode;

        /**
         * Stores each argument as given, without range checks against the codes listed above.
         */
        public DataRecord(int recordStatus, int dataFormat, float sampleInterval, int fileInterval, int useLoop, float storageSpace, float freeSpace, int recordMode, int errCode) {
            this.recordStatus = recordStatus;
            this.dataFormat = dataFormat;
            this.sampleInterval = sampleInterval;
            this.fileInterval = fileInterval;
            this.useLoop = useLoop;
            this.storageSpace = storageSpace;
            this.freeSpace = freeSpace;
            this.recordMode = recordMode;
            this.errCode = errCode;
        }

        @Override
        public String toString() {
            return "DataRecord{" +
                    "recordStatus=" + recordStatus +
                    ", dataFormat=" + dataFormat +
                    ", sampleInterval=" + sampleInterval +
                    ", fileInterval=" + fileInterval +
                    ", useLoop=" + useLoop +
                    ", storageSpace=" + storageSpace +
                    ", freeSpace=" + freeSpace +
                    ", recordMode=" + recordMode +
                    ", errCode=" + errCode +
                    '}';
        }
    }
}

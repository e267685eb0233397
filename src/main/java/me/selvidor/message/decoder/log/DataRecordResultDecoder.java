/*
 * Decodes a record-command reply whose body carries only an error code in its first byte, wrapped
 * in an immutable DataRecordResult.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class DataRecordResultDecoder extends BinaryMessageDecoder<DataRecordResultDecoder.DataRecordResult> {
    @Override
    protected DataRecordResult onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {

        int offsetIndex = 0;
        // An empty body makes this index throw ArrayIndexOutOfBoundsException; bytes after the
        // first are ignored.
        int errCode = ByteConverter.byte2int(messageBodyData[offsetIndex]);
        offsetIndex += 1;

        return new DataRecordResult(errCode);
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.DATARECORDRESULT;
    }

    public static class DataRecordResult extends BinaryResult {
        /**
         * 记录命令错误码
         * 0:成功
         * 1:写入成功
         * 2:内存错误
         * 3:文件错误
         * 4:超出最大距离
         * 5:超出最大数量
         * 6:超出最大文件大小
         * 7:配置错误
         * 8:停止记录错误
         * 9:USB拔出
         */
        public final int errCode;

        /**
         * Keeps the code as given, with no check against the listed values.
         */
        public DataRecordResult(int errCode){
            this.errCode = errCode;
        }

        @Override
        public String toString() {
            return "DataRecordResult{" +
                    "errCode=" + errCode +
                    '}';
        }
    }
}

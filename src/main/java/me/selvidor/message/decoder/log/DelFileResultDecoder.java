/*
 * Decodes a delete-file reply into a DelFileResult holding the error code from the body's first
 * byte.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class DelFileResultDecoder extends BinaryMessageDecoder<DelFileResultDecoder.DelFileResult> {

    @Override
    protected DelFileResult onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        // Only byte 0 is read; an empty body throws ArrayIndexOutOfBoundsException at the read
        // below.
        int offsetIndex = 0;
        //删除文件结果
        int errCode = ByteConverter.byte2int(messageBodyData[offsetIndex]);
        offsetIndex += 1;
        return new DelFileResult(errCode);
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.DELETEFILERESULT;
    }

    public static class DelFileResult extends BinaryResult {
        //0:成功 1:删除失败 2:文件正在擦除
        public final int errCode;

        public DelFileResult(int errCode) {
            this.errCode = errCode;
        }

        @Override
        public String toString() {
            return "DelFileResult{" +
                    "errCode=" + errCode +
                    '}';
        }
    }
}

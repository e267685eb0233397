/*
 * Turns an ASCII frame into field strings and passes them to the subclass's onDecode, then hands
 * any non-null result to the listeners.
 */
package me.selvidor.message.decoder;

import java.util.Arrays;

import me.selvidor.message.message.AsciiMessageHeader;

public abstract class AsciiMessageDecoder<M extends MessageResult> extends AbsMessageDecoder<M> {

    @Override
    public final void decode(byte[] messageData) throws DecodeException {
        AsciiMessageHeader header = (AsciiMessageHeader) getMessage().header;
        String msgData = new String(messageData);
        // split takes a regular expression and drops trailing empty fields, so an override of
        // getFieldSeparator must escape special characters.
        String[] msgValues = msgData.split(getFieldSeparator());
        int lastIdx = msgValues.length - 1;
        String lastText = msgValues[lastIdx];
        String regex = "\\" + header.crcPrefix;
        String lastAttrs[] = lastText.split(regex);
        // If crcPrefix were '*', a last field "2*5C" would become "2"; the checksum text is
        // dropped, not checked.
        if (lastAttrs != null && lastAttrs.length == 2) {
            msgValues[lastIdx] = lastAttrs[0];
        }

        MessageResult result;
        try {
            result = onDecode(msgValues);
        } catch (Exception e) {
            throw new AsciiDecodeException(Arrays.toString(msgValues), e);
        }
        @SuppressWarnings("unchecked") final M data = (M) result;
        if (data != null) {
            data.setMessageBytes(messageData);
            onData(data);
        }
    }

    protected String getFieldSeparator() {
        return ",";
    }

    /**
     * 解码处理
     *
     * @param values 字段值
     * @return 数据对象
     */
    protected abstract M onDecode(String[] values);
}

/*
 * Decodes the function registration list message body into a FunctionList: a 4-byte count followed
 * by 8-byte records, each turned into a Function whose expiry date is rebuilt and formatted as
 * text. FunctionList then answers lookups by function id, and enabled reports the usable flag of
 * the matching entry.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.receiver.fun.Function;
import com.quavavel.utils.Date;
import com.quavavel.utils.converter.ByteConverter;
import com.quavavel.utils.loop.Looper;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class FuncRegListDecoder extends BinaryMessageDecoder<FuncRegListDecoder.FunctionList> {

  @Override public Message getMessage() {
    return SupportedMessages.BINARY.FUNCREGLSITB;
  }

  @Override protected FunctionList onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
    byte[] bytes4 = new byte[4];
    System.arraycopy(messageBodyData, 0, bytes4, 0, bytes4.length);
    int funCount = ByteConverter.bytes2int(bytes4);
    int j = 4;
    int lengthPerFun = 8;
    // Whole records after the count are used only to size the list: a 36-byte body gives (36 - 4)
    // / 8 = 4, so capacity is min(funCount, 4), while the loop still reads funCount records.
    int available = Math.max(0, (messageBodyData.length - j) / lengthPerFun);
    List<Function> funList = new ArrayList<Function>(Math.max(0, Math.min(funCount, available)));
    byte[] bytes2 = new byte[2];
    // Record k starts at 4 + 8 * k, which is byte 20 for k = 2. Within it, id is at +0, usable at
    // +1, status at +2, +3 is unread, year at +4 and +5, month at +6 and day at +7.
    for (int k = 0; k < funCount; k++) {
      int id = ByteConverter.byte2int(messageBodyData[lengthPerFun * k + j]);
      boolean usable =
          ByteConverter.byte2boolean(messageBodyData[lengthPerFun * k + j + 1]);
      int status = ByteConverter.byte2int(messageBodyData[lengthPerFun * k + j + 2]);
      System.arraycopy(messageBodyData, lengthPerFun * k + j + 4, bytes2, 0, bytes2.length);
      int expiredYear = ByteConverter.bytes2unsignedShort(bytes2);
      int expiredMonth =
          ByteConverter.byte2int(messageBodyData[lengthPerFun * k + j + 6]);
      int expiredDay = ByteConverter.byte2int(messageBodyData[lengthPerFun * k + j + 7]);
      Function fun;
      // Function receives the yyyy_mm_dd text from Date, not a Date object.
      fun = new Function(id, usable, status, new Date(expiredYear, expiredMonth, expiredDay)
          .toyyyy_mm_dd());
      funList.add(fun);
    }

    return new FunctionList(funList);
  }

  public static class FunctionList extends BinaryResult {
    public List<Function> functions;

    public FunctionList(List<Function> functions) {
      this.functions = functions;
    }

    public Function get(final int id) {
      // A null list yields null here, and enabled then reports false.
      if (functions == null) {
        return null;
      }
      return Looper.filter(functions, new Looper.SingleResultFilter<Function>() {
        @Override
        public boolean accept(Function function) {
          return function.getId() == id;
        }
      });
    }

    /**
     * 判断某个功能ID的功能是否启用
     *
     * @param id 功能ID
     * @return 是: 已启用
     * 否: 未启用
     */
    public boolean enabled(int id) {
      Function fun = get(id);
      return fun == null ? false : fun.isUsable();
    }

    @Override public String toString() {
      return "FunctionList{" +
          "functions=" + functions +
          '}';
    }
  }

}

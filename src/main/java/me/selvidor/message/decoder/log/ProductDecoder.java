/*
 * Parses a COMPVERSIONB body into a Product that owns a list of Models. The body starts with an
 * entry-count byte. Each entry is an unsigned 16-bit pid, an unsigned 16-bit code and an unsigned
 * 16-bit name length, followed by that many name bytes. The first entry becomes the Product and
 * each later one a Model appended to it. If an entry header or its name would run past the body,
 * the loop stops and returns what was read so far.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class ProductDecoder extends BinaryMessageDecoder<ProductDecoder.Product> {

    @Override
    protected ProductDecoder.Product onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        // The count is taken from a signed byte, so bytes 0x80 and above give a negative count and
        // the loop never runs. In that case, with a zero count, or when the first entry is cut
        // short, the method returns null.
        int modelNum = messageBodyData[0];
        // Running offset into the body; it starts after the count byte and is moved past each
        // entry at the end of the loop.
        int length = 1;
        Product product = null;
        for (int i = 0; i < modelNum; i++) {
            // The 6-byte entry header must fit before it is read. For a 10-byte body and an entry
            // at offset 1, 1 + 6 = 7 fits; a name length of 5 then fails the next check because 12
            // > 10.
            if (length + 6 > messageBodyData.length) {
                break;
            }
            // This two-byte buffer is reused for pid, code and name length, and each copy
            // overwrites both bytes.
            byte[] bytes = new byte[2];
            System.arraycopy(messageBodyData, length, bytes, 0, bytes.length);
            int pid = ByteConverter.bytes2unsignedShort(bytes);

            System.arraycopy(messageBodyData, length + 2, bytes, 0, bytes.length);
            int code = ByteConverter.bytes2unsignedShort(bytes);

            System.arraycopy(messageBodyData, length + 4, bytes, 0, bytes.length);
            int nameLength = ByteConverter.bytes2unsignedShort(bytes);
            if (length + 6 + nameLength > messageBodyData.length) {
                break;
            }

            String name = ByteConverter.bytes2String(messageBodyData, length + 6, nameLength);
            // the first entry describes the product, the following ones its models
            if (i == 0){
                product = new Product(pid, code, name);
            }else {
                Model model = new Model(pid, code, name);
                product.modelList.add(model);
            }

            // Skips the 6-byte header and the name so that the next entry starts right after this
            // one.
            length = length + 6 + nameLength;
        }

        return product;
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.COMPVERSIONB;
    }


    public static class Product extends BinaryResult{

        public final int pid;
        public final int code; //公司定义pid 作为一个ID，来标志product
        public final String name;

        /**
         * Mutable and filled by onDecode after construction, so it starts empty and keeps the body
         * order of the models.
         */
        public List<Model> modelList = new ArrayList<>();


        public Product(int pid,int code,String name){
            this.pid = pid;
            this.code = code;
            this.name = name;
        }

        @Override
        public String toString() {
            return "Product{" +
                    "pid='" + pid  +
                    ", code='" + code  +
                    ", name='" + name  +
                    ", modelList=" + modelList +
                    '}';
        }
    }

    // 同样规则也用在model中
    public static class Model {

        /**
         * Holds the entry's pid, under this name for model entries.
         */
        public final int mid;
        public final int code; //公司定义pid 作为一个ID，来标志mid
        public String name;

        public Model(int mid,int code,String name){
            this.mid = mid;
            this.code = code;
            this.name = name;
        }

        @Override
        public String toString() {
            return "Model{" +
                    "mid='" + mid  +
                    ", code='" + code  +
                    ", name='" + name  +
                    '}';
        }

    }
}

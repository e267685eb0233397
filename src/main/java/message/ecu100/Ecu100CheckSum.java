/*
 * Computes an XOR checksum over a byte range and renders it as uppercase hex. xor does the work,
 * and xorToString and xorLen2 run it over the whole array. xorLen2 also keeps only the low byte
 * and left-pads it to two digits through format.
 */
package message.ecu100;

public class Ecu100CheckSum {

    public static String xorToString(byte[] bytes) {
        return Integer.toHexString(xor(bytes, 0, bytes.length)).toUpperCase();
    }

    /**
     * A null array throws NullPointerException, a range outside the array throws
     * IndexOutOfBoundsException, and an empty range returns 0.
     */
    public static int xor(byte[] bytes, int off, int len) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        if (off < 0 || off > bytes.length || len < 0 || (off + len) > bytes.length || (off + len) < 0) {
            throw new IndexOutOfBoundsException();
        }

        if (len == 0) {
            return 0;
        }

        int checksum = 0;
        for (int i = 0; i < len; i++) {
            // Each byte is sign-extended before the XOR, so a result can have its high bits set.
            // For example, the single byte 0xAA gives 0xFFFFFFAA, which xorToString prints as
            // "FFFFFFAA".
            checksum = checksum ^ bytes[off + i];
        }
        return checksum;
    }

    public static String xorLen2(byte[] bytes) {
        // Masking with 0xFF keeps only the low byte, so 0xFFFFFFAA becomes "AA" and 0x05 becomes
        // "5", which format pads to "05".
        return format(Integer.toHexString(xor(bytes, 0, bytes.length) & 0xFF).toUpperCase(), "0", 2, true);
    }

    public static String format(String value, String prefix, int len, boolean cutting) {
        if (value == null) {
            return null;
        }

        // A value that is already len characters or longer is returned unchanged and is never
        // shortened.
        if (value.length() >= len) {
            return value;
        }

        int needAdd = len - value.length();
        // The number of prefix copies is the missing length divided by the prefix length. With
        // prefix "0", len 2 and value "5", one "0" is added.
        int loop = needAdd / prefix.length();

        StringBuilder formattedVal = new StringBuilder();
        for (int i = 0; i < loop; i++) {
            formattedVal.append(prefix);
        }
        formattedVal.append(value);
        return formattedVal.toString();
    }
}

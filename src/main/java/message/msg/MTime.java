/*
 * Date and time kept as raw byte arrays, a two-byte year and one byte each for month, day, hour,
 * minute and second, built either from six separate arrays or by slicing one packed array.
 */
package message.msg;

public class MTime {
    private byte[] year;
    private byte[] month;
    private byte[] day;
    private byte[] hour;
    private byte[] minute;
    private byte[] second;

    public MTime(byte[] year, byte[] month, byte[] day, byte[] hour, byte[] minute, byte[] second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Expects year at offsets 0 and 1, then month, day, hour, minute and second at offsets 2 to 6;
     * fewer than 7 bytes makes System.arraycopy throw, and bytes past offset 6 are ignored.
     */
    public MTime(byte[] time) {
        year = new byte[2];
        System.arraycopy(time, 0, year, 0, 2);
        month = new byte[1];
        System.arraycopy(time, 2, month, 0, 1);
        day = new byte[1];
        System.arraycopy(time, 3, day, 0, 1);
        hour = new byte[1];
        System.arraycopy(time, 4, hour, 0, 1);
        minute = new byte[1];
        System.arraycopy(time, 5, minute, 0, 1);
        second = new byte[1];
        System.arraycopy(time, 6, second, 0, 1);
    }

    /**
     * Getters return the stored arrays themselves, so a caller writing into one changes this
     * object.
     */
    public byte[] getSecond() {
        return second;
    }

    public byte[] getYear() {
        return year;
    }

    public byte[] getMonth() {
        return month;
    }

    public byte[] getDay() {
        return day;
    }

    public byte[] getHour() {
        return hour;
    }

    public byte[] getMinute() {
        return minute;
    }
}

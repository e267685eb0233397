/*
 * Serializable holder for one sensor entry, filled either by the three-argument constructor or by
 * the setters after the empty constructor.
 */
package message.info;

import java.io.Serializable;

/**
 * One sensor entry of Sensor: type (1 byte), length (2 bytes) and number (4 bytes).
 */
public class SensorBean implements Serializable {

    private int type;
    private int length;
    private int no;

    /**
     * Leaves type, length and no at 0 until the setters run.
     */
    public SensorBean() {
    }

    public SensorBean(int type, int length, int no) {
        this.type = type;
        this.length = length;
        this.no = no;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }
}

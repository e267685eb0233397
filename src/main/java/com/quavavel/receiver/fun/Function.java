/*
 * Describes one receiver feature by id, usable flag, raw status code and expiry text;
 * getDisplayText turns the code into a display string through Status.valueOf, and equals and
 * hashCode both use all four fields so they stay consistent.
 */
package com.quavavel.receiver.fun;

/**
 * 接收机功能项：编号、是否可用、状态及到期日期
 */
public class Function {
    private int id;
    private boolean usable;
    private int status;
    private String expiredDate;

    public Function() {
    }

    public Function(int id, boolean usable, int status, String expiredDate) {
        this.id = id;
        this.usable = usable;
        this.status = status;
        this.expiredDate = expiredDate;
    }

    /**
     * For LIMITED or EXPIRED the expiry text is shown, otherwise the enum name: status 2 gives
     * expiredDate (possibly null), 1 gives "OPENED", and an unknown code such as 9 falls back to
     * CLOSED and gives "CLOSED".
     */
    public String getDisplayText() {
        String ds;
        Status fs = Status.valueOf(status);
        if (fs == Status.LIMITED || fs == Status.EXPIRED) {
            ds = getExpiredDate();
        } else {
            ds = fs.name();
        }
        return ds;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Function that = (Function) o;

        if (id != that.id) return false;
        if (usable != that.usable) return false;
        if (status != that.status) return false;
        // Two null expiry dates count as equal.
        return expiredDate == null ? that.expiredDate == null : expiredDate.equals(that.expiredDate);

    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, multiplying by 31 at each step; a null
        // expiry contributes 0.
        int result = id;
        result = 31 * result + (usable ? 1 : 0);
        result = 31 * result + status;
        result = 31 * result + (expiredDate != null ? expiredDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Function{" +
                "id=" + id +
                ", usable=" + usable +
                ", status=" + status +
                ", expiredDate='" + expiredDate + '\'' +
                '}';
    }
}

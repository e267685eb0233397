/*
 * Holds one function entry: its id, whether it is usable, a raw integer status and an expiry date
 * string. getDisplayText maps the status through Status.valueOf, showing the expiry date for
 * limited or expired entries and the status name otherwise. equals and hashCode cover all four
 * fields, and treat two null dates as equal.
 */
package com.quavavel.gnss.function;

/**
 * 功能信息
 **/
public class Function {
    private int id;
    private boolean usable; // 是否可用
    private int status; // 可用时的开启状态
    private String expiredDate; // 过期时间

    public Function() {
    }

    public Function(int id, boolean usable, int status, String expiredDate) {
        this.id = id;
        this.usable = usable;
        this.status = status;
        this.expiredDate = expiredDate;
    }

    public String getDisplayText() {
        // Codes outside 0 to 4 fall back to CLOSED, so an unknown status such as 9 displays as
        // "CLOSED".
        Status s = Status.valueOf(status);
        switch (s) {
            case LIMITED:
            case EXPIRED:
                // Returns null here when no expiry date was set.
                return getExpiredDate();
            default:
                return s.name();
        }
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

        Function function = (Function) o;

        if (id != function.id) return false;
        if (usable != function.usable) return false;
        if (status != function.status) return false;
        return expiredDate != null ? expiredDate.equals(function.expiredDate) : function.expiredDate == null;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares using the 31 multiplier, so equal
        // objects get equal hashes.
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

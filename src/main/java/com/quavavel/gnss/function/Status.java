/*
 * Five function states, each carrying a fixed integer code from 0 to 4. valueOf(int) scans them in
 * order and returns CLOSED for any unmatched code, so 7 maps to CLOSED.
 */
package com.quavavel.gnss.function;

public enum Status {
    DEFAULT(0), // “开启/关闭”都非选中
    OPENED(1), // 开启可用
    LIMITED(2), // 显示对应日期，可用
    EXPIRED(3), // 不可用
    CLOSED(4); // 关闭可用

    // 这里的序号是定的
    public final int status;

    Status(int status) {
        this.status = status;
    }

    public static Status valueOf(int status) {
        Status[] values = values();
        for (int i = 0; i < values.length; i++) {
            Status value = values[i];
            if (value.status == status) {
                return value;
            }
        }
        return CLOSED;
    }
}

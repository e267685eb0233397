/*
 * Log output encodings; MessageConfig appends each name's first letter as a suffix, except for
 * ABBASCII.
 */
package com.quavavel.gnss.quavavel.message;

public enum MessageType {
    ASCII,
    ABBASCII,
    BINARY,
    TRAN;

    MessageType() {
    }

}

/*
 * Encodings a log command can request; MessageConfig appends the lowercased first letter of each
 * one except ABBASCII.
 */
package com.quavavel.receiver.quavavel.message;

public enum MessageType {
    ASCII, ABBASCII, BINARY, TRAN;
}

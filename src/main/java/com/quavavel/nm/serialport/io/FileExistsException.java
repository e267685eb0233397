/*
 * Checked exception with only the default constructor and a fixed serial version.
 */
package com.quavavel.nm.serialport.io;

/**
 * 文件已经存在异常
 */
public class FileExistsException extends Exception {

    private static final long serialVersionUID = 201409231805501L;

}

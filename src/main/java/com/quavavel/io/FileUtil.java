package com.quavavel.io;

import java.io.File;

public class FileUtil {

    /**
     * 目录不存在时创建（含上级目录）
     *
     * @return true if the directory exists afterwards
     */
    public static boolean checkDirectoryExistAndCreate(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }
}

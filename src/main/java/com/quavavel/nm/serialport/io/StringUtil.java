/*
 * Strips the external storage root from the start of a path. For example, root + "/data/a.cnb"
 * becomes "/data/a.cnb", while null, empty or other paths come back unchanged.
 */
package com.quavavel.nm.serialport.io;

import android.os.Environment;
import android.util.Log;

public class StringUtil {
    //移出sd卡根目录
    public static String removeRootDirFromPath(String path) {
        if (path != null && !"".equals(path)) {
            if (path.startsWith(Environment.getExternalStorageDirectory().toString())) {
                path = path.replaceFirst(Environment.getExternalStorageDirectory().toString(), "");
                Log.i("tag", "path:" + path);
            }
        }
        return path;
    }
}

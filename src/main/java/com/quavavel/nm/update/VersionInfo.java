/*
 * Holds an app release's version name, code, size, download link and update notes.
 */
package com.quavavel.nm.update;

public class VersionInfo {
    public String version;   //版本名
    public int versionCode; //版本号
    public long time;
    public long updateTime; //更新时间
    public String appSize;
    public String apkUrl;   //apk下载地址
    public String version_update_desc;//更新内容描述
    public String logUrl;
}

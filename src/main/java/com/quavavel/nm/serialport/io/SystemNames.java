/*
 * Holds string keys for app directories and files. Values starting with "dir." name folders,
 * values starting with "f." name single files, and ASSETS_COMMON is the URL prefix for packaged
 * assets. Dotted keys share prefixes with a parent key. For example, dir.app.workMode.custom and
 * dir.app.workMode.default both extend dir.app.workMode.
 */
package com.quavavel.nm.serialport.io;

public interface SystemNames {

    /**
     * This is Android's URL scheme for files bundled in the APK assets folder, so guide content
     * can be loaded by URL.
     */
    String ASSETS_COMMON = "file:///android_asset/";
    //内部资源文件夹名称
    String GUIDE_CONTENT_DIR_NAME = "guidePageContent";
    /**
     * 应用的用户文件系统字典
     */
    String APP = "dir.app";
    String APP_SYSTEM = "dir.app.system";// 系统提供的一些定制化功能和内容保存位置
    String APP_PROJECT = "dir.app.project";// 工程配置文件
    String APP_WORK_MODE = "dir.app.workMode";// 工作模式文件
    String APP_WORK_MODE_CUSTOM = "dir.app.workMode.custom";// 用户自定义工作模式文件
    String APP_WORK_MODE_DEFAULT = "dir.app.workMode.default";// 程序默认工作模式文件
    String APP_DATA = "dir.app.data";// 固定的应用存储
    String APP_DOWNLOAD = "dir.app.download";// 固定的应用下载缓存
    String APP_EXPORT = "dir.app.export";// 数据导出
    String APP_GIS = "dir.app.gis";// 记录的GIS数据
    String APP_CACHE_PROJECT = "dir.app.cache.project"; // 配置的最近工程
    /**
     * These cache keys extend dir.app.cache with one entry per kind of cached content: road,
     * coordinate, data and work mode.
     */
    String APP_CACHE_ROAD = "dir.app.cache.road";
    String APP_CACHE_COORDINATE = "dir.app.cache.coord";
    String APP_CACHE_DATA = "dir.app.cache.data";
    String APP_CACHE_WORK_MODE = "dir.app.cache.workMode";
    /**
     * These keys cover log, map, raw, PPK, binary and road data under dir.app.
     */
    String APP_LOG = "dir.app.log";
    String APP_MAP = "dir.app.map";
    /**
     * The CAD and shapefile keys extend dir.app.map.
     */
    String APP_CAD = "dir.app.map.cad";
    String APP_SHAPEFILE = "dir.app.map.shape";
    String APP_RAW = "dir.app.raw";
    String APP_PPK = "dir.app.ppk";// PPK数据存储
    String APP_BIN = "dir.app.bin";
    String APP_ROAD = "dir.app.road";// 道路规划数据

    /**
     * These dir.app.sys keys group program-level folders for configuration, cache, templates,
     * geoid models, libraries and help.
     */
    String APP_SYSTEM_CONFIG = "dir.app.sys.config";// 系统级、程序级配置文件夹
    String APP_SYSTEM_CACHE = "dir.app.sys.cache";// 系统缓存
    String APP_SYSTEM_TEMPLATE = "dir.app.sys.template";// 模板文件夹
    String APP_SYSTEM_GEOID = "dir.app.sys.geoid";// 系统模型文件
    String APP_SYSTEM_LIB = "dir.app.sys.lib";// 库文件
    String APP_HELP = "dir.app.sys.help";// 帮助文档
    /**
     * 编码集文件系统存储目录（dir.app.codeSet*）
     */
    String APP_CODE_SET = "dir.app.codeSet";
    /**
     * These are the code set subfolders: default, custom, temporary and symbol, all extending
     * dir.app.codeSet.
     */
    String APP_CODE_SET_DEFAULT = "dir.app.codeSet.default";
    String APP_CODE_SET_CUSTOM = "dir.app.codeSet.custom";
    String APP_CODE_SET_TEMP = "dir.app.codeSet.temp";
    String APP_CODE_SET_SYMBOL = "dir.app.codeSet.symbol";

    @Deprecated
    String IGSM = "dir.app.sys.webapps.igsm";// 自动添加程序自带的应用数据
    @Deprecated
    String IGSDATA = "dir.app.sys.webapps.igsdata";// 单独管理的可联网更新的附加数据
    /**
     * 整个app的数据存储入口目录
     */
    String ROOT = "dir.root";

    /**
     * 根目录下的data目录
     */
    String ROOT_DATA = "dir.data";

    /**
     * These keys name folders owned by other apps or by the system Bluetooth receiver, outside the
     * dir.app tree.
     */
    String BLUETOOTH = "dir.bluetooth";
    String WECHAT_DOWNLOAD = "dir.tencent.micromsg.download";
    String QQ_FILE_RECV = "dir.tencent.qqfile_recv";
    @Deprecated
    String TEMP_DATABASE = "dir.app.sys.db";
    /**
     * These "f." keys point to individual database files rather than folders.
     */
    String TASK_DATABASE = "f.task.db";
    String SYSTEM_DATABASE = "f.sys.db";
    @Deprecated
    String OLD_SYSTEM_DATABASE = "f.sys.db.old";
    String ELLIPSOID = "f.ellipsoid";// 椭球文件
    String PROJECTION = "f.proj";// 投影参数文件
    @Deprecated
    String WEBAPPS = "dir.app.sys.webapps";
    /**
     * DOWNLOAD is a top-level key, separate from the dir.app.download cache above.
     */
    String DOWNLOAD = "dir.download";
    String T300_PLUGIN = "f.T300";// T300插件存储位置
    String CODE_SET_SYMBOL = "f.codeSet.symbol";
    /**
     * 内置存储资源存储
     */
    String INTERNAL = "dir.internal";
    /**
     * These keys cover internal storage. INTERNAL_COORD and INTERNAL_RESOURCE extend
     * INTERNAL_LIBRES, which in turn extends INTERNAL_DATA.
     */
    String INTERNAL_DATA = "dir.internal.data";
    String INTERNAL_COORD = "dir.internal.data.libres.coord";
    @Deprecated
    String INTERNAL_RESOURCE = "dir.internal.data.libres.resource";
    String INTERNAL_LIBRES = "dir.internal.data.libres";
    String INTERNAL_SYSTEM = "dir.internal.system";

    /**
     * This is a bare folder name, not a dotted key.
     */
    String RUNTIME_LIB = "lib";
}

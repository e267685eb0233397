/*
 * Builds the Properties table that FileSystem reads, mapping dotted keys to absolute paths or bare
 * file names, then installs it. initialize fills the app-private internal locations, then the
 * external locations under a given root, then the native library directory, and publishes the
 * table only after all of them are set. Apart from the directory Context.getDir returns, nothing
 * is created on disk here. checkDirectoryExistAndCreate handles that afterwards and must follow
 * initialize because it reads the keys back through FileSystem.
 */
package com.quavavel.nm.serialport.io;

import android.content.Context;

import com.quavavel.io.FileUtil;

import java.io.File;
import java.util.Properties;

/**
 * 文件系统初始化
 */
public class FileSystemRuntime {

	/**
	 * The app folder is root/parent/project. With root /storage/x, parent A and project B, dir.app
	 * is /storage/x/A/B and dir.app.project is /storage/x/A/B/Project.
	 */
	public static void initialize(Context _context, File _root, String parent,
			String project, String appPackageName) {
		// A fresh table is built on every call, so calling initialize again replaces all keys
		// rather than merging them with the old ones.
		Properties props = new Properties();

		initializeInternal(_context, props);
		initializeExternal(_root, parent, project, appPackageName, props);

		// jni library is stored at internal
		File lib = new File(_context.getApplicationInfo().nativeLibraryDir);
		// Read back by FileSystem.getRuntimeLibrary, which does not run the directory check.
		setPath(props, "lib", lib);

		// Installed only after every key is set; until then FileSystem keeps its previous table,
		// or null on the first run.
		FileSystem.setProperties(props);
	}
        
        /**
         * 内置数据
         * @param _context
         * @param props
         */
        private static void initializeInternal(Context _context, Properties props){
                // Context.getDir creates this app-private directory if needed. Its subfolders are
                // only named here and get checked later through checkDirectoryExistAndCreate or
                // FileSystem.getDir.
                File dirInternal = _context.getDir("internal", Context.MODE_PRIVATE);
                
                File dirInternalData = new File(dirInternal, "data");
                File dirInternalSystem = new File(dirInternal, "system");                
                File dirInternalLibRes  = new File(dirInternalData, "libRes");
                File dirInternalLibResCoord = new File(dirInternalLibRes, "coord");
                File dirInternalLibResResource = new File(dirInternalLibRes, "resource");
                
                setPath(props, "dir.internal", dirInternal); // internal storage(private application)
                setPath(props, "dir.internal.data", dirInternalData);
                setPath(props, "dir.internal.data.libres", dirInternalLibRes); // 投影、椭球(配置文件、椭球、投影参数list信息)
                setPath(props, "dir.internal.data.libres.coord", dirInternalLibResCoord); // 投影、椭球文件存储的目录
                
                setPath(props, "dir.internal.data.libres.resource", dirInternalLibResResource);
                setPath(props, "dir.internal.system", dirInternalSystem);
                
                // These are bare file names, not paths; FileSystem.getProjection and getEllipsoid
                // join them with the coord directory.
                setProperty(props, "f.proj", "proj");
                setProperty(props, "f.ellipsoid", "ellipsoid");
                
        }
        
        /**
         * 外部存储
         * @param root 外部存储根目录
         * @param parent 应用保存数据的父目录
         */
        private static void initializeExternal(File root, String parent,
                        String appName, String appPackageName, Properties props) {

            // Everything below hangs off root/parent/appName. A system subtree holds
            // configuration, logs and caches, and sibling folders hold data, projects, maps and
            // exports.
            File data = new File(root, parent);
            File app = new File(data, appName);
            File appSystem = new File(app, "system"); // 系统存储根目录
            File appLog = new File(appSystem, "log");
            File appConfig = new File(appSystem, "config");
            File appHelp = new File(appSystem, "help");
            File appCache = new File(appSystem, "cache"); // 系统缓存根目录
            File appLib = new File(appSystem, "lib"); // 系统软件库根目录
            File appTemplate = new File(appSystem, "template"); // 系统模板根目录
            File appGeoid = new File(appSystem, "Geoid"); // 大地水准面模型目录
            File appData = new File(app, "Data"); // app 数据根目录
            File appProject = new File(app, "Project"); // 项目根目录
            File appDownload = new File(app, "Download"); // 下载根目录

            File appWorkMode = new File(app, "workMode");
            File appWorkModeCustom = new File(appWorkMode, "custom");
            File appWorkModeDefault = new File(appWorkMode, "default");
            
            File appCodeSet = new File(app, "CodeSet");
            File appCodeSetCustom = new File(appCodeSet, "custom");
            File appCodeSetDefault = new File(appCodeSet, "default");
            File appCodeSetTemp = new File(appCodeSet, "temp");
            File appCodeSetSymbol = new File(appCodeSet, "symbol");

            // The cache subfolders sit under system/cache, so dir.app.cache.coord resolves to
            // <app>/system/cache/Coordinate even though its key has no sys segment.
            File appCacheCoord = new File(appCache, "Coordinate");
            File appCacheProject = new File(appCache, "Project");
            File appCacheWorkMode = new File(appCache, "workMode");
            File appCacheData = new File(appCache, "Data");
            File appCacheRoad = new File(appCache, "Road");
            File appBin = new File(app, "Bin"); // bin
            File appMap = new File(app, "Map"); // Map
            File appShapefile = new File(appMap, "Shapefile"); // Map
            File appCADFile = new File(appMap, "CAD"); // Map
            File appPPK = new File(app, "PPK"); // PPK
            File appRaw = new File(app, "Raw");
            File appExport = new File(app, "Export");
            File appRoad = new File(app, "Road");
            File gis = new File(app, "GIS"); //gis
            File file1;

            // The root and the data parent are recorded too; FileSystem.getRoot and the QQ and
            // WeChat lookups read dir.root.
            setPath(props, "dir.root", root);
            setPath(props, "dir.data", data);
            setPath(props, "dir.app", app);
            setPath(props, "dir.app.system", appSystem);
            setPath(props, "dir.app.data", appData);
            setPath(props, "dir.app.project", appProject);
            setPath(props, "dir.app.download", appDownload);
            setPath(props, "dir.app.workMode", appWorkMode);
            setPath(props, "dir.app.workMode.custom", appWorkModeCustom);
            setPath(props, "dir.app.workMode.default", appWorkModeDefault);
            setPath(props, "dir.app.codeSet", appCodeSet);
            setPath(props, "dir.app.codeSet.custom", appCodeSetCustom);
            setPath(props, "dir.app.codeSet.default", appCodeSetDefault);
            setPath(props, "dir.app.codeSet.temp", appCodeSetTemp);
            setPath(props, "dir.app.codeSet.symbol", appCodeSetSymbol);
            
            setPath(props, "dir.app.bin", appBin);
            setPath(props, "dir.app.cache.coord", appCacheCoord);
            setPath(props, "dir.app.cache.project", appCacheProject);
            setPath(props, "dir.app.cache.workMode", appCacheWorkMode);
            setPath(props, "dir.app.cache.data", appCacheData);
            setPath(props, "dir.app.cache.road", appCacheRoad);
            setPath(props, "dir.app.map", appMap);
            setPath(props, "dir.app.map.shape", appShapefile);
            setPath(props, "dir.app.map.cad", appCADFile);
            setPath(props, "dir.app.ppk", appPPK);
            setPath(props, "dir.app.raw", appRaw);
            setPath(props, "dir.app.export", appExport);
            setPath(props, "dir.app.road", appRoad);
            setPath(props, "dir.app.gis", gis);

            // These sys keys point into the system subtree. For example, dir.app.sys.config is
            // <app>/system/config, which FileSystem uses for both the runtime system database and
            // the task database template.
            setPath(props, "dir.app.log", appLog);
            setPath(props, "dir.app.sys.config", appConfig);
            setPath(props, "dir.app.sys.help", appHelp);
            setPath(props, "dir.app.sys.cache", appCache);

            setPath(props, "dir.app.sys.lib", appLib);
            setPath(props, "dir.app.sys.template", appTemplate);
            setPath(props, "dir.app.sys.geoid", appGeoid);

            // The system database directory, dir.app.sys.db, is <app>/system/IGSM/db, nested
            // beside webapps rather than inside config.
            file1 = new File(appSystem, "webapps");
            File file2 = new File(appSystem, "IGSM");
            File file3 = new File(file1, "IGSDATA");
            File file4 = new File(file2, "db"); // system database path
            setPath(props, "dir.app.sys.webapps", file1);
            setPath(props, "dir.app.sys.webapps.igsm", file2);
            setPath(props, "dir.app.sys.webapps.igsdata", file3);
            setPath(props, "dir.app.sys.db", file4);
            // These are file names only; FileSystem joins f.task.db and f.sys.db with a directory,
            // so the task database of project P becomes <app>/Project/P/TASK.db.
            setProperty(props, "f.task.db", "TASK.db");
            setProperty(props, "f.sys.db", "SYSTEM.db");
            setProperty(props, "f.sys.db.old", "IGS.db");
            setProperty(props, "f.T300", "T300.cfg");
            setProperty(props, "f.codeSet.symbol", "sino.stylx");
            
            // QQ/微信接收目录：优先使用 Android/data 下已存在的目录，否则使用 /tencent 下的目录
            File tencent = new File(root, "tencent");

            // exists() is evaluated once here, so the stored QQ and WeChat paths stay fixed even
            // if the Android/data folders appear later; FileSystem.getQQDir and getWeChatDir
            // recheck at call time.
            File neww = new File(root, "Android/data"); 
            File f2 = new File(neww, "com.tencent.mobileqq/Tencent/QQfile_recv");
            File f3 = new File(neww, "com.tencent.mm/MicroMsg/Download");

            File qqf = null;
            if(f2.exists()){					
                    qqf = f2;							
            }else{
                    qqf =  new File(tencent, "QQfile_recv");  
            }
            File wxf = null;
            if(f3.exists()){																								
                    wxf = f3;									
            }else{
                    wxf =  new File(tencent, "MicroMsg/Download");  
            }
            setPath(props, "dir.tencent.micromsg.download", wxf);
            setPath(props, "dir.tencent.qqfile_recv", qqf);

            // The variable is reused; the download and bluetooth folders sit directly under the
            // root, outside the app tree.
            File f = new File(root, "Download");
            setPath(props, "dir.download", f);

            f = new File(root, "bluetooth");
            setPath(props, "dir.bluetooth", f);
	}
        
        /**
         * 线创建存储目录(系统运行之前，如果不存在则需要创建)
         */
        public static void checkDirectoryExistAndCreate() {
            // Keys missing from this list, such as dir.app.bin, dir.app.sys.template,
            // dir.app.sys.help or dir.internal.data.libres.coord, are checked only when something
            // calls FileSystem.getDir on them.
            String[] dirName = { "dir.app",
                            "dir.app.system",
                            "dir.app.data",
                            "dir.app.project",
                            "dir.app.download",
                            "dir.app.workMode",
                            "dir.app.workMode.custom",
                            "dir.app.workMode.default",
                            "dir.app.log",
                            "dir.app.sys.config",
                            "dir.app.sys.cache",
                            "dir.app.ppk",
                            "dir.app.raw",
                            "dir.app.export",
                            "dir.app.road",
                            "dir.app.map",
                            "dir.app.map.shape",
                            "dir.app.map.cad",
                            "dir.app.gis",
                            "dir.app.cache.coord",
                            "dir.app.cache.project",
                            "dir.app.cache.workMode",
                            "dir.app.cache.data",
                            "dir.app.cache.road",
                            "dir.internal",
                            "dir.internal.data",
                            "dir.internal.data.libres",
                            "dir.app.codeSet",
                            "dir.app.codeSet.custom",
                            "dir.app.codeSet.default",
                            "dir.app.codeSet.temp",
                            "dir.app.codeSet.symbol"
            };
    
            // Reads each key back through FileSystem, so initialize must have run first; otherwise
            // props is null and the first getProperty throws NullPointerException.
            for (String dn : dirName)
                    FileUtil.checkDirectoryExistAndCreate(FileSystem.getDir(dn));
        }

	/**
	 * Stored as an absolute path, so a relative root is resolved against the working directory
	 * when initialize runs.
	 */
	private static void setPath(Properties props, String name, File file) {
		setProperty(props, name, file.getAbsolutePath());
	}

	private static void setProperty(Properties props, String name,
			String propValue) {
		props.setProperty(name, propValue);
	}

}

/*
 * Static lookup of storage locations from a shared Properties table that
 * FileSystemRuntime.initialize builds and installs through setProperties. Each getter reads one
 * key. Directory getters go through getDir, which hands the directory to
 * FileUtil.checkDirectoryExistAndCreate before returning it, and file getters join such a
 * directory with a file name read from a second key. Before setProperties runs, props is null and
 * any getter throws NullPointerException.
 */
package com.quavavel.nm.serialport.io;

import com.quavavel.io.FileUtil;

import java.io.File;
import java.util.Properties;

/**
 * 文件系统
 * 
 */
public class FileSystem implements SystemNames {

	private static Properties props;

	private FileSystem() {
	}

	public static void setProperties(Properties _props) {
		props = _props;
	}

	public static String getProperty(String _name) {
		// Returns null for a key that is not in the table; getDir then passes null to the File
		// constructor, which throws NullPointerException.
		return props.getProperty(_name);
	}

	public static Properties getProperties() {
		return props;
	}

	/**
	 * 存储根目录
	 * 
	 * @return
	 */
	public static File getRoot() {
		return getDir("dir.root");
	}

	public static File getDir(String _key) {
		File f = new File(getProperty(_key));
		FileUtil.checkDirectoryExistAndCreate(f);
		return f;
	}

	/**
	 * app系统配置存储的目录
	 * 
	 * @return
	 */
	public static File getAppSystemConfig() {
		return getDir("dir.app.sys.config");
	}

	/**
	 * 运行库存储的目录
	 * 
	 * @return
	 */
	public static File getRuntimeLibrary() {
                // Bypasses getDir, so the native library directory is returned without the
                // directory check.
                return new File(getProperty("lib"));
	}

	/**
	 * 项目存储的目录
	 * 
	 * @return
	 */
	public static File getAppProject() {
		return getDir("dir.app.project");
	}

	/**
	 * 根据外业项目/测量任务名称, 获取对应的项目/测量任务数据库
	 * 
	 * @param _name项目名称(测量任务名称)
	 * @return
	 */
	public static File getAppProjectDatabase(String _name) {
            // Only the project directory goes through the check; the task subfolder does not. With
            // task name Survey1 and f.task.db set to TASK.db by FileSystemRuntime, the result is
            // <project dir>/Survey1/TASK.db.
            File f = new File(getAppProject(), _name);
            return new File(f, getTaskDatabaseName());
	}

	/**
	 * 获取项目测量任务数据库的默认名称
	 * 
	 * @return
	 */
	public static String getTaskDatabaseName() {
		return getProperty("f.task.db");
	}

	/**
	 * 获取系统参数数据库模板的目录
	 * 
	 * @return
	 */
	public static File getAppTemplateSystemDatabase() {
            // Uses the same file name as getAppRuntimeSystemDatabase, taken from the template
            // directory instead of the config directory.
            return new File(getDir("dir.app.sys.template"), getSystemDatabaseName());
	}
	
	/**
	 * 获取系统运行的数据库
	 * @return
	 */
	public static File getAppRuntimeSystemDatabase(){
            return new File(getDir("dir.app.sys.config"), getSystemDatabaseName());
	}
        

	/**
	 * 获得系统配置参数数据库的名称
	 * 
	 * @return
	 */
	public static String getSystemDatabaseName() {
		return getProperty("f.sys.db");
	}

	/**
	 * 全站仪、GPS等仪器数据存储的目录
	 * 
	 * @return
	 */
	public static File getAppData() {
		return getDir("dir.app.data");
	}

	/**
	 * 数据交换中心目录
	 * @return
	 */
	public static File getAppExport(){
		return getDir("dir.app.export");
	}

        /**
         * 基础地图目录
         * 
         * @return
         */
        public static File getAppBaseMap() {
            return getDir("dir.app.map");
        }

        /**
         * Shape files目录
         * 
         * @return
         */
        public static File getAppShapefiile() {
            return getDir("dir.app.map.shape");
        }
        
        /**
         * 测量任务数据库的模板文件
         * @return
         */
        public static File getAppTemplateTaskDatabase() {
            // Resolves in the config directory, like the runtime system database, not in the
            // template directory.
            return new File(getDir("dir.app.sys.config"), getTaskDatabaseName());
        }
        
	/** 微信文件目录 */
	public static File getWeChatDownload() {
		return getDir("dir.tencent.micromsg.download");
	}

	/** QQ文件目录 */
	public static File getQQReceive() {
		return getDir("dir.tencent.qqfile_recv");
	}

        /**
         * 符号库
         * @return
         */
        public static File getCodeSetSymbolLibrary(){
            return new File(getDir("dir.app.codeSet.symbol"), getProperty("f.codeSet.symbol"));
        }
        
        /**
         * 投影文件、椭球库文件存储目录
         * @return
         */
        public static File getInternalLibRes() {
        	return getDir("dir.internal.data.libres");
        }
        
        @Deprecated
        public static File getInternalResource(){
                return getDir("dir.internal.data.libres.resource");
        }
        
        public static File getProjection(){
        // The projection and ellipsoid files share the coord directory and differ only by the name
        // keys f.proj and f.ellipsoid.
        return new File(getDir("dir.internal.data.libres.coord"),getProperty("f.proj"));
        }
        
        public static File getEllipsoid(){
                return new File(getDir("dir.internal.data.libres.coord"),getProperty("f.ellipsoid"));
        }

    /**
     * 获取QQ文件目录
     * 
     * @return
     */
    public static File getQQDir() {
        // Decides at call time, whereas getQQReceive returns the path fixed when
        // FileSystemRuntime.initialize ran. Both prefer the folder under Android/data if it exists
        // and otherwise fall back to tencent under the root.
        File android = new File(FileSystem.getDir("dir.root"), "Android/data");
        File tencent = new File(FileSystem.getDir("dir.root"), "tencent");

        File newQQ = new File(android, "com.tencent.mobileqq/Tencent/QQfile_recv");
        if (newQQ.exists()) {
            return newQQ;
        } 

        return new File(tencent, "QQfile_recv");
    }

    /**
     * 获取微信分享文件夹
     * 
     * @return
     */
    public static File getWeChatDir() {
        // Same rule as getQQDir, applied to the WeChat download folder and also decided at call
        // time.
        File android = new File(FileSystem.getDir("dir.root"), "Android/data");
        File tencent = new File(FileSystem.getDir("dir.root"), "tencent");

        File newWeChat = new File(android, "com.tencent.mm/MicroMsg/Download");
        if (newWeChat.exists()) {
            return newWeChat;
        } 


        return new File(tencent, "MicroMsg/Download");
    }
}

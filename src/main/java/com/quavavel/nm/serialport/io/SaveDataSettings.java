/*
 * Builder-style holder for the save location, message interval and point name. Each setter returns
 * this so calls can be chained. SaveDataController subclasses read the file and point name when
 * opening.
 */
package com.quavavel.nm.serialport.io;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SaveDataSettings {

	public static final String SUFFIX_CNB = ".cnb";
	private File saveFile;
	private double messageInterval;
	private String pointName;

	public SaveDataSettings setSaveFile(File savePath, String saveName) {
		// For example, "run1" becomes "run1.cnb" and "run1.cnb" stays as is, so the suffix is
		// never doubled.
		if(!saveName.endsWith(SUFFIX_CNB)){
			saveName = saveName+SUFFIX_CNB;
		}
		setSaveFile(new File(savePath, saveName));
		return this;
	}

	public SaveDataSettings setSaveFile(File saveFile) {
		this.saveFile = saveFile;
		return this;
	}

	public SaveDataSettings setMessageInterval(double messageInterval) {
		this.messageInterval = messageInterval;
		return this;
	}

	public SaveDataSettings setPointName(String pointName) {
		this.pointName = pointName;
		return this;
	}

	public File getSaveFile() {
		return saveFile;
	}

	public double getMessageInterval() {
		return messageInterval;
	}

	public String getPointName() {
		return pointName;
	}

	//获取默认文件名
    public String getDefaultFileName() {
        // The name has one-second resolution, so two names made within the same second are equal,
        // and reusing one as a save name makes OriginalDataController report FILE_EXIST.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return dateFormat.format(Calendar.getInstance().getTime());
    }
}

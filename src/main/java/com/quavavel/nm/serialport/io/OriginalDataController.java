/*
 * Opens a new save file for raw debug data and writes a text header before streaming begins,
 * refusing to overwrite an existing file. Writing and closing come from SaveDataController. The
 * shared instance is created on first use. RawDataStream.startWrite calls onBeforeStartWrite
 * first, so the settings must name the save file before writing starts.
 */
package com.quavavel.nm.serialport.io;

import java.io.File;
import java.io.FileOutputStream;

public class OriginalDataController extends SaveDataController {

	private static OriginalDataController instance;
	private OriginalDataController() {}

	public static OriginalDataController getInstance() {
		if (instance == null) {
			instance = new OriginalDataController();
		}
		return instance;
	}

	@Override
	protected boolean onBeforeStartWrite(Callback callback) {
        try {
            File file = getSaveDataSettings().getSaveFile();
            boolean exist=file.exists();
			// An existing file reports FILE_EXIST and aborts, leaving that file untouched.
			if (exist) {
				onCallback(callback, Callback.FILE_EXIST);
				return false;
			}

			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			file.createNewFile();
			fos = new FileOutputStream(file);
			StringBuilder header = getFileHeader(getSaveDataSettings().getPointName(), "Debug Raw Data");


            write(header.toString().getBytes());
        } catch (Exception e) {
            onCallback(callback, Callback.UNKNOWN_ERROR);
            return false;
        }
        return true;
	}

	@Override
	protected void onStoppedWrite() {
		super.onStoppedWrite();
	}
}

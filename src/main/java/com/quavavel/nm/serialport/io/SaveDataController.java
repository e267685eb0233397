/*
 * Base for file-backed streams. It holds SaveDataSettings and a FileOutputStream that subclasses
 * open in onBeforeStartWrite. write appends each chunk and flushes it at once, turning an
 * IOException into WriteExceptiion. onStoppedWrite flushes, closes and drops the stream. It then
 * asks the media scanner to index the saved file so other apps can see it.
 */
package com.quavavel.nm.serialport.io;

import android.media.MediaScannerConnection;

import com.quavavel.nm.frame.AppFragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class SaveDataController extends RawDataStream {

	private SaveDataSettings saveDataSettings = new SaveDataSettings();
	protected FileOutputStream fos;

    public SaveDataSettings getSaveDataSettings() {
        return saveDataSettings;
    }

    protected StringBuilder getFileHeader(String pointName) {
        return getFileHeader(pointName, "COMPASS COLLECTED DATA FILE");
    }

    /**
     * Builds three CRLF-terminated lines: the title, the fixed version line, and "Date:" with
     * today's date as yyyy/MM/dd.
     */
    protected StringBuilder getFileHeader(String pointName, String fileTitle) {
        Calendar ca =Calendar.getInstance();
        Date date = ca.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String m_szDate=sdf.format(date);
        StringBuilder sb = new StringBuilder();
        sb.append(fileTitle);
        sb.append("\r\n");
        sb.append("ver 55.0");
        sb.append("\r\n");
        sb.append("Date:"+ m_szDate +"\r\n");
        return sb;
    }

	@Override
	public void write(byte [] bytes) throws WriteExceptiion {
		// Writes made before the file is opened, or after stop, are dropped without error.
		if(fos == null) return ;
		try {
			fos.write(bytes);
			fos.flush();
		} catch (IOException e) {
			e.printStackTrace();
			// The caller learns that the chunk was not saved.
			throw new WriteExceptiion();
		}
	}

	@Override
	protected void onStoppedWrite() {
		if(fos == null) return ;
		try {
			fos.flush();
			fos.close();
			fos = null;
		} catch (IOException e) {
			e.printStackTrace();
		}
        // Scanning runs after close, so the indexed file holds all flushed data.
        File file = getSaveDataSettings().getSaveFile();
        if(file != null){
            MediaScannerConnection.scanFile(AppFragmentManager.Companion.getINSTANCE().getContext(), new String[] { file.getPath() }, null, null);
        }
	}
}

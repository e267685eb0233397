/*
 * Process-wide registry of active RawDataStreams that passes each incoming chunk to all of them.
 * Streams join on startWrite and leave on stopWrite, and write also prunes any stream whose
 * running flag is off. The Set uses RawDataStream equality, so streams of one class with the same
 * id are held once.
 */
package com.quavavel.nm.serialport.io;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class WorkList {

    private static final String TAG = "WorkList";
    private static WorkList instance;
	private Set<RawDataStream> workers;

	private WorkList() {
        workers = new HashSet<RawDataStream>();
    }

	public static WorkList getInstance() {
        if (instance == null) {
            instance = new WorkList();
        }
        return instance;
    }

    /**
     * 去调用每个保存方式保存文件，已停止的保存方式从列表中移除
     * @throws Exception
     */
	public void write(byte [] bytes) throws Exception{
		if(workers.size() > 0){
			for(Iterator<RawDataStream> it = workers.iterator(); it.hasNext();){
				RawDataStream ds = it.next();
                if (ds.isRunning()) {
                    // A WriteExceptiion from one stream ends the loop, so streams not yet visited
                    // miss this chunk.
                    ds.write(bytes);
                } else {
                    // Removing through the iterator keeps the loop valid while the set shrinks.
                    it.remove();
                }
			}
		}
	}

	public void add(RawDataStream ds){
		workers.add(ds);
	}

	public void clear(){
		workers.clear();
	}

	public void remove(RawDataStream ds){
		workers.remove(ds);
	}

	public int getWorkSize() {
		return workers.size();
	}
}

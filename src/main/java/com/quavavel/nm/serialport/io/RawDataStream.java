/*
 * Defines the lifecycle of a byte sink fed by the shared WorkList. startWrite runs the subclass
 * hook onBeforeStartWrite. Only if that hook succeeds does it mark the stream running, register it
 * and start MessageDataService when the service is not already on. stopWrite clears the flag,
 * unregisters the stream and lets the subclass release its resources. Errors reach the caller only
 * through Callback codes. Equality and hashing depend on the class and id alone, so WorkList holds
 * such streams as one entry.
 */
package com.quavavel.nm.serialport.io;

import android.content.Context;
import android.content.Intent;

import com.quavavel.nm.frame.AppFragmentManager;

public abstract class RawDataStream {
    public interface Callback {
        int FILE_EXIST = -1;
        int UNKNOWN_ERROR = -2;
        int MUTI_SAVE = -3;
        void onError(int errorCode);
    }

    /**
     * Only equals and hashCode read this id, and it defaults to 0, so two instances of one class
     * that leave it unset count as the same WorkList entry.
     */
    protected int id;
    private boolean isRunning = false;
    private Intent service = null;

    protected abstract boolean onBeforeStartWrite(Callback callback);
    protected abstract void onStoppedWrite();
    public abstract void write(byte [] bytes) throws WriteExceptiion;

    public void stopWrite(){
        isRunning = false;
        // The flag is cleared first, so WorkList.write would also prune this stream if it met it.
        WorkList.getInstance().remove(this);
        onStoppedWrite();
    }

    /**
     * 开始执行写入
     * @param callback 回调通知写入错误时的触发
     * @return 是否成功开始写入
     */
    public boolean startWrite(Callback callback){
        return startWrite(AppFragmentManager.Companion.getINSTANCE().getContext(), callback);
    }

    /**
     * As startWrite(callback), starting MessageDataService from the given context.
     */
    public boolean startWrite(Context ctx, Callback callback){
        if (!onBeforeStartWrite(callback)) {
            return false;
        }else {
            isRunning = true;
            WorkList.getInstance().add(this);
            // The service starts once, and later streams just join WorkList.
            if (!MessageDataService.serviceON()) {
                service = new Intent(ctx, MessageDataService.class);
                assert ctx != null;
                ctx.startService(service);
            }
            return true;
        }
    }

    protected void onCallback(Callback callback,int type){
        // A null callback is allowed, and the error is then dropped.
        if(callback!=null){
            callback.onError(type);
        }
    }

    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The result is 31 * 1 + id, so for example id 5 gives 36, which matches equals since both
        // use only id.
        result = prime * result + id;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RawDataStream other = (RawDataStream) obj;
        if (id != other.id)
            return false;
        return true;
    }
}

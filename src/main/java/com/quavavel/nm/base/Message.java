package com.quavavel.nm.base;

/**
 * 用于界面显示消息通知
 */
public interface Message {

    /**
     * 显示消息
     *
     * @param resId 消息Id
     */
    void showMessage(int resId);

    /**
     * 显示消息
     * @param msg 消息
     */
    void showMessage(String msg);

    /**
     * 显示长消息
     */
    void showLongMessage(String msg);

    /**
     * 显示长消息
     */
    void showLongMessage(int resId);
}

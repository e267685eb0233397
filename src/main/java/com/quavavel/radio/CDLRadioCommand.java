package com.quavavel.radio;

interface CDLRadioCommand {
    /**
     * body 不需要内容
     */
    byte[] ri(byte direct);

    /**
     * direct 数传方向
     *
     * @param begin 指令Id
     * @param data  数据
     */
    byte[] rj(byte direct, byte begin, byte[] data);
}

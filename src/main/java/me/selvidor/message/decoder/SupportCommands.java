package me.selvidor.message.decoder;

import me.selvidor.message.message.BinaryCommandMessageHeader;
import me.selvidor.message.message.Message;

/**
 * 支持的命令 *
 */
public interface SupportCommands {

    /**
     * SI: 设置基站
     */
    Message SI = new Message(new BinaryCommandMessageHeader("SI"));

    /**
     * SJ: 启动基站对流动站进行端到端的测试
     */
    Message SJ = new Message(new BinaryCommandMessageHeader("SJ"));

    /**
     * FM: 设定SInoGNSS接收机为流动站（默认项）
     */
    Message FM = new Message(new BinaryCommandMessageHeader("FM"));

    /**
     * RI: 恢复基站出厂设置
     */
    Message RI = new Message(new BinaryCommandMessageHeader("RI"));

    /**
     * RJ: 恢复流动站出厂设置
     */
    Message RJ = new Message(new BinaryCommandMessageHeader("RJ"));

    /**
     * RS: 恢复接收机的定位数据率到出厂设置
     */
    Message RS = new Message(new BinaryCommandMessageHeader("RS"));

    /**
     * RC: 恢复RTCM定位解数据参数设置为出厂设置
     */
    Message RC = new Message(new BinaryCommandMessageHeader("RC"));

    /**
     * RA: 恢复SInoGNSS接收机到厂家设置
     */
    Message RA = new Message(new BinaryCommandMessageHeader("RA"));

    /**
     * SW: 重置系统
     */
    Message SW = new Message(new BinaryCommandMessageHeader("SW"));

    /**
     * VD: 接收机发出的差分数据
     */
    Message VD = new Message(new BinaryCommandMessageHeader("VD"));
}

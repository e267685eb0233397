/*
 * Shared catalogue of message definitions, each a Message wrapped around a header object; as
 * interface fields they are created once and shared by all code that reads them. The top-level
 * entries describe framing, and the nested ASCII and BINARY groups name single messages by header
 * text or by numeric id. MessageDecoderHandler compares incoming bytes against these header
 * fields, so changing a start character, header text, length or id changes which frames are
 * recognised.
 */
package me.selvidor.message.decoder;

import me.selvidor.message.message.AsciiMessageHeader;
import me.selvidor.message.message.Message;
import me.selvidor.message.message.NovatelBinaryMessageHeader;

/**
 * 支持的消息格式定义
 */
public interface SupportedMessages {
    /**
     * These framing entries only supply start characters. MessageDecoderHandler reads sync1 from
     * ASCII_MESSAGE, ASCII_QUAVAVEL_MESSAGE and BINARY_MESSAGE to find where a frame begins.
     * BINARY_COMMAND_MESSAGE uses the same '$' as ASCII_MESSAGE, so the first byte alone cannot
     * tell them apart.
     */
    Message ASCII_MESSAGE = new Message(new AsciiMessageHeader('$', "", 2));
    /**
     * Quavavel 的私有消息
     */
    Message ASCII_QUAVAVEL_MESSAGE = new Message(new AsciiMessageHeader('#', "", 2));
    /**
     * 接收机主动发出的二进制消息
     */
    Message BINARY_COMMAND_MESSAGE = new Message(new AsciiMessageHeader('$', "", 2));
    /**
     * The -1 id is never used for lookup: MessageDecoderHandler takes the sync bytes, header
     * length, byte-order flag and crcLength from this entry to frame every binary message, then
     * reads the real id from bytes 4-5 of the frame.
     */
    Message BINARY_MESSAGE = new Message(new NovatelBinaryMessageHeader(-1));

    /**
     * ascii消息 ***
     */
    interface ASCII {
        /**
         * GPGGA: 存储综合定位信息
         */
        Message GPGGA = new Message(new AsciiMessageHeader("GPGGA"));

        /**
         * GNGGA: 存储综合定位信息
         */
        Message GNGGA = new Message(new AsciiMessageHeader("GNGGA"));

        /**
         * GPGST: 存储定位误差均方根值和标准差信息
         */
        Message GPGST = new Message(new AsciiMessageHeader("GPGST"));

        /**
         * GPRMC: 存储定位信息
         */
        Message GPRMC = new Message(new AsciiMessageHeader("GPRMC"));

        /**
         * GNRMC: 存储定位信息
         */
        Message GNRMC = new Message(new AsciiMessageHeader("GNRMC"));

        /**
         * GPGSV: 存储可见卫星和相关信息
         */
        Message GPGSV = new Message(new AsciiMessageHeader("GPGSV"));

        /**
         * GPNAV: 存储协议版本，位置和数据年龄状态
         */
        Message GPNAV = new Message(new AsciiMessageHeader("GPNAV"));

        /**
         * GPZDA: 存储UTC 时间、日期和本地时间信息
         */
        Message GPZDA = new Message(new AsciiMessageHeader("GPZDA"));

        /**
         * GPNTR: 存储RTCM移动站位置信息
         */
        Message GPNTR = new Message(new AsciiMessageHeader("GPNTR"));

        /**
         * GPTRA: 存储RTCM移动站误差信息
         */
        Message GPTRA = new Message(new AsciiMessageHeader("GPTRA"));

        /**
         * GPGLL: 存储地理位置信息
         */
        Message GPGLL = new Message(new AsciiMessageHeader("GPGLL"));

        /**
         * GPGRS: 存储距离残差信息
         */
        Message GPGRS = new Message(new AsciiMessageHeader("GPGRS"));

        /**
         * GPGSA: 存储DOP值和有效卫星信息
         */
        Message GPGSA = new Message(new AsciiMessageHeader("GPGSA"));

        /**
         * GPVTG: 存储地面速度和航向信息
         */
        Message GPVTG = new Message(new AsciiMessageHeader("GPVTG"));
        // 以下为SInoGNSS的私有ASCII格式
        Message LOGLISTA = new Message(new AsciiMessageHeader('#', "LOGLISTA", 8));
        /**
         * These headers are built with '#', the same start character as ASCII_QUAVAVEL_MESSAGE,
         * and not with '$'.
         */
        Message BESTPOSA = new Message(new AsciiMessageHeader('#', "BESTPOSA", 8));
        /**
         * MessageDecoderHandler copies ASCIIHeader.length bytes from the frame start and compares
         * them with ASCIIHeader.header, so the text and length given here must yield equal values
         * for these messages to be found.
         */
        Message HEADINGA = new Message(new AsciiMessageHeader('#', "HEADINGA", 8));
        Message HEADINGT = new Message(new AsciiMessageHeader('#', "TRAN#HEADINGA", 8));
        //以下为SBAS
        Message GPYBM = new Message(new AsciiMessageHeader("GPYBM"));

        Message PBSOL = new Message(new AsciiMessageHeader("PBSOL"));

    }

    /**
     * 原始二进制消息
     */
    interface BINARY {

        /**
         * Each BINARY entry carries a numeric id; MessageDecoderHandler picks a decoder by the id
         * read from a frame, so entries sharing an id could not be told apart by that lookup.
         */
        Message VERSIONB = new Message(new NovatelBinaryMessageHeader(37));

        Message COMPVERSIONB = new Message(new NovatelBinaryMessageHeader(1501));

        Message BESTPOSB = new Message(new NovatelBinaryMessageHeader(42));

        Message REFSTATIONB = new Message(new NovatelBinaryMessageHeader(175));

        Message PPPPOSB = new Message(new NovatelBinaryMessageHeader(1538));

        Message BESTVELB = new Message(new NovatelBinaryMessageHeader(99));

        /**
         * 接收机当前的电量信息
         */
        Message M911B = new Message(new NovatelBinaryMessageHeader(911));
        /**
         * 4Mic阵列麦克信息
         */
        Message M925B = new Message(new NovatelBinaryMessageHeader(925));

        /**
         * 基站参数日志
         */
        Message REFSTATIONINFORB = new Message(new NovatelBinaryMessageHeader(176));

        /**
         * 载波相位，码相位，导航信息
         */
        Message RANGECMPB = new Message(new NovatelBinaryMessageHeader(140));
        /**
         * 接收机的模块特性
         */
        Message MODELFEATURESB = new Message(new NovatelBinaryMessageHeader(1329));
        /**
         * 返回数据记录仪启动状态、记录状态等,主动返回(标记、里程计、秒脉冲启动的时候主动发出)
         */
        Message M902B = new Message(new NovatelBinaryMessageHeader(902));
        /**
         * 记录数据、启停、获取文件列表消息回复
         */
        Message FUNCREGLSITB = new Message(new NovatelBinaryMessageHeader(929));
        /**
         * CORS源列表消息
         */
        Message CORSSRCTABLE = new Message(new NovatelBinaryMessageHeader(318));
        /**
         * 倾角传感器校正图
         */
        Message TILTSENSORSTATUSB = new Message(new NovatelBinaryMessageHeader(10));
        /**
         * 倾角补偿工作状态信息
         */
        Message TILTCOMPENSATIONPARAB = new Message(new NovatelBinaryMessageHeader(12));
        /**
         * IMU状态消息
         */
        Message INSRTKSTATUSB = new Message(new NovatelBinaryMessageHeader(177));
        /**
         * 激光IMU状态消息
         */
        Message LASERINSRTKSTATUSB = new Message(new NovatelBinaryMessageHeader(178));
        /**
         * 事件消息
         */
        Message EVENTB = new Message(new NovatelBinaryMessageHeader(904));

        Message PSRDOPB = new Message(new NovatelBinaryMessageHeader(174));

        Message DATARECORD = new Message(new NovatelBinaryMessageHeader(1311));

        Message RECORDFILE = new Message(new NovatelBinaryMessageHeader(1312));

        Message DATARECORDRESULT = new Message(new NovatelBinaryMessageHeader(1313));

        Message DELETEFILERESULT = new Message(new NovatelBinaryMessageHeader(1314));

        Message ANTENNA = new Message(new NovatelBinaryMessageHeader(1315));

        /**
         * 千寻鉴权授信消息
         */
        Message QXWZSDKAUTHORB = new Message(new NovatelBinaryMessageHeader(901));

        /**
         * 查找设备
         */
        Message FINDCMB = new Message(new NovatelBinaryMessageHeader(903));

        /**
         * 查找指定的日志
         */
        Message FINDCMLOGB = new Message(new NovatelBinaryMessageHeader(906));

        /**
         * 多基站差分定位结果.
         */
        Message DZMWIDEPOS = new Message(new NovatelBinaryMessageHeader(62));

        /**
         * 多基站差分报警信息.
         */
        Message DZALARM = new Message(new NovatelBinaryMessageHeader(63));
    }
}

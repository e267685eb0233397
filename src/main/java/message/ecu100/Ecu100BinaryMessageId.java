/*
 * Message-id byte values that the firmware-update command builders pass to
 * Ecu100BinaryMessageBuilder.build, which writes them at byte 3 of the frame.
 */
package message.ecu100;

public interface Ecu100BinaryMessageId {
    //Host请求升级
    byte ID_REQUEST_UPDATE = 0x03;
    //包数据
    byte ID_DATA = 0x04;
    //终端PAD升级结束
    byte ID_UPDATE_FINISH = 0x05;
    //MD5校验码
    byte ID_SEND_MD5 = 0x06;
    //发送要升级的固件数据到PAD
    byte ID_SEND_FIRMWARE_DATA_TO_PAD = 0x14;
    //告诉固件PAD所有升级数据发送完毕
    byte ID_SEND_FINISH_TO_PAD = 0x15;
}

/*
 * Prebuilt Message constants, one for each binary message the receiver handles, grouped into the
 * general BINARY set and the ECU100 firmware-update set. Each field is an implicit static final
 * instance that is created once and shared. The reserved ids at the bottom are compile-time
 * constants, so the nested interfaces can use them even though they are declared later.
 */
package message;

import me.selvidor.message.message.Message;

import message.header.MReceiverBinaryMessageHeader;

public interface MReceiverSupportedMessages {

    /**
     * Each entry uses the one-argument header constructor, so only the id differs between them.
     * Apart from the two status messages, every id comes from MessageId.
     */
    interface BINARY {
        /**
         * These ids sit near 0xFFFFFFFF, well above every MessageId value (at most 0x2E), so they
         * cannot clash with them.
         */
        Message SETTING_RESULT = new Message(new MReceiverBinaryMessageHeader(ID_SETTING_RESULT));
        /**
         * Like SETTING_RESULT, this uses a reserved id from the bottom of this interface, not a
         * MessageId value.
         */
        Message MESSAGE_ERROR = new Message(new MReceiverBinaryMessageHeader(ID_MESSAGE_ERROR));

        Message VERSION = new Message(new MReceiverBinaryMessageHeader(MessageId.VERSION));
        Message FEATURES = new Message(new MReceiverBinaryMessageHeader(MessageId.FEATURES));
        Message POWER_AND_STORAGE = new Message(new MReceiverBinaryMessageHeader(MessageId.POWER_AND_STORAGE));
        Message M925B = new Message(new MReceiverBinaryMessageHeader(MessageId.M925B));

        Message POSITION_INFO = new Message(new MReceiverBinaryMessageHeader(MessageId.POSITION_INFO));
        Message SATELLITE_TRACK = new Message(new MReceiverBinaryMessageHeader(MessageId.SATELLITE_TRACK));
        Message WORK_MODE = new Message(new MReceiverBinaryMessageHeader(MessageId.WORK_MODE));
        Message ANTENNA_SETTING = new Message(new MReceiverBinaryMessageHeader(MessageId.ANTENNA_SETTING));

        Message CONFIG_4G = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_4G));
        /**
         * Declaration order does not follow id order: CONFIG_NBLOT is 0x26 but sits among ids 0x09
         * to 0x0F, so look entries up by value.
         */
        Message CONFIG_NBLOT = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_NBLOT));
        Message CONFIG_WIFI = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_WIFI));
        Message CONFIG_BLUETOOTH = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_BLUETOOTH));
        Message CONFIG_NET = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_NET));
        Message CONFIG_COM = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_COM));
        Message CONFIG_TCP = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_TCP));
        /**
         * CONFIG_TCPIN and CONFIG_TCPOUT use 0x24 and 0x25, well past their neighbours CONFIG_TCP
         * (0x0E) and CONFIG_UDP (0x0F).
         */
        Message CONFIG_TCPIN = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_TCPIN));
        Message CONFIG_TCPOUT = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_TCPOUT));
        Message CONFIG_UDP = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_UDP));

        Message CONFIG_NTRIP_SERVER = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_NTRIP_SERVER));
        Message NTRIP_CLIENT_MP_LIST = new Message(new MReceiverBinaryMessageHeader(MessageId.NTRIP_CLIENT_MP_LIST));
        Message CONFIG_NTRIP_CLIENT = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_NTRIP_CLIENT));
        /**
         * The field name drops the CONFIG_ prefix that its id MessageId.CONFIG_BLUETOOTH_INPUT
         * (0x1F) carries, so searching by id name will not find it.
         */
        Message BLUETOOTH_INPUT = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_BLUETOOTH_INPUT));
        Message CONFIG_NTRIP_CASTER = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_NTRIP_CASTER));

        Message CONFIG_RADIO = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_RADIO));
        Message CONFIG_RECORD = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_RECORD));
        Message CONFIG_MQTT = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_MQTT));
        Message CONFIG_DDNS = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_DDNS));
        Message CONFIG_NATAPP = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_NATAPP));
        Message CONFIG_NGROK = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_NGROK));
        Message CONFIG_FTP_PUSH = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_FTP_PUSH));

        Message CONFIG_E_MAIL_ALARM = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_E_MAIL_ALARM));
        Message CONFIG_SINO_CLOUD = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_SINO_CLOUD));
        Message REMOTE_UPGRADE = new Message(new MReceiverBinaryMessageHeader(MessageId.REMOTE_UPGRADE));
        Message HOST_CONTROL = new Message(new MReceiverBinaryMessageHeader(MessageId.HOST_CONTROL));
        Message CONFIG_CONTROL_SERIAL_PORT = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_CONTROL_SERIAL_PORT));
        Message CONFIG_SENSOR = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_SENSOR));
        Message CONFIG_TCP_M10 = new Message(new MReceiverBinaryMessageHeader(MessageId.CONFIG_TCP_M10));
        /**
         * From here on, field names switch to mixed case, while the ids keep running in order from
         * 0x28 to 0x2E.
         */
        Message WisdomPlatform = new Message(new MReceiverBinaryMessageHeader(MessageId.WISDOM_PLATFORM));
        Message NavigationCloud = new Message(new MReceiverBinaryMessageHeader(MessageId.NAVIGATION_CLOUD));
        Message SensorA300 = new Message(new MReceiverBinaryMessageHeader(MessageId.SENSOR_A300));
        Message AudibleAlarm = new Message(new MReceiverBinaryMessageHeader(MessageId.AUDIBLE_ALARM));
        Message GGAUpdateM10 = new Message(new MReceiverBinaryMessageHeader(MessageId.GGA_UPDATE_M10));
        Message TerminalSolution = new Message(new MReceiverBinaryMessageHeader(MessageId.TERMINAL_SOLUTION));
        Message GETGGAA300 = new Message(new MReceiverBinaryMessageHeader(MessageId.GET_GGA_A300));
    }

    /**
     * These three use the four-argument header constructor with the same extra values: 'D' (0x44),
     * '\022' (octal, 0x12) and 8. 0x44 and 0x12 are also the sync2 and sync3 values that
     * NovatelBinaryMessageHeader's id-only constructor uses.
     */
    interface ECU100_BINARY {
        Message FIRMWARE_UPDATE = new Message(new MReceiverBinaryMessageHeader(ID_ECU100_REQUEST_UPDATE, (byte) 'D', (byte) '\022', 8));
        Message FIRMWARE_DATA = new Message(new MReceiverBinaryMessageHeader(ID_ECU100_DATA, (byte) 'D', (byte) '\022', 8));
        Message FIRMWARE_UPDATE_FINISH = new Message(new MReceiverBinaryMessageHeader(ID_ECU100_UPDATE_FINISH, (byte) 'D', (byte) '\022', 8));
    }

    /**
     * As signed Java ints, the three ECU100 ids are -3, -4 and -5, so they compare below the
     * MessageId values when ordered numerically; equality checks still keep them distinct.
     */
    int ID_ECU100_REQUEST_UPDATE = 0xFFFFFFFD;

    int ID_ECU100_DATA = 0xFFFFFFFC;

    int ID_ECU100_UPDATE_FINISH = 0xFFFFFFFB;

    /**
     * Id 0xFFFFFFFF is -1 as an int and differs from every other id in this interface and in
     * MessageId.
     */
    Message BINARY_MESSAGE = new Message(new MReceiverBinaryMessageHeader(0xFFFFFFFF));
    /**
     * Built with the same arguments as ECU100_BINARY.FIRMWARE_UPDATE but as a separate instance,
     * so a reference comparison between the two is false.
     */
    Message Ecu100_BINARY_MESSAGE = new Message(new MReceiverBinaryMessageHeader(ID_ECU100_REQUEST_UPDATE, (byte) 'D', (byte) '\022', 8));

    /**
     * 0xFFFFFFF5 and 0xFFFFFFF6 are -11 and -10 as signed ints; they are the ids behind
     * MESSAGE_ERROR and SETTING_RESULT.
     */
    int ID_MESSAGE_ERROR = 0xFFFFFFF5;

    int ID_SETTING_RESULT = 0xFFFFFFF6;

}

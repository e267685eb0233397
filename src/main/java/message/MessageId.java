/*
 * Numeric ids for the receiver's binary messages, used to build the
 * MReceiverSupportedMessages.BINARY entries. All values are distinct and run from 0x01 to 0x2E,
 * with only 0x20 and 0x21 unused.
 */
package message;

public interface MessageId {
    int VERSION = 0x01;
    int FEATURES = 0x02;
    int POWER_AND_STORAGE = 0x03;
    int M925B = 0x04;

    int POSITION_INFO = 0x05;
    int SATELLITE_TRACK = 0x06;
    int WORK_MODE = 0x07;
    int ANTENNA_SETTING = 0x08;

    int CONFIG_4G = 0x09;
    /**
     * Ids are grouped by topic, not by value, so check a new id against the whole list for clashes
     * rather than only its neighbours.
     */
    int CONFIG_NBLOT = 0x26;
    int CONFIG_WIFI = 0x0A;
    int CONFIG_BLUETOOTH = 0x0B;
    int CONFIG_NET = 0x0C;
    int CONFIG_COM = 0x0D;
    int CONFIG_TCP = 0x0E;
    int CONFIG_TCPIN = 0x24;
    int CONFIG_TCPOUT = 0x25;
    int CONFIG_UDP = 0x0F;

    int CONFIG_NTRIP_SERVER = 0x10;
    int NTRIP_CLIENT_MP_LIST = 0x11;
    int CONFIG_NTRIP_CLIENT = 0x12;
    int CONFIG_BLUETOOTH_INPUT = 0x1F;
    int CONFIG_NTRIP_CASTER = 0x13;

    int CONFIG_RADIO = 0x14;
    int CONFIG_RECORD = 0x15;
    int CONFIG_MQTT = 0x16;
    int CONFIG_DDNS = 0x17;
    int CONFIG_NATAPP = 0x18;
    int CONFIG_NGROK = 0x19;
    int CONFIG_FTP_PUSH = 0x1A;

    int CONFIG_E_MAIL_ALARM = 0x1B;
    int CONFIG_SINO_CLOUD = 0x1C;
    int REMOTE_UPGRADE = 0x1D;
    int HOST_CONTROL = 0x1E;
    int CONFIG_CONTROL_SERIAL_PORT = 0x22;
    int CONFIG_SENSOR = 0x23;
    int CONFIG_TCP_M10 = 0x27;
    int WISDOM_PLATFORM = 0x28;
    int NAVIGATION_CLOUD = 0x29;
    int SENSOR_A300 = 0x2A;
    int AUDIBLE_ALARM = 0x2B;
    int GGA_UPDATE_M10 = 0x2C;
    int TERMINAL_SOLUTION = 0x2D;
    int GET_GGA_A300 = 0x2E;
}

/*
 * Integer codes for device functions, used as module indexes such as Query.moduleIndex and
 * ModelFunction.function; the codes are not declared in numeric order and some numbers are
 * skipped, so look a value up by its name, not by its position.
 */
package message.msg;

public interface Function {
    int SR = 0;
    int GNSS = 2;
    int IMU = 3;
    int RADIO = 4;
    int NET = 5;
    int PPS = 6;
    int EVENT = 7;
    int EXT_CLOCK = 8;
    int BATTERY = 9;
    int WIFI = 10;
    int BLUETOOTH = 11;
    int DISPLAY = 12;
    int PD = 1;
    int USB_Host = 21;
    int USB_Device = 22;
    int TCP = 24;
    int UDP = 25;
    int NTRIP_CLIENT = 26;
    int NTRIP_SERVER = 27;
    int NTRIP_CASTER = 28;
    int MQTT = 29;
    int RECORD = 32;
    int NGROK = 35;
    int NATAPP = 34;
    int EMAIL_ALARM = 38;
    int SINO_CLOUD = 39;

    int RS232 = 16;
    int RS485 = 17;
    int RS422 = 18;

    int F14 = 13;
    int F22 = 23;
    int F29 = 30;
    int F34 = 36;
    int CAN = 20;
    int DDNS = 33;
    int ETHERNET = 19;
    int FTP_PUSH = 37;
    int F39 = 41;
    int REMOTE_UPGRADE = 40;

    /**
     * function support status
     */
    interface Status {
        /**
         * Values overlap across functions, for example 1 is both SR_BASE and PD_P, so a status
         * only means something together with its function code; 0 means unauthorized whatever the
         * function.
         */
        int UNAUTHORIZED = 0;
        int SR_BASE = 1;
        int SR_ROVER = 2;
        int SR_BOTH = 3;
        int PD_P = 1;
        int PD_BOTH = 2;


    }
}

/*
 * Decodes the fixed-layout binary body of the TILTSENSORSTATUSB message into a TiltSensorStatus,
 * which holds magnetometer and accelerometer status, calibration flags and dates, two temperatures
 * and a calibration interval. getMessage ties the decoder to that message, and onDecode receives
 * the header and the body bytes. onDecode reads every field at a fixed offset, so the body must
 * hold at least 20 bytes.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.Date;
import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class TiltSensorStatusDecoder extends BinaryMessageDecoder<TiltSensorStatusDecoder.TiltSensorStatus> {

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.TILTSENSORSTATUSB;
    }

    @Override
    protected TiltSensorStatus onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        int magStatus = ByteConverter.byte2int(messageBodyData[0]);
        int accStatus = ByteConverter.byte2int(messageBodyData[1]);
        boolean magCalFlag = ByteConverter.byte2boolean(messageBodyData[2]);
        boolean accCalFlag = ByteConverter.byte2boolean(messageBodyData[3]);
        int calTemperature = ByteConverter.byte2int(messageBodyData[4]);
        int temperature = ByteConverter.byte2int(messageBodyData[5]);

        // Both years share this two-byte buffer. The second copy overwrites it only after
        // magCalYear has been converted, so the earlier year is not affected.
        byte[] shortBytes = new byte[2];
        System.arraycopy(messageBodyData, 8, shortBytes, 0, shortBytes.length);
        int magCalYear = ByteConverter.bytes2unsignedShort(shortBytes);

        int magCalMonth = ByteConverter.byte2int(messageBodyData[10]);
        int magCalDay = ByteConverter.byte2int(messageBodyData[11]);

        System.arraycopy(messageBodyData, 12, shortBytes, 0, shortBytes.length);
        int accCalYear = ByteConverter.bytes2unsignedShort(shortBytes);

        int accCalMonth = ByteConverter.byte2int(messageBodyData[14]);
        int accCalDay = ByteConverter.byte2int(messageBodyData[15]);

        byte[] intBytes = new byte[4];
        System.arraycopy(messageBodyData, 16, intBytes, 0, intBytes.length);
        int calInterval = ByteConverter.bytes2int(intBytes);
        // Each calibration date is built from its separate year, month and day fields as they are
        // passed to Date, with no range check on month or day here.
        return new TiltSensorStatus(
                magStatus,
                magCalFlag,
                new Date(magCalYear, magCalMonth, magCalDay),
                accStatus,
                accCalFlag,
                new Date(accCalYear, accCalMonth, accCalDay),
                calTemperature,
                temperature,
                calInterval
        );
    }

    /**
     * Plain result holder with public mutable fields; toString prints all of them for logging.
     */
    public static class TiltSensorStatus extends BinaryResult {
        public int magStatus;
        public boolean magCalFlag;
        public Date magCalDate;
        public int accStatus;
        public boolean accCalFlag;
        public Date accCalDate;
        public int calTemperature;
        public int temperature;
        public int calInterval;

        public TiltSensorStatus(int magStatus, boolean magCalFlag, Date magCalDate, int accStatus, boolean accCalFlag, Date accCalDate, int calTemperature, int temperature, int calInterval) {
            this.magStatus = magStatus;
            this.magCalFlag = magCalFlag;
            this.magCalDate = magCalDate;
            this.accStatus = accStatus;
            this.accCalFlag = accCalFlag;
            this.accCalDate = accCalDate;
            this.calTemperature = calTemperature;
            this.temperature = temperature;
            this.calInterval = calInterval;
        }

        @Override
        public String toString() {
            return "TiltSensorStatus" +
                   "{magStatus=" + magStatus +
                   ", magCalFlag=" + magCalFlag +
                   ", magCalDate=" + magCalDate +
                   ", accStatus=" + accStatus +
                   ", accCalFlag=" + accCalFlag +
                   ", accCalDate=" + accCalDate +
                   ", calTemperature=" + calTemperature +
                   ", temperature=" + temperature +
                   ", calInterval=" + calInterval +
                   '}';
        }
    }
}

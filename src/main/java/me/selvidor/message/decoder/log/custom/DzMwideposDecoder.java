/*
 * Decodes the body of a DZMWIDEPOS binary message into a DzMwidepos value. onDecode walks a fixed
 * 156-byte layout by absolute offset. The layout holds a date and time, a satellite count, three
 * status bytes turned into booleans, two floats, four XYZ positions of three doubles each, four
 * more doubles and a final float. Four-byte floats are widened to double. Each XYZ is allocated
 * fresh per call and handed to the result, and onDecode uses only local buffers, so nothing
 * carries over from one message to the next.
 */
package me.selvidor.message.decoder.log.custom;

import com.quavavel.point.XYZ;
import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

/**
 * DZMWIDEPOS custom
 */
public class DzMwideposDecoder extends BinaryMessageDecoder<DzMwideposDecoder.DzMwidepos> {

	/**
	 * Returns the SupportedMessages.BINARY.DZMWIDEPOS entry, which ties this decoder to the
	 * message type it handles.
	 */
	@Override
	public Message getMessage() {
		return SupportedMessages.BINARY.DZMWIDEPOS;
	}

	/**
	 * Needs at least 156 bytes, since the last read copies bytes 152 to 155. A shorter body throws
	 * an index-out-of-bounds exception from arraycopy or array indexing at the first offset past
	 * its end.
	 */
	@Override
	protected DzMwidepos onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {

		// Two scratch buffers are reused for every 4-byte and 8-byte field. Each copy fully
		// overwrites its buffer and is converted right after, so a copy must stay paired with its
		// conversion.
		byte[] fourBytes = new byte[4];
		byte[] eightBytes = new byte[8];

		// The year is a 4-byte int at offsets 0 to 3; month, day, hour and minute follow as one
		// byte each at 4 to 7.
		System.arraycopy(messageBodyData, 0, fourBytes, 0, fourBytes.length);
		int utcYear = ByteConverter.bytes2int(fourBytes);

		int utcMonth = ByteConverter.byte2int(messageBodyData[4]);
		int utcDay = ByteConverter.byte2int(messageBodyData[5]);
		int utcHour = ByteConverter.byte2int(messageBodyData[6]);
		int utcMin = ByteConverter.byte2int(messageBodyData[7]);

		// Seconds are a 4-byte float at 8 to 11, so fractional seconds are kept; the float is
		// widened to double.
		System.arraycopy(messageBodyData, 8, fourBytes, 0, fourBytes.length);
		double utcSecond = ByteConverter.bytes2float(fourBytes);

		int satelliteCount = ByteConverter.byte2int(messageBodyData[12]);

		// Bytes 13 to 15 count as qualified only when their value is exactly 2. For example, 0, 1
		// or 3 all give false, and the raw value is not kept.
		boolean dfpQualified = ByteConverter.byte2int(messageBodyData[13]) == 2;
		boolean sfpQualified = ByteConverter.byte2int(messageBodyData[14]) == 2;
		boolean sprQualified = ByteConverter.byte2int(messageBodyData[15]) == 2;

		// diffAge at 16 to 19 and pdop at 20 to 23 are floats widened to double.
		System.arraycopy(messageBodyData, 16, fourBytes, 0, fourBytes.length);
		double diffAge = ByteConverter.bytes2float(fourBytes);

		System.arraycopy(messageBodyData, 20, fourBytes, 0, fourBytes.length);
		double pdop = ByteConverter.bytes2float(fourBytes);

		// Each position is three consecutive doubles X, Y and Z, 24 bytes per block. dfpPos starts
		// at 24, sfpPos at 48, sprPos at 72 and sPos at 96, ending at byte 119.
		XYZ dfpPos = new XYZ();
		System.arraycopy(messageBodyData, 24, eightBytes, 0, eightBytes.length);
		dfpPos.setX(ByteConverter.bytes2double(eightBytes));
		System.arraycopy(messageBodyData, 32, eightBytes, 0, eightBytes.length);
		dfpPos.setY(ByteConverter.bytes2double(eightBytes));
		System.arraycopy(messageBodyData, 40, eightBytes, 0, eightBytes.length);
		dfpPos.setZ(ByteConverter.bytes2double(eightBytes));

		XYZ sfpPos = new XYZ();
		System.arraycopy(messageBodyData, 48, eightBytes, 0, eightBytes.length);
		sfpPos.setX(ByteConverter.bytes2double(eightBytes));
		System.arraycopy(messageBodyData, 56, eightBytes, 0, eightBytes.length);
		sfpPos.setY(ByteConverter.bytes2double(eightBytes));
		System.arraycopy(messageBodyData, 64, eightBytes, 0, eightBytes.length);
		sfpPos.setZ(ByteConverter.bytes2double(eightBytes));

		XYZ sprPos = new XYZ();
		System.arraycopy(messageBodyData, 72, eightBytes, 0, eightBytes.length);
		sprPos.setX(ByteConverter.bytes2double(eightBytes));
		System.arraycopy(messageBodyData, 80, eightBytes, 0, eightBytes.length);
		sprPos.setY(ByteConverter.bytes2double(eightBytes));
		System.arraycopy(messageBodyData, 88, eightBytes, 0, eightBytes.length);
		sprPos.setZ(ByteConverter.bytes2double(eightBytes));

		XYZ sPos = new XYZ();
		System.arraycopy(messageBodyData, 96, eightBytes, 0, eightBytes.length);
		sPos.setX(ByteConverter.bytes2double(eightBytes));
		System.arraycopy(messageBodyData, 104, eightBytes, 0, eightBytes.length);
		sPos.setY(ByteConverter.bytes2double(eightBytes));
		System.arraycopy(messageBodyData, 112, eightBytes, 0, eightBytes.length);
		sPos.setZ(ByteConverter.bytes2double(eightBytes));

		// gpsClockCorr and bdsClockCorr are doubles at offsets 120 and 128.
		System.arraycopy(messageBodyData, 120, eightBytes, 0, eightBytes.length);
		double gpsClockCorr = ByteConverter.bytes2double(eightBytes);
		System.arraycopy(messageBodyData, 128, eightBytes, 0, eightBytes.length);
		double bdsClockCorr = ByteConverter.bytes2double(eightBytes);

		// troposphereDelay at 136 and rmc at 144 are doubles.
		System.arraycopy(messageBodyData, 136, eightBytes, 0, eightBytes.length);
		double troposphereDelay = ByteConverter.bytes2double(eightBytes);

		System.arraycopy(messageBodyData, 144, eightBytes, 0, eightBytes.length);
		double rmc = ByteConverter.bytes2double(eightBytes);
		// bpdop is the only float after the doubles, at 152 to 155, which closes the layout.
		System.arraycopy(messageBodyData, 152, fourBytes, 0, fourBytes.length);
		double bpdop = ByteConverter.bytes2float(fourBytes);

		// Arguments follow the constructor's parameter order, which matches the body order field
		// by field.
		return new DzMwidepos(utcYear, utcMonth, utcDay, utcHour, utcMin, utcSecond, satelliteCount, diffAge, pdop,
				dfpQualified, sfpQualified, sprQualified, dfpPos, sfpPos, sprPos, sPos, gpsClockCorr, bdsClockCorr,
				troposphereDelay, rmc, bpdop);
	}

	/**
	 * Result value in which the six time fields are plain public fields that can be reassigned,
	 * while the rest are final. The XYZ fields hold the instances built in onDecode, so their
	 * coordinates can still be changed through their setters.
	 */
	public static class DzMwidepos extends BinaryResult {

		public int utcYear;
		public int utcMonth;
		public int utcDay;
		public int utcHour;
		public int utcMinute;
		public double utcSecond;
		public final int satelliteCount;
		public final double diffAge;
		public final double pdop;
		public final boolean dfpQualified;
		public final boolean sfpQualified;
		public final boolean sprQualified;
		public final XYZ dfpPos;
		public final XYZ sfpPos;
		public final XYZ sprPos;
		public final XYZ sPos;
		public final double gpsClockCorr;
		public final double bdsClockCorr;
		public final double troposphereDelay;
		public final double rmc;
		public final double bpdop;

		/**
		 * The first six parameters fill the six utc time fields in order; every other parameter is
		 * stored in the field of the same name.
		 */
		public DzMwidepos(int gpsYear, int gpsMonth, int gpsDay, int gpsHour, int gpsMinute, double gpsSecond,
				int satelliteCount, double diffAge, double pdop, boolean dfpQualified, boolean sfpQualified,
				boolean sprQualified, XYZ dfpPos, XYZ sfpPos, XYZ sprPos, XYZ sPos, double gpsClockCorr,
				double bdsClockCorr, double troposphereDelay, double rmc, double bpdop) {
			this.utcYear = gpsYear;
			this.utcMonth = gpsMonth;
			this.utcDay = gpsDay;
			this.utcHour = gpsHour;
			this.utcMinute = gpsMinute;
			this.utcSecond = gpsSecond;
			this.satelliteCount = satelliteCount;
			this.diffAge = diffAge;
			this.pdop = pdop;
			this.dfpQualified = dfpQualified;
			this.sfpQualified = sfpQualified;
			this.sprQualified = sprQualified;
			this.dfpPos = dfpPos;
			this.sfpPos = sfpPos;
			this.sprPos = sprPos;
			this.sPos = sPos;
			this.gpsClockCorr = gpsClockCorr;
			this.bdsClockCorr = bdsClockCorr;
			this.troposphereDelay = troposphereDelay;
			this.rmc = rmc;
			this.bpdop = bpdop;
		}

		/**
		 * Lists all 21 fields in declaration order; each position is printed through XYZ's own
		 * string conversion.
		 */
		@Override
		public String toString() {
			return "DzMwidepos{" + "utcYear=" + utcYear + ", utcMonth=" + utcMonth + ", utcDay=" + utcDay + ", utcHour="
					+ utcHour + ", utcMinute=" + utcMinute + ", utcSecond=" + utcSecond + ", satelliteCount="
					+ satelliteCount + ", diffAge=" + diffAge + ", pdop=" + pdop + ", dfpQualified=" + dfpQualified
					+ ", sfpQualified=" + sfpQualified + ", sprQualified=" + sprQualified + ", dfpPos=" + dfpPos
					+ ", sfpPos=" + sfpPos + ", sprPos=" + sprPos + ", sPos=" + sPos + ", gpsClockCorr=" + gpsClockCorr
					+ ", bdsClockCorr=" + bdsClockCorr + ", troposphereDelay=" + troposphereDelay + ", rmc=" + rmc
					+ ", bpdop=" + bpdop + '}';
		}
	}
}

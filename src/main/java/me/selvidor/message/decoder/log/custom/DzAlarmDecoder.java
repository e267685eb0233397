/*
 * Decodes the body of a DZALARM binary message into an immutable DzAlarm value. onDecode reads a
 * fixed layout by absolute byte offset: two integer bytes, six flag bytes, three 8-byte doubles at
 * offsets 8, 16 and 24, and four more flag bytes at 32 to 35. The body must therefore hold at
 * least 36 bytes. Each decode builds a new result from local variables only.
 */
package me.selvidor.message.decoder.log.custom;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

/**
 * DZALARM custom
 */
public class DzAlarmDecoder extends BinaryMessageDecoder<DzAlarmDecoder.DzAlarm> {

	/**
	 * Returns the SupportedMessages.BINARY.DZALARM entry, which ties this decoder to the message
	 * type it handles.
	 */
	@Override
	public Message getMessage() {
		return SupportedMessages.BINARY.DZALARM;
	}

	/**
	 * Reads in offset order, so a short body fails where it ends. For example, a 30-byte body
	 * passes indexes 0 to 7 but throws an index-out-of-bounds exception when copying offset 24,
	 * before any result is built.
	 */
	@Override
	protected DzAlarm onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {

		int satelliteSys = ByteConverter.byte2int(messageBodyData[0]);
		int posType = ByteConverter.byte2int(messageBodyData[1]);
		// Bytes 2 through 7 are six one-byte flags, each converted separately by
		// ByteConverter.byte2boolean.
		boolean posAlarm = ByteConverter.byte2boolean(messageBodyData[2]);
		boolean orbitAlarm = ByteConverter.byte2boolean(messageBodyData[3]);
		boolean clockAlarm = ByteConverter.byte2boolean(messageBodyData[4]);
		boolean ionosphereAlarm = ByteConverter.byte2boolean(messageBodyData[5]);
		boolean satelliteCountAlarm = ByteConverter.byte2boolean(messageBodyData[6]);
		boolean PDOPAlarm = ByteConverter.byte2boolean(messageBodyData[7]);

		// One scratch buffer serves all three doubles. Each arraycopy overwrites all eight bytes
		// and is converted before the next copy, so a copy must stay directly before its
		// conversion or values would mix.
		byte[] eightBytes = new byte[8];

		// Offsets 8, 16 and 24 hold lossMax, lossMin and lossAvg in that order, each 8 bytes,
		// ending at byte 31.
		System.arraycopy(messageBodyData, 8, eightBytes, 0, eightBytes.length);
		double lossMax = ByteConverter.bytes2double(eightBytes);

		System.arraycopy(messageBodyData, 16, eightBytes, 0, eightBytes.length);
		double lossMin = ByteConverter.bytes2double(eightBytes);

		System.arraycopy(messageBodyData, 24, eightBytes, 0, eightBytes.length);
		double lossAvg = ByteConverter.bytes2double(eightBytes);

		// Four more flags follow directly after the doubles, at bytes 32 to 35; byte 35 is the
		// last one read.
		boolean IODEAlarm = ByteConverter.byte2boolean(messageBodyData[32]);
		boolean dataDelayAlarm = ByteConverter.byte2boolean(messageBodyData[33]);
		boolean clockParamAlarm = ByteConverter.byte2boolean(messageBodyData[34]);
		boolean notReceivedIonosphereAlarm = ByteConverter.byte2boolean(messageBodyData[35]);

		// The constructor takes the loss values as avg, min, max, the reverse of their order in
		// the body, so the arguments are reordered here.
		return new DzAlarm(satelliteSys, posType, lossAvg, lossMin, lossMax, posAlarm, orbitAlarm, clockAlarm,
				ionosphereAlarm, satelliteCountAlarm, PDOPAlarm, IODEAlarm, dataDelayAlarm, clockParamAlarm,
				notReceivedIonosphereAlarm);
	}

	/**
	 * Result value whose fields are all public final and set once in the constructor.
	 */
	public static class DzAlarm extends BinaryResult {

		public final int satelliteSystem;
		public final int posType;
		public final double lossAvg;
		public final double lossMin;
		public final double lossMax;
		public final boolean posAlarm;
		public final boolean orbitAlarm;
		public final boolean clockAlarm;
		public final boolean ionosphereAlarm;
		public final boolean satelliteCountAlarm;
		public final boolean PDOPAlarm;
		public final boolean IODEAlarm;
		public final boolean dataDelayAlarm;
		public final boolean clockParamAlarm;
		public final boolean notReceivedIonosphereAlarm;

		/**
		 * Each parameter is stored in the field of the same name.
		 */
		public DzAlarm(int satelliteSystem, int posType, double lossAvg, double lossMin, double lossMax,
				boolean posAlarm, boolean orbitAlarm, boolean clockAlarm, boolean ionosphereAlarm,
				boolean satelliteCountAlarm, boolean PDOPAlarm, boolean IODEAlarm, boolean dataDelayAlarm,
				boolean clockParamAlarm, boolean notReceivedIonosphereAlarm) {
			this.satelliteSystem = satelliteSystem;
			this.posType = posType;
			this.lossAvg = lossAvg;
			this.lossMin = lossMin;
			this.lossMax = lossMax;
			this.posAlarm = posAlarm;
			this.orbitAlarm = orbitAlarm;
			this.clockAlarm = clockAlarm;
			this.ionosphereAlarm = ionosphereAlarm;
			this.satelliteCountAlarm = satelliteCountAlarm;
			this.PDOPAlarm = PDOPAlarm;
			this.IODEAlarm = IODEAlarm;
			this.dataDelayAlarm = dataDelayAlarm;
			this.clockParamAlarm = clockParamAlarm;
			this.notReceivedIonosphereAlarm = notReceivedIonosphereAlarm;
		}

		/**
		 * Builds one line listing all fifteen fields in declaration order.
		 */
		@Override
		public String toString() {
			return "WaaAlarmInfo{" + "satelliteSystem=" + satelliteSystem + ", posType=" + posType + ", lossAvg="
					+ lossAvg + ", lossMin=" + lossMin + ", lossMax=" + lossMax + ", posAlarm=" + posAlarm
					+ ", orbitAlarm=" + orbitAlarm + ", clockAlarm=" + clockAlarm + ", ionosphereAlarm="
					+ ionosphereAlarm + ", satelliteCountAlarm=" + satelliteCountAlarm + ", PDOPAlarm=" + PDOPAlarm
					+ ", IODEAlarm=" + IODEAlarm + ", dataDelayAlarm=" + dataDelayAlarm + ", clockParamAlarm="
					+ clockParamAlarm + ", notReceivedIonosphereAlarm=" + notReceivedIonosphereAlarm + '}';
		}
	}
}

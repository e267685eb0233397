package me.selvidor.message.message;

/**
 * ASCII sentence header: a start character followed by the id, e.g. "$GPGGA" or "#BESTPOSA". The
 * sentence ends with CR LF, and its checksum follows the '*' prefix.
 */
public class AsciiMessageHeader extends MessageHeader {

    public final byte F1;
    public final byte FE1;
    public final byte FE2;
    public final char crcPrefix;

    public final String id;
    /**
     * Start character and id, compared with the first length bytes of a sentence.
     */
    public final String header;
    /**
     * Number of checksum characters after crcPrefix: 2 for NMEA, 8 for the '#' logs.
     */
    public final int crcLength;

    /**
     * NMEA sentence: '$' start and a two-character checksum.
     */
    public AsciiMessageHeader(String id) {
        this('$', id, 2);
    }

    public AsciiMessageHeader(char F1, String id, int crcLength) {
        super((byte) F1, id.length() + 1, Message.MessageType.A);
        this.F1 = (byte) F1;
        this.id = id;
        this.header = F1 + id;
        this.crcLength = crcLength;
        this.crcPrefix = '*';
        this.FE2 = '\r';
        this.FE1 = '\n';
    }
}

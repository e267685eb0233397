package decoder.log;

/**
 * Verbose log of the MReceiver decoders, printed only while debug is on.
 */
public class MLogUtil {
    private static final String TAG = "MReceiverDecoder";

    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (!debug) return;
        System.out.println(tag + ":" + msg);
    }
}

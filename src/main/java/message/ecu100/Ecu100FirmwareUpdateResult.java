/*
 * Reads a decoded firmware-update reply. isCallback matches the header's version field against the
 * expected id, and isSuccess additionally requires code to be 0.
 */
package message.ecu100;

import me.selvidor.message.decoder.BinaryResult;

public class Ecu100FirmwareUpdateResult extends BinaryResult {

    public int code;

    /**
     * 是否升级成功
     *
     * @return true/false
     */
    public boolean isSuccess(int id) {
        return isCallback(id) && this.code == 0;
    }

    /**
     * 是否升级的回调函数
     *
     * @return true/false
     */
    public boolean isCallback(int id) {
        // A result with no header is never treated as a callback and never as a success.
        return getHeader() != null && this.getHeader().version == id;
    }
}

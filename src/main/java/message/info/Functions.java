/*
 * Read-only lookup over a map from function code to ModelFunction. It answers whether a code is
 * supported and what its status is, treating an absent code as unsupported, with status 0.
 */
package message.info;

import java.util.Map;

import message.MReceiverBinaryMessage;
import message.msg.ModelFunction;

public class Functions extends MReceiverBinaryMessage {
    private final Map<Integer, ModelFunction> functions;

    public Functions(Map<Integer, ModelFunction> functions) {
        this.functions = functions;
    }

    /**
     * True only when the code has an entry and that entry's support() returns true. A missing code
     * gives false.
     */
    public boolean support(int function) {
        ModelFunction f = getFunction(function);
        if (f != null && f.support()) {
            return true;
        }

        return false;
    }

    /**
     * Returns 0 for a missing code, so callers cannot tell a missing code from a real status of 0.
     */
    public int getStatus(int function) {
        ModelFunction f = functions.get(function);
        if (f == null) {
            return 0;
        }

        return f.getStatus();
    }

    public ModelFunction getFunction(int function) {
        return functions.get(function);
    }

    /**
     * Returns the map given to the constructor, not a copy; changes to it show through this
     * object.
     */
    public Map<Integer, ModelFunction> getFunctions() {
        return functions;
    }

    @Override
    public String toString() {
        return "ModelFunctions{" +
                "functions=" + functions +
                '}';
    }

}

/*
 * Pairs a Function code with its support status, and support() reduces that status to a yes or no
 * answer.
 */
package message.msg;

public class ModelFunction {
    /**
     * which function it is
     */
    private int function;
    /**
     * function status : {@link message.msg.Function.Status}
     */
    private int status;

    public ModelFunction(int function, int status) {
        this.function = function;
        this.status = status;
    }

    public int getFunction() {
        return function;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True for any nonzero status, so SR_BASE, SR_BOTH or PD_P all count as supported; only
     * UNAUTHORIZED (0) gives false.
     */
    public boolean support() {
        return status != Function.Status.UNAUTHORIZED;
    }

    @Override
    public String toString() {
        return "ModelFunction{" +
                "function=" + function +
                ", status=" + status +
                '}';
    }
}

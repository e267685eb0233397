/*
 * Singly linked chain where start() runs this node and each node continues the chain by calling
 * runNext, optionally passing the next node an argument through its arg field.
 */
package com.quavavel.struct;

public abstract class LinkedStrategy {
    public final LinkedStrategy next;
    protected Object arg;
    public LinkedStrategy(LinkedStrategy next) {
        this.next = next;
    }

    public abstract void run(LinkedStrategy next);

    protected final Object getArg() {
        return arg;
    }

    public final void start() {
        run(this);
    }

    protected final void runNext(Object nextArg) {
        if (next != null) {
            next.arg = nextArg;
        }
        runNext();
    }

    protected final void runNext() {
        if (next != null) {
            next.run(next);
        }
    }
}

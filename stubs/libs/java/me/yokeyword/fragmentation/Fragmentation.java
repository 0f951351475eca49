// Stand-in for the Fragmentation library, written from the project's callers.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

/** Global settings. Only the exception handling is used; the stack view mode is accepted and ignored. */
public class Fragmentation {
    public static final int BUBBLE = 2;

    private static boolean debug = true;
    private static ExceptionHandler handler;

    public static Builder builder() {
        return new Builder();
    }

    /** A failed transaction is rethrown in debug mode or without a handler, else handed to the handler. */
    static void handle(RuntimeException e) {
        if (debug || handler == null) throw e;
        handler.onException(e);
    }

    public static class Builder {
        private boolean debug;
        private ExceptionHandler handler;

        public Builder stackViewMode(int mode) {
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public void install() {
            Fragmentation.debug = debug;
            Fragmentation.handler = handler;
        }
    }
}

// Stand-in for the Fragmentation library, written from the project's callers.
package me.yokeyword.fragmentation.helper;

/** Receives fragment-transaction exceptions when Fragmentation is installed with debug(false). */
public interface ExceptionHandler {
    void onException(Exception e);
}

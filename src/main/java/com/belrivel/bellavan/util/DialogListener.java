package com.belrivel.bellavan.util;

/**
 * Answers of the project's small dialogs. Each screen overrides only what its dialog reports:
 * affirm/cancal for the yes/no dialogs, Reply for a typed or chosen value, time for a start and end
 * time. The defaults do nothing.
 */
public abstract class DialogListener {

    public void affirm() {
    }

    public void cancal() {
    }

    public void Reply(String str) {
    }

    public void time(String starttime, String endtime) {
    }
}

/*
 * Event object that carries one public int id, given at construction.
 */
package com.bellavan.gskeeper.event;

public class HomeSwitchTab {
    public int id;

    public HomeSwitchTab(int id) {
        this.id = id;
    }
}

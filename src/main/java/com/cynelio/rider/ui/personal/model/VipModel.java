/*
 * Read-only holder of a level number and a name, exposed only through getters.
 */
package com.cynelio.rider.ui.personal.model;

public class VipModel {

    private int level;
    private String name;

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}

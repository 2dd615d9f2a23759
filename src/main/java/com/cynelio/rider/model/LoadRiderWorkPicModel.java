/*
 * Wraps a single int, isTakePic, which has only a getter.
 */
package com.cynelio.rider.model;

public class LoadRiderWorkPicModel {

    private int isTakePic;

    public int getIsTakePic() {
        return isTakePic;
    }

}

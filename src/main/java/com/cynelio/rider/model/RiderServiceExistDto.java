/*
 * Carries a rider id and a flag for whether that rider has a service, with plain getters and
 * setters and no other logic.
 */
package com.cynelio.rider.model;

public class RiderServiceExistDto {

    /**
     * riderId : string
     * hasService : true
     */

    private String riderId;
    private boolean hasService;

    public String getRiderId() {
        return riderId;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }

    public boolean isHasService() {
        return hasService;
    }

    public void setHasService(boolean hasService) {
        this.hasService = hasService;
    }
}

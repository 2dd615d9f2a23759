package com.cynelio.rider.model;

/**
 * A page an H5 page asks the app to open (openNativeNewPage): its title and address.
 */
public class WebSyncDto {

    private String name;
    private String toAddress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }
}

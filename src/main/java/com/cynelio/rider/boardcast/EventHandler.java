/*
 * Abstract callback; subclasses implement onEventPost to receive a posted event object.
 */
package com.cynelio.rider.boardcast;

public abstract class EventHandler {
    abstract public void onEventPost(Object eventCenter);
}

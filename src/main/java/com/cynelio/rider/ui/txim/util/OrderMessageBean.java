/*
 * Empty package-private class with no fields, methods or behavior.
 */
package com.cynelio.rider.ui.txim.util;

class OrderMessageBean {
}

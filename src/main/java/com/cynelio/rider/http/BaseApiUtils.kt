/*
 * Declares an empty singleton object with no members and no state.
 */
package com.cynelio.rider.http

object BaseApiUtils {

}

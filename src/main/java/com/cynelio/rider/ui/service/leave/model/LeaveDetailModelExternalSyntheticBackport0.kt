/*
 * Declares an empty class with no members, constructors or behavior.
 */
package com.cynelio.rider.ui.service.leave.model

class LeaveDetailModelExternalSyntheticBackport0

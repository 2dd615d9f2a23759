/*
 * Holds one grouping member's details as a data class whose fields default to null, except
 * needApproved, which defaults to false, and works out leader status from employeeType.
 */
package com.cynelio.rider.model

data class GroupingMemberModel(
        val employeePhone: String?=null,
        val employeeName: String?=null,
        val employeeType: String?=null,
        val employeeGroupingId: String?=null,
        val needApproved: Boolean = false,
        val employeeId: String?=null,
        val employeeAreaCode: String?=null,
        val serviceId: String?=null
){
    /**
     * These constants are declared in the class body, so they take no part in equals, hashCode or
     * copy.
     */
    private val member = "MEMBER"
    private val leader = "LEADER"

    /**
     * Returns true only when employeeType equals "LEADER"; "MEMBER", null or any other value gives
     * false.
     */
    fun isGroupLeader(): Boolean{
        if (employeeType==member){
            return false
        }else if (employeeType== leader){
            return true
        }
        return false
    }

}

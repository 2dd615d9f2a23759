// Stand-in for NCalendar com.necer.enumeration.DateChangeBehavior: why the selected date changed.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** the calendar was made and selected its first date */
    INITIALIZE,
    /** a day of the shown month was tapped */
    CLICK,
    /** a day of the month before or after was tapped, and the calendar turned to its month */
    CLICK_PAGE,
    /** the calendar turned to another month */
    PAGE,
    /** the app moved the selection (jumpDate, toToday) */
    API
}

/*
 * Declares an empty public class with no fields, methods or declared constructors.
 */
package com.cynelio.rider;

public class DataBindingTriggerClass {}

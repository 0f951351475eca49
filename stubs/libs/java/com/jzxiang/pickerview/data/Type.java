// Stand-in for TimePickerDialog (com.jzxiang.pickerview), written from the project's callers.
package com.jzxiang.pickerview.data;

/** Which fields the dialog shows, from the year down: ALL = year..minute, YEAR_MONTH = year and month. */
public enum Type { ALL, YEAR_MONTH }

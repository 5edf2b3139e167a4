package net.alvinor.student.clean.data.javabean;

/**
 * A day of the homework calendar (month counted from 1) and whether it has homework (1) or not (0).
 */
public class CalendarInfo {

    public int year;
    public int month;
    public int day;
    public int hasData;

    public CalendarInfo(int year, int month, int day, int hasData) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hasData = hasData;
    }
}

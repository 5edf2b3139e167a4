/*
 * Wraps a millisecond timestamp in a BaseDate, taken from a long or a java.util.Date.
 */
package net.alvinor.base.util.date;

import java.util.Date;

public class DateLong extends BaseDate {

    public DateLong(){}

    public DateLong(long time){
        super(time);
    }

    public DateLong(Date date){
        super(date.getTime());
    }
}

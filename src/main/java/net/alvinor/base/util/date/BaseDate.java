package net.alvinor.base.util.date;

import java.util.Date;

/**
 * The date type of this package: a java.util.Date, by default the current moment.
 */
public class BaseDate extends Date {

    public BaseDate() {
        super();
    }

    /**
     * @param time milliseconds since the epoch
     */
    public BaseDate(long time) {
        super(time);
    }
}

/*
 * Pairs a type code, 101 or 102 below, with a page number.
 */
package net.alvinor.student.clean.data.event;

public class PhoneEvent {

    public int type;
    public int pageNo;

    public PhoneEvent( int type,int pageNo) {
        this.type = type;
        this.pageNo = pageNo;
    }
    /**
     * 101 is also the value of WorkMunberEvent.WORK_NUMBER.
     */
    public static final int UPDATA_FAIL = 101;
    public static final int UPDATA_SUCCESS = 102;

    public int getPageNo() {
        return pageNo;
    }
}

package net.alvinor.student.clean.data.javabean;

import java.util.List;

/**
 * Answer of getSubjectidList: the ids of the chosen collected questions and their error count.
 */
public class S_ErroeQidBean {

    private List<String> list;
    private int errorCount;

    public List<String> getList() {
        return list;
    }

    public int getErrorCount() {
        return errorCount;
    }
}

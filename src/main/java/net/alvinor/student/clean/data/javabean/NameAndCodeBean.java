package net.alvinor.student.clean.data.javabean;

import java.util.List;

/**
 * A name with its code (a grade, subject or textbook edition), optionally with the options that
 * belong under it.
 */
public class NameAndCodeBean {

    private String code;
    private String name;
    private List<NameAndCodeBean> list;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setList(List<NameAndCodeBean> list) {
        this.list = list;
    }

    /**
     * The picker shows each option by its toString().
     */
    @Override
    public String toString() {
        return name;
    }
}

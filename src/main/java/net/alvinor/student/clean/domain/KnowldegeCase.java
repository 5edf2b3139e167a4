/*
 * Holds one ChapterBean in a process-wide instance created on first use by the synchronized
 * getInstance. release drops the chapter so getChapterBean returns null again.
 */
package net.alvinor.student.clean.domain;

import net.alvinor.student.clean.data.javabean.ChapterBean;

public class KnowldegeCase {

    private  ChapterBean chapterBean;


    private static KnowldegeCase instance;
    private KnowldegeCase() {

    }

    public static  synchronized KnowldegeCase getInstance() {
        if(instance == null){
            instance = new KnowldegeCase();
        }
        return instance;
    }


    public ChapterBean getChapterBean() {
        return chapterBean;
    }

    public void setChapterBean(ChapterBean chapterBean) {
        this.chapterBean = chapterBean;
    }


    public void release(){
        chapterBean = null;
    }

}

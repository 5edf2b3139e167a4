/*
 * Holds a page-level record (alias, pageno, status, orgImg) with a qList of QListBeanX groups;
 * each group lists QBean questions, and each question lists XyjsonBean regions given by x, y, w
 * and h. The outer bean tells data binding about a change only when its qList reference is
 * replaced. QBean.getPuzzleImg and XyjsonBean.getTrimImg fill their field lazily with a fresh .jpg
 * path under the application's unpack cache directory. Reading them therefore has a side effect
 * and needs StudentApplication's instance and cache to be available.
 */
package net.alvinor.student.clean.data.javabean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.File;
import java.util.List;

import net.alvinor.base.clean.presentation.javabean.BaseBean;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;

public class S_TopicBean extends BaseBean {

    private String alias;
    private int pageno;
    private int status;
    private String orgImg;
    private List<QListBeanX> qList;
    /**
     * 是否真实用户进入修改，而不是每次都进来，就需要自己修改了。
     */
    private boolean isModify;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getPageno() {
        return pageno;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrgImg() {
        return orgImg;
    }

    public void setOrgImg(String orgImg) {
        this.orgImg = orgImg;
    }

    @Bindable
    public List<QListBeanX> getQList() {
        return qList;
    }

    /**
     * Only replacing the list fires a change; mutating the current list in place, or calling
     * setQList on a QListBeanX, notifies no bound view. The notification comes after the
     * assignment, so listeners read the new list.
     */
    public void setQList(List<QListBeanX> qList) {
        this.qList = qList;
        // generated binding id of the qList property
        notifyPropertyChanged(5);
    }


    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    /**
     * Group of questions; it extends BaseObservable, but none of its setters call
     * notifyPropertyChanged, so bindings to its properties do not refresh when they change. The
     * three OrderBy ints read 0 when never set.
     */
    public static class QListBeanX extends BaseObservable {
        private String title;
        private int pageNo;
        private int ksOrderBy;
        private int parentOrderBy;
        private int tzOrderBy;
        private String qId;

        private List<QBean> qList;

        public int getKsOrderBy() {
            return ksOrderBy;
        }

        public void setKsOrderBy(int ksOrderBy) {
            this.ksOrderBy = ksOrderBy;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getParentOrderBy() {
            return parentOrderBy;
        }

        public void setParentOrderBy(int parentOrderBy) {
            this.parentOrderBy = parentOrderBy;
        }

        public String getQId() {
            return qId;
        }

        public void setQId(String qId) {
            this.qId = qId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTzOrderBy() {
            return tzOrderBy;
        }

        public void setTzOrderBy(int tzOrderBy) {
            this.tzOrderBy = tzOrderBy;
        }

        public List<QBean> getQList() {
            return qList;
        }

        public void setQList(List<QBean> qList) {
            this.qList = qList;
        }

        /**
         * One question entry; qId, orderBy and mdQtype feed the generated puzzleImg file name, so
         * set them before the first getPuzzleImg call, or the name holds 0 or the text null in
         * their place.
         */
        public static class QBean extends BaseObservable {
            private int mdQtype;
            private String qId;
            private int orderBy;
            private String prePage;
            private String suffixPage;
            private String answer;
            private int tkQtypeInner;
            private List<String> qAnswerList;

            /**
             * Builds the path once: when StringUtil.isNullOrEmpty reports the field empty, it
             * joins the unpack cache dir, File.separator, qId, orderBy, mdQtype and the current
             * millisecond time with underscores and stores the result, so later calls return that
             * same string. For qId q1, orderBy 2 and mdQtype 3 the name is
             * q1_2_3_<millis>_QBean_puzzleImg.jpg. Only a name is produced; no file is written
             * here.
             */
            public String getPuzzleImg() {
                if (StringUtil.isNullOrEmpty(puzzleImg)) {
                    puzzleImg = StudentApplication
                            .getInstance()
                            .getCache()
                            .getUnpackCacheDir()
                            + File.separator
                            + qId
                            + "_"
                            + orderBy
                            + "_"
                            + mdQtype
                            + "_"
                            + System.currentTimeMillis() +
                            "_QBean_puzzleImg.jpg";
                }
                return puzzleImg;
            }

            /**
             * Setting null or an empty string makes the next getPuzzleImg build a new name with a
             * new timestamp.
             */
            public void setPuzzleImg(String puzzleImg) {
                this.puzzleImg = puzzleImg;
            }

            private String puzzleImg;//由两个小块图拼成面的题目
            /**
             * 是否真实用户进入修改，而不是每次都进来，就需要自己修改了。
             */
            private boolean isModify;

            public boolean isModify() {
                return isModify;
            }

            public void setModify(boolean modify) {
                isModify = modify;
            }

            public String getPrePage() {
                return prePage;
            }

            public void setPrePage(String prePage) {
                this.prePage = prePage;
            }

            public String getSuffixPage() {
                return suffixPage;
            }

            public void setSuffixPage(String suffixPage) {
                this.suffixPage = suffixPage;
            }

            private List<XyjsonBean> xyjson;

            public List<String> getqAnswerList() {
                return qAnswerList;
            }

            public void setqAnswerList(List<String> qAnswerList) {
                this.qAnswerList = qAnswerList;
            }

            public int getMdQtype() {
                return mdQtype;
            }

            public void setMdQtype(int mdQtype) {
                this.mdQtype = mdQtype;
            }


            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public int getOrderBy() {
                return orderBy;
            }


            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            public int getTkQtypeInner() {
                return tkQtypeInner;
            }

            public void setTkQtypeInner(int tkQtypeInner) {
                this.tkQtypeInner = tkQtypeInner;
            }

            public String getQId() {
                return qId;
            }

            public void setQId(String qId) {
                this.qId = qId;
            }

            public List<XyjsonBean> getXyjson() {
                return xyjson;
            }

            public void setXyjson(List<XyjsonBean> xyjson) {
                this.xyjson = xyjson;
            }

            /**
             * Rectangular region of a question image at x, y with width w and height h, plus a
             * lazily named trimmed-image path.
             */
            public static class XyjsonBean {
                private String trimImg;
                private int h;
                private int w;
                private int x;
                private int y;

                /**
                 * Same lazy scheme as getPuzzleImg, but the name comes from x, y, w and h: x 10, y
                 * 20, w 30, h 40 gives <cache dir>/10_20_30_40_<millis>_XyjsonBean_trimImg.jpg,
                 * stored so repeat calls return it unchanged.
                 */
                public String getTrimImg() {
                    if (StringUtil.isNullOrEmpty(trimImg)) {
                        trimImg = StudentApplication
                                .getInstance()
                                .getCache()
                                .getUnpackCacheDir()
                                + File.separator
                                + x
                                + "_"
                                + y
                                + "_"
                                + w
                                + "_"
                                + h
                                + "_"
                                + System.currentTimeMillis() +
                                "_XyjsonBean_trimImg.jpg";
                    }
                    return trimImg;
                }

                public void setTrimImg(String trimImg) {
                    this.trimImg = trimImg;
                }

                public int getW() {
                    return w;
                }

                public void setW(int w) {
                    this.w = w;
                }

                public int getH() {
                    return h;
                }

                public void setH(int h) {
                    this.h = h;
                }

                public int getX() {
                    return x;
                }

                public void setX(int x) {
                    this.x = x;
                }

                public int getY() {
                    return y;
                }

                public void setY(int y) {
                    this.y = y;
                }
            }
        }
    }
}

/*
 * Models a homework listing as two separate lists: group entries, each with an id, a title, a page
 * number and two ordering integers, and content entries, each with a page, a parent ordering, a
 * group id string and a nested list of question items. Nothing here checks that a ContentBean's
 * contentGroupId matches any GroupBean's id, or that either list is sorted by its ordering fields.
 * Every member is a plain get/set pair that stores the value unchanged, and lists are kept by
 * reference.
 */
package net.alvinor.student.clean.data.javabean;

import java.util.List;

/**
 * Unlike ClassTermSegmentBean, neither this class nor its nested classes implement Serializable.
 */
public class HomeworkListBean {

    /**
     * Both lists start null, not empty, so callers must check for null before iterating.
     */
    private List<ContentBean> content;
    private List<GroupBean> group;

    public List<ContentBean> getContent() {
        return content;
    }

    public List<GroupBean> getGroup() {
        return group;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    /**
     * A static nested class, so an instance can be created without an enclosing HomeworkListBean.
     */
    public static class GroupBean {

        private String id;
        /**
         * The field name begins with a capital K, while the JavaBeans property derived from
         * getKsOrderBy is ksOrderBy. Field-based and accessor-based mapping therefore see
         * different names, and renaming either one can change which name matches.
         */
        private int KsOrderBy;
        private int pageNo;
        private String title;
        private int tzOrderBy;

        public String getId() {
            return id;
        }

        public int getKsOrderBy() {
            return KsOrderBy;
        }

        public int getPageNo() {
            return pageNo;
        }

        public String getTitle() {
            return title;
        }

        public int getTzOrderBy() {
            return tzOrderBy;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKsOrderBy(int KsOrderBy) {
            this.KsOrderBy = KsOrderBy;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTzOrderBy(int tzOrderBy) {
            this.tzOrderBy = tzOrderBy;
        }
    }

    public static class ContentBean {

        private String contentGroupId;
        private int pageNo;
        private int parentOrderBy;
        private String title;
        /**
         * The JavaBeans property derived from getQList is QList, because a name whose first two
         * letters are capitals keeps its case. That differs from the field name qList.
         */
        private List<QListBean> qList;

        public String getContentGroupId() {
            return contentGroupId;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getParentOrderBy() {
            return parentOrderBy;
        }

        public List<QListBean> getQList() {
            return qList;
        }

        public String getTitle() {
            return title;
        }

        public void setContentGroupId(String contentGroupId) {
            this.contentGroupId = contentGroupId;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setParentOrderBy(int parentOrderBy) {
            this.parentOrderBy = parentOrderBy;
        }

        public void setQList(List<QListBean> qList) {
            this.qList = qList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Nested inside ContentBean, so code outside refers to it as
         * HomeworkListBean.ContentBean.QListBean.
         */
        public static class QListBean {

            private String imgUrl;
            private int orderBy;
            /**
             * As with qList, the accessor-derived property names are QId and QTplId, not the field
             * names qId and qTplId.
             */
            private String qId;
            private String qTplId;

            public String getImgUrl() {
                return imgUrl;
            }

            public int getOrderBy() {
                return orderBy;
            }

            public String getQId() {
                return qId;
            }

            public String getQTplId() {
                return qTplId;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            public void setQId(String qId) {
                this.qId = qId;
            }

            public void setQTplId(String qTplId) {
                this.qTplId = qTplId;
            }
        }
    }
}

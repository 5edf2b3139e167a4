package net.alvinor.base.clean.data.pojo;

/**
 * 类描述: 习题的类型Enum
 */

public enum TopicType {
    /**
     * 小题
     */
    SMALL_TOPIC,
    /**
     * 小小题
     */
    TESTLETS,
    /**
     * 大题
     */
    BIG_TOPIC
}

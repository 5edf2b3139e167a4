/*
 * One row of the score-improvement leaderboard: a student's display name, account, level and rank,
 * exposed through getters only.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "智能提分排行榜子项", module = "智能提分-学生端")
public class RankInfoItem {
    @VoProp(desc = "学生名称")
    private String firstName;
    @VoProp(desc = "账号")
    private String username;
    /**
     * Level is a separate number from rank and is not derived from it here.
     */
    @VoProp(desc = "级别数")
    private int level;
    /**
     * 0 means not ranked.
     */
    @VoProp(desc = "排名")
    private int rank;

    public String getFirstName() {
        return firstName;
    }

    public String getUsername() {
        return username;
    }

    public int getLevel() {
        return level;
    }

    public int getRank() {
        return rank;
    }
}

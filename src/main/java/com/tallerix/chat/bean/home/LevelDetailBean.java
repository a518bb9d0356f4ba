/*
 * Describes a level standing: level, level_value, level_value_distance and a title, a per-level
 * table in level_info, and grouped privilege entries in desc. The nested types mirror the sample
 * JSON in the field comment: desc holds titled groups whose list entries carry a name and an icon
 * code. Every member is a plain getter or setter. Nothing here computes or checks values, so any
 * relation between level_value, level_value_distance and level_info is left to callers.
 */
package com.tallerix.chat.bean.home;

import java.util.List;

public class LevelDetailBean {

    public List<DescDTO> getDesc() {
        return desc;
    }

    public int getLevel() {
        return level;
    }

    public List<LevelInfoDTO> getLevel_info() {
        return level_info;
    }

    public int getLevel_value() {
        return level_value;
    }

    public int getLevel_value_distance() {
        return level_value_distance;
    }

    public String getTitle() {
        return title;
    }

    /**
     * desc : [{"title":"聊天特权","list":[{"name":"解锁体贴入微风格","icon":"100"},{"name":"漫解锁体贴入微风格","icon":"101"},{"name":"漫解锁体贴入微风格见蓝暗色解锁体贴入微风格","icon":"100"}]},{"title":"标签特权","list":[{"name":"解锁体贴入微风格","icon":"100"},{"name":"漫解锁体贴入微风格","icon":"100"}]}]
     * level : 2
     * level_info : [{"level":1,"level_value":10},{"level":2,"level_value":10},{"level":3,"level_value":10},{"level":4,"level_value":10}]
     * level_value : 2
     * level_value_distance : 10
     * title : 继续升级获得神秘身份标识
     */

    private int level;
    private int level_value;
    /**
     * In the sample this is 10 while level_value is 2; the class keeps them as independent ints
     * and derives neither from the other.
     */
    private int level_value_distance;
    private String title;
    private List<DescDTO> desc;
    /**
     * The sample has one LevelInfoDTO per level, levels 1 through 4, each with its own
     * level_value.
     */
    private List<LevelInfoDTO> level_info;

    public void setDesc(List<DescDTO> desc) {
        this.desc = desc;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevel_info(List<LevelInfoDTO> level_info) {
        this.level_info = level_info;
    }

    public void setLevel_value(int level_value) {
        this.level_value = level_value;
    }

    public void setLevel_value_distance(int level_value_distance) {
        this.level_value_distance = level_value_distance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested class, so unlike the inner classes of ItemUserInfoBean it needs no enclosing
     * instance.
     */
    public static class DescDTO {
        /**
         * title : 聊天特权
         * list : [{"name":"解锁体贴入微风格","icon":"100"},{"name":"漫解锁体贴入微风格","icon":"101"},{"name":"漫解锁体贴入微风格见蓝暗色解锁体贴入微风格","icon":"100"}]
         */

        private String title;
        private List<ListDTO> list;

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public static class ListDTO {
            /**
             * name : 解锁体贴入微风格
             * icon : 100
             */

            private String name;
            /**
             * A String even though the sample values look numeric, so callers must treat it as
             * text, for example "100" rather than 100.
             */
            private String icon;

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }
        }
    }

    public static class LevelInfoDTO {
        /**
         * level : 1
         * level_value : 10
         */

        private int level;
        private int level_value;

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevel_value(int level_value) {
            this.level_value = level_value;
        }

        public int getLevel() {
            return level;
        }

        public int getLevel_value() {
            return level_value;
        }
    }
}

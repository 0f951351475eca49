/*
 * Holds the reply to the category-tree call as nested plain objects. A status code and message sit
 * beside a result whose nodes list holds top-level entries; each top-level entry holds
 * second-level entries, and each of those holds leaf entries. Every level has a name, but only the
 * top and leaf levels have an icon. Nothing is computed or checked: each getter returns the field
 * as set, so an absent part stays null and an absent code stays 0.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the category tree (three levels of nodes). */
public class SellWellBean {

    /**
     * Status number of the reply; as an int it reads 0 when never set.
     */
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * First level of the tree. Each level has its own node class, so each list can only hold
         * entries of the level directly below.
         */
        private List<NodesBeanXX> nodes;

        public List<NodesBeanXX> getNodes() {
            return nodes;
        }

        public void setNodes(List<NodesBeanXX> nodes) {
            this.nodes = nodes;
        }

        public static class NodesBeanXX {

            private String name;
            private String icon;
            /**
             * Second-level entries. Unlike the top level, these carry no icon field.
             */
            private List<NodesBeanX> nodes;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public List<NodesBeanX> getNodes() {
                return nodes;
            }

            public void setNodes(List<NodesBeanX> nodes) {
                this.nodes = nodes;
            }

            public static class NodesBeanX {

                private String name;
                /**
                 * Leaf entries, each with a name and an icon but no further list, which ends the
                 * tree at three levels.
                 */
                private List<NodesBean> nodes;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<NodesBean> getNodes() {
                    return nodes;
                }

                public void setNodes(List<NodesBean> nodes) {
                    this.nodes = nodes;
                }

                public static class NodesBean {

                    private String name;
                    private String icon;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }
                }
            }
        }
    }
}

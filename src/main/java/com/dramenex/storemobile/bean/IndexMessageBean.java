/*
 * Reply for the home-page message list. data wraps an itemList of messages, each with a message
 * number, title, content, creation time and a read flag.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 首页消息
 */
public class IndexMessageBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Unlike the branch list, this data has no pagination block, only the itemList.
         */
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * is_new 1 means the message has not been read yet.
         */
        public static class ItemListBean {

            /**
             * message_no : M0001
             * content : 系统维护通知
             * is_new : 1
             */
            private String message_no;
            private String content;
            private int is_new;
            /**
             * title and create_time have getters but no setters, so nothing in this class changes
             * them after the bean is built.
             */
            private String title;
            private String create_time;

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getMessage_no() {
                return message_no;
            }

            public void setMessage_no(String message_no) {
                this.message_no = message_no;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * is_new is an int that stays 0 when missing. Since 0 is not 1, such a message does
             * not count as unread.
             */
            public int getIs_new() {
                return is_new;
            }

            public void setIs_new(int is_new) {
                this.is_new = is_new;
            }
        }
    }
}

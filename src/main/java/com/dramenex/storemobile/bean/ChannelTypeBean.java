/*
 * Reply envelope whose data carries a single int, channel_type.
 */
package com.dramenex.storemobile.bean;

/**
 * 拓展码渠道类型
 */
public class ChannelTypeBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * channel_type : 3
         */
        private int channel_type;

        /**
         * The server's number is returned exactly as sent, 3 in the example; this class gives the
         * value no meaning.
         */
        public int getChannel_type() {
            return channel_type;
        }

        public void setChannel_type(int channel_type) {
            this.channel_type = channel_type;
        }
    }
}

/*
 * Reply envelope listing device codes, each a code string no and the address img of its picture.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 设备码图片
 */
public class DeviceImgListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * no : 66Bk8O0zfyzM
         * img : https://shouyin.example/uploads/code/66Bk8O0zfyzM.png
         */
        private String no;
        /**
         * In the example, the image file name repeats no, so each img belongs to the code in the
         * same item.
         */
        private String img;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}

package com.dramenex.storemobile.event;

/**
 * 图片上传 / 识别结果
 * type 11 ID card front, 12 ID card back, 4 bank card front, 9 bank card back, 10 account permit:
 * imgPath is the uploaded image URL. type 123 mobile, 456 name, 789 ID number: imgPath carries
 * the recognised text.
 */
public class ALiDiscernEvent {

    private int type;
    private String imgPath;

    public ALiDiscernEvent(int type, String imgPath) {
        this.type = type;
        this.imgPath = imgPath;
    }

    public int getType() {
        return type;
    }

    public String getImgPath() {
        return imgPath;
    }
}

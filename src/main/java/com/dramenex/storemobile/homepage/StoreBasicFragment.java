package com.dramenex.storemobile.homepage;

/**
 * 门店资料第一步「基本信息」for the channels other than 宝畅版: the same form, without the industry
 * (chosen on 门店信息), its pictures going to the common upload.
 */
public class StoreBasicFragment extends StoreBasicYPFragment {
    @Override
    protected boolean isYP() {
        return false;
    }
}

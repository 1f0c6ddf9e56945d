package com.dramenex.storemobile.homepage;

/**
 * 门店资料第二步「公司信息」for the channels other than 宝畅版: the same licence form, its photo
 * going to the common upload.
 */
public class StoreCompanyFragment extends StoreCompanyYPFragment {
    @Override
    protected boolean isYP() {
        return false;
    }
}

/*
 * Shows a confirmation screen after self-registration; the mobile number from the launching intent
 * is stored, and the commit view simply closes the screen.
 */
package com.dramenex.storemobile.homepage;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.widget.AppTitleBar;

public class SelfRegistrationSuccessfulActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    private String mobile;

    /**
     * The model is created along with the activity object, before onCreate runs.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_registration_successful);

        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    public void initData() {


    }

    public void initView() {

        // Null when the launching intent carries no mobile extra.
        mobile = getIntent().getStringExtra("mobile");

    }

    public void initEvent() {

        // Finishing returns the user to whichever screen launched this one.
        tv_commit.setOnClickListener(v -> finish());


    }
}

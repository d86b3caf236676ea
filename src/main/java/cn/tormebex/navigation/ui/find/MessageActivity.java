/*
 * Hosts three notice pages, entertainment, notification and user messages, in a ViewPager linked
 * to a tab strip, with the back button hidden. initView fills titleList and fragmentList in the
 * same order before the FragmentAdapter receives them, so the title at index i labels the fragment
 * at index i, and the adapter and setupWithViewPager must run after initView. Each onResume calls
 * initBg(2) from BaseTabActivity.
 */
package cn.tormebex.navigation.ui.find;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tormebex.navigation.R;
import cn.tormebex.navigation.adapter.FragmentAdapter;
import cn.tormebex.navigation.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：消息界面
 */

public class MessageActivity extends BaseTabActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    @BindView(R.id.rl_free_title_bar)
    RelativeLayout rlFreeTitleBar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    private Context mContext;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        // Built after initView so it gets the filled lists; setupWithViewPager then creates one
        // tab per adapter page using these titles.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), titleList, fragmentList);
        vpView.setAdapter(fragmentAdapter);
        tabs.setupWithViewPager(vpView);
    }

    private void initView() {
        tvBack.setVisibility(View.GONE);
        tvTitleName.setText(R.string.find_title);
        //添加分割线
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // The cast relies on the TabLayout's first child being the LinearLayout that holds the tab
        // views; the divider then draws between adjacent tabs.
        LinearLayout linearLayout = ((LinearLayout) tabs.getChildAt(0));
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // Order here must match the fragment order below, so index 1 pairs the notification title
        // with NotificationFragment.
        titleList.add(getString(R.string.entertainment_title));
        titleList.add(getString(R.string.notification_title));
        titleList.add(getString(R.string.message_title));
        fragmentList.add(EntertainmentFragment.newInstance(null));
        fragmentList.add(NotificationFragment.newInstance(null));
        fragmentList.add(MessageFragment.newInstance(null));
    }

    @Override
    public void onResume() {
        super.onResume();
        initBg(2);//发现界面
    }
}

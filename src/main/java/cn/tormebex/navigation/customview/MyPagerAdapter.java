/*
 * Pass-through of adapter.MyPagerAdapter that hands the view list and title array unchanged to the
 * parent constructor.
 */
package cn.tormebex.navigation.customview;

import android.view.View;

import java.util.List;

public class MyPagerAdapter extends cn.tormebex.navigation.adapter.MyPagerAdapter {

    public MyPagerAdapter(List<View> mViewList, String[] mTitleArray) {
        super(mViewList, mTitleArray);
    }
}

package cn.tormebex.navigation.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a fixed list of prebuilt views. Each view serves as its own page key.
 */
public class MyPagerAdapter extends PagerAdapter {
    /**
     * Replaced by the constructor argument.
     */
    private List<View> mViewList = new ArrayList<>();
    private String[] mTitleArray ;

    public MyPagerAdapter(List<View> mViewList, String[] mTitleArray) {
        this.mViewList = mViewList;
        this.mTitleArray = mTitleArray;
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return mViewList.size();
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by instantiateItem(ViewGroup, int). This method is required
     * for a PagerAdapter to function properly.
     *
     * @param view   Page View to check for association with <code>object</code>
     * @param object Object to check for association with <code>view</code>
     * @return true if <code>view</code> is associated with the key object <code>object</code>
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from finishUpdate(ViewGroup).
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is reused, not created. A view can have only one parent, so destroyItem must
        // remove it before the page is instantiated again.
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    /**
     * Remove a page for the given position.  The adapter is responsible
     * for removing the view from its container, although it only must ensure
     * this is done by the time it returns from finishUpdate(ViewGroup).
     *
     * @param container The containing View from which the page will be removed.
     * @param position  The page position to be removed.
     * @param object    The same object that was returned by
     *                  {@link #instantiateItem(ViewGroup, int)}.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is always a View here, because instantiateItem returns the page view.
        container.removeView((View) object);
    }

    /**
     * This method may be called by the ViewPager to obtain a title string
     * to describe the specified page.
     *
     * @param position The position of the title requested
     * @return A title for the requested page
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by page position, so the title array needs at least getCount() entries.
        return mTitleArray[position];
    }
}

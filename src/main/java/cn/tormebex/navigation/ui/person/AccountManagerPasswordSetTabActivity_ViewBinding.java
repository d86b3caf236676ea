/*
 * Binds the password screen layout to the fields of an AccountManagerPasswordSetTabActivity and
 * sends clicks on the back and confirm views to its onViewClicked. The constructor fills all eight
 * fields from the source view, failing if any id is missing or has the wrong type, and keeps the
 * two clickable views. unbind clears the fields, removes both listeners and nulls target, so it
 * may run only once.
 */
package cn.tormebex.navigation.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tormebex.navigation.R;

public class AccountManagerPasswordSetTabActivity_ViewBinding<T extends AccountManagerPasswordSetTabActivity> implements Unbinder {
    protected T target;

    /**
     * Stored only so unbind can detach their listeners after the target fields are nulled.
     */
    private View tvBackView;
    private View tvSureView;

    @UiThread
    public AccountManagerPasswordSetTabActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The untyped view is needed both to cast into the field and to attach the debounced
        // listener, which ignores a second click that comes right after the first.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ImageView.class);
        target.rlFreeTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_free_title_bar, "field 'rlFreeTitleBar'", RelativeLayout.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.etPasswordOne = Utils.findRequiredViewAsType(source, R.id.et_password_one, "field 'etPasswordOne'", EditText.class);
        target.etPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_password_two, "field 'etPasswordTwo'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        // tv_sure reaches the same onViewClicked as tv_back; the activity switches on the view id
        // to choose between closing the screen and checking the passwords.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a double call is reported instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBack = null;
        target.tvTitleName = null;
        target.tvRight = null;
        target.rlFreeTitleBar = null;
        target.tvAccount = null;
        target.etPasswordOne = null;
        target.etPasswordTwo = null;
        target.tvSure = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;

        // Nulled last, after the listeners are gone, to mark the binding as released.
        this.target = null;
    }
}

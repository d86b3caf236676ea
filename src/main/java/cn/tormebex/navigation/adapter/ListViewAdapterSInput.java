/*
 * An ArrayAdapter over User objects that inflates a fresh row from the layout resource given at
 * construction on every call and returns that row as is.
 */
package cn.tormebex.navigation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import cn.tormebex.navigation.beanResponse.User;

import java.util.List;

public class ListViewAdapterSInput extends ArrayAdapter<User> {


    /**
     * Layout resource inflated for each row; the same id is also passed to the superclass as its
     * text view resource.
     */
    private int resourceId;
    private Context context;

    public ListViewAdapterSInput(Context context, int textViewResourceId,
                                 List<User> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        resourceId = textViewResourceId;
    }

    /**
     * The annotation silences the lint warning about not recycling convertView, which this method
     * ignores in both branches.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {

            convertView = LayoutInflater.from(context).inflate(resourceId, null);

        } else {

            convertView = LayoutInflater.from(context).inflate(resourceId, null);

        }

        return convertView;
    }

}

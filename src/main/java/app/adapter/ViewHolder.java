/*
 * Row holder that caches child views by id so that repeated setter calls skip findViewById; each
 * setter returns the holder so calls can be chained.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    
    public SparseArray views = new SparseArray<>();

    public View rootView;


    public ViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    public <T extends View> T findView(int viewId) {
        // The first lookup for an id searches itemView and stores the result; a null result is
        // stored as well, so that id is searched again next time.
        View view = (View) views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) findView(viewId)).setImageResource(resId);
        return this;
    }

    public ViewHolder setText(int viewId, int resId) {
        ((TextView) findView(viewId)).setText(resId);
        return this;

    }




}

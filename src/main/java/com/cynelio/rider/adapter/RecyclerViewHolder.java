/*
 * Holds one RecyclerView row and offers chained setters that look up a child view by id. An id of
 * 0 means the row's root view. Each setter quietly does nothing when the view is missing or of the
 * wrong type. setClick makes this holder the click listener. onClick then reports the row's index
 * to an AdapterView.OnItemClickListener, subtracting one when the owning adapter has a header row.
 * If RecyclerView cannot give a position, onClick uses the index last passed to setPosition.
 */
package com.cynelio.rider.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final AdapterView.OnItemClickListener mListener;
    /**
     * Consulted on each click to learn whether a header row shifts the indexes.
     */
    private BaseRecyclerAdapter baseRecyclerAdapter;
    /**
     * -1 means no fallback index has been set.
     */
    private int mPosition = -1;

    public RecyclerViewHolder(BaseRecyclerAdapter baseRecyclerAdapter, View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;
        this.baseRecyclerAdapter = baseRecyclerAdapter;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            // RecyclerView reports -1 when the row has no current adapter position, for example
            // while it is being removed.
            int pos = getAdapterPosition();
            if (pos >= 0) {
                // With a header, adapter position 3 is reported as item index 2. The parent
                // argument is always null, so listeners must not rely on it.
                if (baseRecyclerAdapter.isContainHead())
                    mListener.onItemClick(null, view, pos - 1, getItemId());
                else
                    mListener.onItemClick(null, view, pos, getItemId());
            } else {
                // The fallback is used only if setPosition was called with 0 or more.
                if (mPosition > -1) {
                    mListener.onItemClick(null, view, mPosition, getItemId());
                }
            }
        }
    }

    private View findViewById(int resId) {
        // Id 0 returns the root, so setters can act on the whole row.
        return resId == 0 ? itemView : itemView.findViewById(resId);
    }

    public RecyclerViewHolder text(int resId, CharSequence text) {
        View view = findViewById(resId);
        // An unknown id or a non-TextView is skipped without error, and the chain continues.
        if (view == null) return this;
        if (view instanceof TextView) ((TextView) view).setText(text);
        return this;
    }

    public RecyclerViewHolder text(int resId, @StringRes int str) {
        View view = findViewById(resId);
        if (view == null) return this;
        if (view instanceof TextView) ((TextView) view).setText(str);
        return this;
    }

    public RecyclerViewHolder textColorId(int resId, @ColorRes int colorId) {
        View view = findViewById(resId);
        if (view == null) return this;
        if (view instanceof TextView)
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), colorId));
        return this;
    }

    public RecyclerViewHolder image(int resId, @DrawableRes int drawableId) {
        View view = findViewById(resId);
        if (view == null) return this;
        if (view instanceof ImageView) ((ImageView) view).setImageResource(drawableId);
        return this;
    }

    public RecyclerViewHolder setClick(int resId) {
        View view = findViewById(resId);
        if (view == null) return this;
        // Every view registered here goes to the same onClick. The listener tells them apart by
        // the view argument.
        view.setOnClickListener(this);
        return this;
    }

    public RecyclerViewHolder setVisiable(int resId, int vis) {
        View view = findViewById(resId);
        if (view == null) return this;
        // vis is passed straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
        view.setVisibility(vis);
        return this;
    }

    public View getItemViewById(int resId) {
        // Returns null when no child has that id.
        return findViewById(resId);
    }
}

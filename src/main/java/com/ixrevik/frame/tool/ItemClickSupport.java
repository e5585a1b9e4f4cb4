/*
 * Attaches one shared long-click listener to each row view as it is attached to the RecyclerView.
 * On a press it maps the view to its adapter position and passes both to the listener set later.
 */
package com.ixrevik.frame.tool;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Long presses on a RecyclerView's rows, reported with the row's adapter position.
 */
public class ItemClickSupport {

    private final RecyclerView recyclerView;
    private OnItemLongClickListener onItemLongClickListener;

    private final View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (onItemLongClickListener == null) {
                return false;
            }
            // The position is read from the view holder at press time, so it follows inserts and
            // moves; it can be RecyclerView.NO_POSITION while the adapter is updating.
            int position = recyclerView.getChildViewHolder(v).getAdapterPosition();
            return onItemLongClickListener.onItemLongClicked(recyclerView, position, v);
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Rows that are already attached when addTo runs get no listener until they are
                // attached again.
                view.setOnLongClickListener(onLongClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(RecyclerView recyclerView, int position, View v);
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library): row long-click callback of BaseQuickAdapter;
// returns true when it consumed the long click.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}

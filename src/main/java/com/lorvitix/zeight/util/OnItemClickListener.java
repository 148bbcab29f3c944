/*
 * Callback for a tap on a list item, giving the item's adapter position and the tapped view.
 */
package com.lorvitix.zeight.util;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}

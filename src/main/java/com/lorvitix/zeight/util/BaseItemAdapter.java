/*
 * Combines a RecyclerView adapter with the package's item-click callback, for subclasses to
 * implement.
 */
package com.lorvitix.zeight.util;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements OnItemClickListener {
}

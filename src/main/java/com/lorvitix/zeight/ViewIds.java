package com.lorvitix.zeight;

/**
 * Ids of the views that the screens look up through their view caches.
 */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int list = R.id.list;
    public static final int recyclerCharacter = R.id.recyclerCharacter;
    public static final int recyclerView = R.id.recyclerView;
    public static final int webView = R.id.webView;
    public static final int container = R.id.container;
}

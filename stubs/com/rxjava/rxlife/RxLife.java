/*
 * Stand-in for RxLife (not served here): asOnMain(owner) ties a request to the owner's lifecycle,
 * so that nothing reaches the observer once the owner is destroyed.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
    final LifecycleOwner owner;

    private RxLife(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static RxLife asOnMain(LifecycleOwner owner) {
        return new RxLife(owner);
    }
}
